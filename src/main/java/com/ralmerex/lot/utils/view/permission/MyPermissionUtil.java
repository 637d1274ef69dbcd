/*
 * Requests a set of runtime permissions through RxPermissions and reports the outcome once the
 * request stream finishes. Each permission result is emitted separately, and the names of denied
 * ones are collected. On completion, the callback gets either allPermissionGranter or the list of
 * denied names.
 */
package com.ralmerex.lot.utils.view.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionUtil {
    private RxPermissions rxPermissions;
    private List<String> unaccepted;
    private PermissionCallback permissionCallback;

    public MyPermissionUtil(FragmentActivity fragmentActivity) {
        rxPermissions = new RxPermissions(fragmentActivity);
    }

    public MyPermissionUtil(Fragment fragment) {
        rxPermissions = new RxPermissions(fragment);
    }

    /**
     * The callback is reached only through onComplete; an error ends the stream without calling
     * it.
     */
    public void requestEach(PermissionCallback permissionCallback, String... permissions) {
        unaccepted = null;
        rxPermissions.requestEach(permissions)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (!permission.granted) {
                            // The list is created lazily, so null at completion means nothing was
                            // denied. It belongs to the instance and is reset at the start of each
                            // request, so names denied on an earlier call do not stay in it.
                            if (unaccepted == null) {
                                unaccepted = new ArrayList<>();
                            }
                            unaccepted.add(permission.name);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (unaccepted == null) {
                            permissionCallback.allPermissionGranter();
                        } else {
                            permissionCallback.unacceptedPermission(unaccepted);
                        }
                    }
                });
    }

    public interface PermissionCallback {
        void allPermissionGranter();

        void unacceptedPermission(List<String> unaccepted);
    }

}
