/*
 * Builds every cache and resource path from one root folder on external storage. Target pictures
 * and their keys live together in cache/targets, JSON results and materials in their own
 * subfolders, and makeDirs creates the whole tree.
 */
package com.bradelix.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the AR screen keeps its files: recognition packages (target pictures and their keys),
 * cached cloud results, widget resources and downloaded videos, all under one root folder on
 * external storage.
 */
public final class AppResourcePaths {
    /**
     * Computed once at class load, and the derived folders below copy the value then, so assigning
     * rootDir later moves none of them.
     */
    public static String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "HiAR" + File.separator;
    public static String rootPath = rootDir;
    public static String cacheDir = rootDir + "cache" + File.separator;
    public static String arResourceRoot = rootDir + "arresource" + File.separator;
    public static String recoResourceRoot = rootDir + "recoresource" + File.separator;

    private AppResourcePaths() {
    }

    /** The folder of target pictures that the tracker loads ('@hiscene_' + id + '.jpg'). */
    public static String getBaseDir() {
        return cacheDir + "targets";
    }

    public static String getTargetsDir() {
        return getBaseDir();
    }

    public static String getImagePath(String id) {
        // For id 42 this is <root>cache/targets/@hiscene_42.jpg; getKeyPath appends .key to the
        // same name.
        return getBaseDir() + File.separator + "@hiscene_" + id + ".jpg";
    }

    public static String getKeyPath(String id) {
        return getBaseDir() + File.separator + "@hiscene_" + id + ".jpg.key";
    }

    /** The cached cloud recognition result of a material id. */
    public static String getCloudResultPath(String id) {
        return cacheDir + "results" + File.separator + id + ".json";
    }

    /** The cached material description of a material id. */
    public static String getPath(String id) {
        return cacheDir + "materials" + File.separator + id + ".json";
    }

    /** Makes the folders. */
    static void makeDirs() {
        for (String d : new String[] {rootDir, cacheDir, arResourceRoot, recoResourceRoot,
                getBaseDir(), cacheDir + "results", cacheDir + "materials", rootDir + "temp"}) {
            // mkdirs returns false for a folder that already exists; the result is ignored, so a
            // failure shows up only when files are written.
            new File(d).mkdirs();
        }
    }
}
