/*
 * Drives the message settings screens under Robolectric against the in-process backend. Each test
 * signs in, opens a screen through HomeMessageSupport, taps its views, then polls with
 * AppTestSupport.waitFor until the tap shows up in one of two places: the backend's user or device
 * record, or the app's shared MyConstants.messageSettingBean. The first test covers the app and
 * system switches. It then reaches DevicesPushSettingActivity by building it from the intent the
 * settings screen started. The second test covers WeChat push with no account bound, and the
 * official account screen's copy button.
 */
package com.ralmerex.lot.ui.message_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.HomeMessageSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.message_setting.device_push_setting.DevicesPushSettingActivity;
import com.ralmerex.lot.ui.message_setting.wechat_push_setting.WeChatFlowOfficialAccountActivity;
import com.ralmerex.lot.ui.message_setting.wechat_push_setting.WeChatPushSettingActivity;
import com.ralmerex.lot.utils.ClipBoardUtil;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import backend.State;

/**
 * Message and push settings: app push and system messages switched on the backend, a
 * camera's push switched off from the per-device list; WeChat push asks for a bound WeChat account
 * first, and the official account's name is copied for the user to follow.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {

    @After
    public void endMqtt() throws Exception {
        // Runs after every test, passing or failing, so an MQTT connection opened by one test does
        // not carry into the next test in the same process.
        HomeMessageSupport.endMqtt();
    }

    @Test
    public void pushSwitchesAndAPerDeviceSwitchReachTheBackend() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        // The returned device map is kept so the last step can read its deviceMessageType straight
        // from the backend's record.
        Map<String, Object> camera = backend.addDevice(user, "cam-1", "Front door", 2);
        MessageSettingActivity settings = HomeMessageSupport.open(MessageSettingActivity.class, null);

        HomeMessageSupport.tap(settings.findViewById(R.id.message_setting_app_push_cb));
        // The request completes asynchronously, so the test polls until the app push tap has
        // stored messageType 1 on the user's profile.
        AppTestSupport.waitFor(() -> Integer.valueOf(1).equals(user.profile.get("messageType")));
        HomeMessageSupport.tap(settings.findViewById(R.id.message_setting_system_cb));
        // Waits on the app's own settings bean rather than the profile, so the asserts below run
        // only after the app has handled the response; by then the profile holds systemMessageType
        // 1 and the box is unchecked.
        AppTestSupport.waitFor(() -> !MyConstants.messageSettingBean.isOpenSystemMsg());
        assertEquals(1, user.profile.get("systemMessageType"));
        assertFalse(((CheckBox) settings.findViewById(R.id.message_setting_system_cb)).isChecked());

        HomeMessageSupport.tap(settings.findViewById(R.id.message_setting_device_layout));
        // Robolectric records the started intent but does not launch it, so the test builds the
        // device screen itself from this same intent.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DevicesPushSettingActivity.class.getName(), next.getComponent().getClassName());
        DevicesPushSettingActivity devices = Robolectric.buildActivity(DevicesPushSettingActivity.class, next).setup().get();
        RecyclerView list = devices.findViewById(R.id.device_push_setting_rv);
        // The list is filled from the backend asynchronously, so the row lookup waits until "Front
        // door", the name given to addDevice, appears.
        AppTestSupport.waitFor(() -> HomeMessageSupport.row(list, "Front door") != null);
        HomeMessageSupport.tap(HomeMessageSupport.row(list, "Front door").findViewById(R.id.item_device_push_setting_switch));
        // Read from the map addDevice returned, so this sees the backend's own record change once
        // the row's switch is tapped.
        AppTestSupport.waitFor(() -> Integer.valueOf(1).equals(camera.get("deviceMessageType")));
    }

    @Test
    public void weChatPushWantsABoundAccountAndTheOfficialAccountIsCopied() throws Exception {
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000001");
        // The test binds no WeChat account for this user, so tapping the push box should raise a
        // MessageDialog instead of switching push on.
        WeChatPushSettingActivity weChat = HomeMessageSupport.open(WeChatPushSettingActivity.class, null);
        CheckBox push = weChat.findViewById(R.id.wechat_push_setting_cb);
        HomeMessageSupport.tap(push);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(weChat).contains("dialog MessageDialog"));
        assertFalse(push.isChecked());
        // The null wpushType shows that no setting reached the backend's profile.
        assertEquals(null, user.profile.get("wpushType"));

        // Built directly with a default intent rather than reached by a tap, since only its copy
        // button is under test.
        WeChatFlowOfficialAccountActivity account = Robolectric.buildActivity(WeChatFlowOfficialAccountActivity.class).setup().get();
        HomeMessageSupport.tap(account.findViewById(R.id.wechat_flow_official_account_copy_btn));
        // Checks only that something was copied, not the copied text; the dialog shown afterwards
        // is awaited next.
        assertFalse(ClipBoardUtil.getPaste().isEmpty());
        AppTestSupport.waitFor(() -> AppTestSupport.describe(account).contains("dialog MessageDialog"));
    }
}
