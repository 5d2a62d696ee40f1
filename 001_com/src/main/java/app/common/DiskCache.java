package app.common;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import app.util.Md5Utils;
import util.FileUtils;

/**
 * Files kept in one folder under a key (named by the key's MD5 and an extension), at most
 * maxSize bytes and maxCount files: past either, the least recently used go first.
 */
public class DiskCache {
    public interface Factory {
        DiskCache create(File dir, long maxSize, int maxCount);
    }

    public static final Factory factory = DiskCache::new;

    private final File dir;
    private final long maxSize;
    private final int maxCount;

    public DiskCache(File dir, long maxSize, int maxCount) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        dir.mkdirs();
    }

    private File fileOf(String key, String extension) {
        return new File(dir, Md5Utils.INSTANCE.md5(key) + extension);
    }

    /** The file kept under the key, or null. */
    public File getFile(String key) {
        return getFile(key, "");
    }

    public File getFile(String key, String extension) {
        File file = fileOf(key, extension);
        if (!file.isFile()) return null;
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /** Keeps a copy of src under the key; false if it can't be written. */
    public synchronized boolean putFile(String key, String extension, File src) {
        boolean ok = FileUtils.copyFile(src, fileOf(key, extension), () -> true);
        trim();
        return ok;
    }

    private void trim() {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) size += f.length();
        int count = files.length;
        for (File f : files) {
            if (size <= maxSize && count <= maxCount) break;
            size -= f.length();
            count--;
            f.delete();
        }
    }
}
