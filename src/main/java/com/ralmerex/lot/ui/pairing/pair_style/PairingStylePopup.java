/*
 * Shows a drop-down of pairing styles in which each row's view id is its style type, so a tap
 * reports the type directly. The constructor gives the inflated children ids 1, 2, 3 and onward in
 * layout order and hides them all; setShowStyle then reveals only the types the caller allows. A
 * click moves the green check icon from the last picked row to the tapped one, tells the listener
 * and closes the popup. oldType keeps the last pick across showings, since the owner reuses one
 * instance.
 */
package com.ralmerex.lot.ui.pairing.pair_style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.utils.SetTextViewDrawable;

import java.util.List;

public class PairingStylePopup extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {


    /**
     * Id of the currently checked row; it starts at 2, so the first click on another row clears
     * row 2.
     */
    private int oldType = 2;
    private PopupWindowListen popupWindowListen;

    public PairingStylePopup(Context context, PopupWindowListen popupWindowListen) {
        super(context);
        this.popupWindowListen = popupWindowListen;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background set, so a tap outside or the back key
        // closes the popup.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);//设置是否遮住状态栏
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.popup_pair_style, null);
        setContentView(layout);
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Ids start at 1 rather than 0, so the third child gets id 3; onClick and setShowStyle
            // both rely on ids equal to style types.
            layout.getChildAt(i).setId(i + 1);
            layout.getChildAt(i).setOnClickListener(this);
            layout.getChildAt(i).setVisibility(View.GONE);
        }

        GradientDrawable dividerDrawable = new GradientDrawable();
        // The 1x1 size gives the divider its thickness, and SHOW_DIVIDER_MIDDLE draws it only
        // between rows.
        dividerDrawable.setSize(1, 1);
        dividerDrawable.setColor(MyApplication.getColorByResId(R.color.split_line_color));
        layout.setDividerDrawable(dividerDrawable);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public void setShowStyle(List<Integer> showStyleTypeList){
        // The list must not be null. Each type is looked up as a view id, and types above
        // childCount are skipped.
        LinearLayout layout = (LinearLayout) getContentView();
        int childCount = layout.getChildCount();
        for(Integer styleType : showStyleTypeList){
            if(styleType <= childCount){
                View entityView = layout.findViewById(styleType);
                entityView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setDefaultCheck(int defaultCheck){
        // Looks up each child by its id (1 to childCount) in turn, puts the check icon on the one
        // whose id equals defaultCheck and clears it from the others.
        LinearLayout layout = (LinearLayout) getContentView();
        int childCount = layout.getChildCount();
        for (int i = 1; i <= childCount; i++) {
            TextView layoutChildView = (TextView) layout.findViewById(i);
            if(i == defaultCheck){
                SetTextViewDrawable.setLeftView(layoutChildView, R.mipmap.icon_check_nike_green);
            }else{
                SetTextViewDrawable.claearView(layoutChildView);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every child got this listener and is cast to TextView, and its id is the style type. For
        // example, with oldType 2, tapping row 1 clears row 2, checks row 1, reports
        // itemMenuClick(1, its text) and stores 1.
        TextView tv = (TextView)view;
        String text = tv.getText().toString();
        int newTypeId = view.getId();
        if(oldType != newTypeId){
            TextView lastTextView = (TextView)getContentView().findViewById(oldType);
            SetTextViewDrawable.claearView(lastTextView);
        }
        SetTextViewDrawable.setLeftView(tv, R.mipmap.icon_check_nike_green);
        popupWindowListen.itemMenuClick(newTypeId, text);
        oldType = newTypeId;
        dismiss();
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Implemented by the activity to receive the chosen type and the row's label.
     */
    public interface PopupWindowListen{
        void itemMenuClick(int styleType, String itemName);
    }
}
