// Stand-in for the RHRTC SDK's AppRTCAudioManager (com.rhrtc.webrtc, a vendor SDK no registry serves):
// puts the phone's audio in call mode through android.media.AudioManager, routes it to a wired headset
// when one is plugged in or else the speaker, reports that choice, and restores the old mode on stop.
package com.rhrtc.webrtc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.EnumSet;
import java.util.Set;

public class AppRTCAudioManager {
    public enum AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE
    }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private boolean running;
    private int savedMode;
    private boolean savedSpeakerphone;

    private AppRTCAudioManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    public void start(AudioManagerEvents events) {
        if (running) {
            return;
        }
        running = true;
        savedMode = audioManager.getMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        Set<AudioDevice> available = EnumSet.of(AudioDevice.SPEAKER_PHONE);
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            available.add(AudioDevice.EARPIECE);
        }
        if (audioManager.isWiredHeadsetOn()) {
            available.add(AudioDevice.WIRED_HEADSET);
        }
        AudioDevice selected = available.contains(AudioDevice.WIRED_HEADSET) ? AudioDevice.WIRED_HEADSET : AudioDevice.SPEAKER_PHONE;
        audioManager.setSpeakerphoneOn(selected == AudioDevice.SPEAKER_PHONE);
        if (events != null) {
            events.onAudioDeviceChanged(selected, available);
        }
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        audioManager.setSpeakerphoneOn(savedSpeakerphone);
        audioManager.setMode(savedMode);
    }
}
