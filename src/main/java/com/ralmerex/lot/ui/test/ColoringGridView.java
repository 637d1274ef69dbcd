/*
 * Shows a fixed 10-by-16 grid of cells where a tap toggles a cell between the red and white
 * resource colours. The adapter holds the colours for drawing, while selectPoint remembers which
 * cells are currently red, keyed as "row,col" text, so the click listener can decide which way to
 * toggle.
 */
package com.ralmerex.lot.ui.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class ColoringGridView extends GridView {
    private final ColoringGridAdapter mAdapter;
    private final int rowCount = 10;
    /**
     * Must match the value passed to setNumColumns and to the adapter, since the click handler
     * decodes positions with it.
     */
    private final int columnCount = 16;
    private List<String> selectPoint = new ArrayList<>();

    public ColoringGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mAdapter = new ColoringGridAdapter(context, rowCount, columnCount);
        // 水平16个
        setNumColumns(columnCount);
        // 设置内部填充空间和拉伸模式
        setHorizontalSpacing(2);
        setVerticalSpacing(2);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        // 设置子项在水平方向上的对齐方式：居中
        setGravity(Gravity.CENTER);
        // 设置Adapter适配器
        setAdapter(mAdapter);

        // 点击事件
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 切换颜色
                int row = position / columnCount;
                int col = position % columnCount;
                // Position 21 becomes key "1,5"; strings are compared by equals, so contains and
                // remove find the same cell again on the next tap.
                String key = row + "," + col;

                // 是否已经存在
                boolean isSelected = selectPoint.contains(key);
                if (!isSelected) {
                    mAdapter.setColor(row, col, MyApplication.getColorByResId(R.color.red_money));
                    selectPoint.add(key);
                } else {
                    selectPoint.remove(key);
                    mAdapter.setColor(row, col, MyApplication.getColorByResId(R.color.white));
                }
            }
        });
    }
}
