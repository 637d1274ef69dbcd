/*
 * Shows a small focusable popup with FHD, HD and UHD text options, sized from the screen
 * dimensions in MyConstants, and highlights the current choice in the primary colour while the
 * others stay black. A click maps the tapped view to an index (FHD 0, HD 1, anything else 2),
 * reports the view's id to the PopupWindowListen, recolours the options and closes the popup.
 * Every close, whether from a click or an outside touch, is forwarded to the listener's dismiss.
 * getResolutionByName turns a localized label into the same index scheme that selectTextColor
 * expects.
 */
package com.ralmerex.lot.ui.device.detail.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.PopupVideoResolutionBinding;

public class VideoResolutionPopup extends PopupWindow implements PopupWindow.OnDismissListener  ,View.OnClickListener{
    private final PopupVideoResolutionBinding binding;
    private final PopupWindowListen popupWindowListen;

    /**
     * Holds the index passed in at construction; clicks recolour the options but never update this
     * field.
     */
    public int resolution;

    public VideoResolutionPopup(Context mContext,int curClickItem, boolean showUHD ,PopupWindowListen popupWindowListen) {
        super(mContext);
        this.popupWindowListen = popupWindowListen;
        // The cast truncates: with a Screen_Width of 1920 the popup is 307 px wide (1920 × 0.16 =
        // 307.2).
        int popupWidth = (int)(MyConstants.Screen_Width * 0.16);
        int popupHeight = (int)(MyConstants.Screen_Height * 0.1);
        setWidth(popupWidth);
        setHeight(popupHeight);

        setFocusable(true);
        setTouchable(true);
        // With the transparent background set below, a touch outside closes the popup, which runs
        // onDismiss.
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        binding = PopupVideoResolutionBinding.inflate(LayoutInflater.from(mContext), null, false);
        setContentView(binding.getRoot());

        binding.popupVideoResolutionUHD.setOnClickListener(this);
        binding.popupVideoResolutionFHD.setOnClickListener(this);
        binding.popupVideoResolutionHD.setOnClickListener(this);

        // UHD is only ever switched to visible here; when showUHD is false its visibility stays as
        // the layout defines it.
        if (showUHD) {
            binding.popupVideoResolutionUHD.setVisibility(View.VISIBLE);
        }

        this.resolution = curClickItem;
        selectTextColor(resolution);


    }

    /**
     * 根据清晰度名称获取对应的索引：FHD 0，HD 1，UHD 2，未匹配时为 HD
     */
    public int getResolutionByName(String resolutionName){
        if (MyApplication.getStringByResId(R.string.resolution_fhd).equals(resolutionName)) {
            return 0;
        }
        if (MyApplication.getStringByResId(R.string.resolution_hd).equals(resolutionName)) {
            return 1;
        }
        if (MyApplication.getStringByResId(R.string.resolution_uhd).equals(resolutionName)) {
            return 2;
        }
        return 1;
    }

    public void selectTextColor (int resolution){
        int colorSelect = MyApplication.getColorByResId(R.color.colorPrimary);
        int colorUnselect = MyApplication.getColorByResId(R.color.black);

        int colorHD,colorFHD,colorUHD;
        switch (resolution){
            case 0:
                colorFHD = colorSelect;
                colorHD = colorUHD = colorUnselect;
                break;
            case 1:
                colorHD = colorSelect;
                colorFHD = colorUHD = colorUnselect;
                break;
            case 2:
                colorUHD = colorSelect;
                colorHD = colorFHD = colorUnselect;
                break;
            // Any index outside 0–2 is treated like 2, so UHD is highlighted.
            default:
                colorUHD = colorSelect;
                colorHD = colorFHD = colorUnselect;
        }
        binding.popupVideoResolutionUHD.setTextColor(colorUHD);
        binding.popupVideoResolutionFHD.setTextColor(colorFHD);
        binding.popupVideoResolutionHD.setTextColor(colorHD);
    }


    @Override
    public void onDismiss() {

        if (popupWindowListen != null){
            popupWindowListen.dismiss();
        }
    }

    public interface PopupWindowListen{
        public void itemVideoResolutionClick(int viewId);

        public void dismiss();
    }

    @Override
    public void onClick(View view) {
        int index;
        int id = view.getId();
        if (id == R.id.popup_video_resolution_FHD){
            index = 0;
        }else if (id == R.id.popup_video_resolution_HD){
            index = 1;
        }else {
            index = 2;
        }

        if (popupWindowListen != null){
            // The listener receives the clicked view's resource id, not the index computed above.
            popupWindowListen.itemVideoResolutionClick(view.getId());
        }
        selectTextColor(index);
        // Closing runs onDismiss, so on every selection the listener's dismiss follows
        // itemVideoResolutionClick.
        dismiss();

    }
}
