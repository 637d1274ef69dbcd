// Stand-in for Peergine's video views (com.peergine.android.livemulti, a vendor SDK with native code that no
// registry serves): plain SurfaceViews kept by name, made with the context the node was initialized with
// (none before that).
package com.peergine.android.livemulti;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class pgLibLiveMultiView {
    static Context context;
    private static final Map<String, SurfaceView> VIEWS = new HashMap<>();

    /** The view of that name, made on first use; null before a node is initialized. */
    public static SurfaceView Get(String name) {
        SurfaceView view = VIEWS.get(name);
        if (view == null && context != null) {
            view = new SurfaceView(context);
            VIEWS.put(name, view);
        }
        return view;
    }

    public static void Release(View view) {
        VIEWS.values().remove(view);
    }
}
