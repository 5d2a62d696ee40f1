/*
 * Two per-page maps filled as lines are laid out: the first baseline point and the list of line
 * boxes. clearPage drops both for a page before it is laid out again.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/** Keeps, per page, where a paragraph's text starts (its first baseline) and the boxes of its lines. */
public class PageRecorder {
    /**
     * Maps a page index to the point of that page's first baseline; a page has only one.
     */
    private final SparseArray<PointF> starts = new SparseArray<PointF>();
    private final SparseArray<List<RectF>> lines = new SparseArray<List<RectF>>();

    public boolean hasPage(int page) {
        // Only the start map counts, so a page that has line boxes but no start reads as absent.
        return starts.get(page) != null;
    }

    public void addLineStart(float ascent, float x, float top, int page) {
        // The point's y is the baseline, top plus ascent: top 100 with ascent 14 gives 114. A
        // later call for the same page replaces it.
        starts.put(page, new PointF(x, top + ascent));
    }

    /** The flag (false for a placeholder line) is not needed to keep the line's box. */
    public void addLine(RectF range, int page, boolean text) {
        List<RectF> list = lines.get(page);
        // The list is created for the first line of a page.
        if (list == null)
            lines.put(page, list = new ArrayList<RectF>());
        list.add(range);
    }

    public void clearPage(int page) {
        starts.remove(page);
        lines.remove(page);
    }
}
