package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * 检测或请求权限
 */
public abstract class PermissionUtils {
    /**
     * 请求权限
     *
     * @param activity    请求权限的运行环境
     * @param permission  需要的权限
     * @param requestCode 请求码，用于onRequestPermissionsResult的回调区分
     */
    public static void requestPermission(Activity activity, String permission, int requestCode) {
        requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * 在Fragment中请求权限
     * @param fragment    请求权限的运行环境
     * @param permission  需要的权限
     * @param requestCode 请求码，用于onRequestPermissionsResult的回调区分
     */
    public static void requestFragmentPermission(Fragment fragment, String permission, int requestCode) {
        requestFragmentPermissions(fragment, new String[]{permission}, requestCode);
    }

    /**
     * 某个权限是否已授予
     *
     * @param permission   想知道的权限
     * @param permissions  由onRequestPermissionsResult回调的已被操作的权限
     * @param grantResults 由onRequestPermissionsResult回调的已被操作的权限结果
     * @return true表示已授权
     */
    public static boolean isGranted(String permission, String[] permissions, int[] grantResults) {
        for (int i = 0, n = permissions.length; i < n; i++) {
            String p = permissions[i];
            if (permission.equals(p) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查询是否拥有某个权限
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求多个权限
     *
     * @param activity    请求权限的运行环境
     * @param permissions 需要的权限
     * @param requestCode 请求码，用于onRequestPermissionsResult的回调区分
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * 在Fragment中请求多个权限
     *
     * @param permissions 需要的权限
     * @param requestCode 请求码，用于onRequestPermissionsResult的回调区分
     */
    public static void requestFragmentPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
