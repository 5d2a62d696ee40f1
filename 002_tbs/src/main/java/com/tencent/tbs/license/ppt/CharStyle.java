/*
 * Plain mutable style fields for a text run; the font size defaults to 24.
 */
package com.tencent.tbs.license.ppt;

/** A run's character look. */
public class CharStyle {
    public float fontSize = 24F;
    public boolean bold;
    public boolean italic;
    public boolean hidden;
    /** ARGB, or null for the default black. */
    public Integer color;
}
