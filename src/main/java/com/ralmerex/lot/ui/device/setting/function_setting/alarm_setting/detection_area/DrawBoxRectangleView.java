/*
 * Shows a camera picture stretched over the whole view and a box on it that the user can move
 * (drag inside it) and resize (drag an edge or a corner). onCreate takes the picture, the box's
 * look and, when given, its edges in view pixels; without edges the box covers the middle half of
 * the view. getclippedPosition returns the box as left, top, right, bottom in view pixels, or in
 * picture pixels when asked for raw positions.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The box is kept in view pixels in box and converted to picture pixels only on request. The
 * picture is stretched to fill the view, so the two axes can scale by different amounts.
 */
public class DrawBoxRectangleView extends View {

    public enum ClipBorderType {
        Rectangle
    }

    /** Everything the view needs to draw: the picture, the box's look and optionally its edges. */
    public static class InputCondition {
        private Bitmap rawBitmap;
        private ClipBorderType clipBorderType = ClipBorderType.Rectangle;
        private int clipBorderColor = Color.RED;
        private int clipBorderWidth = 4;
        /**
         * Grab tolerance in view pixels: a touch within this distance of an edge counts as on that
         * edge, so a 4-pixel border can still be caught by a finger.
         */
        private int clipBorderAppendWidth = 20;
        /**
         * Smallest width and height the box can be resized to, in view pixels. drag keeps right at
         * least this far from left, and bottom at least this far from top.
         */
        private int clipBorderLayoutMinWidth = 10;
        private int clipBorderLayoutMinHeight = 10;
        private boolean showWidthHeightValue;
        /** Edges in view pixels; -1 means not set. */
        private int clipBorderLayoutLeft = -1;
        private int clipBorderLayoutTop = -1;
        private int clipBorderLayoutRight = -1;
        private int clipBorderLayoutBottom = -1;

        /**
         * These four setters sit outside the builder, so edges can be set on a condition that is
         * already built. They take effect the next time placeBox runs: in the runnable posted by
         * onCreate, or on a size change.
         */
        public void setClipBorderLayoutLeft(int left) {
            clipBorderLayoutLeft = left;
        }

        public void setClipBorderLayoutTop(int top) {
            clipBorderLayoutTop = top;
        }

        public void setClipBorderLayoutRight(int right) {
            clipBorderLayoutRight = right;
        }

        public void setClipBorderLayoutBottom(int bottom) {
            clipBorderLayoutBottom = bottom;
        }

        public static class Builder {
            private final InputCondition condition = new InputCondition();

            public Builder setRawBitmap(Bitmap rawBitmap) {
                condition.rawBitmap = rawBitmap;
                return this;
            }

            public Builder setClipBorderType(ClipBorderType type) {
                condition.clipBorderType = type;
                return this;
            }

            public Builder setClipBorderColor(int color) {
                condition.clipBorderColor = color;
                return this;
            }

            public Builder setClipBorderWidth(int width) {
                condition.clipBorderWidth = width;
                return this;
            }

            /** Extra distance around the edges that still grabs them. */
            public Builder setClipBorderAppendWidth(int width) {
                condition.clipBorderAppendWidth = width;
                return this;
            }

            public Builder setClipBorderLayoutMinWidth(int width) {
                condition.clipBorderLayoutMinWidth = width;
                return this;
            }

            public Builder setClipBorderLayoutMinHeight(int height) {
                condition.clipBorderLayoutMinHeight = height;
                return this;
            }

            public Builder setShowWidthHeightValue(boolean show) {
                condition.showWidthHeightValue = show;
                return this;
            }

            /**
             * Returns the same object on every call, so setter calls made after build still change
             * a condition that was already handed out.
             */
            public InputCondition build() {
                return condition;
            }
        }
    }

    /**
     * Bit flags for what the last touch-down caught. Edge flags combine, e.g. LEFT|TOP = 3 for the
     * top-left corner, while MOVE is set only when no edge was caught.
     */
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for each picture draw instead of making a new Rect every time.
     */
    private final Rect dst = new Rect();
    private final RectF box = new RectF();
    private InputCondition condition;
    /**
     * Flags for the current gesture, 0 when the touch-down caught nothing. It is reset by any
     * action other than down or move.
     */
    private int grabbed;
    /**
     * Pointer position from the previous event, so each move applies only the distance travelled
     * since then.
     */
    private float lastX;
    private float lastY;

    public DrawBoxRectangleView(Context context) {
        this(context, null);
    }

    public DrawBoxRectangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawBoxRectangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes a new condition; the second argument is a delay in milliseconds before it is drawn.
     */
    public void onCreate(InputCondition condition, long delayMillis) {
        // placeBox needs the view's size, so it runs in a posted runnable. If the view still has
        // no size then, onSizeChanged places the box again once it does.
        this.condition = condition;
        postDelayed(() -> {
            placeBox();
            invalidate();
        }, delayMillis);
    }

    public InputCondition getInputCondition() {
        return condition;
    }

    /** Width of the picture as shown, which fills the view. */
    public int getBitmapWidth() {
        return getWidth();
    }

    public int getBitmapHeight() {
        return getHeight();
    }

    public int getSelfWidth() {
        return getWidth();
    }

    public int getSelfHeight() {
        return getHeight();
    }

