/*
 * One shared instance holds the root. Each getter builds a folder path under root plus "drasarex"
 * and makes the folder before it returns it, so callers can write into it at once. initRootPath
 * should run before the getters, since they read the root it sets.
 */
package com.drasarex.sdk.utils;

import java.io.File;

/**
 * Where the AR SDK keeps its files: one folder per kind under a root the app sets (its cache
 * folder). The folders are made on first use.
 */
public class FilePath {
    /**
     * Made lazily; the synchronized accessor keeps two threads from creating two instances.
     */
    private static FilePath instance;
    private String root = "";

    public static synchronized FilePath Instance() {
        if (instance == null) {
            instance = new FilePath();
        }
        return instance;
    }

    public void initRootPath(String rootPath) {
        // Adds a separator only when it is missing, so "/cache" and "/cache/" both become
        // "/cache/".
        root = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
    }

    private String dir(String name) {
        String path = root + "drasarex" + File.separator + name + File.separator;
        // Runs on every call and makes any missing parents; an existing folder is left as it is.
        // Example: root "/cache/" and "img" give "/cache/drasarex/img/".
        new File(path).mkdirs();
        return path;
    }

    public String getGamePath() {
        return dir("game");
    }

    public String getCrashInfoPath() {
        return dir("crash");
    }

    public String getImgPath() {
        return dir("img");
    }

    public String getJsonPath() {
        return dir("json");
    }

    public String getKeyPath() {
        return dir("key");
    }

    public String getModelPath() {
        return dir("model");
    }

    public String getMusicPath() {
        return dir("music");
    }

    public String getTempPath() {
        return dir("temp");
    }

    public String getVideoPath() {
        return dir("video");
    }
}
