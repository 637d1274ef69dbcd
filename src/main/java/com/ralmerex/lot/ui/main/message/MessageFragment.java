/*
 * Shows two message lists in one RecyclerView, device alarm messages (currentTab 1) and system
 * messages (currentTab 2), plus a separate keyword-search list. MessagePresenter fills all three
 * through the MessageContract.View callbacks. Every tap goes through onClick, which sends
 * logged-out users to the login screen before anything else runs. Each adapter is created on its
 * first callback; after that a result either replaces the list or is appended, depending on
 * isRefresh or isNewSearchWord, so those flags must be set before the presenter request is made.
 * One shared GetAlarmMessageRequest carries the date, device and alarm-type filters for every
 * device-message request, and deleteMessage collects the rows picked in edit mode.
 */
package com.ralmerex.lot.ui.main.message;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.bumptech.glide.Glide;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.GetAlarmMessageRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.FragmentMessageBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.flow_4G.detail.Flow4GDetailActivity;
import com.ralmerex.lot.ui.login.LoginActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.main.message.adapter.MessageDeviceAdapter;
import com.ralmerex.lot.ui.main.message.adapter.MessageSystemAdapter;
import com.ralmerex.lot.ui.main.message.edit_msg.EditMessageActivity;
import com.ralmerex.lot.ui.message_alarm_detail.MessageAlarmDetailActivity;
import com.ralmerex.lot.ui.message_setting.MessageSettingActivity;
import com.ralmerex.lot.ui.web.WebViewActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.DeviceUtil;
import com.ralmerex.lot.utils.NetworkUtils;
import com.ralmerex.lot.utils.TextWatchUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.CalendarPopup;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.MessageSettingPopu;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.utils.view.message_screen.MessageFragmentAlarmTypeBean;
import com.ralmerex.lot.utils.view.message_screen.MessageFragmentAlarmTypePopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息界面
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding> implements View.OnClickListener, MessageDeviceAdapter.AdapterEditListen, MessageContract.View, MessageSystemAdapter.AdapterListen, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built on the first settings tap and then reused; its listener reads currentTab when an item
     * is clicked, not when the popup was built.
     */
    private MessageSettingPopu messageSettingPopu;
    /**
     * Rows picked in edit mode, for whichever tab is current. Select-all rebuilds it, leaving edit
     * mode clears it, and at delete time currentTab decides whether it is treated as device or
     * system messages.
     */
    private final List<MessageInfoBean> deleteMessage = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * When true, the next getDeviceMessage or getSystemMessage result replaces the adapter data,
     * scrolls to the top and notifies MainActivity; that callback then clears it. Both tabs share
     * this one flag.
     */
    private boolean isRefresh = false;
    /**
     * 0 until a tab is first clicked, 1 for device messages, 2 for system messages. A click on the
     * tab that is already current does nothing, and the load-more listener treats any value other
     * than 1 as the system tab.
     */
    private int currentTab;
    /**
     * Set when the list reaches its last row so each load-more fires one request; cleared when a
     * device or system result arrives.
     */
    private boolean refreshingData = false;

    /**
     * Added only while the system tab is shown; one instance is kept so that the same object can
     * be removed when switching back to the device tab.
     */
    private LinearLaySpacingItemDecoration systemMsgItemDecoration;
    private MessageDeviceAdapter deviceAdapter;
    private MessageSystemAdapter systemAdapter;
    /**
     * Filter for every device-message request: the calendar sets start and end time, the filter
     * popup sets device_id and alarm_title, and refresh and load-more reuse whatever is stored.
     */
    private GetAlarmMessageRequest getAlarmMessageRequest;
    //筛选
    private CalendarPopup calendarPopup;
    /**
     * Filter popup for devices and alarm types; set back to null by the refresh event so it is
     * rebuilt on the next open.
     */
    private MessageFragmentAlarmTypePopup screenTypePopup;
    /**
     * Device filter that was in force when the calendar's marked dates were last fetched; when it
     * differs from selectDeviceId, the calendar fetches again.
     */
    private String oldSelectDeviceId;
    /**
     * Month, as "yyyy-MM", whose marked dates are loaded; a month change in the calendar fetches
     * only when it differs from this.
     */
    private String currentMoth;
    /**
     * Comma-joined device ids chosen in the filter popup; an empty string means no device filter.
     */
    private String selectDeviceId = "";

    //搜索相关
    private GetAlarmMessageRequest searchRequest;
    /**
     * Set when a new word is searched so that the next search result replaces the list instead of
     * being appended to it.
     */
    private boolean isNewSearchWord;
    private MessageDeviceAdapter searchAdapter;
    /**
     * Set while a search load-more page is pending; cleared when a search result arrives.
     */
    private boolean searchLoadingMore;

    /**
     * Kept in a field so that edit mode can remove this listener and add it back later.
     */
    private RecyclerView.OnScrollListener recyclerViewScrollListen;

    /**
     * Assigned only through setPresenter.
     */
    private MessagePresenter mPresenter;

    @Override
    protected FragmentMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, leaving it to the caller to add the view to the
        // container.
        return FragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroy() {
        // Releases the ad views held by the device adapter before the fragment goes away.
        if (deviceAdapter != null)
            deviceAdapter.destroyAdView();
        super.onDestroy();
        // Pairs with the register call in onMyCreateView so that no more events are delivered to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onMyCreateView(View view, Bundle savedInstanceState) {
        // Registered first so that network and refresh events posted from now on reach this
        // fragment.
        EventBus.getDefault().register(this);
        // mPresenter is still null here, so this call can only show or hide the no-network view;
        // the first data load comes from a tab click or from a later network event.
        hasNetWork(NetworkUtils.hasNetwork(getContext()));
        // mPresenter is assigned only in setPresenter, so the start call on the next line depends
        // on this constructor having called it.
        new MessagePresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        // Cast to the concrete class because this fragment reads and writes its public counters
        // and date-title lists directly.
        mPresenter = (MessagePresenter) presenter;
    }

    @Override
    public void initView() {
        myViewBinding.fragmentMessageRefresh.setColorSchemeColors(MyApplication.getColorByResId(R.color.colorPrimary));
        myViewBinding.fragmentMessageRefresh.setOnRefreshListener(this);
        // Both request objects are created before any listener is attached, because the click
        // handlers and the load-more listener read them.
        getAlarmMessageRequest = new GetAlarmMessageRequest();
        //搜索
        searchRequest = new GetAlarmMessageRequest();
        //监听
        myViewBinding.messageDeviceMsgClick.setOnClickListener(this);
        myViewBinding.messageSystemMsgClick.setOnClickListener(this);
        myViewBinding.messageMsgSearchByDate.setOnClickListener(this);
        myViewBinding.messageMsgSearchByDevice.setOnClickListener(this);
        myViewBinding.messageSetting.setOnClickListener(this);
        myViewBinding.messageCancelBtn.setOnClickListener(this);
        myViewBinding.messageDeleteBtn.setOnClickListener(this);
        myViewBinding.messageSelectAllBtn.setOnClickListener(this);
        myViewBinding.messageEditLayout.setOnClickListener(this);
        myViewBinding.msgFragmentNotLogin.setOnClickListener(this);
        //搜索
        myViewBinding.messageMsgSearchByInput.setOnClickListener(this);
        myViewBinding.messageMsgSearchEdCancel.setOnClickListener(this);
        myViewBinding.messageMsgSearchEdSearchBtn.setOnClickListener(this);
        //输入框
        initSearchEd();

        // Kept in a field so that a refresh result can scroll back to the first row.
        layoutManager = new LinearLayoutManager(getContext());
        //RecyclerView
        myViewBinding.fragmentMessageRv.setLayoutManager(layoutManager);
        // Item animations are turned off on both lists.
        myViewBinding.fragmentMessageRv.setItemAnimator(null);
        myViewBinding.messageMsgSearchEdSearchRv.setLayoutManager(new LinearLayoutManager(getContext()));
        myViewBinding.messageMsgSearchEdSearchRv.setItemAnimator(null);
        //加载更多
        addLoadMoreListen();
    }

    private void initSearchEd() {
        // The keyboard's search action or a hardware Enter key runs searchByWord.
        myViewBinding.messageMsgSearchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Some keyboards report the search action and others only send an Enter key event,
                // so either one triggers a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter sends a down event and then an up event; only the up event
                    // searches, so one key press searches once, and returning false lets the down
                    // event be handled as usual.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }
                    searchByWord();
                    return true;
                }
                return false;
            }
        });
        TextWatchUtil ewatchUtil = new TextWatchUtil() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear button is visible only while the field holds text.
                if (s.length() > 0) {
                    myViewBinding.messageMsgSearchEdClear.setVisibility(View.VISIBLE);
                } else {
                    myViewBinding.messageMsgSearchEdClear.setVisibility(View.GONE);
                }
            }
        };
        ewatchUtil.setEditClearView(myViewBinding.messageMsgSearchEd, myViewBinding.messageMsgSearchEdClear);
        myViewBinding.messageMsgSearchEd.addTextChangedListener(ewatchUtil);
    }

    /**
     * Trims the input. An empty result shows a toast and sends nothing. If the word matches the
     * last one searched, no request is sent and only the keyboard is hidden; for example,
     * searching "door" twice sends one request. A new word clears the presenter's search date
     * titles, resets searchStarAlarm to 0 and sets isNewSearchWord so that the result replaces the
     * list.
     */
    private void searchByWord() {
        String searchWord = myViewBinding.messageMsgSearchEd.getText().toString().trim();
        if (!searchWord.isEmpty()) {
            if (!searchWord.equals(searchRequest.getSearchWord())) {
                mPresenter.searchMessageDateTile.clear();
                isNewSearchWord = true;
                searchRequest.setSearchWord(searchWord);
                mPresenter.searchStarAlarm = 0;
                mPresenter.getSearchMessage(searchRequest, true);
            }
            //关闭键盘
            if (getContext() != null) {
                // Closes the soft keyboard whether or not a request was sent; this is skipped when
                // the fragment has no context.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(myViewBinding.messageMsgSearchEd.getWindowToken(), 0);
            }
        } else {
            ToastUtil.showToastShort("请输入查找关键字");
        }
    }

    private void addLoadMoreListen() {
        // Scroll distance, in pixels, over which the search bar and the date label fade in.
        final int show_search_layout_height = 130;
        recyclerViewScrollListen = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //滑动事件监听
                float percent = (float) (show_search_layout_height - recyclerView.computeVerticalScrollOffset()) / (float) show_search_layout_height;
                if (percent < 0) {
                    percent = 0;
                }
                myViewBinding.messageMsgSearchLayout.setAlpha(1 - percent);
                myViewBinding.messageMsgSearchDateTxt.setAlpha(1 - percent);
                RecyclerView.LayoutManager layoutManagerLinear = recyclerView.getLayoutManager();
                if (layoutManagerLinear instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) layoutManagerLinear;
                    // Load-more fires when the last adapter position is visible and no load is
                    // pending; refreshingData blocks repeat requests from further scroll events
                    // until a result arrives.
                    if (layoutManager.findLastVisibleItemPosition() == layoutManagerLinear.getItemCount() - 1 && !refreshingData) {
                        if (currentTab == 1) {
                            // Asks for more only while the current tab's adapter reports more
                            // data; the device tab reuses the stored filter request.
                            if (deviceAdapter != null && !deviceAdapter.isNoMoreData()) {
                                refreshingData = true;
                                mPresenter.getDeviceMessage(getAlarmMessageRequest, false);
                            }
                        } else {
                            if (systemAdapter != null && !systemAdapter.isNoMoreData()) {
                                refreshingData = true;
                                mPresenter.getSystemMessage();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skipped once the fragment is detached or being removed, so Glide is not called
                // for a fragment that is going away.
                if (!isAdded() || isRemoving()) {
                    return;
                }
                // Image loading pauses while the user drags the list and resumes when it comes to
                // rest.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Glide.with(recyclerView.getContext()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(recyclerView.getContext()).resumeRequests();
                }
            }
        };
        myViewBinding.fragmentMessageRv.addOnScrollListener(recyclerViewScrollListen);

        //搜索结果滑动监听
        myViewBinding.messageMsgSearchEdSearchRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManagerLinear = recyclerView.getLayoutManager();
                if (layoutManagerLinear instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManagerLinear;
                    // Needs a search adapter that still reports more data; the next page uses the
                    // same searchRequest and its stored word.
                    if (manager.findLastVisibleItemPosition() == layoutManagerLinear.getItemCount() - 1 && searchAdapter != null && !searchAdapter.isNoMoreData() && !searchLoadingMore) {
                        searchLoadingMore = true;
                        mPresenter.getSearchMessage(searchRequest, false);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a stored user, the filter buttons are hidden and the not-logged-in view is
        // shown; with a user, a default tab is clicked.
        if (!MyConstants.getUserInfo().isPresent()) {
            myViewBinding.messageMsgSearchByDevice.setVisibility(View.GONE);
            myViewBinding.messageMsgSearchByDate.setVisibility(View.GONE);
            myViewBinding.msgFragmentNotLogin.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.messageMsgSearchByDevice.setVisibility(View.VISIBLE);
            myViewBinding.messageMsgSearchByDate.setVisibility(View.VISIBLE);
            myViewBinding.msgFragmentNotLogin.setVisibility(View.GONE);
            // Because a click on the current tab does nothing, resuming again after the first
            // selection does not reload the list.
            defaultSelectTable();
        }
    }

    @Override
    protected void onVisible() {
        // Same login-dependent setup as onResume, run when the fragment becomes visible.
        if (!MyConstants.getUserInfo().isPresent()) {
            myViewBinding.messageMsgSearchByDevice.setVisibility(View.GONE);
            myViewBinding.messageMsgSearchByDate.setVisibility(View.GONE);
            myViewBinding.msgFragmentNotLogin.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.messageMsgSearchByDevice.setVisibility(View.VISIBLE);
            myViewBinding.messageMsgSearchByDate.setVisibility(View.VISIBLE);
            myViewBinding.msgFragmentNotLogin.setVisibility(View.GONE);
            defaultSelectTable();
        }
    }

    //显示默认标签
    private void defaultSelectTable() {
        // A KEY_TYPE of 1 opens the device tab, and any other value opens the system tab; this
        // includes a missing key, since Bundle.getInt returns 0. With no arguments at all, the
        // device tab opens.
        if (getArguments() != null) {
            int selectCode = getArguments().getInt("KEY_TYPE");
            if (selectCode == 1) {//提醒
                // performClick goes through onClick, so the login check and the tab-switch logic
                // both run.
                myViewBinding.messageDeviceMsgClick.performClick();
            } else {//警告和错误和系统消息
                myViewBinding.messageSystemMsgClick.performClick();
            }
        } else {
            myViewBinding.messageDeviceMsgClick.performClick();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The binding can be null if this runs before the view exists.
        if (myViewBinding != null) {
            // Leaves edit mode and closes the search panel, so that the fragment comes back in its
            // normal state when shown again.
            if (myViewBinding.messageEditLayout.getVisibility() == View.VISIBLE) {
                myViewBinding.messageCancelBtn.performClick();
            }
            if (myViewBinding.messageMsgSearchInputLayout.getVisibility() == View.VISIBLE) {
                myViewBinding.messageMsgSearchEdCancel.performClick();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only edit mode is left on pause; an open search panel stays as it is.
        if (myViewBinding.messageEditLayout.getVisibility() == View.VISIBLE) {
            myViewBinding.messageCancelBtn.performClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshByEvenBus(EvenBusBase.RefreshMainAlarmMessageFragment base) {
        // Ignored when the view binding is not available.
        if (myViewBinding == null) {
            return;
        }
        //延时刷新数据
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Shows the refresh spinner right away; the reload itself runs one second later.
                myViewBinding.fragmentMessageRefresh.setRefreshing(true);
            }
        });
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears only the device filter; the request's start time, end time and
                // alarm_title keep their values.
                getAlarmMessageRequest.setDevice_id("");
                selectDeviceId = "";
                onRefresh();
                //清空数据
                calendarPopup = null;
                screenTypePopup = null;
            }
        }, 1000);
    }

    /**
     * 接收网络改变通知
     *
     * @param netStatus data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNetStatusByEvenBus(EvenBusBase.NetStatus netStatus) {
        // Applies the network state carried by the event.
        hasNetWork(netStatus.hasNet);
    }

    //处理网络业务
    private void hasNetWork(boolean hasNet) {
        // When the network comes back, the device list is loaded only if it has never been loaded,
        // the presenter exists, the system tab is not current and a user is logged in. The request
        // is posted to the root view so that it runs after the current frame.
        if (hasNet) {
            //隐藏无网络页面
            myViewBinding.msgFragmentNotNetworkView.getRoot().setVisibility(View.GONE);
            if (deviceAdapter == null && mPresenter != null && currentTab != 2) {
                //有网络监听的时候进行加载数据（无网是不会获取到的）
                if (MyConstants.getUserInfo().isPresent()) {
                    myViewBinding.getRoot().post(() -> mPresenter.getDeviceMessage(getAlarmMessageRequest, true));
                }
            }
        } else {
            //显示无网络页面
            myViewBinding.msgFragmentNotNetworkView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Sets isRefresh so the result replaces the list. Both tabs' start counters go back to 0
        // and both limits to 20, but only the device date titles are cleared.
        isRefresh = true;
        mPresenter.starAlarm = 0;
        mPresenter.limitAlarm = 20;
        mPresenter.starSys = 0;
        mPresenter.limitSys = 20;
        mPresenter.deviceMessageDateTile.clear();
        // The visible underline, which changeClickTheme sets, decides which tab reloads; if
        // neither underline is showing yet, nothing is requested and isRefresh stays set.
        if (myViewBinding.messageDeviceMsgClickUnderline.getVisibility() == View.VISIBLE) {
            //设备提醒消息
            mPresenter.getDeviceMessage(getAlarmMessageRequest, false);
        } else if (myViewBinding.messageSystemMsgClickUnderline.getVisibility() == View.VISIBLE) {
            //系统消息
            mPresenter.getSystemMessage();
        }
    }

    @Override
    public void getDeviceMessage(List<MessageInfoBean> data) {
        // Any device result allows load-more again.
        refreshingData = false;
        // The first result builds and attaches the adapter and does not look at isRefresh.
        if (deviceAdapter == null) {
            deviceAdapter = new MessageDeviceAdapter(data, this);
            deviceAdapter.setEmptyMsg(getStringByRes(R.string.empty_message));
            myViewBinding.fragmentMessageRv.setAdapter(deviceAdapter);
        } else if (isRefresh) {
            isRefresh = false;
            deviceAdapter.setData(data);
            layoutManager.scrollToPositionWithOffset(0, 0);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).refreshDataOver();
            }
        } else {
            // A load-more page is appended; a null page adds nothing.
            if (data != null)
                deviceAdapter.addData(data);
        }
        // The spinner stops in every case.
        myViewBinding.fragmentMessageRefresh.setRefreshing(false);
    }

    @Override
    public void hasUnReadMessage(boolean hasUnRead) {
        // MainActivity's red dot receives "1" when there is unread mail and "0" otherwise; the
        // call is skipped when the fragment has no activity or a different one.
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showMessageRedPoint(hasUnRead ? "1" : "0");
        }
    }

    @Override
    public void getSystemMessage(List<MessageInfoBean> data) {
        // Same three cases as getDeviceMessage, applied to the system adapter.
        refreshingData = false;
        if (systemAdapter == null) {
            systemAdapter = new MessageSystemAdapter(data, this);
            systemAdapter.setEmptyMsg(getStringByRes(R.string.empty_message));
            myViewBinding.fragmentMessageRv.setAdapter(systemAdapter);
        } else if (isRefresh) {
            isRefresh = false;
            systemAdapter.setData(data);
            layoutManager.scrollToPositionWithOffset(0, 0);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).refreshDataOver();
            }
        } else {
            systemAdapter.addData(data);
        }
        myViewBinding.fragmentMessageRefresh.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without a stored user, every click opens the login screen; every view except the
        // not-logged-in view also shows a "log in first" toast.
        if (!MyConstants.getUserInfo().isPresent()) {
            if (id != R.id.msg_fragment_not_login) {
                //未登录
                ToastUtil.showToastShort(getStringByRes(R.string.login_first));
            }
            redirectActivity(LoginActivity.class);
            return;
        }
        if (id == R.id.message_device_msg_click) {
            //设备提醒消息
            if (currentTab != 1) {
                currentTab = 1;
                changeClickTheme(1);
                if (systemMsgItemDecoration != null) {
                    myViewBinding.fragmentMessageRv.removeItemDecoration(systemMsgItemDecoration);
                }
                if (deviceAdapter == null) {
                    //默认请加载数据
                    mPresenter.getDeviceMessage(getAlarmMessageRequest, true);
                } else
                    myViewBinding.fragmentMessageRv.setAdapter(deviceAdapter);
            }
        } else if (id == R.id.message_system_msg_click) {
            //系统消息
            if (currentTab != 2) {
                // The device adapter is detached first, so its rows are not drawn with the system
                // spacing while system data loads.
                myViewBinding.fragmentMessageRv.setAdapter(null);
                currentTab = 2;
                changeClickTheme(2);
                if (systemMsgItemDecoration == null) {
                    // Vertical spacing of 40, created once and then added each time the system tab
                    // is selected.
                    systemMsgItemDecoration = new LinearLaySpacingItemDecoration(RecyclerView.VERTICAL, 40, true);
                }
                myViewBinding.fragmentMessageRv.addItemDecoration(systemMsgItemDecoration);
                if (systemAdapter == null) {
                    mPresenter.getSystemMessage();
                } else {
                    myViewBinding.fragmentMessageRv.setAdapter(systemAdapter);
                }
            }
        } else if (id == R.id.message_msg_search_by_date) {
            //按时间搜索
            showMessageByDate();
        } else if (id == R.id.message_msg_search_by_device) {
            //按设备搜索
            showMessageByDevice();
        } else if (id == R.id.message_setting) {
            //消息设置
            showSettingMenu();
        } else if (id == R.id.message_cancel_btn) {
            cancelEdit();
        } else if (id == R.id.message_delete_btn) {
            //删除选中消息
            startDeleteMessage();
        } else if (id == R.id.message_select_all_btn) {
            //全选
            selectAllMessage();
        } else if (id == R.id.message_msg_search_by_input) {
            //搜索输入框
            myViewBinding.messageMsgSearchInputLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.message_msg_search_ed_cancel) {
            //取消搜索
            hidSearchInputLayout();
        } else if (id == R.id.message_msg_search_ed_search_btn) {
            //点击搜索按钮
            searchByWord();
        } else {
            super.onClick(v);
        }
    }

    //隐藏
    private void hidSearchInputLayout() {
        // Clearing the stored word means that searching the same word again after reopening counts
        // as a new word in searchByWord.
        myViewBinding.messageMsgSearchInputLayout.setVisibility(View.GONE);
        myViewBinding.messageMsgSearchEd.setText("");
        if (searchRequest != null) {
            searchRequest.setSearchWord("");
        }
        if (searchAdapter != null) {
            searchAdapter.clearData();
        }
    }

    /**
     * 按时间
     */
    private void showMessageByDate() {
        // Fetches the current month's marked dates when no calendar exists yet or when the device
        // filter has changed since the last fetch; the popup is then shown from getDateMessage.
        // For example, choosing devices "11,21" in the filter makes selectDeviceId differ from the
        // last stored value, so the dates are fetched again.
        if (calendarPopup == null || !selectDeviceId.equals(oldSelectDeviceId)) {
            currentMoth = DateUtils.getCurrentTime("yyyy-MM");
            oldSelectDeviceId = selectDeviceId;
            mPresenter.getDateMessage(currentMoth, oldSelectDeviceId);
        } else {
            // Reuses the existing calendar. On tablets it sits 30 px below the top of the content
            // area; on phones it is also pushed down by the bottom of the search bar.
            if (isTabletDevice()) {
                calendarPopup.showAtLocation(myViewBinding.messageDeviceContentLayout, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, myViewBinding.messageDeviceContentLayout.getTop() + 30);
            } else {
                calendarPopup.showAtLocation(myViewBinding.messageDeviceContentLayout, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, myViewBinding.messageDeviceContentLayout.getTop() + myViewBinding.messageMsgSearchLayout.getBottom() + 30);
            }
            // The list is hidden while the popup is open; the popup's dismiss callback shows it
            // again.
            myViewBinding.fragmentMessageRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDateMessage(List<String> signDates) {
        if (calendarPopup == null) {
            //创建
            int popheight;
            // The popup takes 45% of the screen height on tablets and 50% on phones; for a 2000 px
            // screen that is 900 or 1000 px.
            if (isTabletDevice()) {
                popheight = (int) (MyConstants.Screen_Height * 0.45);
            } else {
                popheight = (int) (MyConstants.Screen_Height * 0.5);
            }
            calendarPopup = new CalendarPopup(getContext(), false, 60, popheight, 28, new CalendarPopup.PopupWindowListen() {
                @Override
                public void itemCalendarClick(String date) {
                    // Picking a date replaces the device list: isRefresh is set, the date titles
                    // are cleared and the paging counters go back to 0 and 20.
                    isRefresh = true;
                    mPresenter.deviceMessageDateTile.clear();
                    myViewBinding.messageMsgSearchDateTxt.setText(date);
                    // An empty date clears the time filter by setting both bounds to 0. Otherwise
                    // the whole day is used, from "yyyy-MM-dd 00:00:00" to "yyyy-MM-dd 23:59:59",
                    // each converted with the same pattern.
                    if (TextUtils.isEmpty(date)) {
                        getAlarmMessageRequest.setStart_time(0L);
                        getAlarmMessageRequest.setEnd_time(0L);
                    } else {
                        String start = date + " 00:00:00";
                        String end = date + " 23:59:59";
                        getAlarmMessageRequest.setStart_time(DateUtils.getTimeLongFromString10dip(start, "yyyy-MM-dd HH:mm:ss"));
                        getAlarmMessageRequest.setEnd_time(DateUtils.getTimeLongFromString10dip(end, "yyyy-MM-dd HH:mm:ss"));
                    }
                    mPresenter.starAlarm = 0;
                    mPresenter.limitAlarm = 20;
                    mPresenter.getDeviceMessage(getAlarmMessageRequest, true);
                }

                @Override
                public void monthChange(String month) {
                    // Fetches marks only for a new month, using the current device filter;
                    // oldSelectDeviceId is not updated here.
                    if (!month.equals(currentMoth)) {
                        currentMoth = month;
                        mPresenter.getDateMessage(currentMoth, selectDeviceId);
                    }
                }

                @Override
                public void dismiss() {
                    myViewBinding.fragmentMessageRv.setVisibility(View.VISIBLE);
                }
            });
        }
        //设置数据
        calendarPopup.setPoint(signDates);
        if (!calendarPopup.isShowing() && isVisible) {
            // Each time the calendar opens, its selection is set back to today's date.
            calendarPopup.setSelectDate(DateUtils.getCurrentTime("yyyy-MM-dd"));
            //显示
            if (isTabletDevice()) {
                calendarPopup.setMessageStrokeWidth(2, MyApplication.getColorByResId(R.color.gray_EE));
                calendarPopup.showAtLocation(myViewBinding.messageDeviceContentLayout, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, myViewBinding.messageDeviceContentLayout.getTop() + 30);
            } else {
                calendarPopup.showAtLocation(myViewBinding.messageDeviceContentLayout, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, myViewBinding.messageDeviceContentLayout.getTop() + myViewBinding.messageMsgSearchLayout.getBottom() + 30);
            }
            myViewBinding.fragmentMessageRv.setVisibility(View.GONE);
        }
    }

    /**
     * 按设备
     */
    private void showMessageByDevice() {
        // The filter popup is built once. Alarm types are requested when it is built or when it
        // holds none; devices are requested while it has no device adapter. The popup opens at
        // once, and both lists arrive later through getAlarmType and getDevices.
        if (screenTypePopup == null) {
            //创建
            screenTypePopup = new MessageFragmentAlarmTypePopup(getContext(), new MessageFragmentAlarmTypePopup.PopupWindowListen() {
                @Override
                public void clickComplete(List<MessageFragmentAlarmTypeBean> deviceScreen, List<MessageFragmentAlarmTypeBean> alterTypeScreen) {
                    // Confirming a filter replaces the device list, using the same reset steps as
                    // picking a calendar date.
                    isRefresh = true;
                    mPresenter.deviceMessageDateTile.clear();

                    // Device ids are joined with commas, and each device's second id follows its
                    // first; for example, A with ids "11" and "12" and B with id "21" give
                    // "11,12,21". Choosing no device gives an empty string.
                    StringBuilder deviceIds = new StringBuilder();
                    for (MessageFragmentAlarmTypeBean bean : deviceScreen) {
                        if (TextUtils.isEmpty(deviceIds)) {
                            deviceIds.append(bean.getDeviceId());
                        } else {
                            deviceIds.append(",").append(bean.getDeviceId());
                        }
                        if (!TextUtils.isEmpty(bean.getDeviceId2())) {
                            deviceIds.append(",").append(bean.getDeviceId2());
                        }
                    }
                    selectDeviceId = deviceIds.toString();
                    getAlarmMessageRequest.setDevice_id(deviceIds.toString());

                    // Alarm-type ids are joined the same way, for example "3,5"; choosing none
                    // gives an empty alarm_title.
                    StringBuilder messageIds = new StringBuilder();
                    for (MessageFragmentAlarmTypeBean bean : alterTypeScreen) {
                        if (TextUtils.isEmpty(messageIds)) {
                            messageIds.append(bean.getMessageId());
                        } else {
                            messageIds.append(",").append(bean.getMessageId());
                        }
                    }
                    getAlarmMessageRequest.setAlarm_title(messageIds.toString());

                    mPresenter.starAlarm = 0;
                    mPresenter.limitAlarm = 20;
                    mPresenter.getDeviceMessage(getAlarmMessageRequest, true);
                }

                @Override
                public void dismiss() {
                    myViewBinding.fragmentMessageRv.setVisibility(View.VISIBLE);
                }
            });
            mPresenter.getAlarmType();
        } else if (screenTypePopup.getTypeSize() == 0) {
            mPresenter.getAlarmType();
        }
        if (screenTypePopup.deviceAdapter == null) {
            mPresenter.getDevices();
        }
        //显示
        screenTypePopup.setClickConfirm(false);
        // Placement matches the calendar popup, except that on tablets the offset below the
        // content top is 15 px instead of 30.
        if (isTabletDevice()) {
            screenTypePopup.setMessageStrokeWidth(2, MyApplication.getColorByResId(R.color.gray_EE));
            screenTypePopup.showAtLocation(myViewBinding.messageDeviceContentLayout, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, myViewBinding.messageDeviceContentLayout.getTop() + 15);
        } else {
            screenTypePopup.showAtLocation(myViewBinding.messageDeviceContentLayout, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, myViewBinding.messageDeviceContentLayout.getTop() + myViewBinding.messageMsgSearchLayout.getBottom() + 30);
        }
        myViewBinding.fragmentMessageRv.setVisibility(View.GONE);
    }

    private void selectAllMessage() {
        //选择全部消息
        deleteMessage.clear();
        if (currentTab == 1) {
            for (MessageInfoBean bean : deviceAdapter.getData()) {
                //选择全部
                bean.setCheck(true);
            }
            deviceAdapter.notifyDataSetChanged();
            //有数据
            for (MessageInfoBean bean : deviceAdapter.getData()) {
                //筛选数据
                if (!TextUtils.isEmpty(bean.getMsgId())) {
                    deleteMessage.add(bean);
                }
            }
        } else {
            for (MessageInfoBean bean : systemAdapter.getData()) {
                //选择全部
                bean.setCheck(true);
            }
            systemAdapter.notifyDataSetChanged();
            //有数据
            for (MessageInfoBean bean : systemAdapter.getData()) {
                //筛选数据
                if (!TextUtils.isEmpty(bean.getMsgId())) {
                    deleteMessage.add(bean);
                }
            }
        }
        // The button shows the count, for example "Delete(12)".
        myViewBinding.messageDeleteBtn.setText(getStringByRes(R.string.delete) + "(" + deleteMessage.size() + ")");
    }

    //开始删除消息
    private void startDeleteMessage() {
        // With nothing selected, only a toast is shown.
        if (deleteMessage.isEmpty()) {
            ToastUtil.showToastShort(getStringByRes(R.string.please_select_delete_msg));
            return;
        }
        MessageDialog messageDialog = new MessageDialog(getStringByRes(R.string.msg_delete_select_message_confirm), "", new MessageDialog.ClickListen() {
            @Override
            public void confirmClick() {
                // Device messages are deleted through the presenter, and the list is refreshed in
                // deleteAlarmMessage; system messages are only removed from the local adapter.
                if (currentTab == 1) {
                    //设备消息
                    List<String> ids = new ArrayList<>();
                    for (MessageInfoBean deleteMsg : deleteMessage) {
                        ids.add(deleteMsg.getMsgId());
                    }
                    mPresenter.deleteAlarmMessage(ids, false);
                } else {
                    for (MessageInfoBean deleteMsg : deleteMessage) {
                        systemAdapter.deleteData(deleteMsg);
                    }
                }
                // Leaves edit mode right after the delete is started.
                myViewBinding.messageCancelBtn.performClick();
            }

            @Override
            public void cancelClick() {

            }
        });
        messageDialog.show(getChildFragmentManager(), "deleteDialog");
    }

    //取消删除
    private void cancelEdit() {
        showEditStyle(false);
    }

    private void showSettingMenu() {
        if (messageSettingPopu == null) {
            messageSettingPopu = new MessageSettingPopu(getContext(), new MessageSettingPopu.PopupWindowListen() {
                @Override
                public void itemMenuClick(int modelId) {
                    // Mark-all-read goes to the presenter for the current tab; the system tab
                    // passes an empty id to the same method that itemSystemMsgClick calls with a
                    // single id.
                    if (modelId == 1) {//全部标为已读
                        if (currentTab == 1) {
                            mPresenter.readAllMessage();
                        } else if (currentTab == 2) {
                            mPresenter.readSystemMessage("");
                        }
                    } else if (modelId == 2) {//编辑消息
                        // The edit screen receives the current tab's loaded rows; if that tab's
                        // adapter does not exist yet, the bundle is sent empty.
                        Bundle bundle = new Bundle();
                        if (currentTab == 1) {
                            if (deviceAdapter != null)
                                bundle.putSerializable("KEY_LIST_DATA", (Serializable) deviceAdapter.getData());
                        } else if (currentTab == 2) {
                            if (systemAdapter != null)
                                bundle.putSerializable("KEY_LIST_DATA", (Serializable) systemAdapter.getData());
                        }
                        redirectActivity(EditMessageActivity.class, bundle);
                    } else if (modelId == 3) {//消息设置
                        redirectActivity(MessageSettingActivity.class);
                    } else if (modelId == 4) {//清除全部设备提醒
                        // Clearing all device alarms asks for confirmation first; the list is
                        // emptied later, in deleteAllMessage.
                        MessageDialog messageDialog = new MessageDialog(getStringByRes(R.string.clear_all_device_alarm_msg_dialog_tip), new MessageDialog.ClickListen() {
                            @Override
                            public void confirmClick() {
                                mPresenter.deleteAllMessage();
                            }

                            @Override
                            public void cancelClick() {

                            }
                        });
                        messageDialog.show(getChildFragmentManager(), "clear_all_device_alarm_msg_dialog");
                    }
                }
            });
        }
        // The menu is told which tab is current each time it opens, since one instance serves both
        // tabs.
        messageSettingPopu.setSystemMessage(currentTab == 2);
        messageSettingPopu.showAtLocation(myViewBinding.messageSetting, Gravity.END | Gravity.TOP, 20, myViewBinding.messageSetting.getBottom());
    }

    /**
     * 显示编辑样式
     * 状态改变后，点击Item事件处理业务
     */
    private void showEditStyle(boolean isEdit) {
        // Edit mode is refused with a toast when the current tab has no rows.
        if (isEdit) {
            if (currentTab == 1) {
                if (deviceAdapter.getData().isEmpty()) {
                    ToastUtil.showToastShort(getStringByRes(R.string.no_data_delete));
                    return;
                }
                // Removing the load-more listener keeps new pages from being appended while rows
                // are being selected.
                myViewBinding.fragmentMessageRv.removeOnScrollListener(recyclerViewScrollListen);
                deviceAdapter.setNoBottomView(true);
                deviceAdapter.setEdit(true);
            } else {
                if (systemAdapter.getData().isEmpty()) {
                    ToastUtil.showToastShort(getStringByRes(R.string.no_data_delete));
                    return;
                }
                systemAdapter.setEdit(true);
            }
            // Pull-to-refresh is turned off while editing. The tabs and filter buttons become
            // INVISIBLE rather than GONE, so the layout does not move.
            myViewBinding.fragmentMessageRefresh.setEnabled(false);
            myViewBinding.messageEditLayout.setVisibility(View.VISIBLE);
            myViewBinding.messageDeviceTabLayout.setVisibility(View.INVISIBLE);
            myViewBinding.messageMsgSearchByDate.setVisibility(View.INVISIBLE);
            myViewBinding.messageMsgSearchByDevice.setVisibility(View.INVISIBLE);
        } else {
            if (currentTab == 1) {
                // Leaving edit mode unchecks every loaded row, empties deleteMessage and adds the
                // load-more listener back.
                for (MessageInfoBean bean : deviceAdapter.getData()) {
                    //取消全部选择
                    bean.setCheck(false);
                }
                deviceAdapter.setEdit(false);
            } else {
                for (MessageInfoBean bean : systemAdapter.getData()) {
                    //取消全部选择
                    bean.setCheck(false);
                }
                systemAdapter.setEdit(false);
            }
            deleteMessage.clear();
            myViewBinding.fragmentMessageRv.addOnScrollListener(recyclerViewScrollListen);
            deviceAdapter.setNoBottomView(false);
            myViewBinding.fragmentMessageRefresh.setEnabled(true);
            myViewBinding.messageEditLayout.setVisibility(View.INVISIBLE);
            myViewBinding.messageDeviceTabLayout.setVisibility(View.VISIBLE);
            // The date and device filter buttons come back only on the device tab, and only when
            // it has rows.
            if (currentTab == 1 && !deviceAdapter.getData().isEmpty()) {
                myViewBinding.messageMsgSearchByDate.setVisibility(View.VISIBLE);
                myViewBinding.messageMsgSearchByDevice.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.messageMsgSearchByDate.setVisibility(View.INVISIBLE);
                myViewBinding.messageMsgSearchByDevice.setVisibility(View.INVISIBLE);
            }
            // The label goes back to plain "Delete" without a count.
            myViewBinding.messageDeleteBtn.setText(getStringByRes(R.string.delete));
        }
    }

    @Override
    public void itemMessageClick(MessageInfoBean bean) {
        //进入消息详情
        List<String> ids = new ArrayList<>();
        // Marks this one message read and then opens its detail screen with the whole bean.
        ids.add(bean.getMsgId());
        mPresenter.readAlarmMessage(ids);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_DATA", bean);
        redirectActivity(MessageAlarmDetailActivity.class, bundle);
    }

    @Override
    public void itemMessageEditClick(MessageInfoBean bean) {
        // Toggles the row in the delete list; contains and remove compare rows with
        // MessageInfoBean.equals.
        if (deleteMessage.contains(bean)) {
            //包含
            deleteMessage.remove(bean);
        } else {
            deleteMessage.add(bean);
        }
        // The label count follows each toggle, for example "Delete(3)".
        myViewBinding.messageDeleteBtn.setText(getStringByRes(R.string.delete) + "(" + deleteMessage.size() + ")");
    }

    @Override
    public void itemSystemMsgClick(MessageInfoBean bean) {
        // Marks the message read, then acts on its type: 1 opens the cloud-service detail with the
        // message's iccid and device id; 2 asks the presenter to check the card, whose answer
        // comes back in checkFlow4GCardNumber; 3 to 7 switch MainActivity's bottom menu to index
        // 1; any other type only marks the message read.
        mPresenter.readSystemMessage(bean.getMsgId());
        Bundle bundle = new Bundle();
        switch (bean.getMessageType()) {
            case 1://设备到期
                IotDeviceInfoBean bean1 = new IotDeviceInfoBean();
                bean1.setIccid(bean.getIccid());
                bean1.setDeviceId(bean.getDeviceId());
                bundle.putParcelable("KEY_DATA", bean1);
                redirectActivity(CloudServiceDetailActivity.class, bundle);
                break;
            case 2://物联卡到期
                mPresenter.checkFlow4GCardNumber(bean.getIccid());
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).bottomMenuClick(1);
                }
                break;
        }
    }

    @Override
    public void itemSystemMessageEditClick(MessageInfoBean bean) {
        // Toggles the system row in the delete list.
        if (deleteMessage.contains(bean)) {
            deleteMessage.remove(bean);
        } else {
            deleteMessage.add(bean);
        }
    }

    /**
     * 修改主题色
     */
    private void changeClickTheme(int flag) {
        // Styles the two tab titles. When either title is longer than 8 characters, both use
        // smaller sizes: 14 for the selected title and 12 for the other, instead of 18 and 16. For
        // example, a 13-character title gives 14 and 12.
        String choiceString, otherString;
        if (flag == 1) {
            choiceString = myViewBinding.messageDeviceMsgClick.getText().toString();
            otherString = myViewBinding.messageSystemMsgClick.getText().toString();
            // Date and device filters, and the date label, are shown only on the device tab and
            // are GONE on the system tab.
            myViewBinding.messageMsgSearchByDate.setVisibility(View.VISIBLE);
            myViewBinding.messageMsgSearchByDevice.setVisibility(View.VISIBLE);
            myViewBinding.messageMsgSearchDateTxt.setVisibility(View.VISIBLE);
        } else {
            choiceString = myViewBinding.messageSystemMsgClick.getText().toString();
            otherString = myViewBinding.messageDeviceMsgClick.getText().toString();
            myViewBinding.messageMsgSearchByDevice.setVisibility(View.GONE);
            myViewBinding.messageMsgSearchByDate.setVisibility(View.GONE);
            myViewBinding.messageMsgSearchDateTxt.setVisibility(View.GONE);
        }
        boolean isBigString = choiceString.length() > 8 || otherString.length() > 8;
        TxtSpannableUtil choiceSpannableUtil = new TxtSpannableUtil(choiceString);
        TxtSpannableUtil otherSpannableUtil = new TxtSpannableUtil(otherString);
        choiceSpannableUtil.setSpanSize(isBigString ? 14 : 18, 0, choiceString.length()).setSpanColor(MyApplication.getColorByResId(R.color.txt1_color), 0, choiceString.length());
        otherSpannableUtil.setSpanSize(isBigString ? 12 : 16, 0, otherString.length()).setSpanColor(MyApplication.getColorByResId(R.color.txt2_color), 0, otherString.length());
        if (flag == 1) {
            myViewBinding.messageDeviceMsgClick.setText(choiceSpannableUtil.build());
            // The underline visibility set here is what onRefresh uses to decide which tab to
            // reload.
            myViewBinding.messageDeviceMsgClickUnderline.setVisibility(View.VISIBLE);
            myViewBinding.messageSystemMsgClick.setText(otherSpannableUtil.build());
            myViewBinding.messageSystemMsgClickUnderline.setVisibility(View.GONE);
        } else {
            myViewBinding.messageSystemMsgClick.setText(choiceSpannableUtil.build());
            myViewBinding.messageSystemMsgClickUnderline.setVisibility(View.VISIBLE);
            myViewBinding.messageDeviceMsgClick.setText(otherSpannableUtil.build());
            myViewBinding.messageDeviceMsgClickUnderline.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDevices(List<IotDeviceInfoBean> devices) {
        // Results are dropped if the popup has been set to null in the meantime, as the refresh
        // event does.
        if (screenTypePopup != null) {
            List<MessageFragmentAlarmTypeBean> beans = new ArrayList<>();
            // Each device becomes a filter row that carries its nickname, image and both device
            // ids; the ids are what clickComplete later joins.
            for (IotDeviceInfoBean bean : devices) {
                MessageFragmentAlarmTypeBean typeBean = new MessageFragmentAlarmTypeBean();
                typeBean.setName(bean.getNickname());
                typeBean.setDeviceId(bean.getDeviceId());
                typeBean.setDeviceId2(bean.getDeviceId2());
                typeBean.setImgUrl(bean.getImageUrl());
                beans.add(typeBean);
            }
            screenTypePopup.setDeviceScreenList(beans);
        }
    }

    @Override
    public void getAlarmType(List<AlarmTypeBean> alarmTypeBeans) {
        if (screenTypePopup != null) {
            List<MessageFragmentAlarmTypeBean> beans = new ArrayList<>();
            // Each alarm type becomes a filter row whose message id is what clickComplete later
            // joins into alarm_title.
            for (AlarmTypeBean bean : alarmTypeBeans) {
                MessageFragmentAlarmTypeBean typeBean = new MessageFragmentAlarmTypeBean();
                typeBean.setName(bean.getName());
                typeBean.setMessageId(bean.getId());
                typeBean.setImgUrl(bean.getIconPath());
                typeBean.setIconRes(bean.getIconRes());
                beans.add(typeBean);
            }
            screenTypePopup.setAlterTypeScreenList(beans);
        }
    }

    @Override
    public void deleteAlarmMessage(boolean isSuccess) {
        // On the device tab, a successful delete shows the spinner and reloads from the first
        // page; a failed one changes no rows. On the system tab the selected rows are removed
        // locally.
        if (currentTab == 1) {
            if (isSuccess) {
                //删除成功，刷新数据
                myViewBinding.fragmentMessageRefresh.setRefreshing(true);
                onRefresh();
            }
        } else {
            for (MessageInfoBean deleteMsg : deleteMessage) {
                systemAdapter.deleteData(deleteMsg);
            }
        }
        // Edit mode ends whatever the result.
        myViewBinding.messageCancelBtn.performClick();
    }

    @Override
    public void readAllMessage() {
        if (deviceAdapter != null) {
            // Marks only the rows already loaded as read, without fetching again.
            for (MessageInfoBean bean : deviceAdapter.getData()) {
                //选择全部
                bean.setRead(true);
            }
            deviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readAllSystemMessage() {
        if (systemAdapter != null) {
            for (MessageInfoBean bean : systemAdapter.getData()) {
                //选择全部
                bean.setRead(true);
            }
            systemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteAllMessage() {
        // Empties the device list locally and then clears MainActivity's red dot.
        deviceAdapter.setData(new ArrayList<>());
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showMessageRedPoint("0");
        }
    }

    @Override
    public void checkFlow4GCardNumber(Flow4GInfoBean flow4GInfoBean) {
        Bundle bundle = new Bundle();
        // Three outcomes. With neither an iccid nor a merchant URL, an information dialog is
        // shown. With only an iccid, the 4G detail screen opens with the device id and iccid.
        // Whenever a merchant URL exists, it opens in the web view, even if the iccid is empty.
        if (TextUtils.isEmpty(flow4GInfoBean.getIccid()) && TextUtils.isEmpty(flow4GInfoBean.getCardMerchantUrl())) {
            //无卡号，无卡商链接
            MessageDialog messageDialog = new MessageDialog(getString(R.string.device_no_iccid_title), getString(R.string.device_no_iccid_msg), true,
                    new MessageDialog.ClickListen() {
                        @Override
                        public void cancelClick() {
                        }

                        @Override
                        public void confirmClick() {

                        }
                    });
            messageDialog.setMessageContentGravity(Gravity.LEFT);
            messageDialog.setMessageTipTop(getString(R.string.device_no_iccid_tip));
            messageDialog.showDialog(getChildFragmentManager(), "noICCIDDialog");
        } else {
            if (TextUtils.isEmpty(flow4GInfoBean.getCardMerchantUrl())) {
                //到详情界面进行续费
                IotDeviceInfoBean deviceInfoBean = new IotDeviceInfoBean();
                deviceInfoBean.setDeviceId(flow4GInfoBean.getDevice_id());
                deviceInfoBean.setIccid(flow4GInfoBean.getIccid());
                bundle.putParcelable("KEY_DATA", deviceInfoBean);
                redirectActivity(Flow4GDetailActivity.class, bundle);
            } else {
                //网页续费
                bundle.putString("KEY_DATA", flow4GInfoBean.getCardMerchantUrl());
                redirectActivity(WebViewActivity.class, bundle);
            }
        }
    }

    /**
     * 关闭广告页回调
     *
     * @param position data
     */
    @Override
    public void itemAdCloseClick(int position) {
        // showAd always inserts the ad row at index 0, so index 0 is removed from both the ad
        // views and the data; this happens only while the device tab is current.
        if (currentTab == 1 && deviceAdapter != null) {
            deviceAdapter.removeAdView(0);
            deviceAdapter.deleteData(0);
        }
    }

    /**
     * Created on the first showAd call and reused for later requests.
     */
    private ATNative mATNative;

    public void showAd() {
        // Nothing happens unless MyConstants.showAD is set.
        if (!MyConstants.showAD) {
            return;
        }
        if (mATNative == null) {
            mATNative = new ATNative(MyApplication.getContext(), "YOUR_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // When an ad loads, it is placed at the top only if the device tab is current
                    // and more than 3 rows are loaded at that moment.
                    if (currentTab == 1 && deviceAdapter.getData().size() > 3) {
                        MessageInfoBean bean = new MessageInfoBean();
                        // A placeholder row with msgType 100 is paired with the ad view stored at
                        // index 0.
                        bean.setMsgType(100);
                        deviceAdapter.addAdView(0, mATNative.getNativeAd());//广告位置
                        deviceAdapter.add(0, bean);
                        deviceAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                }
            });
        }
        final Map<String, Object> localParams = new HashMap<>();
        // The ad width is the screen width minus a 40 dp margin, and its height is 48% of that
        // width. For example, if the margin comes to 120 px on a 1080 px screen, the width is 960
        // and the height is (int) 460.8 = 460.
        int width = MyConstants.Screen_Width - DeviceUtil.dp2px(MyApplication.getContext(), 40);
        localParams.put("key_width", width);
        localParams.put("key_height", (int) (width * 0.48));
        mATNative.setLocalExtra(localParams);
        mATNative.makeAdRequest();
    }

    @Override
    public void getSearchMessage(List<MessageInfoBean> messageList) {
        searchLoadingMore = false;
        // Same three cases as the device list: the first result builds the adapter with a no-match
        // message and image, a new word replaces the rows, and further pages are appended,
        // ignoring a null page.
        if (searchAdapter == null) {
            searchAdapter = new MessageDeviceAdapter(messageList, this);
            searchAdapter.setEmptyMsg("没有找到匹配的结果\n建议您修改关键词重新搜索");
            searchAdapter.setEmptyResImage(R.mipmap.icon_search_message_emprt_by_word);
            myViewBinding.messageMsgSearchEdSearchRv.setAdapter(searchAdapter);
        } else if (isNewSearchWord) {
            isNewSearchWord = false;
            searchAdapter.setData(messageList);
        } else {
            if (messageList != null)
                searchAdapter.addData(messageList);
        }
    }
}
