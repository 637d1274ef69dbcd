/*
 * Shows the user's devices as a scrolling list or grid of live video views and keeps only the
 * on-screen items playing. The presenter delivers the devices to getUserDevice, which builds the
 * adapter. After that, every start, stop and teardown goes through liveAdapterAt with a status
 * code: 0 starts, 1 stops and 2 destroys, applied according to each view holder's type. A timer
 * started by playTenMin pauses everything after MyConstants.PlayTime and offers a dialog to
 * resume. The allPlay and isStopLivePlay flags carry the paused state that lifecycle callbacks,
 * scrolling, touches and the toolbar button all read and change.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityMultipleSimultaneousScreensBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.detail.ali_yun.DeviceDetailAliYunActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouActivity;
import com.ralmerex.lot.ui.device.detail.chuantou.DeviceDetailChuanTouCustomActivity;
import com.ralmerex.lot.ui.device.detail.runhua.DeviceDetailRunHuaActivity;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.AliViewHolder;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.ChuanTouViewHoler;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.MultipleSimultaneousScreensAdapter;
import com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter.RunHuaViewHolder;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.MyItemTouchHelperCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract View that receives the device list from the presenter, and as the adapter's
 * listener for item clicks. Changing the layout style replaces the adapter instead of
 * reconfiguring it.
 */
public class MultipleSimultaneousScreensActivity extends BaseActivity<ActivityMultipleSimultaneousScreensBinding> implements MultipleSimultaneousScreensContract.View, MultipleSimultaneousScreensAdapter.AdapterListen {

    /**
     * Assigned only in setPresenter, so it must be set before createdViewByBase calls start on it.
     */
    private MultipleSimultaneousScreensPresenter mPresenter;
    /**
     * Stays null until getUserDevice runs; most playback helpers check for null and do nothing
     * before the list has loaded.
     */
    private MultipleSimultaneousScreensAdapter screenAdapter;
    private GridSpacingItemDecoration gridSpacingItemDecoration;
    private LinearLaySpacingItemDecoration linearLaySpacingItemDecoration;
    /**
     * Both layout managers are kept so changeRvStyle can swap between them. The adapter's layout
     * mode (1 linear, 2 grid) decides which one is asked for visible positions.
     */
    private GridLayoutManager deviceGridLayoutManager;

    private LinearLayoutManager deviceLinearLayoutManager;

    /**
     * True while playback is meant to be running; playOrPause flips it, onStart resets it to true
     * and onStop sets it to false.
     */
    private boolean allPlay = true;
    private MQTTCommandUtil mqttCommandUtil;

    //生成会话id
    private String sessionId;

    private boolean delayPlay;
    private Disposable disposablePlay;

    //全部播放或暂停、播放定时器
    private Disposable playTenMinDisposable;
    //播放超时提示框
    private MessageDialog playTimeOutDialog;

    //是否已停止播放
    protected boolean isStopLivePlay;

    /**
     * Time in milliseconds of the last touch that restarted the play timer; starting at 0 means
     * the first touch always restarts it.
     */
    private long touchQuickTime = 0;

    @Override
    public ActivityMultipleSimultaneousScreensBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityMultipleSimultaneousScreensBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the two subscriber methods only
        // receive events during this activity's life.
        EventBus.getDefault().register(this);
        mqttCommandUtil = new MQTTCommandUtil();
        //生成会话id
        sessionId = UUID.randomUUID().toString();
        //初始化presenter
        new MultipleSimultaneousScreensPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes this screen on the main thread when another screen posts the matching finish event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivty(EvenBusBase.FinishMultipleSimultaneousScreensActivity finishActivty) {
        finishActivity(this);
    }

