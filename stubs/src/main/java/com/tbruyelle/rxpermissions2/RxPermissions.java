// Stands in for RxPermissions (com.github.tbruyelle:rxpermissions), which the Maven registry does not serve.
// Asks Android for runtime permissions and emits whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The 0.9 API took any activity; the app's activities are all FragmentActivity. */
    public RxPermissions(android.app.Activity activity) {
        this((FragmentActivity) activity);
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once if every permission is (or gets) granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        boolean all = true;
        // RxPermissions asks only for the permissions not yet granted. Once any one is missing,
        // this asks again for every permission named.
        for (String p : permissions) all &= isGranted(p);
        if (all) {
            return Observable.just(true);
        }
        // RxPermissions builds an Observable that asks only once subscribed. This asks at call
        // time and hands back a PublishSubject, so a subscriber that comes after the answer gets
        // nothing.
        RequestFragment fragment = requestFragment();
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.ask(permissions, subject);
        return subject;
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // Added with a plain commit: a request made from a fragment's lifecycle callback runs
            // while the same manager executes its transactions, where commitNow throws.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    /** The headless fragment that receives the permission results. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> pending;
        private String[] waiting;

        @SuppressWarnings("deprecation")
        void ask(String[] permissions, PublishSubject<Boolean> subject) {
            pending = subject;
            if (isAdded()) requestPermissions(permissions, REQUEST_CODE);
            else waiting = permissions;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (waiting != null) requestPermissions(waiting, REQUEST_CODE);
            waiting = null;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) return;
            boolean all = grantResults.length > 0;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
