/*
 * Fills lines one at a time from a position in the run list, letting the LineListener create each
 * line, place inline nodes, update fields and decide on overflow. setRuns must be called before
 * layout, which reads runs and style from it. render carries the pen position between lines and
 * between calls.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.RectF;

import java.util.List;

/** Breaks a paragraph's runs into lines that fit a rect, telling its listener each step. */
public class LineLayouter {
    /**
     * Right edge passed to addRun in place of rect.right when unlimitedWidth is set.
     */
    private static final float MAX_WIDTH = 99999;
    private final NativeLibLoader loader;
    private LineListener listener;
    private List<TextRun> runs;
    private ShapeStyle style;
    private float hangingIndent;
    private boolean unlimitedWidth;

    public LineLayouter(NativeLibLoader loader) {
        this.loader = loader;
    }

    public void setListener(LineListener listener) {
        this.listener = listener;
    }

    /** Lines after the paragraph's first start at the hanging indent. */
    public void setRuns(List<TextRun> runs, ShapeStyle style, float hangingIndent, boolean unlimitedWidth) {
        this.runs = runs;
        this.style = style;
        this.hangingIndent = hangingIndent;
        this.unlimitedWidth = unlimitedWidth;
    }

    /**
     * Lays lines from the run index and offset down from render.y. Returns true when the runs'
     * end is reached, false when a line does not fit above the rect's bottom (and the listener
     * does not let it stay) or the layout is cancelled; the next pass starts at that line.
     */
    public boolean layout(PageCursor cursor, RectF rect, int runIndex, int runOffset, RectBounds render) {
        final float right = unlimitedWidth ? MAX_WIDTH : rect.right;
        // n counts the lines laid out in this call; it is 0 only for the first.
        for (int n = 0; ; n++) {
            if (cursor.isCancelled() || cursor.isStopped())
                return false;
            final TextLine line = (TextLine) listener.createLine(loader, style.lineStyle, runIndex, runOffset);
            // Every line that does not start at the very start of the runs gets the hanging
            // indent, including the first line of a call that resumes mid-paragraph.
            if (runIndex != 0 || runOffset != 0)
                line.setIndent(hangingIndent);
            listener.onLineStarted(n, line);
            final int startOffset = runOffset;
            while (runIndex < runs.size()) {
                final TextRun run = runs.get(runIndex);
                // An inline node fills its whole run, so the walk moves to the next run at offset
                // 0.
                if (run.getInlineNode() != null) {
                    listener.layoutInlineNode(run, line);
                    runIndex++;
                    runOffset = 0;
                    continue;
                }
                // Fields are updated only when a run is entered at its start, not when it
                // continues from an earlier line.
                if (runOffset == 0)
                    listener.updateField(run, line);
                final int length = run.getText() == null ? 0 : run.getText().length();
                final int taken = line.addRun(run, runOffset, run.getFontSize(), cursor, style,
                        rect.left, right, render.y);
                // Example: a 40-character run entered at offset 10 that takes 20 leaves 10 over
                // (20 < 30), so the line is full and the next line resumes at offset 30.
                final boolean full = line.endsWithBreak() || taken < length - runOffset;
                runOffset += taken;
                if (runOffset >= length) {
                    runIndex++;
                    runOffset = 0;
                }
                if (full)
                    break;
            }
            // end is true once every run has been consumed.
            final boolean end = runIndex >= runs.size();
            // The line overflows when its top plus its text height passes rect.bottom; the
            // listener may still let it stay.
            if (line.getTop(render.y) + line.getTextHeight() > rect.bottom && !listener.canBreak(cursor, end)) {
                // No line fitted in this call, so the listener is told to reset the item.
                if (n == 0)
                    listener.resetItem(cursor);
                return false;
            }
            listener.recordLineStart(line);
            // The next line starts below this one: y moves to this line's top plus its full
            // height, and x returns to the left edge.
            render.y = line.getTop(render.y) + line.getHeight(true);
            render.x = render.left;
            listener.onLineLayouted(startOffset, line, render);
            if (end)
                return true;
        }
    }
}
