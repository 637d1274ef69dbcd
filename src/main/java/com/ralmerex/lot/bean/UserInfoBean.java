/*
 * The signed-in user's profile from user/get_info, kept as JSON in the key-value store: account
 * (phone or e-mail, which one is the main account), WeChat link, push settings, device counts, the
 * MQTT broker and login the app uses to reach the cameras, the P2P login and the Aliyun ids merged
 * in after an Aliyun sign-in.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class UserInfoBean extends BaseResponse {

    private String userUuid;
    private String userName;
    private String phone;
    private String email;
    /**
     * The main account: 1 phone, otherwise e-mail.
     */
    private int major;
    private String wechatId;
    private String wechatPhoto;
    private int wpushType;
    private int messageType;
    private int avoidAdvertising;
    private int bindDeviceSize;
    private int deviceCount;
    private String deviceId;
    private String mqttHost;
    private MqttUser mqttUser;
    private String chuantouUserName;
    private String chuantouUserPWd;
    private String aliYun_userId;
    private String aliYun_identityId;

    /**
     * The MQTT login of this user; deviceId is the user's own id on the broker.
     */
    public static class MqttUser extends BaseResponse {
        private String mqttUserId;
        private String mqttUserPwd;
        private String deviceId;

        public String getMqttUserId() {
            return mqttUserId;
        }

        public String getMqttUserPwd() {
            return mqttUserPwd;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getMajor() {
        return major;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getWechatPhoto() {
        return wechatPhoto;
    }

    public int getWpushType() {
        return wpushType;
    }

    public void setWpushType(int wpushType) {
        this.wpushType = wpushType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getAvoidAdvertising() {
        return avoidAdvertising;
    }

    public int getBindDeviceSize() {
        return bindDeviceSize;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMqttHost() {
        return mqttHost;
    }

    public MqttUser getMqttUser() {
        return mqttUser;
    }

    public String getChuantouUserName() {
        return chuantouUserName;
    }

    public String getChuantouUserPWd() {
        return chuantouUserPWd;
    }

    public void setAliYun_userId(String aliYun_userId) {
        this.aliYun_userId = aliYun_userId;
    }

    public void setAliYun_identityId(String aliYun_identityId) {
        this.aliYun_identityId = aliYun_identityId;
    }
}
