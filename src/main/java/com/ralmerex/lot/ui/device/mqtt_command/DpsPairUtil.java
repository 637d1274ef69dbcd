/*
 * Turns JSON MQTT command payloads into typed beans. Every method parses the whole string through
 * GsonUtil.toClass, with a TypeToken that describes the MqttCommandBaseBean envelope and what each
 * element of its dps list holds. It then reads the first dps entry. A parse that yields null, or
 * an empty dps list, ends in a sentinel: -1, "-1" or null. The dps entries come in three shapes:
 * the entry itself is the bean; the entry is a MqttCommandInfoBean whose dpValue is the bean or a
 * list; or dpValue is a JSON string that is parsed a second time.
 */
package com.ralmerex.lot.ui.device.mqtt_command;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmHumanInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmHumanVoiceLightInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmPictureChangeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmToneCustomBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAlarmTypeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsAutoPresetPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsCustomRecordTimeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDayNightFillLightBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDayNightSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDevMgttSetAntiFlirckerBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceNetTypeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceOTABean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDevicePlayBackListBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsGetPresetPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsImageConfigSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsNetWorkSpeedBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOSDSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOnlineNumBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsResolutionInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSDCardBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSearchByTagResponseBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsSensorMaxMinSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsVoltageInfoBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandBaseBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;

import java.util.List;

/**
 * Static helpers with no fields or shared state, so calls can come in any order. Each call parses
 * its input again, so reading the id, message id and product id of one payload parses the same
 * string three times.
 */
public class DpsPairUtil {
    /**
     * Reads the envelope with untyped MqttCommandInfoBean entries and returns the dpId of the
     * first entry only; any later entries are ignored. An unparsable string and an envelope with
     * an empty dps list both give -1, so a caller cannot tell the two apart.
     */
    public static int getDpId(String command) {
        MqttCommandBaseBean<MqttCommandInfoBean> response = GsonUtil.toClass(command,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean>>() {
                }.getType());
        // The null check covers a failed parse, and the empty check guards get(0) from an index
        // error on a payload that has no entries.
        if (response != null && !response.getDps().isEmpty()) {
            return response.getDps().get(0).getDpId();
        }
        return -1;
    }

    /**
     * The message id sits on the envelope, yet it is returned only when dps has at least one
     * entry. An envelope that carries a messageId but an empty dps list yields the string "-1",
     * not its id.
     */
    public static String getDpMessageId(String command) {
        MqttCommandBaseBean<MqttCommandInfoBean> response = GsonUtil.toClass(command,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean>>() {
                }.getType());
        if (response != null && !response.getDps().isEmpty()) {
            return response.getMessageId();
        }
        return "-1";
    }

