/*
 * Keeps the AR screen's on-disk cache: UTF-8 reads and writes, recursive clearing and sizing, and
 * scoring of targets through the score table held by HiSceneOauth. A negative score is the delete
 * signal, so write(List) and write(id, -1) remove a target's picture, key and cached result
 * together. Non-negative scores go to the table only when it exists.
 */
package com.bradelix.utils;

import com.bradelix.utils.db.Score;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The AR screen's file cache: cached results and packages on disk, their total size, and the
 * removal of packages whose score dropped (the score table says which).
 */
public final class CacheFiles {
    private CacheFiles() {
    }

    /** Deletes everything under the folder (the folder stays). */
    public static void clear(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Subfolders are emptied first because File.delete fails on a folder that still has
            // entries; a null listing (missing or not a folder) does nothing.
            if (f.isDirectory()) {
                clear(f.getPath());
            }
            f.delete();
        }
    }

    /** Bytes in the folder and below. */
    public static int getSize(String dir) {
        long size = 0;
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getSize(f.getPath()) : f.length();
            }
        }
        // Summed as long and capped: a 3 GB cache reports 2147483647 instead of wrapping negative.
        return (int) Math.min(Integer.MAX_VALUE, size);
    }

    public static String read(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable file yields null, not an exception.
            return null;
        }
    }

    public static void saveString(String path, String content) {
        write(path, content);
    }

    public static void write(String path, String content) {
        try {
            File f = new File(path);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write errors are only printed, so callers are not told the file is absent.
            e.printStackTrace();
        }
    }

    /** Deletes the target pictures and cached results of the given scores' images. */
    public static void write(List<Score> scores) {
        if (scores == null) {
            return;
        }
        for (Score s : scores) {
            // -1 takes the delete branch of write(String, int).
            write(s.getImageId(), -1);
        }
    }

    /**
     * Records a use of a target: score 0 marks it recognised now; a negative score deletes its
     * picture, key and cached result.
     */
    public static void write(String id, int score) {
        if (score < 0) {
            new File(AppResourcePaths.getImagePath(id)).delete();
            new File(AppResourcePaths.getKeyPath(id)).delete();
            new File(AppResourcePaths.getCloudResultPath(id)).delete();
            return;
        }
        com.bradelix.net.HiSceneOauth oauth = com.bradelix.net.HiSceneOauth.getInstance();
        if (oauth.getScoreTableServer() != null) {
            oauth.getScoreTableServer().update(id, score);
        }
    }

    /** Gives the downloaded targets their starting score. */
    public static void update(String[] ids, int score) {
        com.bradelix.net.HiSceneOauth oauth = com.bradelix.net.HiSceneOauth.getInstance();
        // Without a score table nothing is recorded; the ids are dropped, not queued.
        if (oauth.getScoreTableServer() == null) {
            return;
        }
        for (String id : ids) {
            // Empty ids are skipped; every other id is inserted with the same starting score.
            if (!id.isEmpty()) {
                Score s = new Score();
                s.setImageId(id);
                s.setScore(score);
                oauth.getScoreTableServer().insert(s);
            }
        }
    }
}
