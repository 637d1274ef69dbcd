/*
 * Renders raw 24-bit RGB video frames onto a SurfaceView. surfaceChanged records the window size,
 * then each DrawBitmap call packs the byte buffer into ARGB ints, builds an RGB_565 bitmap through
 * VideoInit when one is missing, computes a destination box from the fill mode, and draws onto a
 * locked canvas. For drawMode 1 or 2 the drawing is also zoomed and widened. Changing the frame
 * size or fill mode drops the bitmap and schedules black background fills, so the next frame
 * rebuilds the bitmap for the new layout.
 */
package com.ralmerex.lot.ui.device.detail.chuantou.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 设备视频播放View
 */
public class ChuanTouVideoPlayView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Fill modes for DrawBitmap: 0 covers the window and may crop the frame, 1 letterboxes the
     * whole frame, and 2 stretches it; any other value stretches as well.
     */
    private static final int VIDEO_BITMAP_DstInSrc = 0;
    private static final int VIDEO_BITMAP_SrcInDst = 1;
    private static final int VIDEO_BITMAP_SrcFitDst = 2;

    /**
     * Set only by surfaceDestroyed and never reset here, so it stays true once the surface has
     * been destroyed.
     */
    private boolean surfaceIsReleased;

    /**
     * Window size from surfaceChanged. It stays 0 until that callback runs, and a height of 0
     * makes the aspect division in modes 0 and 1 throw, which DrawBitmap catches and logs.
     */
    private int m_iWndWidth = 0;
    private int m_iWndHeight = 0;
    /**
     * Size of the last frame; a different incoming size triggers a buffer reallocation and
     * VideoClean.
     */
    private int m_iWidth = 0;
    private int m_iHeight = 0;
    int[] m_iImgData = null;
    private int m_iVideoFillMode = 0;
    /**
     * Number of upcoming frames that first paint the whole canvas black, so pixels left outside a
     * new draw box are cleared.
     */
    private int m_iVideoFillCount = 0;
    private Bitmap m_BmpVideo = null;
    private Paint m_PaintVideo = null;
    private Rect m_RectVideo = null;

    private boolean needScaleHeight;
    /**
     * addScaleSize keeps scaleSize within these bounds, 1 to 3 by default.
     */
    private float maxScaleSize = 3;
    private float minScaleSize = 1;
    private float scaleSize = 1;
    /**
     * Fractions of the draw width by which drawMode 1 and drawMode 2 widen the destination rect.
     */
    private float leftOffsetSize = 0.4f;
    private float rightOffsetSize = 0.4f;


    public void setNeedScaleHeight(boolean needScaleHeight) {
        this.needScaleHeight = needScaleHeight;
    }

    /**
     * Adds a delta and clamps it: 2.8 + 0.5 gives 3.3, which is cut to 3 with the default maximum.
     */
    public void addScaleSize(float scaleSize) {
        this.scaleSize += scaleSize;
        if (this.scaleSize > maxScaleSize) {
            this.scaleSize = maxScaleSize;
        } else if (this.scaleSize < minScaleSize) {
            this.scaleSize = minScaleSize;
        }
    }

    /**
     * The current scaleSize is not re-clamped here; the new bound takes effect on the next
     * addScaleSize.
     */
    public void setMaxScaleSize(int maxScaleSize) {
        this.maxScaleSize = maxScaleSize;
    }

    public void setMinScaleSize(int minScaleSize) {
        this.minScaleSize = minScaleSize;
    }

    public void setLeftOffsetSize(float leftOffsetSize) {
        this.leftOffsetSize = leftOffsetSize;
    }

    public void setRightOffsetSize(float rightOffsetSize) {
        this.rightOffsetSize = rightOffsetSize;
    }

    public ChuanTouVideoPlayView(Context context) {
        super(context);
        try {
            m_PaintVideo = new Paint();
            m_PaintVideo.setAntiAlias(true);
            m_PaintVideo.setFilterBitmap(true);
            // Registering as callback is what delivers the window size through surfaceChanged.
            getHolder().addCallback(this);
            setFocusable(true);
        } catch (Exception ex) {
            Log.d("DevExtend", "VideoPlayView: ex=" + ex.toString());
        }
    }

    /**
     * Creates only the objects that are missing. An existing bitmap is kept even if the size
     * differs, so m_BmpVideo must be nulled before a size change. Returns false if creation
     * throws, for example on a zero width.
     */
    public boolean VideoInit(int bmp_width, int bmp_height) {
        try {
            if (m_PaintVideo == null) {
                m_PaintVideo = new Paint();
                m_PaintVideo.setAntiAlias(true);
                m_PaintVideo.setFilterBitmap(true);
            }
            if (m_BmpVideo == null)
                m_BmpVideo = Bitmap.createBitmap(bmp_width, bmp_height, Bitmap.Config.RGB_565);
            if (m_RectVideo == null)
                m_RectVideo = new Rect(0, 0, bmp_width, bmp_height);
        } catch (Exception ex) {
            Log.d("pgnpp", "pgSysWnd.VideoInit: ex=" + ex.toString());
            return false;
        }
        return true;
    }

    public void VideoClean() {
        m_BmpVideo = null;
        m_RectVideo = null;
        m_PaintVideo = null;
        // Four black fills follow so the new layout's margins are cleared.
        m_iVideoFillCount = 4;
    }

    /*
     * 显示视频流
     */
    public void DrawBitmap(byte[] pImg, int destWidth, int destHeight, int bmp_width, int bmp_height, int fillMode, int drawMode) {
        int i, idx;
        int pixLen = bmp_width * bmp_height;
        SurfaceHolder surface_holder = null;
        Canvas myCanvas = null;

        try {
            // The first frame always lands here because both sizes start at 0.
            if (bmp_width != m_iWidth || bmp_height != m_iHeight) {
                VideoClean();
                m_iImgData = new int[pixLen];

                m_iWidth = bmp_width;
                m_iHeight = bmp_height;
            }

            // pImg holds 3 bytes per pixel in R, G, B order and needs at least 3 × pixLen bytes.
            // Java bytes are signed, so a byte of 0xC8 shifted left by 16 sign-extends to
            // 0xFFC80000, and the masks trim it back to 0x00C80000.
            for (i = 0, idx = 0; i < pixLen; i++, idx += 3) {
                m_iImgData[i] = (0xff000000
                        | ((pImg[idx + 0] << 16) & 0x00ff0000)
                        | ((pImg[idx + 1] << 8) & 0x0000ff00)
                        | ((pImg[idx + 2]) & 0x000000ff));
            }

            // A mode change also forces VideoInit to build a fresh bitmap.
            if (m_iVideoFillMode != fillMode) {
                m_iVideoFillMode = fillMode;
                m_iVideoFillCount = 4;
                m_BmpVideo = null;
            }

            if (VideoInit(bmp_width, bmp_height) == false)
                return;

            int draw_width, draw_height;
            int draw_x, draw_y;

            /*
             * Calc dest box
             */
            switch (fillMode) {
                case VIDEO_BITMAP_SrcInDst: // Complete display of source bitmap
                    draw_width = m_iWndWidth;
                    draw_height = m_iWndHeight;
                    // Compares aspect ratios as integers scaled by 8. For a 1080x1920 window
                    // (8640/1920 = 4) and a 1280x720 frame (10240/720 = 14), 4 < 14, so the full
                    // width is kept, the height becomes 1080*720/1280 = 607, and draw_y =
                    // (1920-607)/2 = 656. Ratios that agree after truncation fall to the else
                    // branch and fill the window.
                    if (((m_iWndWidth << 3) / m_iWndHeight) < ((bmp_width << 3) / bmp_height)) {
                        draw_height = (int) ((float) draw_width * bmp_height / bmp_width);
                        draw_x = 0;
                        draw_y = (m_iWndHeight - draw_height) / 2;
                    } else if (((m_iWndWidth << 3) / m_iWndHeight) > ((bmp_width << 3) / bmp_height)) {
                        draw_width = (int) ((float) draw_height * bmp_width / bmp_height);
                        draw_x = (m_iWndWidth - draw_width) / 2;
                        draw_y = 0;
                    } else {
                        draw_x = 0;
                        draw_y = 0;
                    }
                    break;

                case VIDEO_BITMAP_DstInSrc: // Fill the dest, the source bitmap may be cropped
                    draw_width = m_iWndWidth;
                    draw_height = m_iWndHeight;
                    // Mirrors mode 1, so the computed box overflows the window. For a 1920x1080
                    // window (14) and a 640x480 frame (10), draw_height = 1920*480/640 = 1440 and
                    // draw_y = -180, which crops 180 px top and bottom.
                    if (((m_iWndWidth << 3) / m_iWndHeight) > ((bmp_width << 3) / bmp_height)) {
                        draw_height = (int) ((float) draw_width * bmp_height / bmp_width);
                        draw_x = 0;
                        draw_y = (m_iWndHeight - draw_height) / 2;
                    } else if (((m_iWndWidth << 3) / m_iWndHeight) < ((bmp_width << 3) / bmp_height)) {
                        draw_width = (int) ((float) draw_height * bmp_width / bmp_height);
                        draw_x = (m_iWndWidth - draw_width) / 2;
                        draw_y = 0;
                    } else {
                        draw_x = 0;
                        draw_y = 0;
                    }
                    break;

                case VIDEO_BITMAP_SrcFitDst: // Stretch the source bitmap to the dest
                    draw_width = m_iWndWidth;
                    draw_height = m_iWndHeight;
                    draw_x = 0;
                    draw_y = 0;
                    break;

                default:
                    draw_width = m_iWndWidth;
                    draw_height = m_iWndHeight;
                    draw_x = 0;
                    draw_y = 0;
                    break;
            }

            /*
             * Setting background color
             */
            surface_holder = getHolder();
            if (surface_holder == null)
                return;
            try {
                myCanvas = surface_holder.lockCanvas();
            } catch (Exception lockEx) {
                surface_holder.unlockCanvasAndPost(null);
                myCanvas = null;
            }
            // A null canvas needs no unlock, so returning here is enough.
            if (myCanvas == null)
                return;

            if (m_iVideoFillCount > 0) {
                myCanvas.drawColor(0xFF000000);
                m_iVideoFillCount--;
            }

            /*
             * Loading pixel data
             */
            m_BmpVideo.setPixels(m_iImgData, 0, bmp_width, 0, 0, bmp_width, bmp_height);

            // The rect runs from draw_x to 1.4 × draw_width + draw_x at the default offset, so the
            // frame is stretched past the right edge and its left part fills the view. With
            // needScaleHeight and draw_height 1000 at draw_y 0, the bottom becomes 200 + 1000 =
            // 1200. The zoom pivots on the center of the unshifted box, and save/restore confine
            // it to this bitmap.
            if (drawMode == 1) {
                int cX = (int) (draw_width * leftOffsetSize + draw_x);
                int cY = needScaleHeight ? (int) (draw_height * leftOffsetSize + draw_y) / 2 + draw_height : draw_height + draw_y;
                m_RectVideo.set(draw_x, draw_y, draw_width + cX, cY); // 设置绘制区域
                myCanvas.save();
                myCanvas.scale(scaleSize, scaleSize, draw_width / 2.0F, draw_height / 2.0F);
                myCanvas.drawBitmap(m_BmpVideo, null, m_RectVideo, m_PaintVideo);
                myCanvas.restore();
            } else if (drawMode == 2) {
                // This mirrors drawMode 1: the left edge moves to
                // draw_x - 0.4 × draw_width, so the frame overflows to the left and its right
                // part stays visible.
                int cX = draw_x - (int) (draw_width * rightOffsetSize);
                int cY = needScaleHeight ? (int) (draw_height * rightOffsetSize + draw_y) / 2 + draw_height : draw_height + draw_y;
                m_RectVideo.set(cX, draw_y, draw_width + draw_x, cY); // 设置绘制区域
                myCanvas.save();
                myCanvas.scale(scaleSize, scaleSize, draw_width / 2.0F, draw_height / 2.0F);
                myCanvas.drawBitmap(m_BmpVideo, null, m_RectVideo, m_PaintVideo);
                myCanvas.restore();
            } else {
                m_RectVideo.set(draw_x, draw_y, draw_width + draw_x, draw_height + draw_y); // 设置绘制区域
                myCanvas.drawBitmap(m_BmpVideo, null, m_RectVideo, m_PaintVideo);
            }
        } catch (Exception ex) {
            // The unlock below sits outside the try, so a canvas that was locked is still posted
            // when drawing throws.
            Log.d("DevExtend", "VideoPlayView.DrawBitmap: ex=" + ex.toString());
        }
        if (surface_holder != null && myCanvas != null) {
            surface_holder.unlockCanvasAndPost(myCanvas);
        }
    }

    /**
     * Zeroing the frame size makes the next DrawBitmap reallocate and call VideoClean. Here
     * lockCanvas is not guarded, so its exceptions reach the caller.
     */
    public void DrawClean() {
        m_iWidth = 0;
        m_iHeight = 0;

        SurfaceHolder surface_holder = getHolder();
        Canvas myCanvas = surface_holder.lockCanvas();
        if (myCanvas == null)
            return;
        try {
            myCanvas.drawColor(0xFF000000);
        } catch (Exception ex) {
            Log.d("DevExtend", "VideoPlayView.DrawClean: ex=" + ex.toString());
        }
        surface_holder.unlockCanvasAndPost(myCanvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only stored here; the next DrawBitmap uses the new size to lay out its box.
        m_iWndWidth = width;
        m_iWndHeight = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        surfaceIsReleased = true;

    }


    public boolean isSurfaceIsReleased() {
        return surfaceIsReleased;
    }
}
