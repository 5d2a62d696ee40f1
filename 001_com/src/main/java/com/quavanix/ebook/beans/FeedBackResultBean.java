/*
 * Reads the Code element of the feedback answer through Simple XML and ignores any other children
 * of the root.
 */
package com.quavanix.ebook.beans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** The answer to a feedback: its code (1 kept). */
@Root(name = "MMMOOO", strict = false)
public class FeedBackResultBean {
    @Element
    protected int Code;
}
