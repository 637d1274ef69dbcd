// Stand-in for Peergine's P2P live node (com.peergine.android.livemulti, a vendor SDK with native code that
// no registry serves). It keeps the node's state (initialized, captures asked for, channels started) and
// answers as a node that can reach neither its server nor a peer: after Initialize the login fails ("Login"
// event), each Connect ends in an "Offline" event, no video or audio ever arrives, so snapshots and
// recordings fail, and a LAN scan finds nothing. Calls return 0 when accepted and an error code otherwise.
package com.peergine.android.livemulti;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class pgLibLiveMultiRender {
    public interface OnEventListener {
        void event(String sAct, String sData, String sCapID);
    }

    private static final int OK = 0;
    private static final int ERR_NOT_INITIALIZED = 1;
    private static final int ERR_NOT_CONNECTED = 2;
    private static final int ERR_NO_STREAM = 3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> captures = new HashSet<>();
    private final Set<String> videos = new HashSet<>();
    private final Set<String> audios = new HashSet<>();
    private OnEventListener listener;
    private boolean initialized;
    private int showMode;

    public pgLibLiveMultiRender() {
    }

    public void SetEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    public int Initialize(String user, String pass, String svrAddr, String relayAddr, int p2pTryTime,
                          String initParam, Context context) {
        if (context == null || user == null || user.isEmpty()) {
            return ERR_NOT_INITIALIZED;
        }
        pgLibLiveMultiView.context = context.getApplicationContext();
        initialized = true;
        event("Login", "1", "server " + svrAddr + " can't be reached");
        return OK;
    }

    public boolean IsInitialized() {
        return initialized;
    }

    public void Clean() {
        main.removeCallbacksAndMessages(null);
        captures.clear();
        videos.clear();
        audios.clear();
        initialized = false;
    }

    public int Connect(String capId) {
        if (!initialized) {
            return ERR_NOT_INITIALIZED;
        }
        captures.add(capId);
        event("Offline", "", capId);
        return OK;
    }

    public int Disconnect(String capId) {
        captures.remove(capId);
        videos.removeIf(key -> key.startsWith(capId + "/"));
        audios.removeIf(key -> key.startsWith(capId + "/"));
        return OK;
    }

    public int LanScanStart() {
        return initialized ? OK : ERR_NOT_INITIALIZED;
    }

    public int VideoStart(String capId, int videoChan, String param, View view) {
        return start(videos, capId, videoChan);
    }

    public int VideoStart(String capId, int videoChan, String param, int viewId) {
        return start(videos, capId, videoChan);
    }

    public int VideoStop(String capId, int videoChan) {
        videos.remove(capId + "/" + videoChan);
        return OK;
    }

    public int VideoShowMode(int mode) {
        showMode = mode;
        return OK;
    }

    /** A picture needs a video frame, and none arrives from an unreachable peer. */
    public int VideoCamera(String capId, int videoChan, String path) {
        return ERR_NO_STREAM;
    }

    public int AudioStart(String capId, int audioChan, String param) {
        return start(audios, capId, audioChan);
    }

    public int AudioStop(String capId, int audioChan) {
        audios.remove(capId + "/" + audioChan);
        return OK;
    }

    public int AudioMute(String capId, int audioChan, boolean input, boolean output) {
        return audios.contains(capId + "/" + audioChan) ? OK : ERR_NOT_CONNECTED;
    }

    /** Recording needs a stream, and none arrives from an unreachable peer. */
    public int RecordStart2(String recordId, String capId, int videoChan, int audioChan, String path, int mode) {
        return ERR_NO_STREAM;
    }

    public int RecordStop2(String recordId) {
        return OK;
    }

    private int start(Set<String> channels, String capId, int chan) {
        if (!initialized) {
            return ERR_NOT_INITIALIZED;
        }
        if (!captures.contains(capId)) {
            return ERR_NOT_CONNECTED;
        }
        channels.add(capId + "/" + chan);
        return OK;
    }

    private void event(String act, String data, String capId) {
        main.post(() -> {
            if (listener != null && initialized) {
                listener.event(act, data, capId);
            }
        });
    }
}
