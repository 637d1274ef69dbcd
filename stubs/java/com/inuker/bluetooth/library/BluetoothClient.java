// Stand-in for BluetoothKit's BluetoothClient (com.inuker.bluetooth.library, which no registry serves).
// It does the work over Android's own Bluetooth API: searches run real LE scans (BluetoothLeScanner)
// and classic discovery, connect/notify/write go through BluetoothGatt, one GATT operation at a time.
// Codes given to callbacks: 0 success, -1 failure; link states 16 connected, 32 disconnected.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Unlike BluetoothKit's BluetoothClient, which also offers reads, unnotify, indications, RSSI
 * reads and more, this stub only searches, connects, disconnects, writes, enables notifications
 * and reports Bluetooth state, bond and link changes. Writes and notification requests for a
 * device wait in that device's Link queue and run one at a time, each starting after the previous
 * one's GATT callback. Every GATT and scan callback is posted to the main looper before it touches
 * any state.
 */
public class BluetoothClient {
    private static final int REQUEST_SUCCESS = 0;
    private static final int REQUEST_FAILED = -1;
    private static final int STATUS_CONNECTED = 16;
    private static final int STATUS_DISCONNECTED = 32;
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final List<BluetoothBondListener> bondListeners = new ArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private final Map<String, Link> links = new HashMap<>();
    private Search search;

