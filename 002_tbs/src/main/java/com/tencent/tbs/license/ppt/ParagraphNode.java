package com.tencent.tbs.license.ppt;

/** A container of paragraphs that a paragraph can be laid out in. */
public interface ParagraphNode {
    /** Whether a paragraph in it may be split over rects. */
    boolean allowsSplit();

    /** Whether it is the last such container. */
    boolean isLast();
}
