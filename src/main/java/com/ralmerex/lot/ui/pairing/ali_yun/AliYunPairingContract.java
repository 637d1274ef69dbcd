/*
 * Declares the two halves of an MVP contract for pairing a device through the Alibaba Cloud IoT
 * flow. Each Presenter request has a View callback of the same name that receives its result.
 * Wi-Fi lookup gives the SSID and BSSID, and token derivation gives the pairing token. Polling
 * with that token gives device info, binding gives an iotId, and a server notification finishes
 * the pairing.
 */
package com.ralmerex.lot.ui.pairing.ali_yun;

import android.content.Context;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.net.ali_yun.bean.GetDeviceBindingToken;

import java.lang.ref.WeakReference;

/**
 * 阿里云 配网
 *
 */
public interface AliYunPairingContract {
    /**
     * Callbacks the presenter uses to deliver results. The flag-and-message ones report failure
     * with isSuccess false and a message that may be empty. getDevicePairingInfoTimeOut is the
     * only signal that polling ran out without finding a device.
     */
    interface View extends BaseView<BasePresenter> {


        /**
         * 获取配网设备信息
         *
         * @param isSuccess
         * @param errorMsg
         * @param info
         */
        void getDevicePairingInfo(boolean isSuccess, String errorMsg, GetDeviceBindingToken info);

        /**
         * 获取设备wifi 信息
         *
         * @param wifiSsid
         */
        void getWifiInfo(String wifiSsid, String wifiMac, boolean isWifi24g);

        /**
         * 获取自有App Token
         */
        void getPairingToken(String token);

        /**
         * 获取设备配网信息  超时
         */
        void getDevicePairingInfoTimeOut();

        /**
         * 开始设备配网
         *
         * @param isSuccess
         * @param errorMsg
         */
        void startPairingDevice(boolean isSuccess, String errorMsg);


        /**
         * 通知服务端 阿里云配网成功
         *
         * @param isSuccess
         * @param deviceName
         * @param productId
         */
        void pairingSuccessNotificationService(boolean isSuccess, String errorMsg, String deviceName, String productId);

    }

    /**
     * Requests issued by the screen. Except getWifiInfo and getPairingToken, each answers
     * asynchronously through the matching View callback, and startPairingDevice can end in the
     * pairingSuccessNotificationService callback instead of its own.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取wifi信息
         *
         * @param context
         */
        void getWifiInfo(WeakReference<Context> context);


        /**
         * 获取token值 作为阿里云配网的 自有凭证
         *
         * @param userPwd  用户密码
         * @param ssidPwd  手机连接 wifi 的密码
         * @param ssidName 手机连接 wifi 的名称
         */
        void getPairingToken(String userPwd, String ssidPwd, String ssidName);

        /**
         * 使用token 配网
         *
         * @param token
         */
        void getDevicePairingInfo(String token);

        /**
         * 开始配网设备
         *
         * @param token
         * @param deviceName
         * @param productKey
         */
        void startPairingDevice(String token, String deviceName, String productKey);


        /**
         * 通知服务端 阿里云配网成功
         *
         * @param deviceName
         * @param iotId
         */
        void pairingSuccessNotificationService(String deviceName, String iotId);
    }
}
