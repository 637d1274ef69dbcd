/*
 * Runs a device network speed test and shows its delay, download and upload results. Tapping the
 * start button disables it, shows the progress animation and sends an MQTT get request for data
 * point 117. A reply for that data point cancels the animation and fills the three result texts.
 * The animation's end listener turns the button back on and hides the animation, so a new test can
 * start only after the animation has ended.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.network_speed_detection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.ActivityNetworkSpeedDetectionBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsNetWorkSpeedBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.TxtSpannableUtil;

public class DeviceNetworkSpeedDetectionActivity extends BaseDeviceSettingActivity<ActivityNetworkSpeedDetectionBinding> {
    @Override
    public ActivityNetworkSpeedDetectionBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityNetworkSpeedDetectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.network_speed_detection));
        myViewBinding.networkSpeedDetectionStarBtn.setOnClickListener(this);

        // Each placeholder uses the same layout as a result: label and unit, a line break, then
        // the value. The span code in mqttMessageArrived styles everything after that line break.
        myViewBinding.networkSpeedDetectionDelayed.setText(getStringByResId(R.string.delayed) + "/ms\n0/00");
        myViewBinding.networkSpeedDetectionDownloadSpeedTxt.setText(getStringByResId(R.string.download) + "/Mbps\n0/00");
        myViewBinding.networkSpeedDetectionUploadSpeedTxt.setText(getStringByResId(R.string.upload) + "/Mbps\n0/00");
        /**动画监听事件*/
        myViewBinding.networkSpeedDetectionStarAnima.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Turns the button back on after onClick turned it off, so a test can only be
                // restarted once the animation has stopped.
                myViewBinding.networkSpeedDetectionStarBtn.setEnabled(true);
                myViewBinding.networkSpeedDetectionStarAnimaTip.setVisibility(View.GONE);
                myViewBinding.networkSpeedDetectionStarAnima.setVisibility(View.GONE);
                myViewBinding.networkSpeedDetectionStopImage.setImageResource(R.mipmap.icon_device_network_speed_detection_stop_normal);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                onAnimationEnd(animation);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the start button is handled here. Every other view id falls through to the base
        // class handler below.
        if (view.getId() == R.id.network_speed_detection_star_btn) {
            /**设置按钮不能点击*/
            myViewBinding.networkSpeedDetectionStarBtn.setEnabled(false);
            myViewBinding.networkSpeedDetectionStopImage.setImageResource(R.mipmap.icon_device_network_speed_detection_stop);
            myViewBinding.networkSpeedDetectionStarAnimaTip.setVisibility(View.VISIBLE);
            myViewBinding.networkSpeedDetectionStarAnima.setVisibility(View.VISIBLE);
            myViewBinding.networkSpeedDetectionStarAnima.setSpeed(1.5f);
            myViewBinding.networkSpeedDetectionStarAnima.playAnimation();

            // The 117 must match the data point id checked in mqttMessageArrived, or the reply is
            // ignored and the results never show.
            sendGetMessageMqtt(DpConstant.dpId_SpeedTest, "SpeedTest");
            return;
        }
        super.onClick(view);
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String jsonContent) {
        // Replies for other data points are ignored, so the animation keeps playing until a 117
        // reply arrives.
        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_SpeedTest) {
            myViewBinding.networkSpeedDetectionStarAnima.cancelAnimation();
            // If parsing returns null, the animation has still been cancelled, but the placeholder
            // texts stay as they are.
            DpsNetWorkSpeedBean dpsNetWorkSpeedBean = DpsPairUtil.pairDpsNetWorkSpeedJson(jsonContent);
            if (dpsNetWorkSpeedBean != null) {
                //延时
                String delayedString = (String.format(getStringByResId(R.string.network_speed_measuring_delayed_txt), dpsNetWorkSpeedBean.getTimedelay()));
                TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(delayedString);
                // Styling covers the text from the character after the first line break to the
                // end. For "Download/Mbps\n12.3", indexOf returns 13, so the span runs from 14 to
                // 18 and covers only "12.3". With no line break, indexOf returns -1 and the whole
                // string is styled.
                txtSpannableUtil.setSpanSize(24, (delayedString.indexOf("\n") + 1), delayedString.length());
                txtSpannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.txt1_color), (delayedString.indexOf("\n") + 1), delayedString.length());
                txtSpannableUtil.setSpanBold((delayedString.indexOf("\n") + 1), delayedString.length());
                myViewBinding.networkSpeedDetectionDelayed.setText(txtSpannableUtil.build());

                //下载速度
                String downloadString = String.format(getStringByResId(R.string.download) + "/Mbps\n%.1f", dpsNetWorkSpeedBean.getDownspeed());
                TxtSpannableUtil txtSpannableUtil2 = new TxtSpannableUtil(downloadString);
                txtSpannableUtil2.setSpanSize(24, (downloadString.indexOf("\n") + 1), downloadString.length());
                txtSpannableUtil2.setSpanColor(MyApplication.getColorByResId(R.color.txt1_color), (downloadString.indexOf("\n") + 1), downloadString.length());
                txtSpannableUtil2.setSpanBold((downloadString.indexOf("\n") + 1), downloadString.length());
                myViewBinding.networkSpeedDetectionDownloadSpeedTxt.setText(txtSpannableUtil2.build());

                //上传速度
                String uploadString = String.format(getStringByResId(R.string.upload) + "/Mbps\n%.1f", dpsNetWorkSpeedBean.getUpspeed());
                TxtSpannableUtil txtSpannableUtil3 = new TxtSpannableUtil(uploadString);
                txtSpannableUtil3.setSpanSize(24, (uploadString.indexOf("\n") + 1), uploadString.length());
                txtSpannableUtil3.setSpanColor(MyApplication.getColorByResId(R.color.txt1_color), (uploadString.indexOf("\n") + 1), uploadString.length());
                txtSpannableUtil3.setSpanBold((uploadString.indexOf("\n") + 1), uploadString.length());
                myViewBinding.networkSpeedDetectionUploadSpeedTxt.setText(txtSpannableUtil3.build());

            }

        }
    }
}
