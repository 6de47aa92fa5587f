// Stand-in for the RxPermissions library's com.tbruyelle.rxpermissions2.RxPermissions (not served here).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 订阅时逐个检查权限，每个权限发一个结果；没给的权限通过 activity 向系统申请，
 * 申请的结果不再回传（下次检查时生效）。
 */
public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private FragmentActivity activity;
    private Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Emits each permission as it stood before the request, so one granted in the dialog still
     * arrives as not granted; the library waits for the user's answers.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            FragmentActivity host = activity != null ? activity : fragment.requireActivity();
            List<Permission> results = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(host, name) == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    missing.add(name);
                }
                results.add(new Permission(name, granted,
                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(host, name)));
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(host, missing.toArray(new String[0]), REQUEST_CODE);
            }
            return Observable.fromIterable(results);
        });
    }
}
