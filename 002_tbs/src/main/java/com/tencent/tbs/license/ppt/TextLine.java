/*
 * Builds one line of laid-out text. addRun() takes as much of a run as fits between the line's
 * left edge plus indent and the right bound, records each piece's start, end, x and font size, and
 * grows the line's ascent, descent and spaced height from the run's font metrics. The stored width
 * excludes the indent, which getWidth() adds back. Drawing, getText() and match search all walk
 * the same pieces, measuring run text from each piece's start to get x positions.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/** One line of a paragraph: pieces of runs side by side, with the line's ascent, height and width. */
public class TextLine extends LineBase {
    private static class Piece {
        TextRun run;
        int start;
        int end;
        float x;
        float fontSize;
    }

    private final List<Piece> pieces = new ArrayList<Piece>();
    private final TextStyle style;
    /**
     * NaN means the line is not placed yet; the first run or layoutBlank sets it, and release()
     * leaves it as it is.
     */
    private float top = Float.NaN;
    private float ascent;
    private float descent;
    private float height;
    private float width;
    /**
     * True when the last piece stopped at a newline, which the line takes as one extra character.
     */
    private boolean breakEnd;
    private boolean complete;
    private ShapeText bullet;
    private float bulletWidth;
    private TextRun leadRun;
    /** The lowest the line's box reaches: its glyphs' bottom once laid out. */
    public float minBottom;

    /** The space before the paragraph (baseOffset) is already in the y the line is placed at. */
    public TextLine(NativeLibLoader loader, TextStyle style, int runIndex, int runOffset, float baseOffset) {
        super(runIndex, runOffset);
        this.style = style;
    }

    public TextLine(NativeLibLoader loader, TextStyle style, float baseOffset) {
        this(loader, style, 0, 0, baseOffset);
    }

