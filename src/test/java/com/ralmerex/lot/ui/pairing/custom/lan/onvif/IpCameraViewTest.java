/*
 * Runs IpCameraView against a JDK HttpServer on a free loopback port, which picks each ONVIF SOAP
 * answer by matching the operation name in the request body. Setup starts the server and registers
 * this instance on the default EventBus; teardown unregisters it and stops the server. Each
 * request is queued as its path plus body, and the success flag of each LanResponse event is
 * queued too, so a test can check both what was sent and the pairing outcome. Setting fault makes
 * every later answer a SOAP fault with status 500.
 */
package com.ralmerex.lot.ui.pairing.custom.lan.onvif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralmerex.lot.evenbus.EvenBusBase;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The LAN camera over ONVIF SOAP, as the LAN search, the LAN pairing and the LAN live view use it:
 * the serial and network state from the device information, every profile's RTSP address through
 * the media service, and the pairing answer on EventBus; a camera answering with a SOAP fault
 * gives no serial and a failed pairing.
 */
@RunWith(RobolectricTestRunner.class)
public class IpCameraViewTest {

    private HttpServer server;
    private String base;
    /**
     * The test thread writes this flag and the server's handler thread reads it, hence volatile.
     */
    private volatile boolean fault;
    /**
     * Each entry is the request path, a space, then the body, which is the shape the pairing
     * test's startsWith check expects.
     */
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private final BlockingQueue<Boolean> pairing = new LinkedBlockingQueue<>();

    @Before
    public void startCamera() throws Exception {
        // Port 0 binds any free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestURI().getPath() + " " + body);
            String answer;
            // Checked first, so a fault overrides every operation.
            if (fault) {
                answer = "<s:Fault><s:Code><s:Value>s:Sender</s:Value></s:Code></s:Fault>";
            } else if (body.contains("GetDeviceInformation")) {
                // The serial is padded with spaces, and the test expects SN0042, so the reading
                // must trim it.
                answer = "<tds:GetDeviceInformationResponse><tds:Manufacturer>M</tds:Manufacturer>"
                        + "<tds:SerialNumber> SN0042 </tds:SerialNumber><tds:NetStatus>TRUE</tds:NetStatus></tds:GetDeviceInformationResponse>";
            } else if (body.contains("GetCapabilities")) {
                // The media XAddr points back at this server, so the profile and stream calls are
                // answered here too.
                answer = "<tds:GetCapabilitiesResponse><tds:Capabilities><tt:Media><tt:XAddr>" + base
                        + "/onvif/media</tt:XAddr></tt:Media></tds:Capabilities></tds:GetCapabilitiesResponse>";
            } else if (body.contains("GetProfiles")) {
                answer = "<trt:GetProfilesResponse><trt:Profiles token=\"main\" fixed=\"true\"><tt:Name>a</tt:Name></trt:Profiles>"
                        + "<trt:Profiles token=\"sub\"><tt:Name>b</tt:Name></trt:Profiles></trt:GetProfilesResponse>";
            } else if (body.contains("GetStreamUri")) {
                String token = body.substring(body.indexOf("<ProfileToken>") + 14, body.indexOf("</ProfileToken>"));
                answer = "<trt:GetStreamUriResponse><trt:MediaUri><tt:Uri>rtsp://127.0.0.1/" + token + "</tt:Uri></trt:MediaUri></trt:GetStreamUriResponse>";
            } else {
                // Any other body, the pairing request included, gets an empty
                // SetPairingInfoResponse.
                answer = "<tds:SetPairingInfoResponse/>";
            }
            byte[] bytes = ("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\""
                    + " xmlns:tds=\"http://www.onvif.org/ver10/device/wsdl\" xmlns:trt=\"http://www.onvif.org/ver10/media/wsdl\""
                    + " xmlns:tt=\"http://www.onvif.org/ver10/schema\"><s:Body>" + answer + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(fault ? 500 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // EventBus requires a registered object to have a @Subscribe method, and onLanResponse is
        // that method.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopCamera() {
        // Unregistering keeps events from later tests away from this instance.
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onLanResponse(EvenBusBase.LanResponse response) {
        pairing.add(response.success);
    }

    @Test
    public void readsSerialStreamsAndPairingAnswer() throws Exception {
        IpCameraView camera = new IpCameraView(RuntimeEnvironment.getApplication());
        camera.setServiceUrl(base + "/onvif/device_service");

        camera.getDeviceInfo();
        assertEquals("SN0042", camera.runshi_SN);
        assertTrue("true".equalsIgnoreCase(camera.mNetStatus));

        AtomicReference<List<String>> urls = new AtomicReference<>();
        // The list arrives through the callback. Idling the main looper lets anything posted there
        // run, and after 10 s the loop gives up, leaving null for the assertion to fail on.
        camera.getRtspUrl(urls::set);
        long end = System.currentTimeMillis() + 10_000;
        while (urls.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(List.of("rtsp://127.0.0.1/main", "rtsp://127.0.0.1/sub"), urls.get());
        // Cleared so that the next poll returns the pairing request rather than an earlier call.
        requests.clear();

        // The SSID and password contain <, > and &, which the check below expects to be escaped as
        // &lt;, &gt; and &amp;.
        camera.sendMsgToDevice("R1", "mqtt-user", "Home <5G>", "p&w");
        assertEquals(Boolean.TRUE, pairing.poll(10, TimeUnit.SECONDS));
        String sent = requests.poll(1, TimeUnit.SECONDS);
        assertTrue(sent, sent.startsWith("/onvif/device_service ") && sent.contains("<Random>R1</Random>")
                && sent.contains("<UserName>mqtt-user</UserName>") && sent.contains("<SSID>Home &lt;5G&gt;</SSID>")
                && sent.contains("<Password>p&amp;w</Password>"));
    }

    @Test
    public void faultGivesNoSerialAndFailedPairing() throws Exception {
        IpCameraView camera = new IpCameraView(RuntimeEnvironment.getApplication());
        camera.setServiceUrl(base + "/onvif/device_service");
        camera.getDeviceInfo();
        // Because this first reading succeeds, the nulls after the fault show that the fields are
        // cleared rather than left over from before.
        assertEquals("SN0042", camera.runshi_SN);

        fault = true;
        camera.getDeviceInfo();
        assertNull(camera.runshi_SN);
        assertNull(camera.mNetStatus);
        camera.sendMsgToDevice("R1", "u", "s", "p");
        // poll waits up to 10 s, and the assertion needs a FALSE event; a timeout gives null
        // instead.
        assertFalse(pairing.poll(10, TimeUnit.SECONDS));
    }
}
