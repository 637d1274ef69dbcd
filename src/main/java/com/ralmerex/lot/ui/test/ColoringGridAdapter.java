/*
 * Backs a grid of plain coloured cells: a row-by-column int array holds one colour per cell,
 * getView paints an ImageView with it, and setColor writes one cell and asks the attached view to
 * redraw. Positions run row by row, so a position maps to row position / columns and column
 * position % columns.
 */
package com.ralmerex.lot.ui.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.MyConstants;

public class ColoringGridAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Colours indexed [row][column]; Java zero-fills the array, so every cell starts as 0, which
     * getView treats as unset and paints white.
     */
    private final int[][] mColors;
    private final int mRowCount;
    private final int mColumnCount;

    public ColoringGridAdapter(Context context, int rowCount, int columnCount) {
        mContext = context;
        mRowCount = rowCount;
        mColumnCount = columnCount;
        mColors = new int[rowCount][columnCount];
    }

    @Override
    public int getCount() {
        return mRowCount * mColumnCount;
    }

    @Override
    public Object getItem(int position) {
        // With 16 columns, position 37 gives row 2 and column 5.
        int row = position / mColumnCount;
        int col = position % mColumnCount;
        return mColors[row][col];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Integer division sizes each cell from the screen width, e.g. a width of 1080 over 16
            // columns gives 67, so 65 wide and 66 high; recycled views keep these params.
            imageView.setLayoutParams(new AbsListView.LayoutParams(MyConstants.Screen_Width / mColumnCount - 2, MyConstants.Screen_Width / mColumnCount - 1));
        } else {
            imageView = (ImageView) convertView;
        }

        int row = position / mColumnCount;
        int col = position % mColumnCount;
        int color = mColors[row][col];

        // Set default background color
        if (color == 0) {
            color = MyApplication.getColorByResId(R.color.white);
        }

        imageView.setBackgroundColor(color);
        return imageView;
    }

    public void setColor(int row, int column, int color) {
        // A row or column outside the constructor's bounds throws ArrayIndexOutOfBoundsException
        // before any redraw.
        mColors[row][column] = color;
        notifyDataSetChanged(); // 刷新数据
    }
}
