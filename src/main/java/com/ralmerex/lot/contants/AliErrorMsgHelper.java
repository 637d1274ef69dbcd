/*
 * Turns a player error into a message for the user, keyed by subCode only. Known subCodes get
 * their fixed text; the texts that end in a colon get the raw error string appended after it. Any
 * other subCode falls back to a generic text that carries code, subCode and the error string.
 */
package com.ralmerex.lot.contants;

import android.text.TextUtils;
import android.util.SparseArray;

public class AliErrorMsgHelper {

    private static final SparseArray<String> errorMsg = new SparseArray<>();

    static {
        errorMsg.put(1005,"与设备建立连接失败(˘•ω•˘)\n请检查手机和设备网络并退出重试");
        errorMsg.put(1008,"请求数据参数错误(ŎдŎ；)，请退出重试");
        errorMsg.put(1009,"获取播放地址失败(ó﹏ò｡)\n请检查设备网络或重启设备\n错误码:");
        errorMsg.put(1000,"视频解码错误\n请退出重试或联系客服(๑*◡*๑)");
        errorMsg.put(1100,"播放失败(｡•́︿•̀｡)\n请检查手机和设备网络或重新加载\n错误码:");
        errorMsg.put(1101,"播放失败\n连续播放时长超过上限，请退出重试");
    }

    public static String getErrorMsg(int code,int subCode,String errorString) {
        String msg = errorMsg.get(subCode);
        // An unmapped subCode, for example 1234, gives null here, so it takes the formatted
        // fallback. The code parameter is used only on that path.
        if (!TextUtils.isEmpty(msg)) {
            // 以冒号结尾的提示需拼接错误信息
            if (msg.contains(":")) {
                // For example, subCode 1009 gives the 1009 text followed directly by errorString.
                return msg + errorString;
            }
            return msg;
        }else {
            return String.format("播放失败,请检查设备网络或重启设备(*￣︶￣)\ncode=%d,subCode=%d,msg=%s",code,subCode,errorString);
        }
    }
}
