/*
 * Shows one page at a time in a PageImage that starts without a watermark, and keeps a clamped
 * current index. Setting the page or the list only updates state. show() puts the page on screen
 * and, while reporting is on, tells the reader the index, the count and whether it is the last
 * page.
 */
package com.tencent.tbs.license.ppt;

import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the presentation reader's native single-page view: one page image at a time,
 * fitted in the view, that tells the reader which page shows.
 */
public class SinglePageView extends FrameLayout implements PageRenderer.PageTarget {
    private final PptReader reader;
    private final ScrollPageView.PageImage image;
    private List<PageRenderer.Page> pages = Collections.emptyList();
    private int curPage;
    private boolean reporting = true;

    public SinglePageView(PptReader reader) {
        super(reader.getActivity());
        this.reader = reader;
        image = new ScrollPageView.PageImage(getContext(), null);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showPages(List<PageRenderer.Page> pages) {
        this.pages = pages;
        // Re-clamps the index to the new list without drawing; show() is needed for that.
        setCurPage(curPage);
    }

    /** The page is fitted into a box of this size, in the middle of the view. */
    public void setPageSize(int width, int height) {
        if (width > 0 && height > 0) {
            // The box is centred in the frame; a zero or negative size keeps the previous layout.
            image.setLayoutParams(new LayoutParams(width, height, Gravity.CENTER));
        }
    }

    public void resize(int width, int height) {
        setPageSize(width, height);
        show();
    }

    public void setCurPage(int page) {
        // With an empty list the clamp gives 0, and show() then does nothing for it.
        curPage = Math.max(0, Math.min(page, pages.size() - 1));
    }

    public int getCurPage() {
        return curPage;
    }

    public void jumpToPage(int page) {
        setCurPage(page);
        show();
    }

    /** Shows the current page and reports it. */
    public void show() {
        if (pages.isEmpty()) {
            return;
        }
        PageRenderer.Page page = pages.get(curPage);
        image.setPage(page);
        if (reporting) {
            reader.notifyPageChanged(curPage, pages.size(), curPage == pages.size() - 1);
        }
    }

    public void setWatermark(Watermark watermark) {
        image.watermark = watermark;
        image.invalidate();
    }

    public void onDetach() {
        // Nothing in this class turns reporting back on.
        reporting = false;
    }

    public void destroy() {
        removeAllViews();
        pages = Collections.emptyList();
    }
}