    /**
     * Records only that a delayed load was requested; nothing else happens in response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delayLoad(EvenBusBase.DelayLoadMultipleSimultaneousScreensActivity delayLoadActivty) {
        delayPlay = true;
    }

    @Override
    protected void onClickTitleBack() {
        if (screenAdapter == null) {
            goBackByQuick();
            return;
        }
        // Shows a blocking loading message, then liveAdapter(2) destroys every bound player and
        // navigates back.
        showLoadingDialog(true, "\u6b63\u5728\u9000\u51fa\uff0c\u8bf7\u7a0d\u540e...");
        liveAdapter(2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key through the same teardown path as the toolbar back button;
        // returning true consumes the key so the default finish does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickTitleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPresenter(MultipleSimultaneousScreensContract.Presenter presenter) {
        mPresenter = (MultipleSimultaneousScreensPresenter) presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays awake only while this activity is resumed; onPause clears the flag
        // again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Dismisses any playback-timeout dialog that was left open when the user returns.
        if (playTimeOutDialog != null) {
            playTimeOutDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().post(new EvenBusBase.DelayLoadDeviceDetailActivity());
    }

    @Override
    protected void onStart() {
        // Each start stops every bound player at once, restarts only the visible ones 1500 ms
        // later, and starts a fresh play timer.
        allPlay = true;
        if (myViewBinding.multipleSimultaneousScreensAllStopTxt.getVisibility() == View.VISIBLE) {
            SetTextViewDrawable.setLeftView(myViewBinding.includeToolbar.toolbarRightTv, R.mipmap.icon_multiple_screen_rv_play_btn);
            myViewBinding.multipleSimultaneousScreensAllStopTxt.setVisibility(View.GONE);
        }
        stopPlayShowItem();
        myViewBinding.multipleSimultaneousScreensRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPlayShowItem();
            }
        }, 1500L);
        //定时停止播放
        playTenMin();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Setting allPlay to false means the next toolbar toggle will start playback rather than
        // pause it.
        allPlay = false;
        /** 停止播放--- */
        liveAdapter(1);
        stopPlayTenMin();
        if (playTimeOutDialog != null) {
            playTimeOutDialog.closeDialog();
        }
        super.onStop();
    }

    @Override
    public void initView() {
        deviceGridLayoutManager = new GridLayoutManager(MultipleSimultaneousScreensActivity.this,
                2);
        //设置最后一项为全占
        deviceGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == screenAdapter.getData().size()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        deviceLinearLayoutManager = new LinearLayoutManager(this);
        linearLaySpacingItemDecoration = new LinearLaySpacingItemDecoration(RecyclerView.VERTICAL,
                10, true);
        gridSpacingItemDecoration = new GridSpacingItemDecoration(2,
                10, true);
        initToolBar("", getString(R.string.multiple_simnltaneous));
        // Tablets start in the two-column grid; phones start in the list and get the play/pause
        // icon with its click handler.
        if (isTabletDevice()) {
            myViewBinding.multipleSimultaneousScreensRv.setLayoutManager(deviceGridLayoutManager);
            myViewBinding.multipleSimultaneousScreensRv.addItemDecoration(gridSpacingItemDecoration);
        } else {
            SetTextViewDrawable.setLeftView(myViewBinding.includeToolbar.toolbarRightTv, R.mipmap.icon_multiple_screen_rv_play_btn);
            myViewBinding.includeToolbar.toolbarRightTv.setOnClickListener(this);
            myViewBinding.multipleSimultaneousScreensRv.setLayoutManager(deviceLinearLayoutManager);
            myViewBinding.multipleSimultaneousScreensRv.addItemDecoration(linearLaySpacingItemDecoration);
        }
        myViewBinding.multipleSimultaneousScreensRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, playback restarts for the items now visible and stops
                // for the others, unless the timer or the user has paused everything
                // (isStopLivePlay).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (screenAdapter != null && !isStopLivePlay) {
                        startPlayShowItem();
                    }
                }
            }

        });
        // Attaches drag and swipe handling defined by MyItemTouchHelperCallback to the list.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(myViewBinding.multipleSimultaneousScreensRv);
        // Waits for the first layout pass, shows loading, then asks the presenter for devices
        // after 1500 ms; the result arrives in getUserDevice.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(true);
                myViewBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getUserDevice();
                    }
                }, 1500L);
            }
        });

    }

    /**
     * Stops every position regardless of visibility. Positions with no bound holder are skipped
     * inside liveAdapterAt.
     */
    private void stopPlayShowItem() {
        if (screenAdapter != null) {
            int firstVisibleItem;
            int lastVisibleItem;
            // Layout mode 1 means the list manager; anything else uses the grid manager.
            if (screenAdapter.getLayoutManage() == 1) {
                firstVisibleItem = deviceLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = deviceLinearLayoutManager.findLastVisibleItemPosition();
            } else {
                firstVisibleItem = deviceGridLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = deviceGridLayoutManager.findLastVisibleItemPosition();
            }
            LogUtil.e("ppppppppp", firstVisibleItem + "====" + lastVisibleItem);
            int dataSize = screenAdapter.getData().size();
            for (int i = 0; i < dataSize; i++) {
                liveAdapterAt(1, i);
            }
        }
    }

    /**
     * Positions from first to last visible get status 0 and all others get status 1. For example,
     * with 8 devices and positions 2 to 4 visible, items 2, 3 and 4 start and the rest stop. An
     * empty list reports -1 for both, so nothing starts.
     */
    private void startPlayShowItem() {
        if (screenAdapter != null) {
            int firstVisibleItem;
            int lastVisibleItem;
            if (screenAdapter.getLayoutManage() == 1) {
                firstVisibleItem = deviceLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = deviceLinearLayoutManager.findLastVisibleItemPosition();
            } else {
                firstVisibleItem = deviceGridLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = deviceGridLayoutManager.findLastVisibleItemPosition();
            }
            LogUtil.e("ppppppppp", firstVisibleItem + "====" + lastVisibleItem);
            int dataSize = screenAdapter.getData().size();
            for (int i = 0; i < dataSize; i++) {
                if (i >= firstVisibleItem && i <= lastVisibleItem) {
                    liveAdapterAt(0, i);
                } else {
                    liveAdapterAt(1, i);
                }
            }
        }
    }

    @Override
    public void getUserDevice(List<IotDeviceInfoBean> devices) {
        // Any previous adapter is replaced. Playback begins on the next layout pass so the visible
        // positions are known.
        screenAdapter = new MultipleSimultaneousScreensAdapter(devices, this);
        myViewBinding.multipleSimultaneousScreensRv.setAdapter(screenAdapter);
        myViewBinding.multipleSimultaneousScreensRv.post(new Runnable() {
            @Override
            public void run() {
                startPlayShowItem();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ignores a click that ClickTooQucik reports as coming too quickly after the previous one.
        if (ClickTooQucik.isFastClick()) {
            return;
        }
        int id = v.getId();
        // The first toolbar button toggles all playback; the second switches between list and
        // grid.
        if (id == R.id.toolbar_right_tv) {
            //全部播放或暂停
            playOrPause();
        } else if (id == R.id.toolbar_right_tv2) {
            changeRvStyle();
        } else {
            super.onClick(v);
        }
    }

    private void playOrPause() {
        //allPlay  true:处于播放状态，点击执行暂停操作  false:处于暂停状态，点击执行播放操作
        if (allPlay) {
            stopPlayAll();
        } else {
            startPlayAll();
        }
        //取非
        allPlay = !allPlay;
    }

    private void stopPlayAll() {
        if (screenAdapter != null) {
            stopPlayShowItem();
            SetTextViewDrawable.setLeftView(myViewBinding.includeToolbar.toolbarRightTv, R.mipmap.icon_multiple_screen_rv_paus_btn);
            // The toast sits near the top, offset by 20% of the screen height.
            ToastUtil.showToastShort(getStringByResId(R.string.all_stop_play), Gravity.TOP, (int) (MyConstants.Screen_Height * 0.2));
            myViewBinding.multipleSimultaneousScreensAllStopTxt.setVisibility(View.VISIBLE);
            // Cancels the timer and sets isStopLivePlay, so scroll-idle and touch handlers stop
            // restarting playback.
            stopPlayTenMin();
        }
    }

    private void startPlayAll() {
        if (screenAdapter != null) {
            startPlayShowItem();
            SetTextViewDrawable.setLeftView(myViewBinding.includeToolbar.toolbarRightTv, R.mipmap.icon_multiple_screen_rv_play_btn);
            myViewBinding.multipleSimultaneousScreensAllStopTxt.setVisibility(View.GONE);
            //定时停止播放
            playTenMin();
        }

    }

    //切换布局样式
    private void changeRvStyle() {
        // The new adapter reuses the same data list. Its layout mode (1 list, 2 grid) is set to
        // match the manager being switched to, so visible-position lookups use the right one.
        MultipleSimultaneousScreensAdapter newScreenAdapter = new MultipleSimultaneousScreensAdapter(screenAdapter.getData(), this);
        if (myViewBinding.multipleSimultaneousScreensRv.getLayoutManager() instanceof GridLayoutManager) {
            SetTextViewDrawable.setLeftView(myViewBinding.includeToolbar.toolbarRightTv2, R.mipmap.icon_multiple_screen_rv_style);
            myViewBinding.multipleSimultaneousScreensRv.setLayoutManager(deviceLinearLayoutManager);
            myViewBinding.multipleSimultaneousScreensRv.removeItemDecoration(gridSpacingItemDecoration);
            myViewBinding.multipleSimultaneousScreensRv.addItemDecoration(linearLaySpacingItemDecoration);
            newScreenAdapter.setLayoutManage(1);
        } else {
            SetTextViewDrawable.setLeftView(myViewBinding.includeToolbar.toolbarRightTv2, R.mipmap.icon_multiple_screen_rv_style_2);
            myViewBinding.multipleSimultaneousScreensRv.setLayoutManager(deviceGridLayoutManager);
            myViewBinding.multipleSimultaneousScreensRv.removeItemDecoration(linearLaySpacingItemDecoration);
            myViewBinding.multipleSimultaneousScreensRv.addItemDecoration(gridSpacingItemDecoration);
            newScreenAdapter.setLayoutManage(2);
        }
        // The old adapter's destory runs before it is replaced, so its players can be released
        // first.
        screenAdapter.destory();
        screenAdapter = newScreenAdapter;
        myViewBinding.multipleSimultaneousScreensRv.setAdapter(newScreenAdapter);

        // After the new adapter binds, playback follows allPlay: visible items start, or every
        // bound item is stopped.
        myViewBinding.multipleSimultaneousScreensRv.post(new Runnable() {
            @Override
            public void run() {
                if (allPlay) {
                    startPlayShowItem();
                } else {
                    liveAdapter(1);
                }
            }
        });
    }

    @Override
    public void clickDevice(IotDeviceInfoBean bean) {
        // Tells any open detail screen to close, then opens the new one after 500 ms behind a
        // loading message.
        EventBus.getDefault().post(new EvenBusBase.FinishDeviceDetailActivity());
        showLoadingDialog(true, "\u6b63\u5728\u8df3\u8f6c\u8bf7\u7a0d\u540e");
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false);
                Bundle bundle = new Bundle();
                // An empty nickname falls back to the product id. The bean is also marked online,
                // which changes the object shared with the list.
                if (TextUtils.isEmpty(bean.getNickname())) {
                    bean.setNickname(bean.getProductId());
                }
                bean.setOnline(true);
                bundle.putParcelable("KEY_DATA", bean);
                bundle.putBoolean("Need_Initial_Delay", true);
                // Device type 1 opens the AliYun detail screen. Type 3 opens the ChuanTou screen,
                // or its custom variant when the product type is 7. Any other type opens the
                // RunHua screen.
                if (bean.getDeviceType() == DeviceConstant.DeviceType_AliYun) {
                    redirectActivity(DeviceDetailAliYunActivity.class, bundle);
                } else if (bean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) {
                    if (bean.getDeviceProductType() == 7) {
                        redirectActivity(DeviceDetailChuanTouCustomActivity.class, bundle);
                    } else {
                        redirectActivity(DeviceDetailChuanTouActivity.class, bundle);
                    }
                } else {
                    redirectActivity(DeviceDetailRunHuaActivity.class, bundle);
                }
            }
        }, 500);
    }

    /**
     * Adding a device from this screen does nothing.
     */
    @Override
    public void addDevice(int position) {
    }

    /**
     * Double-clicking a device does nothing here.
     */
    @Override
    public void doubleClickDevice(IotDeviceInfoBean bean) {
    }

    /**
     * Applies one status code to every position. Status 2 also notifies the detail screen and
     * navigates back. Nothing at all happens while the adapter is null.
     */
    private void liveAdapter(int status) {
        if (screenAdapter != null) {
            if (disposablePlay != null) {
                disposablePlay.dispose();
            }
            int dataSize = screenAdapter.getData().size();
            for (int i = 0; i < dataSize; i++) {
                liveAdapterAt(status, i);
            }
            if (status == 2) {
                EventBus.getDefault().post(new EvenBusBase.DelayLoadDeviceDetailActivity());
                goBackByQuick();
            }
        }
    }

    /**
     * Builds a detached holder for the position, binds it, and measures it at the list's exact
     * width with unbounded height.
     */
    private View getRecyclerViewItem(int itemPosition) {
        if (myViewBinding.multipleSimultaneousScreensRv.getLayoutManager() != null && myViewBinding.multipleSimultaneousScreensRv.getAdapter() != null) {
            if (itemPosition > myViewBinding.multipleSimultaneousScreensRv.getAdapter().getItemCount()) {
                return null;
            }
            RecyclerView.ViewHolder viewHolder = myViewBinding.multipleSimultaneousScreensRv.getAdapter().createViewHolder(myViewBinding.multipleSimultaneousScreensRv,
                    myViewBinding.multipleSimultaneousScreensRv.getAdapter().getItemViewType(itemPosition));
            myViewBinding.multipleSimultaneousScreensRv.getAdapter().onBindViewHolder(viewHolder, itemPosition);
            viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(myViewBinding.multipleSimultaneousScreensRv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return viewHolder.itemView;
        }
        return null;
    }

    /**
     * Acts only on positions whose holder is currently bound. A RunHua holder responds only to
     * status 2, by closing its P2P link. An Ali holder starts with the id at this same position in
     * its iotIds list.
     */
    private void liveAdapterAt(int status, int position) {
        RecyclerView.ViewHolder viewHolder = myViewBinding.multipleSimultaneousScreensRv.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            if (viewHolder instanceof RunHuaViewHolder) {
                RunHuaViewHolder itemHolder = (RunHuaViewHolder) viewHolder;
                if (status == 2) {
                    itemHolder.closeP2P();
                }
            } else if (viewHolder instanceof AliViewHolder) {
                AliViewHolder itemHolder = (AliViewHolder) viewHolder;
                if (status == 0) {
                    itemHolder.onStartAliYunPlayer(itemHolder.iotIds.get(position));
                } else if (status == 1) {
                    itemHolder.onStopAliYunPlayer();
                } else if (status == 2) {
                    itemHolder.onDestroyAliYunPlayer();
                }
            } else if (viewHolder instanceof ChuanTouViewHoler) {
                ChuanTouViewHoler itemHolder = (ChuanTouViewHoler) viewHolder;
                if (status == 0) {
                    itemHolder.onStartPlayer();
                } else if (status == 1) {
                    itemHolder.onStopPlayer();
                } else if (status == 2) {
                    itemHolder.onDestroyPlayer();
                }
            }
        }
    }

    /**
     * Marks playback as stopped and cancels any pending timeout.
     */
    protected void stopPlayTenMin() {
        isStopLivePlay = true;
        if (playTenMinDisposable != null) {
            //取消订阅
            playTenMinDisposable.dispose();
            playTenMinDisposable = null;
        }
    }

    //播放一段时间后停止
    protected void playTenMin() {
        // Any earlier timer is disposed first, so at most one timeout is ever pending.
        isStopLivePlay = false;
        if (playTenMinDisposable != null) {
            playTenMinDisposable.dispose();
            playTenMinDisposable = null;
        }
        // Emits once after PlayTime, on the main thread.
        Observable.timer(MyConstants.PlayTime, MyConstants.PlayTimeUnit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so stopPlayTenMin or a later restart can cancel this timer.
                        playTenMinDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // While playing, playOrPause pauses everything here. The dialog's confirm
                        // button calls it again to resume.
                        isStopLivePlay = true;
                        playOrPause();
                        if (myViewBinding.getRoot() != null) {
                            myViewBinding.getRoot().post(new Runnable() {
                                @Override
                                public void run() {
                                    playTimeOutDialog = new MessageDialog(getString(R.string.play_time_limit_title), "", "", getStringByResId(R.string.continue_playing), false, new MessageDialog.ClickListen() {
                                        @Override
                                        public void confirmClick() {
                                            playOrPause();
                                        }

                                        @Override
                                        public void cancelClick() {
                                        }
                                    });
                                    // Shows the dialog only if it is not already up and the
                                    // fragment state is not saved, because a fragment transaction
                                    // after state saving would throw.
                                    if (!playTimeOutDialog.isVisible() && !playTimeOutDialog.isAdded() && !MultipleSimultaneousScreensActivity.this.getSupportFragmentManager().isStateSaved()) {
                                        playTimeOutDialog.show(getSupportFragmentManager(), "multiPlayTenMinDialog");
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // At most one timer restart per five seconds of touches. For example, touches at 0 s, 3 s
        // and 6 s restart the timer at 0 s and 6 s only. Touches never restart it while playback
        // is stopped.
        if (System.currentTimeMillis() - touchQuickTime > 5 * 1000 && !isStopLivePlay) {
            touchQuickTime = System.currentTimeMillis();
            playTenMin();
        }
        return super.dispatchTouchEvent(ev);
    }
}
