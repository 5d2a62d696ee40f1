/*
 * Groups a video file's path, content Uri, format, dimensions, duration and size for an upload.
 */
package com.quavanix.ebook.body

import android.net.Uri

data class UploadVideoParam(
    var path: String,
    var uri: Uri,
    var format: String,
    var width: Int,
    var height: Int,
    val duration: Long,
    var fileSize: Long,
)