    /**
     * Parses in two passes. The untyped first pass reads the first entry's type. The second pass
     * parses the same text again with dpValue typed as Integer or String, so the value comes back
     * with the right Java type. The result is always the first entry of whichever pass succeeded,
     * or null.
     */
    public static MqttCommandInfoBean getDpInfo(String command) {
        MqttCommandBaseBean<MqttCommandInfoBean> baseResp = GsonUtil.toClass(command,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean>>() {
                }.getType());
        MqttCommandBaseBean dataBean = null;
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            int type;
            // A dpValue of the literal "get" forces String typing whatever the type field says.
            // For example, {"dps":[{"dpValue":"get","type":0}]} is parsed with the String token,
            // not the Integer one.
            if ("get".equals(baseResp.getDps().get(0).getDpValue())) {
                type = 1;
            } else {
                type = baseResp.getDps().get(0).getType();
            }
            // Logs the raw command and the chosen type at error level on every call that reaches
            // this point, so each parsed payload appears in the log.
            LogUtil.e("lllllllll", command+"====="+type);
            // Type 0 selects Integer and 1 selects String. Any other number leaves dataBean null,
            // so control falls through to the entry from the untyped first pass.
            if (type == 0) {//int 类型
                dataBean = GsonUtil.toClass(command,
                        new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<Integer>>>() {
                        }.getType());
            } else if (type == 1) {//String 类型
                dataBean = GsonUtil.toClass(command,
                        new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<String>>>() {
                        }.getType());
            }
            // The second pass can still yield null or no entries. In that case the untyped entry
            // from baseResp is returned instead, so the result is never null once the first pass
            // found an entry.
            if (dataBean != null && !dataBean.getDps().isEmpty()) {
                // The cast is needed because dataBean is declared as a raw MqttCommandBaseBean, so
                // get(0) returns Object.
                return (MqttCommandInfoBean) dataBean.getDps().get(0);
            }
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Returns the parsed envelope as it is, with no checks. The caller must handle a null result
     * and an empty dps list.
     */
    public static MqttCommandBaseBean<MqttCommandInfoBean> getDpBase(String command) {
        return GsonUtil.toClass(command,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean>>() {
                }.getType());
    }

    /**
     * Unlike getDpId and getDpMessageId, this does not require any dps entry. The productId is
     * returned whenever the envelope parses, and null only when it does not.
     */
    public static String getDeviceProductId(String command) {
        MqttCommandBaseBean<MqttCommandInfoBean> response = GsonUtil.toClass(command,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean>>() {
                }.getType());
        if (response != null) {
            return response.getProductId();
        }
        return null;
    }

    /**
     * Here each dps element is typed directly as DpsSDCardBean, so the bean's fields come from the
     * entry object itself, not from a dpValue inside it. The methods below that return
     * getDps().get(0) follow the same pattern with their own bean type.
     */
    public static DpsSDCardBean pairSDCardJson(String response) {
        MqttCommandBaseBean<DpsSDCardBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsSDCardBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Same direct-entry pattern, giving the first entry as a DpsDeviceInfoBean or null.
     */
    public static DpsDeviceInfoBean pairDeviceInfoJson(String response) {
        MqttCommandBaseBean<DpsDeviceInfoBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsDeviceInfoBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Each entry is wrapped in MqttCommandInfoBean, and its dpValue object is parsed as a nested
     * DpsDevicePlayBackListBean. Only the first entry's dpValue is returned.
     */
    public static DpsDevicePlayBackListBean pairDevicePlayBackInfoJson2(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<DpsDevicePlayBackListBean>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<DpsDevicePlayBackListBean>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0).getDpValue();
        }
        return null;
    }

    @Deprecated
    public static DpsDevicePlayBackListBean pairDevicePlayBackInfoJson(String response) {

        return null;
    }


    /**
     * Direct-entry pattern for DpsDeviceOTABean. The first entry is returned, or null on a failed
     * parse or an empty list.
     */
    public static DpsDeviceOTABean pairDeviceOTAJson(String response) {
        MqttCommandBaseBean<DpsDeviceOTABean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsDeviceOTABean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsAlarmInfoBean. Entries after the first are dropped.
     */
    public static DpsAlarmInfoBean pairAlarmInfoJson(String response) {
        MqttCommandBaseBean<DpsAlarmInfoBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsAlarmInfoBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsAlarmTypeBean.
     */
    public static DpsAlarmTypeBean pairAlarmTypeJson(String response) {
        MqttCommandBaseBean<DpsAlarmTypeBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsAlarmTypeBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsDeviceBaseConfigBean.
     */
    public static DpsDeviceBaseConfigBean pairDpsDeviceBaseConfigJson(String response) {
        MqttCommandBaseBean<DpsDeviceBaseConfigBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsDeviceBaseConfigBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsImageConfigSettingBean.
     */
    public static DpsImageConfigSettingBean pairDpsImageConfigSettingJson(String response) {
        MqttCommandBaseBean<DpsImageConfigSettingBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsImageConfigSettingBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsOSDSettingBean.
     */
    public static DpsOSDSettingBean pairDpsOSDSettingJson(String response) {
        MqttCommandBaseBean<DpsOSDSettingBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsOSDSettingBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsDayNightSettingBean.
     */
    public static DpsDayNightSettingBean pairDpsDayNightSettingJson(String response) {
        MqttCommandBaseBean<DpsDayNightSettingBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsDayNightSettingBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsAlarmPictureChangeBean.
     */
    public static DpsAlarmPictureChangeBean pairDpsAlarmPictureChangJson(String response) {
        MqttCommandBaseBean<DpsAlarmPictureChangeBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsAlarmPictureChangeBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsAlarmHumanVoiceLightInfoBean.
     */
    public static DpsAlarmHumanVoiceLightInfoBean pairDpsAlarmHumanVoiceLightInfoJson(String response) {
        MqttCommandBaseBean<DpsAlarmHumanVoiceLightInfoBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsAlarmHumanVoiceLightInfoBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsAlarmHumanInfoBean.
     */
    public static DpsAlarmHumanInfoBean pairDpsAlarmHumanInfoJson(String response) {
        MqttCommandBaseBean<DpsAlarmHumanInfoBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsAlarmHumanInfoBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsAlarmToneCustomBean.
     */
    public static DpsAlarmToneCustomBean pairDpsAlarmToneCustomJson(String response) {
        MqttCommandBaseBean<DpsAlarmToneCustomBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsAlarmToneCustomBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsDeviceNetTypeBean.
     */
    public static DpsDeviceNetTypeBean pairDpsDeviceNetTypeJson(String response) {
        MqttCommandBaseBean<DpsDeviceNetTypeBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsDeviceNetTypeBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsGetPresetPositionBean. Compare the auto preset method below,
     * which reads its bean out of a string dpValue instead.
     */
    public static DpsGetPresetPositionBean pairDpsGetPresetPositionJson(String response) {
        MqttCommandBaseBean<DpsGetPresetPositionBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsGetPresetPositionBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Here dpValue is itself JSON text, a quoted string such as "{...}" and not an object. The
     * first parse types dpValue as String, and a second GsonUtil.toClass call turns that text into
     * DpsAutoPresetPositionBean.
     */
    public static DpsAutoPresetPositionBean pairDpsGetAutoPresetPositionJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<String>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<String>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            // The result of the inner parse is returned as it is, so a dpValue that does not parse
            // as the bean gives whatever GsonUtil.toClass yields for that text.
            return GsonUtil.toClass(baseResp.getDps().get(0).getDpValue(),
                    DpsAutoPresetPositionBean.class);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsNetWorkSpeedBean.
     */
    public static DpsNetWorkSpeedBean pairDpsNetWorkSpeedJson(String response) {
        MqttCommandBaseBean<DpsNetWorkSpeedBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsNetWorkSpeedBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * Direct-entry pattern for DpsSensorMaxMinSettingBean.
     */
    public static DpsSensorMaxMinSettingBean pairDpsSensorMaxMinJson(String response) {
        MqttCommandBaseBean<DpsSensorMaxMinSettingBean> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<DpsSensorMaxMinSettingBean>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0);
        }
        return null;
    }

    /**
     * The first entry's dpValue is a JSON array, parsed into a list of DpsSearchByTagResponseBean
     * through the nested TypeToken. The list is returned as parsed, and null means no usable
     * envelope or no entry.
     */
    public static List<DpsSearchByTagResponseBean> pairDpsSearchByTagJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<List<DpsSearchByTagResponseBean>>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<List<DpsSearchByTagResponseBean>>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0).getDpValue();
        }
        return null;
    }

    /**
     * Nested-dpValue pattern: dpValue is an object parsed straight into DpsCustomRecordTimeBean
     * within a single parse.
     */
    public static DpsCustomRecordTimeBean pairDpsCustomRecordTimeJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<DpsCustomRecordTimeBean>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<DpsCustomRecordTimeBean>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0).getDpValue();
        }
        return null;
    }

    /**
     * Two-stage parse as in the auto preset method. dpValue arrives as a string, and its text is
     * parsed again into DpsOtherAlarmInfoBean.
     */
    public static DpsOtherAlarmInfoBean pairDpsOtherAlarmInfoJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<String>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<String>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return GsonUtil.toClass(baseResp.getDps().get(0).getDpValue(),
                    DpsOtherAlarmInfoBean.class);
        }
        return null;
    }

    /**
     * Nested-dpValue pattern for DpsOnlineNumBean: a single parse with dpValue typed as the bean.
     */
    public static DpsOnlineNumBean pairDpsOnlineNumBeanJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<DpsOnlineNumBean>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<DpsOnlineNumBean>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0).getDpValue();
        }
        return null;
    }

    /**
     * Two-stage parse: the string dpValue of the first entry is parsed again into
     * DpsResolutionInfoBean.
     */
    public static DpsResolutionInfoBean pairDpsResolutionInfoBeanJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<String>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<String>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return GsonUtil.toClass(baseResp.getDps().get(0).getDpValue(),
                    DpsResolutionInfoBean.class);
        }
        return null;
    }

