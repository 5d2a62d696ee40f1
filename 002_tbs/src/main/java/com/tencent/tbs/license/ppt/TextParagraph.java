/*
 * Lays out a paragraph's text runs into lines that can span several page regions, then draws,
 * measures, hit-tests and searches the lines placed in each region. Each region is a LineInfo
 * stored in lineInfos under a line key. It covers the half-open range [startLine, endLine) of the
 * shared lines list and holds its box, character count and completion flag. A region's layout goes
 * layoutPage, layoutParagraph, then layoutLine, which rebuilds the flattened layoutRuns. A
 * LineLayouter then calls the listener, which appends TextLines and grows the LineInfo, and
 * placeLine decides whether the last line fits. The range that starts at line zero must be laid
 * out first, because it creates lines and currentLine. Later keys resume from currentLine's run
 * position, and lock guards this shared state.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Most layout state here is per paragraph, not per region. The run index and offset of currentLine
 * carry the layout from one region to the next.
 */
public class TextParagraph extends TextNode {
    static final float LINE_PAD_SMALL = 5.0F;
    static final float LINE_PAD_LARGE = 32.0F;
    /**
     * Added below each region's bottom edge when building clip and bounding rectangles, so the
     * last pixel row of a line is not cut off.
     */
    public static final float HALF_PAD = 0.5F;
    /**
     * Minimum text size for a bullet measured in wide mode. It is also the target size when a flat
     * list scales up small runs in layoutRuns.
     */
    private static final int MIN_FONT_SIZE = 35;
    private static final int MIN_CHARS = 5;
    private static final String SHAPE_NAME = "TxTextShape";
    /**
     * Right limit passed to blank-line layout in placeLine when unlimitedWidth is set, in place of
     * the region's right edge.
     */
    private static final int MAX_WIDTH = 99999;
    private NativeLibLoader loader;
    private ParagraphCollector collector = null;
    public ShapeStyle shapeStyle = new ShapeStyle();
    /**
     * Source runs owned by this paragraph. addRun drops hidden runs, so their parent is never set
     * to this paragraph.
     */
    protected List<TextRun> runs = new ArrayList<TextRun>();
    public final List<ShapeStyle> styles = new ArrayList<ShapeStyle>();
    public int textColor = 0xFF000000;
    public float defaultFontSize = 24F;

    private boolean empty = false;
    public boolean autoFit = false;
    public float spaceBefore = 0F;
    PageRecorder recorder = null;
    private float firstLineX = 0;
    /**
     * Maps a line key to the region laid out under it. SparseArray keeps keys sorted, which
     * measureRegion, findLineKey and hasLineAt rely on when they scan in key order.
     */
    private SparseArray<LineInfo> lineInfos = new SparseArray<LineInfo>();
    /**
     * Every line laid out so far, across all regions. It is replaced with a new list whenever
     * layout starts again from line zero.
     */
    private ArrayList<TextLine> lines;
    private float spaceBeforeLine = 0;
    private float spaceAfterLine = 0;
    private boolean hasFieldText = false;
    private SparseArray<ArrayList<TextLine>> pendingLines = null;
    public Float scaleX = null;
    public Float scaleY = null;
    public Boolean fitToWidth = null;
    public boolean unlimitedWidth = false;
    ParagraphSpacing spacing = new ParagraphSpacing();
    private float bulletIndent = 0;
    /**
     * Collapsed space-before of the paragraph. It pushes the first region's content down and is
     * subtracted back when building its rectangles.
     */
    private float baseOffset = 0; // 仅第一个Rect（即Line的索引从0开始的Range）会出现此值
    /**
     * Font scale chosen by the last call to layoutRuns; 1 unless a flat list was enlarged. The
     * bullet size and space-before are multiplied by it.
     */
    private float scaleFactor = 1F;
    private TextParagraph parent = null;
    private boolean forceRelayout = false;
    private final Object lock = new Object();
    /**
     * Line being filled or the next line to fill. Its run index and offset tell the next
     * layoutParagraph call where to resume in layoutRuns.
     */
    private TextLine currentLine;
    /**
     * Taken from the document in layoutParagraph. It selects a wide ratio of 0.5 or 0.25 for
     * spaces that splitRuns treats as wide.
     */
    private boolean wrapWide = true;
    /**
     * Flattened list of visible runs for layout, made of this paragraph's runs followed by those
     * of its parent chain. The layoutIndex of each run is its position in this list.
     */
    private List<TextRun> layoutRuns;
    /**
     * Widest line seen while fitToWidth is on. placeLine divides the region width by it to get
     * scaleX.
     */
    float maxLineWidth = 0;
    /**
     * Last query given to countMatches, and the count it returned. hitTestLine also reads the
     * query to find the rectangles to highlight.
     */
    String lastQuery = "";
    int lastMatchCount = 0;

    /**
     * True for a draft cursor that is its own container. The result is passed as the flat-list
     * flag to layoutRuns and as the wide flag to measureWidth.
     */
    private boolean isPageRoot(PageCursor c) {
        return c.getContainer() == c && c.isDraft();
    }

    private boolean containsChinese(String text) {
        return text.matches(".*[\u4e00-\u9faf].*");
    }

    /**
     * rectIndex selects a mode. A stored key returns the joined text of that region's lines, and
     * an unknown key falls back to the superclass. Integer.MAX_VALUE returns a short preview of
     * the layout runs.
     */
    @Override
    public String getText(int rectIndex) {
        String text = "";
        synchronized (lock) {
            if (rectIndex != Integer.MAX_VALUE) {
                LineInfo line = lineInfos.get(rectIndex);
                if (line != null) {
                    // The field is read into a local once, and the loop is bounded by both the
                    // list size and endLine, so a range reaching past the current list returns
                    // only the lines that exist.
                    final ArrayList<TextLine> lines = this.lines;
                    if (lines == null) {
                        return "";
                    }
                    final int size = lines.size();
                    StringBuilder sb = new StringBuilder();
                    for (int i = line.startLine; i < size && i < line.endLine; i++) {
                        sb.append(lines.get(i).getText());
                    }
                    return sb.toString();
                } else {
                    return super.getText(rectIndex);
                }
            }
            // Preview mode. The length check runs before each append, so the result can pass 10
            // characters. For example, runs "abcdefgh", "ijk" and "lmn" give "abcdefghijk".
            StringBuilder sb = new StringBuilder();
            if (layoutRuns != null && layoutRuns.size() > 0) {
                for (TextRun run : layoutRuns) {
                    if (sb.length() >= 10) {
                        break;
                    }
                    final String text2 = run.getText();
                    if (text2 != null) sb.append(text2);
                }
            }
            text = sb.toString();
        }
        return text;
    }

    // 计算搜索关键词在文本中出现的次数
    public int countMatches(String searchText) {
        // Repeating the previous query returns the cached count without rescanning the runs.
        // lastQuery is updated before counting, and hitTestLine uses the same value.
        if (lastQuery.equals(searchText))
            return lastMatchCount;

        lastQuery = searchText;

        // Only runs not marked skipped count as shown text. getPlainText, by contrast, joins every
        // run.
        String showText = "";
        for (int i = 0; i < runs.size(); i++) {
            TextRun run = runs.get(i);
            if (run.skipped == false) {
                showText += run.getText();
            }
        }

        // Matches are counted without overlap, because the search resumes after each hit. For
        // example "aa" in "aaaa" gives 2, and an empty query gives 0.
        int index = 0;
        int count = 0;
        if (null != showText && showText.length() > 0 && searchText.length() > 0) {
            while (index < showText.length()) {
                index = showText.indexOf(searchText, index);
                if (index >= 0) {
                    count++;
                    index += searchText.length();
                } else {
                    break;
                }
            }
        }
        lastMatchCount = count;
        return count;
    }

    /**
     * Converts a character offset in the paragraph to the key of the region holding it. It adds up
     * each region's charCount in key order and returns -1 when nothing has been laid out.
     */
    public int findLineKey(int offsetInText) {
        SparseArray<LineInfo> lineInfo = getLineInfos();
        if (null == lineInfo || lineInfo.size() <= 0)
            return -1;
        int offset = 0;
        int startOffset = Math.max(0, offsetInText);
        for (int i = 0; i < lineInfo.size(); i++) {
            LineInfo info = lineInfo.valueAt(i);
            // Both ends of the span are inclusive, so an offset at a region's end maps to that
            // region. With counts 10 and 5, offset 10 gives the first key, 12 the second, and 20
            // falls past the end to the last key.
            if (null != info && startOffset >= offset && startOffset <= offset + info.charCount)
                return lineInfo.keyAt(i);
            offset += info.charCount;
        }
        return lineInfo.keyAt(lineInfo.size() - 1);
    }

    /**
     * Space reserved above or below the text for a border: the border's width plus its padding, or
     * 0 when that side has no border.
     */
    private float getBorderSpace(boolean isTop) {
        float space = 0;
        if (null != shapeStyle.borders) {
            if (isTop && null != shapeStyle.borders.top) {
                space = shapeStyle.borders.top.getWidth();
                space += shapeStyle.borders.top.padding;
            }
            if (!isTop && null != shapeStyle.borders.bottom) {
                space = shapeStyle.borders.bottom.getWidth();
                space += shapeStyle.borders.bottom.padding;
            }
        }
        return space;
    }

