/*
 * Shows a dropdown of sort orders and two view sizes for a device list, marking each chosen row
 * with a green check. The constructor inflates the layout, wires clicks on every child row except
 * positions 0 and 3, draws dividers between rows, and checks the row matching the given sort code.
 * A click clears the check from the previously chosen row in the same group, checks the clicked
 * row, passes its id and text to the listener, then dismisses.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.PopupDeviceFragmentSortBinding;
import com.ralmerex.lot.utils.SetTextViewDrawable;

public class DeviceFragmentSortPopup extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    private PopupDeviceFragmentSortBinding mViewBinding;
    /**
     * These hold the currently checked row id for each group so the next click can clear it; the
     * defaults match sort code 0 and the big view.
     */
    private int oldSortType = R.id.popup_device_fragment_sort_time;
    private int oldShowType = R.id.popup_device_fragment_sort_view_big;
    private PopupWindowListen popupWindowListen;


    public DeviceFragmentSortPopup(Context context, int sortType, PopupWindowListen popupWindowListen) {
        super(context);
        this.popupWindowListen = popupWindowListen;
        setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View conentView = LayoutInflater.from(context).inflate(R.layout.popup_device_fragment_sort, null);
        mViewBinding = PopupDeviceFragmentSortBinding.bind(conentView);
        setContentView(mViewBinding.getRoot());

        //设置监听事件
        for (int i = 0; i < mViewBinding.getRoot().getChildCount(); i++) {
            // Children 0 and 3 get no listener, so every other child must be a TextView, because
            // onClick casts whatever was clicked.
            if (i != 0 && i != 3) {
                mViewBinding.getRoot().getChildAt(i).setOnClickListener(this);
            }
        }

        //设置分隔样式
        GradientDrawable mGroupDivider = new GradientDrawable();
        // A 1x1 size gives a one-pixel divider, and SHOW_DIVIDER_MIDDLE draws it only between
        // children, never above the first or below the last.
        mGroupDivider.setSize(1, 1);
        mGroupDivider.setColor(MyApplication.getColorByResId(R.color.split_line_color));
        mViewBinding.getRoot().setDividerDrawable(mGroupDivider);
        mViewBinding.getRoot().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        //设置默认选中
        switch (sortType) {
            case 0:
                oldSortType = R.id.popup_device_fragment_sort_time;
                SetTextViewDrawable.setRightView(mViewBinding.popupDeviceFragmentSortTime, R.mipmap.icon_check_nike_green);
                break;
            case 1:
                oldSortType = R.id.popup_device_fragment_sort_used;
                SetTextViewDrawable.setRightView(mViewBinding.popupDeviceFragmentSortUsed, R.mipmap.icon_check_nike_green);
                break;
            case 2:
                oldSortType = R.id.popup_device_fragment_sort_online;
                SetTextViewDrawable.setRightView(mViewBinding.popupDeviceFragmentSortOnline, R.mipmap.icon_check_nike_green);
                break;
            case 3:
                oldSortType = R.id.popup_device_fragment_sort_custom;
                SetTextViewDrawable.setRightView(mViewBinding.popupDeviceFragmentSortCustom, R.mipmap.icon_check_nike_green);
                break;
        }
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        TextView textView = (TextView) v;
        String text = textView.getText().toString();
        int id = v.getId();
        // The two view-size rows form their own group, so choosing small clears the check on big
        // but leaves the online check in place.
        if (id == R.id.popup_device_fragment_sort_view_big || id == R.id.popup_device_fragment_sort_view_small) {
            // Clicking the already checked row skips the clear and just redraws its check; the
            // zero test keeps findViewById from being called with an unset id.
            if (oldShowType != id && oldShowType != 0) {
                SetTextViewDrawable.claearView(getContentView().findViewById(oldShowType));
            }
            oldShowType = id;
        } else {
            if (oldSortType != id && oldSortType != 0) {
                SetTextViewDrawable.claearView(getContentView().findViewById(oldSortType));
            }
            oldSortType = id;
        }

        SetTextViewDrawable.setRightView(textView, R.mipmap.icon_check_nike_green);
        // The listener receives the id and text before the popup closes.
        popupWindowListen.itemMenuClick(id, text);
        dismiss();
    }

    public interface PopupWindowListen {
        public void itemMenuClick(int resId, String text);
    }
}
