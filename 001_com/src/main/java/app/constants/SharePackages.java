/*
 * Lists the package names a QQ or Qzone share may go through. The three public fields all point to
 * one array object.
 */
package app.constants;

/** The QQ apps a share to QQ or Qzone can go through (any one of them installed will do). */
public final class SharePackages {
    public static final String[] QQ_PACKAGES = {
            "com.tencent.mobileqq", "com.tencent.tim", "com.tencent.qqlite", "com.tencent.minihd.qq"};
    /**
     * These fields are aliases of QQ_PACKAGES, not copies, so writing an element through any of
     * the three names changes what all of them read.
     */
    public static final String[] appPackages = QQ_PACKAGES;
    public static final String[] packages = QQ_PACKAGES;

    private SharePackages() {
    }
}
