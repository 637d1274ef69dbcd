/*
 * Shows up to four device live streams in a two-column grid and lets the user choose which devices
 * fill it from a slide-out device list. The passed-in device fills tile 0 and the other three
 * tiles start empty; the presenter supplies the user's devices through getUserDevice, and
 * confirming the list runs addDevice, which empties deselected tiles and puts newly chosen devices
 * into free ones. A double tap on a tile (doubleClickDevice) shows that stream in a full-size
 * view, either by pointing the tile's P2P proxy renderer at it or by starting one shared
 * LVLivePlayer, and exitFullScreen reverses this. onStart, onStop and onDestroy start, stop or
 * destroy the tile players through liveAdapter with type 0, 1 or 2.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen.old;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ActivityDeviceMultiChannelSameScreenBinding;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.MultipleSimultaneousScreensContract;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.MultipleSimultaneousScreensPresenter;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.AliViewHolder;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.MultipleSimultaneousScreensAdapter;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.RunHuaViewHolder;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.RendererCommon;

/**
 * Multi channel simultaneous screen page：同屏播放
 */
@Deprecated
public class DeviceMultiChannelSameScreenActivity extends BaseActivity<ActivityDeviceMultiChannelSameScreenBinding> implements MultipleSimultaneousScreensContract.View, DeviceMultiChannelSameScreenDeviceAdapter.AdapterListen, MultipleSimultaneousScreensAdapter.AdapterListen {

    /**
     * Set only through setPresenter; createdViewByBase relies on it being non-null when it calls
     * start().
     */
    private MultipleSimultaneousScreensPresenter mPresenter;//presenter
    private DeviceMultiChannelSameScreenDeviceAdapter deviceAdapter;// Device Adapter
    /**
     * Devices whose selection was last confirmed; closeDeviceListView restores check marks from
     * this list, so checks changed and then cancelled are reverted.
     */
    private List<IotDeviceInfoBean> oldAdapterSelect = new ArrayList<>();// Old adapter selection
    private MultipleSimultaneousScreensAdapter screenAdapter;// Equipment Adapter
    private IotDeviceInfoBean deviceInfoBean;// data passing
    /**
     * Adapter position of the tile shown full screen, or -1 when none; exitFullScreen uses it to
     * hand the stream back to that tile.
     */
    private int currentFullVideoIndex = -1;
    /**
     * One player shared by every AliViewHolder tile shown full screen; created on the first such
     * double tap and then reused through reset().
     */
    private LVLivePlayer aliYunLivePlayer;
    /**
     * Maps tile slot to device id: slot 0 holds the passed device and slots 1 to 3 start as empty
     * strings.
     */
    private Map<Integer, String> inputDeviceMap; // Equipment mapping set
    private Runnable startLiveRunnable;

