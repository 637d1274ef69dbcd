/*
 * Talks ONVIF SOAP over HTTP to one camera on the local network, the one whose device service URL
 * (the XAddrs a WS-Discovery probe returned) was set last.
 * - getDeviceInfo (blocking, call it off the main thread): GetDeviceInformation; the SerialNumber
 *   lands in runshi_SN and the camera's NetStatus element ("true" when it is online) in
 *   mNetStatus; both are null when the camera doesn't answer or doesn't report them.
 * - getRtspUrl: finds the media service (GetCapabilities, Media), lists its profiles
 *   (GetProfiles) and asks each one's RTSP stream (GetStreamUri); the URLs, empty when none, come
 *   back on the main thread.
 * - sendMsgToDevice: hands the camera the pairing code, the account's MQTT user name and the Wi-Fi
 *   credentials (SetPairingInfo, the camera maker's operation in the device service); the outcome
 *   is posted on EventBus as a LanResponse.
 * - exitConnect: drops the request in flight and any answer still to come.
 */
package com.ralmerex.lot.ui.pairing.custom.lan.onvif;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;

import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.pairing.custom.lan.onvif.utils.XmlParserUtils;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class IpCameraView {
    private static final String DEVICE_NS = "http://www.onvif.org/ver10/device/wsdl";
    private static final String MEDIA_NS = "http://www.onvif.org/ver10/media/wsdl";
    private static final String SCHEMA_NS = "http://www.onvif.org/ver10/schema";
    private static final int TIMEOUT_MS = 5000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String serviceUrl;
    private volatile boolean exited;
    private volatile HttpURLConnection connection;

    /**
     * Serial number from the last getDeviceInfo.
     */
    public volatile String runshi_SN;
    /**
     * Network state text from the last getDeviceInfo.
     */
    public volatile String mNetStatus;

    public IpCameraView(Context context) {
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void getDeviceInfo() {
        exited = false;
        runshi_SN = null;
        mNetStatus = null;
        byte[] answer = soap(serviceUrl, "<GetDeviceInformation xmlns=\"" + DEVICE_NS + "\"/>");
        if (answer != null) {
            runshi_SN = XmlParserUtils.getIpcUrl(answer, "SerialNumber");
            mNetStatus = XmlParserUtils.getIpcUrl(answer, "NetStatus");
        }
    }

    public void getRtspUrl(GetRtspUrlListen listen) {
        exited = false;
        final String deviceUrl = serviceUrl;
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            byte[] capabilities = soap(deviceUrl, "<GetCapabilities xmlns=\"" + DEVICE_NS + "\"><Category>Media</Category></GetCapabilities>");
            String mediaUrl = capabilities == null ? null : XmlParserUtils.getIpcUrl(capabilities, "XAddr");
            if (TextUtils.isEmpty(mediaUrl)) {
                mediaUrl = deviceUrl;
            }
            for (String token : attributeValues(soap(mediaUrl, "<GetProfiles xmlns=\"" + MEDIA_NS + "\"/>"), "Profiles", "token")) {
                byte[] stream = soap(mediaUrl, "<GetStreamUri xmlns=\"" + MEDIA_NS + "\"><StreamSetup>"
                        + "<Stream xmlns=\"" + SCHEMA_NS + "\">RTP-Unicast</Stream>"
                        + "<Transport xmlns=\"" + SCHEMA_NS + "\"><Protocol>RTSP</Protocol></Transport>"
                        + "</StreamSetup><ProfileToken>" + escape(token) + "</ProfileToken></GetStreamUri>");
                String uri = stream == null ? null : XmlParserUtils.getIpcUrl(stream, "Uri");
                if (!TextUtils.isEmpty(uri)) {
                    urls.add(uri);
                }
            }
            mainHandler.post(() -> {
                if (!exited && listen != null) {
                    listen.getRtspUrl(urls);
                }
            });
        }).start();
    }

    public void sendMsgToDevice(String random, String userName, String ssid, String pwd) {
        exited = false;
        final String deviceUrl = serviceUrl;
        new Thread(() -> {
            byte[] answer = soap(deviceUrl, "<SetPairingInfo xmlns=\"" + DEVICE_NS + "\">"
                    + "<Random>" + escape(random) + "</Random><UserName>" + escape(userName) + "</UserName>"
                    + "<SSID>" + escape(ssid) + "</SSID><Password>" + escape(pwd) + "</Password></SetPairingInfo>");
            if (!exited) {
                EventBus.getDefault().post(new EvenBusBase.LanResponse(answer != null));
            }
        }).start();
    }

    public void exitConnect() {
        exited = true;
        HttpURLConnection current = connection;
        if (current != null) {
            current.disconnect();
        }
    }

    /**
     * Posts one SOAP 1.2 request; the answer's bytes, or null on a network error, an HTTP error or
     * a SOAP Fault.
     */
    private byte[] soap(String url, String body) {
        if (TextUtils.isEmpty(url) || exited) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
            byte[] request = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\"><s:Body>"
                    + body + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(request);
            }
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, read);
                }
            }
            byte[] bytes = answer.toByteArray();
            return attributeValues(bytes, "Fault", null).isEmpty() ? bytes : null;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            connection = null;
        }
    }

    /**
     * For each element with the given local name, the value of the attribute (or "" when
     * attribute is null); an unreadable message gives what was read before the fault.
     */
    private static List<String> attributeValues(byte[] xml, String tagName, String attribute) {
        List<String> values = new ArrayList<>();
        if (xml == null) {
            return values;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new ByteArrayInputStream(xml), "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && tagName.equals(parser.getName())) {
                    String value = attribute == null ? "" : parser.getAttributeValue(null, attribute);
                    if (value != null) {
                        values.add(value);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public interface GetRtspUrlListen {
        void getRtspUrl(List<String> rtspUrl);
    }
}
