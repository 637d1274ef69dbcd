/*
 * Drives an internal test screen: a first panel chooses among user, develop and test panels, and
 * the other buttons exercise features such as a colour grid, a keystore encryption round trip, a
 * play-time setting, a device uptime query over MQTT and a reset of stored ad values. All clicks
 * arrive at the single onClick, which branches on view id and falls back to the base class. The
 * uptime query works in two halves: onClick registers this activity as the upstream listener and
 * sends the request, and messageArrived later parses the reply and shows it on the UI thread.
 */
package com.ralmerex.lot.ui.test;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityTestBinding;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.test.player.TestDevelopActivity;
import com.ralmerex.lot.utils.KMSUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.view.DragConstraintLayout;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;

public class TestActivity extends BaseActivity<ActivityTestBinding> implements NxtIoT.IotUpMessageListener {
    /**
     * Created in createdViewByBase; the uptime button uses it, so it must exist before any click
     * is handled.
     */
    private MQTTCommandUtil mqttCommandUtil;
    /**
     * Whether the KTV look is on; starts false, so the first tap of the KTV button turns it on.
     */
    private boolean openKtv;
    /**
     * Counts taps on the develop like button for the lifetime of this activity instance; it is
     * never reset.
     */
    private int developLightClick = 0;

    @Override
    public ActivityTestBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityTestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", "靓仔测试页面");

        // Each button sends its clicks to onClick below, which tells them apart by id.
        myViewBinding.testStep1ButtonUser.setOnClickListener(this);
        myViewBinding.testStep1ButtonDevelop.setOnClickListener(this);
        myViewBinding.testStep1ButtonTest.setOnClickListener(this);
        myViewBinding.testStepDevelopZan.setOnClickListener(this);
        myViewBinding.adShowTimeRestBtn.setOnClickListener(this);

        // The first panel starts visible; the step buttons hide it and show their own panel.
        myViewBinding.testStep1Layout.setVisibility(View.VISIBLE);

        // KTV模式
        myViewBinding.testKtvOpenBtn.setOnClickListener(this);
        // The three KTV animations are loaded now, and the KTV branch of onClick only switches
        // their visibility.
        GlideApp.with(myViewBinding.testKtv1).asGif().load(R.mipmap.icon_test_ktv_2).into(myViewBinding.testKtv1);
        GlideApp.with(myViewBinding.testKtv2).asGif().load(R.mipmap.icon_test_ktv_3).into(myViewBinding.testKtv2);
        GlideApp.with(myViewBinding.testKtv3).asGif().load(R.mipmap.icon_test_ktv_4).into(myViewBinding.testKtv3);

        //显示当前域名
        myViewBinding.appBaseUrlTxt.setText(ApiImp.APPBASEBUSINESSURL);

        // 播放时间
        myViewBinding.playTimeBtn.setOnClickListener(this);

        // 设备运行时间
        myViewBinding.deviceRunningBtn.setOnClickListener(this);

        // 颜色格子
        myViewBinding.testHideColorGrid.setOnClickListener(this);

        // 拖拽视图方向
        myViewBinding.dragView.setOrientation(DragConstraintLayout.FREE);
        myViewBinding.dragLayoutView.setOrientation(DragConstraintLayout.FREE);

        mqttCommandUtil = new MQTTCommandUtil();

