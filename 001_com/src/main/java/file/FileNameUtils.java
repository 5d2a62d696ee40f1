/*
 * Names cached files after their content. md5 reads the whole file in chunks of 8192 bytes, feeds
 * them to an MD5 digest and writes each of the 16 result bytes as two hex digits, giving a
 * 32-character name.
 */
package file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names for cached files.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** The MD5 of the file's bytes as lower-case hex; "" when it can't be read. */
    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x turns each byte into two lower-case digits, a negative byte included: -1
                // becomes "ff" and 10 becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            // A missing or unreadable file throws an IOException, which is caught here, so callers
            // get "" rather than an exception.
            return "";
        }
    }
}
