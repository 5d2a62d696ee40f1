/*
 * A mutable set of indents in which null means unset, so a copy keeps the difference between unset
 * and zero.
 */
package com.tencent.tbs.license.ppt;

/** A paragraph's indents; null where not set. The *Chars values count space widths. */
public class ParagraphSpacing {
    public Float left;
    public Float right;
    public Float firstIndent;
    public Float firstIndentChars;
    public Float hangingIndent;
    public Float hangingIndentChars;

    /**
     * Copies all six values, nulls included, so fields unset on other become unset here too.
     */
    public void copyFrom(ParagraphSpacing other) {
        left = other.left;
        right = other.right;
        firstIndent = other.firstIndent;
        firstIndentChars = other.firstIndentChars;
        hangingIndent = other.hangingIndent;
        hangingIndentChars = other.hangingIndentChars;
    }

    /**
     * Only the four indent fields count; left and right margins alone give false.
     */
    public boolean hasIndent() {
        return firstIndent != null || firstIndentChars != null || hangingIndent != null
                || hangingIndentChars != null;
    }
}