    @Override
    public ActivityDeviceMultiChannelSameScreenBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceMultiChannelSameScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // Keeps the display awake while streams play; onResume adds this flag again and onPause
        // clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The constructed presenter is not kept here; the reference arrives through setPresenter.
        new MultipleSimultaneousScreensPresenter(this, this);
        setFullscreen(false, false, false);
        // Removes the content view's padding so the grid and the full view use the whole window.
        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
        mPresenter.start();
    }

    @Override
    protected void onClickTitleBack() {
        // 判断横屏状态
        if (myViewBinding.deviceMultiChannelSameScreenFullVideo.getVisibility() == View.VISIBLE || myViewBinding.deviceMultiChannelSameScreenFullVideoAliYun.getVisibility() == View.VISIBLE) {
            // 注销普通播放
            exitFullScreen();
        } else {
            goBackByQuick();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断横屏
            if (myViewBinding.deviceMultiChannelSameScreenFullVideo.getVisibility() == View.VISIBLE || myViewBinding.deviceMultiChannelSameScreenFullVideoAliYun.getVisibility() == View.VISIBLE) {
                // 退出横屏
                exitFullScreen();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores the flag that onPause cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 退出横屏
     */
    private void exitFullScreen() {
        // 注销普通播放
        if (myViewBinding.deviceMultiChannelSameScreenFullVideo.getVisibility() == View.VISIBLE) {
            myViewBinding.deviceMultiChannelSameScreenFullVideo.setVisibility(View.GONE);
            myViewBinding.deviceMultiChannelSameScreenFullVideo.release();
        } else if (myViewBinding.deviceMultiChannelSameScreenFullVideoAliYun.getVisibility() == View.VISIBLE) {
            myViewBinding.deviceMultiChannelSameScreenFullVideoAliYun.setVisibility(View.GONE);
        }
        if (currentFullVideoIndex > -1) {
            // getChildAt counts attached child views, so it matches the adapter position only
            // while the grid's first attached child is tile 0.
            View childAt = myViewBinding.deviceMultiChannelSameScreenRv.getChildAt(currentFullVideoIndex);
            if (myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt) != null) {
                RecyclerView.ViewHolder holder = myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt);
                if (holder instanceof RunHuaViewHolder) { // P2P 播放
                    RunHuaViewHolder viewHolder = (RunHuaViewHolder) myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt);
                    // Points the proxy back at the tile's own view, so frames go to the grid again
                    // instead of the hidden full view.
                    viewHolder.remoteProxyRenderer.setTarget(viewHolder.myViewBinding.itemDeviceMultiChannelSameScreenView);
                } else if (holder instanceof AliViewHolder) { // 阿里
                    // The shared player is stopped first, and the tile's own player restarts 1000
                    // ms later. The runnable reads currentFullVideoIndex when it runs, and that
                    // value is not reset here; with index 2 it calls
                    // onStartAliYunPlayer(iotIds.get(2)).
                    aliYunLivePlayer.stop();
                    myViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AliViewHolder viewHolder = (AliViewHolder) myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt);
                            viewHolder.onStartAliYunPlayer(viewHolder.iotIds.get(currentFullVideoIndex));
                        }
                    }, 1000);
                }
            }
        }
    }

    @Override
    public void setPresenter(MultipleSimultaneousScreensContract.Presenter presenter) {
        // The cast requires the concrete presenter class; any other Presenter implementation
        // throws ClassCastException.
        mPresenter = (MultipleSimultaneousScreensPresenter) presenter;
    }

    @Override
    public void initView() {
        deviceInfoBean = getBundle().getParcelable("KEY_DATA");
        // Without a passed device the method returns early: no grid, no device list and no click
        // listeners are set up.
        if (deviceInfoBean == null) {
            ToastUtil.showToastShort(getStringByResId(R.string.device_off_line));
            return;
        }
        // The grid is built 2000 ms later; until then screenAdapter is null, so liveAdapter does
        // nothing.
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                initSameScreen();
            }
        }, 2000);
        myViewBinding.deviceMultiChannelSameScreenDeviceRv.setLayoutManager(new LinearLayoutManager(this));
        myViewBinding.deviceMultiChannelSameScreenDeviceRv.addItemDecoration(new LinearLaySpacingItemDecoration(1, 1, MyApplication.getColorByResId(R.color.white)));
        // The presenter answers through getUserDevice.
        mPresenter.getUserDevice();
        myViewBinding.deviceMultiChannelSameScreenDeviceLayoutHideBtn.setOnClickListener(this);
        myViewBinding.deviceMultiChannelSameScreenDeviceCancel.setOnClickListener(this);
        myViewBinding.deviceMultiChannelSameScreenDeviceConfirm.setOnClickListener(this);
        myViewBinding.deviceMultiChannelSameScreenBack.setOnClickListener(this);
        myViewBinding.deviceMultiChannelShowDeviceListBtn.setOnClickListener(this);
        // clickTime belongs to this listener, so double-tap timing is tracked only for the P2P
        // full view.
        myViewBinding.deviceMultiChannelSameScreenFullVideo.setOnClickListener(new View.OnClickListener() {
            private long clickTime = 0;

            // Double-click event
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Two clicks less than 500 ms apart count as a double tap; clicks at 1000 and 1400
                // ms differ by 400 and exit full screen, while clicks at 1000 and 1600 do not.
                if (clickTime != 0 && currentTime - clickTime < 500) {
                    // 双击退出全屏
                    exitFullScreen();
                }
                clickTime = currentTime;
            }
        });
        // A maximum scale of 1 stops pinch zoom from enlarging the picture, so taps are the only
        // gesture used here.
        myViewBinding.deviceMultiChannelSameScreenFullVideoAliYun.setMaxScale(1);
        myViewBinding.deviceMultiChannelSameScreenFullVideoAliYun.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public void onScaleChanged(ZoomableTextureView view, float newScale) {

            }

            @Override
            public boolean onDoubleTap(ZoomableTextureView view, MotionEvent e) {
                exitFullScreen();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView view, MotionEvent e) {
                // Returning false leaves single taps unhandled.
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView view, MotionEvent e) {

            }

        });
    }

    /**
     * Initialize simultaneous playback 初始化同屏播放
     */
    private void initSameScreen() {
        // Initialize tiling two columns 初始化平铺两列
        myViewBinding.deviceMultiChannelSameScreenRv.setLayoutManager(new GridLayoutManager(this, 2));
        // Two spans match the four tiles laid out two by two.
        myViewBinding.deviceMultiChannelSameScreenRv.addItemDecoration(new GridSpacingItemDecoration(2, 8, false));
        // Sort according to the equipment passed value 根据传递过来的设备顺序排序
        List<IotDeviceInfoBean> list = new ArrayList<>();
        // Record 4 mappings, flexible to other devices 记录4个映射，灵活对应其他设备
        inputDeviceMap = new HashMap<>();
        if (deviceInfoBean != null) {
            list.add(deviceInfoBean);
            inputDeviceMap.put(0, deviceInfoBean.getDeviceId());
        }
        // Currently only support 4 devices, with empty file 目前只支持4个机器，补空档
        inputDeviceMap.put(1, "");
        inputDeviceMap.put(2, "");
        inputDeviceMap.put(3, "");
        // Pads the list to four entries; with the passed device present, size is 3 and three blank
        // beans are added.
        int size = 4 - list.size();
        for (int i = 0; i < size; i++) {
            list.add(new IotDeviceInfoBean());
        }
        // Initialize the adapter 初始化适配器
        screenAdapter = new MultipleSimultaneousScreensAdapter(list, this);
        myViewBinding.deviceMultiChannelSameScreenRv.setAdapter(screenAdapter);
    }

    @Override
    public void getUserDevice(List<IotDeviceInfoBean> list) {
        // Only the first delivery builds the list; later calls are ignored.
        if (deviceAdapter == null) {
            // Move the passed-in device to the top and mark it selected 将传入的设备移到首位并选中
            int length = list.size();
            for (int i = 0; i < length; i++) {
                IotDeviceInfoBean bean = list.get(i);
                // Every bean's device id must be non-null, or equals() throws.
                if (bean.getDeviceId().equals(deviceInfoBean.getDeviceId())) {
                    if (i != 0) {
                        // Moves the match to the front; a match at i = 3 turns [a, b, c, d] into
                        // [d, a, b, c]. The loop breaks right away, so the shifted indices are
                        // never used.
                        list.remove(bean);
                        list.add(0, bean);
                    }
                    bean.setCheck(true);
                    // Seeds the confirmed selection, so a cancel restores this check mark.
                    oldAdapterSelect.add(bean);
                    break;
                }
            }
            // Initialize the adapter 初始化适配器
            deviceAdapter = new DeviceMultiChannelSameScreenDeviceAdapter(list, this);
            myViewBinding.deviceMultiChannelSameScreenDeviceRv.setAdapter(deviceAdapter);
            return;
        }
    }

    @Override
    public void addDevice(int position) {
        // Open the device list open panel 打开设备列表开放面板
        myViewBinding.deviceMultiChannelSameScreenDeviceLayout.setVisibility(View.VISIBLE);
        myViewBinding.deviceMultiChannelSameScreenDeviceLayoutHideBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void clickDevice(IotDeviceInfoBean bean) {
    }

    @Override
    public void doubleClickDevice(IotDeviceInfoBean bean) {
        // 重置全屏播放的 index
        currentFullVideoIndex = -1;
        // bean.getIndex() is taken as the tile's position in the grid.
        View childAt = myViewBinding.deviceMultiChannelSameScreenRv.getChildAt(bean.getIndex());
        if (myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt) != null) {
            RecyclerView.ViewHolder holder = myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt);
            if (holder instanceof RunHuaViewHolder) { // P2P 播放
                RunHuaViewHolder viewHolder = (RunHuaViewHolder) holder;
                // 用列表项的 EGL 上下文初始化全屏渲染
                myViewBinding.deviceMultiChannelSameScreenFullVideo.init(viewHolder.eglBase.getEglBaseContext(), null);
                // 打开硬件缩放
                myViewBinding.deviceMultiChannelSameScreenFullVideo.setEnableHardwareScaler(true);
                myViewBinding.deviceMultiChannelSameScreenFullVideo.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                // From here the tile's frames go only to the full view until exitFullScreen points
                // the proxy back.
                viewHolder.remoteProxyRenderer.setTarget(myViewBinding.deviceMultiChannelSameScreenFullVideo);
                // 显示全屏画面
                myViewBinding.deviceMultiChannelSameScreenFullVideo.setVisibility(View.VISIBLE);
            } else if (holder instanceof AliViewHolder) { // 阿里
                // Offline devices show a toast, and currentFullVideoIndex stays -1.
                if (!bean.isOnline()) {
                    ToastUtil.showToastShort(getStringByResId(R.string.device_off_line));
                    return;
                }
                if (aliYunLivePlayer == null) {
                    // 初始化播放器
                    initAliYun(bean.getP2pid());
                } else {
                    // reset() drops the previous source before the same stream settings as in
                    // initAliYun are applied for the new device.
                    aliYunLivePlayer.reset();
                    aliYunLivePlayer.setLiveDataSource(bean.getP2pid(), LVStreamType.LV_STREAM_TYPE_MINOR, 3000);
                    aliYunLivePlayer.start();
                }
                myViewBinding.deviceMultiChannelSameScreenFullVideoAliYun.setVisibility(View.VISIBLE);
            }
            // Recorded only when a holder was found, so exitFullScreen knows which tile to
            // restore.
            currentFullVideoIndex = bean.getIndex();
        }
    }

    @Override
    public void selectDevice(IotDeviceInfoBean bean, boolean isSelect) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons close the panel without applying the choice; closeDeviceListView reverts
        // the checks to oldAdapterSelect.
        if (id == R.id.device_multi_channel_same_screen_device_layout_hide_btn || id == R.id.device_multi_channel_same_screen_device_cancel) {
            // Close the panel 关闭面板
            closeDeviceListView();
        } else if (id == R.id.device_multi_channel_show_device_list_btn) {
            // Open the device list open panel 打开设备列表开放面板
            myViewBinding.deviceMultiChannelSameScreenDeviceLayout.setVisibility(View.VISIBLE);
            myViewBinding.deviceMultiChannelSameScreenDeviceLayoutHideBtn.setVisibility(View.VISIBLE);
        } else if (id == R.id.device_multi_channel_same_screen_device_confirm) {
            // Determine multi-channel simultaneous screening switching equipment 判断多通道同屏切换设备
            addDevice();
        } else if (id == R.id.device_multi_channel_same_screen_back) {  // Click on the back key
            // 判断横屏状态
            if (myViewBinding.deviceMultiChannelSameScreenFullVideo.getVisibility() == View.VISIBLE) {
                // 注销普通播放
                exitFullScreen();
            } else {
                // Reached only while the P2P full view is hidden, so this closes the page.
                onClickTitleBack();
            }
        } else {
            super.onClick(v);
        }
    }

    private void addDevice() {
        // The current selection becomes the baseline that later cancels revert to.
        oldAdapterSelect.clear();
        oldAdapterSelect.addAll(deviceAdapter.userSelectDevice);
        List<IotDeviceInfoBean> oldSelectDevice = new ArrayList<>();// Selected devices not yet on screen 尚未上屏的已选设备
        // Starts as every selected device; devices already on a tile are removed below, leaving
        // only those that still need a free slot.
        oldSelectDevice.addAll(deviceAdapter.userSelectDevice);
        // Clear unselected screens, drop already shown devices from the list 清空未选中的画面，移除已在屏上的设备
        int index = 0;
        for (IotDeviceInfoBean bean : screenAdapter.getData()) {
            // A tile is kept when it is empty or its device is still selected; contains relies on
            // IotDeviceInfoBean's equals.
            if (TextUtils.isEmpty(bean.getDeviceId()) || deviceAdapter.userSelectDevice.contains(bean)) {
                if (deviceAdapter.userSelectDevice.contains(bean)) {
                    oldSelectDevice.remove(bean);
                }
                index++;
                continue;
            }
            // Set the device information to empty 将设备信息设置为空
            bean.setDeviceId("");
            // Close unselected devices 关闭未被选择的设备
            View childAt = myViewBinding.deviceMultiChannelSameScreenRv.getChildAt(index);
            // Tiles that are not attached have no live player to stop; they are only rebound.
            if (childAt == null) {
                screenAdapter.notifyItemChanged(index);
            } else {// Turn off live streaming 停止直播
                // Type 1 stops an AliViewHolder player; a RunHuaViewHolder does nothing for type
                // 1.
                liveAdapterAt(1, childAt, index);
                // Refresh data 刷新数据
                screenAdapter.notifyItemChanged(index);
            }
            index++;
        }
        // Fills free tiles in order. With tiles [A, "", B, ""] and selection {A, C, D}, B is
        // cleared first, then C goes to slot 1 and D to slot 2. Selected devices left over once
        // every tile is full are not shown.
        if (oldSelectDevice.size() > 0) {
            int p = 0;
            for (IotDeviceInfoBean bean : oldSelectDevice) {
                // Searching from p skips tiles already filled in this pass; slot p itself now has
                // an id, so it is passed over.
                for (int i = p; i < screenAdapter.getData().size(); i++) {
                    IotDeviceInfoBean infoBean = screenAdapter.getData().get(i);
                    if (TextUtils.isEmpty(infoBean.getDeviceId())) {
                        // Copies the fields into the existing placeholder bean instead of
                        // replacing it, so the adapter's list keeps the same objects.
                        infoBean.setDeviceId(bean.getDeviceId());
                        infoBean.setNickname(bean.getNickname());
                        infoBean.setP2pid(bean.getP2pid());
                        infoBean.setOnline(bean.isOnline());
                        infoBean.setDeviceType(bean.getDeviceType());
                        screenAdapter.notifyItemChanged(i);
                        p = i;
                        break;
                    }
                }
            }
        }
        closeDeviceListView();
    }

    private void closeDeviceListView() {
        myViewBinding.deviceMultiChannelSameScreenDeviceLayout.setVisibility(View.GONE);
        myViewBinding.deviceMultiChannelSameScreenDeviceLayoutHideBtn.setVisibility(View.GONE);
        // Reset the device selection status in the list 重置列表中的设备选择状态
        for (IotDeviceInfoBean i : deviceAdapter.getData()) {
            if (oldAdapterSelect.contains(i)) {
                i.setCheck(true);
                continue;
            }
            i.setCheck(false);
        }
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        // Restarts the tile players after 2000 ms; on first launch the grid may not exist yet, and
        // liveAdapter then returns without doing anything.
        myViewBinding.getRoot().postDelayed(startLiveRunnable = new Runnable() {
            @Override
            public void run() {
                liveAdapter(0); // 刷新播放
            }
        }, 2000);
        // Resumes the shared full-screen player if one was created.
        if (aliYunLivePlayer != null) {
            aliYunLivePlayer.start();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        myViewBinding.getRoot().removeCallbacks(startLiveRunnable);
        // Pauses the tile players; only AliViewHolder tiles react to type 1.
        liveAdapter(1); // 停止播放
        if (aliYunLivePlayer != null) {
            aliYunLivePlayer.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 停止直播
        liveAdapter(2);
        if (aliYunLivePlayer != null) {
            aliYunLivePlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Broadcasting operation 直播操作
     */
    private void liveAdapter(int type) {
        // The grid is built with a delay, so this can run before it exists.
        if (screenAdapter == null) {
            return;
        }
        int size = screenAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            // Only attached children are handled; positions with no attached view are skipped.
            View childAt = myViewBinding.deviceMultiChannelSameScreenRv.getChildAt(i);
            if (childAt != null) {
                liveAdapterAt(type, childAt, i);
            }
        }
    }

    /**
     * 直播操作：开始、停止或注销
     *
     * @param type    0 开始，1停止，2注销
     * @param childAt Entity 实体
     * @param i       Current position 当前位置
     */
    private void liveAdapterAt(int type, View childAt, int i) {
        // For RunHuaViewHolder only type 2 acts; types 0 and 1 leave the P2P stream as it is.
        RecyclerView.ViewHolder holder = myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt);
        if (holder != null) {
            if (holder instanceof RunHuaViewHolder) { // P2P 播放
                RunHuaViewHolder viewHolder = (RunHuaViewHolder) myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt);
                if (type == 2) {
                    // 停止 P2P 连接，注销播放
                    viewHolder.closeP2P();
                }
            } else if (holder instanceof AliViewHolder) { // 阿里
                AliViewHolder viewHolder = (AliViewHolder) myViewBinding.deviceMultiChannelSameScreenRv.getChildViewHolder(childAt);
                if (type == 0) { // 开始
                    // iotIds is read at the tile's adapter position.
                    viewHolder.onStartAliYunPlayer(viewHolder.iotIds.get(i));
                } else if (type == 1) { // 停止
                    viewHolder.onStopAliYunPlayer();
                } else if (type == 2) { // 注销
                    viewHolder.onDestroyAliYunPlayer();
                }
            }
        }
    }

    /**
     * 阿里播放器：初始化横屏播放
     */
    private void initAliYun(String p2pid) {
        LogUtil.e("dddddd", p2pid + "=======");
        // The player is built with the application context rather than the activity; it is
        // released in onDestroy.
        aliYunLivePlayer = new LVLivePlayer(MyApplication.getContext());
        // 2. Bind the texture view that shows the live video.
        aliYunLivePlayer.setTextureView(myViewBinding.deviceMultiChannelSameScreenFullVideoAliYun, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
        // 3. Set the live source (minor stream).
        aliYunLivePlayer.setLiveDataSource(p2pid, LVStreamType.LV_STREAM_TYPE_MINOR, 3000);
        // 4. Set a reconnection count of three.
        aliYunLivePlayer.setReconnectCount(3);
        // 5. Prefer hardware decoding.
        aliYunLivePlayer.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        // 6. View scale type.
        aliYunLivePlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        // 7. Listen to the player callbacks.
        aliYunLivePlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                // State changes are only logged; no branch changes behaviour.
                LogUtil.e("ddddddd", "play state= " + state.name());
                switch (state) {
                    case STATE_BUFFERING:
                        break;
                    case STATE_IDLE:
                        break;
                    case STATE_READY:
                        break;
                    case STATE_ENDED:
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(LVPlayerError error) {
                LogUtil.e("MultiChannelScreen","play state= " + error.getLocalizedMessage());
                // Errors are shown in a long toast; apart from setReconnectCount there is no retry
                // here.
                ToastUtil.showToastLong(error.getMessage());
            }

            @Override
            public void onRenderedFirstFrame(int timeCost) {
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onSeiInfoUpdate(byte[] seiInfo, int codeType, long videoTimeStamp) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] seiInfo, int codeType, long videoTimeStamp) {

            }
        });
        // 8. Start pulling the stream and playing.
        aliYunLivePlayer.start();
    }
}
