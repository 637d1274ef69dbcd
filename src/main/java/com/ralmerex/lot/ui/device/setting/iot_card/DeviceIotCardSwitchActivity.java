/*
 * Lets the user choose which IoT card a device uses: SIM+, PUcard or automatic selection. On
 * creation it fetches the device's card data. It then shows both ICCIDs, each with an optional
 * added time in smaller grey text, marks the card in use, and only then wires the click listeners.
 * Choosing a card asks for confirmation, moves the yellow check, sends the switch request and, on
 * success, waits three seconds before posting a home refresh event and opening MainActivity. A
 * separate row opens QRVoiceSwitchIotCardActivity to switch by QR code or sound.
 */
package com.ralmerex.lot.ui.device.setting.iot_card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.databinding.ActivityDeviceIotCardSwitchBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.TxtSpannableUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备-IOT卡切换
 */
public class DeviceIotCardSwitchActivity extends BaseDeviceSettingActivity<ActivityDeviceIotCardSwitchBinding> implements View.OnClickListener {

    @Override
    public ActivityDeviceIotCardSwitchBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceIotCardSwitchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.device_iot_card_switch));

        myViewBinding.deviceIotCardSwitchByQRVoiceLayout.setVisibility(View.GONE);

        // post defers the card-type request until the view is attached and the current UI work has
        // run.
        myViewBinding.deviceIotCardSwitchAutoCb.post(new Runnable() {

            @Override
            public void run() {
                getDeviceCardType();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Card ids map to the codes documented on switchDeviceCard: SIM+ is 1, PUcard 0, automatic
        // 100. Only the QR/voice branch returns, so after a card branch the click still reaches
        // super.onClick.
        if (v.getId() == R.id.device_iot_card_switch_SIM_Plus_cb) {
            switchIotCard(1);
        } else if (v.getId() == R.id.device_iot_card_switch_PUCard_cb) {
            switchIotCard(0);
        } else if (v.getId() == R.id.device_iot_card_switch_Auto_cb) {
            switchIotCard(100);
        }

        if (v.getId() == R.id.device_iot_card_switch_SIM_Plus_by_QR_voice) {
            Bundle data = new Bundle();
            // The next screen reads the device from KEY_DATA and the card code from KEY_DATA_2.
            data.putParcelable("KEY_DATA", deviceInfoBean);
            data.putInt("KEY_DATA_2", deviceInfoBean.getUseCard());
            redirectActivity(QRVoiceSwitchIotCardActivity.class, data);
            return;
        }
        super.onClick(v);
    }

    /**
     * Nothing changes until the dialog is confirmed; cancel leaves the checkmarks and the device
     * untouched.
     */
    private void switchIotCard(int cardType) {
        String title = getStringByResId(R.string.message_dialog_title);
        String msg = getString(R.string.IoT_network_card_switching_tip);
        new MessageDialog(title, msg, new MessageDialog.ClickListen() {

            @Override
            public void confirmClick() {
                // The checkmarks change before the request is sent, and exactly one of the three
                // gets the yellow icon; any code other than 100 or 1 is shown as PUcard.
                if (cardType == 100) {
                    myViewBinding.deviceIotCardSwitchAutoCb.setImageResource(R.mipmap.icon_check_yellow);
                    myViewBinding.deviceIotCardSwitchSIMPlusCb.setImageResource(R.mipmap.icon_check_solid_unselect);
                    myViewBinding.deviceIotCardSwitchPUCardCb.setImageResource(R.mipmap.icon_check_solid_unselect);
                } else if (cardType == 1) {
                    myViewBinding.deviceIotCardSwitchSIMPlusCb.setImageResource(R.mipmap.icon_check_yellow);
                    myViewBinding.deviceIotCardSwitchPUCardCb.setImageResource(R.mipmap.icon_check_solid_unselect);
                    myViewBinding.deviceIotCardSwitchAutoCb.setImageResource(R.mipmap.icon_check_solid_unselect);
                } else {
                    myViewBinding.deviceIotCardSwitchAutoCb.setImageResource(R.mipmap.icon_check_solid_unselect);
                    myViewBinding.deviceIotCardSwitchSIMPlusCb.setImageResource(R.mipmap.icon_check_solid_unselect);
                    myViewBinding.deviceIotCardSwitchPUCardCb.setImageResource(R.mipmap.icon_check_yellow);
                }
                switchDeviceCard(cardType);
            }

            @Override
            public void cancelClick() {

            }
        }).show(getSupportFragmentManager(), "switchIotCardMsgDialog");
    }

    /**
     * 执行卡切换
     *
     * @param cardType 套餐卡类型：0：PUcard，1：SIM+，100：自动
     */
    private void switchDeviceCard(int cardType) {
        // On failure onError hides the loading dialog; on success showSuccess hides it after its
        // delay, and onCompleted does nothing.
        showLoadingDialog(true);

        // The request is bound to the activity's DESTROY event, so its callbacks stop once the
        // screen is destroyed.
        ApiImp.getInstanceByBusiness().switchDeviceCard(deviceInfoBean.getDeviceId(), cardType, this,
                bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ErrorResponse ex) {
                        ToastUtil.showToastShort(ex.getMessage());

                        showLoadingDialog(false);
                    }

                    @Override
                    public void onNext(BaseApiResultData<Object> response) {
                        showSuccess(response.getResult_message());
                    }
                });
    }

    /**
     * 显示成功
     *
     * @param msg 提示信息
     */
    private void showSuccess(final String msg) {
        // The 3000 ms delay runs on the root view's handler, and the loading dialog stays up for
        // the whole wait. The toast, the home refresh event and the jump to MainActivity then
        // follow in that order.
        myViewBinding.getRoot().postDelayed(new Runnable() {

            @Override
            public void run() {
                showLoadingDialog(false);
                ToastUtil.showToastShort(msg);
                EventBus.getDefault().post(new EvenBusBase.RefreshHomeDeviceDate());
                redirectActivity(MainActivity.class);
            }
        }, 3000);
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> bean, String message) {

    }

    /**
     * 获取卡类型
     */
    private void getDeviceCardType() {
        showLoadingDialog(true);
        // Card data is looked up by product id, while the switch request uses the device id.
        ApiImp.getInstanceByBusiness().getDeviceCardType(deviceInfoBean.getProductId(),
                this,
                bindUntilEvent(ActivityEvent.DESTROY),
                new IApiSubscriberCallBack<BaseApiResultData<DeviceCardTypeBean>>() {

                    @Override
                    public void onCompleted() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse ex) {
                        ToastUtil.showToastShort(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<DeviceCardTypeBean> response) {
                        // showData is the only place the card listeners are set, so the rows
                        // respond to taps only after this response arrives.
                        showData(response.getData());
                    }
                });
    }

    /**
     * A blank ICCID leaves its text view unchanged. Otherwise the span size 10 and the txt3 colour
     * cover everything after the first newline.
     */
    private void showData(DeviceCardTypeBean data) {
        String txt = data.getIccid1();
        if (!TextUtils.isEmpty(txt)) {
            // Only a positive add time adds the second line. Example: ICCID "ABC" with add time 0
            // stays "ABC". With no newline no span is set, so the number keeps its normal style.
            if (data.getIccid1AddTime() > 0) {
                txt += "\n" + getString(R.string.remember_time) + DateUtils.getTimeFormat(data.getIccid1AddTime(), "yyyy-MM-dd HH:mm:ss");
            }

            TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(txt);
            if (txt.indexOf("\n") >= 0) {
                txtSpannableUtil.setSpanSize(10, txt.indexOf("\n") + 1, txt.length())
                        .setSpanColor(MyApplication.getColorByResId(R.color.txt3_color), txt.indexOf("\n") + 1, txt.length());
            }

            myViewBinding.deviceIotCardSwitchCardSIMNumberTxt.setText(txtSpannableUtil.build());
        }

        txt = data.getIccid2();
        if (!TextUtils.isEmpty(txt)) {
            if (data.getIccid2AddTime() > 0) {
                txt += "\n" + getString(R.string.remember_time) + DateUtils.getTimeFormat(data.getIccid2AddTime(), "yyyy-MM-dd HH:mm:ss");
            }

            TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(txt);
            if (txt.indexOf("\n") >= 0) {
                txtSpannableUtil.setSpanSize(10, txt.indexOf("\n") + 1, txt.length())
                        .setSpanColor(MyApplication.getColorByResId(R.color.txt3_color), txt.indexOf("\n") + 1, txt.length());
            }

            myViewBinding.deviceIotCardSwitchCardPUCardNumberTxt.setText(txtSpannableUtil.build());
        }

        // Only the current card's icon is set yellow, and the other two keep their layout icons;
        // any code other than 100 or 1 marks PUcard.
        int cardType = data.getUseCardNew();
        if (cardType == 100) {
            myViewBinding.deviceIotCardSwitchAutoCb.setImageResource(R.mipmap.icon_check_yellow);
        } else if (cardType == 1) {
            myViewBinding.deviceIotCardSwitchSIMPlusCb.setImageResource(R.mipmap.icon_check_yellow);
        } else {
            myViewBinding.deviceIotCardSwitchPUCardCb.setImageResource(R.mipmap.icon_check_yellow);
        }

        myViewBinding.deviceIotCardSwitchSIMPlusCb.setOnClickListener(this);
        myViewBinding.deviceIotCardSwitchPUCardCb.setOnClickListener(this);
        myViewBinding.deviceIotCardSwitchAutoCb.setOnClickListener(this);
        myViewBinding.deviceIotCardSwitchSIMPlusByQRVoice.setOnClickListener(this);
    }


}
