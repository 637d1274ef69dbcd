/*
 * Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3.RxPermissions): requestEach emits, at subscription, one
 * Permission per name with its current grant state (ContextCompat.checkSelfPermission), then
 * completes. Permissions not yet granted are asked of the system (ActivityCompat.requestPermissions)
 * so that the next request finds the user's answer; this one doesn't wait for it.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Supplier<FragmentActivity> activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = () -> activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment::requireActivity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            FragmentActivity host = activity.get();
            List<Permission> result = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(host, name) == PackageManager.PERMISSION_GRANTED;
                result.add(new Permission(name, granted));
                if (!granted) {
                    missing.add(name);
                }
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(host, missing.toArray(new String[0]), REQUEST_CODE);
            }
            return Observable.fromIterable(result);
        });
    }
}
