/*
 * Holds one alarm record for a device. It carries ids for the device, its model and product, a
 * nickname, alarm text, picture, icon and video strings, a time, an event duration and several int
 * status codes. Every field sits behind a plain getter and setter that store and return the value
 * unchanged, with no validation or conversion, so nulls and zeros pass straight through. The class
 * extends BaseResponse.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class AlarmMessageBean extends BaseResponse{

    private String id;
    private String deviceId;
    private String nickname;
    private String cardPlaybackAlarmPicture;
    private String model;
    private String modelUuid;
    private String productId;
    private String p2pid;
    /**
     * deviceType and deviceProductType are separate int codes, and no method here relates one to
     * the other, so each must be read on its own.
     */
    private int deviceType;
    private int deviceProductType;

    /**
     * deviceId1 and deviceId2 are stored independently of deviceId, and no setter keeps the three
     * in step, so changing one leaves the others as they were.
     */
    private String deviceId1;
    private String deviceId2;
    private String defaultAlarmIcon;
    /**
     * time is a long, so setTime stores any timestamp without narrowing, and the unit is whatever
     * the caller supplies.
     */
    private long time;
    private int state;

    /**
     * 事件持续时长
     */
    private int eventDuration;
    private String alarmContent;
    private String alarmIcon;
    private String alarmPicture;
    private String alarmVideo;
    /**
     * alarmTitle is an int while the neighbouring alarmContent is a String, so the title here is
     * held as a number, not as text.
     */
    private int alarmTitle;
    private int cardStatus;
    /**
     * Like every int field here, classify reads 0 until its setter is called, so an unset value
     * cannot be told apart from a real 0.
     */
    private int classify;

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getDeviceId1() {
        return deviceId1;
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

    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getEventDuration() {
        return eventDuration;
    }

    public void setEventDuration(int eventDuration) {
        this.eventDuration = eventDuration;
    }

    public String getCardPlaybackAlarmPicture() {
        return cardPlaybackAlarmPicture;
    }

    public void setCardPlaybackAlarmPicture(String cardPlaybackAlarmPicture) {
        this.cardPlaybackAlarmPicture = cardPlaybackAlarmPicture;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
    /**
     * getP2pid/setP2pid and getP2pId/setP2pId all read and write the single p2pid field, so a
     * value set through either spelling comes back from both getters.
     */
    public String getP2pid(){
        return p2pid;
    }

    public void setP2pid(String p2pid) {
        this.p2pid = p2pid;
    }

    public String getP2pId(){
        return p2pid;
    }

    public void setP2pId(String p2pid){
        this.p2pid = p2pid;
    }


    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDefaultAlarmIcon() {
        return defaultAlarmIcon;
    }

    public void setDefaultAlarmIcon(String defaultAlarmIcon) {
        this.defaultAlarmIcon = defaultAlarmIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getAlarmTitle() {
        return alarmTitle;
    }

    public void setAlarmTitle(int alarmTitle) {
        this.alarmTitle = alarmTitle;
    }

    public String getAlarmContent() {
        return alarmContent;
    }

    public void setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
    }

    public String getAlarmIcon() {
        return alarmIcon;
    }

    public void setAlarmIcon(String alarmIcon) {
        this.alarmIcon = alarmIcon;
    }

    public String getAlarmPicture() {
        return alarmPicture;
    }

    public void setAlarmPicture(String alarmPicture) {
        this.alarmPicture = alarmPicture;
    }

    public String getAlarmVideo() {
        return alarmVideo;
    }

    public void setAlarmVideo(String alarmVideo) {
        this.alarmVideo = alarmVideo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
