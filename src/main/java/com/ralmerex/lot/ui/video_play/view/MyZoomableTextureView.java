/*
 * The surface that live and recorded video is drawn on, with pinch zoom. Two fingers zoom
 * between the minimum (1, the whole picture) and 4 times, one finger pans a zoomed picture, and a
 * double tap switches between 1 and 2 times unless the listener handles it. Zoom can be switched
 * off, or set from code around the centre. As a DKPlayer render view it hands its surface to the
 * player it is attached to and keeps the video's aspect ratio.
 */
package com.ralmerex.lot.ui.video_play.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;

/**
 * Acts as both the player's render view and its own SurfaceTextureListener. The player and the
 * surface can arrive in either order, and whichever of attachToPlayer or onSurfaceTextureAvailable
 * comes second passes the surface to the player.
 */
public class MyZoomableTextureView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener {

    /**
     * onSingleTapConfirmed and onDoubleTap return whether the listener consumed the tap. A true
     * from onDoubleTap stops the built-in zoom toggle.
     */
    public interface OnZoomableTextureListener {
        void onScaleChanged(MyZoomableTextureView myZoomableTextureView, float scale);

        boolean onSingleTapConfirmed(MyZoomableTextureView myZoomableTextureView, MotionEvent event);

        void onLongPress(MyZoomableTextureView myZoomableTextureView, MotionEvent event);

        boolean onDoubleTap(MyZoomableTextureView myZoomableTextureView, MotionEvent event);
    }

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    /**
     * The matrix is rebuilt from scale and translation on every apply; no state is kept in it.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = MIN_SCALE;
    /**
     * Together with scale, maps a picture point x to x*scale+translateX in view pixels, and the
     * same for y.
     */
    private float translateX;
    private float translateY;
    private boolean canScale = true;
    private OnZoomableTextureListener onZoomableTextureListener;
    private AbstractPlayer player;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    /**
     * Only compared against SCREEN_SCALE_MATCH_PARENT, in onMeasure.
     */
    private int scaleType = VideoView.SCREEN_SCALE_DEFAULT;

    public MyZoomableTextureView(Context context) {
        this(context, null);
    }

    public MyZoomableTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!canScale) return false;
                // getScaleFactor is relative to the previous scale event, so it is multiplied onto
                // the current scale.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onZoomableTextureListener != null && onZoomableTextureListener.onSingleTapConfirmed(MyZoomableTextureView.this, e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onZoomableTextureListener != null) onZoomableTextureListener.onLongPress(MyZoomableTextureView.this, e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onZoomableTextureListener != null && onZoomableTextureListener.onDoubleTap(MyZoomableTextureView.this, e)) {
                    return true;
                }
                if (!canScale) return false;
                // Toggles the zoom: any zoom above 1 goes back to 1, otherwise to 2 times, centred
                // on the tapped point.
                zoomTo(scale > MIN_SCALE ? MIN_SCALE : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At scale 1 the picture fills the view, so there is nothing to pan.
                if (scale <= MIN_SCALE) return false;
                // distanceX is the previous position minus the current one. Subtracting it moves
                // the picture along with the finger.
                translateX -= distanceX;
                translateY -= distanceY;
                apply();
                return true;
            }
        });
    }

    public void setOnZoomableTextureListener(OnZoomableTextureListener onZoomableTextureListener) {
        this.onZoomableTextureListener = onZoomableTextureListener;
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    public float getScale() {
        return scale;
    }

    public float getMinScale() {
        return MIN_SCALE;
    }

    /**
     * Sets the zoom to scale times around the view centre; with recenter the picture is also
     * moved back to the middle. (true, 1) shows the whole picture again.
     */
    public void setZoomScale(boolean recenter, int scale) {
        if (recenter) {
            // This translation puts the picture's centre at the view's centre for the current
            // scale. For example, width 1000 at scale 2 gives -500.
            translateX = getWidth() / 2f * (1 - this.scale);
            translateY = getHeight() / 2f * (1 - this.scale);
        }
        // An int above MAX_SCALE is clamped to 4 inside zoomTo.
        zoomTo(scale, getWidth() / 2f, getHeight() / 2f);
    }

    /** Zooms to scale times on the centre of the picture; 0 or 1 shows the whole picture. */
    public void setZoomScaleCenter(int scale) {
        // Values below 1 become 1, so 0 shows the whole picture.
        setZoomScale(true, Math.max(1, scale));
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        // Limits every zoom source, whether pinch, double tap or code, to the range 1 to 4.
        newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        // The point under the focus stays where it is while the scale changes.
        float ratio = newScale / scale;
        // For example, at scale 1, translation 0 and focus x 100, zooming to 2 gives ratio 2 and
        // translateX -100. Picture point 100 maps to 100*2-100 = 100 and stays under the finger.
        translateX = focusX - (focusX - translateX) * ratio;
        translateY = focusY - (focusY - translateY) * ratio;
        // The listener hears only of real changes, so pinching further at 4 times does not repeat
        // the callback.
        boolean changed = newScale != scale;
        scale = newScale;
        apply();
        if (changed && onZoomableTextureListener != null) {
            onZoomableTextureListener.onScaleChanged(this, scale);
        }
    }

    private void apply() {
        // Panning stops at the picture's edges.
        float maxX = 0;
        // The allowed range runs from width*(1-scale) to 0. For width 1000 at scale 2 that is
        // -1000 to 0, which keeps the view covered by the picture.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        translateX = Math.max(minX, Math.min(maxX, translateX));
        translateY = Math.max(minY, Math.min(0, translateY));
        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        setTransform(matrix);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. The |= does not short-circuit, so the gesture detector
        // still runs during a pinch.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // With a listener set, the view claims the event stream so the later events of taps and
        // long presses still arrive here.
        return handled || super.onTouchEvent(event) || onZoomableTextureListener != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The video size is only the suggested size; the measure specs decide the starting width
        // and height.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // With a known video size the view shrinks one side to keep the picture's ratio, unless
        // the player asked for the picture to fill the view.
        if (videoWidth > 0 && videoHeight > 0 && scaleType != VideoView.SCREEN_SCALE_MATCH_PARENT) {
            // Compares the aspect ratios by cross-multiplying. For a 1920×1080 video in 1080×1920,
            // 3686400 > 1166400, so height becomes 1080*1080/1920 = 607.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void attachToPlayer(@NonNull AbstractPlayer player) {
        this.player = player;
        // If the surface already exists, the player gets it now. Otherwise
        // onSurfaceTextureAvailable passes it on later.
        if (surface != null) player.setSurface(surface);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Sizes of zero or below are ignored, and the last valid size stays in use.
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        // Rotates the whole view, not just the texture transform.
        setRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap doScreenShot() {
        // TextureView.getBitmap returns null while no surface texture is available.
        return getBitmap();
    }

    @Override
    public void release() {
        if (surface != null) {
            // Setting the field to null after release keeps a later attachToPlayer from handing
            // over a released surface.
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        release();
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
