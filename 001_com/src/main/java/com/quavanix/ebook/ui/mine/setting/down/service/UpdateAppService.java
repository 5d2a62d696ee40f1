/*
 * Started service that downloads an app update described by a VersionInfo passed in the start
 * intent under "version_info_key". One DownManagerUtils is created on the first valid request and
 * reused for later ones, and it is released when the service is destroyed. Binding is not offered,
 * since onBind returns null.
 */
package com.quavanix.ebook.ui.mine.setting.down.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.quavanix.ebook.bean.VersionInfo;
import com.quavanix.ebook.util.ui.DownManagerUtils;

public class UpdateAppService extends Service {

    private DownManagerUtils downManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("UpdateAppService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("UpdateAppService onDestroy");
        if (downManager != null) {
            downManager.release();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("UpdateAppService onStartCommand");
        // A null intent, or one without a VersionInfo, starts no download but still returns the
        // base class's start mode.
        if (intent != null) {
            VersionInfo versionInfo = intent.getParcelableExtra("version_info_key");
            if (versionInfo != null) {
                // Reusing the existing manager means a second start command calls downloadVersion
                // on the same instance.
                if (downManager == null) {
                    downManager = new DownManagerUtils(this);
                }
                downManager.downloadVersion(versionInfo);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