    public BluetoothClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onBroadcast(intent);
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    private void onBroadcast(Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                for (BluetoothStateListener l : new ArrayList<>(stateListeners)) {
                    l.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) {
            return;
        }
        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            int bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
            for (BluetoothBondListener l : new ArrayList<>(bondListeners)) {
                l.onBondStateChanged(device.getAddress(), bond);
            }
        } else if (search != null) {
            search.found(device, intent.getStringExtra(BluetoothDevice.EXTRA_NAME), new byte[0]);
        }
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter a = adapter();
        return a != null && a.isEnabled();
    }

    /** Asks the adapter to switch on; false when there is none or the system refuses. */
    public boolean openBluetooth() {
        BluetoothAdapter a = adapter();
        if (a == null) {
            return false;
        }
        try {
            return a.isEnabled() || a.enable();
        } catch (SecurityException e) {
            return false;
        }
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.add(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.add(listener);
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.remove(listener);
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list == null) {
            list = new ArrayList<>();
            statusListeners.put(mac, list);
        }
        list.add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) {
            list.remove(listener);
        }
    }

    private void reportStatus(String mac, int status) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) {
            for (BleConnectStatusListener l : new ArrayList<>(list)) {
                l.onConnectStatusChanged(mac, status);
            }
        }
    }

    /** Runs the request's phases in order; each device is reported once per search. */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        search = new Search(request, response);
        response.onSearchStarted();
        search.next();
    }

    public void stopSearch() {
        if (search != null) {
            search.finish(false);
        }
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        Link link = links.get(mac);
        if (link == null) {
            link = new Link(mac);
            links.put(mac, link);
        }
        link.connect(options, response);
    }

    public void disconnect(String mac) {
        Link link = links.remove(mac);
        if (link != null) {
            link.close();
        }
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        enqueue(mac, new Op(service, character, null, null, response));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        enqueue(mac, new Op(service, character, value, response, null));
    }

    private void enqueue(String mac, Op op) {
        Link link = links.get(mac);
        if (link == null || link.profile == null) {
            main.post(() -> op.respond(REQUEST_FAILED));
            return;
        }
        link.ops.add(op);
        if (link.current == null) {
            link.nextOp();
        }
    }

    private final class Search extends ScanCallback implements Runnable {
        private final ArrayDeque<SearchRequest.Task> tasks;
        private final SearchResponse response;
        private final Set<String> seen = new HashSet<>();
        private SearchRequest.Task current;
        private BluetoothLeScanner scanner;

        Search(SearchRequest request, SearchResponse response) {
            this.tasks = new ArrayDeque<>(request.getTasks());
            this.response = response;
        }

        /** Ends the running phase and starts the next; a phase that can't run ends at once. */
        void next() {
            endTask();
            current = tasks.poll();
            if (current == null) {
                finish(true);
                return;
            }
            BluetoothAdapter a = adapter();
            boolean running = false;
            try {
                if (a != null && a.isEnabled()) {
                    if (current.le) {
                        scanner = a.getBluetoothLeScanner();
                        if (scanner != null) {
                            scanner.startScan(this);
                            running = true;
                        }
                    } else {
                        running = a.startDiscovery();
                    }
                }
            } catch (SecurityException e) {
                running = false;
            }
            main.postDelayed(this, running ? current.durationMs : 0);
        }

        @Override
        public void run() {
            next();
        }

        private void endTask() {
            if (current == null) {
                return;
            }
            try {
                if (scanner != null) {
                    scanner.stopScan(this);
                } else if (!current.le && adapter() != null) {
                    adapter().cancelDiscovery();
                }
            } catch (SecurityException ignored) {
                // the phase is over either way
            }
            scanner = null;
        }

        void finish(boolean completed) {
            main.removeCallbacks(this);
            endTask();
            current = null;
            if (search == this) {
                search = null;
            }
            if (completed) {
                response.onSearchStopped();
            } else {
                response.onSearchCanceled();
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            found(result.getDevice(), record != null ? record.getDeviceName() : null,
                    record != null ? record.getBytes() : new byte[0]);
        }

        void found(BluetoothDevice device, String name, byte[] scanRecord) {
            if (search != this || !seen.add(device.getAddress())) {
                return;
            }
            if (name == null) {
                try {
                    name = device.getName();
                } catch (SecurityException ignored) {
                    // no name without the connect permission
                }
            }
            response.onDeviceFounded(new SearchResult(device.getAddress(), name, scanRecord));
        }
    }

    /** A write (value and write set) or a request for notifications (notify set). */
    private static final class Op {
        final UUID service;
        final UUID character;
        final byte[] value;
        final BleWriteResponse write;
        final BleNotifyResponse notify;

        Op(UUID service, UUID character, byte[] value, BleWriteResponse write, BleNotifyResponse notify) {
            this.service = service;
            this.character = character;
            this.value = value;
            this.write = write;
            this.notify = notify;
        }

        void respond(int code) {
            if (write != null) {
                write.onResponse(code);
            } else {
                notify.onResponse(code);
            }
        }
    }

    /** One device's GATT link; all its state is touched on the main thread. */
    private final class Link extends BluetoothGattCallback {
        private final String mac;
        private final Runnable timeout = this::onTimeout;
        private final ArrayDeque<Op> ops = new ArrayDeque<>();
        private final Map<String, BleNotifyResponse> notifies = new HashMap<>();
        private BluetoothGatt gatt;
        private BleGattProfile profile;
        private boolean linked;
        private BleConnectOptions options;
        private BleConnectResponse connectResponse;
        private int connectTries;
        private int discoverTries;
        private Op current;

        Link(String mac) {
            this.mac = mac;
        }

        void connect(BleConnectOptions options, BleConnectResponse response) {
            if (profile != null) {
                response.onResponse(REQUEST_SUCCESS, profile);
                return;
            }
            this.options = options;
            this.connectResponse = response;
            connectTries = 0;
            discoverTries = 0;
            if (gatt == null) {
                open();
            }
        }

        private void open() {
            BluetoothAdapter a = adapter();
            try {
                gatt = a != null && BluetoothAdapter.checkBluetoothAddress(mac)
                        ? a.getRemoteDevice(mac).connectGatt(context, false, this) : null;
            } catch (RuntimeException e) {
                gatt = null;
            }
            if (gatt == null) {
                main.post(this::attemptFailed);
            } else {
                main.postDelayed(timeout, options.getConnectTimeout());
            }
        }

        private void discover() {
            main.removeCallbacks(timeout);
            boolean started;
            try {
                started = gatt.discoverServices();
            } catch (SecurityException e) {
                started = false;
            }
            if (started) {
                main.postDelayed(timeout, options.getServiceDiscoverTimeout());
            } else {
                discoveryFailed();
            }
        }

        private void onTimeout() {
            if (linked) {
                discoveryFailed();
            } else {
                attemptFailed();
            }
        }

        private void discoveryFailed() {
            if (discoverTries++ < options.getServiceDiscoverRetry()) {
                discover();
            } else {
                attemptFailed();
            }
        }

        private void attemptFailed() {
            if (connectResponse == null) {
                return;
            }
            main.removeCallbacks(timeout);
            closeGatt();
            if (connectTries++ < options.getConnectRetry()) {
                discoverTries = 0;
                open();
                return;
            }
            BleConnectResponse response = connectResponse;
            connectResponse = null;
            links.remove(mac);
            response.onResponse(REQUEST_FAILED, null);
        }

        /** Ends the link; a connect still in progress is dropped unanswered, queued operations fail. */
        void close() {
            main.removeCallbacks(timeout);
            connectResponse = null;
            closeGatt();
            failOps();
        }

        private void closeGatt() {
            if (gatt != null) {
                try {
                    gatt.disconnect();
                    gatt.close();
                } catch (SecurityException ignored) {
                    // the link is dropped either way
                }
                gatt = null;
            }
            profile = null;
            notifies.clear();
            if (linked) {
                linked = false;
                reportStatus(mac, STATUS_DISCONNECTED);
            }
        }

        private void failOps() {
            Op op = current;
            current = null;
            if (op != null) {
                op.respond(REQUEST_FAILED);
            }
            while ((op = ops.poll()) != null) {
                op.respond(REQUEST_FAILED);
            }
        }

        void nextOp() {
            while ((current = ops.poll()) != null) {
                if (startOp(current)) {
                    return;
                }
                current.respond(REQUEST_FAILED);
            }
        }

        private void finishOp(int code) {
            Op op = current;
            current = null;
            if (op != null) {
                op.respond(code);
            }
            nextOp();
        }

        private boolean startOp(Op op) {
            BluetoothGattService service = gatt == null ? null : gatt.getService(op.service);
            BluetoothGattCharacteristic c = service == null ? null : service.getCharacteristic(op.character);
            if (c == null) {
                return false;
            }
            try {
                if (op.write != null) {
                    c.setValue(op.value);
                    return gatt.writeCharacteristic(c);
                }
                if (!gatt.setCharacteristicNotification(c, true)) {
                    return false;
                }
                notifies.put(op.service + "/" + op.character, op.notify);
                BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG);
                if (d == null) {
                    main.post(() -> finishOp(REQUEST_SUCCESS));
                    return true;
                }
                // Unlike BluetoothKit, where notify always writes the notification value and
                // indications need a separate indicate call, this stub turns on indications here
                // when the characteristic can indicate but cannot notify.
                boolean indicateOnly = (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                        && (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
                d.setValue(indicateOnly ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                        : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                return gatt.writeDescriptor(d);
            } catch (SecurityException e) {
                return false;
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (g != gatt) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    linked = true;
                    reportStatus(mac, STATUS_CONNECTED);
                    discover();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    if (connectResponse != null) {
                        attemptFailed();
                    } else {
                        links.remove(mac);
                        closeGatt();
                        failOps();
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (g != gatt || connectResponse == null) {
                    return;
                }
                main.removeCallbacks(timeout);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    discoveryFailed();
                    return;
                }
                List<BleGattService> services = new ArrayList<>();
                for (BluetoothGattService s : g.getServices()) {
                    List<BleGattCharacter> characters = new ArrayList<>();
                    for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                        characters.add(new BleGattCharacter(c.getUuid(), c.getProperties()));
                    }
                    services.add(new BleGattService(s.getUuid(), characters));
                }
                profile = new BleGattProfile(services);
                BleConnectResponse response = connectResponse;
                connectResponse = null;
                response.onResponse(REQUEST_SUCCESS, profile);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            main.post(() -> {
                if (g == gatt) {
                    finishOp(status == BluetoothGatt.GATT_SUCCESS ? REQUEST_SUCCESS : REQUEST_FAILED);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            main.post(() -> {
                if (g == gatt) {
                    finishOp(status == BluetoothGatt.GATT_SUCCESS ? REQUEST_SUCCESS : REQUEST_FAILED);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            UUID service = c.getService().getUuid();
            UUID character = c.getUuid();
            main.post(() -> {
                BleNotifyResponse response = g == gatt ? notifies.get(service + "/" + character) : null;
                if (response != null) {
                    response.onNotify(service, character, value);
                }
            });
        }
    }
}
