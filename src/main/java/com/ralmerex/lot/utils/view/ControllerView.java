/*
 * A round joystick for the camera's pan-tilt head. A ring of the given radius is drawn around the
 * centre and a finger knob follows the touch, held inside the ring. The listener gets the touch
 * offset from the centre divided by the radius, so each axis runs from -1 (left/top) to 1
 * (right/bottom), on down, on every move and on release; on release the knob springs back to the
 * centre.
 */
package com.ralmerex.lot.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralmerex.lot.R;

public class ControllerView extends View {

    public interface MoveListener {
        void controllerViewMove(float dx, float dy);

        void controllerViewDown(float dx, float dy);

        void controllerViewUp(float dx, float dy);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fingerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float fingerSize;
    private Drawable fingerImage;
    private float radius;
    private float fingerX;
    private float fingerY;
    private MoveListener moveListener;

    public ControllerView(Context context) {
        this(context, null);
    }

    public ControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density turns the dp defaults into pixels: a 2 dp ring stroke, a 24 dp knob and an 80 dp
        // radius.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ControllerView, defStyleAttr, 0);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(a.getColor(R.styleable.ControllerView_borderColor, Color.GRAY));
        fingerPaint.setColor(a.getColor(R.styleable.ControllerView_fingerColor, Color.DKGRAY));
        int image = a.getResourceId(R.styleable.ControllerView_fingerImage, 0);
        if (image != 0) {
            fingerImage = ContextCompat.getDrawable(context, image);
        }
        fingerSize = a.getDimension(R.styleable.ControllerView_fingerSize, 24 * density);
        radius = a.getDimension(R.styleable.ControllerView_radius, 80 * density);
        // The TypedArray must be recycled only after the last value has been read from it.
        a.recycle();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // The measured size depends on the radius, so a new layout pass is needed as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The extra fingerSize leaves half a knob of margin on each side, so a knob on the ring
        // isn't clipped. For example, at density 2 the defaults give 2 * 160 + 48 = 368 px.
        // resolveSize lets the parent's measure spec override this.
        int size = (int) (2 * radius + fingerSize);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The knob sits at the view's centre at first placement and again after every resize.
        fingerX = w / 2f;
        fingerY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
        float half = fingerSize / 2;
        if (fingerImage != null) {
            // The image is stretched to a fingerSize square centred on the knob, truncated to
            // whole pixels.
            fingerImage.setBounds((int) (fingerX - half), (int) (fingerY - half), (int) (fingerX + half), (int) (fingerY + half));
            fingerImage.draw(canvas);
        } else {
            canvas.drawCircle(fingerX, fingerY, half, fingerPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dx = event.getX() - cx;
        float dy = event.getY() - cy;
        float distance = (float) Math.hypot(dx, dy);
        // The knob stays on the ring when the finger goes past it, so offsets never exceed 1.
        if (distance > radius && distance > 0) {
            dx = dx * radius / distance;
            dy = dy * radius / distance;
        }
        // A zero or negative radius reports 0 instead of infinite or NaN offsets.
        float offX = radius > 0 ? dx / radius : 0;
        float offY = radius > 0 ? dy / radius : 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps a scrolling parent from taking over the gesture while the stick is
                // held.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(cx + dx, cy + dy);
                if (moveListener != null) moveListener.controllerViewDown(offX, offY);
                // Returning true for the down event is what makes this view receive the following
                // move and up events.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(cx + dx, cy + dy);
                if (moveListener != null) moveListener.controllerViewMove(offX, offY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The knob returns to the centre, but the listener still gets the offset of the
                // final touch point, not zero.
                moveTo(cx, cy);
                if (moveListener != null) moveListener.controllerViewUp(offX, offY);
                return true;
            default:
                // Any other action, such as a second pointer, is handled by the default View
                // behaviour.
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x, float y) {
        fingerX = x;
        fingerY = y;
        // Invalidating schedules onDraw, which draws the knob at the new position.
        invalidate();
    }
}
