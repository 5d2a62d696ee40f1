package com.tencent.tbs.license.ppt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the presentation reader's native page renderer (not in this tree): draws each page
 * of the document into a bitmap, a white page of the slide's size with each text shape's text at
 * its anchor (no pictures, no embedded fonts), and hands the pages to the view it is attached to,
 * on the UI thread.
 */
public class PageRenderer {

    /** A drawn page: its bitmap and the text drawn on it. */
    static class Page {
        final Bitmap bitmap;
        final String text;

        Page(Bitmap bitmap, String text) {
            this.bitmap = bitmap;
            this.text = text;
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

    /** Draws the pages again, for the view that is attached next. */
    public void refresh() {
        render();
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
        for (PptDocument.TextBox box : document.getPage(index)) {
            drawText(canvas, box);
            text.append(text.length() > 0 ? "\n" : "").append(box.text);
        }
        return new Page(bitmap, text.toString());
    }

    /** Draws one text shape's lines from the top left of its anchor, one font size apart. */
    static void drawText(Canvas canvas, PptDocument.TextBox box) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(box.fontSize);
        float baseline = box.y;
        for (String line : box.text.split("[\n\u000b]")) {
            baseline += box.fontSize;
            canvas.drawText(line, box.x, baseline, paint);
        }
    }
}
