package com.tencent.tbs.license.ppt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the presentation reader's native page renderer (not in this tree): draws each page
 * of the document into a bitmap, a white page of the slide's size with each text shape's text laid
 * out by TextParagraph at its anchor (no pictures, no embedded fonts), and hands the pages to the
 * view it is attached to, on the UI thread.
 */
public class PageRenderer {

    /** A drawn page: its bitmap, the text drawn on it and each text shape's laid-out paragraph. */
    static class Page {
        final Bitmap bitmap;
        final String text;
        final List<TextParagraph> paragraphs;

        Page(Bitmap bitmap, String text, List<TextParagraph> paragraphs) {
            this.bitmap = bitmap;
            this.text = text;
            this.paragraphs = paragraphs;
        }
    }

    /** A view that shows the renderer's pages. */
    interface PageTarget {
        void showPages(List<Page> pages);
    }

    private final PptDocument document;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile List<Page> pages = Collections.emptyList();
    private volatile PageTarget target;

    public PageRenderer(PptDocument document) {
        this.document = document;
    }

    public void attachView(PageTarget view) {
        this.target = view;
        deliver();
    }

    /** Draws every page and hands them to the attached view. */
    public void start() {
        render();
        deliver();
    }

    /**
     * Called before another view is attached. The pages depend only on the document, which has not
     * changed, so the drawn pages stay and attachView hands them on.
     */
    public void refresh() {
    }

    public void release() {
        target = null;
        pages = Collections.emptyList();
    }

    private void render() {
        List<Page> drawn = new ArrayList<>();
        int count = document.getPageCount();
        for (int i = 0; i < count; i++) {
            drawn.add(drawPage(document, i, document.getPageWidth(), document.getPageHeight()));
        }
        pages = drawn;
    }

    private void deliver() {
        final PageTarget view = target;
        final List<Page> drawn = pages;
        if (view == null || drawn.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.showPages(drawn);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (target == view) {
                        view.showPages(drawn);
                    }
                }
            });
        }
    }

    /** Draws page {@code index} into a bitmap of the given size. */
    static Page drawPage(PptDocument document, int index, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.scale(width / (float) document.getPageWidth(), height / (float) document.getPageHeight());
        StringBuilder text = new StringBuilder();
        List<TextParagraph> paragraphs = new ArrayList<>();
        for (PptDocument.TextBox box : document.getPage(index)) {
            paragraphs.add(drawText(canvas, box));
            text.append(text.length() > 0 ? "\n" : "").append(box.text);
        }
        return new Page(bitmap, text.toString(), paragraphs);
    }

    /**
     * Lays one text shape's text (black, at its font size) out in lines of its anchor's width from
     * the anchor's top, running on below its bottom as a slide shows it, and draws them.
     */
    static TextParagraph drawText(Canvas canvas, PptDocument.TextBox box) {
        TextRun run = new TextRun(box.text.replace('\u000b', '\n'));
        run.style.setFontSize(box.fontSize);
        TextParagraph paragraph = new TextParagraph(null, new ShapeStyle());
        paragraph.recorder = new PageRecorder();
        paragraph.addRun(run);
        PageCursor cursor = new PageCursor(box.x + box.width);
        paragraph.layoutPage(cursor, new RectF(box.x, box.y, box.x + box.width, Float.MAX_VALUE), null,
                cursor.getLineKey());
        paragraph.draw(new TextCanvas(canvas, cursor));
        return paragraph;
    }
}
