// Stand-in for EasyPlayer's RTSP client (org.easydarwin.video, a vendor SDK with a native decoder that no
// registry serves). It hands the stream to Android's MediaPlayer on the given Surface and reports through the
// ResultReceiver as EasyPlayer does: 1 once the picture plays, 4 with errorcode, state and event-msg when no
// stream comes. MediaPlayer can't save the stream, so no recording is ever made, and it tells no byte count.
package org.easydarwin.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.Surface;

import java.io.IOException;

public class EasyPlayerClient {
    private static final int RESULT_VIDEO_DISPLAYED = 1;
    private static final int RESULT_EVENT = 4;

    private final Context context;
    private final Surface surface;
    private final ResultReceiver receiver;
    private MediaPlayer player;
    private boolean audioEnabled = true;

    public EasyPlayerClient(Context context, Surface surface, ResultReceiver receiver) {
        this.context = context.getApplicationContext();
        this.surface = surface;
        this.receiver = receiver;
    }

    public void start(String url, int type, int mediaType, int sendOption, String user, String pwd, String recordPath) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            p.start();
            setAudioEnable(audioEnabled);
            Bundle data = new Bundle();
            data.putInt("video-decode-type", 1);
            receiver.send(RESULT_VIDEO_DISPLAYED, data);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            fail(what, extra, "Playback error " + what + "/" + extra + " on " + url);
            return true;
        });
        try {
            mp.setSurface(surface);
            mp.setDataSource(context, Uri.parse(url));
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(-1, 0, "Can't open " + url + ": " + e.getMessage());
        }
    }

    private void fail(int errorCode, int state, String message) {
        stop();
        Bundle data = new Bundle();
        data.putInt("errorcode", errorCode);
        data.putInt("state", state);
        data.putString("event-msg", message);
        receiver.send(RESULT_EVENT, data);
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void pause() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        } catch (IllegalStateException ignored) {
            // not prepared yet: nothing plays
        }
    }

    public void resume() {
        try {
            if (player != null && !player.isPlaying()) {
                player.start();
            }
        } catch (IllegalStateException ignored) {
            // not prepared yet: it starts once prepared
        }
    }

    public void setAudioEnable(boolean enable) {
        audioEnabled = enable;
        if (player != null) {
            float volume = enable ? 1f : 0f;
            player.setVolume(volume, volume);
        }
    }

    public void startRecord(String path) {
    }

    public void stopRecord() {
    }

    public boolean isRecording() {
        return false;
    }

    public long receivedDataLength() {
        return 0;
    }
}
