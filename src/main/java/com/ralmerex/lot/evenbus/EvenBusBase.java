/*
 * Collects small message types: each nested class is a static holder whose type identifies the
 * event and whose public fields, if any, carry its data. Classes with no fields signal only by
 * being created. Classes with several constructors leave unset fields at Java defaults, so a
 * receiver must allow for null strings, false flags and zero numbers.
 */
package com.ralmerex.lot.evenbus;

import androidx.annotation.Keep;

import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSearchByTagResponseBean;

@Keep
public class EvenBusBase {
    /*
     * 检测网络
     * */
    public static class NetStatus {
        public boolean hasNet;
        /**
         * Stays false when the one-argument constructor is used.
         */
        public boolean needRefreshAliInfo;

        public NetStatus(boolean hasNet) {
            this.hasNet = hasNet;
        }

        public NetStatus(boolean hasNet, boolean needRefreshAliInfo) {
            this.hasNet = hasNet;
            this.needRefreshAliInfo = needRefreshAliInfo;
        }
    }

    public static class LanResponse {
        public boolean success;

        public LanResponse(boolean success) {
            this.success = success;
        }
    }

    /**
     * The constructors fill deviceId, onLine and isSleep as growing prefixes. With the no-argument
     * form deviceId is null and both flags are false, and a caller cannot set isSleep without also
     * passing onLine.
     */
    public static class RefreshHomeDeviceDate {
        public boolean isSleep;
        public String deviceId;
        public boolean onLine;

        public RefreshHomeDeviceDate() {
        }

        public RefreshHomeDeviceDate(String deviceId) {
            this.deviceId = deviceId;
        }

        public RefreshHomeDeviceDate(String deviceId, boolean onLine) {
            this.deviceId = deviceId;
            this.onLine = onLine;
        }

        public RefreshHomeDeviceDate(String deviceId, boolean onLine, boolean isSleep) {
            this.deviceId = deviceId;
            this.onLine = onLine;
            this.isSleep = isSleep;
        }
    }


    /**
     * Has no fields, so only its type carries the event, as with the other empty classes below.
     */
    public static class RefreshDeviceControlPositionDate {
    }

    public static class RefreshDeviceShareUserDate {
    }

    public static class RefreshUserShareManageData {
    }

    public static class RefreshDeviceNickName {
        public String deviceId, deviceNickName;

        /**
         * Leaves deviceId null, so a receiver cannot tell from this form alone which device the
         * name belongs to.
         */
        public RefreshDeviceNickName(String deviceNickName) {
            this.deviceNickName = deviceNickName;
        }

        public RefreshDeviceNickName(String deviceId, String deviceNickName) {
            this.deviceId = deviceId;
            this.deviceNickName = deviceNickName;
        }
    }

    /**
     * Each constructor sets exactly one of the two beans and leaves the other null, so a receiver
     * must check which one is present.
     */
    public static class RefreshDeviceInfoBean {
        public IotDeviceInfoBean deviceInfoBean;
        public DpsDeviceBaseConfigBean baseConfigBean;

        public RefreshDeviceInfoBean(IotDeviceInfoBean deviceInfoBean) {
            this.deviceInfoBean = deviceInfoBean;
        }

        public RefreshDeviceInfoBean(DpsDeviceBaseConfigBean baseConfigBean) {
            this.baseConfigBean = baseConfigBean;
        }
    }

    public static class RefreshDeviceDetailMenuAdapter {
        public RefreshDeviceDetailMenuAdapter() {

        }
    }

    public static class RefreshDeviceAlarmTimeInterval {
        /**
         * content is stored as given, with no parsing or check of its format.
         */
        public RefreshDeviceAlarmTimeInterval(String content) {
            this.content = content;
        }

        public String content;
    }

    public static class RefreshDeviceAlarmTimeRecurrence {
        public RefreshDeviceAlarmTimeRecurrence(String content) {
            this.content = content;
        }

        public String content;
    }


    /**
     * Has no constructor, so volume and mic_volume start at 0 until set; the fields are public as
     * well as exposed through the accessors.
     */
    public static class SetDeviceVolume {
        public int volume;
        public int mic_volume;

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getMic_volume() {
            return mic_volume;
        }

        public void setMic_volume(int mic_volume) {
            this.mic_volume = mic_volume;
        }
    }

    public static class RefreshDeviceSettingInfo {
    }

    public static class RefreshDeviceShotImage {
        public RefreshDeviceShotImage(String deviceId) {
            this.deviceId = deviceId;
        }

        public String deviceId;
    }

    public static class RefreshMainAlarmMessageFragment {
    }

    public static class FinishDeviceDetailActivity {
    }

    public static class FinishMultipleSimultaneousScreensActivity {
    }

    public static class DelayLoadMultipleSimultaneousScreensActivity {
    }

    public static class DelayLoadDeviceDetailActivity {
    }

    public static class PlaySearchPlayBackVideo {
        public DpsSearchByTagResponseBean data;

        /**
         * data is kept by reference, exactly as passed.
         */
        public PlaySearchPlayBackVideo(DpsSearchByTagResponseBean data) {
            this.data = data;
        }
    }

    public static class RefreshSDInfo {
    }

    public static class RefreshDeviceCloudStorageSwitch {
        public boolean open;

        public RefreshDeviceCloudStorageSwitch(boolean open) {
            this.open = open;
        }
    }

    public static class RefreshMainUnreadMsgSize {
    }

    public static class ShowVideoPhoneComeFromeDeviceName {
        /**
         * Private and set only in the constructor, with a getter and no setter, unlike the public
         * fields elsewhere in this class.
         */
        private String deviceName;

        public ShowVideoPhoneComeFromeDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }

    public static class RefreshDeviceBaseInfoMqtt {
    }

    public static class RefreshCloudServiceDetail {
    }

    public static class RefreshMainServiceHelpFragment {
    }

    public static class ShowHomeOpenWeChatPushBanner {
        public boolean show;

        public ShowHomeOpenWeChatPushBanner(boolean show) {
            this.show = show;
        }
    }
}
