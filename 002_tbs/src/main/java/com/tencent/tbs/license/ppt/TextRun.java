/*
 * Holds one styled span of a paragraph and measures its width for layout. applyStyle turns the
 * run's CharStyle into a TextPaint, which getPaint builds lazily. measure walks the text word by
 * word: it uses that paint for stretches without spaces and the per-character ratios from
 * setSpaceRatio for spaces. resetMeasure drops those ratios, so a new layout starts again from the
 * measured space widths.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.Typeface;
import android.text.TextPaint;

/** A run of a paragraph: text in one style, measured with its own paint. */
public class TextRun extends MutableTextRun {
    public boolean skipped;
    public int layoutIndex;
    public String fontName;
    /** Ends its paragraph (the empty run that carries the end mark's style). */
    public boolean paragraphEnd;
    private TextNode parent;
    private TextPaint paint;
    /** Per character: a space's width as a share of the font size; 0 where not set. */
    private float[] spaceRatios;

    public TextRun(String text) {
        super(text);
    }

    public void setParent(TextNode parent) {
        this.parent = parent;
    }

    public void setStyle(TextStyle style) {
        this.style = style;
    }

    public String getFontName() {
        return fontName;
    }

    public float getFontSize() {
        return style.charStyle.fontSize;
    }

    public boolean isParagraphEnd() {
        return paragraphEnd;
    }

    /** Builds the run's paint from its style; the text size is set where it is measured. */
    public void applyStyle() {
        CharStyle cs = style.charStyle;
        paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.defaultFromStyle(cs.bold ? Typeface.BOLD : Typeface.NORMAL));
        // A negative skew slants the glyphs to the right, which fakes an italic face.
        if (cs.italic)
            paint.setTextSkewX(-0.30F);
        // With no colour set, the text is opaque black.
        paint.setColor(cs.color != null ? cs.color : 0xFF000000);
    }

    public TextPaint getPaint() {
        // The paint is built only once, so after setStyle a caller must call applyStyle again or
        // the old paint stays in use.
        if (paint == null)
            applyStyle();
        return paint;
    }

    /** Forgets the space widths of an earlier layout. */
    public void resetMeasure() {
        spaceRatios = null;
    }

    /** Spaces in start..end are ratio times the font size wide; other characters keep their measured width. */
    public void setSpaceRatio(int start, int end, float ratio) {
        String text = getText();
        if (spaceRatios == null)
            spaceRatios = new float[text.length()];
        for (int i = Math.max(0, start); i < end && i < spaceRatios.length; i++)
            spaceRatios[i] = ratio;
    }

    /** The width of text start..end at the given font size. */
    public float measure(int start, int end, float fontSize) {
        String text = getText();
        TextPaint p = getPaint();
        p.setTextSize(fontSize);
        float w = 0;
        int i = start;
        // Example: "a  b" with ratio 0.25 set only at index 1 and size 20 gives width("a") + 5 +
        // width(" ") + width("b").
        while (i < end) {
            int j = i;
            while (j < end && text.charAt(j) != ' ')
                j++;
            if (j > i)
                w += p.measureText(text, i, j);
            for (; j < end && text.charAt(j) == ' '; j++) {
                boolean set = spaceRatios != null && j < spaceRatios.length && spaceRatios[j] > 0;
                w += set ? spaceRatios[j] * fontSize : p.measureText(" ");
            }
            i = j;
        }
        return w;
    }
}
