/*
 * Loads a presentation with Apache POI into a page size and, for each slide, the text shapes to
 * draw, and holds an encrypted package between open and a password. open picks the reading path
 * from the file's leading bytes. For an encrypted package it keeps the file system and returns
 * PASSWORD_REQUIRED; checkPassword keeps a Decryptor once a password verifies, and reset reads the
 * decrypted stream into the pages. Methods that touch the shared state are synchronized, and
 * errors are reported through lastMessage rather than thrown.
 */
package com.tencent.tbs.license.ppt;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.xslf.usermodel.XMLSlideShow;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the presentation reader's native document engine (loaded through NativeLibLoader,
 * not in this tree). It reads the file with Apache POI: a .pptx with XMLSlideShow, a PowerPoint
 * 97-2003 .ppt with HSLFSlideShow (an encrypted .ppt is not read: UNSUPPORTED_FORMAT); an encrypted
 * OOXML file (an OLE2 file holding EncryptionInfo) waits for checkPassword, and reset() then reads
 * the decrypted copy; anything else is UNSUPPORTED_FORMAT. It keeps the page size (points), the
 * page count and each slide's text shapes with their anchors.
 */
public class PptDocument {

    /** One text shape of a slide: its text, its anchor on the page (points) and its font size. */
    static class TextBox {
        final String text;
        final float x;
        final float y;
        final float width;
        final float height;
        final float fontSize;

        /**
         * Converts the anchor's doubles to floats once, so the box holds no POI object after the
         * slide show is closed.
         */
        TextBox(String text, Rectangle2D anchor, float fontSize) {
            this.text = text;
            this.x = (float) anchor.getX();
            this.y = (float) anchor.getY();
            this.width = (float) anchor.getWidth();
            this.height = (float) anchor.getHeight();
            this.fontSize = fontSize;
        }
    }

    /**
     * The font size used when no run of a shape sets one.
     */
    private static final float DEFAULT_FONT_SIZE = 18f;

    /**
     * Holds the last failure text: open clears it, and open's catch blocks, checkPassword, reset
     * and release set it.
     */
    public String lastMessage;
    private final NativeLibLoader loader;
    private final PptReader reader;
    /**
     * One list per slide, in slide order, holding that slide's non-blank text shapes.
     */
    private final List<List<TextBox>> pages = new ArrayList<>();
    private int pageWidth;
    private int pageHeight;
    /**
     * Set by a successful read and cleared by release.
     */
    private boolean loaded;
    /**
     * Kept open from open to release while the package waits for a password.
     */
    private POIFSFileSystem encrypted;
    private Decryptor decryptor;

    public PptDocument(NativeLibLoader loader, PptReader reader) {
        this.loader = loader;
        this.reader = reader;
    }

    public synchronized ResultCode open(String path) {
        // Drops any earlier document and closes a waiting encrypted file before the new one is
        // read.
        release();
        lastMessage = null;
        // prepareToCheckMagic wraps the stream so FileMagic can peek at its first bytes and the
        // same stream can then be read from its start.
        try (InputStream in = FileMagic.prepareToCheckMagic(new FileInputStream(path))) {
            FileMagic magic = FileMagic.valueOf(in);
            if (magic == FileMagic.OOXML) {
                // An OOXML package is read as a .pptx.
                return read(in);
            }
            if (magic == FileMagic.OLE2) {
                POIFSFileSystem fs = new POIFSFileSystem(in);
                // An OLE2 file with EncryptionInfo is an encrypted OOXML package. The file system
                // is kept, not closed, for checkPassword and reset.
                if (fs.getRoot().hasEntry("EncryptionInfo")) {
                    encrypted = fs;
                    return ResultCode.PASSWORD_REQUIRED;
                }
                // Any other OLE2 file is read as a binary 97-2003 slide show, which the try closes
                // once read returns.
                try (HSLFSlideShow show = new HSLFSlideShow(fs)) {
                    return read(show);
                }
            }
            // Any other magic, e.g. PDF, is reported by name in lastMessage.
            lastMessage = "not a presentation: " + magic;
            return ResultCode.UNSUPPORTED_FORMAT;
        } catch (IOException e) {
            lastMessage = String.valueOf(e);
            return ResultCode.ERROR;
        } catch (RuntimeException e) {
            // POI reads the package but not as a presentation (a docx, a broken part).
            lastMessage = String.valueOf(e);
            // Pages read before the failure are dropped, so a half-read deck does not stay loaded.
            release();
            return ResultCode.UNSUPPORTED_FORMAT;
        }
    }

