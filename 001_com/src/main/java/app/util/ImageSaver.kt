/*
 * Copies an existing image file into the shared image collection. saveImage gets a new entry URI
 * from MediaStoreHelper.insertImage, streams the file into it through copyToUri and copyStream,
 * then finalizes it with markImageComplete, and these steps must run in that order. insertImageUri
 * separately creates a blank image entry, on external storage when it is mounted and on internal
 * storage otherwise.
 */
package app.util

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import app.AppContext

object ImageSaver {

    /**
     * A null URI or a missing source file throws instead of copying.
     */
    private fun copyToUri(file: File, uri: Uri?) = uri?.let {
        if (!file.exists()) {
            throw Exception("sourceFile is not found")
        }
        val contentResolver = AppContext.app.contentResolver
        var inputStream: InputStream? = null
        var os: OutputStream? = null
        try {
            // openOutputStream can return null for a provider that gives no stream, and that case
            // is raised as an exception here.
            os = contentResolver.openOutputStream(it)
                ?: throw NullPointerException("insertUri openOutputStream not found")
            inputStream = FileInputStream(file)
            copyStream(os, inputStream)
        } finally {
            try {
                inputStream?.close()
                os?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } ?: throw NullPointerException("insertUri is null")

    private fun copyStream(os: OutputStream?, `is`: InputStream?) {
        if (os == null || `is` == null) {
            throw NullPointerException("os is null or inputStream is null")
        }
        try {
            // Copies through a 4 KB buffer, so a 10 KB file is written as 4096, 4096 and 2048
            // bytes before read returns -1.
            val buf = ByteArray(4 * 1024)
            var len: Int
            while (`is`.read(buf).also { len = it } != -1) {
                os.write(buf, 0, len)
                os.flush()
            }
        } finally {
            try {
                os.close()
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun saveImage(sourceFile: File, imageName: String, mimeType: String = "image/*"): Uri? {
        val imageUri = MediaStoreHelper.insertImage(AppContext.app, imageName, mimeType = mimeType)
        // A null imageUri makes copyToUri throw first, so the non-null assertion below is never
        // reached with null.
        copyToUri(sourceFile, imageUri)
        // No file is passed, so below Android 10 this only sends the media scan broadcast.
        MediaStoreHelper.markImageComplete(AppContext.app, imageUri!!)
        return imageUri
    }

    // 生成一个新的 Uri
    fun insertImageUri(activity: Activity): Uri? {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            activity.contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }
}
