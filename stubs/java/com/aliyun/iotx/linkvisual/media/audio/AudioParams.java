// Stand-in for Aliyun LinkVisual media (com.aliyun.iotx.linkvisual.media, a vendor SDK with native code that
// no registry serves): the audio format of a talk session.
package com.aliyun.iotx.linkvisual.media.audio;

public class AudioParams {
    public static final AudioParams AUDIOPARAM_MONO_8K_G711A = new AudioParams(8000, 1, "G711A");

    private final int sampleRate;
    private final int channels;
    private final String codec;

    private AudioParams(int sampleRate, int channels, String codec) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.codec = codec;
    }

    @Override
    public String toString() {
        return codec + " " + sampleRate + "Hz x" + channels;
    }
}
