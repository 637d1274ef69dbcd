/*
 * Reads a file shipped in the app's assets (such as the WS-Discovery probe template) as bytes;
 * an unreadable file gives an empty array.
 */
package com.ralmerex.lot.ui.pairing.custom.lan.onvif.utils;

import com.ralmerex.lot.application.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IpcUtils {

    public static byte[] readFromAsset(String fileName) {
        try (InputStream in = MyApplication.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }
}
