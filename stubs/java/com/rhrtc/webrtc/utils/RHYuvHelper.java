// Stand-in for the RHRTC SDK (com.rhrtc.webrtc.utils, a vendor SDK no registry serves): turns an NV21
// frame into a Bitmap through android.graphics.YuvImage.
package com.rhrtc.webrtc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class RHYuvHelper {
    /** The frame as a Bitmap, or null when the bytes are no NV21 image of that size. */
    public static Bitmap NV21ToBitmap(Context context, byte[] nv21, int width, int height) {
        if (nv21 == null || width <= 0 || height <= 0 || nv21.length < width * height * 3 / 2) {
            return null;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        if (!new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, jpeg)) {
            return null;
        }
        byte[] bytes = jpeg.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
