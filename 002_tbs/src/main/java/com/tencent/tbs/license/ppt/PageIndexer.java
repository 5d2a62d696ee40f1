/*
 * Pairs a renderer with its page count and an on/off flag.
 */
package com.tencent.tbs.license.ppt;

/**
 * Stand-in for the native engine's page indexer, made for the pages that the renderer draws; the
 * reader turns it off when it finishes. Nothing in the reader looks pages up through it here.
 */
public class PageIndexer {
    private final PageRenderer renderer;
    private final int pageCount;
    /**
     * Starts true; setActive is the only way to change it.
     */
    private boolean active = true;

    public PageIndexer(PageRenderer renderer, int pageCount) {
        this.renderer = renderer;
        this.pageCount = pageCount;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
