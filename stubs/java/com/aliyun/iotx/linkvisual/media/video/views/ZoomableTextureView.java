// Stand-in for Aliyun LinkVisual media's video view (vendor SDK, not served): a TextureView that zooms with a
// pinch (up to the max scale), pans while zoomed, can be zoomed about its center from code, and reports taps,
// long presses and scale changes to its listener.
package com.aliyun.iotx.linkvisual.media.video.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

public class ZoomableTextureView extends TextureView {
    public interface OnZoomableTextureListener {
        boolean onSingleTapConfirmed(ZoomableTextureView view, MotionEvent e);

        boolean onDoubleTap(ZoomableTextureView view, MotionEvent e);

        void onLongPress(ZoomableTextureView view, MotionEvent e);

        void onScaleChanged(ZoomableTextureView view, float newScale);
    }

    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private OnZoomableTextureListener listener;
    private float maxScale = 4f;
    private boolean canScale = true;
    private int centerZoom;
    private float scale = 1f;
    private float translateX;
    private float translateY;

    public ZoomableTextureView(Context context) {
        this(context, null);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener == null || !listener.onSingleTapConfirmed(ZoomableTextureView.this, e)) {
                    performClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return listener != null && listener.onDoubleTap(ZoomableTextureView.this, e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onLongPress(ZoomableTextureView.this, e);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!canScale || scale <= 1f) {
                    return false;
                }
                translateX -= distanceX;
                translateY -= distanceY;
                apply();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!canScale) {
                    return false;
                }
                centerZoom = 0;
                zoomTo(Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor())), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnZoomableTextureListener(OnZoomableTextureListener listener) {
        this.listener = listener;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = Math.max(1f, maxScale);
        if (centerZoom == 0 && scale > this.maxScale) {
            zoomTo(this.maxScale, getWidth() / 2f, getHeight() / 2f);
        }
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    /** Shows the middle of the picture zoomed by the given factor; 0 or 1 shows it whole. */
    public void setZoomScaleCenter(int zoom) {
        centerZoom = zoom;
        float target = Math.max(1f, zoom);
        translateX = (1f - target) * getWidth() / 2f;
        translateY = (1f - target) * getHeight() / 2f;
        setScale(target);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (centerZoom > 1) {
            setZoomScaleCenter(centerZoom);
        } else {
            apply();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScale && listener == null && !isClickable()) {
            return super.onTouchEvent(event);
        }
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    /** Scales about (focusX, focusY), keeping the point under it in place. */
    private void zoomTo(float target, float focusX, float focusY) {
        translateX = focusX - (focusX - translateX) * target / scale;
        translateY = focusY - (focusY - translateY) * target / scale;
        setScale(target);
    }

    private void setScale(float target) {
        boolean changed = target != scale;
        scale = target;
        apply();
        if (changed && listener != null) {
            listener.onScaleChanged(this, scale);
        }
    }

    /** Keeps the zoomed picture covering the view, then shows it. */
    private void apply() {
        translateX = Math.max(getWidth() * (1f - scale), Math.min(0f, translateX));
        translateY = Math.max(getHeight() * (1f - scale), Math.min(0f, translateY));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        setTransform(matrix);
    }
}
