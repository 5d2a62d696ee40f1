/*
 * The callbacks LineLayouter makes for each line: createLine first, then onLineStarted, then field
 * and inline-node updates while runs are added, then canBreak on overflow, and finally
 * recordLineStart and onLineLayouted for a line that is kept.
 */
package com.tencent.tbs.license.ppt;

/** What LineLayouter tells the paragraph as it lays lines out. */
public interface LineListener {
    LineBase createLine(NativeLibLoader context, TextStyle style, int index, int start);

    void updateField(MutableTextRun run, LineBase line);

    void recordLineStart(LineBase item);

    void onLineLayouted(int lineStartOffset, LineBase line, RectBounds bounds);

    void onLineStarted(int relativeLineIndex, LineBase item);

    /** Returns true when the node was laid out in the line's flow. */
    boolean layoutInlineNode(MutableTextRun run, LineBase line);

    void resetItem(LayoutItem item);

    /** True when the line may stay although it runs past the rect's bottom. */
    boolean canBreak(LayoutItem item, boolean lastWord);
}
