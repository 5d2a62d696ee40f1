/*
 * Turns the engine adapter's paragraph list into child views of one vertical LinearLayout,
 * rebuilding all of them on each refresh(). It also maps between those children and scroll offsets
 * through paragraphAt, showParagraph and setProgress. Drawing adds the selection markers from the
 * context's PageBitmapCache around the selected child, and a watermark fixed to the visible area.
 * Touches go to a GestureDetector while the ScrollView still scrolls.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The document reader's view: the engine's paragraphs, one TextView (or ImageView for a picture)
 * each, in a vertical list that scrolls, with the selected paragraph marked and the watermark drawn
 * over it. Taps go to the engine's gesture handler.
 */
public class ReaderView extends ScrollView {
    private final ReaderContext context;
    private final ReaderEngine.PageAdapter adapter;
    private final GestureDetector gestures;
    private final LinearLayout list;
    private Watermark watermark;
    private float textSize = 16f;

    public ReaderView(ReaderContext context, ReaderEngine.PageAdapter adapter, GestureDetector.OnGestureListener gestureHandler) {
        super(context.getActivity());
        this.context = context;
        this.adapter = adapter;
        this.gestures = new GestureDetector(context.getActivity(), gestureHandler);
        list = new LinearLayout(context.getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.WHITE);
    }

    /** Shows the engine's paragraphs as they are now. */
    public void refresh() {
        list.removeAllViews();
        // Horizontal padding is 16dp and vertical padding a quarter of that: at density 2 that is
        // 32px on the sides and 8px at top and bottom.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        // The paragraphs and selected are read under the adapter's monitor, so other code that
        // synchronizes on the adapter cannot change them in the middle of the loop.
        synchronized (adapter) {
            for (int i = 0; i < adapter.paragraphs.size(); i++) {
                ReaderEngine.Paragraph p = adapter.paragraphs.get(i);
                View v;
                // A paragraph with a picture path is shown as the decoded image file, and its text
                // is not shown.
                if (p.picture != null) {
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(BitmapFactory.decodeFile(p.picture));
                    image.setAdjustViewBounds(true);
                    v = image;
                } else {
                    TextView text = new TextView(getContext());
                    text.setText(p.text);
                    text.setTextSize(textSize);
                    text.setTextColor(Color.BLACK);
                    v = text;
                }
                v.setPadding(pad, pad / 4, pad, pad / 4);
                // The child index equals the paragraph index, and paragraphAt, showParagraph and
                // draw rely on that.
                if (i == adapter.selected) {
                    v.setBackgroundColor(0x332196F3);
                }
                list.addView(v);
            }
        }
        invalidate();
    }

    /** The index of the paragraph at y in the list (scroll included), or -1. */
    public int paragraphAt(int y) {
        // Child tops are in the list's coordinates, so y must already include the scroll offset; a
        // y in a gap such as the top padding gives -1.
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            if (y >= c.getTop() && y < c.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    public void showParagraph(int index) {
        if (index >= 0 && index < list.getChildCount()) {
            smoothScrollTo(0, list.getChildAt(index).getTop());
        }
    }

    /** The room that the host's title bar takes over the document's top. */
    public void setScrollInitHeight(int height) {
        list.setPadding(list.getPaddingLeft(), height, list.getPaddingRight(), list.getPaddingBottom());
    }

    /** The room that the host's bottom bar takes under the document's end. */
    public void setScrollBottomHeight(int height) {
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), height);
    }

    /** Scrolls to progress in hundredths of a percent (0 to 10000) of the document. */
    public void setProgress(int progress) {
        // The range is how far the content can scroll: progress 2500 with a range of 4000px gives
        // scrollY 1000. The long product keeps range * progress from overflowing int.
        int range = Math.max(0, list.getHeight() - getHeight());
        scrollTo(0, (int) ((long) range * progress / 10000));
    }

    /** The host's settings for the view: "font_size" (sp). */
    public void applyConfig(Bundle config) {
        // Without the key nothing changes and no refresh happens.
        if (config.containsKey("font_size")) {
            textSize = config.getFloat("font_size");
            refresh();
        }
    }

    public void setWatermark(Watermark watermark) {
        this.watermark = watermark;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector sees every event and its result is ignored, so taps reach the engine while
        // the ScrollView still handles scrolling.
        gestures.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        ReaderContext.PageBitmapCache markers = context.getPageBitmapCache();
        // The bounds check skips the markers when nothing is selected (-1) or when refresh has not
        // built that child yet.
        if (adapter.selected >= 0 && adapter.selected < list.getChildCount()) {
            View c = list.getChildAt(adapter.selected);
            if (markers.startMarker != null) {
                canvas.drawBitmap(markers.startMarker, c.getLeft(), c.getTop(), null);
            }
            if (markers.endMarker != null) {
                // The end marker hangs below the paragraph, with its right edge on the paragraph's
                // right edge.
                canvas.drawBitmap(markers.endMarker, c.getRight() - markers.endMarker.getWidth(), c.getBottom(), null);
            }
        }
        if (watermark != null) {
            canvas.save();
            // The canvas here is in content coordinates, so shifting it by the scroll offset keeps
            // the watermark over the visible area rather than over the top of the document.
            canvas.translate(getScrollX(), getScrollY());
            watermark.draw(canvas, getWidth(), getHeight());
            canvas.restore();
        }
    }
}
