/*
 * Scans for nearby Bluetooth devices and offers the one matching a serial number for Wi-Fi setup.
 * startSearchBluetoothDevice is the entry point: if Bluetooth is off it turns it on and searches
 * once it reports open, and if location services are off it offers the location settings instead.
 * The search fills the shared devices set with "AIPC" devices, and when it ends showBlueDevice
 * either lists the one device whose name contains SnNum or, when none matches, forwards the
 * fragment arguments to WiFiConfigurationActivity and finishes the host activity. Tapping the
 * listed device forwards its address the same way. Listeners and the search are released in onStop
 * and onDestroyView.
 */
package com.ralmerex.lot.ui.pairing.custom.blue;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.FragmentBluetoothPairBinding;
import com.ralmerex.lot.ui.pairing.wifi_configuration.WiFiConfigurationActivity;
import com.ralmerex.lot.utils.LocationUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothPairFragment extends BaseFragment<FragmentBluetoothPairBinding> implements BluetoothPairAdapter.AdapterListen {

    /**
     * Filled by onDeviceFounded during one search and read by showBlueDevice once that search
     * stops or is cancelled.
     */
    private Set<SearchResult> devices = new HashSet<>();
    private BluetoothPairAdapter bluetoothPairAdapter;
    private int searchGeneration;
    /**
     * Serial from the KEY_ID argument, or "" when the key is absent. showBlueDevice matches it
     * against device names.
     */
    private String SnNum = "";
    public String[] permission = {
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
    };
    private BluetoothPairFragmentPermissionCheck bluetoothPairFragmentPermissionCheck;
    /**
     * Service and characteristic that mNotifyRsp compares against. Notifications from any other
     * pair are ignored.
     */
    private UUID mService;

    private UUID mCharacter;

    public void setBluetoothPairFragmentPermissionCheck(BluetoothPairFragmentPermissionCheck bluetoothPairFragmentPermissionCheck) {
        this.bluetoothPairFragmentPermissionCheck = bluetoothPairFragmentPermissionCheck;
    }


    @Override
    protected FragmentBluetoothPairBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBluetoothPairBinding.inflate(inflater, container, false);
    }

    @Override
    protected void onMyCreateView(View itemView, Bundle savedInstanceState) {
        initView();
    }

    /**
     * KEY_ID is read here, so SnNum reflects the arguments present when the view is created.
     */
    private void initView() {
        if (getArguments() != null) {
            SnNum = getArguments().getString("KEY_ID", "");
        }
        myViewBinding.bluetoothPairRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Takes exactly one path per call: search now, ask the user to enable location, or open
     * Bluetooth and defer the search to mBluetoothStateListener.
     */
    public void startSearchBluetoothDevice() {
        if (MyApplication.getBluetoothClient().isBluetoothOpened()) {
            // Paired with the unregister call in onDestroyView. Repeated calls register the same
            // listener instance again.
            MyApplication.getBluetoothClient().registerBluetoothBondListener(mBluetoothBondListener);
            if (LocationUtils.isLocationEnabled(MyApplication.getWeakContext())) {
                searchBluetoothDevice();
            } else {
                // BLE scanning needs location services; offer to open the location settings
                new MessageDialog(getString(R.string.search_ble_need_location), true, new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                        startActivity(intent);

                    }

                    @Override
                    public void cancelClick() {

                    }


                }).showDialog(getChildFragmentManager(), "showLocalSettingDialog");
            }
        } else {
            // The listener is registered before openBluetooth so that the state change caused by
            // that call is not missed.
            MyApplication.getBluetoothClient().registerBluetoothStateListener(mBluetoothStateListener);
            MyApplication.getBluetoothClient().openBluetooth();
        }
    }

    private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            // Unregistering first makes the listener fire once per openBluetooth request. If
            // Bluetooth reports closed, no search starts and nothing else happens.
            MyApplication.getBluetoothClient().unregisterBluetoothStateListener(mBluetoothStateListener);
            if (openOrClosed) {
                startSearchBluetoothDevice();
            }
        }
    };


    private void searchBluetoothDevice() {
        // The phases run in order: an LE scan of 3000 ms (count 1), a classic scan of 3000 ms,
        // then an LE scan of 2000 ms. That is roughly 8 seconds before onSearchStopped.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 1).searchBluetoothClassicDevice(3000).searchBluetoothLeDevice(2000)
                .build();
        // Devices found by an earlier search must not count toward this one's result.
        devices.clear();
        final int generation = ++searchGeneration;
        MyApplication.getBluetoothClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {

            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // The parsed beacon is only logged and has no effect on which devices are kept.
                Beacon beacon = new Beacon(device.scanRecord);
                LogUtil.e("ddd", String.format("beacon for %s\n%s", device.getAddress(), beacon.toString()));
                // Unnamed devices are skipped. This also keeps getName() non-empty for the
                // contains check in showBlueDevice.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().contains("AIPC")) {
                    devices.add(device);
                }


            }

            @Override
            public void onSearchStopped() {
                // Stop and cancel are handled identically; a search stopped in onStop or replaced
                // by a newer one is ignored.
                if (generation != searchGeneration) return;
                myViewBinding.bleLoadingLayout.setVisibility(View.GONE);
                showBlueDevice();
            }

            @Override
            public void onSearchCanceled() {
                if (generation != searchGeneration) return;
                myViewBinding.bleLoadingLayout.setVisibility(View.GONE);
                showBlueDevice();
            }
        });
    }

    /**
     * At most one device is listed, because the loop breaks on the first name containing SnNum.
     * With {"AIPC-123", "AIPC-456"} and SnNum "456", the list holds only AIPC-456. With SnNum "",
     * every name matches, and whichever device the HashSet yields first is taken.
     */
    private void showBlueDevice() {
        if (!devices.isEmpty()) {
            myViewBinding.bluetoothPairRv.setVisibility(View.VISIBLE);
            List<SearchResult> scanResultArrayList = new ArrayList<>();

            for (SearchResult result : devices) {
                if (result.getName().contains(SnNum)) {
                    scanResultArrayList.add(result);
                    break;
                }
            }
            // No device matches the serial, so the same redirect as the empty-set branch runs. The
            // return skips adapter setup.
            if (scanResultArrayList.isEmpty()) {
                // When arguments exist, the fragment's own Bundle is forwarded rather than a copy.
                Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
                redirectActivity(WiFiConfigurationActivity.class, bundle);
                if (getActivity() != null)
                    getActivity().finish();
                return;
            }


            // The adapter is created on the first successful search only. Later searches just
            // replace its data.
            if (bluetoothPairAdapter == null) {
                bluetoothPairAdapter = new BluetoothPairAdapter(new ArrayList<>(scanResultArrayList), this);
                myViewBinding.bluetoothPairRv.setLayoutManager(new LinearLayoutManager(getContext()));
                myViewBinding.bluetoothPairRv.addItemDecoration(new LinearLaySpacingItemDecoration(1, 10, false));
                myViewBinding.bluetoothPairRv.setAdapter(bluetoothPairAdapter);
            } else {
                bluetoothPairAdapter.setData(new ArrayList<>(scanResultArrayList));
            }
        } else {
            Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
            redirectActivity(WiFiConfigurationActivity.class, bundle);
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    @Override
    public void itemClick(SearchResult result) {
        // When arguments exist, the keys are written into the fragment's own arguments Bundle, so
        // they persist on the fragment. Unlike the no-match path, this does not finish the host
        // activity.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        bundle.putInt("KEY_TYPE", 4);
        bundle.putString("KEY_DATA_3", result.getAddress());
        redirectActivity(WiFiConfigurationActivity.class, bundle);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops any running search when the fragment leaves the screen. Its callbacks are then
        // ignored; the activity's onResume starts a new search on return.
        searchGeneration++;
        MyApplication.getBluetoothClient().stopSearch();
    }

    @Override
    public void onDestroyView() {
        // Every listener registered by this fragment is removed here so that callbacks do not
        // reach a destroyed view.
        MyApplication.getBluetoothClient().unregisterBluetoothStateListener(mBluetoothStateListener);
        MyApplication.getBluetoothClient().unregisterBluetoothBondListener(mBluetoothBondListener);
        MyApplication.getBluetoothClient().unregisterConnectStatusListener(connectMac, mBleConnectStatusListener);
        // disconnect runs only when a MAC is recorded in connectMac.
        if (!TextUtils.isEmpty(connectMac))
            MyApplication.getBluetoothClient().disconnect(connectMac);
        super.onDestroyView();
    }

    /**
     * MAC used by onDestroyView to remove the connect-status listener and to disconnect. Null or
     * empty skips the disconnect.
     */
    private String connectMac;
    private final BluetoothBondListener mBluetoothBondListener = new BluetoothBondListener() {
        @Override
        public void onBondStateChanged(String mac, int bondState) {

        }
    };
    private final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {

        }
    };

    /**
     * A code of 0 means the read succeeded. The bytes are then shown through
     * ByteUtils.byteToString.
     */
    private final BleReadResponse mReadRsp = new BleReadResponse() {
        @Override
        public void onResponse(int code, byte[] data) {
            if (code == 0) {
                ToastUtil.showToastShort("success BleReadResponse " + String.format("read: %s", ByteUtils.byteToString(data)));
            } else {
                ToastUtil.showToastShort("failed BleReadResponse");
            }
        }
    };
    private final BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            if (code == 0) {
                ToastUtil.showToastShort("BleWriteResponse success");


            } else {
                ToastUtil.showToastShort("BleWriteResponse failed");
            }
        }
    };
    /**
     * onResponse reports whether the subscription itself succeeded. onNotify shows each value
     * received on the mService/mCharacter pair.
     */
    private final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {

            if (service.equals(mService) && character.equals(mCharacter)) {
                ToastUtil.showToastShort(String.format("BleNotifyResponse %s", ByteUtils.byteToString(value)));
            }
        }

        @Override
        public void onResponse(int code) {
            if (code == 0) {
                ToastUtil.showToastShort("mNotifyRsp success");

            } else {
                ToastUtil.showToastShort("mNotifyRsp failed");
            }
        }
    };


    /**
     * A code of 0 means unsubscribing from notifications succeeded.
     */
    private final BleUnnotifyResponse mUnnotifyRsp = new BleUnnotifyResponse() {
        @Override
        public void onResponse(int code) {
            if (code == 0) {
                ToastUtil.showToastShort("success");
            } else {
                ToastUtil.showToastShort("failed");
            }
        }
    };


}