        // 测试开发属性点赞，设置图片
        Resources resources = getResources();
        // The list is filled in an instance initialiser of an anonymous ArrayList subclass, and
        // the like layout receives these five images before any like tap.
        ArrayList<Drawable> list = new ArrayList<Drawable>() {{
            add(ResourcesCompat.getDrawable(resources, R.mipmap.icon_test_step_develop_zan1, null));
            add(ResourcesCompat.getDrawable(resources, R.mipmap.icon_test_step_develop_zan2, null));
            add(ResourcesCompat.getDrawable(resources, R.mipmap.icon_test_step_develop_zan3, null));
            add(ResourcesCompat.getDrawable(resources, R.mipmap.icon_test_step_develop_zan4, null));
            add(ResourcesCompat.getDrawable(resources, R.mipmap.icon_test_step_develop_zan5, null));
        }};
        myViewBinding.testStepDevelopFlavorLayout.setFavors(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Besides toggling the grid, this branch runs AES, RSA and RSA OAEP encrypt-then-decrypt
        // round trips and only logs the results.
        if (id == R.id.test_hide_color_grid) {
            // 切换颜色格子
            if (myViewBinding.colorGridView.getVisibility() == View.GONE) {
                myViewBinding.colorGridView.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.colorGridView.setVisibility(View.GONE);
            }

            try {
                String res = "快来加密我吧！";
                LogUtil.e("加密", "内容：" + res);

                LogUtil.e("加密", "是否支持硬件安全管理：" + KMSUtil.getInstance("RSA").isHardwareBacked());

                // Each ciphertext is decoded from Base64 before decryptData, so the text
                // encryptData returns must be Base64.
                String encryptDataAES = KMSUtil.getInstance("AES").encryptData("AES", res);
                LogUtil.e("加密", "AES加密后内容：" + encryptDataAES);
                String decryptDataAES = KMSUtil.getInstance("AES").decryptData("AES", Base64.decode(encryptDataAES, Base64.DEFAULT));
                LogUtil.e("加密", "AES解密后内容：" + decryptDataAES);

                String encryptDataRSA = KMSUtil.getInstance("RSA").encryptData("RSA", res);
                LogUtil.e("加密", "RSA加密后内容：" + encryptDataRSA);
                String decryptDataRSA = KMSUtil.getInstance("RSA").decryptData("RSA", Base64.decode(encryptDataRSA, Base64.DEFAULT));
                LogUtil.e("加密", "RSA解密后内容：" + decryptDataRSA);

                String encryptDataRSAOAEP = KMSUtil.getInstance("RSA", true).encryptData("RSA", res);
                LogUtil.e("加密", "RSA_OAEP加密后内容：" + encryptDataRSAOAEP);
                String decryptDataRSAOAEP = KMSUtil.getInstance("RSA", true).decryptData("RSA", Base64.decode(encryptDataRSAOAEP, Base64.DEFAULT));
                LogUtil.e("加密", "RSA_OAEP解密后内容：" + decryptDataRSAOAEP);

            } catch (Exception e) {
                // Any failure in the crypto steps is only printed; the grid toggle above has
                // already happened.
                e.printStackTrace();
            }
        } else if (id == R.id.play_time_btn) {
            String playTime = myViewBinding.playTime.getText().toString().trim();
            // Only a non-empty numeric entry that parses above zero is saved, e.g. "30" sets
            // PlayTime to 30, while "0" or "abc" change nothing and show no toast.
            if (!TextUtils.isEmpty(playTime) && NumberUtil.isNumeric(playTime)) {
                int time = NumberUtil.parseInteger(playTime);
                if (time > 0) {
                    MyConstants.PlayTime = time;
                    ToastUtil.showToastShort("保存成功");
                }
            }
        } else if (id == R.id.device_running_btn) {
            // 获取设备运行时间
            String devId = myViewBinding.deviceRunningTime.getText().toString();
            // The listener is registered before the request goes out so the reply reaches
            // messageArrived; 1209 is the id that messageArrived checks for.
            mqttCommandUtil.addMqttUpListen(devId, this);
            mqttCommandUtil.sendMessageMQTT(devId, DpConstant.dpId_checkUptime, "checkUptime", "get", 0);
        } else if (id == R.id.test_step_1_button_user) {
            myViewBinding.testStep1Layout.setVisibility(View.GONE);
            myViewBinding.testStepUserLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.test_step_1_button_develop) {
            myViewBinding.testStep1Layout.setVisibility(View.GONE);
            myViewBinding.testStepDevelopLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.test_step_develop_zan) {
            // 点赞效果
            myViewBinding.testStepDevelopFlavorLayout.addFavor();

            // Thresholds are tested with ==, so tap 26 swaps in the second image, tap 50 the GIF,
            // tap 77 opens TestDevelopActivity, and later taps only add likes.
            developLightClick++;
            if (developLightClick == 26) {
                GlideApp.with(myViewBinding.testStepDevelopImage).load(R.mipmap.icon_test_step_develop2).transition(DrawableTransitionOptions.withCrossFade(500)).into(myViewBinding.testStepDevelopImage);
            } else if (developLightClick == 50) {
                // 第二个gif
                GlideApp.with(myViewBinding.testStepDevelopImage).asGif().load(R.mipmap.icon_test_step_develop_gif).transition(DrawableTransitionOptions.withCrossFade(500)).into(myViewBinding.testStepDevelopImage);
            } else if (developLightClick == 77) {
                // 启动界面
                redirectActivity(TestDevelopActivity.class);
            }
        } else if (id == R.id.test_step_1_button_test) {
            myViewBinding.testStep1Layout.setVisibility(View.GONE);
            myViewBinding.testStepTestLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.test_ktv_open_btn) {
            // Branches on the state before the tap; openKtv is flipped only after the views are
            // changed.
            if (openKtv) {
                // 关闭KTV
                GlideApp.with((myViewBinding.testStep1Img)).load(R.mipmap.icon_test_step_1).into(myViewBinding.testStep1Img);
                myViewBinding.testStep1Txt.setText("嗨完请干活\n选择你的身份");
                myViewBinding.testStep1Layout.setBackgroundResource(R.color.white);
                myViewBinding.testStep1Txt.setTextColor(MyApplication.getColorByResId(R.color.black_33));
                // 图片
                myViewBinding.testStep1ButtonUser.setVisibility(View.VISIBLE);
                myViewBinding.testStep1ButtonDevelop.setVisibility(View.VISIBLE);
                myViewBinding.testStep1ButtonTest.setVisibility(View.VISIBLE);
                myViewBinding.testKtv1.setVisibility(View.GONE);
                myViewBinding.testKtv2.setVisibility(View.GONE);
                myViewBinding.testKtv3.setVisibility(View.GONE);
                // 换图标
                myViewBinding.testKtvOpenBtn.setImageResource(R.mipmap.icon_test_ktv_close);
            } else {
                // 开启KTV
                GlideApp.with((myViewBinding.testStep1Img)).asGif().load(R.mipmap.icon_test_ktv_1).into(myViewBinding.testStep1Img);
                myViewBinding.testStep1Layout.setBackgroundResource(R.color.black_33);
                myViewBinding.testStep1Txt.setText("嗨 起 来~");
                myViewBinding.testStep1Txt.setTextColor(MyApplication.getColorByResId(R.color.white_F5));
                // 图片
                myViewBinding.testStep1ButtonUser.setVisibility(View.GONE);
                myViewBinding.testStep1ButtonDevelop.setVisibility(View.GONE);
                myViewBinding.testStep1ButtonTest.setVisibility(View.GONE);
                myViewBinding.testKtv1.setVisibility(View.VISIBLE);
                myViewBinding.testKtv2.setVisibility(View.VISIBLE);
                myViewBinding.testKtv3.setVisibility(View.VISIBLE);
                // 换图标
                myViewBinding.testKtvOpenBtn.setImageResource(R.mipmap.icon_test_ktv_open);
            }

            openKtv = !openKtv;
        } else if (id == R.id.ad_show_time_rest_btn) {
            // 测试广告：广告时间相关的都重置
            MMKVUtil.getInstance().putLong("Show_AD_Time", 1L);   // 开屏广告
            MMKVUtil.getInstance().putLong("Show_Splash_AD_Time", 0L);   //开屏自定义广告
            MMKVUtil.getInstance().putLong("Show_Open_WeChat_Push_Banner", 0L);   //开通推送
            ToastUtil.showToastShort("重置成功！");
        } else {
            // Ids not handled here go to the base activity's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void messageArrived(String source, String message) {
        // Messages that getDpInfo cannot turn into a command give null and are dropped before
        // anything is posted.
        MqttCommandInfoBean commandInfo = DpsPairUtil.getDpInfo(message);
        if (commandInfo == null) {
            return;
        }

        // View.post runs the block on the UI thread, where the Toast is shown; commandInfo is
        // captured as an effectively final local.
        myViewBinding.testDataContentLayout.post(new Runnable() {
            @Override
            public void run() {
                // 处理消息
                if (commandInfo.getDpId() == DpConstant.dpId_checkUptime) {
                    // 获取设备运行时间，单位：秒
                    int time = (Integer) commandInfo.getDpValue();
                    String timeStr = "";
                    // Only values above 60 seconds are split, e.g. 125 becomes 2分5秒, while exactly
                    // 60 stays 60秒.
                    if (time > 60) {
                        timeStr = time / 60 + "分" + time % 60 + "秒";
                    } else {
                        timeStr = time + "秒";
                    }
                    ToastUtil.showToastLong("已运行：" + timeStr + "\n原数据=" + commandInfo.getDpValue());
                }
            }
        });
    }
}
