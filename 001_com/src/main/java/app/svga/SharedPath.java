/*
 * Every call returns the one shared Path created at class load.
 */
package app.svga;

import android.graphics.Path;

public abstract class SharedPath {
    private static final Path sharedPath = new Path();

    public static final Path getSharedPath() {
        return sharedPath;
    }
}
