/*
 * Downloads an update APK through the system DownloadManager and installs it once the download
 * finishes, but only if its package name and signer set match the running app. startDownload
 * removes any earlier job, queues the new one to a fixed file in the app's external downloads
 * folder, stores its id and registers a completion receiver. The receiver looks up that id's
 * status; on success it runs the signature check, then installs or deletes the file, and
 * unregisters itself. downloadId and isReceiverRegistered are singleton state, so only one
 * download is tracked at a time.
 */
package com.quavanix.ebook.ui.upgrade

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import app.AppContext
import java.io.File

object DownloadService {

    private const val STATUS_SUCCESSFUL = DownloadManager.STATUS_SUCCESSFUL

    /**
     * Id of the tracked job; -1 until the first enqueue.
     */
    private var downloadId = -1L
    /**
     * Guards unregisterReceiver, which throws for a receiver that is not registered.
     */
    private var isReceiverRegistered = false

    /**
     * Kept as a Lazy so the system service is looked up on first use rather than when the object
     * is loaded.
     */
    private val downloadManagerLazy = lazy {
        AppContext.getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    private val downloadManager by downloadManagerLazy

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                // The completion broadcast can come from any download, so the query is filtered to
                // the tracked id.
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.query(query)

                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // Only a successful status leads to install and unregistering; any other
                    // status leaves the receiver registered.
                    if (columnIndex > -1 && STATUS_SUCCESSFUL == cursor.getInt(columnIndex)) {
                        installDownloadedApk()
                        unregisterDownloadReceiver()
                    }
                }

                cursor.close()
            }
        }
    }

    fun startDownload(url: String) {
        // On the first call the id is still -1; any exception from remove is swallowed so the new
        // job is still queued.
        cancelPendingDownload()
        enqueueDownload(url)
    }

    private fun cancelPendingDownload() {
        try {
            downloadManager.remove(downloadId)
        } catch (ignored: Exception) {
        }
    }

    private fun enqueueDownload(url: String) {
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setAllowedOverRoaming(false)

            // The MIME type is derived from the URL's extension and is null when the extension is
            // not known.
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            setMimeType(mimeType)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setVisibleInDownloadsUi(true)
            // installDownloadedApk rebuilds this same path, so the folder and file name must
            // change together.
            setDestinationInExternalFilesDir(
                AppContext.getContext(),
                Environment.DIRECTORY_DOWNLOADS,
                "app-update.apk"
            )
        }

        // The id is stored before the receiver is registered, so the broadcast lookup always uses
        // the new job.
        downloadId = downloadManager.enqueue(request)
        registerDownloadReceiver()
    }

    private fun installDownloadedApk() {
        val directory = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val apkFile = File(directory, "app-update.apk")
        // A file that fails the check is deleted instead of installed.
        if (!isSignedLikeInstalledApp(apkFile)) {
            apkFile.delete()
            return
        }
        AppContext.installApk(apkFile, "com.quavanix.ebook.fileProvider")
    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(apkFile: File): Boolean {
        val context = AppContext.getContext()
        val packageManager = context.packageManager
        val archiveInfo = try {
            packageManager.getPackageArchiveInfo(apkFile.path, PackageManager.GET_SIGNATURES)
        } catch (e: Exception) {
            null
        } ?: return false
        // Rejects an archive whose package name differs from the running app's.
        if (archiveInfo.packageName != context.packageName) return false
        val installedInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSignatures = archiveInfo.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        val installedSignatures = installedInfo.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        // Each signature is compared as its char string, in sets, so order does not matter; an
        // empty set is rejected even when both sides are empty.
        return archiveSignatures.isNotEmpty() && archiveSignatures == installedSignatures
    }

    private fun registerDownloadReceiver() {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        AppContext.getContext().registerReceiver(downloadReceiver, filter)
        isReceiverRegistered = true
    }

    private fun unregisterDownloadReceiver() {
        if (isReceiverRegistered) {
            AppContext.getContext().unregisterReceiver(downloadReceiver)
            isReceiverRegistered = false
        }
    }

}