    /**
     * Places the run's text from offset as far as it fits before right: up to a line break (taken
     * with the line), else after the last space that fits, else (on an empty line or in Chinese
     * text) as many characters as fit, at least one. Returns the characters taken.
     */
    public int addRun(TextRun run, int offset, float fontSize, PageCursor cursor, ShapeStyle style,
                      float left, float right, float top) {
        String text = run.getText() == null ? "" : run.getText();
        // The first piece fixes the line's left edge and, if the line is not placed yet, its top.
        if (pieces.isEmpty()) {
            this.left = left;
            if (Float.isNaN(this.top))
                this.top = top;
        }
        // The newline bounds the search, so a line never takes text past it.
        int limit = text.indexOf('\n', offset);
        if (limit < 0)
            limit = text.length();
        // The room left is the right bound minus left, indent (both inherited from LineBase) and
        // the width the line already holds.
        float avail = right - (this.left + indent) - width;
        int lo = offset;
        int hi = limit;
        // Binary search for the most characters whose measured width fits: with avail 100 and 10px
        // per character, lo ends at offset + 10. lo starts at offset, so taking zero characters
        // always qualifies.
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (run.measure(offset, mid, fontSize) <= avail)
                lo = mid;
            else
                hi = mid - 1;
        }
        int end = lo;
        while (end < limit && text.charAt(end) == ' ')
            end++; // spaces may hang past the right edge
        // The line breaks inside the text. It breaks after the last space taken if there is one.
        // Failing that, an empty line takes at least one character so layout always advances.
        // Otherwise the word moves to the next line, unless the break falls next to a Chinese
        // character, where breaking between characters is allowed.
        if (end < limit) {
            int space = text.lastIndexOf(' ', end - 1);
            if (space >= offset)
                end = space + 1;
            else if (pieces.isEmpty())
                end = Math.max(end, offset + 1);
            else if (!isChinese(text.charAt(end)) && (end == offset || !isChinese(text.charAt(end - 1))))
                end = offset;
        }
        breakEnd = end == limit && limit < text.length();
        // A piece with no characters is still added for a bare newline, so an empty line gets a
        // height.
        if (end > offset || breakEnd) {
            Piece piece = new Piece();
            piece.run = run;
            piece.start = offset;
            piece.end = end;
            piece.x = width;
            piece.fontSize = fontSize;
            pieces.add(piece);
            style.layoutCount++;
            width += run.measure(offset, end, fontSize);
            measureHeight(run.getPaint(), fontSize, style);
        }
        // The count includes the newline, so the caller's next offset starts after it.
        return end - offset + (breakEnd ? 1 : 0);
    }

    private static boolean isChinese(char c) {
        // Only the basic CJK Unified Ideographs range counts.
        return c >= '\u4e00' && c <= '\u9faf';
    }

    private void measureHeight(TextPaint paint, float fontSize, ShapeStyle style) {
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        ascent = Math.max(ascent, -fm.ascent);
        descent = Math.max(descent, fm.descent);
        // Empty lines use spacing 1 instead of the style's multiple. Ascent and descent only grow,
        // so the tallest font on the line sets the height.
        height = LineSpacing.compute(getTextHeight(), style.spacingRule,
                isEmptyLine() ? 1 : style.lineSpacing, style.lineSpaceBefore, style.lineSpaceAfter);
    }

    public void setLeadRun(TextRun run) {
        leadRun = run;
    }

    /** Gives a line with no text the height of the lead run's font, or of the line style's. */
    public void layoutBlank(TextRun run, PageCursor cursor, ShapeStyle style, PointF point, float maxWidth) {
        // Falls back to the lead run, then to a new paint with the line style's font size.
        if (run == null)
            run = leadRun;
        top = point.y;
        TextPaint paint = run != null ? run.getPaint() : new TextPaint();
        measureHeight(paint, run != null ? run.getFontSize() : this.style.charStyle.fontSize, style);
    }

    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (Piece p : pieces)
            sb.append(p.run.getText(), p.start, p.end);
        return sb.toString();
    }

    public int getCharCount() {
        int n = 0;
        for (Piece p : pieces)
            n += p.end - p.start;
        return n;
    }

    public boolean endsWithBreak() {
        return breakEnd;
    }

    public boolean isBlank() {
        return pieces.isEmpty();
    }

    public boolean isEmptyLine() {
        return getCharCount() == 0;
    }

    public boolean isCollapsed() {
        return getTextHeight() == 0;
    }

    /** The line's top, or the given value before it is placed. */
    public float getTop(float orElse) {
        return Float.isNaN(top) ? orElse : top;
    }

    /** With spacing: the distance to the next line; without: the glyphs' height. */
    public float getHeight(boolean withSpacing) {
        return withSpacing ? height : getTextHeight();
    }

    public float getTextHeight() {
        return ascent + descent;
    }

    public float getAscent() {
        return ascent;
    }

    /** The line's own indent; the style is not needed for it. */
    public float getIndent(ShapeStyle style) {
        return indent;
    }

    public float getWidth() {
        return indent + width;
    }

    public RectF getRange() {
        float y = getTop(0);
        return new RectF(left, y, left + getWidth(), y + height);
    }

    public void setBullet(ShapeText bullet, float width) {
        this.bullet = bullet;
        this.bulletWidth = width;
    }

    /** Auto-fit: the line takes the whole width when fitting to it, else no more than it; the container does not change that. */
    public void fitWidth(float width, Object container, Boolean fitToWidth) {
        // The stored width drops the indent: indent 10 and a held width of 50 give getWidth() 60,
        // and fitWidth(40, …, false) stores min(60, 40) - 10 = 30.
        this.width = (fitToWidth != null && fitToWidth ? width : Math.min(getWidth(), width)) - indent;
    }

    /** Scaled lines all take the widest line's width. */
    public void setMaxWidth(float maxWidth) {
        this.width = maxWidth - indent;
    }

    /** Drops what the line holds, to be laid out again; the cursor keeps nothing of it. */
    public void release(PageCursor cursor, boolean all) {
        // top and the bullet are not cleared, so a line that is laid out again keeps its place.
        pieces.clear();
        width = 0;
        ascent = 0;
        descent = 0;
        height = 0;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void finishLayout() {
        // minBottom is the bottom of the glyphs, without line spacing.
        minBottom = getTop(0) + getTextHeight();
    }

    /** Draws the line with its top at y and returns the distance to the next line. */
    public float draw(TextCanvas textCanvas, float y, ShapeStyle style) {
        Canvas canvas = textCanvas.canvas;
        // The baseline sits one ascent below the line top; a bullet ends at the indent and extends
        // its own width to the left.
        float baseline = y + ascent;
        float x0 = left + indent;
        if (bullet != null && bullet.text != null && bullet.paint != null)
            canvas.drawText(bullet.text, x0 - bulletWidth, baseline, bullet.paint);
        for (Piece p : pieces) {
            String text = p.run.getText();
            // Each word and its trailing spaces are drawn at their own measured offset, so
            // positions match the measurement used in layout; the spaces themselves are trimmed
            // off.
            for (int i = p.start; i < p.end; ) {
                int j = i;
                while (j < p.end && text.charAt(j) != ' ')
                    j++;
                while (j < p.end && text.charAt(j) == ' ')
                    j++;
                TextPaint paint = p.run.getPaint();
                paint.setTextSize(p.fontSize);
                canvas.drawText(text.substring(i, j).trim(), x0 + p.x + p.run.measure(p.start, i, p.fontSize),
                        baseline, paint);
                i = j;
            }
        }
        return height;
    }

    /** Adds the boxes of the query's matches in this line; true when the point is in one. */
    public boolean findMatches(ArrayList<RectF> rects, String query, ShapeStyle style, PointF point,
                               boolean includePadding) {
        String text = getText();
        boolean hit = false;
        float y = getTop(0);
        float bottom = y + (includePadding ? height : getTextHeight());
        // Matches are found left to right without overlap, and an empty query finds none.
        for (int i = text.indexOf(query); i >= 0 && query.length() > 0; i = text.indexOf(query, i + query.length())) {
            RectF r = new RectF(left + indent + xAt(i), y, left + indent + xAt(i + query.length()), bottom);
            rects.add(r);
            hit |= r.contains(point.x, point.y);
        }
        return hit;
    }

    private float xAt(int index) {
        for (Piece p : pieces) {
            // index counts characters across the line's pieces. An index equal to a piece's length
            // maps to that piece's end, and an index past the last piece gives the line width.
            if (index <= p.end - p.start)
                return p.x + p.run.measure(p.start, p.start + index, p.fontSize);
            index -= p.end - p.start;
        }
        return width;
    }
}
