/*
 * A lazily created singleton that fixes two folders on external storage: the cache folder and,
 * inside it, the images folder, which has one subfolder per issue date. getImagePath turns a
 * picture address into a flat file name inside a date folder. Only getCacheFolder creates anything
 * on disk; the date folders are not made here.
 */
package com.quavanix.ebook.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the downloaded issues go: a folder per issue date under EXTRNAL_BITMAP_PATH, one file per
 * picture address. The cache folder holds them all.
 */
public class FileUtil {
    private static FileUtil instance;
    private final File cacheFolder;
    public final File EXTRNAL_BITMAP_PATH;

    private FileUtil() {
        cacheFolder = new File(Environment.getExternalStorageDirectory(), "quavanix");
        EXTRNAL_BITMAP_PATH = new File(cacheFolder, "images");
    }

    /**
     * synchronized, so two threads calling at once still share a single instance.
     */
    public static synchronized FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    public File getCacheFolder() {
        // Called on every request, so the folder exists whenever storage allows; a folder that
        // already exists is left as it is.
        cacheFolder.mkdirs();
        return cacheFolder;
    }

    public File getQuavaNixFolder(String date) {
        return new File(EXTRNAL_BITMAP_PATH, String.valueOf(date));
    }

    /** The file of a picture of the issue of date: its address without the scheme, as a file name. */
    public String getImagePath(String date, String imageUrl) {
        String name = String.valueOf(imageUrl).replaceFirst("^\\w+://", "").replaceAll("[^\\w.-]", "_");
        return new File(getQuavaNixFolder(date), name).getPath();
    }

    /** Deletes the file, or the folder with all it holds. */
    public void delete(File file) {
        // Children are deleted first because File.delete does not remove a folder that still holds
        // files; a plain file has no children and is deleted at once.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
