/*
 * A ConstraintLayout with a rounded, optionally stroked background that also clips its children
 * to the rounded corners. The stroke colour and width can be changed from code, for example to
 * mark the selected plan.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmerex.lot.R;

public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundBackground roundBackground;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout, defStyleAttr, 0);
        roundBackground = new RoundBackground(this, a, R.styleable.RoundConstraintLayout_backgroundColor,
                R.styleable.RoundConstraintLayout_backgroundImageRes, R.styleable.RoundConstraintLayout_round_corner,
                R.styleable.RoundConstraintLayout_stroke_color, R.styleable.RoundConstraintLayout_stroke_width);
        a.recycle();
    }

    public void setStrokeColor(int color) {
        roundBackground.setStrokeColor(color);
    }

    public void setStrokeWidth(int width) {
        roundBackground.setStrokeWidth(width);
    }
}