    /**
     * Nested-dpValue pattern for DpsDayNightFillLightBean.
     */
    public static DpsDayNightFillLightBean pairDpsDayNightFillLightJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<DpsDayNightFillLightBean>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<DpsDayNightFillLightBean>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0).getDpValue();
        }
        return null;
    }

    /**
     * Nested-dpValue pattern for DpsDevMgttSetAntiFlirckerBean. Only the first entry's value is
     * read.
     */
    public static DpsDevMgttSetAntiFlirckerBean pairDpsDevMgttSetAntiFlirckerBeanJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<DpsDevMgttSetAntiFlirckerBean>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<DpsDevMgttSetAntiFlirckerBean>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0).getDpValue();
        }
        return null;
    }

    /**
     * Nested-dpValue pattern: the first entry's dpValue object becomes a DpsVoltageInfoBean, or
     * null on a failed parse or an empty dps list.
     */
    public static DpsVoltageInfoBean pairDpsDevVbatBeanJson(String response) {
        MqttCommandBaseBean<MqttCommandInfoBean<DpsVoltageInfoBean>> baseResp = GsonUtil.toClass(response,
                new TypeToken<MqttCommandBaseBean<MqttCommandInfoBean<DpsVoltageInfoBean>>>() {
                }.getType());
        if (baseResp != null && !baseResp.getDps().isEmpty()) {
            return baseResp.getDps().get(0).getDpValue();
        }
        return null;
    }
}
