/*
 * Shows the current day's alarm messages for one device in a paged list with pull-to-refresh, and
 * opens the alarm detail screen from it. The device arrives through setArguments and must be set
 * before onMyCreateView, because that method requests the first page at once. getDeviceMessage
 * asks the server for one page within today's time window and turns each AlarmMessageBean into a
 * MessageInfoBean. It then hands the list to showMessage, which builds the adapter on the first
 * result and later replaces or appends rows. The start and loadMoreMessage fields are shared
 * between the request callback and the scroll listener to track the page and stop loads from
 * overlapping.
 */
package com.ralmerex.lot.ui.device.detail.view.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.bean.AlarmMessageBean;
import com.ralmerex.lot.bean.GetAlarmMessageRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.bean.ReadAlarmMessageRequest;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.IncludeDeviceDetailAlarmMessageBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.message.adapter.MessageDeviceDetailAdapter;
import com.ralmerex.lot.ui.message_alarm_detail.MessageAlarmDetailActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailAlarmMsgFragment extends BaseFragment<IncludeDeviceDetailAlarmMessageBinding> implements
        MessageDeviceDetailAdapter.AdapterListen, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only in setArguments; onMyCreateView, onClick, itemMessageClick, onRefresh and the
     * scroll listener all read it.
     */
    private IotDeviceInfoBean deviceInfoBean;
    /**
     * Reset to 0 on refresh and incremented once per successful response, so it counts pages
     * received, not items: after two pages of 20 it is 2, not 40.
     */
    public int start = 0;
    /**
     * Page size sent with every request and also given to the adapter as its page size.
     */
    public int limit = 20;
    /**
     * Set true by the scroll listener before a load-more request and cleared at the end of
     * showMessage or when the request fails, so only one load-more runs at a time.
     */
    public boolean loadMoreMessage;
    /**
     * Stays null until the first response reaches showMessage, which is why onClick checks it.
     */
    protected MessageDeviceDetailAdapter messageDeviceAdapter;


    @Override
    protected IncludeDeviceDetailAlarmMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return IncludeDeviceDetailAlarmMessageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void onMyCreateView(View rootView, @Nullable Bundle savedInstanceState) {
        // Sends clicks on the "all" label to the onClick override below.
        myViewBinding.deviceDetailBottomAlarmMsgAllTxt.setOnClickListener(this);
        // Loads the first page; refresh true resets start to 0.
        getDeviceMessage(deviceInfoBean.getDeviceId(), true);
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            // Reads the device parcelable stored under "KEY_DATA"; a null bundle leaves the field
            // as it was.
            deviceInfoBean = bundle.getParcelable("KEY_DATA");
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the "all messages" label here; every other view id goes to the base class.
        if (v.getId() == R.id.device_detail_bottom_alarm_msg_all_txt) {
            Bundle bundle = new Bundle();
            MessageInfoBean info = new MessageInfoBean();
            // When the list is empty or not yet loaded, the detail screen gets only device fields,
            // with no message id or image.
            if (messageDeviceAdapter != null && !messageDeviceAdapter.getData().isEmpty()) {
                info.setMsgId(messageDeviceAdapter.getData().get(0).getMsgId());
                info.setImageUrl(messageDeviceAdapter.getData().get(0).getImageUrl());
            }
            info.setShared(deviceInfoBean.isShared()); //true 跳转共享  false 跳转自己的
            info.setDeviceId(deviceInfoBean.getDeviceId());
            info.setP2pId(deviceInfoBean.getP2pid());
            info.setModelUuid(deviceInfoBean.getModelUuid());
            info.setDeviceName(deviceInfoBean.getNickname());
            info.setDeviceType(deviceInfoBean.getDeviceType());
            bundle.putSerializable("KEY_DATA", info);
            bundle.putBoolean("NeedDelay", true);
            redirectActivity(MessageAlarmDetailActivity.class, bundle);
            return;
        }

        super.onClick(v);
    }

    /**
     * 分页获取设备当天的告警消息列表
     *
     * @param refresh 是否刷新
     */
    private void getDeviceMessage(String deviceId, boolean refresh) {
        // A load-more call keeps the current counter, so the next page follows the last one
        // received.
        if (refresh)
            start = 0;
        GetAlarmMessageRequest messageRequest = new GetAlarmMessageRequest();
        messageRequest.setDevice_id(deviceId);
        messageRequest.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        messageRequest.setStart(start);
        messageRequest.setLimit(limit);
        // Both bounds use today's date, one with the start of the day appended and one with its
        // last second, so only messages from the current day are requested.
        String startTimeString = DateUtils.getCurrentTime("yyyy-MM-dd") + " 00:00:00";
        String endTimeString = DateUtils.getCurrentTime("yyyy-MM-dd") + " 23:59:59";
        messageRequest.setStart_time(DateUtils.getTimeLongFromString10dip(startTimeString, "yyyy-MM-dd HH:mm:ss"));
        messageRequest.setEnd_time(DateUtils.getTimeLongFromString10dip(endTimeString, "yyyy-MM-dd HH:mm:ss"));
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so no
        // callback touches the view after that.
        ApiImp.getInstanceByBusiness().getAlarmMessage(messageRequest, this, bindUntilEvent(FragmentEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageBean>>>() {
            @Override
            public void onNext(BaseApiResultData<List<AlarmMessageBean>> listBaseApiResultData) {
                // Counts this page before converting it, so the next load-more asks for the
                // following page.
                start++;
                List<MessageInfoBean> data = new ArrayList<>();
                for (AlarmMessageBean notificationBean : listBaseApiResultData.getData()) {
                    MessageInfoBean info = new MessageInfoBean();
                    info.setMsgId(notificationBean.getId());
                    info.setDeviceId(notificationBean.getDeviceId());
                    info.setProductId(notificationBean.getModel());
                    info.setAlarmName(notificationBean.getAlarmContent());
                    info.setVideoUrl(notificationBean.getAlarmVideo());
                    info.setVideoLength(notificationBean.getEventDuration());
                    info.setImageUrl(notificationBean.getAlarmPicture());
                    info.setCardPlaybackAlarmPicture(notificationBean.getCardPlaybackAlarmPicture());
                    info.setCardStatus(notificationBean.getCardStatus());
                    info.setMsgType(notificationBean.getAlarmTitle());
                    info.setContent(notificationBean.getAlarmContent());
                    info.setIconUrl(notificationBean.getAlarmIcon());
                    info.setDefaultIconUrl(notificationBean.getDefaultAlarmIcon());
                    // The message counts as read only when its state is exactly 2.
                    info.setRead(notificationBean.getState() == 2);
                    // The same timestamp is formatted twice: a full date-time for time and
                    // hour:minute for showTime.
                    info.setTime(DateUtils.getTimeFormat(notificationBean.getTime(), "yyyy-MM-dd HH:mm"));
                    info.setShowTime(DateUtils.getTimeFormat(notificationBean.getTime(), "HH:mm"));
                    // The model is stored as the device name here; onClick and itemMessageClick
                    // replace it with the device nickname before opening the detail screen.
                    info.setDeviceName(notificationBean.getModel());
                    data.add(info);
                }
                // The refresh flag from the outer call decides whether showMessage replaces the
                // rows or appends them.
                showMessage(data, refresh);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse e) {
                if (refresh)
                    myViewBinding.deviceDetailBottomAlarmMsgRvRefresh.setRefreshing(false);
                loadMoreMessage = false;
            }
        });
    }

    private void showMessage(List<MessageInfoBean> data, boolean refresh) {
        // On the first result the adapter is built straight from the data. The refresh listener is
        // only registered here, so no pull-to-refresh spinner can be running yet.
        if (messageDeviceAdapter == null) {
            messageDeviceAdapter = new MessageDeviceDetailAdapter(data, this);
            messageDeviceAdapter.setPageSize(limit);
            myViewBinding.deviceDetailBottomAlarmMsgRv.setLayoutManager(new LinearLayoutManager(getContext()));
            myViewBinding.deviceDetailBottomAlarmMsgRv.setAdapter(messageDeviceAdapter);
            myViewBinding.deviceDetailBottomAlarmMsgRvRefresh.setColorSchemeColors(MyApplication.getColorByResId(R.color.colorPrimary));
            myViewBinding.deviceDetailBottomAlarmMsgRvRefresh.setOnRefreshListener(this);
            // Fetches the next page when scrolling leaves the last row in view.
            myViewBinding.deviceDetailBottomAlarmMsgRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        int itemCount = layoutManager.getItemCount();
                        // For example, with 20 rows the last visible index 19 equals 20 - 1, so
                        // page two is requested if the adapter still reports more data.
                        if (lastVisiblePosition == itemCount - 1 && messageDeviceAdapter != null && !messageDeviceAdapter.isNoMoreData()) {
                            if (!loadMoreMessage) {
                                loadMoreMessage = true;
                                getDeviceMessage(deviceInfoBean.getDeviceId(), false);
                            }
                        }
                    }
                }
            });
        } else {
            if (refresh) {
                // Stops the pull-to-refresh spinner before the new first page replaces the old
                // rows.
                myViewBinding.deviceDetailBottomAlarmMsgRvRefresh.setRefreshing(false);
                messageDeviceAdapter.setData(data);
            } else {
                messageDeviceAdapter.addData(data);
            }
        }

        // Cleared on both paths so the scroll listener can request the next page.
        loadMoreMessage = false;
    }

    /**
     * Marks one message read on the server; every callback is empty, so the row's local read flag
     * is not changed here.
     */
    private void readAlarmMessage(String id) {
        ReadAlarmMessageRequest request = new ReadAlarmMessageRequest();
        request.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        request.setId(id);
        ApiImp.getInstanceByBusiness().readAlarmMessage(request, this, bindUntilEvent(FragmentEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse e) {

            }

            @Override
            public void onNext(BaseApiResultData<Object> objectBaseApiResultData) {

            }
        });
    }

    @Override
    public void itemMessageClick(MessageInfoBean info) {
        // Sends the read request without waiting for it and opens the detail screen straight away.
        readAlarmMessage(info.getMsgId());
        Bundle bundle = new Bundle();
        info.setShared(deviceInfoBean.isShared()); //true 跳转共享  false 跳转自己的
        info.setDeviceId(deviceInfoBean.getDeviceId());
        info.setP2pId(deviceInfoBean.getP2pid());
        info.setModelUuid(deviceInfoBean.getModelUuid());
        info.setDeviceName(deviceInfoBean.getNickname());
        info.setDeviceType(deviceInfoBean.getDeviceType());
        bundle.putSerializable("KEY_DATA", info);
        // Passes the tapped row's position in the adapter list under "KEY_DATA_2"; List.indexOf
        // gives -1 if no equal element is found.
        bundle.putSerializable("KEY_DATA_2", messageDeviceAdapter.getData().indexOf(info));
        bundle.putBoolean("NeedDelay", true);
        redirectActivity(MessageAlarmDetailActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the first page; showMessage then replaces the list and
        // stops the spinner.
        getDeviceMessage(deviceInfoBean.getDeviceId(), true);
    }
}
