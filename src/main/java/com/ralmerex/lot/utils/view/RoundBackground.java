/*
 * The rounded, stroked background shared by RoundLinerLayout, RoundConstraintLayout and
 * RoundRelativeLayout. It reads their common attributes (backgroundColor, backgroundImageRes,
 * round_corner, stroke_color, stroke_width), paints them as the view's background and clips the
 * view's children to the same rounded outline.
 */
package com.ralmerex.lot.utils.view;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;

final class RoundBackground extends ViewOutlineProvider {
    private final View view;
    private final GradientDrawable shape = new GradientDrawable();
    private final GradientDrawable stroke = new GradientDrawable();
    private Drawable image;
    private float radius;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;

    /**
     * The indexes are those of the view's own styleable, which lists the five attributes in the
     * same order for all three layouts.
     */
    RoundBackground(View view, TypedArray a, int colorIndex, int imageIndex, int cornerIndex, int strokeColorIndex, int strokeWidthIndex) {
        this.view = view;
        shape.setColor(a.getColor(colorIndex, Color.TRANSPARENT));
        stroke.setColor(Color.TRANSPARENT);
        int imageRes = a.getResourceId(imageIndex, 0);
        if (imageRes != 0) {
            image = ContextCompat.getDrawable(view.getContext(), imageRes);
        }
        radius = a.getDimension(cornerIndex, 0);
        strokeColor = a.getColor(strokeColorIndex, Color.TRANSPARENT);
        strokeWidth = a.getDimensionPixelSize(strokeWidthIndex, 0);
        view.setOutlineProvider(this);
        view.setClipToOutline(true);
        apply();
    }

    void setCornerRadius(float radius) {
        this.radius = radius;
        apply();
    }

    void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    void setStrokeWidth(int width) {
        strokeWidth = width;
        apply();
    }

    private void apply() {
        shape.setCornerRadius(radius);
        shape.setStroke(strokeWidth, strokeColor);
        stroke.setCornerRadius(radius);
        stroke.setStroke(strokeWidth, strokeColor);
        view.setBackground(image == null ? shape : new LayerDrawable(new Drawable[]{shape, image, stroke}));
        view.invalidateOutline();
    }

    @Override
    public void getOutline(View v, Outline outline) {
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
    }
}
