/*
 * Lets the user pick alarm messages from a list handed over in the bundle and delete them on the
 * server. The adapter reports each tap through itemMessageEditClick, which adds or removes that
 * message in deleteMessage, while the select-all button rebuilds the same list from every message
 * that has a non-empty id. Deleting first asks for confirmation in a dialog, then joins the chosen
 * ids into one comma-separated request. On a successful reply the deleted messages are dropped
 * from the adapter, the selection is cleared and two EventBus events ask other screens to refresh.
 */
package com.ralmerex.lot.ui.main.message.edit_msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.bean.DeleteAlarmMessageRequest;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityEditMessageBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.message.adapter.MessageDeviceAdapter;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditMessageActivity extends BaseActivity<ActivityEditMessageBinding> implements MessageDeviceAdapter.AdapterEditListen {

    @Override
    public ActivityEditMessageBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityEditMessageBinding.inflate(getLayoutInflater());
    }

    // adapter
    private MessageDeviceAdapter deviceAdapter;

    //是否是全选
    private boolean isSelectAll = false;

    //已经选择的消息
    private final List<MessageInfoBean> deleteMessage = new ArrayList<>();

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        // head
        initToolBar("", String.format(getStringByResId(R.string.select_count), 0));

        // 初始化系类数据
        final List<MessageInfoBean> messageInfoBeans = (List<MessageInfoBean>) getBundle().getSerializable("KEY_LIST_DATA");
        // The list comes from the bundle key KEY_LIST_DATA and goes straight to the adapter; the
        // title above starts at a count of zero.
        deviceAdapter = new MessageDeviceAdapter(messageInfoBeans, this);
        // With no messages the method returns right after the toast, so the layout manager,
        // adapter, close icon and both button listeners are never set up.
        if (deviceAdapter.getData().isEmpty()) {
            ToastUtil.showToastShort(getStringByResId(R.string.no_data_delete));
            return;
        }
        deviceAdapter.setNoBottomView(true);
        deviceAdapter.setEdit(true);
        myViewBinding.editMsgRv.setLayoutManager(new LinearLayoutManager(this));

        myViewBinding.editMsgRv.setAdapter(deviceAdapter);

        // head
        setToolBarBackView(-1);
        // The right toolbar view gets a close icon; tapping it leaves the screen the same way as
        // the back arrow, through onClickRightBtn.
        SetTextViewDrawable.setRightView(myViewBinding.includeToolbar.toolbarRightTv, R.mipmap.icon_close_web);

        //监听
        myViewBinding.editMsgDeleteBtn.setOnClickListener(this);
        myViewBinding.editMsgSelectAllBtn.setOnClickListener(this);
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        super.onClickRightBtn(view);
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.edit_msg_delete_btn) {
            //删除消息
            startDeleteMessage();
        } else if (vId == R.id.edit_msg_select_all_btn) {
            //选择所有
            selectAllMessage();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void itemMessageEditClick(MessageInfoBean message) {
        //选择消息
        if (deleteMessage.contains(message)) {
            //去掉
            deleteMessage.remove(message);
        } else {
            deleteMessage.add(message);
        }
        // The select-all state follows the manual selection: picking 3 of 3 messages sets it to
        // true, so the next select-all tap clears everything instead of selecting.
        isSelectAll = deleteMessage.size() == deviceAdapter.getData().size();
        setToolBarTitle(String.format(getString(R.string.select_count), deleteMessage.size()));
    }


    @Override
    public void itemMessageClick(MessageInfoBean message) {
        // 不做任何的操作
    }

    @Override
    public void itemAdCloseClick(int position) {
        // 不做任何的操作
    }

    //全选
    private void selectAllMessage() {
        // Toggles rather than always selecting: every message's check flag takes the new state and
        // the selection is rebuilt from scratch, so a second tap leaves it empty.
        isSelectAll = !isSelectAll;
        deleteMessage.clear();
        for (MessageInfoBean messageInfoBean : deviceAdapter.getData()) {
            messageInfoBean.setCheck(isSelectAll);
        }
        deviceAdapter.notifyDataSetChanged();
        if (isSelectAll) {
            for (MessageInfoBean messageInfoBean : deviceAdapter.getData()) {
                // Only messages with a non-empty id join the selection, so with 5 messages where
                // one has no id, all 5 appear checked but the title shows 4.
                if (!TextUtils.isEmpty(messageInfoBean.getMsgId())) {
                    deleteMessage.add(messageInfoBean);
                }
            }
        }
        setToolBarTitle(String.format(getString(R.string.select_count), deleteMessage.size()));
    }

    //删除select 的消息
    private void startDeleteMessage() {
        // Nothing selected means no dialog and no request, only a toast.
        if (deleteMessage.isEmpty()) {
            ToastUtil.showToastShort(getStringByResId(R.string.please_select_delete_msg));
            return;
        }
        // 是否确认要进行删除
        final MessageDialog messageDialog = new MessageDialog(getString(R.string.msg_delete_select_message_confirm), "", new MessageDialog.ClickListen() {
            @Override
            public void cancelClick() {
                // 不操作
            }

            @Override
            public void confirmClick() {
                // Ids are collected when the user confirms, so the request matches the selection
                // at that moment rather than when the dialog opened.
                final List<String> ids = new ArrayList<>();
                for (MessageInfoBean messageInfoBean : deleteMessage) {
                    ids.add(messageInfoBean.getMsgId());
                }

                deleteAlarmMessage(ids);
            }
        });
        messageDialog.show(getSupportFragmentManager(), "deleteDialog");
    }

    //调用接口删除消息
    public void deleteAlarmMessage(List<String> ids) {
        showLoadingDialog(true);
        final DeleteAlarmMessageRequest messageRequest = new DeleteAlarmMessageRequest();
        messageRequest.setUser_device_id(MyConstants.getUserMQTTDeviceId());
        final StringBuilder stringBuilder = new StringBuilder();
        // Builds a comma-separated id string: ids a, b, c give "a,b,c", a single id gives just
        // that id with no comma, and an empty list gives an empty string.
        if (!ids.isEmpty()) {
            stringBuilder.append(ids.get(0));
            if (ids.size() > 1) {
                for (String msgId : ids.subList(1, ids.size())) {
                    stringBuilder.append(",").append(msgId);
                }
            }
        }
        messageRequest.setId(stringBuilder.toString());
        // The call is bound to the activity's DESTROY event, so the subscription ends when the
        // screen is destroyed.
        ApiImp.getInstanceByBusiness().deleteAlarmMessage(messageRequest, this, bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> apiResultData) {
                        ToastUtil.showToastShort(apiResultData.getResult_message());
                        final List<MessageInfoBean> messageInfoBeans = new ArrayList<>();

                        // Keeps every message not in deleteMessage; contains relies on
                        // MessageInfoBean equality, the same check used when toggling a single
                        // message.
                        for (MessageInfoBean messageInfoBean : deviceAdapter.getData()) {
                            if (!deleteMessage.contains(messageInfoBean)) {
                                messageInfoBeans.add(messageInfoBean);
                            }
                        }

                        //刷新界面
                        deleteMessage.clear();
                        isSelectAll = false;
                        // The selection is cleared before the adapter gets the shorter list, and
                        // the title is reset to a count of zero to match.
                        deviceAdapter.setData(messageInfoBeans);
                        setToolBarTitle(String.format(getStringByResId(R.string.select_count), 0));
                        // 发送通知刷新消息列表
                        EventBus.getDefault().post(new EvenBusBase.RefreshMainAlarmMessageFragment());
                        //发送EvenBus通知刷新主界面消息提示
                        EventBus.getDefault().post(new EvenBusBase.RefreshMainUnreadMsgSize());
                    }
                });
    }
}
