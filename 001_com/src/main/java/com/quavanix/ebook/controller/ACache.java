/*
 * Stores text values as files under the app's cache folder, one file per key, named by the key's
 * hash code. Each file holds an expiry time in milliseconds, a newline, and then the value. put
 * without a time writes Long.MAX_VALUE so the value never runs out, and getAsString checks the
 * time before it returns anything.
 */
package com.quavanix.ebook.controller;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The older screens' answer cache: a text per key, in a file of the app's cache folder, kept for
 * good or for a number of seconds (the time it runs out comes first in the file).
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, String value) {
        write(key, Long.MAX_VALUE, value);
    }

    /** Kept for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        // For example, a saveTime of 60 stores the current time plus 60000 ms; the long multiplier
        // keeps large times from overflowing an int.
        write(key, System.currentTimeMillis() + saveTime * 1000L, value);
    }

    /** The text kept under key, or null when there is none or its time has run out. */
    public String getAsString(String key) {
        File f = file(key);
        try {
            String kept = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            int nl = kept.indexOf('\n');
            if (System.currentTimeMillis() > Long.parseLong(kept.substring(0, nl))) {
                f.delete();
                return null;
            }
            return kept.substring(nl + 1);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void write(String key, long until, String value) {
        try {
            Files.write(file(key).toPath(), (until + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
