/*
 * One test walks from scanning to binding. It makes ScanCodeActivity open its camera, draws a QR
 * code of the serial into a preview frame the size of the camera's preview, and feeds that frame
 * to the camera's preview callback through Robolectric's shadow. The serial in the scanner's
 * result intent then becomes the KEY_ID of SendMsgToDeviceActivity, which should start the success
 * page once the backend has bound the camera to the signed-in user.
 */
package com.ralmerex.lot.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivityResultContact;
import com.ralmerex.lot.ui.pairing.PairingTestSupport;
import com.ralmerex.lot.ui.pairing.custom.send_msg_to_device.SendMsgToDeviceActivity;
import com.ralmerex.lot.ui.pairing.pairing_result.PairingResultSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendStandIn;
import backend.PairingCameraStandIn;
import backend.State;

/**
 * Pairing by the camera's QR code: the scanner reads the serial from a camera frame and
 * hands it back; the home screen passes it to pairing by serial, which binds the wired camera,
 * online as soon as it is plugged in, to the account.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @Test
    public void scannedSerialBindsTheWiredCamera() throws Exception {
        PairingTestSupport.noScreenInFront();
        BackendStandIn backend = AppTestSupport.backend();
        State.User user = AppTestSupport.signIn(backend, "13800000028");
        PairingTestSupport.phoneReadyToScan();
        // The camera (serial SN28, type 30001) is registered with the backend before either screen
        // is built, so it already exists when pairing by serial asks for it.
        new PairingCameraStandIn(backend, "SN28", 30001);

        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class,
                new Intent().putExtra("KEY_TYPE", "Go_Hand_Pairing")).setup().get();
        SurfaceView preview = scanner.findViewById(R.id.scanner_view);
        // Calling surfaceCreated by hand is what makes the activity open the camera whose private
        // field is read next.
        scanner.surfaceCreated(preview.getHolder());
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode("SN28", BarcodeFormat.QR_CODE, size.width, size.height);
        // The frame uses the YUV 4:2:0 size of width × height × 3 / 2, luminance plane first; a
        // 640×480 preview, for example, gives 307200 luminance bytes plus 153600 chroma bytes,
        // 460800 in all, and only the luminance plane is filled.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become luminance 0 and light ones 255, stored row by row at y ×
                // width + x while the matrix is read as column x, row y.
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // The scanner finishes after handing back its result, so finishing is the signal that the
        // result code and intent are set.
        AppTestSupport.waitFor(scanner::isFinishing);
        assertEquals(BaseActivityResultContact.RESULT_CODE_QR_SCAN, shadowOf(scanner).getResultCode());
        String scanned = shadowOf(scanner).getResultIntent().getStringExtra(BaseActivityResultContact.INTENT_EXTRA_KEY_QR_SCAN);
        assertEquals("SN28", scanned);

        // KEY_TYPE 2 marks pairing by a scanned serial, the same value the failure page uses to
        // send a retry back to the scanner.
        SendMsgToDeviceActivity pairing = Robolectric.buildActivity(SendMsgToDeviceActivity.class,
                new Intent().putExtra("KEY_ID", scanned).putExtra("KEY_TYPE", 2)).setup().get();
        AppTestSupport.waitFor(() -> shadowOf(pairing).peekNextStartedActivity() != null);
        Intent next = shadowOf(pairing).getNextStartedActivity();
        assertEquals(PairingResultSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN28", next.getStringExtra("DEVICE_ID"));
        synchronized (backend.state) {
            assertNotEquals(null, user.devices.get("SN28"));
        }
    }
}
