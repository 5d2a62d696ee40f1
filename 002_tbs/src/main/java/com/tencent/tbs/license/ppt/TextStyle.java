/*
 * Pairs a CharStyle with the font size the layout uses; size is read after charStyle is built, so
 * both start equal.
 */
package com.tencent.tbs.license.ppt;

/** A run's (or a line's) text style. */
public class TextStyle {
    public CharStyle charStyle = new CharStyle();
    /** The font size the layout uses; setFontSize keeps it equal to charStyle.fontSize. */
    public float size = charStyle.fontSize;

    public void setFontSize(float fontSize) {
        charStyle.fontSize = fontSize;
        size = fontSize;
    }
}
