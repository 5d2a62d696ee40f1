/*
 * Keeps a folder within limits the subclass sets. touch dates the used file now, lists its folder
 * oldest first and sums sizes and count. It then deletes from the oldest end until accept agrees
 * with the running totals. Synchronized, so two touches never prune at once.
 */
package com.drasarex.sdk.video.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A cache policy that keeps the most recently used files: a used file is marked as newest, and
 * the oldest files of its folder are deleted while the subclass does not accept the folder's
 * total size and count.
 */
public abstract class LruDiskUsage implements DiskUsage {

    protected abstract boolean accept(File file, long totalSize, int totalCount);

    @Override
    public synchronized void touch(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Marking it newest puts it at the end of the sorted list, so it is the last candidate.
        file.setLastModified(System.currentTimeMillis());
        File dir = file.getParentFile();
        File[] listed = dir == null ? null : dir.listFiles();
        if (listed == null) {
            return;
        }
        List<File> files = new ArrayList<>(Arrays.asList(listed));
        // Oldest first, so deletion starts with the least recently used files.
        files.sort(Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        int count = files.size();
        for (File f : files) {
            // Stops at the first file for which the totals are accepted. Example: files of 4, 3
            // and 2 MB, accepted at 6 MB or less: 9 is refused, the 4 MB file goes, and 5 is
            // accepted.
            if (accept(f, total, count)) {
                break;
            }
            // The touched file is kept even if the limit is still exceeded.
            if (f.equals(file)) {
                continue;
            }
            long length = f.length();
            // Totals drop only when the delete succeeds, so a file that cannot be removed still
            // counts.
            if (f.delete()) {
                total -= length;
                count--;
            }
        }
    }
}
