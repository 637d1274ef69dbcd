/*
 * A round direction pad: a ring split into RMRoundMenuNumber equal sectors, each with its own
 * icon, around an optional round core button. The first sector is centred at the top (turned by
 * RMRoundMenuDeviationDegree) and the others follow clockwise. The pressed sector or core is drawn
 * in its selected colour until the finger lifts. Sizes, colours, icons and the icon distance from
 * the centre (a fraction of the outer radius) come from the DLRoundMenuView attributes.
 */
package com.ralmerex.lot.utils.view.roundmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralmerex.lot.R;

public class DLRoundMenuView extends View {
    /** Index of the pressed sector, CORE for the core button, NONE when nothing is pressed. */
    private static final int NONE = -2;
    /**
     * Both markers are negative, so they never clash with a sector index 0..menuNumber-1.
     */
    private static final int CORE = -1;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is reused on every draw.
     */
    private final RectF oval = new RectF();
    private final boolean hasCoreMenu;
    private final boolean drawLineToCenter;
    private final float coreRadius;
    private final int coreNormalColor;
    private final int coreSelectedColor;
    private final int coreStrokeColor;
    private final float coreStrokeSize;
    private final Drawable coreDrawable;
    private final int menuNumber;
    private final float deviationDegree;
    private final float menuDistance;
    private final Drawable menuDrawable;
    private final int menuNormalColor;
    private final int menuSelectedColor;
    private final int menuStrokeColor;
    private final float menuStrokeSize;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; onDraw colours the sector or
     * core it names.
     */
    private int pressed = NONE;

    public DLRoundMenuView(Context context) {
        this(context, null);
    }

