/*
 * Decides whether a file changed within the last two minutes, through one shared instance; a null
 * or missing file counts as not recent.
 */
package com.quavanix.ebook.share;

import java.io.File;

public final class RecentFileChecker {

    public static final RecentFileChecker INSTANCE = new RecentFileChecker();


    public static final long TWO_MINUTES = (long) (2 * 60 * 1000);

    private RecentFileChecker() {

    }


    public boolean isRecentlyModified(File file) {

        if (file == null) {

            return false;

        }

        if (file.exists()) {

            long lastModifiedTime = file.lastModified();

            // Strictly less: a file 120,000 ms old is not recent.
            return System.currentTimeMillis() - lastModifiedTime < TWO_MINUTES;

        }

        return false;

    }


}
