/*
 * Holds the origin and current pen position of a layout pass.
 */
package com.tencent.tbs.license.ppt;

/** The pen of a layout pass: the region's left/top and the current x/y. */
public class RectBounds {
    public boolean valid;
    public float left;
    public float top;
    public float x;
    public float y;
}
