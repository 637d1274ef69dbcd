/*
 * The playback speed menu shown above a player's speed button: x4, x2, x1, x-2 (half speed) and
 * x-4 (quarter speed), in that order. Picking one checks it, reports it to the PopupWindowListen
 * and closes the popup; every close is reported through dismiss().
 */
package com.ralmerex.lot.ui.device.play_back.view.play_speed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.PopupVideoPlaySpeedBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both its own dismissal and the adapter's item clicks, so every path out
 * of the menu goes through onDismiss.
 */
public class VideoPlaySpeedPopup extends PopupWindow implements PopupWindow.OnDismissListener, VideoPlaySpeedPopupAdapter.AdapterListen {

    /** Labels, player rates and camera speed codes, in display order. */
    private static final String[] NAMES = {"x4", "x2", "x1", "x-2", "x-4"};
    private static final float[] SPEEDS = {4f, 2f, 1f, 0.5f, 0.25f};
    /**
     * The constructor reads the three arrays with the same index, so they must stay the same
     * length and order; that index also becomes each entry's position.
     */
    private static final int[] CHUAN_TOU_SPEEDS = {3, 2, 1, 4, 5};

    private final PopupWindowListen popupWindowListen;
    private final VideoPlaySpeedPopupAdapter adapter;

    public VideoPlaySpeedPopup(Context context, PopupWindowListen popupWindowListen) {
        super(context);
        this.popupWindowListen = popupWindowListen;
        // Width is 16% of the stored screen width, e.g. 172 px on a 1080 px screen.
        setWidth((int) (MyConstants.Screen_Width * 0.16));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);
        // With a background set and outside touch enabled, a tap outside the popup closes it and
        // reaches onDismiss.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // No entry starts out checked; callers mark the current speed through setSelectPosition.
        List<VideoPlaySpeedPopupAdapterBean> speedList = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            VideoPlaySpeedPopupAdapterBean bean = new VideoPlaySpeedPopupAdapterBean();
            bean.setPosition(i);
            bean.setName(NAMES[i]);
            bean.setSpeedSize(SPEEDS[i]);
            bean.setSpeedSizeChuanTou(CHUAN_TOU_SPEEDS[i]);
            speedList.add(bean);
        }
        PopupVideoPlaySpeedBinding binding = PopupVideoPlaySpeedBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        binding.popupPlaySpeedRv.setLayoutManager(new LinearLayoutManager(context));
        // Without an item animator, the rebinding done by setSelectPosition refreshes the rows
        // without a change animation.
        binding.popupPlaySpeedRv.setItemAnimator(null);
        adapter = new VideoPlaySpeedPopupAdapter(speedList, this);
        binding.popupPlaySpeedRv.setAdapter(adapter);
    }

    /**
     * Checks the entry at position and unchecks the others.
     */
    public void setSelectPosition(int position) {
        // A position outside 0 to 4 leaves every entry unchecked. All rows are rebound because
        // both the old and the new check change.
        List<VideoPlaySpeedPopupAdapterBean> speedList = adapter.getData();
        for (VideoPlaySpeedPopupAdapterBean bean : speedList) {
            bean.setCheck(bean.getPosition() == position);
        }
        adapter.notifyItemRangeChanged(0, speedList.size());
    }

    @Override
    public void itemClick(VideoPlaySpeedPopupAdapterBean bean) {
        // In order: the entry is checked, the listener hears videoPlaySpeed, and then dismiss
        // closes the popup, which also triggers the listener's dismiss callback.
        setSelectPosition(bean.getPosition());
        if (popupWindowListen != null) {
            popupWindowListen.videoPlaySpeed(bean);
        }
        dismiss();
    }

    @Override
    public void onDismiss() {
        if (popupWindowListen != null) {
            popupWindowListen.dismiss();
        }
    }

    public interface PopupWindowListen {
        void videoPlaySpeed(VideoPlaySpeedPopupAdapterBean videoPlaySpeedBean);

        void dismiss();
    }
}
