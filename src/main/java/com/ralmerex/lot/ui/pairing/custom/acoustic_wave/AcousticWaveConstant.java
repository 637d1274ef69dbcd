/*
 * Builds the encoded text payloads that the pairing screen plays as sound waves. Each payload is
 * two fields passed to DataEncoder.encodeSSIDWiFi, and each field starts with a prefix that marks
 * its kind: "0-" for Wi-Fi credentials, "1-" for pairing data, "2-" for an extra step and "3-" for
 * a network type. The first, second and third payloads are played in that order. The second stores
 * a fresh random identifier on the WiFiInfoBean, which getSendJson and getSend4GJson later read
 * back.
 */
package com.ralmerex.lot.ui.pairing.custom.acoustic_wave;

import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.pairing.custom.select_device_by_ap.WiFiInfoBean;

import voice.encoder.DataEncoder;

public class AcousticWaveConstant {


    /**
     * Each prefix is joined straight onto the field text with no separator beyond its own dash, so
     * the receiving side must split on the first dash.
     */
    public static final String WiFiPrefix = "0-", PairPrefix = "1-", SwitchIotCarPrefix = "3-",
            Pair2Prefix = "2-";

    private static String getWiFiPrefix(String json) {
        return WiFiPrefix + json;
    }


    private static String getPairPrefix(String json) {
        return PairPrefix + json;
    }


    private static String getPair2Prefix(String json) {
        return Pair2Prefix + json;
    }

    public static String getFirstSendJson(int platForm, WiFiInfoBean wiFiInfoBean) {
        String firstWifi = getWiFiPrefix(wiFiInfoBean.getSSID());
        String twWifi = getWiFiPrefix(wiFiInfoBean.getPwd());
        return DataEncoder.encodeSSIDWiFi(firstWifi, twWifi);
    }

    public static String getSecondSendJson(int platForm, WiFiInfoBean wiFiInfoBean) {
        String firstWifi = "", twWifi = "";
        // Platform 0 sends the new random identifier and then the MQTT user name. Platform 1 sends
        // the BSSID and then the random identifier. Any other platform value encodes two empty
        // fields.
        if (platForm == 0) {
            wiFiInfoBean.setRandom(MyConstants.createIdentifier());
            firstWifi = getPairPrefix(wiFiInfoBean.getRandom());
            twWifi = getPairPrefix(
                    MyConstants.getUserMQTTUserName());
        } else if (platForm == 1) {
            firstWifi = getPairPrefix(wiFiInfoBean.getBSSID());
            wiFiInfoBean.setRandom(MyConstants.createIdentifier());
            twWifi = getPairPrefix(wiFiInfoBean.getRandom());
        }
        return DataEncoder.encodeSSIDWiFi(firstWifi, twWifi);
    }


    public static String getThirdSendJson(int platForm, WiFiInfoBean wiFiInfoBean) {
        if (platForm == 1) {
            return DataEncoder.encodeSSIDWiFi(getPair2Prefix("Ali_1"), "");
        }
        // Only platform 1 has a third segment; every other platform gets an empty string.
        return "";
    }


    public static String getSendJson(String type, WiFiInfoBean wiFiInfoBean) {
        String firstWifi = "", twWifi = "";
        // Any type other than "0-" takes the pairing branch, so it depends on getRandom having
        // been set by getSecondSendJson.
        if (WiFiPrefix.equals(type)) {
            firstWifi = getWiFiPrefix(wiFiInfoBean.getSSID());
            twWifi = getWiFiPrefix(wiFiInfoBean.getPwd());
        } else {
            firstWifi = getPairPrefix(wiFiInfoBean.getRandom());
            twWifi =
                    getPairPrefix(
                            MyConstants.getUserMQTTUserName());
        }
        return DataEncoder.encodeSSIDWiFi(firstWifi, twWifi);
    }


    public static String getSend4GJson(WiFiInfoBean wiFiInfoBean) {
        String firstWifi = getPairPrefix(wiFiInfoBean.getRandom());
        // The literal "nowifi" takes the place of the MQTT user name used in the Wi-Fi pairing
        // payload.
        String twWifi = getPairPrefix("nowifi");
        return DataEncoder.encodeSSIDWiFi(firstWifi, twWifi);
    }

    public static String getSwitchIotCard(int netType) {
        // For example, netType 2 becomes the single field "3-2" with an empty second field.
        String firstType = SwitchIotCarPrefix + netType;
        return DataEncoder.encodeSSIDWiFi(firstType, "");
    }
}
