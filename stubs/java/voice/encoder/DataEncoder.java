/*
 * Stand-in for the sound-wave encoder library (voice.encoder.DataEncoder): turns Wi-Fi details into the text VoicePlayer plays: the
 * length of the first field's UTF-8 bytes as four hex digits, then both fields' bytes in hex.
 */
package voice.encoder;

import java.nio.charset.StandardCharsets;

public class DataEncoder {

    public static String encodeSSIDWiFi(String ssid, String password) {
        byte[] first = ssid.getBytes(StandardCharsets.UTF_8);
        return String.format("%04x", first.length) + hex(first) + hex(password.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b & 0xff));
        }
        return text.toString();
    }
}
