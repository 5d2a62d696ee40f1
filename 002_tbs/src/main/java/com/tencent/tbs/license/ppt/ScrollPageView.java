/*
 * Lays out the renderer's pages as PageImage children of one vertical LinearLayout and maps scroll
 * positions to page indexes and progress. Scroll requests that need real child positions go
 * through whenLaidOut, which runs them at once or after the next layout pass. Each scroll change
 * reports the offset to the PptReader. When the visible page index changes and reporting is on, it
 * also reports the page, the count, an end flag and the fraction scrolled. attach() turns
 * reporting off until showPages() turns it back on.
 */
package com.tencent.tbs.license.ppt;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the presentation reader's native scrolling view: a plain vertical list of the
 * renderer's page images, each as wide as the view, that tells the reader which page shows.
 */
public class ScrollPageView extends ScrollView implements PageRenderer.PageTarget {
    /**
     * Pixels of bottom margin under each page.
     */
    private static final int PAGE_GAP = 8;

    /** One page's image, with the watermark drawn over it. */
    static class PageImage extends ImageView {
        Watermark watermark;

        PageImage(Context context, Watermark watermark) {
            super(context);
            this.watermark = watermark;
            setScaleType(ScaleType.FIT_CENTER);
        }

        void setPage(PageRenderer.Page page) {
            setImageBitmap(page.bitmap);
            // The page text becomes the content description, for accessibility services.
            setContentDescription(page.text);
            setTag(page.paragraphs);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (watermark != null) {
                watermark.draw(canvas, getWidth(), getHeight());
            }
        }
    }

    private final PptReader reader;
    private final LinearLayout list;
    private List<PageRenderer.Page> pages = Collections.emptyList();
    private int viewWidth;
    private Watermark watermark;
    private Runnable pending;
    private boolean reporting = true;
    private int reportedPage = -1;

    public ScrollPageView(PptReader reader) {
        super(reader.getActivity());
        this.reader = reader;
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void showPages(List<PageRenderer.Page> pages) {
        this.pages = pages;
        reporting = true;
        list.removeAllViews();
        for (PageRenderer.Page page : pages) {
            PageImage image = new PageImage(getContext(), watermark);
            image.setPage(page);
            list.addView(image);
        }
        // Sizes come from viewWidth, so pages added before setPageSize get match-parent width and
        // wrap-content height until it is called.
        layoutPages();
    }

    private void layoutPages() {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Pages and children line up one to one, because showPages builds the children from
            // the same list.
            PageRenderer.Page page = pages.get(i);
            int width = viewWidth > 0 ? viewWidth : ViewGroup.LayoutParams.MATCH_PARENT;
            // The height keeps the bitmap's aspect ratio in integer pixels: width 1080 with a
            // 1600x900 bitmap gives 1080*900/1600 = 607.
            int height = viewWidth > 0
                    ? viewWidth * page.bitmap.getHeight() / page.bitmap.getWidth()
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.bottomMargin = PAGE_GAP;
            list.getChildAt(i).setLayoutParams(params);
        }
    }

    public void setPageSize(int width, int height) {
        viewWidth = width;
        layoutPages();
    }

    public void resize(int width, int height) {
        // The page is read before the relayout, so the same page is at the top afterwards.
        int page = getCurPage();
        setPageSize(width, height);
        goToPage(page);
    }

    /** The document is open: the saved position, if the host gave one, and the first page report. */
    public void onReady() {
        if (reader.hasSavedPosition) {
            applySavedPosition();
        }
        reportPage();
    }

    public void applySavedPosition() {
        // A page index of zero or more takes priority over the stored x/y offsets.
        if (reader.savedPageIndex >= 0) {
            goToPage(reader.savedPageIndex);
        } else {
            whenLaidOut(new Runnable() {
                @Override
                public void run() {
                    scrollTo(reader.positionX, reader.positionY);
                }
            });
        }
    }

