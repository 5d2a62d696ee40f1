package com.drasarex.sdk.video.file;

import java.io.File;

/**
 * Absent cache implementation.
 * Calling method {@link #touch(java.io.File)} do nothing.
 *
 */
public class UnlimitedDiskUsage implements DiskUsage {

    /**
     * Records nothing, so this policy never limits the cache.
     */
    @Override
    public void touch(File file) {
        // do nothing
    }
}
