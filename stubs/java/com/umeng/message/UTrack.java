/*
 * Stand-in for Umeng Push (com.umeng.message.UTrack): message statistics. The statistics service
 * can't be reached here, so shows and clicks are only logged.
 */
package com.umeng.message;

import android.app.Notification;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgShow(UMessage msg, Notification notification) {
        Log.d("UTrack", "shown: " + msg.msg_id);
    }

    public void trackMsgClick(UMessage msg) {
        Log.d("UTrack", "clicked: " + msg.msg_id);
    }
}
