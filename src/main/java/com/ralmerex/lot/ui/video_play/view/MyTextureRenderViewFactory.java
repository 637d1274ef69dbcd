/*
 * Creates the zoomable texture view that the player renders into and keeps the latest instance.
 * The controller can then forward touches to that view and read its scale. The field stays null
 * until the player calls createRenderView, and each call replaces it. The static create returns a
 * plain TextureRenderViewFactory, not an instance of this class.
 */
package com.ralmerex.lot.ui.video_play.view;

import android.content.Context;
import android.view.MotionEvent;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

public class MyTextureRenderViewFactory extends RenderViewFactory {

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }
    public MyZoomableTextureView myZoomableTextureView;

    @Override
    public IRenderView createRenderView(Context context) {
        myZoomableTextureView = new MyZoomableTextureView(context);
        return myZoomableTextureView;
    }


    /**
     * Forwards to the most recently created view, so it must not be called before createRenderView
     * has run.
     */
    public void onTouchEvent(MotionEvent event) {
        myZoomableTextureView.onTouchEvent(event);
    }

    public MyZoomableTextureView getMyZoomableTextureView() {
        return myZoomableTextureView;
    }
}