    public synchronized boolean checkPassword(String password) {
        // Nothing is checked without a waiting encrypted file or with a null password.
        if (encrypted == null || password == null) {
            return false;
        }
        try {
            // A new Decryptor is made for every attempt, and only one that verifies replaces the
            // kept one, so a wrong password after a right one leaves the right one in place.
            Decryptor d = Decryptor.getInstance(new EncryptionInfo(encrypted));
            if (d.verifyPassword(password)) {
                decryptor = d;
                return true;
            }
        } catch (IOException | GeneralSecurityException e) {
            // A reading or crypto failure counts as a wrong password; its text is kept.
            lastMessage = String.valueOf(e);
        }
        return false;
    }

    /** Reads the document again from the decrypted copy, once checkPassword has accepted one. */
    public synchronized void reset() {
        // reset needs both the open encrypted file and an accepted password; without them it only
        // sets lastMessage.
        if (decryptor == null || encrypted == null) {
            lastMessage = "no password checked";
            return;
        }
        // The pages are cleared first, so a failed read leaves no slides from before.
        pages.clear();
        // getDataStream yields the decrypted OOXML package, which is then read like an unencrypted
        // .pptx.
        try (InputStream in = decryptor.getDataStream(encrypted)) {
            read(in);
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            lastMessage = String.valueOf(e);
            // On failure the pages stay empty and loaded keeps whatever value it had.
            pages.clear();
        }
    }

    /**
     * Opens the stream as an OPC package and reads it as a .pptx. An invalid package becomes an
     * IOException, which open reports as ERROR.
     */
    private ResultCode read(InputStream in) throws IOException {
        OPCPackage pkg;
        try {
            pkg = OPCPackage.open(in);
        } catch (org.apache.poi.openxml4j.exceptions.InvalidFormatException e) {
            throw new IOException(e);
        }
        try {
            return read(new XMLSlideShow(pkg));
        } finally {
            // revert closes the package without writing anything back, once the slides have been
            // read.
            pkg.revert();
        }
    }

    /**
     * Serves both formats through POI's common slide-show interfaces. It appends to pages, so
     * every caller clears them first (open through release, reset directly).
     */
    private ResultCode read(SlideShow<?, ?> show) {
        // The page size in whole points, from POI's Dimension.
        Dimension size = show.getPageSize();
        pageWidth = size.width;
        pageHeight = size.height;
        for (Slide<?, ?> slide : show.getSlides()) {
            List<TextBox> boxes = new ArrayList<>();
            for (Shape<?, ?> shape : slide.getShapes()) {
                if (shape instanceof TextShape) {
                    TextShape<?, ?> textShape = (TextShape<?, ?>) shape;
                    String text = textShape.getText();
                    // Shapes with no text, or only whitespace, are left out.
                    if (text != null && !text.trim().isEmpty()) {
                        boxes.add(new TextBox(text, textShape.getAnchor(), fontSize(textShape)));
                    }
                }
            }
            // Every slide adds a list, even an empty one, so the page count equals the slide
            // count.
            pages.add(boxes);
        }
        loaded = true;
        return ResultCode.OK;
    }

    /**
     * Takes the first run that has an explicit size, searching paragraphs in order; a shape whose
     * runs set none gets 18.
     */
    private static float fontSize(TextShape<?, ?> shape) {
        for (org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph : shape.getTextParagraphs()) {
            for (TextRun run : paragraph.getTextRuns()) {
                Double size = run.getFontSize();
                if (size != null) {
                    return size.floatValue();
                }
            }
        }
        return DEFAULT_FONT_SIZE;
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    public synchronized int getPageCount() {
        return pages.size();
    }

    public synchronized int getPageWidth() {
        return pageWidth;
    }

    public synchronized int getPageHeight() {
        return pageHeight;
    }

    /** The text shapes of page {@code index}. */
    synchronized List<TextBox> getPage(int index) {
        // An index outside 0 to count - 1 gives an empty list instead of throwing.
        return index >= 0 && index < pages.size() ? pages.get(index) : Collections.<TextBox>emptyList();
    }

    public synchronized void release() {
        loaded = false;
        pages.clear();
        decryptor = null;
        // Closing the waiting file ends any pending password step; a failure to close is kept in
        // lastMessage.
        if (encrypted != null) {
            try {
                encrypted.close();
            } catch (IOException e) {
                lastMessage = String.valueOf(e);
            }
            encrypted = null;
        }
    }

    /**
     * Same as release; it needs no synchronized of its own, because release is synchronized.
     */
    public void close() {
        release();
    }
}
