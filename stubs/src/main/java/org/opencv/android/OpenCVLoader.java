package org.opencv.android;

/**
 * Stands in for OpenCV's Android loader: on the JVM the native library comes from the
 * org.openpnp:opencv jar (linux x86_64 and arm64), loaded once.
 */
public class OpenCVLoader {
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable t) {
                return false;
            }
        }
        return true;
    }
}
