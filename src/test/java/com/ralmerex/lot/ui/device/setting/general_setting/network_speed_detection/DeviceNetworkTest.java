package com.ralmerex.lot.ui.device.setting.general_setting.network_speed_detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.gson.JsonParser;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;
import com.ralmerex.lot.ui.device.setting.iot_card.DeviceIotCardSwitchActivity;
import com.ralmerex.lot.ui.device.setting.iot_card.QRVoiceSwitchIotCardActivity;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.ui.pairing.custom.acoustic_wave.AcousticWaveConstant;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.view.MessageDialog;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera's network: a speed test run by the camera, the choice of SIM card of a 4G
 * camera through the backend or by QR code and sound, and a new Wi-Fi network for the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceNetworkTest {

    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    @Test
    public void speedTestShowsWhatTheCameraMeasured() throws Exception {
        // The camera's answer: a delay of 35, a download of 12.5 and an upload of 3.25.
        support.camera().putEntry("CAM1", 117, Map.of("timedelay", 35, "downspeed", 12.5, "upspeed", 3.25));
        DeviceNetworkSpeedDetectionActivity screen = support.open(DeviceNetworkSpeedDetectionActivity.class, null);
        TextView start = screen.findViewById(R.id.network_speed_detection_star_btn);
        start.performClick();
        // The animation shows straight after the tap, while the button is disabled; the button
        // enabling again marks the end of the run.
        assertTrue(screen.findViewById(R.id.network_speed_detection_star_anima).isShown());
        AppTestSupport.waitFor(start::isEnabled);

        assertEquals("Download/Mbps\n12.5", ((TextView) screen.findViewById(R.id.network_speed_detection_download_speed_txt)).getText().toString());
        // Each figure sits under its label after a newline. 3.25 is shown as 3.3, so speeds keep
        // one decimal with halves rounded up (half-even would give 3.2); 12.5 stays 12.5 and the
        // delay of 35 has no decimal.
        assertEquals("Upload/Mbps\n3.3", ((TextView) screen.findViewById(R.id.network_speed_detection_upload_speed_txt)).getText().toString());
        assertEquals("Delayed/ms\n35", ((TextView) screen.findViewById(R.id.network_speed_detection_delayed)).getText().toString());
    }

    @Test
    public void simCardIsSwitchedOnTheBackendOrShownAsQrCode() throws Exception {
        support.device.put("iccid1", "89860001");
        support.device.put("iccid2", "89860002");
        support.device.put("useCardNew", 0);
        // With useCard 1 and useCardNew 0, the PU card row is expected to be checked.
        support.device.put("useCard", 1);
        DeviceIotCardSwitchActivity screen = support.open(DeviceIotCardSwitchActivity.class, null);
        ImageView puCard = screen.findViewById(R.id.device_iot_card_switch_PUCard_cb);
        // The test takes the arrival of the click listener as the point where the card data is on
        // screen.
        AppTestSupport.waitFor(() -> puCard.hasOnClickListeners());
        String shown = AppTestSupport.describe(screen);
        assertTrue(shown, shown.contains("89860001") && shown.contains("89860002"));
        assertEquals(R.mipmap.icon_check_yellow, shadowOf(puCard.getDrawable()).getCreatedFromResId());

        // The QR and sound screen shows the code that the camera reads for the card it uses.
        screen.findViewById(R.id.device_iot_card_switch_SIM_Plus_by_QR_voice).performClick();
        QRVoiceSwitchIotCardActivity qr = support.follow(screen);
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_voice_pair_qr_img)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The QR bitmap's pixels are decoded with ZXing and must equal
        // AcousticWaveConstant.getSwitchIotCard(1), the code for card 1.
        assertEquals(AcousticWaveConstant.getSwitchIotCard(1), new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        screen.findViewById(R.id.device_iot_card_switch_SIM_Plus_cb).performClick();
        MessageDialog confirm = CameraSettingsSupport.dialog(screen, "switchIotCardMsgDialog");
        confirm.getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();
        // Confirming the switch to the SIM Plus card sets useCardNew to 1 on the backend, after
        // which the app returns to MainActivity.
        AppTestSupport.waitFor(() -> Integer.valueOf(1).equals(support.device.get("useCardNew")));
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewWiFiNetworkIsSentToTheCamera() throws Exception {
        // Wi-Fi state and both location permissions are granted and the GPS provider is switched
        // on before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WiFiConfigurationActivity screen = support.open(WiFiConfigurationActivity.class, null);
        // The next button gets its listener only once the screen has set up; a click before then
        // would reach no listener.
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.wifi_config_next_btn).hasOnClickListeners());
        ((EditText) screen.findViewById(R.id.wifi_config_name_ed)).setText("Home");
        ((EditText) screen.findViewById(R.id.wifi_config_pwd_ed)).setText("secret12");
        screen.findViewById(R.id.wifi_config_next_btn).performClick();
        // Tapping next brings up a confirm dialog, and the write to entry 109 is awaited only
        // after it is confirmed.
        MessageDialog confirm = CameraSettingsSupport.dialog(screen, "resetDeviceWifiSuccessDialogMsg");
        confirm.getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();

        AppTestSupport.waitFor(() -> support.camera().entry("CAM1", 109) != null);
        // The dpValue of entry 109 is a JSON string that holds an object, so it is parsed a second
        // time to read ssid and pwd.
        JsonObject network = JsonParser.parseString(support.camera().entry("CAM1", 109).get("dpValue").getAsString()).getAsJsonObject();
        assertEquals("Home", network.get("ssid").getAsString());
        assertEquals("secret12", network.get("pwd").getAsString());
        // After the write the screen closes.
        AppTestSupport.waitFor(screen::isFinishing);
    }
}
