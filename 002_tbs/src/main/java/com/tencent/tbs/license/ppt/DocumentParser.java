/*
 * Sorts a document by its leading bytes and package entries before it is opened, and keeps an
 * encrypted OOXML package open between calls. parse fills fs and decryptor only in the encrypted
 * case, and checkPassword and decrypt then use them, so they work only after parse returned 2;
 * close drops both. A word-processing OOXML package is told from other ZIP packages by its
 * word/document.xml entry, and a binary 97-2003 document by its WordDocument stream.
 */
package com.tencent.tbs.license.ppt;

import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipFile;

/**
 * Looks into a document before it is opened, with Apache POI, and holds an encrypted one until its
 * password is given: parse says 0 for a Word OOXML package, 1 for a Word 97-2003 (OLE2) document,
 * 2 for an encrypted OOXML package and 4 for anything else; checkPassword verifies a password with
 * POI's Decryptor, and decrypt writes the decrypted package to a temp file whose name holds
 * ".d2xtmp" (DocxReaderImpl deletes such a file when it finishes).
 */
public class DocumentParser {
    /**
     * Open only while an encrypted package waits for its password; decrypt reads the encrypted
     * data from it.
     */
    private POIFSFileSystem fs;
    private Decryptor decryptor;

    public int parse(File file, String ext) throws Exception {
        // FileMagic reads the file's leading bytes to tell a ZIP package (OOXML) from an OLE2
        // compound file.
        FileMagic magic = FileMagic.valueOf(file);
        if (magic == FileMagic.OOXML) {
            try (ZipFile zip = new ZipFile(file)) {
                // A ZIP package without word/document.xml, such as a .pptx or .xlsx, gives 4; the
                // try closes the zip in both cases.
                return zip.getEntry("word/document.xml") != null ? 0 : 4;
            }
        }
        if (magic != FileMagic.OLE2) {
            return 4;
        }
        // Opened read-only. An encrypted OOXML package is stored as an OLE2 file with an
        // EncryptionInfo stream, so that entry is checked before WordDocument.
        POIFSFileSystem ole = new POIFSFileSystem(file, true);
        if (ole.getRoot().hasEntry("EncryptionInfo")) {
            fs = ole;
            // The file system is kept open here, not closed, because decrypt reads the encrypted
            // package from it after checkPassword.
            decryptor = Decryptor.getInstance(new EncryptionInfo(ole));
            return 2;
        }
        boolean word = ole.getRoot().hasEntry("WordDocument");
        // Unencrypted files are only inspected, so the file system is closed before 1 or 4 is
        // returned.
        ole.close();
        return word ? 1 : 4;
    }

    public boolean checkPassword(String password) {
        try {
            // False before parse has found an encrypted package, on a wrong password, and when POI
            // throws while checking.
            return decryptor != null && decryptor.verifyPassword(password);
        } catch (Exception e) {
            return false;
        }
    }

    /** The path of the decrypted copy, or null when it could not be written. */
    public String decrypt(String ext) {
        try {
            // With ext null or empty the copy ends in .docx, so the name is "doc", a random part,
            // then ".d2xtmp.docx".
            File out = File.createTempFile("doc", ".d2xtmp." + (ext == null || ext.isEmpty() ? "docx" : ext));
            try (InputStream in = decryptor.getDataStream(fs); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                // Copies in 8192-byte chunks until the stream ends; the try closes both streams
                // before the path is returned.
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
            }
            return out.getPath();
        } catch (Exception e) {
            // Any failure, including a call made before parse set up the decryptor, ends here with
            // a printed trace and null.
            e.printStackTrace();
            return null;
        }
    }

    public void close() {
        try {
            if (fs != null) {
                fs.close();
            }
        } catch (Exception ignored) {
        }
        // Cleared even when closing throws, so a later checkPassword returns false until parse
        // runs again.
        fs = null;
        decryptor = null;
    }
}
