/*
 * Passes a version's download address to DownloadService and keeps no state of its own, so an
 * instance can be made and released at any time.
 */
package com.quavanix.ebook.util.ui;

import android.content.Context;
import android.text.TextUtils;

import com.quavanix.ebook.bean.VersionInfo;
import com.quavanix.ebook.ui.upgrade.DownloadService;

/**
 * Downloads a new app version for UpdateAppService through the app's one update downloader
 * (DownloadService), which installs the file when the system reports it complete.
 */
public class DownManagerUtils {

    public DownManagerUtils(Context context) {
    }

    /** A version without an address is not downloaded. */
    public void downloadVersion(VersionInfo versionInfo) {
        // A null or empty address starts nothing, and the caller gets no sign of it.
        if (!TextUtils.isEmpty(versionInfo.getAddress())) {
            DownloadService.INSTANCE.startDownload(versionInfo.getAddress());
        }
    }

    /** The system's download manager goes on after the service ends; nothing is held here. */
    public void release() {
    }
}
