/*
 * A LinearLayout with a rounded, optionally stroked background that also clips its children to
 * the rounded corners. Colour, image, corner radius and stroke come from the RoundLinerLayout
 * attributes and can be changed from code.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralmerex.lot.R;

public class RoundLinerLayout extends LinearLayout {
    private final RoundBackground roundBackground;

    public RoundLinerLayout(Context context) {
        this(context, null);
    }

    public RoundLinerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundLinerLayout, defStyleAttr, 0);
        roundBackground = new RoundBackground(this, a, R.styleable.RoundLinerLayout_backgroundColor,
                R.styleable.RoundLinerLayout_backgroundImageRes, R.styleable.RoundLinerLayout_round_corner,
                R.styleable.RoundLinerLayout_stroke_color, R.styleable.RoundLinerLayout_stroke_width);
        a.recycle();
    }

    public void setCornerRadius(int radius) {
        roundBackground.setCornerRadius(radius);
    }

    public void setStrokeColor(int color) {
        roundBackground.setStrokeColor(color);
    }

    public void setStrokeWidth(int width) {
        roundBackground.setStrokeWidth(width);
    }
}
