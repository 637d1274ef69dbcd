/*
 * Models one device message entry. It holds the server-side content (title, text, image, video,
 * alarm thumbnails, device and product details) together with view state such as read, checked,
 * playing and list position. Most members are plain accessors, and the logic lives in four places:
 * the multi-camera test derived from deviceProductType, the deviceId1 fallback to deviceId, the
 * thumbnail address builder, and an equals that identifies messages by msgId alone. Fields are
 * declared throughout the class body, some after their accessors, which Java permits.
 */
package com.ralmerex.lot.bean;

import android.text.TextUtils;

import com.ralmerex.lot.base.net.BaseResponse;

public class MessageInfoBean extends BaseResponse {

    private String time;
    private String msgId;
    private String title;
    private String content;
    private String imageUrl;
    private String videoUrl;
    private int videoLength;
    private int msgType;
    private String deviceId;
    private String deviceId1;
    private String deviceId2;
    private boolean isRead;
    private String iccid;
    private String alarmPicture;

    private int cardStatus;

    /**
     * 卡回放设备视频缩略图
     */
    private String cardPlaybackAlarmPicture;

    private String p2pId;
    private int deviceType;
    private String defaultIconUrl;
    private String iconUrl;
    private boolean isShared;
    /**
     * 消息类型
     */
    private int classify;

    private int deviceProductType;
    /**
     * 用来检测是否为多合一摄像头
     */
    private boolean isMultiCameraControlDevice;

    private String modelUuid;
    private String model;

    /**
     * Computed from deviceProductType on every call rather than read from the field of the same
     * name, and true only for the four listed codes. Example: deviceProductType 5 gives true, 6
     * gives false, and an unset 0 gives false.
     */
    public boolean isMultiCameraControlDevice() {
        return deviceProductType == IotDeviceInfoBean.deviceProductType_double_device
                || deviceProductType == IotDeviceInfoBean.deviceProductType_fake3_device
                || deviceProductType == IotDeviceInfoBean.deviceProductType_fake3_inverted_device
                || deviceProductType == IotDeviceInfoBean.deviceProductType_gun_ball_device;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    /**
     * Falls back to deviceId whenever deviceId1 is null or empty, as tested by TextUtils.isEmpty.
     * Example: deviceId1 "" with deviceId "A" returns "A", while deviceId1 "B" returns "B".
     * getDeviceId2 has no such fallback.
     */
    public String getDeviceId1() {
        return TextUtils.isEmpty(deviceId1) ? deviceId : deviceId1;
    }

    public void setDeviceId1(String deviceId1) {
        this.deviceId1 = deviceId1;
    }

    public String getDeviceId2() {
        return deviceId2;
    }

    public void setDeviceId2(String deviceId2) {
        this.deviceId2 = deviceId2;
    }

    public int getDeviceProductType() {
        return deviceProductType;
    }

    public void setDeviceProductType(int deviceProductType) {
        this.deviceProductType = deviceProductType;
    }

    /**
     * 判断当前消息卡片是否为播放卡片
     */
    private boolean playing;

    /**
     * 预警
     */
    private String alarmName;
    private String deviceName;
    private String showTime;
    private int position;

    /**
     * Selection state kept only in this object. Nothing here ties it to isRead or playing, so
     * callers must update each flag separately.
     */
    private boolean check;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    /**
     * The accessor pair is named isRead and setRead, so tools that derive JavaBeans property names
     * from accessors see a property called read.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    private String userUuid;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    private int messageType;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getAlarmPicture() {
        return alarmPicture;
    }

    public void setAlarmPicture(String alarmPicture) {
        this.alarmPicture = alarmPicture;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    /**
     * Returns the stored value unchanged when it contains "http" anywhere; otherwise it treats the
     * value as a bare file name and prepends a fixed thumbnail base address. Example: "a.jpg"
     * becomes that base plus "a.jpg", while a full http or https address passes through as is. An
     * unset (null) value gives null.
     */
    public String getCardPlaybackAlarmPicture() {
        if (cardPlaybackAlarmPicture == null) {
            return null;
        }
        if (cardPlaybackAlarmPicture.contains("http")){
            return cardPlaybackAlarmPicture;
        }else {
            return "https://appversion.vendor.example/iot/alarmThumbnail/" + cardPlaybackAlarmPicture;
        }
    }

    public void setCardPlaybackAlarmPicture(String cardPlaybackAlarmPicture) {
        this.cardPlaybackAlarmPicture = cardPlaybackAlarmPicture;
    }

    public String getP2pId() {
        return p2pId;
    }

    public void setP2pId(String p2pId) {
        this.p2pId = p2pId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDefaultIconUrl() {
        return defaultIconUrl;
    }

    public void setDefaultIconUrl(String defaultIconUrl) {
        this.defaultIconUrl = defaultIconUrl;
    }

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    private String productId;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Two messages are equal only when this one has a non-null, non-empty msgId and the other
     * object is a MessageInfoBean whose msgId equals it. A null argument or another type fails the
     * instanceof test and gives false, and a bean with an empty msgId is unequal to every object.
     * No other field, such as deviceId or time, takes part.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MessageInfoBean)) {
            return false;
        }
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        return msgId.equals(((MessageInfoBean) obj).msgId);
    }

    @Override
    public int hashCode() {
        return msgId == null ? 0 : msgId.hashCode();
    }
}
