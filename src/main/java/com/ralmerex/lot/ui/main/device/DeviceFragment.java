/*
 * Runs the home device list: it loads the user's devices page by page through the presenter, shows
 * them in a list or two-column grid, and opens the matching detail, pairing, scan, 4G-card or
 * login screen when an item or button is used. The presenter answers through the
 * DeviceFragmentContract.View callbacks, chiefly getUserDeviceList, which merges each page into
 * the adapter, passes the device ids to DeviceMQTTService and logs in the P2P helpers once.
 * EventBus events patch single rows in place (online state, nickname, screenshot time, message
 * type) without a reload. The adapter's data list is the shared state that the scroll listener,
 * the event handlers, sorting, topping and the native ad rows all read and change, so its row
 * positions must stay in step with the adapter notifications.
 */
package com.ralmerex.lot.ui.main.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.RoomTypeBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.FragmentDeviceBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.service.mqtt.DeviceMQTTService;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.detail.ali_yun.DeviceDetailAliYunActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouCustomActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PCustomUtil;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PUtil;
import com.ralmerex.lot.ui.device.detail.lan.DeviceDetailLANActivity;
import com.ralmerex.lot.ui.device.detail.runhua.DeviceDetailRunHuaActivity;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.main.device.adapter.DeviceFragmentAdapter;
import com.ralmerex.lot.ui.main.device.custom_sort.DeviceFragmentCustomSortActivity;
import com.ralmerex.lot.ui.message_setting.wechat_push_setting.WeChatPushSettingActivity;
import com.ralmerex.lot.ui.pairing.SelectProductPairActivity;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.scan.ScanCodeActivity;
import com.ralmerex.lot.ui.video_play.VideoPlayActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.DeviceUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.DeviceFragmentSortPopup;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.utils.view.home_device_menu.HomeDeviceMenuPopu;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.MyItemTouchHelperCallback;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the adapter's item listener, the pull-to-refresh listener and the
 * sort popup's listener, so most user and network events come back through methods of this class.
 */
public class DeviceFragment extends BaseFragment<FragmentDeviceBinding> implements DeviceFragmentContract.View, DeviceFragmentAdapter.AdapterListen, SwipeRefreshLayout.OnRefreshListener, DeviceFragmentSortPopup.PopupWindowListen {
    /**
     * Assigned only in setPresenter, never in this class's constructor, so it is null until the
     * presenter hands itself back.
     */
    private DeviceFragmentPresenter mPresenter;
    /**
     * Rooms from the last getUserRooms answer, or a single default room when that answer was null.
     */
    private List<RoomTypeBean> rooms;
    /**
     * Created once on the first device with neither ICCID nor merchant URL, then reused, and
     * dismissed in onDestroy.
     */
    private MessageDialog noICCIdDialog;
    /**
     * Null until the first getUserDeviceList answer arrives, so every handler checks it before
     * touching the list.
     */
    private DeviceFragmentAdapter mainListAdapter;
    /**
     * Built lazily on the first tap of the style button, with the sort type current at that
     * moment.
     */
    private DeviceFragmentSortPopup sortPopup;
    /**
     * Both layout managers and both decorations are kept so itemMenuClick can swap between list
     * and grid without recreating them.
     */
    private LinearLayoutManager deviceLinearLayoutManager;
    private LinearLaySpacingItemDecoration linearLaySpacingItemDecoration;
    private GridLayoutManager deviceGridLayoutManager;
    private GridSpacingItemDecoration gridSpacingItemDecoration;
    private ATNative mATNative;
    /**
     * Set when the scroll listener wants the next page while a refresh is running, so that page is
     * requested once the refresh answer arrives.
     */
    private boolean resetLoadingMore;
    /**
     * Guards the scroll listener so only one next-page request is in flight; cleared by every
     * getUserDeviceList answer.
     */
    private boolean loadingMore;
    /**
     * 0 by time, 1 by use, 2 by online state, 3 custom, as set in itemMenuClick and kept in MMKV
     * under Home_Device_Sort_Type.
     */
    private int deviceListSortType;
    private HomeDeviceMenuPopu menuPopu;
    /**
     * Created on the first type-3 device seen in a list answer and logged out in onDestroy; the
     * Custom variant serves product type 7.
     */
    private ChuanTouP2PUtil chuanTouP2PUtil;
    private ChuanTouP2PCustomUtil chuanTouP2PCustomUtil;
    /**
     * Latest screenshot time per device id, kept across list reloads so a newer time from an event
     * is not overwritten by an older one from the server.
     */
    private Map<String, Long> deviceShotImgMap = new HashMap<>();

