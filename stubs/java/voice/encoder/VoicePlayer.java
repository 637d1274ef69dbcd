/*
 * Stand-in for the sound-wave encoder library (voice.encoder.VoicePlayer): plays a text as a
 * sequence of tones through AudioTrack, one 50 ms sine tone per character at the frequency
 * freqs[character % freqs.length]. onPlayStart and onPlayEnd come on the main thread; a stopped
 * play reports no end.
 */
package voice.encoder;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public class VoicePlayer {

    private static final int SAMPLE_RATE = 48000;
    private static final int TONE_SAMPLES = SAMPLE_RATE / 20;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int[] freqs;
    private VoicePlayerListener listener;
    private volatile int playing;

    public void setFreqs(int[] freqs) {
        this.freqs = freqs;
    }

    public void setListener(VoicePlayerListener listener) {
        this.listener = listener;
    }

    public void play(String text) {
        int play = ++playing;
        new Thread(() -> playTones(text, play), "VoicePlayer").start();
    }

    public void stop() {
        playing++;
    }

    private void playTones(String text, int play) {
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setBufferSizeInBytes(TONE_SAMPLES * 2)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        notifyListener(play, true);
        track.play();
        short[] tone = new short[TONE_SAMPLES];
        for (int i = 0; i < text.length() && play == playing; i++) {
            double step = 2 * Math.PI * freqs[text.charAt(i) % freqs.length] / SAMPLE_RATE;
            for (int s = 0; s < TONE_SAMPLES; s++) {
                tone[s] = (short) (Math.sin(step * s) * Short.MAX_VALUE * 0.8);
            }
            track.write(tone, 0, TONE_SAMPLES);
        }
        track.stop();
        track.release();
        notifyListener(play, false);
    }

    private void notifyListener(int play, boolean start) {
        mainHandler.post(() -> {
            VoicePlayerListener current = listener;
            if (current != null && play == playing) {
                if (start) {
                    current.onPlayStart(this);
                } else {
                    current.onPlayEnd(this);
                }
            }
        });
    }
}