    /**
     * Takes only the render context and the shape style values from the source. Runs, lines and
     * layout state are left unchanged.
     */
    public void copyFrom(TextParagraph source) {
        if (null != source) {
            loader = source.getRenderContext();
            shapeStyle.copyFrom(source.shapeStyle);
        }
    }

    /**
     * Number of characters in all regions stored before the given key. A key that is missing or
     * first gives 0, because indexOfKey is then negative or zero.
     */
    public int getLineOffset(int currentLineKey)  {
        int lineOffset = 0;
        synchronized (lock) {
            int pageIndex = lineInfos.indexOfKey(currentLineKey);
            if (pageIndex > 0) {
                for (int j = 0; j < pageIndex; j++) {
                    LineInfo li = lineInfos.valueAt(j);
                    if (li != null)
                        lineOffset += li.charCount;
                }
            }
        }
        return lineOffset;
    }

    public TextParagraph(NativeLibLoader loader, ShapeStyle shapeStyle) {
        this(loader, shapeStyle, false);
    }

    public TextParagraph(NativeLibLoader loader, ShapeStyle shapeStyle, int i) {
        this(loader, shapeStyle, i, false);
    }

    public TextParagraph(NativeLibLoader loader, ShapeStyle shape, int textStartRun, boolean copy) {
        this(loader, shape, copy);
        setStartRun(textStartRun);
    }

    /**
     * With copy set, the given style's values are copied into this paragraph's own ShapeStyle.
     * Otherwise the object is shared with the caller. A null style keeps the default instance.
     */
    public TextParagraph(NativeLibLoader loader, ShapeStyle shapeStyle, boolean copy) {
        this.loader = loader;
        if (shapeStyle != null) {
            if (copy)
                this.shapeStyle.copyFrom(shapeStyle);
            else
                this.shapeStyle = shapeStyle;
        }
    }

    /**
     * A hidden run is dropped silently, and its parent stays unset.
     */
    public void addRun(TextRun run) {
        if (!run.style.charStyle.hidden) {
            run.setParent(this);
            runs.add(run);
        }
    }

    public void addRuns(List<TextRun> runs) {
        // The parent is set again on every run in the list after appending, including runs that
        // were already present.
        this.runs.addAll(runs);
        for (int i = 0; i < this.runs.size(); i++) {
            TextRun run = this.runs.get(i);
            run.setParent(this);
        }
    }

    /**
     * Removes and returns the runs from startIndex through endIndex inclusive, stopping early at
     * the end of the list. For example, on five runs take(1, 3) returns runs 1 to 3 and leaves 0
     * and 4. A start out of range gives null, and an end before the start gives an empty list.
     */
    public List<TextRun> takeRuns(int startIndex, int endIndex) {
        if (startIndex < 0 || startIndex >= runs.size())
            return null;

        Iterator<TextRun> iterator = runs.listIterator(startIndex);
        List<TextRun> subList = new ArrayList<TextRun>();

        while (iterator.hasNext() && startIndex <= endIndex) {
            subList.add(iterator.next());
            iterator.remove();
            startIndex++;
        }

        return subList;
    }

