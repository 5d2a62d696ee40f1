/*
 * Creates and finalizes image entries in the shared media collection under Pictures/<album>.
 * insertImage inserts a row and returns its content URI; the caller then writes the bytes and
 * calls markImageComplete. From Android 10 the row is inserted as pending with a relative path.
 * Below Android 10, insertImage creates the album folder, finds a free file name through
 * findImageUri and stores the absolute path in the DATA column.
 */
package app.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import android.provider.MediaStore.MediaColumns
import java.io.File
import log.Logger

object MediaStoreHelper {

    private val PICTURES_DIRECTORY =
        Environment.DIRECTORY_PICTURES
    private const val ALBUM_NAME = "示例相册"

    fun insertImage(
        context: Context,
        fileName: String,
        albumName: String? = ALBUM_NAME,
        mimeType: String = "image/*",
        listener: ImageInsertListener? = null
    ): Uri? {
        val imageUri: Uri?
        val values = ContentValues().apply {
            put(Media.MIME_TYPE, mimeType)
            // MediaStore date columns hold seconds, so the milliseconds are divided by 1000.
            val nowSecond = System.currentTimeMillis() / 1000
            put(Media.DATE_ADDED, nowSecond)
            put(Media.DATE_MODIFIED, nowSecond)
        }
        // Android 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(Media.DISPLAY_NAME, fileName)
            values.put(Media.RELATIVE_PATH, PICTURES_DIRECTORY + File.separator + albumName)
            // IS_PENDING set to 1 hides the entry from other apps until markImageComplete clears
            // it.
            values.put(Media.IS_PENDING, 1)
            imageUri =
                Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            val picDir =
                Environment.getExternalStoragePublicDirectory(PICTURES_DIRECTORY)
            val dir = File(picDir, albumName)
            // Returns null when the folder is absent and cannot be created.
            if (!dir.exists() && !dir.mkdirs()) {
                return null
            }
            var file = File(dir, fileName)
            val baseName = file.nameWithoutExtension
            val extension = file.extension
            var count = 0
            var filePath = file.absolutePath
            var imageUriTmp = findImageUri(context, filePath)
            // 同名文件已存在时依次追加 (1)、(2)… 序号
            while (imageUriTmp != null) {
                val latterName = "$baseName(${++count}).$extension"
                file = File(dir, latterName)
                filePath = file.absolutePath
                imageUriTmp = findImageUri(context, filePath)
            }
            values.put(Media.DISPLAY_NAME, file.name)
            filePath = file.absolutePath
            Logger.log("save file: $filePath")
            values.put(Media.DATA, filePath)
            imageUri =
                Media.EXTERNAL_CONTENT_URI
        }
        // The resolver returns null if the insert fails, and the caller receives that null
        // unchanged.
        return context.contentResolver.insert(imageUri, values)
    }

    fun markImageComplete(context: Context, imageUri: Uri, imageFile: File? = null) {
        val values = ContentValues().apply {
            // Android 10
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                imageFile?.let {
                    val fileSize = it.length()
                    put(MediaColumns.SIZE, fileSize)
                    context.contentResolver.update(imageUri, this, null, null)
                }
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri))
            } else {
                // Clearing IS_PENDING publishes the entry that insertImage left pending.
                put(Media.IS_PENDING, 0)
                context.contentResolver.update(imageUri, this, null, null)
            }
        }
    }

    /**
     * Android 10 及以上直接返回 null；否则按绝对路径查找已存在的图片。
     */
    private fun findImageUri(context: Context, path: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null
        }
        File(path).let {
            // A readable file on disk counts as taken even without a MediaStore row, and is
            // reported as a file URI.
            if (it.canRead() && it.exists()) {
                Logger.log("query: path: $path exists")
                return Uri.fromFile(it)
            }
        }
        val uri =
            Media.EXTERNAL_CONTENT_URI
        // Otherwise the first MediaStore row whose DATA equals the path becomes a content URI by
        // appending its _id.
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(MediaColumns._ID, MediaColumns.DATA),
            "${MediaColumns.DATA} == ?",
            arrayOf(path),
            null
        )
        cursor?.use {
            if (it.moveToNext()) {
                val idIndex = it.getColumnIndexOrThrow(MediaColumns._ID)
                val id = it.getLong(idIndex)
                val targetUri = ContentUris.withAppendedId(uri, id)
                Logger.log("query: path: $path exists uri: $targetUri")
                return targetUri
            }
        }
        return null
    }
}
