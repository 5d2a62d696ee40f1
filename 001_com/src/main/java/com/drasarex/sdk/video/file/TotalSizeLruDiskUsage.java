package com.drasarex.sdk.video.file;

import java.io.File;

/**
 * Cache implementation.
 * Cache is considered as limited if total cache size exceed specified value.
 *
 */
public class TotalSizeLruDiskUsage extends LruDiskUsage {

    private final long maxSize;

    /**
     * Constructor.
     *
     * @param maxSize Max cache size in bytes. Must be positive number.
     */
    public TotalSizeLruDiskUsage(long maxSize) {
        // Zero is rejected as well as negative sizes.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    protected boolean accept(File file, long totalSize, int totalCount) {
        // Acceptable while total bytes stay at or under maxSize; the file count is ignored.
        return totalSize <= maxSize;
    }
}
