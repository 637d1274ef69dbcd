/*
 * Base of the code scanner screen. The layout's scanner_view shows the back camera's preview while
 * the screen is in front; preview frames are decoded one at a time with ZXing off the main thread
 * until one holds a code. A picture from the album is decoded the same way through scanAlbumUrl.
 * The first code found goes back to the caller as BaseActivityResultContact's QR-scan result and
 * the screen closes. setJustONED(true) limits decoding to one-dimensional bar codes; otherwise
 * every format ZXing reads is tried. switchFlashLight toggles the torch.
 */
package com.ralmerex.lot.ui.scan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.viewbinding.ViewBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.BaseActivityResultContact;
import com.ralmerex.lot.ui.scan.view.ViewfinderView;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseCaptureActivity extends BaseActivity<ViewBinding> implements SurfaceHolder.Callback {

    protected ViewfinderView viewfinderView;
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private volatile Map<DecodeHintType, Object> hints;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private boolean flashOn;

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        setJustONED(false);
        SurfaceView scannerView = findViewById(R.id.scanner_view);
        scannerView.getHolder().addCallback(this);
    }

    public void setJustONED(boolean justOneD) {
        Map<DecodeHintType, Object> newHints = new EnumMap<>(DecodeHintType.class);
        newHints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        newHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (justOneD) {
            newHints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39,
                    BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13,
                    BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E));
        }
        hints = newHints;
    }

    /**
     * Turns the torch on or off; false when it is off afterwards or the camera has none.
     */
    public boolean switchFlashLight() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return false;
        }
        flashOn = !flashOn;
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return flashOn;
    }

    /**
     * Decodes the picture at path; an unreadable picture or one without a code shows a toast and
     * the scanner keeps running.
     */
    public void scanAlbumUrl(String path) {
        decoder.execute(() -> {
            String text = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                text = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
            }
            String result = text;
            runOnUiThread(() -> {
                if (result != null) {
                    returnResult(result);
                } else {
                    ToastUtil.showToastShort(getStringByResId(R.string.qr_content_error));
                }
            });
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        closeCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        decoder.shutdownNow();
        super.onDestroy();
    }

    private void openCamera() {
        if (camera != null || surfaceHolder == null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            LogUtil.e("BaseCaptureActivity", "camera: " + e.getMessage());
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        flashOn = false;
    }

    /**
     * Asks for the next preview frame and decodes it; a frame without a code asks for another.
     */
    private void requestFrame() {
        if (camera == null) {
            return;
        }
        camera.setOneShotPreviewCallback((data, previewCamera) -> {
            if (camera != previewCamera || data == null) {
                return;
            }
            Camera.Size size = previewCamera.getParameters().getPreviewSize();
            decoder.execute(() -> {
                String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
                runOnUiThread(() -> {
                    if (text != null) {
                        returnResult(text);
                    } else {
                        requestFrame();
                    }
                });
            });
        });
    }

    private String decode(LuminanceSource source) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void returnResult(String text) {
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(BaseActivityResultContact.INTENT_EXTRA_KEY_QR_SCAN, text);
        setResult(BaseActivityResultContact.RESULT_CODE_QR_SCAN, data);
        finish();
    }
}
