package com.ralmerex.lot.ui.scan.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The pairing QR code a camera reads: the payload (a Wi-Fi name may hold any characters) comes
 * back unchanged from the drawn bitmap; nothing is drawn for an empty payload.
 */
@RunWith(RobolectricTestRunner.class)
public class EncodingHandlerTest {

    @Test
    public void drawnCodeReadsBackThePayload() throws Exception {
        String payload = "{\"s\":\"家里的WiFi\",\"p\":\"pa&ss\",\"r\":\"12345678\"}";
        Bitmap bitmap = EncodingHandler.createQRCodeBitmap(payload, 330, 330, "utf-8", "H", "1", Color.BLACK, Color.WHITE);
        assertEquals(330, bitmap.getWidth());
        int[] pixels = new int[330 * 330];
        bitmap.getPixels(pixels, 0, 330, 0, 0, 330, 330);
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(330, 330, pixels))),
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
        assertEquals(payload, read);

        assertNull(EncodingHandler.createQRCodeBitmap("", 330, 330, "utf-8", "H", "1", Color.BLACK, Color.WHITE));
    }
}
