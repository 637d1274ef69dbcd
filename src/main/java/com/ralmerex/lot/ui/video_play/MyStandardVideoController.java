/*
 * Routes touches to a zoomable texture view when zooming is in play. Two-finger gestures always go
 * to the render view factory, and single-finger gestures also go there while the view's scale
 * differs from its minimum; all other touches fall back to the stock controller. The factory must
 * be set through setMyTextureRenderViewFactory before the first touch, because onTouch reads it
 * without a null check.
 */
package com.ralmerex.lot.ui.video_play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmerex.lot.ui.video_play.view.MyTextureRenderViewFactory;

import xyz.doikki.videocontroller.StandardVideoController;

public class MyStandardVideoController extends StandardVideoController {
    public void setMyTextureRenderViewFactory(MyTextureRenderViewFactory myTextureRenderViewFactory) {
        this.myTextureRenderViewFactory = myTextureRenderViewFactory;
    }

    private MyTextureRenderViewFactory myTextureRenderViewFactory;

    public MyStandardVideoController(@NonNull Context context) {
        super(context);
    }

    public MyStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Controls stay visible
    @Override
    public void hide() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A two-pointer gesture is always consumed here, so the base controller never receives
        // pinch input.
        if (event.getPointerCount() == 2) {
            myTextureRenderViewFactory.onTouchEvent(event);
            return true;
        } else {
            // While the picture is zoomed, single-finger input also goes to the texture view
            // instead of the base controller. Once the scale is back at its minimum, normal
            // controller touch handling resumes.
            if (myTextureRenderViewFactory.getMyZoomableTextureView() != null
                    && myTextureRenderViewFactory.getMyZoomableTextureView().getScale() != myTextureRenderViewFactory.getMyZoomableTextureView().getMinScale()) {
                myTextureRenderViewFactory.onTouchEvent(event);
                return true;
            }
        }
        return super.onTouch(v, event);
    }
}
