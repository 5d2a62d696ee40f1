/*
 * A single-page, single-column layout target of fixed width that paragraphs lay lines into. It
 * builds line keys from the page, column and index, records for each page the highest key released
 * for new layout, and keeps the nodes placed on it. Bounds are always 0 to width and layout is
 * never cancelled. The page part of the keys stays 0, since nothing here changes page.
 */
package com.tencent.tbs.license.ppt;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Where paragraphs are laid out: one page of the given width, drawn (not a draft), its own
 * container, in one column; its ranges have line keys page * 10000 + column * 1000 + index.
 */
public class PageCursor implements LayoutItem {
    /** The number shown on the page. */
    public int pageNumber = 1;
    public boolean fieldsUpdated;
    /** 0: indents stay inside the page's bounds. */
    public int layoutMode;
    /**
     * The right bound and right space of every column; PageRenderer passes box.x + box.width, so
     * the bound reaches the box's right edge measured from x = 0.
     */
    private final float width;
    private int page;
    private int lineKey;
    private boolean pageBreak;
    private boolean wideSpaces;
    /**
     * Maps a page index to the highest line key released on it.
     */
    private final SparseIntArray lastKeys = new SparseIntArray();
    /**
     * Nodes placed on the page, each held once.
     */
    private final List<TextNode> placed = new ArrayList<TextNode>();

    public PageCursor(float width) {
        this.width = width;
    }

    public Object getContainer() {
        return this;
    }

    public boolean isDraft() {
        return false;
    }

    public int getLineKey() {
        return lineKey;
    }

    public int getPage() {
        return page;
    }

    public int getPageIndex() {
        return page;
    }

    public int getPageCount() {
        return 1;
    }

    /** The node the cursor lays out inside of: none, on a page. */
    public TextNode getAnchor() {
        return null;
    }

    /** The cursor stands for the document it lays out and carries its space setting. */
    public PageCursor getDocument() {
        return this;
    }

    public boolean useWideSpaces() {
        return wideSpaces;
    }

    /**
     * Example: page 0, column 1, index 5 gives 1005; on page 2 the same gives 21005. index must
     * stay under 1000 and column under 10, or the key reads as another column or page.
     */
    public int getStartKey(int column, int index) {
        return page * 10000 + column * 1000 + index;
    }

    public int getEndKey() {
        return page * 10000 + 9999;
    }

    /** The highest key laid out on the page, or its first key. */
    public int getLastKey(int page) {
        // A page not yet seen gives its first key, page * 10000, e.g. 20000 for page 2.
        return lastKeys.get(page, page * 10000);
    }

    /** The key's range is laid out anew: what the recorder holds for its page goes. */
    public void releaseLine(PageRecorder recorder, int key) {
        // The page is key / 10000, so key 20305 clears page 2 from the recorder.
        if (recorder != null)
            recorder.clearPage(key / 10000);
        // Keeps the larger key: releasing 20305 and then 20100 leaves 20305 for page 2.
        lastKeys.put(key / 10000, Math.max(key, getLastKey(key / 10000)));
    }

    public boolean isAtPageTop() {
        // True until setPageBreak(true) is called.
        return !pageBreak;
    }

    /** The page has taken lines, so it is no longer at its top. */
    public void setPageBreak(boolean pageBreak) {
        this.pageBreak = pageBreak;
    }

    public void placeNode(PageRecorder recorder, TextNode node, int key) {
        // A node already placed is not added twice; the recorder and the key are not kept.
        if (!placed.contains(node))
            placed.add(node);
    }

    boolean hasPlaced(TextNode node) {
        return placed.contains(node);
    }

    /**
     * Every column spans 0 to width, whatever the owner or column.
     */
    public float getLeftBound(TextNode owner, int column) {
        return 0;
    }

    public float getRightBound(TextNode owner, int column, boolean draw) {
        return width;
    }

    public float getRightSpace() {
        return width;
    }

    public int getColumnMode() {
        return 0;
    }

    /** Layout here runs to its end: nothing cancels or stops it. */
    public boolean isCancelled() {
        return false;
    }

    public boolean isStopped() {
        return false;
    }

    /** A line carried over from the previous page: none on a page of its own. */
    public TextLine getLeadLine() {
        return null;
    }
}