    public boolean hasLineAt(PageCursor cursor) {
        synchronized (lock) {
            if (this.lineInfos.size() > 0) {
                // A cursor line key of -10000 stands for no line.
                if (-10000 == cursor.getLineKey())
                    return false;
                final int page = cursor.getPage();
                // A key divided by 10000 is treated as a page number. The first and last stored
                // keys bound the page range this paragraph covers.
                final int startPage = this.lineInfos.keyAt(0) / 10000;
                final int endPage = this.lineInfos.keyAt(this.lineInfos.size() - 1) / 10000;
                if (startPage <= page && endPage >= page) {
                    // Once the page is inside that range, any stored region with positive height
                    // counts, whichever page it belongs to.
                    for (int i = 0; i < this.lineInfos.size(); i++) {
                        LineInfo line = this.lineInfos.valueAt(i);
                        if (line != null && line.height > 0) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * @param run
     * @param recursive 为true删除当前run和所有孩子的run;为false只删除当前run
     * @hide
     */
    public void removeRun(TextRun run, boolean recursive) {
        // The non-recursive form removes the run only from this paragraph's list. The recursive
        // form asks the collector for the paragraph that holds the run, so nothing happens until
        // getParagraphCollector has created it.
        if (!recursive) {
            if (runs.contains(run)) {
                run.setParent(null);
                runs.remove(run);
            }
        } else {
            if (collector != null) {
                TextParagraph p = collector.findParagraph(run, null);
                if (p != null) {
                    run.setParent(null);
                    p.runs.remove(run);
                }
            }
        }
    }

    public float getLineWidth(Integer index) {
        float r = 0F;
        synchronized (lock) {
            // Returns the stored height of the region under this key, or 0 when the key has no
            // region.
            LineInfo line = lineInfos.get(index);
            if (line != null)
                r = line.height;
        }
        return r;
    }

    public float getLineWidthOr(Integer index, float defaultValue) {
        synchronized (lock) {
            // Bottom edge of the region: top plus height. For the first region the top was moved
            // down by baseOffset during layout, so that is taken back. For example, top 100,
            // height 40 and baseOffset 12 give 128.
            LineInfo line = this.lineInfos.get(index);
            if (line != null) {
                defaultValue = line.height + line.top;
                if (line.startLine == 0)
                    defaultValue -= baseOffset;
            }
            return defaultValue;
        }
    }

    public List<TextRun> getRuns() {
        return this.runs;
    }

    /**
     * A true value makes the next layoutLine for a later region rebuild layoutRuns from
     * currentLine's run index. layoutLine clears the flag again.
     */
    public void setDirty(boolean dirty) {
        this.forceRelayout = dirty;
    }

    /**
     * Turns the spacing settings into pixel indents for the first line and following lines. A
     * first-line indent in characters wins over the absolute value when both the width and the
     * count are nonzero. For example, 2 characters at width 24 give 48. When a setting is absent
     * the previous value is kept, because neither field is reset.
     */
    private void layoutIndent(float spaceWidth) {
        if (spaceWidth != 0 && spacing.firstIndentChars != null && spacing.firstIndentChars != 0) {
            this.spaceBeforeLine = spacing.firstIndentChars * spaceWidth;
        } else if (spacing.firstIndent != null) {
            this.spaceBeforeLine = spacing.firstIndent;
        }

        // An absolute hanging indent wins over a character-based one. The character form is
        // rounded to a whole pixel.
        if (spacing.hangingIndent != null) {
            this.spaceAfterLine = spacing.hangingIndent;
        } else if (spacing.hangingIndentChars != null) {
            this.spaceAfterLine = Math.round(spaceWidth * spacing.hangingIndentChars);
        }
    }

    public void setStyle(ShapeStyle style) {
        this.shapeStyle = style;
    }

    public Object getLock() {
        return lock;
    }

    public boolean isEmptyText(boolean inrun) {
        // The inrun form checks layoutRuns: none at all, or a single non-inline run with empty
        // text. The other form checks laid-out lines: none, or a single line with no characters.
        if (inrun) {
            if (layoutRuns == null || layoutRuns.size() == 0)
                return true;

            if (layoutRuns.size() == 1 && layoutRuns.get(0).getInlineNode() == null) {
                return TextUtils.isEmpty(layoutRuns.get(0).getText());
            }
            return false;
        }

        if (lines == null || lines.size() == 0)
            return true;

        return lines.size() == 1 && lines.get(0).getCharCount() == 0;
    }

    public TextParagraph getParentParagraph() {
        return parent;
    }

    public void mergeShapeText(ShapeText parent) {
        // Merges the given shape text into this paragraph's own bullet text. Nothing happens when
        // the style has none.
        ShapeText parentText = shapeStyle.shapeText;
        if (parentText != null)
            parentText.merge(parent);
    }

    public void setParentParagraph(TextParagraph p) {
        synchronized (lock) {
            this.parent = p;
        }
    }

    /**
     * Undoes the layout recorded under lineKey so the region can be laid out again. It trims lines
     * and rebuilds currentLine at the run position where the removed lines began.
     */
    public void releaseLine(PageCursor cursor, boolean countRelase, int lineKey) {
        synchronized (lock) {
            if (countRelase)
                cursor.releaseLine(recorder, lineKey);

            // When the key has no region, the nearest lower key is used instead. Lines after that
            // region's last line are dropped, so layout resumes right after it. When no lower key
            // exists, the lookup fails and nothing is trimmed.
            if (null != lineInfos) {
                LineInfo line = this.lineInfos.get(lineKey);
                if (line == null) {
                    int preLineKey = lineKey;
                    for (int i = lineInfos.size() - 1; i >= 0; i--) {
                        if (lineInfos.keyAt(i) < lineKey) {
                            preLineKey = lineInfos.keyAt(i);
                            break;
                        }
                    }

                    line = this.lineInfos.get(preLineKey);
                    if (line != null && lines != null && lines.size() > line.endLine) {
                        // Lines are removed down to index endLine. That last line is then used as
                        // the run position for a new currentLine and removed too, so lines ends
                        // exactly at the previous region's endLine.
                        for (int i = lines.size() - 1; i > line.endLine; i--) {
                            if (i < lines.size())
                                lines.remove(i);
                        }

                        TextLine textLine = lines.get(lines.size() - 1);
                        currentLine = new TextLine(loader, shapeStyle.lineStyle, textLine.getRunIndex(),
                                textLine.getRunOffset(), 0.0f);
                        lines.remove(textLine);
                    }
                    return;
                }

                // With an anchor on the cursor, the recorder's entries for this page are cleared
                // before the region is deleted.
                if (cursor.getAnchor() != null) {
                    this.recorder.clearPage(cursor.getPage());
                }

                this.lineInfos.delete(lineKey);
                // The same trimming as above, but down to the region's startLine, so the whole
                // region is laid out again from its first line's run position.
                if (this.lines.size() > line.startLine) {
                    for (int i = lines.size() - 1; i > line.startLine; i--) {
                        if (i < lines.size())
                            lines.remove(i);
                    }

                    TextLine textLine = lines.get(lines.size() - 1);
                    currentLine = new TextLine(loader, shapeStyle.lineStyle, textLine.getRunIndex(),
                            textLine.getRunOffset(), 0.0f);
                    lines.remove(textLine);
                }
            }
        }
    }

    /**
     * Finds the previous region to get the starting line. A region at the cursor's start key
     * continues from the last key of the previous page. Any other positive key continues from key
     * - 1. Otherwise it starts at line zero.
     */
    private LineInfo prepareLineInfo(PageCursor cursor, int lineKey) {
        final int page = cursor.getPage();
        LineInfo preLine = null;
        if (lineKey == cursor.getStartKey(0, 0)) {
            if (page > 0) {
                int preLineKey = cursor.getLastKey(page - 1);
                preLine = this.lineInfos.get(preLineKey);
            }
        } else if (lineKey > 0) {
            preLine = this.lineInfos.get(lineKey - 1);
        }
        // A stored entry is reused and updated, so a region laid out again keeps its object.
        // layoutParagraph overwrites its box and endLine.
        LineInfo line = this.lineInfos.get(lineKey);
        if (line == null) {
            line = new LineInfo();
        }
        line.page = page;
        if (preLine != null)
            line.startLine = preLine.endLine;
        else
            line.startLine = 0;
        return line;
    }

    public void appendShapeText(ShapeText text) {
        ShapeText shapeText = shapeStyle.shapeText;
        if (shapeText != null) {
            shapeText.append(text);
        }
    }

    /**
     * Measures the bullet and returns the width reserved for it, or 0 when the style has no bullet
     * text or image. The paint built here is stored on the shape text for drawing.
     */
    private float measureWidth(float spaceBefore, float spaceAfter, boolean wide) {
        float width = 0F;
        ShapeText shapeText = shapeStyle.shapeText;
        if (shapeText != null)
            shapeText.prepare();
        if (shapeStyle.shapeText != null && (shapeStyle.shapeText.text != null || shapeStyle.shapeText.getImage() != null)) {
            TextPaint tp = new TextPaint();
            CharStyle style = shapeStyle.shapeText.style.charStyle;
            int textStyle = Typeface.NORMAL;
            if (style.bold) {
                textStyle |= Typeface.BOLD;
            }
            Typeface typeface = Typeface.defaultFromStyle(textStyle);
            tp.setTypeface(typeface);
            float textSize = style.fontSize;
            // In wide mode, text smaller than MIN_FONT_SIZE is measured at that size, so small
            // bullets reserve more room.
            if (wide && textSize < MIN_FONT_SIZE) {
                textSize = MIN_FONT_SIZE;
            }
            tp.setTextSize(textSize);
            if (style.italic) {
                tp.setTextSkewX(-0.30F);
            }
            tp.setColor(style.color != null ? style.color : 0xFF000000);
            shapeStyle.shapeText.paint = tp;
            width = tp.measureText(shapeStyle.shapeText.text);
            // When both indents are narrower than the text, the width is rounded up to a multiple
            // of 25. For example, 37 becomes 50. Otherwise a zero hanging indent takes the text
            // width, and a nonzero one is used as is.
            if (spaceBefore < width && spaceAfter < width) {
                spaceAfter = (float) (Math.ceil(width / 25F) * 25);
            } else if (spaceAfter == 0) {
                spaceAfter = width;
            }
            width = spaceAfter;
        }
        return width;
    }

    /**
     * A true request stands only inside a ParagraphNode that allows splitting, or inside a
     * NodeKind container. Any other container, or a false request, gives false.
     */
    private boolean shouldWrap(PageCursor cursor, float height, boolean wrap) {
        if (wrap) {
            Object parent = cursor.getContainer();
            if (parent instanceof ParagraphNode) {
                if (!((ParagraphNode) parent).allowsSplit())
                    return false;
            } else if (parent instanceof NodeKind) {
            } else {
                return false;
            }
        }
        return wrap;
    }

    /**
     * 将一个strRun拆分成多个并计算空格的宽度系数
     *
     * @param idx  run在列表中的索引
     * @param text run的文本
     * @param runs run列表
     */
    private void splitRuns(int idx, String text, List<TextRun> runs) {
        // Spaces in a run are given a width ratio: 1.0 for non-space stretches, spaceRatio (0.25)
        // for a single space between ordinary characters, and wideRatio for the rest. wideRatio is
        // 0.5 or 0.25, depending on wrapWide.
        float spaceRatio = 0.25f;
        TextRun run = runs.get(idx);
        float wideRatio;
        if (wrapWide)
            wideRatio = 0.5f;
        else
            wideRatio = 0.25f;

        final String txt = run.getFontName();
        // A font name containing CJK characters, unless it also contains the excluded literal,
        // forces both ratios to 0.5.
        if (txt != null && !txt.contains("微软") && containsChinese(txt)) {
            wideRatio = 0.5f;
            spaceRatio = 0.5f;
        }

        final String trimText = text.trim();
        if (!TextUtils.isEmpty(trimText)) {
            float ratio = spaceRatio;
            String str = "";
            int preSpaceCount = 0;
            int currentStart = 0;
            int currentEnd = 0;
            // The loop walks one character at a time. It counts a stretch of spaces and, at the
            // next non-space, writes the pending text stretch and then the space stretch. For
            // example, "a b" in a lone run gives [0,1) at 1.0, [1,2) at 0.25 and [2,3) at 1.0.
            for (int i = 0; i < text.length(); ) {
                final String c = text.substring(i, i + 1);
                if (c.equals(" ")) {
                    preSpaceCount++;
                    i++;

                    continue;
                } else if (preSpaceCount > 0) {
                    // A single space is wide only next to a CJK character, or after a space that
                    // ends the previous run. Several spaces, or a leading space in the very first
                    // run, are always wide.
                    if (preSpaceCount <= 1
                            && !((i - preSpaceCount == 0) && idx == 0)) {
                        // When the space is at index 0, the character before it is the last
                        // character of the previous run. idx is above 0 here, because a leading
                        // space in the first run was excluded above.
                        if (i == 1) {
                            final String lastRunText = runs.get(idx - 1).getText();
                            if (!TextUtils.isEmpty(lastRunText)) {
                                final String lastChar = lastRunText.substring(
                                        lastRunText.length() - 1, lastRunText.length());
                                final String curChar = text.substring(i, i + 1);
                                if (lastChar.equals(" ") || containsChinese(lastChar)
                                        || containsChinese(curChar)) {
                                    ratio = wideRatio;
                                }
                            }
                        } else {
                            final String frontChar = text.substring(i - 2,
                                    i - 1);
                            final String curChar = text.substring(i, i + 1);
                            if (containsChinese(frontChar)
                                    || containsChinese(curChar)) {
                                ratio = wideRatio;
                            }
                        }
                    } else {
                        ratio = wideRatio;
                    }
                    if (!TextUtils.isEmpty(str)) {
                        run.setSpaceRatio(currentStart, currentStart + str.length(), 1.0f);
                        currentStart += str.length();
                        currentEnd = currentStart;
                    }

                    currentEnd += preSpaceCount;
                    run.setSpaceRatio(currentStart, currentEnd, ratio);
                    currentStart = currentEnd;

                    ratio = spaceRatio;
                    preSpaceCount = 0;
                    str = c;
                } else {
                    str += c;
                }
                i++;
            }
            // Trailing spaces: more than one is wide, and a single one is wide in the last run or
            // when the next run starts with a space or a CJK character.
            if (preSpaceCount > 1) {
                ratio = wideRatio;
            } else if (preSpaceCount == 1) {
                if (idx != runs.size() - 1) {
                    final String nextRunText = runs.get(idx + 1).getText();
                    if (!TextUtils.isEmpty(nextRunText)
                            && (nextRunText.substring(0, 1).equals(" ") || containsChinese(nextRunText
                            .substring(0, 1)))) {
                        ratio = wideRatio;
                    }
                } else
                    ratio = wideRatio;
            }
            if (!TextUtils.isEmpty(str)) {
                run.setSpaceRatio(currentStart, currentStart + str.length(), 1.0f);
                currentStart += str.length();
                currentEnd = currentStart;
            }
            if (preSpaceCount > 0) {
                run.setSpaceRatio(currentStart, currentEnd + preSpaceCount, ratio);
            }
        } else if (text.length() <= 1 && idx != 0 && idx != runs.size() - 1) {
            float ratio = spaceRatio;
            final TextRun preRun = runs.get(idx - 1);
            final String preText = preRun.getText();
            final boolean hasAuto = (preRun.getInlineNode() != null) || false;
            final TextRun nextRun = runs.get(idx + 1);
            final String nextText = nextRun.getText();
            final boolean hasAutoNext = nextRun.getInlineNode() != null;
            if (!hasAuto && !hasAutoNext) {
                final int preCount = TextUtils.isEmpty(preText) ? 0 : preText.length();
                if (preText != null && preCount > 0) {
                    final String preChar = preText.substring(preCount - 1,
                            preCount);
                    if (preChar.equals(" ") || containsChinese(preChar)) {
                        ratio = wideRatio;
                    }
                }
                if (!TextUtils.isEmpty(nextText) && ratio == spaceRatio) {
                    final String curChar = nextText.substring(0, 1);
                    if (curChar.equals(" ") || containsChinese(curChar)) {
                        ratio = wideRatio;
                    }
                }
            } else {
                ratio = wideRatio;
            }
            run.setSpaceRatio(0, text.length(), ratio);
        } else {
            // Other whitespace-only runs, such as several spaces or a run at either end of the
            // list, are wide throughout.
            run.setSpaceRatio(0, text.length(), wideRatio);
        }
    }

    /**
     * @param flatList      为true时字号小于35的run整体放大
     * @param runs
     * @param offset
     * @param currentOffset
     * @return
     */
    private List<TextRun> layoutRuns(boolean flatList, List<TextRun> runs, int offset,
                                     int currentOffset) {
        // Builds the visible run list from runs, starting at offset. Skipped runs are left out,
        // and each kept run is styled, measured and given layoutIndex = current size +
        // currentOffset, so indexes continue after runs already in layoutRuns.
        scaleFactor = 1F;
        List<TextRun> ret = new ArrayList<TextRun>();
        float fontSize = 0F;
        for (int i = offset; i < runs.size(); i++) {
            TextRun run = runs.get(i);
            if (run.skipped)
                continue;

            run.applyStyle();
            run.resetMeasure();
            float runFontSize = run.getFontSize();
            run.style.setFontSize(runFontSize);
            // The largest font size among kept and empty runs is tracked for the flat-list scaling
            // below.
            fontSize = Math.max(runFontSize, fontSize);
            final String text = run.getText();
            if (text != null && text.length() > 0) {
                try {
                    if (text.contains(" ")) {
                        splitRuns(i, text, runs);
                        run.layoutIndex = ret.size() + currentOffset;
                        run.setParent(this);

                        ret.add(run);
                    } else {
                        // A field run is replaced in the list by a new TextRun with the same text,
                        // style object and field type. The list therefore holds a separate text
                        // instance from the source run.
                        if (run.fieldType != FieldType.NONE) {
                            TextRun runEx = new TextRun(run.getText());
                            runEx.style = run.style;
                            runEx.fieldType = run.fieldType;
                            runEx.layoutIndex = ret.size() + currentOffset;
                            run.setParent(this);
                            ret.add(runEx);
                        } else {
                            run.layoutIndex = ret.size() + currentOffset;
                            run.setParent(this);
                            ret.add(run);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A run with no text is kept unless it ends the paragraph. A paragraph-end run is
                // still kept when the bullet is set to show on empty paragraphs.
                if (!run.isParagraphEnd() || (shapeStyle.shapeText != null && shapeStyle.shapeText.isVisibleOnEmpty())) {
                    run.layoutIndex = ret.size() + currentOffset;
                    run.setParent(this);
                    ret.add(run);
                }
            }
        }
        // When flatList is set and the largest font is under 35, every kept run is scaled so the
        // largest becomes 35. For example a 14pt maximum gives a factor of 2.5. With every run
        // skipped, fontSize stays 0 and no scaling is applied.
        if (flatList && fontSize > 0F && fontSize < MIN_FONT_SIZE) {
            scaleFactor = MIN_FONT_SIZE / fontSize;
            for (TextRun s : ret) {
                s.style.setFontSize(s.getFontSize() * scaleFactor);
            }
        }
        return ret;
    }

    public List<TextRun> getVisibleRuns() {
        return layoutRuns;
    }

    /**
     * Created on first request. Recursive removeRun only works once this has run.
     */
    public ParagraphCollector getParagraphCollector() {
        if (collector == null)
            collector = new ParagraphCollector(this);
        return collector;
    }

    public TextLine getFirstLine() {
        if (lines != null && lines.size() > 0)
            return lines.get(0);
        return null;
    }

    public ArrayList<TextLine> getLines() {
        return lines;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Joins the text of all runs, including skipped ones, with no layout applied.
     */
    public String getPlainText() {
        StringBuilder sb = new StringBuilder();
        for (TextRun run : runs) {
            sb.append(run.getText());
        }
        return sb.toString();
    }

    /**
     * @param cursor
     * @param bounds      容器坐标系下的区域
     * @param shapeStyle  位于文本显示区域的ShapeStyle
     * @param lineInfoKey 当前行信息的Key
     * @return
     */
    public boolean layoutPage(PageCursor cursor, RectF bounds, ShapeStyle shapeStyle, int lineInfoKey) {
        // A region already stored with zero height is not laid out again and returns false.
        // Otherwise the result of layoutParagraph is returned, where false means the rest of this
        // line's layout should be skipped.
        synchronized (lock) {
            final LineInfo line = lineInfos.get(lineInfoKey);
            if (line != null && line.height == 0)
                return false;
            return layoutParagraph(bounds, cursor, shapeStyle, lineInfoKey);
        }
    }

    /**
     * 整行偏移Y坐标
     *
     * @param base
     * @param line
     * @return
     */
    public float lineOffsetFor(float base, TextLine line) {
        // Space-before is scaled by the same factor as flat-list fonts. An empty line asks for
        // spacing 1, so a line-spacing multiple does not grow blank lines. LineSpacing.compute
        // combines these with the rule and the space-after.
        float preline = shapeStyle.lineSpaceBefore * scaleFactor;
        // 行间距可能不为0情况下，尽管是空行，requireSpace还是定义为1
        float requireSpace = line.isEmptyLine() ? 1 : shapeStyle.lineSpacing;
        float offset = LineSpacing.compute(base, shapeStyle.spacingRule, requireSpace, preline,
                shapeStyle.lineSpaceAfter);
        return offset;
    }

    private void drawLine(TextCanvas canvas, LineInfo line) {
        // Draws the region's lines from its top down. Each draw call returns the vertical advance
        // of its line.
        float offset = line.top;
        final ArrayList<TextLine> lines = this.lines;
        if (lines == null)
            return;
        final int size = lines.size();
        for (int i = line.startLine; i < size && i < line.endLine; i++) {
            final TextLine item = lines.get(i);

            offset += item.draw(canvas, offset, shapeStyle);
        }
    }

    @Override
    public void draw(TextCanvas canvas) {
        // Hidden or empty paragraphs draw nothing, and neither does a cursor key with no stored
        // region.
        if (hidden || empty)
            return;

        synchronized (lock) {
            final int lineInfoKey = canvas.cursor.getLineKey();
            LineInfo line = lineInfos.get(lineInfoKey);
            if (line == null)
                return;

            // Borders are drawn before save(), so the scale and clip below do not affect them.
            drawBorders(canvas, lineInfoKey);

            canvas.save();
            if (scaleX != null) {
                final float scaleX = this.scaleX.floatValue();
                final float scaleY = this.scaleY.floatValue();
                canvas.scale(scaleX, scaleY);
            } else {
                // Without a scale, output is clipped to the region. The top is raised by
                // baseOffset, the bottom gets HALF_PAD, and the right edge extends to the page's
                // right bound or the cursor's right space but never inside the region. For
                // example, left 50 and width 300 with a page right of 400 clip at 400.
                PageCursor pc = canvas.cursor;
                float maxRight = line.left + line.width;
                float right = maxRight;
                if (pc.getColumnMode() == 0 && pc.getContainer() == pc) {
                    float pageRight = pc.getRightBound(getOwner(),
                            ColumnUtils.columnOf(lineInfoKey), true);
                    right = Math.max(pageRight, maxRight);
                } else {
                    float rightSpace = pc.getRightSpace();
                    right = Math.max(rightSpace + line.left, maxRight);
                }
                final float left = line.left;
                final float top = line.top - baseOffset;
                final float bottom = line.top + line.height + HALF_PAD;
                canvas.clipRect(left, top, right, bottom);
            }
            drawLine(canvas, line);
            canvas.restore();
        }
    }

    /**
     * draw Parapgraph Borders
     */
    private void drawBorders(TextCanvas canvas, int lineKey) {
        // Draws the side borders of one region, each offset outward by its padding and half its
        // stroke width.
        if (null == shapeStyle.borders)
            return;

        LineInfo line = lineInfos.get(lineKey);
        if (line == null)
            return;

        canvas.save();
        try {
            float leftOffset = 0;
            float rightOffset = 0;
            float topOffset = 0;
            float bottomOffset = 0;

            float leftBorderWidth = 0;
            float rightBorderWidth = 0;
            float topBorderWidth = 0;
            float bottomBorderWidth = 0;
            final LineDecorations borders = shapeStyle.borders;
            if (null != borders) {
                if (null != borders.left)
                    leftOffset = borders.left.padding;

                if (null != borders.right)
                    rightOffset = borders.right.padding;

                if (null != borders.top)
                    topOffset = borders.top.padding;

                if (null != borders.bottom)
                    bottomOffset = borders.bottom.padding;

                if (null != borders.left)
                    leftBorderWidth = borders.left.getWidth();

                if (null != borders.right)
                    rightBorderWidth = borders.right.getWidth();

                if (null != borders.top)
                    topBorderWidth = borders.top.getWidth();

                if (null != borders.bottom)
                    bottomBorderWidth = borders.bottom.getWidth();

            }

            // Borders stop above the space after the paragraph. For example, height 100, 1-pixel
            // top and bottom borders, top padding 4, spaceAfter 6 and baseOffset 0 give 88.
            float height = line.height - topBorderWidth - bottomBorderWidth - topOffset
                    - shapeStyle.spaceAfter - baseOffset;
            if (null != borders) {
                if (borders.left != null) { // 绘制左侧边框
                    float x = line.left - leftBorderWidth / 2 - leftOffset;
                    float top = line.top - topOffset;
                    borders.left.draw(canvas, new PointF(x, top), new PointF(x, line.top + height));
                }
                if (borders.right != null) { // 绘制右侧边框
                    float x = line.left + line.width + rightOffset + rightBorderWidth / 2;
                    float top = line.top - topOffset;
                    borders.right.draw(canvas, new PointF(x, top), new PointF(x, line.top + height));
                }
                // The top border appears only on the region that starts at line zero. The bottom
                // border is drawn under every region.
                if (borders.top != null && line.startLine == 0) { // 绘制上侧边框
                    float x = line.left - topBorderWidth - leftOffset;
                    float y = line.top - topOffset - topBorderWidth / 2;
                    borders.top.draw(canvas, new PointF(x, y),
                            new PointF(line.left + line.width + rightOffset + topBorderWidth, y));
                }
                if (borders.bottom != null) { // 绘制下侧边框
                    float x = line.left - bottomBorderWidth - leftOffset;
                    float y = line.top + height;
                    borders.bottom.draw(canvas, new PointF(x, y),
                            new PointF(line.left + line.width + rightOffset + bottomBorderWidth, y));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        canvas.restore();
    }

    private void drawBulletImage(Canvas canvas, BulletImage bulletImage, float height) {
        // Draws a bullet bitmap in a line of the given height, at its own size or scaled down to
        // fit.
        if (bulletImage != null) {
            Bitmap bitmap = bulletImage.bitmap;
            if (bitmap == null)
                return;

            float bitmapHeight = bitmap.getHeight();
            float translateY;
            float bitmapWidth = bitmap.getWidth();
            // A shorter bitmap is centred vertically. For example, a 20-pixel bitmap in a 30-pixel
            // line moves down 5.
            if (bitmapHeight < height) { // 图片的高度小于当前行高的，垂直居中
                translateY = (height - bitmapHeight) / 2;
            } else {
                // 图片的高度大于当前行高的，缩放成和当前行的高度一致
                bitmapWidth = bitmapWidth * height / bitmapHeight;
                try {
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth,
                            (int) height, false);
                } catch (OutOfMemoryError e) {
                    String tag = "TxTextParagraph drawBulletImage OutOfMemoryError:";
                    tag += e.toString();
                } catch (Exception e) {
                }
                bitmapHeight = height;
                translateY = 0;
            }
            canvas.translate(0, translateY);
            canvas.clipRect(0, 0, bitmapWidth, bitmapHeight);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    public boolean hitTestLine(ArrayList<RectF> rects, int lineKey, float x, float y,
                               boolean includePadding) {
        // Hit testing here only finds matches of lastQuery, set by countMatches, in the region's
        // lines. Each line adds its match rectangles to rects, and with no query the result is
        // false.
        synchronized (lock) {
            LineInfo line = lineInfos.get(lineKey);
            final ArrayList<TextLine> lines = this.lines;
            if (lines == null || line == null)
                return false;
            final PointF p = new PointF(x, y);
            boolean hit = false;
            final int size = lines.size();
            for (int i = line.startLine; i < size && i < line.endLine; i++) {
                TextLine tline = lines.get(i);
                if (!TextUtils.isEmpty(lastQuery))
                    hit |= tline.findMatches(rects, lastQuery, shapeStyle, p, includePadding);
            }
            return hit;
        }
    }

    public int adjustLineIndex(int lineCount, int index) {
        List<TextLine> lines = this.getLines();
        if (lines != null && lines.size() >= lineCount && lineCount > 0) {
            TextLine line = lines.get(lineCount - 1);
            if (line != null && line.endsWithBreak()) {
                index--;
            }
        }
        return index;
    }

    public RectF measureRegion(PageCursor cursor) {
        // Union of the rectangles of regions whose keys lie between the cursor's start and end
        // keys. It returns null when none overlap, and the loop ends at the first key past the
        // end, since keys are sorted.
        synchronized (lock) {
            RectF bounds = null;
            int startLine = cursor.getStartKey(0, 0);
            int endLine = cursor.getEndKey();
            if (this.lineInfos.size() > 0) {
                int linekey1 = this.lineInfos.keyAt(0);
                int linekey2 = this.lineInfos.keyAt(this.lineInfos.size() - 1);
                if (linekey1 > endLine || linekey2 < startLine)
                    return null;
                for (int i = 0; i < this.lineInfos.size(); i++) {
                    int linekey = this.lineInfos.keyAt(i);
                    if (linekey >= startLine && linekey <= endLine) {
                        LineInfo line = this.lineInfos.get(linekey);
                        if (line != null) {
                            ArrayList<TextLine> lines = this.lines;
                            // A region with no lines uses its stored box, raised by baseOffset and
                            // extended by HALF_PAD.
                            if (lines == null || lines.size() == 0
                                    || line.endLine == line.startLine) {
                                if (bounds == null)
                                    bounds = new RectF(line.left, line.top
                                            - baseOffset, line.left + line.width, line.top
                                            + line.height + HALF_PAD);
                                else
                                    bounds.union(line.left, line.top - baseOffset,
                                            line.left + line.width, line.top + line.height
                                                    + HALF_PAD);
                                continue;
                            }

                            // The bottom comes from the last line of the range; ranges with no
                            // lines are handled above.
                            final TextLine itemLine = lines.get(Math.min(lines.size() - 1,
                                    line.endLine - 1));
                            // A collapsed last line also adds the stored box. The computed
                            // rectangle below is still unioned in as well.
                            if (itemLine.isCollapsed()) {
                                if (bounds == null)
                                    bounds = new RectF(line.left, line.top
                                            - baseOffset, line.left + line.width, line.top
                                            + line.height + HALF_PAD);
                                else
                                    bounds.union(line.left, line.top - baseOffset,
                                            line.left + line.width, line.top + line.height
                                                    + HALF_PAD);
                            }

                            // The bottom is the last line's top plus its full height. A result of
                            // exactly 0 falls back to the stored box's bottom.
                            float height = itemLine.getTop(-1.0f) + itemLine.getHeight(true);
                            if (0 == height) {
                                height = line.top + line.height + HALF_PAD;
                            }

                            if (bounds == null)
                                bounds = new RectF(line.left, line.top - baseOffset,
                                        line.left + line.width, height);
                            else
                                bounds.union(line.left, line.top - baseOffset, line.left
                                        + line.width, height);
                        }
                    } else if (linekey > endLine) {
                        return bounds;
                    }

                }
            }

            return bounds;
        }
    }

    public SparseArray<LineInfo> getLineInfos() {
        return lineInfos;
    }

    @Override
    public LayoutResult createItem(LayoutItem prev) {
        // dummy
        return null;
    }

    /**
     * Number of characters laid out in the region, or 0 when the key is absent.
     */
    public int getLineCount(int lineKey) {
        synchronized (lock) {
            LineInfo line = lineInfos.get(lineKey);
            return line == null ? 0 : line.charCount;
        }
    }

    public float getLineHeight(int lineKey) {
        // Adds the region's stored width, any positive left and right spacing, and the largest of
        // the first-line, hanging and bullet indents. For example, width 300, left 20, right 10
        // and indents 24, 0 and 18 give 354.
        synchronized (lock) {
            LineInfo line = lineInfos.get(lineKey);
            if (line == null)
                return 0;

            float lineHeight = line.width;

            if (spacing.left != null && spacing.left > 0)
                lineHeight += spacing.left;

            if (spacing.right != null && spacing.right > 0)
                lineHeight += spacing.right;

            lineHeight += Math.max(Math.max(spaceBeforeLine, spaceAfterLine), bulletIndent);

            return lineHeight;
        }
    }

    public RectF getLineRect(int lineIndex) {
        // Bounding rectangle of one region, found the same way as in measureRegion. Here the last
        // line's top is measured from the region top, and the bottom is at least the line's
        // minBottom.
        synchronized (lock) {
            LineInfo line = lineInfos.get(lineIndex);
            if (line == null)
                return null;
            RectF rect = null;
            ArrayList<TextLine> lines = this.lines;
            if (lines != null && lines.size() != 0 && line.endLine != line.startLine) {
                final TextLine tline = lines
                        .get(Math.min(lines.size() - 1, line.endLine - 1));
                if (tline.isCollapsed()) {
                    rect = new RectF(line.left, line.top - baseOffset, line.left
                            + line.width, line.top + line.height + HALF_PAD);
                } else {
                    float height = tline.getTop(line.top) + tline.getHeight(true);
                    height = Math.max(tline.minBottom, height);
                    if (0 == height) {
                        height = line.top + line.height + HALF_PAD;
                    }
                    rect = new RectF(line.left, line.top - baseOffset, line.left
                            + line.width, height);
                }
            } else {
                rect = new RectF(line.left, line.top - baseOffset, line.left + line.width, line.top
                        + line.height + HALF_PAD);
            }
            return rect;
        }
    }

    public boolean hasTextContent() {
        // True as soon as any run is plain text or a floating inline node. A paragraph made only
        // of non-floating inline nodes gives false.
        for (TextRun run : runs) {
            if (run.getInlineNode() == null || run.getInlineNode().isFloating())
                return true;
        }
        return false;
    }

    public boolean isLineEmpty(int key) {
        synchronized (lock) {
            LineInfo line = lineInfos.get(key);
            return line == null || line.charCount <= 0;
        }
    }

    public boolean isLastLineOfPage(int lineIndex) {
        // Returns the region's complete flag. An unknown key counts as complete.
        synchronized (lock) {
            LineInfo line = lineInfos.get(lineIndex);
            return line == null ? true : line.complete;
        }
    }

    public NativeLibLoader getRenderContext() {
        return loader;
    }

    /**
     * True with more than one region, or with a single region that did not reach the paragraph's
     * end.
     */
    public boolean hasMultipleLines() {
        if (lineInfos.size() > 0)
            return lineInfos.size() == 1 ? !lineInfos.valueAt(0).complete
                    : true;

        return false;
    }

    /**
     * Parents are cleared before the list is emptied, so removed runs no longer point at this
     * paragraph.
     */
    public void clearRuns() {
        for (int i = 0; i < runs.size(); i++) {
            runs.get(i).setParent(null);
        }
        runs.clear();
    }

    /**
     * 在给定区域内排版此段落的行
     *
     * @return false需要跳过此行的其余部分的排版
     */
    private boolean layoutParagraph(final RectF startRect, final PageCursor cursor, ShapeStyle fixupLine,
                                    final int lineInfoKey) {
        // Lays out as many lines as fit in startRect for the region under lineInfoKey. It returns
        // true once the paragraph's last line is placed, and false when the rest continues in
        // another region or layout was stopped.
        maxLineWidth = 0;
        wrapWide = cursor.getDocument().useWideSpaces();
        // 行段落信息初始化
        final RectBounds render = new RectBounds();
        render.valid = true;
        applyInheritedIndent();
        float topSpace = getBorderSpace(true);
        final float bottomSpace = getBorderSpace(false);
        // The working rectangle is inset by paragraph indents and border spaces. render.top keeps
        // the outer top, so heights are measured from the top of the region.
        final RectF rect = insetRect(startRect, cursor, lineInfoKey, topSpace,
                bottomSpace);
        final LineInfo line = prepareLineInfo(cursor, lineInfoKey);

        updateBaseOffset(cursor, fixupLine, line);
        // Only the first region reserves baseOffset, by moving its content down and counting it in
        // the initial height.
        if (line.startLine == 0) {
            rect.top += baseOffset;
        }

        // 初始化行信息
        line.left = rect.left;
        line.top = rect.top;
        line.width = rect.width();
        line.height = baseOffset + topSpace + bottomSpace;
        line.endLine = line.startLine;

        render.left = rect.left;
        render.top = startRect.top;
        render.x = render.left;
        render.y = rect.top;
        // Rebuilds layoutRuns if needed. first is true only when a new layout started and
        // applyIndentFlag found no text to indent.
        final boolean first = layoutLine(startRect, cursor, line);
        final LineListener listener = new LineListener() {
            @Override
            public LineBase createLine(NativeLibLoader context, TextStyle style, int index,
                                       int start) {
                // The paragraph's very first line, at run 0 offset 0, gets baseOffset, the bullet
                // and the first-line indent. Later lines start at the region's left edge with no
                // indent.
                boolean first = (index == 0 && start == 0);
                TextLine textLine = new TextLine(context, style, index, start,
                        first ? baseOffset : 0);
                textLine.setLeft(startRect.left);
                if (first) {
                    if (bulletIndent > 0) {
                        shapeStyle.shapeText.style.setFontSize(shapeStyle.shapeText.style.charStyle.fontSize
                                * scaleFactor);
                        textLine.setBullet(shapeStyle.shapeText, bulletIndent);
                    }
                    textLine.setIndent(spaceBeforeLine + bulletIndent);
                }
                return textLine;
            }

            @Override
            public void updateField(MutableTextRun run, LineBase line) {
                TextLine _line = (TextLine) line;
                if (run.fieldType != FieldType.NONE) {
                    String test = "getText curPageNum = " + cursor.pageNumber;

                    // Every digit sequence in the field text is replaced by the 1-based page
                    // number, or by the page count for NUMPAGES fields. For example, "Page 3" on
                    // page index 4 becomes "Page 5".
                    int curPageNum = cursor.getPageIndex() + 1; // 页面索引要加上1

                    if (run.fieldType == FieldType.NUMPAGES) {
                        curPageNum = cursor.getPageCount();
                    }
                    String replaceText = run.getText().replaceAll("(\\d)+",
                            Integer.toString(curPageNum));
                    run.setText(replaceText);

                    test = "getText replace text = " + run.getText();

                    cursor.fieldsUpdated = true;
                    hasFieldText = true;
                }
            }

            @Override
            public void recordLineStart(LineBase item) {
                TextLine _line = (TextLine) item;
                // The recorder keeps one line start per page, taken from the first non-blank line
                // laid out on it.
                if (recorder.hasPage(cursor.getPage()) == false && _line.isBlank() == false) {

                    recorder.addLineStart(_line.getAscent(),
                            spaceBeforeLine + line.left
                                    + _line.getIndent(shapeStyle), render.top,
                            cursor.getPage());
                }
            }

            @Override
            public void onLineLayouted(int lineStartOffset, LineBase paragraph, RectBounds bounds) {
                String text = "notify line layouted id:" + lineStartOffset;

                shapeStyle.reset();
                shapeStyle.layoutCount = 0;
                TextLine textLine = (TextLine) paragraph;
                if (textLine.isBlank() == false) {
                    recorder.addLine(textLine.getRange(), cursor.getPage(), true);
                }
                lines.add(textLine);
                currentLine = textLine;
                // The region's height grows with each line to the layouter's current y, measured
                // from the region top.
                line.height = bounds.y - bounds.top;
                if (fitToWidth != null && fitToWidth) {
                    maxLineWidth = Math.max(currentLine.getWidth(), maxLineWidth);
                }
                // On a page's own container, a page break is flagged when a line finishes at the
                // page top and the region already held a line. endLine is updated only afterwards,
                // so the count excludes this line.
                if (cursor.isAtPageTop() && cursor.getContainer() == cursor
                        && line.endLine - line.startLine > 0) {
                    cursor.setPageBreak(true);
                }
                line.endLine = lines.size();
            }

            @Override
            public void onLineStarted(int relativeLineIndex, LineBase item) {
                TextLine textLine = (TextLine) item;
                // The first line of the region clears what the cursor recorded for this key, so
                // laying a region out again does not record it twice.
                if (relativeLineIndex == 0) {
                    cursor.releaseLine(recorder, lineInfoKey);
                }
                currentLine = textLine;
                line.endLine = lines.size();

                assert line.endLine - line.startLine == relativeLineIndex;
            }

            @Override
            public boolean layoutInlineNode(MutableTextRun r, LineBase l2) {
                LinkData data = (LinkData) r.getInlineNode().getLayoutData();
                // A non-floating inline node on a final-layout cursor is placed unless it is
                // already placed there. When no line exists yet, a placeholder line holding one
                // space run is recorded first, so the page gets a line start.
                if (!r.getInlineNode().isFloating() && !cursor.isDraft()) {
                    if (data.target == null || !r.getInlineNode().isPlacedOn(cursor)) {
                        final TextLine textLine = (TextLine) l2;
                        data.recorder = recorder;
                        if (lines.size() == 0 && textLine.isBlank()) {
                            TextLine l = new TextLine(loader, shapeStyle.lineStyle, baseOffset);
                            l.setLeft(startRect.left);
                            final TextRun run = new TextRun(" ");
                            run.setStyle(shapeStyle.runStyle);
                            l.addRun(run, 0, run.getFontSize(), cursor,
                                    shapeStyle, startRect.left,
                                    rect.right, render.top);
                            recorder.addLineStart(l.getAscent(),
                                    spaceBeforeLine
                                            + line.left
                                            + l.getIndent(shapeStyle),
                                    render.top, cursor.getPage());
                            recorder.addLine(l.getRange(), cursor.getPage(), false);
                        }
                        data.container = cursor.getContainer();
                        cursor.placeNode(recorder, r.getInlineNode(), lineInfoKey);
                    }
                } else if (r.getInlineNode().isFloating() || data != null && data.position >= 0L) {
                    r.getInlineNode().anchorX = render.x;
                    TextNode node = r.getInlineNode();
                    node.layoutAt(cursor, cursor.getContainer() instanceof PageCursor ? 1 : 2, lineInfoKey);
                    return true;
                }
                return false;
            }

            @Override
            public void resetItem(LayoutItem c) {
                PageCursor _cursor = (PageCursor) c;
                _cursor.releaseLine(recorder, lineInfoKey);
            }

            @Override
            public boolean canBreak(LayoutItem layoutItem, boolean lastWord) {
                // Before the last word, a break is allowed only at a page top while this region
                // has no lines, so a line that fits nowhere still gets placed.
                if (!lastWord) {
                    if (line.endLine == line.startLine && layoutItem.isAtPageTop()) {
                        return true;
                    }
                    return false;
                }

                // At the last word, a ParagraphNode container allows the break at an empty page
                // top or when it refuses splitting. A NodeKind container always allows it, and any
                // other container only at the page top.
                final Object parent = layoutItem.getContainer();
                if (parent instanceof ParagraphNode ||
                        parent instanceof NodeKind) {
                    if (parent instanceof ParagraphNode) {
                        if (layoutItem.isAtPageTop() && line.endLine == line.startLine)
                            return true;
                        return !((ParagraphNode) parent).allowsSplit();
                    }
                    return lastWord;
                } else
                    return layoutItem.isAtPageTop();
            }
        };
        final LineLayouter layout = new LineLayouter(loader);
        layout.setListener(listener);
        layout.setRuns(layoutRuns, shapeStyle, spaceAfterLine,
                unlimitedWidth);

        // Layout resumes from currentLine's run index and offset, so a later region continues
        // where the previous one stopped.
        boolean reachEnd = layout.layout(cursor, rect, currentLine.getRunIndex(),
                currentLine.getRunOffset(), render);

        if (cursor.isCancelled() || cursor.isStopped()) {
            return false;
        } else {
            // After the last line, placeLine may still push that line to the next region. The
            // bottom border space is then added and each line's layout is finished.
            if (reachEnd) {
                // 排好一行，需要做经验上的换行处理
                reachEnd = placeLine(cursor, line, render, rect, lineInfoKey);

                line.height += bottomSpace;
                for (int i = line.startLine; i < lines.size() && i < line.endLine; i++) {
                    TextLine item = lines.get(i);
                    item.finishLayout();
                }
            }
            // A new region is stored only if it reached the end or has lines. Its charCount counts
            // one extra character for each line ending in a break. For example, lines of 12 and 8
            // characters, the first ending in a break, give 21.
            if (lineInfos.get(lineInfoKey) == null) {
                int totalLines = 0;
                for (int i = line.startLine; i < lines.size() && i < line.endLine; i++) {
                    TextLine item = lines.get(i);
                    totalLines += item.getCharCount();
                    if (item.endsWithBreak())
                        totalLines++;
                }
                if (reachEnd || lines.size() > 0) {
                    line.charCount = totalLines;
                    line.complete = reachEnd;
                    this.lineInfos.append(lineInfoKey, line);
                }
            }
            // An empty paragraph still gets indents and a bullet. The run style's font size serves
            // as the space width for character-based indents.
            if (first && runs.size() == 0) { // 空行，保存缩进
                layoutIndent(shapeStyle.runStyle.charStyle.fontSize);
                float width = measureWidth(spaceBeforeLine, spaceAfterLine,
                        isPageRoot(cursor));
                if (width > 0) {
                    currentLine.setBullet(shapeStyle.shapeText, width);
                }
            }
            // firstLineX records the x where the paragraph's first line starts, counting the first
            // line's own indent when one was laid out.
            if (line.startLine == 0) { // 第一行
                this.firstLineX = spaceBeforeLine + line.left;
                if (lines.size() > 0) {
                    this.firstLineX += lines.get(0).getIndent(shapeStyle);
                }
            }
            return reachEnd;
        }
    }

    private boolean placeLine(PageCursor cursor, LineInfo line, RectBounds render,
                              RectF currentRect, int lineInfoKey) {
        boolean reachEnd;
        // A blank last line is laid out as an empty line, led by the first layout run when that
        // run has text, so it still gets a height.
        if (currentLine.isBlank()) {
            float maxWidth = unlimitedWidth ? MAX_WIDTH : currentRect.right;
            TextRun lastRun = null;
            if (layoutRuns.size() > 0) {
                lastRun = layoutRuns.get(0);
                lastRun = lastRun.getText() != null ? lastRun : null;
                if (lastRun != null)
                    currentLine.setLeadRun(lastRun);
            }

            final PointF point = new PointF(render.x, render.y);
            currentLine.layoutBlank(lastRun, cursor, shapeStyle, point,
                    maxWidth);
        }

        // With auto-fit, the first line, or the current one if none was added, is fitted to the
        // region width, and the region takes that line's width.
        if (autoFit || shapeStyle.isAutoFit()) {
            if (lines.size() > 0) {
                lines.get(0).fitWidth(currentRect.width(), cursor.getContainer(),
                        this.fitToWidth);
                line.width = lines.get(0).getWidth();
            } else {
                currentLine.fitWidth(currentRect.width(), cursor.getContainer(),
                        this.fitToWidth);
                line.width = currentLine.getWidth();
            }
        }
        float currentLineHeight = currentLine.getHeight(true);
        // These are all vertical values. currentBottom holds the current line's top,
        // currentBottomEx its full bottom, currentHeight the height from the region top, and
        // currentRight the bottom of its text only.
        float currentBottom = currentLine.getTop(render.y);
        float currentBottomEx = currentLineHeight + currentBottom;
        float currentHeight = currentBottomEx - render.top;
        float currentRight = currentLine.getTextHeight() + currentBottom;
        float lineHeight = currentRect.height();
        float lineWidth = currentRect.width();
        // Scale factors map the content onto the region. For example, a 200-pixel-tall region
        // holding 250 pixels of content gives scaleY 0.8.
        if (scaleX != null && fitToWidth != null && fitToWidth && currentHeight > 0) {
            scaleY = lineHeight / currentHeight;
            scaleX = lineWidth / maxLineWidth;
            line.width = lineWidth;
            line.height = lineHeight;
            for (int j = 0; j < lines.size(); j++) {
                TextLine item = lines.get(j);
                item.setMaxWidth(maxLineWidth);
            }
        }
        // The line's text overflows the region by more than 0.1. It is pushed to the next region
        // unless it is the only line at a page top, the cursor's lead line, or allowed to wrap
        // here.
        if (currentRight - currentRect.bottom > 0.1F
                && !isLastPage(cursor, line)
                && !isFirstLine(cursor, currentLine)
                && !shouldWrap(cursor, currentRect.height(), currentBottom < currentRect.bottom)) {
            reachEnd = false;
            // To push the line, it is excluded from the range, released, and replaced by an empty
            // currentLine at the same run position. With fitToWidth set, the line is kept and
            // scaled instead.
            if (fitToWidth == null || fitToWidth == false) {
                line.endLine = lines.size() - 1;

                if (lines.size() == 1)
                    cursor.releaseLine(recorder, lineInfoKey);

                currentLine.release(cursor, true);
                TextLine l = new TextLine(loader,
                        shapeStyle.lineStyle, currentLine.getRunIndex(), currentLine
                        .getRunOffset(), 0);
                lines.remove(currentLine);
                currentLine = l;
                return reachEnd;
            }
        }
        currentLine.setComplete(true);
        // When the full line height overflows, the trailing spacing below the text is left out.
        // For example, render top 100, line top 180, height 30, text height 24 and bottom 205 give
        // 110 - 6 = 104. Adding spaceAfter 4 gives 108, which is then clamped to 105.
        line.height = (currentBottomEx > currentRect.bottom) ? (currentHeight - (currentLineHeight - currentLine
                .getTextHeight()))
                : currentHeight;
        line.height += shapeStyle.spaceAfter;

        if (line.height + render.top > currentRect.bottom) {
            line.height = currentRect.bottom - render.top;
        }

        line.endLine = lines.size();
        reachEnd = true;
        return reachEnd;
    }

    private boolean isLastPage(PageCursor cursor, LineInfo line) {
        // True only when the region holds at most one line and it cannot move. That is at the page
        // top on a page-level container, or at the page top of the last ParagraphNode.
        if (lines.size() - line.startLine <= 1) { // 没有可拆分的行
            if (cursor.getContainer() == null || cursor == cursor.getContainer())
                return cursor.isAtPageTop();
            else if (cursor.getContainer() instanceof ParagraphNode) {
                ParagraphNode pn = (ParagraphNode) cursor.getContainer();
                if (cursor.isAtPageTop()) {
                    return pn.isLast() ? true : false;
                }
            }
        }
        return false;
    }

    private boolean isFirstLine(PageCursor cursor, TextLine line) {
        // True when the line is both this paragraph's first line and the cursor's lead line.
        return lines != null && lines.size() > 0 && lines.get(0) == line
                && cursor.getLeadLine() == line;
    }

    private RectF insetRect(RectF inputRect, PageCursor cursor, int startRun,
                            float topSpace, float bottomSpace) {
        final RectF rect = new RectF(inputRect);
        // On a draft cursor only positive indents are applied. In layout mode 0 the left edge
        // never passes the page's left bound, or 0 when the cursor is not its own container.
        if (spacing.left != null && (!cursor.isDraft() || spacing.left > 0)) {
            rect.left += spacing.left;
            // 左缩进后的矩形左边不能小于页面可排版区域的左边界
            if (cursor.layoutMode == 0) {
                float minvalue = cursor.getContainer() == cursor ? (cursor
                        .getLeftBound(getOwner(), ColumnUtils.columnOf(startRun))) : 0;
                rect.left = Math.max(rect.left, minvalue);
            }
        }
        if (spacing.right != null && (!cursor.isDraft() || spacing.right > 0)) {
            rect.right -= spacing.right;
            // 右缩进
            if (cursor.layoutMode == 0 && cursor.getContainer() == cursor) {
                rect.right = Math.min(rect.right, cursor.getRightBound(getOwner(),
                        ColumnUtils.columnOf(startRun), false));
            }
        }
        rect.top += topSpace;
        rect.bottom -= bottomSpace;
        return rect;
    }

    private void updateBaseOffset(PageCursor cursor, ShapeStyle style, LineInfo line) {
        // Only the first region has a base offset. Space-before collapses against the previous
        // style's space-after. For example, 12 before with 8 after gives 4, and with 15 after it
        // gives 0.
        if (line.startLine == 0) {
            baseOffset = shapeStyle.spaceBefore;
            if (style != null) {
                if (baseOffset >= style.spaceAfter) {
                    baseOffset -= style.spaceAfter;
                } else {
                    baseOffset = 0;
                }
            } else if (shapeStyle.ignoreSpaceBefore) {
                baseOffset = 0;
            }
            // A paragraph starting at the top of any page after the first gets no space-before.
            if (cursor.getPage() > 0 && cursor.isAtPageTop())
                baseOffset = 0;
        }
    }

    private boolean layoutLine(RectF startRect, PageCursor cursor, LineInfo linec) {
        boolean first = false;
        // Runs are rebuilt only for the first region or after setDirty(true). Otherwise the
        // layoutRuns from earlier regions are reused as they are.
        if (linec.startLine == 0 || forceRelayout) {
            int startLine = 0;
            // Starting from line zero discards all earlier lines and layout runs. Forced relayout
            // keeps the layout runs before currentLine's run index and rebuilds only from there.
            if (linec.startLine == 0) {
                lines = new ArrayList<TextLine>();
                currentLine = new TextLine(loader,
                        shapeStyle.lineStyle, baseOffset);
                currentLine.setLeft(startRect.left);
                first = true;
                if (layoutRuns != null) {
                    layoutRuns.clear();
                    layoutRuns = null;
                }
            } else {
                startLine = currentLine.getRunIndex();
            }
            setDirty(false);
            // 去除失效的run
            if (layoutRuns != null && layoutRuns.size() > startLine) {
                for (int i = layoutRuns.size() - 1; i >= startLine; i--) {
                    layoutRuns.remove(i);
                }
            }
            List<TextRun> _layoutRuns = layoutRuns(isPageRoot(cursor), runs, startLine,
                    layoutRuns == null ? 0 : layoutRuns.size());

            if (layoutRuns == null)
                layoutRuns = _layoutRuns;
            else
                layoutRuns.addAll(_layoutRuns);

            // When the start index is past this paragraph's own runs, the remainder is an offset
            // into the parent chain's runs.
            int off = 0;
            if (startLine > 0 && startLine >= runs.size()) {
                off = startLine - runs.size();
            }

            // Collect children paragraphs
            collectChildren(cursor, parent, null, off);

            if (first) {
                first = applyIndentFlag(cursor, first);
            }
        }
        return first;
    }

    private void collectChildren(PageCursor cursor, TextParagraph child,
                                 ArrayList<Integer> visitedList, int off) {
        if (visitedList == null) {
            visitedList = new ArrayList<Integer>();
            visitedList.add(hashCode());
        }
        if (child != null) {
            if (visitedList.contains(child.hashCode()))
                return;

            visitedList.add(child.hashCode());
            List<TextRun> children = layoutRuns(isPageRoot(cursor), child.runs, off,
                    this.layoutRuns.size());

            if (children != null && children.size() > 0) {
                this.layoutRuns.addAll(children);
            }

            // The offset is used up paragraph by paragraph. It shrinks by each paragraph's run
            // count while larger than it, and otherwise resets to 0 for the next one.
            if (off > 0 && off >= child.runs.size()) {
                off = off - child.runs.size();
            } else {
                off = 0;
            }

            if (child.parent != null) {
                collectChildren(cursor, child.parent, visitedList, off);
            }
        }
    }

    /**
     * 段落的缩进，必要时从母版继承
     */
    private void applyInheritedIndent() {
        // Builds this.spacing from the style's spacing, then fills indents from the master's
        // spacing where the style leaves them open. The local spacing below refers to the style's
        // values, not the field.
        boolean inheritFromMaster = false;
        if (shapeStyle.shapeText != null && shapeStyle.shapeText.getMaster() != null) {
            inheritFromMaster = true;
        }
        this.spacing.copyFrom(shapeStyle.spacing);
        ParagraphSpacing masterIndent = inheritFromMaster ? shapeStyle.shapeText
                .getMaster().spacing : null;
        ParagraphSpacing spacing = shapeStyle.spacing;
        // The master's left indent is taken when the style has no hanging indent and either the
        // master has a first-line indent or the style has some indent.
        if (spacing.hangingIndent == null && spacing.hangingIndentChars == null && inheritFromMaster
                && (masterIndent.firstIndent != null ||
                masterIndent.firstIndentChars != null || spacing.hasIndent())) {
            this.spacing.left = masterIndent.left;
        }

        if (shapeStyle.spacing.right == null && inheritFromMaster) {
            this.spacing.right = shapeStyle.shapeText.getMaster().spacing.right;
        }
        // With no hanging indent set, missing first-line indents come from the master. An explicit
        // zero character indent is replaced by the master's absolute one, and an absolute indent
        // gives way to the master's character-based ones.
        if (inheritFromMaster
                && spacing.hangingIndent == null && spacing.hangingIndentChars == null) {
            if (spacing.firstIndent == null && spacing.firstIndentChars == null) {
                this.spacing.firstIndent = masterIndent.firstIndent;
                this.spacing.firstIndentChars = masterIndent.firstIndentChars;
                this.spacing.hangingIndent = masterIndent.hangingIndent;
                this.spacing.hangingIndentChars = masterIndent.hangingIndentChars;
            } else if (spacing.firstIndent == null && spacing.firstIndentChars == 0) {
                this.spacing.hangingIndent = null;
                this.spacing.firstIndent = masterIndent.firstIndent;
                this.spacing.firstIndentChars = null;
                if (masterIndent.hangingIndent != null) {
                    this.spacing.hangingIndent = masterIndent.hangingIndent;
                }
            } else if (spacing.firstIndent != null && spacing.firstIndentChars == null
                    && (masterIndent.firstIndentChars != null || masterIndent.hangingIndentChars != null)) {
                this.spacing.firstIndent = null;
                this.spacing.firstIndentChars = masterIndent.firstIndentChars;
                this.spacing.hangingIndentChars = masterIndent.hangingIndentChars;
            }
        } else if (inheritFromMaster) {
            if (spacing.hangingIndent != null) {
                if (masterIndent.firstIndentChars != null || masterIndent.hangingIndentChars != null) {
                    this.spacing.firstIndent = null;
                    this.spacing.firstIndentChars = masterIndent.firstIndentChars;
                    this.spacing.hangingIndent = masterIndent.hangingIndent;
                }
            } else if (spacing.hangingIndentChars == 0) {
                this.spacing.hangingIndentChars = null;
                this.spacing.firstIndent = masterIndent.firstIndent;
                this.spacing.firstIndentChars = null;
                if (masterIndent.hangingIndent != null) {
                    this.spacing.hangingIndent = masterIndent.hangingIndent;
                }
            }
        }
    }

    private boolean applyIndentFlag(PageCursor cursor, boolean first) {
        // Indents are computed from the first run's style size as the space width, unless the only
        // run is a form feed. In that case first stays true, and layoutParagraph handles it as an
        // empty paragraph.
        if (layoutRuns.size() > 0) { // 行缩进
            final MutableTextRun firstRun = layoutRuns.get(0);
            if (layoutRuns.size() > 1
                    || !TextUtils.equals(firstRun.getSourceText(), "\f")) {
                layoutIndent(firstRun.style.size);
                first = false;
            }
        }

        // bullet definition
        bulletIndent = measureWidth(spaceBeforeLine, spaceAfterLine,
                isPageRoot(cursor));// 行首项目符的长度
        // A bullet with width has its font scaled by the same factor as the flat-list runs before
        // it is attached to the first line.
        if (bulletIndent > 0) { // measure bullet text
            final TextStyle bulletSize = shapeStyle.shapeText.style;
            bulletSize.setFontSize(bulletSize.charStyle.fontSize * scaleFactor);
            currentLine.setBullet(shapeStyle.shapeText, bulletIndent);
        }
        return first;
    }
}
