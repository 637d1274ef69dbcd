/*
 * Picks one value out of a SOAP/WS-Discovery message: the trimmed text of the first element whose
 * local name (namespace prefix ignored) is the given tag. Parsing stops at that element, so bytes
 * after the message (a reused receive buffer) do no harm. Null when the tag is absent or the
 * message can't be parsed before it.
 */
package com.ralmerex.lot.ui.pairing.custom.lan.onvif.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;

public class XmlParserUtils {

    public static String getIpcUrl(byte[] data, String tagName) {
        if (data == null || tagName == null) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new ByteArrayInputStream(data), "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && tagName.equals(parser.getName())) {
                    return parser.nextText().trim();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
