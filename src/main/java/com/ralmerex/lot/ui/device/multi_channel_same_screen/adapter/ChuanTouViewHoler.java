/*
 * Binds one tile of a multi-channel grid to a P2P video stream and controls its playback. setData
 * stores the device, listener, autoPlay flag and layout mode, then runs initPlayer. On the first
 * bind, initPlayer gets a ChuanTouP2PUtil with the logged-in user's credentials, logs in, mounts
 * that util's SurfaceView for this tile's position and connects. Later binds reuse the util and
 * only remount the surface and reconnect. onStartPlayer, onStopPlayer and onDestroyPlayer drive
 * playback afterwards, and the drag callbacks scale and vibrate the tile while it is being moved.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemDeviceMultiChannelSameScreenChuanTouBinding;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PListen;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemHolderMoveCallback;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class ChuanTouViewHoler extends BaseViewHolder<ItemDeviceMultiChannelSameScreenChuanTouBinding> implements AdapterItemHolderMoveCallback {

    /**
     * Stays -1 until the first bind. It is the key passed to getPlaySurfaceView and P2pConnect, so
     * the surface and connection a tile uses follow its adapter position.
     */
    private int itemPositionn = -1;

    public Map<Integer, SurfaceView> itemSurfaceViewMap = new HashMap<>();
    private boolean autoPlay;
    private IotDeviceInfoBean deviceInfoBean;
    private ChuanTouP2PUtil chuanTouP2PUtil;
    private ChuanTouP2PListen chuanTouP2PListen;
    /**
     * A value of 1 selects the large tile style: 9:16 ratio, 14sp text and the large connecting
     * icon. Any other value selects the small 12:16 style.
     */
    private int layoutManage;

    public ChuanTouViewHoler(ItemDeviceMultiChannelSameScreenChuanTouBinding myViewBinding) {
        super(myViewBinding);
        // On tablets the root and the video container get a fixed height of half the screen width
        // minus 10 px. For example, a Screen_Width of 1600 gives a height of 790.
        if (isTabletDevice()) {
            myViewBinding.getRoot().getLayoutParams().height = MyConstants.Screen_Width / 2 - 10;
            myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.getLayoutParams().height = MyConstants.Screen_Width / 2 - 10;
        }
    }

    // A non-empty message shows the offline text, an empty one the connecting text
    public void ChuanTouEventListen(boolean showLoading, String message) {
        // When showLoading is false, message is ignored and the overlay is hidden.
        if (showLoading) {
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setText(myViewBinding.getRoot().getResources().getString(R.string.device_off_line));
            } else {
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setText(myViewBinding.getRoot().getResources().getString(R.string.device_connecting));
            }
        } else {
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are assigned before initPlayer because initPlayer reads deviceInfoBean, autoPlay
     * and chuanTouP2PListen.
     */
    public void setData(IotDeviceInfoBean deviceInfoBean, int pos, int layoutManage, boolean autoPlay, ChuanTouP2PListen chuanTouP2PListen) {
        this.autoPlay = autoPlay;
        this.layoutManage = layoutManage;
        this.deviceInfoBean = deviceInfoBean;
        this.chuanTouP2PListen = chuanTouP2PListen;
        initPlayer(pos);
        myViewBinding.itemDeviceMultiChannelSameScreenDeviceNameChuanTou.setText(deviceInfoBean.getNickname());
        if (layoutManage == 1) {
            ConstraintSet set = new ConstraintSet();
            set.clone(myViewBinding.getRoot());
            // Applied to a clone of the current constraints, so the only change is the video
            // container's aspect ratio.
            set.setDimensionRatio(myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.getId(), "w,9:16");
            set.applyTo(myViewBinding.getRoot());
            myViewBinding.itemDeviceMultiChannelSameScreenDeviceNameChuanTou.setTextSize(14);
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setTextSize(14);
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setCompoundDrawablePadding(20);
            SetTextViewDrawable.setTopView(myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou, R.mipmap.icon_video_connecting);
        } else {
            ConstraintSet set = new ConstraintSet();
            set.clone(myViewBinding.getRoot());
            set.setDimensionRatio(myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.getId(), "w,12:16");
            set.applyTo(myViewBinding.getRoot());
            myViewBinding.itemDeviceMultiChannelSameScreenDeviceNameChuanTou.setTextSize(12);
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setTextSize(12);
            myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setCompoundDrawablePadding(10);
            SetTextViewDrawable.setTopView(myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou, R.mipmap.icon_video_connecting_small);
        }
    }

    private void initPlayer(int pos) {
        String p2pid = deviceInfoBean.getP2pid();
        // The position is adopted only on the first bind. After that it changes only in the
        // reconnect branch below.
        if (itemPositionn < 0) {
            itemPositionn = pos;
        }
        // A null util means the first bind has not finished a login. This happens when no user is
        // present or the device was offline, so every bind in that state retries the full setup.
        if (chuanTouP2PUtil == null) {
            LogUtil.e("ChuanTouViewHoler", pos + "===初始化====" + itemPositionn);
            initPlayer();
        } else {
            LogUtil.e("ChuanTouViewHoler", p2pid + "=已加载过=" + deviceInfoBean.getP2pid());
            if (!deviceInfoBean.isOnline()) {
                myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.removeAllViews();
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setText(myViewBinding.getRoot().getResources().getString(R.string.device_off_line));
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setVisibility(View.VISIBLE);
                return;
            }
            // For a recycled holder, for example one first bound at 0 and now at 3, the loading
            // overlay is shown and itemPositionn becomes 3. The surface and connection keyed by 3
            // are then used.
            if (pos != itemPositionn) {
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setVisibility(View.VISIBLE);
                itemPositionn = pos;
                // Both branches pass autoPlay only when the device is online. onStartRestPlayer
                // stores that value.
                onStartRestPlayer(deviceInfoBean, autoPlay && deviceInfoBean.isOnline());
            } else {
                onStartRestPlayer(deviceInfoBean, autoPlay && deviceInfoBean.isOnline());
            }
        }
    }

    private void initPlayer() {
        LogUtil.e("MultipleSimultaneousScreensAdapter", deviceInfoBean.getP2pid() + "===initAliYunPlayer====");
        if (MyConstants.getUserInfo().isPresent()) {
            // When the device is offline, the offline text is set and the util stays null, so
            // nothing is connected.
            if (!deviceInfoBean.isOnline()) {
                myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setText(myViewBinding.getRoot().getResources().getString(R.string.device_off_line));
                return;
            }
            if (chuanTouP2PUtil == null) {
                chuanTouP2PUtil = ChuanTouP2PUtil.getInstance(MyConstants.getUserInfo().get().getChuantouUserName(), MyConstants.getUserInfo().get().getChuantouUserPWd(), chuanTouP2PListen);
            }
            // The context is wrapped in a SoftReference before it is handed to the util. Mounting
            // and connecting happen only when loginService returns true.
            boolean registSuccess = chuanTouP2PUtil.loginService(new SoftReference<Context>(myViewBinding.getRoot().getContext()), deviceInfoBean.getP2pid());
            if (registSuccess) {
                myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.removeAllViews();
                SurfaceView playSurfaceView = chuanTouP2PUtil.getPlaySurfaceView(itemPositionn);
                // A View can have only one parent, and addView throws if the surface is still
                // attached to another tile's container. So the surface is detached from its old
                // parent first.
                if (playSurfaceView != null && playSurfaceView.getParent() != null) {
                    ((ViewGroup) playSurfaceView.getParent()).removeView(playSurfaceView);
                }
                myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.addView(playSurfaceView);
                chuanTouP2PUtil.P2pConnect(deviceInfoBean.getP2pid(), deviceInfoBean.getChuanTouVideoId(), itemPositionn);
            } else {
                chuanTouP2PUtil = null;
            }
        }
    }

    /**
     * This method requires chuanTouP2PUtil to be set, because it does not check for null.
     * initPlayer calls it only after a successful first setup. P2pConnect is called whatever the
     * autoPlay argument is.
     */
    public void onStartRestPlayer(IotDeviceInfoBean deviceInfoBean, boolean autoPlay) {
        LogUtil.e("ChuanTouViewHoler", deviceInfoBean.getP2pid() + "===onStartRestPlayer====" + deviceInfoBean.getChuanTouVideoId());
        this.autoPlay = autoPlay;
        myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.removeAllViews();
        SurfaceView playSurfaceView = chuanTouP2PUtil.getPlaySurfaceView(itemPositionn);
        if (playSurfaceView != null && playSurfaceView.getParent() != null) {
            ((ViewGroup) playSurfaceView.getParent()).removeView(playSurfaceView);
        }
        myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.addView(playSurfaceView);
        chuanTouP2PUtil.P2pConnect(deviceInfoBean.getP2pid(), deviceInfoBean.getChuanTouVideoId(), itemPositionn);
    }

    /**
     * Does nothing until setData has created the util. The listener is registered again after
     * connecting, and the connecting text is set without changing the overlay's visibility.
     */
    public void onStartPlayer() {
        LogUtil.e("ChuanTouViewHoler", "===onStartPlayer====");
        if (deviceInfoBean == null || chuanTouP2PUtil == null) return;
        this.autoPlay = true;
        myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.removeAllViews();
        SurfaceView playSurfaceView = chuanTouP2PUtil.getPlaySurfaceView(itemPositionn);
        if (playSurfaceView != null && playSurfaceView.getParent() != null) {
            ((ViewGroup) playSurfaceView.getParent()).removeView(playSurfaceView);
        }
        myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.addView(playSurfaceView);
        chuanTouP2PUtil.P2pConnect(deviceInfoBean.getP2pid(), deviceInfoBean.getChuanTouVideoId(), itemPositionn);
        chuanTouP2PUtil.setChuanTouP2PListen(chuanTouP2PListen);
        myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setText(myViewBinding.getRoot().getContext().getString(R.string.device_connecting));
    }

    /**
     * Stops only the stream for this p2pid and video id. The P2P session is not disconnected, so
     * onStartPlayer can resume it without logging in again.
     */
    public void onStopPlayer() {
        LogUtil.e("ChuanTouViewHoler", "onStopPlayer");
        if (deviceInfoBean == null || chuanTouP2PUtil == null) return;
        autoPlay = false;
        chuanTouP2PUtil.P2pStopPlay(deviceInfoBean.getP2pid(), deviceInfoBean.getChuanTouVideoId());
        myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.removeAllViews();
        // The surface is removed and the stop text is shown, so the overlay covers the empty video
        // area.
        myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setText(myViewBinding.getRoot().getContext().getString(R.string.stop_play));
        myViewBinding.itemDeviceMultiChannelSameScreenLoadingChuanTou.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the stream and disconnects the p2pid, but the util reference is kept. A later setData
     * therefore takes the reconnect path in initPlayer and calls P2pConnect without calling
     * loginService again.
     */
    public void onDestroyPlayer() {
        if (deviceInfoBean != null) {
            LogUtil.e("ChuanTouViewHoler", "onDestroyPlayer==" + deviceInfoBean.getP2pid() + "-----" + deviceInfoBean.getChuanTouVideoId());
        }
        if (deviceInfoBean == null || chuanTouP2PUtil == null) return;
        autoPlay = false;
        chuanTouP2PUtil.P2pStopPlay(deviceInfoBean.getP2pid(), deviceInfoBean.getChuanTouVideoId());
        chuanTouP2PUtil.disconnectP2pID(deviceInfoBean.getP2pid());
        myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.removeAllViews();
        itemSurfaceViewMap.clear();
    }

    @Override
    public void onItemHolderMoveStart() {
        // Gives haptic feedback when a drag starts. It vibrates for 200 ms, and only on hardware
        // that has a vibrator.
        Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(200);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Lifts the tile by scaling it from 1.0 to 1.1 on both axes over 150 ms.
        animatorSet.playTogether(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleX", 1.0f, 1.1f),
                ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleY", 1.0f, 1.1f));
        animatorSet.setDuration(150);
        animatorSet.start();
    }

    @Override
    public void onItemHolderMoveEnd() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Reverses the lift from 1.1 back to 1.0. If the drag ends before the start animation
        // finishes, the scale jumps to 1.1 and then shrinks.
        animatorSet.playTogether(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleX", 1.1f, 1.0f),
                ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleY", 1.1f, 1.0f));
        animatorSet.setDuration(150);
        animatorSet.start();
    }
}
