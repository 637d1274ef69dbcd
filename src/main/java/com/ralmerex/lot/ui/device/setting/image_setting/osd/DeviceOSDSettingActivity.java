/*
 * Shows a device's on-screen display settings and sends each change to the device over MQTT. On
 * start it requests the current values with request 718; the reply is parsed into osdSettingBean,
 * fills the form, and only then attaches the row and checkbox listeners. Each checkbox or dialog
 * choice shows a loading dialog and sends one setting with its own dp id and key (711–716, 726,
 * 728). The device's reply comes back through mqttMessageArrived, which routes on the dp id to
 * update visibility, the cached bean or the result message. If the first request times out, the
 * form is replaced by an error view.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.osd;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ActivityOsdSettingBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOSDSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * 画面显示设置对应的页面
 */
public class DeviceOSDSettingActivity extends BaseDeviceSettingActivity<ActivityOsdSettingBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Null until a 718 reply parses; the 715, 716 and 728 replies write the confirmed values back
     * into it, so edit dialogs opened later prefill with the latest text.
     */
    private DpsOSDSettingBean osdSettingBean;
    /**
     * Each option dialog is built on its first click and then reused, so its initial selection
     * comes from the bean as it was at that moment.
     */
    private BottomFunctionOptionDialog videoTimeLocationDialog;  //时间显示位置对话框
    private BottomFunctionOptionDialog videoTimeFormatDialog;  //时间显示格式对话框
    private BottomFunctionOptionDialog channelNameLocationDialog;  //通道名称位置对话框
    private BottomFunctionOptionDialog showSensorDataLocationDialog;  //显示传感器数据位置对话框


    @Override
    public ActivityOsdSettingBinding getViewBindingByBase(@Nullable Bundle savedInstanceState) {
        return ActivityOsdSettingBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void createdViewByBase(@Nullable Bundle savedInstanceState) {
        // The title is set before the base setup runs.
        initToolBar("", getStringByResId(R.string.device_osd_set_title));
        super.createdViewByBase(savedInstanceState);
    }


    @Override
    protected void startCreatedView(@Nullable Bundle savedInstanceState) {
        // The loading bar and message views are registered with the base before the settings
        // request is sent.
        super.setLoadingConfig(myViewBinding.osdSettingLoading.includeLoadingMsgBar, myViewBinding.osdSettingLoading.includeLoadingMsgTxt);
        //设置相关配置


        if (deviceInfoBean.getNewModelCapacity().getOSD().hasOverlayInfo()) //是否支持显示设备重要传感器数据
        {
            // The overlay-info row is shown only when the device model's capacity says it supports
            // overlay info; otherwise it stays hidden for the life of the page.
            myViewBinding.osdSettingShowDeviceOtherInfoDataLayout.setVisibility(View.VISIBLE);
        } else {
            myViewBinding.osdSettingShowDeviceOtherInfoDataLayout.setVisibility(View.GONE);
        }

        //获取到最新的配置信息
        sendGetMessageMqtt(DpConstant.dpId_OsdInfoGet, "OsdInfoGet");
    }


    @Override
    protected void onClickTitleBack() {
        /** 点击返回**/
        goBackByQuick();
    }


    @Override
    public void onClick(View v) {
        // Reached only through listeners attached after a successful 718 reply, so the branches
        // here can read osdSettingBean without a null check; other ids go to the base handler.
        int resId = v.getId();
        if (resId == R.id.osd_setting_show_time_location_layout)  //点击时间显示位置
        {
            if (null == videoTimeLocationDialog) {
                videoTimeLocationDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.time_location), getScreenLocation(), new BottomFunctionOptionDialog.DialogListener() {
                    @Override
                    public void onSelect(BottomFunctionOptionDialogBean bean) {
                        // The row text is updated to the chosen title before the device answers;
                        // the 712 reply only reports the result and does not change the bean.
                        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                        myViewBinding.osdSettingShowTimeLocationTxt.setText(bean.getTitle());
                        //发送当前选择的配置位置
                        sendSettingMessageMqtt(DpConstant.dpId_OSDtimePos, "OSDtimePos", bean.getId());
                    }
                });
                // Reused dialogs keep this first check id, because it is set only when the dialog
                // is created.
                videoTimeLocationDialog.setInitCheckId(osdSettingBean.getOSDtimePos());
            }
            videoTimeLocationDialog.showNow(getSupportFragmentManager(), "videoTimeLocationDialog");
        } else if (resId == R.id.osd_setting_show_time_format_layout)  //点击时间显示格式
        {
            if (null == videoTimeFormatDialog) {
                videoTimeFormatDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.time_format), getTimeFormat(), new BottomFunctionOptionDialog.DialogListener() {
                    @Override
                    public void onSelect(BottomFunctionOptionDialogBean bean) {
                        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                        myViewBinding.osdSettingShowTimeFormatTxt.setText(bean.getTitle());
                        //发送当前选择的时间格式
                        sendSettingMessageMqtt(DpConstant.dpId_OSDtimeForm, "OSDtimeForm", bean.getId());
                    }
                });
                // Same pattern as the time position dialog, but with the time format options and
                // dp 713.
                videoTimeFormatDialog.setInitCheckId(osdSettingBean.getOSDtimeForm());
            }
            videoTimeFormatDialog.showNow(getSupportFragmentManager(), "videoTimeFormatDialog");

        } else if (resId == R.id.osd_setting_channel_location_layout)  //点击通道名称位置
        {
            if (null == channelNameLocationDialog) {
                // Uses the same position options as the time position dialog, but sends dp 715
                // with key OSDtextPos.
                channelNameLocationDialog = new BottomFunctionOptionDialog(getStringByResId(R.string.channel_location), getScreenLocation(), new BottomFunctionOptionDialog.DialogListener() {
                    @Override
                    public void onSelect(BottomFunctionOptionDialogBean bean) {
                        showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                        myViewBinding.osdSettingChannelLocationTxt.setText(bean.getTitle());
                        //发送当前选择的配置位置
                        sendSettingMessageMqtt(DpConstant.dpId_OSDtextPos, "OSDtextPos", bean.getId());
                    }
                });
                channelNameLocationDialog.setInitCheckId(osdSettingBean.getOSDtextPos());
            }

            channelNameLocationDialog.showNow(getSupportFragmentManager(), "channelNameLocationDialog");

        } else if (resId == R.id.osd_setting_channel_name_layout)  //点击设置通道名称
        {
            // A new dialog is built on every click, prefilled with the cached channel name; the
            // limit of 10 is both formatted into the hint text and passed to the dialog.
            new MessageDialog(getStringByResId(R.string.set_channel_name), true, osdSettingBean.getOSDtext(), String.format(getStringByResId(R.string.input_max_letter), 10), 10, new MessageDialog.ClickListenForEditView() {
                @Override
                public void confirmClick(String editStr) {
                    // The text is trimmed once for display and once for sending, so both carry the
                    // same value; the bean is updated only when the 716 reply arrives.
                    showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                    myViewBinding.osdSettingChannelName.setText(editStr.trim());
                    sendSettingMessageMqtt(DpConstant.dpId_OSDtext, "OSDtext", editStr.trim());
                }

                @Override
                public void cancelClick() {

                }
            }).show(getSupportFragmentManager(), "set_channel_name");

        } else if (resId == R.id.osd_setting_show_custom_content_layout)  //点击设置自定义内容
        {
            // Edits the custom text (OSDdebugText) with the same 10 limit and sends dp 728; the
            // extra false argument selects a different dialog constructor.
            new MessageDialog(getStringByResId(R.string.custom_content), true, osdSettingBean.getOSDdebugText(), false, String.format(getStringByResId(R.string.input_max_letter), 10), 10, new MessageDialog.ClickListenForEditView() {
                @Override
                public void confirmClick(String editStr) {
                    showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
                    myViewBinding.osdSettingShowCustomContentTxt.setText(editStr.trim());
                    sendSettingMessageMqtt(DpConstant.dpId_OSDdebugText, "OSDdebugText", editStr.trim());
                }

                @Override
                public void cancelClick() {

                }
            }).show(getSupportFragmentManager(), "set_channel_name");

        } else

            super.onClick(v);
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String messageContent) {
        //关闭显示的对话框
        super.showLoadingDialog(false);
        // Every reply first closes the loading dialog; the dp id read from the raw message then
        // picks the branch: 718 is the full settings read, the others answer single setting
        // writes.
        int dpId = DpsPairUtil.getDpId(messageContent);
        if (dpId == DpConstant.dpId_OsdInfoGet) {
            // Stops the pending timeout for the settings request, so mqttTimeOut does not later
            // hide the form that is being filled here.
            removerMqttTimeOutListen();  //移除请求超时的监听
            //成功的返回内容
            myViewBinding.osdSettingLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.osdSettingGetMqttInfoError.getRoot().setVisibility(View.GONE);
            myViewBinding.osdSettingContentLayout.setVisibility(View.VISIBLE);
            myViewBinding.osdSettingDateLayout.setVisibility(View.VISIBLE);
            myViewBinding.osdSettingChannelLayout.setVisibility(View.VISIBLE);
            // If parsing fails, the sections are already visible but no field is filled and no
            // listener is attached, so the rows stay inert until another 718 reply arrives.
            this.osdSettingBean = DpsPairUtil.pairDpsOSDSettingJson(messageContent);
            if (null == osdSettingBean) {
                ToastUtil.showToastShort(getStringByResId(R.string.get_device_setting_error));
                return;
            }
            // Only the value 1 counts as on: for example OSDtimeEn 1 checks the box and shows the
            // position and format rows, while 0 or any other value hides them.
            boolean checked = this.osdSettingBean.getOSDtimeEn() == 1;  //是否显示时间
            myViewBinding.osdSettingShowTimeCb.setChecked(checked);
            myViewBinding.osdSettingShowTimeLocationLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            myViewBinding.osdSettingShowTimeFormatLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            myViewBinding.osdSettingShowTimeLocationTxt.setText(getLocationName(this.osdSettingBean.getOSDtimePos()));
            myViewBinding.osdSettingShowTimeFormatTxt.setText(getTimeFormatName(this.osdSettingBean.getOSDtimeForm()));

            // A nonzero OSDdebugHid hides the whole channel section again, overriding the VISIBLE
            // set a few lines above.
            if (this.osdSettingBean.getOSDdebugHid() != 0) {
                myViewBinding.osdSettingChannelLayout.setVisibility(View.GONE);
            }

            checked = this.osdSettingBean.getOSDtextEn() == 1;
            myViewBinding.osdSettingChannelCb.setChecked(checked);
            myViewBinding.osdSettingChannelNameLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            myViewBinding.osdSettingChannelLocationLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            // The custom content row follows the channel-name switch (OSDtextEn), not the
            // OSDdebugEn switch.
            myViewBinding.osdSettingShowCustomContentLayout.setVisibility(checked ? View.VISIBLE : View.GONE);

            myViewBinding.osdSettingChannelName.setText(this.osdSettingBean.getOSDtext());
            myViewBinding.osdSettingChannelLocationTxt.setText(getLocationName(this.osdSettingBean.getOSDtextPos()));  //获取到位置名称

            checked = this.osdSettingBean.getOSDdebugEn() == 1;
            // The overlay-info checkbox mirrors OSDdebugEn; unchecking it later sends dp 726 with
            // 0.
            myViewBinding.osdSettingShowDeviceOtherInfoDataCb.setChecked(checked);

            myViewBinding.osdSettingShowCustomContentTxt.setText(this.osdSettingBean.getOSDdebugText());  //显示自定义内容的内容

            //补充监听
            myViewBinding.osdSettingChannelCb.setOnCheckedChangeListener(this);
            // Checkbox listeners are attached only after the boxes have been set from the bean,
            // because setChecked fires OnCheckedChangeListener and would otherwise send every
            // loaded value back to the device.
            myViewBinding.osdSettingShowTimeCb.setOnCheckedChangeListener(this);
            myViewBinding.osdSettingShowSensorDataCb.setOnCheckedChangeListener(this);
            myViewBinding.osdSettingShowDeviceOtherInfoDataCb.setOnCheckedChangeListener(this);

            // Click listeners are attached only here, after osdSettingBean is known to be
            // non-null.
            myViewBinding.osdSettingShowTimeLocationLayout.setOnClickListener(this);
            myViewBinding.osdSettingShowTimeFormatLayout.setOnClickListener(this);
            myViewBinding.osdSettingChannelNameLayout.setOnClickListener(this);
            myViewBinding.osdSettingChannelLocationLayout.setOnClickListener(this);
            myViewBinding.osdSettingShowSensorDataLocationLayout.setOnClickListener(this);
            myViewBinding.osdSettingShowCustomContentLayout.setOnClickListener(this);
        } else {
            // 设置成功的返回内容
            if (dpId== DpConstant.dpId_OSDtimeEn) //时间显示开关
            {
                // The dp value is cast to int, so the reply must carry an Integer; a value of 1
                // shows the time position and format rows and any other value hides them, matching
                // the checkbox state that was sent.
                boolean value=(int)mqttCommandInfoBean.getDpValue() == 1;
                myViewBinding.osdSettingShowTimeLocationLayout.setVisibility(value?View.VISIBLE:View.GONE);
                myViewBinding.osdSettingShowTimeFormatLayout.setVisibility(value?View.VISIBLE:View.GONE);

            }else if(dpId==DpConstant.dpId_OSDtimePos) //时间显示位置
            {
                // Time position and time format replies only show the result message; the row text
                // was already set when the option was chosen.
                showSettingResultMsg(mqttCommandInfoBean);
            }
            else if (dpId==DpConstant.dpId_OSDtimeForm)  //时间显示格式
            {
                showSettingResultMsg(mqttCommandInfoBean);
            }else if(dpId== DpConstant.dpId_OSDtextEn)  //通道名称和通道位置
            {
                // Toggles the same three rows that the 718 load ties to OSDtextEn, using the value
                // the device returns.
                boolean value=(int)mqttCommandInfoBean.getDpValue() == 1;
                myViewBinding.osdSettingChannelNameLayout.setVisibility(value?View.VISIBLE:View.GONE);
                myViewBinding.osdSettingChannelLocationLayout.setVisibility(value?View.VISIBLE:View.GONE);
                myViewBinding.osdSettingShowCustomContentLayout.setVisibility(value?View.VISIBLE:View.GONE);
            }else if (dpId==DpConstant.dpId_OSDtextPos) {
                showSettingResultMsg(mqttCommandInfoBean);
                if(null!=osdSettingBean)  //报存最新通道信息
                {
                    // Stores the confirmed position and redraws the row text from it, replacing
                    // the title set optimistically in the dialog callback.
                    osdSettingBean.setOSDtextPos((int)mqttCommandInfoBean.getDpValue());
                    myViewBinding.osdSettingChannelLocationTxt.setText(getLocationName(this.osdSettingBean.getOSDtextPos()));  //获取到位置名称
                }
            }else if(dpId==DpConstant.dpId_OSDtext)  //设置通道名称
            {
                showSettingResultMsg(mqttCommandInfoBean);
                if(null!=osdSettingBean)
                    this.osdSettingBean.setOSDtext((String)mqttCommandInfoBean.getDpValue());
            }else if(dpId== DpConstant.dpId_OSDdebugEn)  //显示重要信息
            {
                // The value is read here but does not change any view or the bean.
                int value=(int)mqttCommandInfoBean.getDpValue();

            }else if(dpId==DpConstant.dpId_OSDdebugText) {

                // Shows the result and caches the confirmed custom text, so the next custom
                // content dialog prefills with it.
                showSettingResultMsg(mqttCommandInfoBean);
                if (null!=osdSettingBean)
                    osdSettingBean.setOSDdebugText((String)mqttCommandInfoBean.getDpValue());
            }
        }

    }






    /**
     * Maps each switch to its dp id and key and sends 1 for checked and 0 for unchecked; the row
     * visibility changes only when the device's reply arrives.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(buttonView.getId()==R.id.osd_setting_show_time_cb)  //显示时间
        {
            showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
            // Example: unchecking the time switch sends OSDtimeEn 0; the 711 reply with value 0
            // then hides the time position and format rows.
            sendSettingMessageMqtt(DpConstant.dpId_OSDtimeEn, "OSDtimeEn", isChecked?1:0);
        }
        else if(buttonView.getId()==R.id.osd_setting_channel_cb)   //显示通道名称
        {
            showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
            sendSettingMessageMqtt(DpConstant.dpId_OSDtextEn, "OSDtextEn", isChecked?1:0);

        }else if(buttonView.getId()==R.id.osd_setting_show_device_other_info_data_cb)
        {
            showLoadingDialog(true, getStringByResId(R.string.send_mqtt_device_setting));
            sendSettingMessageMqtt(DpConstant.dpId_OSDdebugEn, "OSDdebugEn", isChecked?1:0);

        }else if(buttonView.getId()==R.id.osd_setting_show_sensor_data_cb)
        {

        }


    }


    /**
     * Hides every settings section, including the overlay row that startCreatedView may have
     * shown, and the loading view, then shows the error view before the base handles the timeout.
     */
    @Override
    public void mqttTimeOut(int requestCode) {
        //mqtt请求超时
        myViewBinding.osdSettingDateLayout.setVisibility(View.GONE);
        myViewBinding.osdSettingChannelLayout.setVisibility(View.GONE);
        myViewBinding.osdSettingShowSensorDataLayout.setVisibility(View.GONE);
        myViewBinding.osdSettingShowDeviceOtherInfoDataLayout.setVisibility(View.GONE);
        myViewBinding.osdSettingLoading.getRoot().setVisibility(View.GONE);
        myViewBinding.osdSettingGetMqttInfoError.getRoot().setVisibility(View.VISIBLE);
        myViewBinding.osdSettingContentLayout.setVisibility(View.GONE);
        super.mqttTimeOut(requestCode);
    }
}
