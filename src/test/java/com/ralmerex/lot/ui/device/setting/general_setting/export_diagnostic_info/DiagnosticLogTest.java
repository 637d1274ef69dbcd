package com.ralmerex.lot.ui.device.setting.general_setting.export_diagnostic_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.ralmerex.lot.AppTestSupport;
import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.setting.CameraSettingsSupport;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.view.MessageDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Exporting the camera's diagnostic log: the camera is asked to upload it, answers where
 * it put it, and the log is fetched and handed to the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticLogTest {

    @Rule
    public final CameraSettingsSupport support = new CameraSettingsSupport();

    @Test
    public void theUploadedLogIsFetchedAndShared() throws Exception {
        // FileUtil fixes its folders when it first loads, which may be in an earlier test of this
        // JVM, with storage of its own (gone with that test): that folder stands for this test's
        // storage too.
        new File(FileUtil.DownLoadFilePath).mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FileUtil.DownLoadFilePath).getParent());
        support.device.put("diagnosticLog", "boot ok; wifi rssi -48");
        support.camera().put("CAM1", 1220, support.backend.baseUrl() + "device/log?deviceId=CAM1");
        DeviceExportDiagnosticInfoActivity screen = support.open(DeviceExportDiagnosticInfoActivity.class, null);
        screen.findViewById(R.id.export_diagnostic_info_btn).performClick();
        MessageDialog ask = CameraSettingsSupport.dialog(screen, "upLogMsgDialog");
        ask.getDialog().findViewById(R.id.dialog_message_confirm_btn).performClick();

        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(screen.getString(R.string.download_completed),
                ((TextView) screen.findViewById(R.id.export_diagnostic_info_download_status_txt)).getText().toString());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri log = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ralmerex.lot.fileprovider", log.getAuthority());
        assertTrue(log.getPath().endsWith("/Download/CAM1.txt"));
        String copy = new String(Files.readAllBytes(Paths.get(FileUtil.DownLoadFilePath, "CAM1.txt")), StandardCharsets.UTF_8);
        assertTrue(copy, copy.contains("boot ok; wifi rssi -48"));

        // Asked again within minutes, the fresh copy counts as reported and the camera is not asked.
        screen.findViewById(R.id.export_diagnostic_info_btn).performClick();
        AppTestSupport.waitFor(() -> true);
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("upLogMsgDialog"));
    }
}
