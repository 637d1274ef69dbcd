/*
 * Reads, clears and writes the system clipboard as plain text through the application context.
 */
package com.ralmerex.lot.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.utils.view.ToastUtil;

public class ClipBoardUtil {

    /**
     * 获取剪贴板
     *
     * @return 剪贴板内容
     */
    public static String getPaste() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Any missing piece (no clipboard service, no clip, no item, no text or empty text) falls
        // through to the empty string, so callers never get null.
        if (cm != null) {
            ClipData clipData = cm.getPrimaryClip();
            if (clipData != null) {
                if (cm.hasPrimaryClip() && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item != null) {
                        CharSequence charSequence = item.getText();
                        if (charSequence != null) {
                            String paste = String.valueOf(charSequence);
                            if (!TextUtils.isEmpty(paste)) {
                                return paste;
                            }
                        }
                    }
                }
            }
        }

        return "";
    }

    public static void clear() {
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            try {
                // The current clip is written back before being replaced by an empty plain-text
                // clip; any exception is printed and ignored.
                cm.setPrimaryClip(cm.getPrimaryClip());
                cm.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 使用剪贴板管理器：
     * 设定剪贴板内容
     *
     * @param paste 剪贴板内容
     */
    public static void setPaste(String paste) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The confirmation toast appears only when the clipboard service was found, and a null
            // paste is passed straight to newPlainText.
            cm.setPrimaryClip(ClipData.newPlainText("text", paste));
            ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.copy_succes));
        }
    }

}
