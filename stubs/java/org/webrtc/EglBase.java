// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: an EGL context holder; no EGL is made, the context is a plain token.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    /** Nothing is held beyond the token, so there is nothing to free. */
    public void release() {
    }
}