    public DLRoundMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DLRoundMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Every attribute is read before the TypedArray is recycled at the end of the constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DLRoundMenuView, defStyleAttr, 0);
        hasCoreMenu = a.getBoolean(R.styleable.DLRoundMenuView_RMHasCoreMenu, true);
        drawLineToCenter = a.getBoolean(R.styleable.DLRoundMenuView_RMIsDrawLineToCenter, true);
        // Defaults are in dp, e.g. at density 3 the core radius is 90 px and both strokes 3 px.
        coreRadius = a.getDimension(R.styleable.DLRoundMenuView_RMCoreMenuRoundRadius, 30 * density);
        coreNormalColor = a.getColor(R.styleable.DLRoundMenuView_RMCoreMenuNormalBackgroundColor, Color.WHITE);
        coreSelectedColor = a.getColor(R.styleable.DLRoundMenuView_RMCoreMenuSelectedBackgroundColor, Color.LTGRAY);
        coreStrokeColor = a.getColor(R.styleable.DLRoundMenuView_RMCoreMenuStrokeColor, Color.GRAY);
        coreStrokeSize = a.getDimension(R.styleable.DLRoundMenuView_RMCoreMenuStrokeSize, density);
        coreDrawable = drawable(a.getResourceId(R.styleable.DLRoundMenuView_RMCoreMenuDrawable, R.drawable.default_core_menu_drawable));
        // At least one sector, so sweep never divides by zero.
        menuNumber = Math.max(1, a.getInt(R.styleable.DLRoundMenuView_RMRoundMenuNumber, 4));
        deviationDegree = a.getFloat(R.styleable.DLRoundMenuView_RMRoundMenuDeviationDegree, 0);
        // Base and parent base are both 1, so "70%" and "70%p" both give 0.7 of the outer radius.
        menuDistance = a.getFraction(R.styleable.DLRoundMenuView_RMRoundMenuDistance, 1, 1,
                getResources().getFraction(R.fraction.default_round_menu_distance, 1, 1));
        menuDrawable = drawable(a.getResourceId(R.styleable.DLRoundMenuView_RMRoundMenuDrawable, R.drawable.default_round_menu_drawable));
        menuNormalColor = a.getColor(R.styleable.DLRoundMenuView_RMRoundMenuNormalBackgroundColor, Color.WHITE);
        menuSelectedColor = a.getColor(R.styleable.DLRoundMenuView_RMRoundMenuSelectedBackgroundColor, Color.LTGRAY);
        menuStrokeColor = a.getColor(R.styleable.DLRoundMenuView_RMRoundMenuStrokeColor, Color.GRAY);
        menuStrokeSize = a.getDimension(R.styleable.DLRoundMenuView_RMRoundMenuStrokeSize, density);
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    private Drawable drawable(int res) {
        // A resource id of 0 gives null, and onDraw then draws no icon.
        return res == 0 ? null : ContextCompat.getDrawable(getContext(), res);
    }

    private float sweep() {
        // E.g. 4 sectors span 90 degrees each.
        return 360f / menuNumber;
    }

    /** Start angle of sector i in canvas degrees (0 = three o'clock, clockwise). */
    private float startAngle(int i) {
        // With 4 sectors and no deviation, sector 0 runs from -135 to -45, centred on -90 at the
        // top, and sector 1 is centred at 0 on the right, so indices run clockwise.
        return -90 + deviationDegree - sweep() / 2 + i * sweep();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is kept inside the smaller half of the view, e.g. a 300 x 200 view with
        // a 3 px stroke gets radius 97.
        float radius = Math.min(cx, cy) - menuStrokeSize;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        strokePaint.setColor(menuStrokeColor);
        strokePaint.setStrokeWidth(menuStrokeSize);
        for (int i = 0; i < menuNumber; i++) {
            fillPaint.setColor(pressed == i ? menuSelectedColor : menuNormalColor);
            // With lines to the centre each sector is a pie wedge whose stroke draws the dividers;
            // without them each sector is closed by a chord.
            canvas.drawArc(oval, startAngle(i), sweep(), drawLineToCenter, fillPaint);
            canvas.drawArc(oval, startAngle(i), sweep(), drawLineToCenter, strokePaint);
            if (menuDrawable != null) {
                // The icon sits on the sector's middle line at menuDistance of the radius, e.g.
                // radius 100 and 0.7 put sector 0's icon 70 px above the centre.
                double mid = Math.toRadians(startAngle(i) + sweep() / 2);
                float ix = cx + (float) (Math.cos(mid) * radius * menuDistance);
                float iy = cy + (float) (Math.sin(mid) * radius * menuDistance);
                // Every sector uses the same drawable with new bounds: a square as wide as its
                // intrinsic width, but at least 24 px, which also covers drawables whose width is
                // -1.
                int half = Math.max(menuDrawable.getIntrinsicWidth(), 24) / 2;
                menuDrawable.setBounds((int) ix - half, (int) iy - half, (int) ix + half, (int) iy + half);
                menuDrawable.draw(canvas);
            }
        }
        // The core is drawn after the ring, so it covers the inner ends of the wedges.
        if (hasCoreMenu) {
            fillPaint.setColor(pressed == CORE ? coreSelectedColor : coreNormalColor);
            canvas.drawCircle(cx, cy, coreRadius, fillPaint);
            strokePaint.setColor(coreStrokeColor);
            strokePaint.setStrokeWidth(coreStrokeSize);
            canvas.drawCircle(cx, cy, coreRadius, strokePaint);
            if (coreDrawable != null) {
                // The core icon is a square as wide as the core's radius.
                int half = (int) (coreRadius / 2);
                coreDrawable.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
                coreDrawable.draw(canvas);
            }
        }
    }

    private int hit(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        // The core is tested first, so a touch inside it never counts for a sector.
        if (hasCoreMenu && distance <= coreRadius) return CORE;
        // This bound is the full half-size of the view, without the stroke inset onDraw uses.
        if (distance > Math.min(getWidth(), getHeight()) / 2f) return NONE;
        // Measured from the start of sector 0: with 4 sectors a touch straight up gives -90 -
        // (-135) = 45, which is sector 0, and one to the right gives 135, which is sector 1.
        double angle = Math.toDegrees(Math.atan2(dy, dx)) - startAngle(0);
        angle = ((angle % 360) + 360) % 360;
        // The final modulo keeps an angle that rounds to a full turn on sector 0.
        return (int) (angle / sweep()) % menuNumber;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = hit(event.getX(), event.getY());
                invalidate();
                // A touch outside the pad returns false, so the view gets no further events of
                // that gesture.
                return pressed != NONE;
            case MotionEvent.ACTION_UP:
                // The click listener runs while pressed still names the sector or core.
                if (pressed != NONE) performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                pressed = NONE;
                invalidate();
                return true;
            default:
                // Moves are consumed but leave pressed alone, so sliding onto another sector keeps
                // the first one.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