    public void writePosition(Bundle out) {
        out.putInt("PositionY", getScrollY());
        out.putInt("PositionX", getScrollX());
        out.putInt("PageIndex", getCurPage());
        // The fraction runs from 0 to 1 of the scroll range, and is 0 when nothing can scroll.
        out.putFloat("PositionPercent", maxScroll() > 0 ? getScrollY() / (float) maxScroll() : 0f);
        out.putFloat("Scale", reader.scale);
    }

    public void goToPage(int page) {
        // The index is clamped to the pages present; with no pages it is 0, and the check inside
        // then does nothing.
        final int index = Math.max(0, Math.min(page, list.getChildCount() - 1));
        whenLaidOut(new Runnable() {
            @Override
            public void run() {
                if (index < list.getChildCount()) {
                    // Child tops are relative to the list, so the list's own top is added to get a
                    // scroll offset.
                    scrollTo(0, list.getTop() + list.getChildAt(index).getTop());
                }
            }
        });
    }

    /** {@code progress} in hundredths of a percent, as action 350 gives it. */
    public void scrollToPercent(final int percent) {
        whenLaidOut(new Runnable() {
            @Override
            public void run() {
                // Percent 5000 with 3000px to scroll gives 1500; the long product avoids int
                // overflow.
                scrollTo(0, (int) ((long) maxScroll() * percent / 10000));
            }
        });
    }

    public void seekToProgress(int progress) {
        scrollToPercent(Math.max(0, Math.min(progress, 10000)));
    }

    public int getCurPage() {
        // y is in the list's coordinates. The first child whose bottom lies below it is the page
        // at the top of the viewport, and past the last child the last index is returned.
        int y = getScrollY() - list.getTop();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getBottom() > y) {
                return i;
            }
        }
        return Math.max(0, list.getChildCount() - 1);
    }

    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    public boolean canSeek() {
        return list.getChildCount() > 1;
    }

    public void setScrollInitHeight(int height) {
        list.setPadding(list.getPaddingLeft(), height, list.getPaddingRight(), list.getPaddingBottom());
    }

    public void setScrollBottomHeight(int height) {
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), height);
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    public void setExtralColor(int color) {
        list.setBackgroundColor(color);
    }

    public void setWatermark(Watermark watermark) {
        this.watermark = watermark;
        for (int i = 0; i < list.getChildCount(); i++) {
            ((PageImage) list.getChildAt(i)).watermark = watermark;
            list.getChildAt(i).invalidate();
        }
    }

    /** The single-page view takes over: this view stops reporting pages until it gets pages again. */
    public void attach() {
        reporting = false;
    }

    public void release() {
        list.removeAllViews();
        pages = Collections.emptyList();
        pending = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        reader.notifyScroll(t);
        reportPage();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pending != null) {
            // pending is cleared before the runnable runs, so the runnable can queue a new one
            // through whenLaidOut.
            Runnable run = pending;
            pending = null;
            run.run();
        }
    }

    private void whenLaidOut(Runnable run) {
        // Only one action can wait: a second call before the layout replaces the first.
        if (isLaidOut() && !isLayoutRequested()) {
            run.run();
        } else {
            pending = run;
            requestLayout();
        }
    }

    private int maxScroll() {
        // The viewport's inner height is subtracted from the list's height, and the result never
        // goes below 0.
        return Math.max(0, list.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void reportPage() {
        int count = list.getChildCount();
        int page = getCurPage();
        // Only a change of page index is reported. reportedPage is kept across showPages, so new
        // pages are reported only when their index differs from the last one sent.
        if (!reporting || count == 0 || page == reportedPage) {
            return;
        }
        reportedPage = page;
        // With nothing to scroll the fraction is 1, and the end flag is true once the view can no
        // longer scroll down.
        float percent = maxScroll() > 0 ? getScrollY() / (float) maxScroll() : 1f;
        reader.notifyProgress(page, count, !canScrollVertically(1), percent);
    }
}
