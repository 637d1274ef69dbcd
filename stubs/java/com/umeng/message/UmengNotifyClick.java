/*
 * Stand-in for Umeng Push (com.umeng.message.UmengNotifyClick): used by the activity a vendor
 * channel's notification opens. It reads the push JSON from the intent's "body" extra and hands the
 * parsed message to onMessage; an intent without a readable message is ignored.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {

    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        UMessage msg;
        try {
            msg = new UMessage(new JSONObject(body));
        } catch (JSONException e) {
            Log.w("UmengNotifyClick", "unreadable push message", e);
            return;
        }
        UTrack.getInstance().trackMsgClick(msg);
        onMessage(msg);
    }
}
