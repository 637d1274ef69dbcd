/*
 * Runs when the user taps a notification posted by MyCustomMessageService and always finishes
 * within onCreate, without setting a layout. It rebuilds the UMessage from the JSON in the "body"
 * extra, reports the click to UTrack and routes by messageType. Type "0" or "1" opens
 * MainActivity. Type "2" with no call in progress passes the call extras in a MyPushBean to
 * MainActivity if a task rooted at it exists, and to AppStartActivity if not. A tap during an
 * ongoing call only shows a toast.
 */
package com.ralmerex.lot.push;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.splash.AppStartActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyCustomNotificationClickActivity extends AppCompatActivity {

    private static final String TAG = "PushHelper-MyCustomMessageService";
    /**
     * Extra key shared with MyCustomMessageService.getClickPendingIntent, which stores the raw
     * message JSON under it.
     */
    public static final String EXTRA_BODY = "body";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            String message = mIntent.getStringExtra(EXTRA_BODY);
            if (message != null) {
                try {
                    UMessage msg = new UMessage(new JSONObject(message));
                    // 通知栏消息统计
                    UTrack.getInstance().trackMsgClick(msg);
                    Map<String, String> customMsg = msg.extra;
                    // The click has already been tracked at this point, so a message without
                    // messageType is counted and the activity then just closes.
                    String markMsg = msg.extra.get(MyPushBean.Extra_Message_type);
                    if (TextUtils.isEmpty(markMsg)) {
                        finish();
                        return;
                    }
                    LogUtil.e(TAG, "NotificationClickActivity display_type=" + msg.display_type);
                    if ("0".equals(markMsg) || "1".equals(markMsg)) {
                        MyPushBean bean = new MyPushBean();
                        bean.setMessageType(markMsg);
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("Key_Notification_Message", bean);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else if ("2".equals(markMsg) && MyConstants.VideoPhoneNow == false) {
                        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                        List<ActivityManager.AppTask> appTasks = mActivityManager.getAppTasks();
                        MyPushBean bean = new MyPushBean();
                        bean.setMessageType(markMsg);
                        bean.setCallPhoneExtra(customMsg);
                        boolean hasMainActivity = false;
                        // Only the existence of a task rooted at a class whose name contains
                        // "MainActivity" matters, so the loop stops at the first match.
                        for (ActivityManager.AppTask appTask : appTasks) {
                            ComponentName baseActivity = appTask.getTaskInfo().baseActivity;
                            if (baseActivity != null && baseActivity.getClassName().contains("MainActivity")) {
                                hasMainActivity = true;
                                break;
                            }
                        }
                        if (hasMainActivity) {
                            //MainActivity所在任务存在
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("Key_Notification_Message", bean);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, AppStartActivity.class);
                            intent.putExtra("Key_Notification_Message", bean);
                            // With no such task the app starts from AppStartActivity. CLEAR_TOP
                            // removes any activities above an existing instance of it in its task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    } else if (MyConstants.VideoPhoneNow) {
                        ToastUtil.showToastLong("当前正在视频通话中，请稍后进入设备直播页面点击通话按钮", Gravity.TOP);
                    }
                } catch (Exception e) {
                    // Parse failures are printed, and the activity still finishes below.
                    e.printStackTrace();
                }
            }
        }
        // Reached on every path except the early return for an empty messageType, which finishes
        // on its own.
        finish();
    }
}
