/*
 * Asks the package manager whether any of a fixed set of package names is installed, with one
 * check per share target.
 */
package cn.com.tordavia.android;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the apps that the share buttons hand over to are installed.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that isn't installed. The first
     * name found returns true, and the answer is false only when every name fails.
     */
    private static boolean installed(Context context, String... packages) {
        PackageManager pm = context.getPackageManager();
        for (String p : packages) {
            try {
                pm.getPackageInfo(p, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // try the next one
            }
        }
        return false;
    }

    public static boolean isWeixinAvilible(Context context) {
        return installed(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either of the two packages counts.
        return installed(context, "com.tencent.mobileqq", "com.tencent.tim");
    }

    public static boolean isSinaWeiBOClientAvailable(Context context) {
        return installed(context, "com.sina.weibo");
    }

    public static boolean isZhifuBoClientAvailable(Context context) {
        return installed(context, "com.eg.android.AlipayGphone");
    }
}
