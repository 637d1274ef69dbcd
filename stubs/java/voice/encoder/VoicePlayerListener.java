/* Stand-in for the sound-wave encoder library (voice.encoder.VoicePlayerListener): start and end of a VoicePlayer play. */
package voice.encoder;

public interface VoicePlayerListener {

    void onPlayStart(VoicePlayer player);

    void onPlayEnd(VoicePlayer player);
}
