package com.tencent.tbs.license.ppt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;

import org.apache.poi.hssf.record.crypto.Biff8EncryptionKey;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Stands in for the reader's native document engine (not in this tree). It reads a Word OOXML
 * document's paragraphs with Apache POI (XWPFDocument; a Word 97-2003 .doc with HWPFDocument, a
 * protected one with its password), or a text file's lines, lays them out on
 * pages of the document's page size (12 pt text, 1 inch margins) and shows them in ReaderView.
 * Edits (text, breaks, pictures, deletion, paragraph style) change its list of paragraphs, with
 * undo and redo, and save writes the list back as a docx.
 */
public class ReaderEngine {
    private static final float DEFAULT_WIDTH = 595.3f, DEFAULT_HEIGHT = 841.9f, MARGIN = 72f, TEXT_SIZE = 12f;

    /** One paragraph of the document: its text, or a picture's path, and its style name. */
    static class Paragraph {
        String text;
        String picture;
        String style;

        Paragraph(String text, String picture, String style) {
            this.text = text;
            this.picture = picture;
            this.style = style;
        }

        Paragraph copy() {
            return new Paragraph(text, picture, style);
        }
    }

    /** The laid-out document as the view reads it: the paragraphs and the page each one starts on. */
    public static class PageAdapter {
        final List<Paragraph> paragraphs = new ArrayList<>();
        int[] pageOf = new int[0];
        int selected = -1;

        public int getCount() {
            return paragraphs.size();
        }
    }

    private final ReaderContext context;
    private final DocxReaderImpl reader;
    private final PageAdapter adapter = new PageAdapter();
    private final Deque<List<Paragraph>> undo = new ArrayDeque<>(), redo = new ArrayDeque<>();
    private List<Paragraph> editStart;
    private ReaderView readerView;
    private String title = "";
    private String resultText = "";
    private String findText;
    private float pageWidth = DEFAULT_WIDTH, pageHeight = DEFAULT_HEIGHT;
    private int pageCount;
    private boolean modified;