    /**
     * The box as {left, top, right, bottom}: in view pixels, or in pixels of the raw picture when
     * raw is true. Empty before a condition is set.
     */
    public int[] getclippedPosition(boolean raw) {
        if (condition == null || getWidth() == 0 || getHeight() == 0) return new int[0];
        float sx = 1;
        float sy = 1;
        if (raw && condition.rawBitmap != null) {
            // Example: a 1920x1080 picture in a 400x300 view gives sx 4.8 and sy 3.6, so a box of
            // 100,75,300,225 comes back as 480,270,1440,810. Without a picture the scale stays 1
            // and view pixels are returned.
            sx = (float) condition.rawBitmap.getWidth() / getWidth();
            sy = (float) condition.rawBitmap.getHeight() / getHeight();
        }
        return new int[]{(int) (box.left * sx), (int) (box.top * sy), (int) (box.right * sx), (int) (box.bottom * sy)};
    }

    private void placeBox() {
        if (condition == null) return;
        int w = getWidth();
        int h = getHeight();
        // Given edges are used only when all four are set and form a non-empty box; right and
        // bottom are cut to the view. Example in a 400x300 view: 50,40,600,200 becomes
        // 50,40,400,200. The -1 defaults fall to the else branch, which gives 100,75,300,225.
        if (condition.clipBorderLayoutLeft >= 0 && condition.clipBorderLayoutRight > condition.clipBorderLayoutLeft
                && condition.clipBorderLayoutTop >= 0 && condition.clipBorderLayoutBottom > condition.clipBorderLayoutTop) {
            box.set(condition.clipBorderLayoutLeft, condition.clipBorderLayoutTop,
                    Math.min(w, condition.clipBorderLayoutRight), Math.min(h, condition.clipBorderLayoutBottom));
        } else {
            box.set(w / 4f, h / 4f, w * 3 / 4f, h * 3 / 4f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any resize places the box again from the condition, so a box the user has dragged goes
        // back to the given edges or to the middle.
        placeBox();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (condition == null) return;
        if (condition.rawBitmap != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(condition.rawBitmap, null, dst, null);
        }
        // The area outside the box is dimmed so the chosen region stands out.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66000000);
        // The four bands do not overlap. Top and bottom span the full width, while left and right
        // cover only the height between box.top and box.bottom, so the dimming is even.
        canvas.drawRect(0, 0, getWidth(), box.top, paint);
        canvas.drawRect(0, box.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, getWidth(), box.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(condition.clipBorderWidth);
        paint.setColor(condition.clipBorderColor);
        canvas.drawRect(box, paint);
        if (condition.showWidthHeightValue) {
            paint.setStyle(Paint.Style.FILL);
            // Sized at 12 scaled pixels, so the label follows the user's font size setting. It is
            // drawn just above the box's top edge, in the border colour.
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText((int) box.width() + " x " + (int) box.height(), box.left, box.top - condition.clipBorderWidth, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a condition the view ignores touches, and the gesture passes on to other views.
        if (condition == null) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float grab = condition.clipBorderAppendWidth;
                grabbed = 0;
                boolean insideY = y > box.top - grab && y < box.bottom + grab;
                boolean insideX = x > box.left - grab && x < box.right + grab;
                // A touch near a corner sets two flags, so dragging a corner moves both of its
                // edges. insideY and insideX stop an edge from being caught far beyond the ends of
                // the box.
                if (insideY && Math.abs(x - box.left) <= grab) grabbed |= LEFT;
                if (insideY && Math.abs(x - box.right) <= grab) grabbed |= RIGHT;
                if (insideX && Math.abs(y - box.top) <= grab) grabbed |= TOP;
                if (insideX && Math.abs(y - box.bottom) <= grab) grabbed |= BOTTOM;
                if (grabbed == 0 && box.contains(x, y)) grabbed = MOVE;
                lastX = x;
                lastY = y;
                // Stops a scrolling parent from taking over the gesture while the box is being
                // dragged.
                if (grabbed != 0) getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false when nothing was caught means this view gets no further events
                // for the gesture.
                return grabbed != 0;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                grabbed = 0;
                return true;
        }
    }

    private void drag(float dx, float dy) {
        int w = getWidth();
        int h = getHeight();
        float minW = condition.clipBorderLayoutMinWidth;
        float minH = condition.clipBorderLayoutMinHeight;
        // A move keeps the box's size and clamps the step so the box stays inside the view.
        // Example: in a 400-pixel-wide view with left 100 and right 300, dx 150 is cut to 100,
        // giving 200 to 400.
        if (grabbed == MOVE) {
            dx = Math.max(-box.left, Math.min(w - box.right, dx));
            dy = Math.max(-box.top, Math.min(h - box.bottom, dy));
            box.offset(dx, dy);
            return;
        }
        // Each edge stays inside the view and at least the minimum size away from the opposite
        // edge. Example: left 100, right 300, minimum width 10 and dx 250 give min(290, 350) =
        // 290. Right is checked against the left value already updated here.
        if ((grabbed & LEFT) != 0) box.left = Math.max(0, Math.min(box.right - minW, box.left + dx));
        if ((grabbed & RIGHT) != 0) box.right = Math.min(w, Math.max(box.left + minW, box.right + dx));
        if ((grabbed & TOP) != 0) box.top = Math.max(0, Math.min(box.bottom - minH, box.top + dy));
        if ((grabbed & BOTTOM) != 0) box.bottom = Math.min(h, Math.max(box.top + minH, box.bottom + dy));
    }
}
