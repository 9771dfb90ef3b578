// Stand-in for RxPermissions' RxPermissionsFragment (com.tbruyelle.rxpermissions3, not served by the
// registry): the headless fragment the app attaches to ask for permissions through. It asks the
// platform and hands each answer to the one waiting on that permission.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Boolean>> waiting = new HashMap<>();

    /** Whether the permission was granted, once the user has answered. */
    public Observable<Boolean> resultOf(String permission) {
        PublishSubject<Boolean> subject = waiting.get(permission);
        if (subject == null) {
            subject = PublishSubject.create();
            waiting.put(permission, subject);
        }
        return subject;
    }

    @SuppressWarnings("deprecation")
    public void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Boolean> subject = waiting.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
