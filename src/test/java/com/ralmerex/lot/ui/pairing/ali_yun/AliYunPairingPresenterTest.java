/*
 * Checks AliYunPairingPresenter's pairing token against one computed independently in the test,
 * and checks the one-key screen's handling of an empty password. The presenter gets a dynamic
 * proxy as its view. The proxy records each string passed to getPairingToken and returns null for
 * every call. expected() rebuilds the token from raw byte parts, so each assertion states exactly
 * which inputs went into the hash.
 */
package com.ralmerex.lot.ui.pairing.ali_yun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.ali_yun.one_key.AliYunOneKeyPairingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The Aliyun pairing token: SHA-256 over the decoded user password, the decoded Wi-Fi password and
 * the SSID's UTF-8 bytes, in that order, with whichever are given; its first 32 hex digits go to
 * the view.
 */
@RunWith(RobolectricTestRunner.class)
public class AliYunPairingPresenterTest {

    /**
     * A fresh list for each test instance; entries follow call order, so get(i) holds the token
     * from the i-th presenter call.
     */
    private final List<String> tokens = new ArrayList<>();

    private AliYunPairingPresenter presenter() {
        AliYunPairingContract.View view = (AliYunPairingContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AliYunPairingContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPairingToken")) {
                        // Only getPairingToken is recorded; every other view call is ignored.
                        tokens.add((String) args[0]);
                    }
                    return null;
                });
        // Built with null as its first argument; the token path under test reports only through
        // the view.
        return new AliYunPairingPresenter(null, view);
    }

    /**
     * Feeds the parts to SHA-256 in the order given, writes each digest byte as two lowercase hex
     * digits, and keeps the first 32 of the 64 digits, i.e. 16 bytes.
     */
    private static String expected(byte[]... parts) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (byte[] part : parts) {
            digest.update(part);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.substring(0, 32);
    }

    @Test
    public void tokenHashesThePartsGivenInOrder() throws Exception {
        AliYunPairingPresenter presenter = presenter();
        // The passwords are hex text: "0a1B" decodes to bytes 0x0a 0x1b, as the expected bytes
        // below show, so case does not matter in decoding.
        presenter.getPairingToken("0a1B", "ff00", "Home-5G");
        // An empty user password contributes no bytes, so this token hashes only the Wi-Fi
        // password and the SSID.
        presenter.getPairingToken("", "ff00", "Home-5G");
        // With the SSID empty as well, only the two Wi-Fi password bytes remain.
        presenter.getPairingToken("", "ff00", "");

        byte[] user = {0x0a, 0x1b};
        byte[] wifi = {(byte) 0xff, 0x00};
        byte[] ssid = "Home-5G".getBytes(StandardCharsets.UTF_8);
        assertEquals(expected(user, wifi, ssid), tokens.get(0));
        assertEquals(expected(wifi, ssid), tokens.get(1));
        assertEquals(expected(wifi), tokens.get(2));
    }

    /**
     * With no password typed, the one-key screen asks first; cancelling that question leaves the
     * form there to type one.
     */
    @Test
    public void cancellingTheEmptyPasswordQuestionKeepsTheForm() throws Exception {
        PairingTestSupport.noScreenInFront();
        PairingTestSupport.phoneReadyToScan();
        AliYunOneKeyPairingActivity screen = Robolectric.buildActivity(AliYunOneKeyPairingActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ali_yun_pairing_wifi_name_ed)).setText("Home");
        // Only the Wi-Fi name is filled in, so starting shows the empty-password question instead
        // of pairing.
        PairingTestSupport.tap(screen.findViewById(R.id.ali_yun_pairing_start_btn));
        // Runs posted work so the dialog fragment is committed before it is looked up by the
        // "ali_wifiConfigDialog" tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment question = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ali_wifiConfigDialog");
        PairingTestSupport.tap(question.getDialog().findViewById(R.id.dialog_message_cancel_btn));
        shadowOf(Looper.getMainLooper()).idle();
        // After cancel, the password field is still shown for the user to fill in.
        assertTrue(screen.findViewById(R.id.ali_yun_pairing_wifi_pwd_ed).isShown());
    }
}
