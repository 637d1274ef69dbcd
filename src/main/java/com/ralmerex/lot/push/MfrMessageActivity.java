/*
 * Handles a tap on a notification delivered through a vendor push channel. onCreate and
 * onNewIntent hand the launching intent to a UmengNotifyClick, and its onMessage callback reads
 * the message extras, may start MainActivity, and then closes this activity. Only messageType "0"
 * or "1" opens anything; any other value just finishes.
 */
package com.ralmerex.lot.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.main.MainActivity;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import java.util.Map;

/*
 厂商通道通知点击后打开的页面，解析消息的 extra 并跳转到对应页面。
 */
public class MfrMessageActivity extends AppCompatActivity {

    /**
     * Receives the parsed UMessage once the intent passed in onCreate or onNewIntent has been
     * handled. finish() runs whether or not a screen was opened.
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            getExtras(getBaseContext(), msg.extra);
            finish();
        }
    };

    /**
     * Same routing as PushHelper.getExtras. A missing, empty or unrecognised messageType returns
     * silently. For "0" or "1", the type is wrapped in a MyPushBean under the
     * Key_Notification_Message extra.
     */
    private static void getExtras(Context mContext, Map<String, String> customMsg) {
        String markMsg = customMsg.get(MyPushBean.Extra_Message_type);
        if (TextUtils.isEmpty(markMsg)) {
            return;
        }
        if (!"0".equals(markMsg) && !"1".equals(markMsg)) {
            return;
        }
        MyPushBean bean = new MyPushBean();
        bean.setMessageType(markMsg);
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("Key_Notification_Message", bean);
        // NEW_TASK is required because the context here is the base context rather than an
        // Activity, and starting an activity from a non-activity context needs it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mNotificationClick.onNewIntent(intent);
    }
}
