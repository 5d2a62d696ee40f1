/*
 * Draws one page through PageRenderer.drawPage at a requested size and passes the bitmap to the
 * reader.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.Bitmap;

/**
 * Stand-in for the native engine's page export (action 331): draws one page into a bitmap of the
 * asked size and hands it to the reader, which sends it to the host (action 302). A width or height
 * of 0 takes the page's own size or aspect.
 */
public class PageExporter {
    private final PptDocument document;
    private final PptReader reader;
    private Bitmap bitmap;

    public PageExporter(PptDocument document, PptReader reader) {
        this.document = document;
        this.reader = reader;
    }

    public void export(int page, int width, int height) {
        // An out-of-range page draws nothing and sends nothing.
        if (page < 0 || page >= document.getPageCount()) {
            return;
        }
        if (width <= 0) {
            width = document.getPageWidth();
        }
        if (height <= 0) {
            // The height keeps the page's aspect: a 720 x 540 page at width 960 gives 960 * 540 /
            // 720 = 720.
            height = Math.round(width * document.getPageHeight() / (float) document.getPageWidth());
        }
        // The bitmap is held until release or the next export.
        bitmap = PageRenderer.drawPage(document, page, width, height).bitmap;
        reader.notifyBitmap(bitmap);
    }

    public void release() {
        bitmap = null;
    }
}
