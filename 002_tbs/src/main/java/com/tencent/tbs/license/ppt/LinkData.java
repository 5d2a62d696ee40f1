/*
 * A mutable holder that layout fills in for an inline node: its target, its recorder and its
 * container.
 */
package com.tencent.tbs.license.ppt;

/** Layout data of an inline node: where it is placed and what recorded it. */
public class LinkData {
    public Object target;
    public PageRecorder recorder;
    public Object container;
    /** Its position in the text, or -1 when not anchored to one. */
    public long position = -1L;
}
