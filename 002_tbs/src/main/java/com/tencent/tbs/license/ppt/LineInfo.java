package com.tencent.tbs.license.ppt;

/** One laid-out range of a paragraph on one rect: the half-open slice startLine..endLine of its lines and where it sits. */
public class LineInfo {
    public int page;
    public int startLine;
    public int endLine;
    public int charCount;
    public float left;
    public float top;
    public float width;
    public float height;
    /** The range reached the paragraph's end. */
    public boolean complete;
}