    @Override
    protected FragmentDeviceBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDeviceBinding.inflate(inflater, container, false);
    }

    /**
     * Dismisses dialogs, logs out the P2P helpers and drops the ad listener so no callback reaches
     * this fragment after it is gone.
     */
    @Override
    public void onDestroy() {
        if (noICCIdDialog != null) {
            noICCIdDialog.dismiss();
            noICCIdDialog = null;
        }
        if (sortPopup != null) {
            sortPopup.dismiss();
            sortPopup = null;
        }
        if (chuanTouP2PUtil != null) {
            chuanTouP2PUtil.logoutService();
        }
        if (chuanTouP2PCustomUtil != null) {
            chuanTouP2PCustomUtil.logoutService();
        }
        if (mainListAdapter != null) {
            mainListAdapter.destroyAdView();
        }
        if (mATNative != null) {
            // Clearing the listener stops onNativeAdLoaded from touching a destroyed adapter if a
            // request is still pending.
            mATNative.setAdListener(null);
            mATNative = null;
        }
        super.onDestroy();
        // Registered in onMyCreateView, so each register is paired with this unregister.
        EventBus.getDefault().unregister(this);
        // Tells DeviceMQTTService about the teardown with Type_Style 5; onStart sends 4 and list
        // answers send 3 or 1.
        Intent intent = new Intent(getContext(), DeviceMQTTService.class);
        intent.putExtra("Type_Style", DeviceMQTTService.Type_Stop_Listen);
        startService(intent, false);
    }

    @Override
    protected void onMyCreateView(View view, Bundle savedInstanceState) {
        // Must register before any event is posted, otherwise refresh and status events sent
        // during startup are lost.
        EventBus.getDefault().register(this);
        // The instance is not stored here; mPresenter gets it through setPresenter, which has to
        // run before the start() call below or that call throws.
        new DeviceFragmentPresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void initView() {
        // Restores the sort chosen last time; 0 (by time) when nothing is stored.
        deviceListSortType = MMKVUtil.getInstance().getInt("Home_Device_Sort_Type", 0);
        initRecyclerView();
        myViewBinding.fragmentDeviceRefresh.setColorSchemeColors(MyApplication.getColorByResId(R.color.colorPrimary));
        myViewBinding.fragmentDeviceRefresh.setOnRefreshListener(this);
        myViewBinding.fragmentDeviceScanBtn.setOnClickListener(this);
        myViewBinding.fragmentDeviceAddBtn.setOnClickListener(this);
        myViewBinding.fragmentDeviceListShowStyleBtn.setOnClickListener(this);
        myViewBinding.deviceFragmentNotLogin.setOnClickListener(this);
        setScanCallBack();
        // Sets the loading spinner to a fixed 100 by 100 pixels; changing the params before layout
        // means no requestLayout call is needed.
        myViewBinding.fragmentDeviceLoadingLayout.includeLoadingMsgBar.getLayoutParams().width = 100;
        myViewBinding.fragmentDeviceLoadingLayout.includeLoadingMsgBar.getLayoutParams().height = 100;
        // Logged-in users get the spinner and a first-page request; otherwise the refresh layout
        // is hidden behind the not-logged-in view.
        if (MyConstants.getUserInfo().isPresent()) {
            myViewBinding.fragmentDeviceLoadingLayout.getRoot().setVisibility(View.VISIBLE);
            mPresenter.getUserDeviceList(true, deviceListSortType);
        } else {
            myViewBinding.deviceFragmentNotLogin.setVisibility(View.VISIBLE);
            myViewBinding.fragmentDeviceRefresh.setVisibility(View.GONE);
        }
        // Tablets start in the grid (see initRecyclerView) and have no style switch or scanner
        // button.
        if (isTabletDevice()) {
            myViewBinding.fragmentDeviceListShowStyleBtn.setVisibility(View.INVISIBLE);
            myViewBinding.fragmentDeviceScanBtn.setVisibility(View.INVISIBLE);
        }
        if (isTabletDeviceNoFunctions()) {
            myViewBinding.fragmentDeviceAddBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reaches SwipeRefreshLayout's private mCircleView by reflection and calls its
     * setBackgroundColor with the given color.
     */
    private void setSwipeRefreshLayoutCircleBackgroundColor(SwipeRefreshLayout swipeRefreshLayout, int color) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            f.setAccessible(true);
            Object object = f.get(swipeRefreshLayout);
            if (object != null) {
                object.getClass().getMethod("setBackgroundColor", int.class).invoke(object, color);
            }
        } catch (Exception e) {
            LogUtil.e("ddddd", e.getMessage());
            myViewBinding.fragmentDeviceRefresh.setColorSchemeColors(MyApplication.getColorByResId(R.color.colorPrimary));
        }
    }

    private void initRecyclerView() {
        // The grid has two spans; getSpanSize below makes some rows take both.
        deviceGridLayoutManager = new GridLayoutManager(mContext, 2);
        deviceGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position equal to the data size is the one row the adapter may show past its
                // data, and "-3" rows are ads; both take the full width of 2 spans while devices
                // take 1, so a grid of 3 devices plus an ad is two rows of pairs, the second half
                // empty, then the ad.
                if (position == mainListAdapter.getData().size() || mainListAdapter.getData().get(position).getDeviceId1().equals(DeviceFragmentAdapter.Type_Ad)) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        deviceLinearLayoutManager = new LinearLayoutManager(getContext());

        // Both decorations use a 16dp gap; only one is attached at a time, matching the active
        // layout manager.
        linearLaySpacingItemDecoration = new LinearLaySpacingItemDecoration(1, ScreenUtils.dip2px(MyApplication.getContext(), 16), true);
        gridSpacingItemDecoration = new GridSpacingItemDecoration(2, ScreenUtils.dip2px(MyApplication.getContext(), 16), true);
        // Tablets always start in the grid, phones in the list; itemMenuClick can switch later.
        if (isTabletDevice()) {
            myViewBinding.fragmentDeviceRv.setLayoutManager(deviceGridLayoutManager);
            myViewBinding.fragmentDeviceRv.addItemDecoration(gridSpacingItemDecoration);

        } else {
            myViewBinding.fragmentDeviceRv.setLayoutManager(deviceLinearLayoutManager);
            myViewBinding.fragmentDeviceRv.addItemDecoration(linearLaySpacingItemDecoration);
        }
        // Adds drag support; the order it produces is saved in onPause through
        // MyConstants.addLocalDeviceSort.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback());
        touchHelper.attachToRecyclerView(myViewBinding.fragmentDeviceRv);
        // Pagination is driven by scroll-state changes, not by every scroll offset, so the check
        // runs when scrolling starts or stops.
        myViewBinding.fragmentDeviceRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Stays 0 if the layout manager is neither type, so no next-page request is made
                // in that case.
                int lastVisibleItem = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof GridLayoutManager) {
                    lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
                //当前RecyclerView显示出来的最后一个的item的position
                if (layoutManager != null && lastVisibleItem == (layoutManager.getItemCount() - 1) && mainListAdapter != null && !mainListAdapter.isNoMoreData()) {
                    // Only fires when the last visible row is the last item and the adapter still
                    // expects more; if a refresh is running the request is deferred through
                    // resetLoadingMore instead of racing with it.
                    if (!loadingMore) {
                        loadingMore = true;
                        // Requesting a next page (false) while page one is reloading could append
                        // stale data, so the request waits for the refresh answer.
                        if (!mPresenter.refreshing) {
                            mPresenter.getUserDeviceList(false, deviceListSortType);
                        } else {
                            resetLoadingMore = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles results from ScanCodeActivity, which both the scan button and itemAddDevice start
     * for a result.
     */
    private void setScanCallBack() {
        setActivityForResultCallBack(new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // Non-string results are ignored; an empty string shows a toast that the QR
                // content can't be used for binding.
                if (result instanceof String) {
                    String code = result.toString();
                    LogUtil.e("dddddddddQR", code);
                    if (!TextUtils.isEmpty(code)) {
                        Bundle bundle = new Bundle();
                        // The scanned text is passed on unchanged as KEY_ID with KEY_TYPE 2 to the
                        // send-message pairing screen.
                        bundle.putString("KEY_ID", code);
                        bundle.putInt("KEY_TYPE", 2);
                        redirectActivity(SendMsgToDeviceActivity.class, bundle);
                    } else {
                        ToastUtil.showToastLong(getStringByRes(R.string.qr_content_not_supported_binding));
                    }
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The host is cast to MainActivity, so this fragment assumes it is only hosted there.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).checkShowGuideView();
        }
    }

    /**
     * Reloads the list if the fragment has no adapter yet (for example after login) and sets the
     * visibility of the login view and the push banner.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The guide check runs only when this fragment is the main activity's current tab.
        if (getActivity() != null && ((MainActivity) getActivity()).getCurrentFragment() instanceof DeviceFragment) {
            ((MainActivity) getActivity()).checkShowGuideView();
        }
        if (MyConstants.getUserInfo().isPresent()) {
            // An adapter exists only after a list answer; skipping while refreshing avoids a
            // second first-page request on top of the one initView started.
            if (mainListAdapter == null && !mPresenter.refreshing) {
                // Posting delays the request until the view hierarchy has processed pending
                // layout, so the loading view can be shown first.
                myViewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        myViewBinding.fragmentDeviceLoadingLayout.getRoot().setVisibility(View.VISIBLE);
                        mPresenter.getUserRooms();
                        mPresenter.getUserDeviceList(true, deviceListSortType);
                    }
                });
            }
            myViewBinding.deviceFragmentNotLogin.setVisibility(View.GONE);
            myViewBinding.fragmentDeviceRefresh.setVisibility(View.VISIBLE);

            // The banner shows only when push type is not 1, MyConstants.hasShowOpenWeChatPush()
            // allows it and the user has at least one bound device; every other path hides it.
            if (MyConstants.getUserInfo().isPresent() && MyConstants.getUserInfo().get().getWpushType() != 1) {
                if (MyConstants.hasShowOpenWeChatPush()) {
                    if (MyConstants.getUserInfo().get().getBindDeviceSize() > 0) {
                        myViewBinding.fragmentDeviceTopOpenWxPushLayout.setVisibility(View.VISIBLE);
                        // Click listeners are set here rather than in initView because the banner
                        // is only used on this path.
                        myViewBinding.fragmentDeviceTopOpenWxPushClose.setOnClickListener(this);
                        myViewBinding.fragmentDeviceTopOpenWxPushOpen.setOnClickListener(this);
                    } else {
                        myViewBinding.fragmentDeviceTopOpenWxPushLayout.setVisibility(View.GONE);
                    }
                } else {
                    myViewBinding.fragmentDeviceTopOpenWxPushLayout.setVisibility(View.GONE);
                }
            } else {
                myViewBinding.fragmentDeviceTopOpenWxPushLayout.setVisibility(View.GONE);
            }
        } else {
            myViewBinding.fragmentDeviceTopOpenWxPushLayout.setVisibility(View.GONE);
            myViewBinding.deviceFragmentNotLogin.setVisibility(View.VISIBLE);
            myViewBinding.fragmentDeviceRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Either reloads the whole first page or patches one row's online state, depending on whether
     * the event names a device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceByEvenBus(EvenBusBase.RefreshHomeDeviceDate evenbus) {
        // Events can arrive while the binding exists but views are detached; posting to the root
        // runs the update after pending layout work.
        if (myViewBinding.getRoot() == null) {
            return;
        }
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // No device id, or no adapter yet to patch, means a full reload with the spinner
                // shown.
                if (TextUtils.isEmpty(evenbus.deviceId) || mainListAdapter == null) {
                    myViewBinding.fragmentDeviceRefresh.setRefreshing(true);
                    mPresenter.getUserDeviceList(true, deviceListSortType);
                } else {
                    // Single-row patches are dropped while the fragment is hidden; the next reload
                    // brings the state up to date.
                    if (isVisible) {
                        int dataSize = mainListAdapter.getData().size();
                        for (int i = 0; i < dataSize; i++) {
                            if (evenbus.deviceId.equals(mainListAdapter.getData().get(i).getDeviceId())) {
                                // Sleep forces status 3; an online/offline change is applied only
                                // to devices not in status 3 and only when it differs, so a
                                // sleeping row keeps its sleep state and an unchanged state causes
                                // no redraw.
                                if (evenbus.isSleep) {
                                    mainListAdapter.getData().get(i).setOnLineStatus(3);
                                    mainListAdapter.notifyItemChanged(i);
                                } else if (mainListAdapter.getData().get(i).getOnLineStatus() != 3 && mainListAdapter.getData().get(i).isOnline() != evenbus.onLine) {
                                    LogUtil.e("llllllll", "RefreshHomeDeviceDate 刷新 deviceId=" + evenbus.deviceId);
                                    mainListAdapter.getData().get(i).setOnline(evenbus.onLine);
                                    mainListAdapter.notifyItemChanged(i);
                                }
                                // Device ids are treated as unique, so the search stops at the
                                // first match.
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Updates one device's screenshot time so its row reloads the thumbnail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceShotImage(EvenBusBase.RefreshDeviceShotImage refreshDeviceShotImage) {
        // The same timestamp goes into the map and the row, so a later list reload (see
        // getUserDeviceList) keeps this time.
        long time = System.currentTimeMillis();
        // Stored before the view check, so the time survives even if no row can be redrawn now.
        deviceShotImgMap.put(refreshDeviceShotImage.deviceId, time);
        if (myViewBinding.getRoot() == null) {
            return;
        }
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (mainListAdapter != null) {
                    int i = 0;
                    for (IotDeviceInfoBean deviceInfoBean : mainListAdapter.getData()) {
                        // A row matches on either its main id or its second id; i counts rows so
                        // notifyItemChanged targets the matching position.
                        if (!deviceInfoBean.getDeviceId().equals(refreshDeviceShotImage.deviceId) && !refreshDeviceShotImage.deviceId.equals(deviceInfoBean.getDeviceId2())) {
                            i++;
                            continue;
                        }
                        deviceInfoBean.setDeviceShotTime(time);
                        mainListAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Finds the row by device id and redraws it with the new nickname; rows after the first match
     * are not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceNickName(EvenBusBase.RefreshDeviceNickName refreshDeviceNickName) {
        if (myViewBinding.getRoot() == null) {
            return;
        }
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (mainListAdapter != null) {
                    int i = 0;
                    for (IotDeviceInfoBean deviceInfoBean : mainListAdapter.getData()) {
                        if (deviceInfoBean.getDeviceId().equals(refreshDeviceNickName.deviceId)) {
                            deviceInfoBean.setNickname(refreshDeviceNickName.deviceNickName);
                            mainListAdapter.notifyItemChanged(i);
                            return;
                        }
                        i++;
                    }
                }
            }
        });
    }

    /**
     * Copies online state and message type from the event's bean onto the matching row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDeviceInfoOnLine(EvenBusBase.RefreshDeviceInfoBean refreshDeviceInfoBean) {
        if (myViewBinding.getRoot() == null) {
            return;
        }
        // An event without a bean carries nothing to copy, so it is dropped before posting.
        if (refreshDeviceInfoBean.deviceInfoBean == null) {
            return;
        }
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (mainListAdapter != null) {
                    int i = 0;
                    for (IotDeviceInfoBean deviceInfoBean : mainListAdapter.getData()) {
                        // Matching is by device id only; the rest of the row's fields stay as
                        // loaded.
                        if (deviceInfoBean.getDeviceId().equals(refreshDeviceInfoBean.deviceInfoBean.getDeviceId())) {
                            mainListAdapter.getData().get(i).setOnline(refreshDeviceInfoBean.deviceInfoBean.isOnline());
                            mainListAdapter.getData().get(i).setDeviceMessageType(refreshDeviceInfoBean.deviceInfoBean.getDeviceMessageType());
                            mainListAdapter.notifyItemChanged(i);
                            return;
                        }
                        i++;
                    }
                }
            }
        });
    }

    /**
     * Shows or hides the no-network overlay as the connectivity event reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNetStatusByEvenBus(EvenBusBase.NetStatus evenbus) {
        if (evenbus.hasNet) {
            myViewBinding.deviceFragmentNotNetworkView.getRoot().setVisibility(View.GONE);
        } else {
            myViewBinding.deviceFragmentNotNetworkView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the presenter; the cast means only DeviceFragmentPresenter may be passed, since
     * this class reads its refreshing, page and pageSize fields directly.
     */
    @Override
    public void setPresenter(DeviceFragmentContract.Presenter presenter) {
        mPresenter = (DeviceFragmentPresenter) presenter;
    }

    /**
     * Every button here needs a login; a logged-out tap goes to the login screen instead.
     */
    @Override
    public void onClick(View v) {
        if (!MyConstants.getUserInfo().isPresent()) {
            // The not-logged-in view itself already says what to do, so only other buttons show
            // the toast.
            if (v.getId() != R.id.device_fragment_not_login) {
                ToastUtil.showToastShort(getString(R.string.login_first));
            }
            redirectActivity(LoginActivity.class);
            return;
        }
        // Dispatches on view id; ids not handled here go to the base class.
        if (v.getId() == R.id.fragment_device_add_btn) {
            redirectActivity(SelectProductPairActivity.class);
        } else if (v.getId() == R.id.fragment_device_scan_btn) {
            // Scanning needs the camera permission, asked through the host BaseActivity; the
            // result comes back in setScanCallBack.
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                    @Override
                    public void hasPermission(boolean isAllGranted) {
                        if (isAllGranted) {
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_TYPE", "Go_Hand_Pairing");
                            redirectActivityForResult(ScanCodeActivity.class, bundle);
                        } else {
                            ToastUtil.showToastLong("获取摄像头权限失败，请手动进去系统设置给予权限再扫码");
                        }
                    }
                }, Manifest.permission.CAMERA);
            } else {
                ToastUtil.showToastLong("无法请求摄像头权限，请手动进去系统设置给予权限再扫码");
            }
        } else if (v.getId() == R.id.fragment_device_list_show_style_btn) {
            // The sort and style popup needs an adapter to switch, so taps before the first list
            // answer do nothing.
            if (mainListAdapter == null) {
                return;
            }
            if (sortPopup == null) {
                sortPopup = new DeviceFragmentSortPopup(getContext(), deviceListSortType, this);
            }
            // Drops down under the style button with a 40 by 10 pixel offset.
            sortPopup.showAsDropDown(myViewBinding.fragmentDeviceListShowStyleBtn, 40, 10, Gravity.BOTTOM);
        } else if (v.getId() == R.id.fragment_device_top_open_wx_push_close) {
            // Records the dismissal time so MyConstants.hasShowOpenWeChatPush can hold the banner
            // back later.
            MyConstants.refreshShowOpenWeChatPushTime(System.currentTimeMillis());
            myViewBinding.fragmentDeviceTopOpenWxPushLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.fragment_device_top_open_wx_push_open) {
            redirectActivity(WeChatPushSettingActivity.class);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Lets other screens show or hide the push banner directly, bypassing the checks in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOpenWeChatPushBanner(EvenBusBase.ShowHomeOpenWeChatPushBanner evenbus) {
        if (evenbus.show) {
            myViewBinding.fragmentDeviceTopOpenWxPushLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.fragmentDeviceTopOpenWxPushLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A pull always reloads page one with the current sort.
     */
    @Override
    public void onRefresh() {
        mPresenter.getUserDeviceList(true, deviceListSortType);
    }

    /**
     * Receives each page from the presenter: null means the request failed or returned nothing
     * usable, a list is merged in, and isFirstData tells page one from a next page.
     */
    @Override
    public void getUserDeviceList(@Nullable List<IotDeviceInfoBean> data, boolean isFirstData) {
        // Both spinners stop whatever the outcome.
        myViewBinding.fragmentDeviceRefresh.setRefreshing(false);
        myViewBinding.fragmentDeviceLoadingLayout.getRoot().setVisibility(View.GONE);
        // Failure path: an empty adapter is set so the empty message can show, and the refreshing
        // flag is left to the presenter.
        if (data == null) {
            // Lets the scroll listener retry the next page.
            loadingMore = false;
            if (mainListAdapter == null) {
                mainListAdapter = new DeviceFragmentAdapter(null, this);
                mainListAdapter.setPageSize(mPresenter.pageSize);
                if (!MyConstants.getUserInfo().isPresent()) {
                    mainListAdapter.setEmptyMsg(getStringByRes(R.string.login_first));
                }
                myViewBinding.fragmentDeviceRv.setAdapter(mainListAdapter);
            }
            // MainActivity is told page one is done even when it failed, so its own wait can end.
            if (isFirstData && getActivity() != null) {
                ((MainActivity) getActivity()).refreshDataOver();
            }
        } else {
            // Without an activity there is no Context for the service intent, so the MQTT and
            // shot-time steps are skipped.
            if (getActivity() != null) {
                ArrayList<String> allDevices = new ArrayList<>();
                for (IotDeviceInfoBean deviceInfo : data) {
                    // Keeps the newer of the event time and the server time: if an event stored
                    // 2000 for device A and the server sends 1500, the row shows 2000; a device
                    // not seen before seeds the map with its server time.
                    Long shotTime = deviceShotImgMap.get(deviceInfo.getDeviceId());
                    if (shotTime == null) {
                        deviceShotImgMap.put(deviceInfo.getDeviceId(), deviceInfo.getDeviceShotTime());
                    } else {
                        deviceInfo.setDeviceShotTime(shotTime);
                    }
                    allDevices.add(deviceInfo.getDeviceId());
                }
                // Passes all device ids of this page to DeviceMQTTService, with Type_Style 3 for
                // page one and 1 for later pages.
                Intent intent = new Intent(getContext(), DeviceMQTTService.class);
                if (isFirstData) {
                    intent.putExtra("Type_Style", DeviceMQTTService.Type_Init_List);
                } else {
                    intent.putExtra("Type_Style", DeviceMQTTService.Type_Add);
                }
                intent.putStringArrayListExtra("KEY_LIST_DATA", allDevices);
                startService(intent, false);
                if (isFirstData) {
                    ((MainActivity) getActivity()).refreshDataOver();
                }
            }
            // Counted before the placeholder row is added, so an empty answer leaves the count at
            // 0 and no ad is requested.
            MyConstants.userDeviceCount = data.size();
            // On phones an empty first page (or first answer of all) gets a placeholder row with
            // id "-1" instead of an empty list; empty later pages add nothing.
            if (data.isEmpty() && (mainListAdapter == null || isFirstData) && !isTabletDevice()) {
                data.add(new IotDeviceInfoBean(DeviceFragmentAdapter.Type_Add));
            }
            // Grid cells hide the tip, matching what itemMenuClick does when switching to the
            // grid.
            if (myViewBinding.fragmentDeviceRv.getLayoutManager() instanceof GridLayoutManager) {
                for (IotDeviceInfoBean deviceInfoBean : data) {
                    deviceInfoBean.setShowTip(false);
                }
            }
            // First answer: the adapter is created with this page; later answers either replace
            // the data (page one) or append (next page).
            if (mainListAdapter == null) {
                mainListAdapter = new DeviceFragmentAdapter(data, this);
                mainListAdapter.setPageSize(mPresenter.pageSize);
                if (!MyConstants.getUserInfo().isPresent()) {
                    mainListAdapter.setEmptyMsg(getStringByRes(R.string.login_first));
                } else if (data.isEmpty()) {
                    mainListAdapter.setEmptyMsg(getStringByRes(R.string.no_device_can_connected));
                } else {
                    if (MyConstants.userDeviceCount > 0) {
                        showAd();
                    }
                }
                myViewBinding.fragmentDeviceRv.setAdapter(mainListAdapter);
            } else {
                if (isFirstData) {
                    // Replacing the data also resets the ad deletion offset used by
                    // itemAdCloseClick and scrolls to the top.
                    mainListAdapter.setData(data);
                    mainListAdapter.deleteAdIndex = 0;
                    myViewBinding.fragmentDeviceRv.scrollToPosition(0);
                    if (MyConstants.userDeviceCount > 0) {
                        showAd();
                    }

                } else {
                    mainListAdapter.addData(data);
                    // Ads are appended on next pages only while the presenter's page is below 3,
                    // which caps how many ads a long list gets.
                    if (MyConstants.userDeviceCount > 0 && mPresenter.page < 3) {
                        showAd();
                    }
                }
            }
            // Publishes the full merged list, ad rows included, for other screens.
            MyConstants.setUserDeviceListNow(mainListAdapter.getData());
            // The refresh is over here, so the scroll listener may request next pages directly
            // again.
            mPresenter.refreshing = false;
            loadingMore = false;
            // A next-page request that arrived during the refresh is replayed once now.
            if (resetLoadingMore) {
                LogUtil.e("dddddd", "首页加载更多被刷新阻碍了--重新加载一次");
                resetLoadingMore = false;
                mPresenter.getUserDeviceList(false, deviceListSortType);
            }
            // The first type-3 device of each kind creates and logs in its P2P helper; later
            // devices reuse it, and connectP2PId is called per device in itemDeviceClick.
            for (IotDeviceInfoBean deviceInfo : mainListAdapter.getData()) {
                if (deviceInfo.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
                    // Product type 7 uses the Custom helper, logged in without a P2P id; other
                    // type-3 devices use the plain helper, logged in with the first such device's
                    // P2P id.
                    if (deviceInfo.getDeviceProductType() == 7) {
                        if (chuanTouP2PCustomUtil == null) {
                            chuanTouP2PCustomUtil = ChuanTouP2PCustomUtil.getInstance(MyConstants.getUserInfo().get().getChuantouUserName(), MyConstants.getUserInfo().get().getChuantouUserPWd());
                            // A SoftReference is passed so the helper does not hold the Context
                            // strongly.
                            chuanTouP2PCustomUtil.loginService(new SoftReference<Context>(getContext()));
                        }
                    } else {
                        if (chuanTouP2PUtil == null) {
                            chuanTouP2PUtil = ChuanTouP2PUtil.getInstance(MyConstants.getUserInfo().get().getChuantouUserName(), MyConstants.getUserInfo().get().getChuantouUserPWd());
                            chuanTouP2PUtil.loginService(new SoftReference<Context>(getContext()), deviceInfo.getP2pid());
                        }
                    }
                }
            }
        }
    }


    /**
     * Keeps the room list, or a single default room when the presenter returns null.
     */
    @Override
    public void getUserRooms(List<RoomTypeBean> data) {
        rooms = data;
        if (data == null) {
            rooms = new ArrayList<>();
            RoomTypeBean roomTypeBean = new RoomTypeBean();
            roomTypeBean.setName("全部");
            rooms.add(roomTypeBean);
        }
    }

    /**
     * Reports the click for the product, then opens the detail screen chosen by device type with
     * the bean as KEY_DATA.
     */
    @Override
    public void itemDeviceClick(IotDeviceInfoBean data) {
        mPresenter.deviceClickThroughRate(data.getProductId());
        Bundle bundle = new Bundle();
        // An empty nickname is replaced by the product id on the bean itself, so the detail screen
        // and this row both show it.
        if (TextUtils.isEmpty(data.getNickname())) {
            data.setNickname(data.getProductId());
        }
        bundle.putParcelable("KEY_DATA", data);
        // Type 1 opens the AliYun screen, type 3 the ChuanTou screens, and every other type the
        // RunHua screen.
        if (data.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
            redirectActivity(DeviceDetailAliYunActivity.class, bundle);
        } else {
            if (data.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
                // For type 3 the matching P2P helper, if already logged in, starts connecting
                // before the screen opens; product type 7 uses the Custom helper and screen.
                if (data.getDeviceProductType() == 7) {
                    if (chuanTouP2PCustomUtil != null) {
                        chuanTouP2PCustomUtil.connectP2PId(data.getP2pid());
                    }
                    redirectActivity(DeviceDetailChuanTouCustomActivity.class, bundle);
                } else {
                    if (chuanTouP2PUtil != null) {
                        chuanTouP2PUtil.connectP2PId(data.getP2pid());
                    }
                    redirectActivity(DeviceDetailChuanTouActivity.class, bundle);
                }
            } else {
                redirectActivity(DeviceDetailRunHuaActivity.class, bundle);
            }
        }
    }

    /**
     * With LAN available the user picks: confirm opens the LAN screen, cancel the normal detail
     * screen for the device type; without LAN the normal screen opens directly.
     */
    private void showLanPlayMsgDialog(boolean lanAvailable, IotDeviceInfoBean data, Bundle bundle) {
        if (lanAvailable) {
            MessageDialog messageDialog = new MessageDialog("当前设备可以本地局域网观看，但部分功能无法使用，是否需要进入本地局域网观看？", new MessageDialog.ClickListen() {
                @Override
                public void cancelClick() {
                    if (data.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                        redirectActivity(DeviceDetailAliYunActivity.class, bundle);
                    } else {
                        redirectActivity(DeviceDetailRunHuaActivity.class, bundle);
                    }
                }

                @Override
                public void confirmClick() {
                    redirectActivity(DeviceDetailLANActivity.class, bundle);
                }
            });
            // Shown through the child fragment manager so the dialog's lifetime follows this
            // fragment.
            messageDialog.show(getChildFragmentManager(), "");
        } else {
            if (data.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                redirectActivity(DeviceDetailAliYunActivity.class, bundle);
            } else {
                redirectActivity(DeviceDetailRunHuaActivity.class, bundle);
            }
        }
    }

    /**
     * Add-device row in the list: a logged-out user gets the login message and screen, otherwise
     * the scanner opens after the camera permission.
     */
    @Override
    public void itemAddDevice() {
        // mainListAdapter is used unchecked here, which holds because this is only called from the
        // adapter's rows.
        if (!MyConstants.getUserInfo().isPresent()) {
            mainListAdapter.setEmptyMsg(getStringByRes(R.string.login_first));
            redirectActivity(LoginActivity.class);
            return;
        }
        ((BaseActivity) getActivity()).CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean isAllGranted) {
                if (isAllGranted) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TYPE", "Go_Hand_Pairing");
                    redirectActivityForResult(ScanCodeActivity.class, bundle);
                }
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Switches the main activity to its third bottom tab, only while this fragment is visible.
     */
    @Override
    public void itemAddDemo() {
        if (isVisible && getActivity() != null) {
            ((MainActivity) getActivity()).clickMainBottom(R.id.main_bottom_menu_3);
        }
    }

    /**
     * Opens the tutorial video from a fixed address with a localized title.
     */
    @Override
    public void itemUsingTutorials() {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", "http://media.example/iot/alarmIcon/87059638a2f0d4c28609a3c8418152f5.mp4");
        bundle.putString("KEY_TITLE_NAME", getStringByRes(R.string.device_using_tutorials));
        redirectActivity(VideoPlayActivity.class, bundle);
    }

    /**
     * Opens whatever screen the row's menu picked, passing the device as KEY_DATA.
     */
    @Override
    public void itemMenuClick(Class<? extends Activity> resource, IotDeviceInfoBean iotDeviceInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", iotDeviceInfoBean);
        redirectActivity(resource, bundle);
    }

    /**
     * The presenter looks up the SIM card and answers through checkFlow4GCardNumber.
     */
    @Override
    public void goTo4GDetail(IotDeviceInfoBean data) {
        mPresenter.checkFlow4GCardNumber(data.getProductId());
    }

    /**
     * Chooses between a no-card dialog, the 4G detail screen and the card merchant's web page.
     */
    @Override
    public void checkFlow4GCardNumber(Flow4GInfoBean data) {
        // Only when both ICCID and merchant URL are empty is there no card to show.
        if (TextUtils.isEmpty(data.getIccid()) && TextUtils.isEmpty(data.getCardMerchantUrl())) {
            // The dialog is built once; its buttons do nothing beyond closing it.
            if (noICCIdDialog == null) {
                noICCIdDialog = new MessageDialog(getStringByRes(R.string.device_no_iccid_title), getStringByRes(R.string.device_no_iccid_msg), true, new MessageDialog.ClickListen() {
                    @Override
                    public void cancelClick() {
                    }

                    @Override
                    public void confirmClick() {
                    }
                });
                noICCIdDialog.setMessageContentGravity(Gravity.LEFT);
                noICCIdDialog.setMessageTipTop(getString(R.string.device_no_iccid_tip));
            }
            // Showing twice or after state is saved would make the fragment transaction fail, so
            // all three conditions must hold.
            if (!noICCIdDialog.isVisible() && !noICCIdDialog.isAdded() && !getChildFragmentManager().isStateSaved()) {
                noICCIdDialog.show(getChildFragmentManager(), "noICCIDDialog");
            }
        } else {
            Bundle bundle = new Bundle();
            // A merchant URL takes priority: with one, the web page opens with the URL and ICCID;
            // without, the detail screen gets the whole bean.
            if (TextUtils.isEmpty(data.getCardMerchantUrl())) {
                bundle.putSerializable("KEY_DATA", data);
                redirectActivity(Flow4GDetailActivity.class, bundle);
            } else {
                bundle.putString("KEY_DATA", data.getCardMerchantUrl());
                bundle.putString("KEY_ICCID", data.getIccid());
                redirectActivity(WebViewActivity.class, bundle);
            }
        }
    }

    /**
     * The presenter makes the request and answers with setDeviceTopping to move the row.
     */
    @Override
    public void setItemTopping(IotDeviceInfoBean data) {
        mPresenter.setDeviceTopping(data);
    }

    /**
     * Returns the product id of every adapter row in display order, or an empty list before the
     * first answer.
     */
    @Override
    public List<String> getDeviceProductId() {
        List<String> productId = new ArrayList<>();
        if (mainListAdapter != null) {
            for (int i = 0; i < mainListAdapter.getData().size(); i++) {
                productId.add(mainListAdapter.getData().get(i).getProductId());
            }
        }
        return productId;
    }

    /**
     * Saves the current row order, including any drag changes, whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mainListAdapter != null) {
            MyConstants.addLocalDeviceSort(mainListAdapter.getData());
        }
    }

    /**
     * Notifies DeviceMQTTService with Type_Style 4 each time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent(getContext(), DeviceMQTTService.class);
        intent.putExtra("Type_Style", DeviceMQTTService.Type_Start_Listen);
        startService(intent, false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Popup choices: the two view items switch layout, every other item sets a sort type and
     * reloads.
     */
    @Override
    public void itemMenuClick(int menuId, String text) {
        // Switches to the list (type 0) only if currently in the grid; tips are shown again and
        // the decorations are swapped so only one spacing applies.
        if (menuId == R.id.popup_device_fragment_sort_view_big) {
            if (mainListAdapter.getLayoutManageType() == 1) {
                for (IotDeviceInfoBean deviceInfoBean : mainListAdapter.getData()) {
                    deviceInfoBean.setShowTip(true);
                }
                mainListAdapter.setLayoutManageType(0);
                myViewBinding.fragmentDeviceRv.setLayoutManager(deviceLinearLayoutManager);
                myViewBinding.fragmentDeviceRv.removeItemDecoration(gridSpacingItemDecoration);
                myViewBinding.fragmentDeviceRv.addItemDecoration(linearLaySpacingItemDecoration);
                myViewBinding.fragmentDeviceListShowStyleBtn.setImageResource(R.mipmap.icon_device_list_style);
            }
        } else if (menuId == R.id.popup_device_fragment_sort_view_small) {
            // Switches to the grid (type 1) only if currently in the list; tips are hidden because
            // grid cells don't show them.
            if (mainListAdapter.getLayoutManageType() == 0) {
                for (IotDeviceInfoBean deviceInfoBean : mainListAdapter.getData()) {
                    deviceInfoBean.setShowTip(false);
                }
                mainListAdapter.setLayoutManageType(1);
                myViewBinding.fragmentDeviceRv.setLayoutManager(deviceGridLayoutManager);
                myViewBinding.fragmentDeviceRv.removeItemDecoration(linearLaySpacingItemDecoration);
                myViewBinding.fragmentDeviceRv.addItemDecoration(gridSpacingItemDecoration);
                myViewBinding.fragmentDeviceListShowStyleBtn.setImageResource(R.mipmap.icon_device_list_style2);
            }
        } else {
            // Maps the popup item to sort 0 time, 2 online, 1 use or 3 custom; custom also opens
            // the custom sort screen.
            if (menuId == R.id.popup_device_fragment_sort_time) {
                deviceListSortType = 0;
            } else if (menuId == R.id.popup_device_fragment_sort_online) {
                deviceListSortType = 2;
            } else if (menuId == R.id.popup_device_fragment_sort_used) {
                deviceListSortType = 1;
            } else if (menuId == R.id.popup_device_fragment_sort_custom) {
                deviceListSortType = 3;
                redirectActivity(DeviceFragmentCustomSortActivity.class);
            }
            // Reloads page one with the new sort and stores it so initView restores it next time.
            myViewBinding.fragmentDeviceRefresh.setRefreshing(true);
            mPresenter.getUserDeviceList(true, deviceListSortType);
            MMKVUtil.getInstance().putInt("Home_Device_Sort_Type", deviceListSortType);
        }
    }

    /**
     * Moves the topped device to position 0 by swapping it down one step at a time, which keeps
     * the other rows in order: with index 3, [a,b,c,d] becomes [d,a,b,c].
     */
    @Override
    public void setDeviceTopping(IotDeviceInfoBean data) {
        for (int i = data.getIndex(); i > 0; i--) {
            Collections.swap(mainListAdapter.getData(), i, i - 1);
        }
        // The move animates the row to the top, then rows 0 to index are redrawn, 4 rows for index
        // 3, since each of them shifted.
        mainListAdapter.notifyItemMoved(data.getIndex(), 0);
        mainListAdapter.notifyItemRangeChanged(0, data.getIndex() + 1);
        // Scrolls whichever layout manager is active so the topped row is visible.
        if (mainListAdapter.getLayoutManageType() == 0) {
            deviceLinearLayoutManager.scrollToPosition(0);
        } else {
            deviceGridLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Removes an ad row and its ad view when the user closes it.
     */
    @Override
    public void itemAdCloseClick(int position) {
        if (mainListAdapter != null) {
            // When the adapter's deleteAdIndex is 1 the data row removed is one before the clicked
            // position, otherwise the clicked position itself; the ad view is always removed at
            // the clicked position.
            if (mainListAdapter.deleteAdIndex == 1) {
                mainListAdapter.deleteData(position - 1);
            } else {
                mainListAdapter.deleteData(position);
            }
            mainListAdapter.removeAdView(position);
        }
    }

    /**
     * Requests one native ad; when it loads, it is appended as a "-3" row at the end of the list.
     */
    public void showAd() {
        // A global switch turns all ad requests off.
        if (!MyConstants.showAD) {
            return;
        }
        // One loader is kept and reused for every request, and its listener is cleared in
        // onDestroy.
        if (mATNative == null) {
            mATNative = new ATNative(getActivityContext(), "YOUR_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    if (mainListAdapter != null) {
                        // No ad goes into an empty list, and none is added when the last row is
                        // already an ad, so ads are never adjacent at the end.
                        if (mainListAdapter.getData().isEmpty()) {
                            return;
                        } else if (DeviceFragmentAdapter.Type_Ad.equals(mainListAdapter.getData().get(mainListAdapter.getData().size() - 1).getDeviceId())) {
                            return;
                        }
                        NativeAd nativeAd = mATNative.getNativeAd();
                        if (nativeAd != null) {
                            LogUtil.e("unadsdk", mainListAdapter.getData().size() + "--加入数据列表的位置-");
                            // The placeholder bean carries only the "-3" id, which is what the
                            // span lookup and the checks above look for.
                            IotDeviceInfoBean deviceInfoBean = new IotDeviceInfoBean();
                            deviceInfoBean.setDeviceId(DeviceFragmentAdapter.Type_Ad);
                            // The ad view is registered at the same index the placeholder row then
                            // takes, the current end of the data.
                            mainListAdapter.addAdView(mainListAdapter.getData().size(), nativeAd);
                            mainListAdapter.add(mainListAdapter.getData().size(), deviceInfoBean);
                        }
                    }

                }

                // A failed load only logs; the list stays as is.
                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    LogUtil.e("unadsdk", "加载流广告失败=" + adError.getDesc());
                }
            });
        }

        // The ad is sized to the screen width minus 40dp, with height 0.48 of that width: on a
        // 1080 px screen at density 3, 1080 − 120 = 960 wide and (int) 460.8 = 460 high.
        Map<String, Object> localMap = new HashMap<>();
        int keyWidth = MyConstants.Screen_Width - DeviceUtil.dp2px(MyApplication.getContext(), 40);
        localMap.put("key_width", keyWidth);
        localMap.put("key_height", (int) (keyWidth * 0.48));

        // The size is set again before every request, since the loader is reused.
        mATNative.setLocalExtra(localMap);
        LogUtil.e("unadsdk", "开始加载流广告");
        mATNative.makeAdRequest();

    }

}
