/*
 * A RelativeLayout with a rounded, optionally stroked background that also clips its children to
 * the rounded corners, all taken from the RoundRelativeLayout attributes.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralmerex.lot.R;

public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout, defStyleAttr, 0);
        new RoundBackground(this, a, R.styleable.RoundRelativeLayout_backgroundColor,
                R.styleable.RoundRelativeLayout_backgroundImageRes, R.styleable.RoundRelativeLayout_round_corner,
                R.styleable.RoundRelativeLayout_stroke_color, R.styleable.RoundRelativeLayout_stroke_width);
        a.recycle();
    }
}
