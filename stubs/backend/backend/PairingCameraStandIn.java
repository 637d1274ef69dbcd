/*
 * Stand-in of a new camera, out of its box, for the pairing jobs. The cloud knows it by its serial
 * number (its record is put in State.cameras): a wired (30001) or 4G (40001) camera is online at
 * once, a Wi-Fi camera once it has been given the Wi-Fi details and the app's pair code, which it
 * takes the ways the app hands them on: by scanning the QR code the app shows (scan), as a JSON
 * line on TCP port 8990 of its own hotspot while the phone is on it (hotspot), over Bluetooth LE
 * (ble: it advertises as "AIPC-<serial>", lists the Wi-Fi networks it sees when asked
 * "getwifilist", and takes the details written to it), or on the LAN (lan: it answers WS-Discovery
 * probes on UDP port 3702 and serves ONVIF's GetDeviceInformation and the pairing operation over
 * HTTP on 127.0.0.1, and its one media profile's RTSP address, rtspUrl). Coming online it reports the pair code to the cloud (State.pairCodes), so
 * the account that asks with that code gets the camera bound (PairingRoutes).
 */
package backend;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PairingCameraStandIn implements AutoCloseable {

    public static final UUID BLE_SERVICE = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public static final UUID BLE_NOTIFY = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
    public static final UUID BLE_WRITE = UUID.fromString("0000fec9-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String sn;
    /**
     * The cloud's record of the camera (deviceId, productId, type, online, owner …); a test puts
     * further IotDeviceInfoBean fields here, such as newModelCapacity, for the bound device.
     */
    public final Map<String, Object> record = new LinkedHashMap<>();
    /**
     * The Wi-Fi network it was told to join, and its password.
     */
    public volatile String ssid;
    public volatile String pwd;
    /** The RTSP address of its stream, once it is on the LAN. */
    public volatile String rtspUrl;
    /** Set, it sends "endwifilist" in the same notification as the list's last chunk. */
    public volatile boolean markerWithLastChunk;
    private final State state;
    private final List<Closeable> open = new ArrayList<>();

    public PairingCameraStandIn(BackendStandIn backend, String sn, int productType) {
        this.sn = sn;
        this.state = backend.state;
        boolean wired = productType == 30001;
        boolean cellular = productType == 40001;
        record.put("deviceId", sn);
        record.put("productId", "P" + productType);
        record.put("nickname", "Camera " + sn);
        record.put("deviceType", 2);
        record.put("type", productType);
        record.put("networkingMode", wired ? 1 : cellular ? 3 : 2);
        record.put("online", wired || cellular);
        synchronized (state) {
            state.cameras.put(sn, record);
        }
    }

    /**
     * Reads the QR code the app shows, as the camera's lens would. The code is the app's own
     * image, whole and upright, which the pure-barcode hint reads for every payload.
     */
    public void scan(Bitmap qrCode) throws Exception {
        int[] pixels = new int[qrCode.getWidth() * qrCode.getHeight()];
        qrCode.getPixels(pixels, 0, qrCode.getWidth(), 0, 0, qrCode.getWidth(), qrCode.getHeight());
        take(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qrCode.getWidth(), qrCode.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
    }

    /**
     * Opens its hotspot's pairing port on the first loopback address (127.0.0.1, 127.0.0.2, …)
     * whose port 8990 is free, and returns that address, the gateway a phone on the hotspot has:
     * the first line sent there is taken.
     */
    public InetAddress hotspot() throws IOException {
        ServerSocket server = null;
        for (int i = 1; server == null && i < 255; i++) {
            try {
                server = new ServerSocket(8990, 1, InetAddress.getByName("127.0.0." + i));
            } catch (IOException taken) {
                // try the next address
            }
        }
        if (server == null) {
            throw new IOException("No loopback address has port 8990 free");
        }
        ServerSocket hotspot = server;
        open.add(hotspot);
        background(() -> {
            try (Socket client = hotspot.accept()) {
                take(new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine());
            }
        });
        return hotspot.getInetAddress();
    }

    /**
     * Advertises over Bluetooth LE with the given address (new firmware adds the 0x66 field to its
     * advertisement) and serves GATT to the app: service fee7, notifications on fec8, writes on
     * fec9. Asked "getwifilist" it notifies the networks as JSON ([{"s","bs"}]) in 20-byte chunks,
     * then "endwifilist" (on its own, or joined to the last chunk); the Wi-Fi details written as
     * JSON are taken.
     */
    public void ble(String mac, boolean newFirmware, String... networks) {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        byte[] name = ("AIPC-" + sn).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream advertisement = new ByteArrayOutputStream();
        advertisement.write(name.length + 1);
        advertisement.write(0x09);
        advertisement.write(name, 0, name.length);
        if (newFirmware) {
            advertisement.write(2);
            advertisement.write(0x66);
            advertisement.write(1);
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, advertisement.toByteArray()));
        ((ShadowBluetoothLeScanner) Shadow.extract(adapter.getBluetoothLeScanner()))
                .addScanResult(new ScanResult(device, scanRecord, -50, 0));
        ((ShadowBluetoothDevice) Shadow.extract(device)).setGattConnectionInterceptor(gatt -> serveGatt(gatt, mac, networks));
    }

    /**
     * Answers WS-Discovery probes with its ONVIF device service, which tells its serial number and
     * takes the pairing details (SetPairingInfo).
     */
    public void lan() throws IOException {
        HttpServer onvif = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String serviceUrl = "http://127.0.0.1:" + onvif.getAddress().getPort() + "/onvif/device_service";
        rtspUrl = "rtsp://127.0.0.1:" + onvif.getAddress().getPort() + "/" + sn;
        onvif.createContext("/onvif/device_service", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer;
            if (body.contains("SetPairingInfo")) {
                take(element(body, "Random"), element(body, "SSID"), element(body, "Password"));
                answer = "<tds:SetPairingInfoResponse/>";
            } else if (body.contains("GetProfiles")) {
                answer = "<tds:GetProfilesResponse><tds:Profiles token=\"main\"/></tds:GetProfilesResponse>";
            } else if (body.contains("GetStreamUri")) {
                answer = "<tds:GetStreamUriResponse><tds:MediaUri><tds:Uri>" + rtspUrl + "</tds:Uri></tds:MediaUri></tds:GetStreamUriResponse>";
            } else {
                answer = "<tds:GetDeviceInformationResponse><tds:SerialNumber>" + sn + "</tds:SerialNumber><tds:NetStatus>"
                        + record.get("online") + "</tds:NetStatus></tds:GetDeviceInformationResponse>";
            }
            byte[] bytes = envelope(answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        onvif.start();
        open.add(() -> onvif.stop(0));
        DatagramSocket discovery = new DatagramSocket(null);
        discovery.setReuseAddress(true);
        discovery.bind(new InetSocketAddress(3702));
        open.add(discovery);
        background(() -> {
            byte[] buffer = new byte[8192];
            while (!discovery.isClosed()) {
                DatagramPacket probe = new DatagramPacket(buffer, buffer.length);
                discovery.receive(probe);
                if (new String(buffer, 0, probe.getLength(), StandardCharsets.UTF_8).contains("Probe>")) {
                    byte[] match = envelope("<d:ProbeMatches><d:ProbeMatch><d:XAddrs>" + serviceUrl
                            + "</d:XAddrs></d:ProbeMatch></d:ProbeMatches>").getBytes(StandardCharsets.UTF_8);
                    discovery.send(new DatagramPacket(match, match.length, probe.getSocketAddress()));
                }
            }
        });
    }

    /**
     * Comes online (a Wi-Fi camera after joining its network) and reports the pair code it was
     * given to the cloud.
     */
    public void comeOnline(String pairCode) {
        synchronized (state) {
            record.put("online", true);
            if (pairCode != null && !pairCode.isEmpty()) {
                state.pairCodes.put(pairCode, sn);
            }
        }
    }

    @Override
    public void close() throws IOException {
        for (Closeable one : open) {
            one.close();
        }
    }

    /**
     * Takes the pairing details as the app sends them: JSON with id, ssid and pwd.
     */
    private void take(String json) {
        JsonObject details = JsonParser.parseString(json).getAsJsonObject();
        take(text(details, "id"), text(details, "ssid"), text(details, "pwd"));
    }

    private void take(String pairCode, String ssid, String pwd) {
        this.ssid = ssid;
        this.pwd = pwd;
        comeOnline(pairCode);
    }

    private void serveGatt(BluetoothGatt gatt, String mac, String[] networks) {
        BluetoothGattService service = new BluetoothGattService(BLE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BLE_NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(BLE_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        BluetoothGattCallback app = shadow.getGattCallback();
        StringBuilder received = new StringBuilder();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
                received.append(new String(written.getValue(), StandardCharsets.UTF_8));
                app.onCharacteristicWrite(g, written, status);
                if (received.toString().equals("getwifilist")) {
                    received.setLength(0);
                    StringBuilder list = new StringBuilder("[");
                    for (String network : networks) {
                        list.append(list.length() > 1 ? "," : "").append("{\"s\":\"").append(network).append("\",\"bs\":\"")
                                .append(Integer.toHexString(network.hashCode())).append("\"}");
                    }
                    byte[] bytes = list.append(']').toString().getBytes(StandardCharsets.UTF_8);
                    byte[] marker = "endwifilist".getBytes(StandardCharsets.UTF_8);
                    for (int start = 0; start < bytes.length; start += 20) {
                        int end = Math.min(bytes.length, start + 20);
                        byte[] chunk = Arrays.copyOfRange(bytes, start, end);
                        if (markerWithLastChunk && end == bytes.length) {
                            chunk = Arrays.copyOf(chunk, chunk.length + marker.length);
                            System.arraycopy(marker, 0, chunk, end - start, marker.length);
                        }
                        notify.setValue(chunk);
                        app.onCharacteristicChanged(g, notify);
                    }
                    if (!markerWithLastChunk) {
                        notify.setValue(marker);
                        app.onCharacteristicChanged(g, notify);
                    }
                } else if (received.toString().endsWith("}")) {
                    take(received.toString());
                    received.setLength(0);
                }
            }
        });
        shadow.notifyConnection(mac);
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static String element(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(xml);
        return matcher.find() ? matcher.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\""
                + " xmlns:tds=\"http://www.onvif.org/ver10/device/wsdl\" xmlns:d=\"http://schemas.xmlsoap.org/ws/2005/04/discovery\">"
                + "<s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private interface Work {
        void run() throws Exception;
    }

    private static void background(Work work) {
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Exception closed) {
                // the camera was switched off (closed)
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
