/*
 * Requests storage, media and camera permissions through RxPermissions and picks the storage set
 * by API level. From Android 13 (TIRAMISU) it asks for the three READ_MEDIA permissions; below
 * that it asks for READ_EXTERNAL_STORAGE alone or together with WRITE_EXTERNAL_STORAGE. Each
 * request reports one Boolean to the callback, which is true only when every requested permission
 * is granted.
 */
package app.util

import android.app.Activity
import android.os.Build
import com.tbruyelle.rxpermissions2.RxPermissions

object PermissionUtils {
    private val MEDIA_PERMISSIONS = arrayOf(
        android.Manifest.permission.READ_MEDIA_IMAGES,
        android.Manifest.permission.READ_MEDIA_AUDIO,
        android.Manifest.permission.READ_MEDIA_VIDEO
    )
    private val READ_STORAGE_PERMISSIONS = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val READ_WRITE_PERMISSIONS = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * 申请多媒体读取权限（兼容旧版本）
     */
    @JvmStatic
    fun requestMediaPermissions(activity: Activity, permission: ((Boolean) -> Unit)) {
        // The if picks an array, and the spread operator passes its elements as the vararg list.
        RxPermissions(activity).request(*if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MEDIA_PERMISSIONS
        } else {
            READ_STORAGE_PERMISSIONS
        }).subscribe { granted ->
            permission(granted)

        }
    }
    /**
     * 申请读写权限
     */
    @JvmStatic
    fun requestReadWritePermissions(activity: Activity, permission: ((Boolean) -> Unit)) {
        RxPermissions(activity).request(*if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MEDIA_PERMISSIONS
        } else {
            READ_WRITE_PERMISSIONS
        }).subscribe { granted ->
            permission(granted)
        }
    }
    /**
     * 申请相机及存储权限
     */
    @JvmStatic
    fun requestCameraPermissions(activity: Activity, permission: ((Boolean) -> Unit)) {
        // CAMERA is always requested along with the storage set, so the result is false if either
        // camera or storage is denied.
        RxPermissions(activity).request( android.Manifest.permission.CAMERA, *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MEDIA_PERMISSIONS
        } else {
            READ_WRITE_PERMISSIONS
        }).subscribe { granted ->
            permission(granted)
        }
    }
    /**
     * Returns the same set that requestReadWritePermissions and requestCameraPermissions ask for,
     * for callers that check or request it themselves.
     */
    fun getStoragePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MEDIA_PERMISSIONS
        } else {
            READ_WRITE_PERMISSIONS
        }
    }

}
