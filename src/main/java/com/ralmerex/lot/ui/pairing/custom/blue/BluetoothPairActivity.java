/*
 * Hosts BluetoothPairFragment, which gets this activity's bundle and calls back through
 * BluetoothPairFragmentPermissionCheck. On every resume the activity checks the fragment's
 * permission array, makes sure Bluetooth is on and then tells the fragment to start searching. If
 * Bluetooth is off, it launches the system enable request and does nothing with the result. The
 * return to this screen runs onResume again, which repeats the check and starts the search.
 */
package com.ralmerex.lot.ui.pairing.custom.blue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.databinding.ActivityBluetoothPairBinding;

/**
 * 蓝牙配网
 */
public class BluetoothPairActivity extends BaseActivity<ActivityBluetoothPairBinding> implements BluetoothPairFragmentPermissionCheck {

    private BluetoothPairFragment bluetoothPairFragment;

    private boolean enableBluetoothRequested;

    @Override
    public ActivityBluetoothPairBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityBluetoothPairBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.prepare_device));
        // The fragment is added with an empty tag and found again by its container after
        // recreation; this field, which onDestroy clears, holds it.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.bluetooth_pair_content_layout);
        if (restored instanceof BluetoothPairFragment) {
            bluetoothPairFragment = (BluetoothPairFragment) restored;
            bluetoothPairFragment.setBluetoothPairFragmentPermissionCheck(this);
        } else {
            bluetoothPairFragment = new BluetoothPairFragment();
            bluetoothPairFragment.setArguments(getBundle());
            bluetoothPairFragment.setBluetoothPairFragmentPermissionCheck(this);
            getSupportFragmentManager().beginTransaction().add(R.id.bluetooth_pair_content_layout, bluetoothPairFragment, "")
                    .commitAllowingStateLoss();
        }
        // The result is ignored because onResume runs after the enable request returns and repeats
        // the check, without launching a declined request again.
        setActivityForResultCallBack(new ActivityResultCallback() {
                            @Override
                            public void onActivityResult(Object result) {
                            }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting moves the check to a later turn of the main thread, after the current lifecycle
        // work and the pending fragment transaction.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                checkBluetoothPairPermission(bluetoothPairFragment.permission);
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void checkBluetoothPairPermission(String[] permission) {
        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
            @Override
            public void hasPermission(boolean has) {
                if (has) {
                    // The permission callback can arrive after onDestroy has cleared the fragment,
                    // in which case nothing happens.
                    if (bluetoothPairFragment == null) {
                        return;
                    }
                    // When openBluetooth returns false, the permissions are confirmed again before
                    // the system request to enable Bluetooth is started.
                    if (!MyApplication.getBluetoothClient().openBluetooth()) {//未打开蓝牙
                        if (enableBluetoothRequested) {
                            enableBluetoothRequested = false;
                            return;
                        }
                        CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                            @Override
                            public void hasPermission(boolean has) {
                                if (has){
                                    enableBluetoothRequested = true;
                                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                    redirectActivityForResult(intent);
                                }
                            }
                        },permission);
                    } else {
                        enableBluetoothRequested = false;
                        bluetoothPairFragment.startSearchBluetoothDevice();
                    }
                }
            }
        }, permission);
    }


    @Override
    protected void onDestroy() {
        if (bluetoothPairFragment != null) {
            // Detaching the callback first keeps the fragment from calling into this destroyed
            // activity.
            bluetoothPairFragment.setBluetoothPairFragmentPermissionCheck(null);
            getSupportFragmentManager().beginTransaction().remove(bluetoothPairFragment).commitAllowingStateLoss();
            bluetoothPairFragment = null;
        }
        super.onDestroy();
    }
}
