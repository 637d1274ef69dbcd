/*
 * A drop-down menu of RoomTypeBean rows, sized to 45% of the screen width. The constructor
 * inflates the layout and sets up a RecyclerView backed by HomeDeviceMenuPopuAdapter, which starts
 * with no data until setRoomTypeBeans supplies the rows. The caller's PopupWindowListen is shared:
 * the adapter reports row taps through itemMenuClick, and this popup reports closing through
 * menuDismiss.
 */
package com.ralmerex.lot.utils.view.home_device_menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.RoomTypeBean;
import com.ralmerex.lot.contants.MyConstants;

import java.util.List;

public class HomeDeviceMenuPopu extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    private final HomeDeviceMenuPopuAdapter adapter;
    private PopupWindowListen popupWindowListen;

    public HomeDeviceMenuPopu(Context context, PopupWindowListen popupWindowListen){
        super(context);
        this.popupWindowListen=popupWindowListen;
        // For example, a Screen_Width of 1080 times 0.45 gives 486 px, and the height follows the
        // content.
        setWidth((int) (MyConstants.Screen_Width * 0.45));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // The popup registers itself so that every way of closing it, whether an outside touch or
        // a tap on the content, reaches menuDismiss.
        setOnDismissListener(this);
        setClippingEnabled(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_home_device_menu, null);
        // 设置弹出窗体的视图
        setContentView(contentView);
        RecyclerView rv =contentView.findViewById(R.id.dialog_home_device_menu_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Because the same listener is passed, a row tap goes straight to the caller, and the
        // popup does not close itself on a row tap.
        adapter = new HomeDeviceMenuPopuAdapter(null, popupWindowListen);
        rv.setAdapter(adapter);
        // Taps on the content root that no row consumes dismiss the popup.
        contentView.setOnClickListener(this);
    }

    public void setRoomTypeBeans(List<RoomTypeBean> roomTypeBeans){
        if (adapter!=null){
            adapter.setData(roomTypeBeans);
        }
    }

    @Override
    public void onDismiss() {
        if (popupWindowListen!=null){
            popupWindowListen.menuDismiss();
        }
    }
    @Override
    public void onClick(View view) {
        dismiss();
    }

    public interface PopupWindowListen{
        void itemMenuClick(RoomTypeBean roomTypeBean);
        void menuDismiss();
    }
}
