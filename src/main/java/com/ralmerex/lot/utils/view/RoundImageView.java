/*
 * An image view drawn as a circle or as a rectangle with rounded corners, with an optional
 * background colour and border. The type attribute picks circle (0) or round (1); borderRadius
 * sets all corners and the four borderRadius* attributes override single corners. The border
 * colour can be changed from code, for example to match the colours of the shown photo.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralmerex.lot.R;

/**
 * The class keeps no overview here; the draw path in onDraw rebuilds the clip shape on every frame
 * from the current size, corner radii and stroke width.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Only 0 selects the circle; any other type value, including the default 1, draws the rounded
     * rectangle.
     */
    private static final int TYPE_CIRCLE = 0;

    private final int type;
    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left that Path.addRoundRect reads.
     */
    private final float[] radii = new float[8];
    private int bgColor;
    private float strokeWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int strokeColor;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        type = a.getInt(R.styleable.RoundImageView_type, 1);
        float radius = a.getDimension(R.styleable.RoundImageView_borderRadius, 0);
        // Each corner falls back to borderRadius when its own attribute is unset, so borderRadius
        // 8dp with borderRadiusTopLeft 0 gives one square corner and three 8dp corners.
        float topLeft = a.getDimension(R.styleable.RoundImageView_borderRadiusTopLeft, radius);
        float topRight = a.getDimension(R.styleable.RoundImageView_borderRadiusTopRight, radius);
        float bottomRight = a.getDimension(R.styleable.RoundImageView_borderRadiusBottomRight, radius);
        float bottomLeft = a.getDimension(R.styleable.RoundImageView_borderRadiusBottomLeft, radius);
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        // Each corner's value is written as both its x and its y radius, so the corners are
        // circular arcs.
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = corners[i];
            radii[i * 2 + 1] = corners[i];
        }
        bgColor = a.getColor(R.styleable.RoundImageView_bgColor, Color.TRANSPARENT);
        strokeColor = a.getColor(R.styleable.RoundImageView_borderStrokeColor, Color.TRANSPARENT);
        strokeWidth = a.getDimension(R.styleable.RoundImageView_borderStrokeWidth, 0);
        a.recycle();
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setStroke_color(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setStrokeStyle(int color, int width) {
        strokeColor = color;
        strokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shape is inset by half the stroke because a stroke is centred on its path; with
        // width 100 and stroke 4 the rect spans 2 to 98, a circle gets radius 48 and its outer
        // edge lands on 50.
        float half = strokeWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        path.reset();
        if (type == TYPE_CIRCLE) {
            // The circle is centred on the view and sized by the shorter side of the inset rect,
            // so a non-square view still shows a whole circle.
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        // Saving and restoring limits the clip to the background colour and the image, leaving the
        // border drawn afterwards unclipped.
        int save = canvas.save();
        canvas.clipPath(path);
        if (bgColor != Color.TRANSPARENT) {
            canvas.drawColor(bgColor);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // The border reuses the same path, so it follows the circle or the rounded corners
        // exactly; a zero width or transparent colour skips it.
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }
}
