/*
 * Runs the device-sharing journeys against a BackendStandIn, whose state the tests both seed and
 * inspect: its users, each user's devices and its list of shares. setUp registers the friend.
 * signInOwner or shareManagerOfTheFriend then signs one side in and adds the Door camera. shared
 * writes both halves of an existing share: the backend's share row and the friend's copy of the
 * device. Screens are opened and followed with the JobScreens helpers, and dialogs are confirmed
 * by fragment tag. Each test asserts on backend state as well as on what the screens show, and
 * tearDown closes the screens the helpers opened.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share;

import static com.ralmerex.lot.JobScreens.back;
import static com.ralmerex.lot.JobScreens.device;
import static com.ralmerex.lot.JobScreens.next;
import static com.ralmerex.lot.JobScreens.open;
import static com.ralmerex.lot.JobScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.JobScreens;
import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.setting.general_setting.share.detail.DeviceShareActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_by_account.ShareByAccountActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.DeviceSharePermissionsActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.splash.AppStartActivity;
import com.ralmerex.lot.ui.user.share.UserShareManageActivity;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.LoadingUtil;
import com.ralmerex.lot.utils.view.share_device_dialog.ShareDeviceCopyInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.BackendStandIn;
import backend.State;

/**
 * Sharing a camera: by account with the permissions chosen (or by WeChat, absent here, which
 * leaves a pending share for the link), then editing them and revoking
 * the share from the device's share screen; both sides' lists in the share manager; and accepting
 * a share link that opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    /**
     * Backend from AppTestSupport; the assertions read its state.shares list and each user's
     * devices map.
     */
    private BackendStandIn backend;
    /**
     * Set by signInOwner, or added after the friend has signed in, in the tests that start from
     * the friend's side.
     */
    private State.User owner;
    private State.User friend;
    /**
     * The Door device as the backend stored it for the owner; shared copies it for the friend.
     */
    private Map<String, Object> record;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
        // Every test needs the friend as a registered account, either as the share target or as
        // the signed-in user.
        friend = backend.addUser("13900000002", "secret2");
    }

    @After
    public void tearDown() {
        JobScreens.closeAll();
    }

    /**
     * Signs in as the owner and gives them the Door camera; the owner-side tests call this first.
     */
    private void signInOwner() {
        owner = AppTestSupport.signIn(backend, "13800000001");
        record = backend.addDevice(owner, "CAM1", "Door", 2);
    }

    /** The share the backend keeps after the owner shared the device with the friend. */
    private void shared(String permissions) {
        // The backend's share row links sharer, recipient and device, and keeps the permissions as
        // a comma list such as "1,2".
        backend.state.shares.add(new HashMap<>(Map.of("uuid", "sh1", "sharer_uuid", owner.uuid, "user_uuid", friend.uuid,
                "shared_device_id", "CAM1", "phone", friend.phone, "user_name", "Friend", "shared_auth", permissions)));
        // The friend gets a new map rather than the owner's, so marking it shared and setting auth
        // leaves the owner's record as it was.
        Map<String, Object> copy = new HashMap<>(record);
        copy.putAll(Map.of("shared", true, "shared_uuid", friend.uuid, "auth", permissions));
        friend.devices.put("CAM1", copy);
    }

    /**
     * Waits until the dialog fragment is added under its tag, then presses its confirm button;
     * without the wait the lookup could return null and the cast call would throw.
     */
    private static void confirm(FragmentActivity screen, String tag) {
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.dialog_message_confirm_btn).performClick();
    }

    @Test
    public void aDeviceSharedByAccountWithTheChosenPermissionsReachesTheOtherAccount() {
        signInOwner();
        // The device goes in KEY_DATA, built by JobScreens.device from the backend record.
        DeviceShareActivity share = open(DeviceShareActivity.class, new Intent().putExtra("KEY_DATA", device(record)));
        share.findViewById(R.id.device_share_type_account).performClick();
        DeviceSharePermissionsActivity permissions = next(share, DeviceSharePermissionsActivity.class);
        // Live video is always granted; the alarm messages are ticked as well.
        tapRow(permissions.findViewById(R.id.share_permission_rv), 1);
        permissions.findViewById(R.id.share_permission_next).performClick();
        ShareByAccountActivity byAccount = next(permissions, ShareByAccountActivity.class);
        ((EditText) byAccount.findViewById(R.id.share_by_account_ed)).setText("139 0000 0002");
        // The number was typed with spaces, yet the share still reaches the friend, so spaces in
        // the field do not stop the lookup.
        byAccount.findViewById(R.id.share_by_account_send_btn).performClick();
        // The send ends by starting a screen; waiting for that start means the request has been
        // answered.
        AppTestSupport.waitFor(() -> shadowOf(byAccount).peekNextStartedActivity() != null);

        assertEquals(DeviceShareActivity.class.getName(), shadowOf(byAccount).getNextStartedActivity().getComponent().getClassName());
        // Tapping row 1 on top of the always-granted live video gives "1,2": permission 1 plus
        // permission 2.
        assertEquals("1,2", backend.state.shares.get(0).get("shared_auth"));
        assertEquals(Boolean.TRUE, friend.devices.get("CAM1").get("shared"));
        // Back on the share screen, the friend's number must show up in its list of shared users.
        back(byAccount, share);
        AppTestSupport.waitFor(() -> AppTestSupport.describe(share).contains("13900000002"));
    }

    @Test
    public void aWeChatShareLeavesAPendingShareWithTheChosenPermissionsWhileWeChatIsAbsent() {
        signInOwner();
        DeviceShareActivity share = open(DeviceShareActivity.class, new Intent().putExtra("KEY_DATA", device(record)));
        // Picking WeChat makes the permissions screen's button read send, and pressing it creates
        // the share on the backend.
        share.findViewById(R.id.device_share_type_wechat).performClick();
        DeviceSharePermissionsActivity permissions = next(share, DeviceSharePermissionsActivity.class);
        assertEquals(permissions.getString(R.string.device_share_send),
                ((TextView) permissions.findViewById(R.id.share_permission_next)).getText().toString());
        tapRow(permissions.findViewById(R.id.share_permission_rv), 1);
        permissions.findViewById(R.id.share_permission_next).performClick();
        AppTestSupport.waitFor(() -> !backend.state.shares.isEmpty());

        // The code waits for whoever opens the link; WeChat, absent here, takes nothing and the screen stays.
        Map<String, Object> pending = backend.state.shares.get(0);
        assertEquals("1,2", pending.get("shared_auth"));
        // No user_uuid is set: the share is not tied to any account yet.
        assertNull(pending.get("user_uuid"));
        AppTestSupport.waitFor(() -> true);
        assertFalse(permissions.isFinishing());
        assertFalse(friend.devices.containsKey("CAM1"));
    }

    @Test
    public void theOwnerEditsTheGrantedPermissionsAndRevokesTheShare() {
        signInOwner();
        // Starts from an existing share with permissions 1 and 2, written straight into the
        // backend.
        shared("1,2");
        DeviceShareActivity share = open(DeviceShareActivity.class, new Intent().putExtra("KEY_DATA", device(record)));
        RecyclerView users = share.findViewById(R.id.device_shared_user_rv);
        // The user list loads asynchronously; without a row there would be no view holder to tap.
        AppTestSupport.waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0);

        users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_device_share_user_info_layout).performClick();
        DeviceSharePermissionsActivity permissions = next(share, DeviceSharePermissionsActivity.class);
        // The stored permissions come ticked; adding playback saves all three.
        tapRow(permissions.findViewById(R.id.share_permission_rv), 2);
        permissions.findViewById(R.id.share_permission_save).performClick();
        // The screen finishing marks the save as done; after that, both the share row and the
        // friend's copy carry "1,2,3".
        AppTestSupport.waitFor(permissions::isFinishing);
        assertEquals("1,2,3", backend.state.shares.get(0).get("shared_auth"));
        assertEquals("1,2,3", friend.devices.get("CAM1").get("auth"));

        back(permissions, share);
        // Deleting the first shared user asks for confirmation under the tag
        // share_permission_cancel_share.
        users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_device_share_delete).performClick();
        confirm(share, "share_permission_cancel_share");
        AppTestSupport.waitFor(() -> backend.state.shares.isEmpty());
        // Revoking removes the friend's copy but must leave the owner's device.
        assertTrue(friend.devices.isEmpty());
        assertTrue(owner.devices.containsKey("CAM1"));
        AppTestSupport.waitFor(() -> !AppTestSupport.describe(share).contains("13900000002"));
    }

    @Test
    public void sharingWithItselfOrAnUnknownAccountIsRefused() {
        signInOwner();
        // Opened directly with the device and the permission string "1", skipping the permissions
        // screen.
        ShareByAccountActivity byAccount = open(ShareByAccountActivity.class,
                new Intent().putExtra("KEY_DATA", device(record)).putExtra("KEY_DATA_2", "1"));
        // An empty field is refused at once with a toast, so the assertion needs no wait.
        byAccount.findViewById(R.id.share_by_account_send_btn).performClick();
        assertEquals(byAccount.getString(R.string.input_phone_or_email), ShadowToast.getTextOfLatestToast());
        ((EditText) byAccount.findViewById(R.id.share_by_account_ed)).setText("13800000001");
        // The signed-in owner's own number is also refused at once.
        byAccount.findViewById(R.id.share_by_account_send_btn).performClick();
        assertEquals(byAccount.getString(R.string.can_not_shared_to_self), ShadowToast.getTextOfLatestToast());

        ((EditText) byAccount.findViewById(R.id.share_by_account_ed)).setText("13700000003");
        // An unknown number goes to the backend, and its error text comes back as the toast; the
        // wait is needed because that answer arrives later.
        byAccount.findViewById(R.id.share_by_account_send_btn).performClick();
        AppTestSupport.waitFor(() -> "This account is not registered".equals(ShadowToast.getTextOfLatestToast()));
        // Across all three refusals, no screen is started and no share row is written.
        assertNull(shadowOf(byAccount).getNextStartedActivity());
        assertTrue(backend.state.shares.isEmpty());
    }

    /**
     * The friend, signed in, owns Garden and has Door shared by the owner, and opens the share manager.
     */
    private UserShareManageActivity shareManagerOfTheFriend() {
        // The friend signs in first, and the returned session user replaces the friend field, so
        // shared and the assertions use that account.
        State.User friendSession = AppTestSupport.signIn(backend, friend.phone);
        owner = backend.addUser("13800000001", "secret1");
        record = backend.addDevice(owner, "CAM1", "Door", 2);
        friend = friendSession;
        // The owner shares Door with permission "1" only.
        shared("1");
        // Garden belongs to the friend, so it sits under the owned tab, while Door is a received
        // share.
        backend.addDevice(friend, "CAM9", "Garden", 2);
        return open(UserShareManageActivity.class, new Intent());
    }

    @Test
    public void theShareManagerListsBothSidesAndTheFriendRemovesASharedDevice() {
        // Signed in as the friend: the device shared by the owner is under "shared with me".
        UserShareManageActivity manager = shareManagerOfTheFriend();
        RecyclerView rows = manager.findViewById(R.id.user_share_manage_rv);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null);
        String mine = AppTestSupport.describe(manager);
        // The tab shown first lists only the friend's own devices.
        assertTrue(mine, mine.contains("Garden") && !mine.contains("Door"));

        // The accept tab lists received shares, with the sharer's number filled into the
        // share_from_by text.
        manager.findViewById(R.id.user_share_manage_accept).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(manager).contains("Door"));
        assertTrue(AppTestSupport.describe(manager).contains(String.format(manager.getString(R.string.share_from_by), "13800000001")));
        tapRow(rows, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_user_share_manage_share_delete).performClick();
        // Confirming under delete_share removes the received share: the friend loses Door, the
        // share row is gone, and the owner keeps the device.
        confirm(manager, "delete_share");
        AppTestSupport.waitFor(() -> !friend.devices.containsKey("CAM1"));
        assertTrue(backend.state.shares.isEmpty());
        assertTrue(owner.devices.containsKey("CAM1"));
    }

    @Test
    public void aRefreshAfterARevokedShareKeepsTheOwnedDevicesUnderTheOwnedTab() {
        UserShareManageActivity manager = shareManagerOfTheFriend();
        RecyclerView rows = manager.findViewById(R.id.user_share_manage_rv);
        // Waits for the first load to end, so the refresh posted below is checked on its own.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && !LoadingUtil.isShowing());

        // As DeviceShareActivity posts after a share is revoked, before the received tab was opened.
        EventBus.getDefault().post(new EvenBusBase.RefreshUserShareManageData());
        AppTestSupport.waitFor(() -> true);
        // Waiting until loading ends lets the refreshed list settle before it is read.
        AppTestSupport.waitFor(() -> !LoadingUtil.isShowing());
        String mine = AppTestSupport.describe(manager);
        // After the refresh, the owned tab must still hold Garden, with Door only under the
        // received tab.
        assertTrue(mine, mine.contains("Garden") && !mine.contains("Door"));
        manager.findViewById(R.id.user_share_manage_accept).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.describe(manager).contains("Door"));
    }

    @Test
    public void aShareLinkOpensTheOfferOnceAndAcceptingAddsTheDevice() {
        // The friend opens the link the owner sent, signed in on this phone.
        State.User friendSession = AppTestSupport.signIn(backend, friend.phone);
        owner = backend.addUser("13800000001", "secret1");
        record = backend.addDevice(owner, "CAM1", "Door", 2);
        // A pending share row keyed by code c-1, with permissions "1,3" and no recipient.
        backend.state.shares.add(new HashMap<>(Map.of("code", "c-1", "sharer_uuid", owner.uuid, "shared_device_id", "CAM1", "shared_auth", "1,3")));
        // The link payload is this bean's toString, appended to the backend address after
        // shareJson=.
        ShareDeviceCopyInfoBean link = new ShareDeviceCopyInfoBean();
        link.setCode("c-1");
        link.setDeviceName("Door");
        link.setFromAccount(owner.phone);

        ActivityController<AppStartActivity> start = Robolectric.buildActivity(AppStartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "share?shareJson=" + link))).setup();
        AppTestSupport.waitFor(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        // The home screen is built from the intent the start screen launched, which carries the
        // share on to it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(start.get()).getNextStartedActivity()).setup();
        AppTestSupport.waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("ShareDeviceDialog") != null);
        DialogFragment offer = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("ShareDeviceDialog");
        AppTestSupport.waitFor(() -> offer.getDialog() != null);
        // The offer names the sharer through share_from_by.
        assertTrue(AppTestSupport.describe(main.get()).contains(String.format(main.get().getString(R.string.share_from_by), owner.phone)));
        offer.getDialog().findViewById(R.id.dialog_share_device_accept).performClick();
        AppTestSupport.waitFor(() -> friendSession.devices.containsKey("CAM1"));
        // The friend's new device carries the permissions stored on the pending share, "1,3".
        assertEquals("1,3", friendSession.devices.get("CAM1").get("auth"));

        // Back on the home screen later, the used link is not offered again.
        AppTestSupport.waitFor(() -> !offer.isAdded());
        // Pausing and resuming stands for coming back to the home screen, and the used link must
        // not raise a second offer.
        main.pause().resume();
        AppTestSupport.waitFor(() -> true);
        assertFalse(main.get().getSupportFragmentManager().findFragmentByTag("ShareDeviceDialog") != null);
        // The home screen is torn down so that it does not outlive the test.
        main.pause().stop().destroy();
    }

    @Test
    public void aShareLinkOpenedWhileASplashAdIsDueHandsTheShareToTheHomeScreen() {
        AppTestSupport.signIn(backend, friend.phone);
        // The last ad was turned off over a day ago, so a splash ad is due; none fills.
        MMKVUtil.getInstance().putLong("Show_AD_Time", 1);
        // showAD is a static, so it is saved here and put back right after the launch, leaving
        // later tests with the old value.
        boolean shown = MyConstants.showAD;
        ShareDeviceCopyInfoBean link = new ShareDeviceCopyInfoBean();
        link.setCode("c-1");
        link.setDeviceName("Door");
        link.setFromAccount("13800000001");

        ActivityController<AppStartActivity> start = Robolectric.buildActivity(AppStartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "share?shareJson=" + link))).setup();
        AppTestSupport.waitFor(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent first = shadowOf(start.get()).getNextStartedActivity();
        MyConstants.showAD = shown;
        // Even with an ad due, the start screen hands over to MainActivity, with the link payload
        // unchanged in KEY_DATA.
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(link.toString(), first.getStringExtra("KEY_DATA"));
        // The splash's token refresh may still be under way: its late answer must not reach the next test.
        start.pause().stop().destroy();
    }
}
