/*
 * Holds a paragraph's spacing and line-spacing settings, the styles and bullet it uses, and a
 * per-line counter that TextLine.addRun increments for each piece it places.
 */
package com.tencent.tbs.license.ppt;

/** The style of a text shape's paragraph: spacing, line spacing, bullet, borders and default run style. */
public class ShapeStyle {
    public LineDecorations borders;
    public ShapeText shapeText;
    public TextStyle lineStyle = new TextStyle();
    public TextStyle runStyle = new TextStyle();
    public ParagraphSpacing spacing = new ParagraphSpacing();
    /** LineSpacing rule and value: a multiple of the line height, or an exact height. */
    public int spacingRule;
    public float lineSpacing = 1F;
    public float lineSpaceBefore;
    public float lineSpaceAfter;
    public float spaceBefore;
    public float spaceAfter;
    public boolean ignoreSpaceBefore;
    public boolean autoFit;
    /** Runs placed on the line being laid out; reset() starts over for the next line. */
    public int layoutCount;

    /**
     * borders, shapeText and both TextStyles are shared by reference, while spacing is copied into
     * this object's own ParagraphSpacing; layoutCount is not copied.
     */
    public void copyFrom(ShapeStyle other) {
        borders = other.borders;
        shapeText = other.shapeText;
        lineStyle = other.lineStyle;
        runStyle = other.runStyle;
        spacing.copyFrom(other.spacing);
        spacingRule = other.spacingRule;
        lineSpacing = other.lineSpacing;
        lineSpaceBefore = other.lineSpaceBefore;
        lineSpaceAfter = other.lineSpaceAfter;
        spaceBefore = other.spaceBefore;
        spaceAfter = other.spaceAfter;
        ignoreSpaceBefore = other.ignoreSpaceBefore;
        autoFit = other.autoFit;
    }

    public void reset() {
        layoutCount = 0;
    }

    public boolean isAutoFit() {
        return autoFit;
    }
}
