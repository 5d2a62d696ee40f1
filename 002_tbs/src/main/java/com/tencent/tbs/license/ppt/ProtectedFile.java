/*
 * Reads just enough of an OLE2 Word file to tell whether it is password-protected and to test a
 * password. The constructor opens the container read-only, reads the start of the WordDocument
 * stream and takes three flag bits from the 16-bit little-endian word at offset 0x0A.
 * checkPassword then uses the table-stream bit to pick "0Table" or "1Table" and hands that
 * stream's leading bytes to POI's EncryptionInfo. close releases the container, and after it
 * checkPassword on an encrypted file returns false.
 */
package com.tencent.tbs.license.ppt;

import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.util.IOUtils;
import org.apache.poi.util.LittleEndian;
import org.apache.poi.util.LittleEndianInputStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

/**
 * A Word 97-2003 (OLE2) document, read only as far as its protection: valid when the file is an
 * OLE2 container with a WordDocument stream; encrypted when its file information block says so
 * (fEncrypted); checkPassword verifies a password against the RC4 encryption header at the start
 * of its table stream, with POI's Decryptor. ReaderEngine reads the document's text.
 */
public class ProtectedFile {
    public boolean valid = false;
    private boolean encrypted = false;
    private boolean obfuscated = false;
    private POIFSFileSystem fs;
    private int tableStream;

    public ProtectedFile(File file) {
        try {
            // Opened read-only, and kept open for checkPassword until close is called.
            fs = new POIFSFileSystem(file, true);
            DirectoryNode root = fs.getRoot();
            if (root.hasEntry("WordDocument")) {
                byte[] fib;
                try (InputStream in = root.createDocumentInputStream("WordDocument")) {
                    // Only 32 bytes are needed, because the flags word at 0x0A lies well inside
                    // them.
                    fib = IOUtils.toByteArray(in, 32);
                }
                int flags = LittleEndian.getUShort(fib, 0x0A);
                encrypted = (flags & 0x0100) != 0;
                obfuscated = (flags & 0x8000) != 0;
                // For example, flags 0x0300 gives encrypted true and tableStream 1, so
                // checkPassword reads "1Table".
                tableStream = (flags & 0x0200) != 0 ? 1 : 0;
                valid = true;
            }
        } catch (Exception e) {
            // Any failure, such as a file that is not an OLE2 container, leaves the file invalid.
            valid = false;
        }
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean checkPassword(String password) {
        if (!encrypted) {
            return true;
        }
        if (obfuscated || fs == null) {
            return false;
        }
        try (InputStream in = fs.getRoot().createDocumentInputStream(tableStream + "Table")) {
            // At most 4096 bytes, or fewer if the stream reports fewer available, are enough for
            // the encryption header.
            byte[] header = IOUtils.toByteArray(in, Math.min(in.available(), 4096));
            EncryptionInfo info = new EncryptionInfo(
                    new LittleEndianInputStream(new ByteArrayInputStream(header)), EncryptionMode.cryptoAPI);
            return info.getDecryptor().verifyPassword(password);
        } catch (Exception e) {
            return false;
        }
    }

    public void close() {
        try {
            if (fs != null) {
                fs.close();
            }
        } catch (Exception ignored) {
        }
        fs = null;
    }
}