    private final GestureDetector.SimpleOnGestureListener gestureHandler = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            context.getCallback().onSingleTap((int) e.getX(), (int) e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (context.isDoubleTapOrLongPressEnabled() && readerView != null) {
                select(readerView.paragraphAt((int) e.getY()));
            }
        }
    };

    public ReaderEngine(ReaderContext context, DocxReaderImpl reader) {
        this.context = context;
        this.reader = reader;
    }

    public PageAdapter getPageAdapter() {
        return adapter;
    }

    public GestureDetector.OnGestureListener getGestureHandler() {
        return gestureHandler;
    }

    public void setReaderView(ReaderView readerView) {
        this.readerView = readerView;
    }

    /** Reads the document and shows it; 0 when it opened, 1 when it could not be read. */
    public int open(String path, int type) {
        List<Paragraph> read = new ArrayList<>();
        try {
            if (type == FileTypes.OOXML) {
                try (InputStream in = new FileInputStream(path); XWPFDocument doc = new XWPFDocument(in)) {
                    for (XWPFParagraph p : doc.getParagraphs()) {
                        read.add(new Paragraph(p.getText(), null, p.getStyle()));
                    }
                    readPageSize(doc);
                    String t = doc.getProperties().getCoreProperties().getTitle();
                    title = t != null && !t.isEmpty() ? t : baseName(path);
                }
            } else if (type == FileTypes.OLE2) {
                try (InputStream in = new FileInputStream(path); HWPFDocument doc = new HWPFDocument(in)) {
                    Range range = doc.getRange();
                    for (int i = 0; i < range.numParagraphs(); i++) {
                        read.add(new Paragraph(Range.stripFields(range.getParagraph(i).text()).replaceAll("[\\r\\u0007]+$", ""), null, null));
                    }
                    String t = doc.getSummaryInformation() != null ? doc.getSummaryInformation().getTitle() : null;
                    title = t != null && !t.isEmpty() ? t : baseName(path);
                }
            } else if (type == FileTypes.TEXT) {
                for (String line : new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).split("\r?\n")) {
                    read.add(new Paragraph(line, null, null));
                }
                title = baseName(path);
            } else {
                context.setOpenFailed(true);
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            context.setOpenFailed(true);
            return 1;
        }
        synchronized (adapter) {
            adapter.paragraphs.clear();
            adapter.paragraphs.addAll(read);
            adapter.selected = -1;
            undo.clear();
            redo.clear();
            modified = false;
            layout();
        }
        if (context.isClosing()) {
            return 1;
        }
        context.getCallback().requestUpdate();
        context.getCallback().notifyResult(OpenResultCode.OK);
        context.getCallback().onOpenFinished();
        return 0;
    }

    /** A protected Word 97-2003 document after its password was checked, read with that password. */
    public void open(String path, String password) {
        Biff8EncryptionKey.setCurrentUserPassword(password);
        try {
            open(path, context.getFileType());
        } finally {
            Biff8EncryptionKey.setCurrentUserPassword(null);
        }
    }

    private void readPageSize(XWPFDocument doc) {
        CTSectPr sect = doc.getDocument().getBody().getSectPr();
        if (sect != null && sect.getPgSz() != null && sect.getPgSz().getW() instanceof Number) {
            pageWidth = ((Number) sect.getPgSz().getW()).floatValue() / 20f;
            pageHeight = ((Number) sect.getPgSz().getH()).floatValue() / 20f;
        }
    }

    private static String baseName(String path) {
        String name = new File(path).getName();
        int dot = name.indexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Places the paragraphs on pages by their line count at 12 pt in the text area. */
    private void layout() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(TEXT_SIZE);
        int width = (int) (pageWidth - 2 * MARGIN);
        float lineHeight = TEXT_SIZE * 1.2f, used = 0, room = pageHeight - 2 * MARGIN;
        int page = 0;
        adapter.pageOf = new int[adapter.paragraphs.size()];
        for (int i = 0; i < adapter.paragraphs.size(); i++) {
            Paragraph p = adapter.paragraphs.get(i);
            float height = p.picture != null ? room / 2
                    : Math.max(1, StaticLayout.Builder.obtain(p.text, 0, p.text.length(), paint, width).build().getLineCount()) * lineHeight;
            if (used > 0 && used + height > room) {
                page++;
                used = 0;
            }
            adapter.pageOf[i] = page;
            used += height;
        }
        pageCount = adapter.paragraphs.isEmpty() ? 0 : page + 1;
        context.setPageCount(pageCount);
    }

    public void release() {
        synchronized (adapter) {
            adapter.paragraphs.clear();
            adapter.pageOf = new int[0];
        }
        readerView = null;
    }

    public void setMode(boolean fitScreen) {
        context.setFitScreen(fitScreen);
        context.getCallback().requestUpdate();
    }

    public String getResultText() {
        return resultText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEmptyFile() {
        for (Paragraph p : adapter.paragraphs) {
            if (p.picture != null || !p.text.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isDocumentTop() {
        return readerView == null || readerView.getScrollY() == 0;
    }

    // ---- selection and find ----

    private void select(int index) {
        adapter.selected = index;
        resultText = index >= 0 && index < adapter.paragraphs.size() && adapter.paragraphs.get(index).text != null
                ? adapter.paragraphs.get(index).text : "";
        if (readerView != null && index >= 0) {
            context.runOnUiThread(() -> readerView.showParagraph(index));
        }
        context.getCallback().requestUpdate();
    }

    public void find(String text) {
        findText = text;
        adapter.selected = -1;
        findNext();
    }

    public void findNext() {
        findFrom(adapter.selected + 1, 1);
    }

    public void findPrevious() {
        findFrom(adapter.selected - 1, -1);
    }

    private void findFrom(int start, int step) {
        if (findText == null || findText.isEmpty()) {
            return;
        }
        for (int i = start; i >= 0 && i < adapter.paragraphs.size(); i += step) {
            String t = adapter.paragraphs.get(i).text;
            if (t != null && t.contains(findText)) {
                select(i);
                return;
            }
        }
    }

    // ---- editing ----

    /** Editing begins: the document as it is now is what exitEdit(false) goes back to. */
    public void enterEditMode() {
        editStart = snapshot();
    }

    public void leaveEditMode() {
        editStart = null;
    }

    public void commitEdit() {
        editStart = snapshot();
    }

    /** Leaves editing; without keep the document goes back to how it was when editing began. */
    public void exitEdit(boolean keep) {
        if (!keep && editStart != null) {
            change(() -> restore(editStart));
        }
        editStart = null;
    }

    private List<Paragraph> snapshot() {
        List<Paragraph> copy = new ArrayList<>();
        for (Paragraph p : adapter.paragraphs) {
            copy.add(p.copy());
        }
        return copy;
    }

    private void restore(List<Paragraph> state) {
        adapter.paragraphs.clear();
        for (Paragraph p : state) {
            adapter.paragraphs.add(p.copy());
        }
        adapter.selected = Math.min(adapter.selected, adapter.paragraphs.size() - 1);
    }

    private int cursor() {
        return adapter.selected >= 0 ? adapter.selected : adapter.paragraphs.size() - 1;
    }

    private void change(Runnable edit) {
        synchronized (adapter) {
            undo.push(snapshot());
            redo.clear();
            edit.run();
            modified = true;
            layout();
        }
        context.getCallback().requestUpdate();
    }

    public void insertText(String text) {
        change(() -> {
            int at = cursor();
            if (at < 0 || adapter.paragraphs.get(at).picture != null) {
                adapter.paragraphs.add(at + 1, new Paragraph(text, null, null));
                adapter.selected = at + 1;
            } else {
                adapter.paragraphs.get(at).text += text;
            }
        });
    }

    public void insertBreak() {
        change(() -> {
            int at = cursor();
            adapter.paragraphs.add(at + 1, new Paragraph("", null, null));
            adapter.selected = at + 1;
        });
    }

    public void insertPicture(String path) {
        change(() -> {
            int at = cursor();
            adapter.paragraphs.add(at + 1, new Paragraph(null, path, null));
            adapter.selected = at + 1;
        });
    }

    public void deleteSelection() {
        if (adapter.selected < 0 || adapter.selected >= adapter.paragraphs.size()) {
            return;
        }
        change(() -> {
            adapter.paragraphs.remove(adapter.selected);
            adapter.selected = -1;
        });
    }

    /** The host's edit actions; "edit_set_para_style" gives the selected paragraph the style "style". */
    public void performEdit(Bundle args) {
        if ("edit_set_para_style".equals(args.getString("edit_action_type")) && adapter.selected >= 0) {
            change(() -> adapter.paragraphs.get(adapter.selected).style = args.getString("style"));
        }
    }

    public void undo() {
        move(undo, redo);
    }

    public void redo() {
        move(redo, undo);
    }

    private void move(Deque<List<Paragraph>> from, Deque<List<Paragraph>> to) {
        synchronized (adapter) {
            if (from.isEmpty()) {
                return;
            }
            to.push(snapshot());
            restore(from.pop());
            modified = true;
            layout();
        }
        context.getCallback().requestUpdate();
    }

    /** Writes the paragraphs as a docx to destFile, first copying the opened file to backupFile. */
    public void save(String destFile, String backupFile, boolean clearRevert) {
        try {
            if (!backupFile.isEmpty()) {
                Files.copy(new File(context.getFilePath()).toPath(), new File(backupFile).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            try (XWPFDocument doc = new XWPFDocument(); OutputStream out = new FileOutputStream(destFile)) {
                for (Paragraph p : adapter.paragraphs) {
                    XWPFParagraph para = doc.createParagraph();
                    para.setStyle(p.style);
                    para.createRun().setText(p.picture != null ? p.picture : p.text);
                }
                doc.write(out);
            }
            modified = false;
            if (clearRevert) {
                undo.clear();
                redo.clear();
            }
        } catch (Exception e) {
            context.getCallback().report(OpenResultCode.ERROR, "save:" + e);
        }
    }

    public void onPasswordCanceled() {
        context.setCanceled(true);
        context.getCallback().notifyResult(OpenResultCode.CANCELED);
    }

    /** With the keyboard shown, the selected paragraph is scrolled into view. */
    public void setKeyboardVisible(boolean visible) {
        if (visible && adapter.selected >= 0 && readerView != null) {
            context.runOnUiThread(() -> readerView.showParagraph(adapter.selected));
        }
    }

    public void loadPath(String path) {
        reader.openBook(path, PathUtils.getExtension(path));
    }

    public void onSettingsChanged() {
        if (readerView != null) {
            context.runOnUiThread(() -> readerView.applyConfig(context.getSettings()));
        }
    }

    public void scrollToPercent(int percent) {
        if (readerView != null) {
            context.runOnUiThread(() -> readerView.setProgress(percent));
        }
    }

    // ---- pages ----

    public int getPageCount() {
        return pageCount;
    }

    public float getPageWidth(int page) {
        return pageWidth;
    }

    public float getPageHeight(int page) {
        return pageHeight;
    }

    public void preparePageSizes() {
        synchronized (adapter) {
            layout();
        }
    }

    /** Draws count pages from start, each width x height, and sends them to the host (action 302). */
    public void renderPages(int start, int count, int width, int height, boolean deleteCropMask) {
        for (int page = start; page < Math.min(pageCount, start + count); page++) {
            context.getCallback().sendBitmap(page, drawPage(page, width, height));
        }
    }

    private Bitmap drawPage(int page, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        float scale = width / pageWidth;
        canvas.scale(scale, scale);
        canvas.translate(MARGIN, MARGIN);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        synchronized (adapter) {
            for (int i = 0; i < adapter.paragraphs.size(); i++) {
                Paragraph p = adapter.paragraphs.get(i);
                if (adapter.pageOf[i] != page || p.text == null) {
                    continue;
                }
                StaticLayout l = StaticLayout.Builder.obtain(p.text, 0, p.text.length(), paint, (int) (pageWidth - 2 * MARGIN))
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
                l.draw(canvas);
                canvas.translate(0, Math.max(1, l.getLineCount()) * TEXT_SIZE * 1.2f);
            }
        }
        return bitmap;
    }

    private String savePicture(Bitmap bitmap, String name) throws Exception {
        File out = File.createTempFile(name, ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out.getPath();
    }

    /** Saves the selected paragraph's page as a PNG; its path becomes the result text. */
    public void exportSelectionPicture() {
        int page = adapter.selected >= 0 && adapter.selected < adapter.pageOf.length ? adapter.pageOf[adapter.selected] : 0;
        exportPage(page, "selection");
    }

    /** Saves the page at the top of the view as a PNG; its path becomes the result text. */
    public void exportPagePicture() {
        int first = readerView != null ? readerView.paragraphAt(readerView.getScrollY()) : 0;
        exportPage(first >= 0 && first < adapter.pageOf.length ? adapter.pageOf[first] : 0, "page");
    }

    private void exportPage(int page, String name) {
        try {
            resultText = savePicture(drawPage(page, (int) pageWidth, (int) pageHeight), name);
        } catch (Exception e) {
            resultText = "";
        }
    }
}
