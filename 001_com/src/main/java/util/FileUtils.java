/*
 * Handles local files with java.io. writeStream is the one place bytes reach a file; copyFile,
 * writeText, the aliases and moveFile's unpacking all pass through it after prepareFile. delete
 * and size walk folders recursively. Failures come back as false or null; only moveFile declares
 * IOException. downloadImage is the one asynchronous method, running the image cache lookup on an
 * RxJava io thread.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.cache.CacheDirs;
import imageloader.ImageLoader;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Files: copy, move, delete, measure, read and write text and streams. */
public final class FileUtils {
    /** Asked before a copy replaces an existing target. */
    public interface Callback {
        boolean shouldOverwrite();
    }

    private FileUtils() {
    }

    /** Makes the file's folder and removes an old file of that name. */
    public static void prepareFile(File file) {
        File parent = file.getParentFile();
        // When the folder can't be made, opening the file in writeStream then fails and it returns
        // false.
        if (parent != null && !parent.exists()) parent.mkdirs();
        if (file.exists()) file.delete();
    }

    public static boolean copyFile(File src, File dst, Callback callback) {
        if (src == null || !src.isFile()) return false;
        // An existing target is replaced only when a callback is given and agrees. With a null
        // callback the copy is refused and false is returned.
        if (dst.exists() && (callback == null || !callback.shouldOverwrite())) return false;
        try (InputStream in = new FileInputStream(src)) {
            return writeStream(dst, in);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(String src, String dst, Callback callback) {
        return copyFile(new File(src), new File(dst), callback);
    }

    /** Writes the stream to the file (closing neither); false on an error. */
    public static boolean writeStream(File file, InputStream in) {
        prepareFile(file);
        try (OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1. An error midway leaves a partial file
            // and returns false.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean writeToFile(File file, InputStream in) {
        return writeStream(file, in);
    }

    public static boolean copyToFile(File file, InputStream in) {
        return writeStream(file, in);
    }

    /**
     * Puts the file's content into the folder: a zip archive (a downloaded bundle) is unpacked
     * there and removed; any other file is moved in.
     */
    public static void moveFile(File file, File dir) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("can't make " + dir);
        // Every file is first read as a zip archive. A file that is not one, or an empty archive,
        // yields no first entry and is moved whole instead.
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new FileInputStream(file))) {
            java.util.zip.ZipEntry entry = zip.getNextEntry();
            if (entry != null) {
                // Entries are resolved against the folder's canonical path. Any entry whose path
                // leaves the folder, such as ../x, stops the unpacking with an IOException.
                String root = dir.getCanonicalPath() + File.separator;
                for (; entry != null; entry = zip.getNextEntry()) {
                    File target = new File(dir, entry.getName());
                    if (!target.getCanonicalPath().startsWith(root)) throw new IOException("bad entry " + entry.getName());
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else if (!writeStream(target, zip)) {
                        throw new IOException("can't write " + target);
                    }
                }
                // The archive is removed only after every entry has been written.
                file.delete();
                return;
            }
        }
        // Reached after the zip stream is closed, so the file is no longer open when it is
        // renamed. A target equal to the file is left in place.
        File target = new File(dir, file.getName());
        if (!target.equals(file) && !file.renameTo(target)) throw new IOException("can't move " + file);
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean delete(File file) {
        // A null or missing file counts as deleted.
        if (file == null || !file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            // Children are deleted first because a folder must be empty to delete. A child that
            // fails shows up as the folder's own delete returning false.
            for (File child : children) delete(child);
        }
        return file.delete();
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    /** Bytes in a file, or in a folder and all below it. */
    public static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            // Sums files recursively: a folder holding files of 10 and 20 bytes and an empty
            // subfolder gives 30.
            for (File child : children) total += size(child);
        }
        return total;
    }

    public static long getFileSize(String path) {
        return size(new File(path));
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static String readText(File file) {
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the length at open. The loop fills it or stops at end of
            // file, and only the off bytes actually read are decoded as UTF-8.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0, n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) != -1) off += n;
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeText(File file, String text) {
        return writeStream(file, new java.io.ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The local copy of a policy page (privacy policy, user agreement) of that name. */
    public static File getPrivacyFile(String name) {
        return new File(CacheDirs.getPrivacyDir(), name);
    }

    /**
     * The picture at the URL, fetched (or taken from the image cache) off the main thread; none
     * when it can't be fetched (an empty URL: a start without a boot advert).
     */
    public static Observable<File> downloadImage(String url) {
        // The Maybe completes empty when getCacheFile returns null, so subscribers get no item and
        // no error. An exception in the lookup arrives as onError on the main thread.
        return Maybe.fromCallable(() -> ImageLoader.getInstance().getCacheFile(url)).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
