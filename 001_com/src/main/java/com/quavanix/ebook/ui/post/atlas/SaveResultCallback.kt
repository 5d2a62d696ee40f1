/*
 * Adapts a download callback to a boolean lambda. It forwards only the final result and does
 * nothing on start or cancel.
 */
package com.quavanix.ebook.ui.post.atlas

import download.DownloadCallback

internal class SaveResultCallback(private val saveResult: (Boolean) -> Unit) : DownloadCallback {
    override fun onStart() {

    }

    override fun onCancel() {

    }

    override fun onResult(isSuccess: Boolean) {
        saveResult(isSuccess)
    }
}
