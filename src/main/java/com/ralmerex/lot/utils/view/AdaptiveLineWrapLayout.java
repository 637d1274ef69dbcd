/*
 * Places children left to right in rows, starting a new row when the next child plus one margin
 * would pass the available width. onMeasure sets that width (its measured width minus twice the
 * margin), resets the running row width and sums a height. onLayout reuses that width, so it
 * relies on a measure pass having run first.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralmerex.lot.R;

/**
 * 自动换行布局
 **/
public class AdaptiveLineWrapLayout extends LinearLayout {

    private int margin; //子view间隔距离
    /**
     * Running row width, with each child adding its width plus margin; it is reset at the start
     * of onMeasure and onLayout and on every wrap.
     */
    private int currentLineWidth; //记录当前行宽度
    private int screenWidth;     //可用宽度-2*margin

    public AdaptiveLineWrapLayout(Context context) {
        this(context, null);
    }

    public AdaptiveLineWrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AdaptiveLineWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdaptiveLineWrapLayout);
        // Fallback of 8 px when the margin attribute is not set.
        int res = 8;

        // 获取设置的外部边距
        margin = typedArray.getDimensionPixelSize(R.styleable.AdaptiveLineWrapLayout_margin, res);
        typedArray.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取可用宽度
        screenWidth = MeasureSpec.getSize(widthMeasureSpec) - 2 * margin;
        currentLineWidth = 0;

        int r = 0;// r为累积相加之后的高度
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // 测量孩子的宽和高
            measureChild(view, 0, 0);
            // Specs of 0 are UNSPECIFIED mode, so each child reports its own wanted size rather
            // than one limited by this layout.
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            // 第一行的高度
            if (r == 0) {
                r = childHeight;
            }
            // 主要用于确定控件的高度--高度累加
            if (currentLineWidth + childWidth + margin > screenWidth) {// 需要换行
                r = r + childHeight + margin;// 将要换行就累加一次
                currentLineWidth = 0;
            }
            currentLineWidth = currentLineWidth + childWidth + margin;
        }
        // With no children the total stays 0, and a fixed height of 100 px is used instead.
        if (r == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 100);
        } else {
            // 宽度采用调用者所给，高度为上面计算出来的行高度累加
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), r + getPaddingTop());
        }
    }

    // 这个方法的主要功能为，根据数据的现实数量进行内部摆放的位置
    // changed 表示当前布局的改变
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;// 开始的横向坐标
        int y = getPaddingTop();// 表示屏幕的行高，每次换行它新的高度已经到了下一行
        int childCount = getChildCount();
        x = getPaddingLeft();
        currentLineWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, 0, 0);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            // Example: screenWidth 300, margin 8, three children of 100 px each. The row width
            // grows to 108, then 216; the third gives 216+100+8 = 324 > 300, so it starts a new
            // row at the left padding.
            if (currentLineWidth + childWidth + margin > screenWidth) {// 需要换行
                x = getPaddingLeft();// x值恢复为左内边距
                // The next row's top is set the wrapping child's height plus margin below the
                // current row's top.
                y = y + childHeight + margin;
                currentLineWidth = 0;
            }
            childView.layout(x, y, x + childWidth, y + childHeight);
            // 更新横坐标
            x = x + childWidth + margin;// 紧跟后面

            currentLineWidth = currentLineWidth + childWidth + margin;
        }
    }

    public void addItem(View view) {
        addView(view);
    }
}
