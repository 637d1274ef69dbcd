/*
 * A small popup menu with four items: all seen, edit, settings and clear all. A click on any item
 * reports its position number to the caller's listener and then closes the popup. The constructor
 * inflates the layout, wires every item to one click handler, and keeps the edit and clear-all
 * views so setSystemMessage can hide or show them later.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;

public class MessageSettingPopu extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {

    private TextView editBtn;
    private TextView clearAllBtn;
    private PopupWindowListen popupWindowListen;

    public MessageSettingPopu(Context mContext, PopupWindowListen popupWindowListen) {
        super(mContext);
        this.popupWindowListen = popupWindowListen;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);
        // A transparent ColorDrawable background; a PopupWindow needs a background for outside
        // touches to dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x0000));
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_setting_menu, null);
        setContentView(contentView);

        // On tablets the settings item is hidden, so position 3 can never be reported there.
        if (MyConstants.isTabletDevice())
            contentView.findViewById(R.id.dialog_message_setting_setting).setVisibility(View.GONE);

        editBtn = contentView.findViewById(R.id.dialog_message_setting_edit);
        clearAllBtn = contentView.findViewById(R.id.dialog_message_setting_clear_all_msg);

        contentView.findViewById(R.id.dialog_message_setting_all_see).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_message_setting_edit).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_message_setting_setting).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_message_setting_clear_all_msg).setOnClickListener(this);
    }

    /**
     * Hides edit and clear-all when true and restores them when false; it can be called at any
     * time after construction.
     */
    public void setSystemMessage(boolean systemMessage) {
        if (systemMessage) {
            editBtn.setVisibility(View.GONE);
            clearAllBtn.setVisibility(View.GONE);
        } else {
            editBtn.setVisibility(View.VISIBLE);
            clearAllBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Items map to fixed positions: all seen 1, edit 2, settings 3, clear all 4. The listener
        // is called without a null check, so it must be non-null. The popup closes after any
        // click, including one on an unmatched id.
        if (vId == R.id.dialog_message_setting_all_see) {
            popupWindowListen.itemMenuClick(1);
        } else if (vId == R.id.dialog_message_setting_edit) {
            popupWindowListen.itemMenuClick(2);
        } else if (vId == R.id.dialog_message_setting_setting) {
            popupWindowListen.itemMenuClick(3);
        } else if (vId == R.id.dialog_message_setting_clear_all_msg) {
            popupWindowListen.itemMenuClick(4);
        }
        dismiss();
    }

    public interface PopupWindowListen {
        void itemMenuClick(int position);
    }
}
