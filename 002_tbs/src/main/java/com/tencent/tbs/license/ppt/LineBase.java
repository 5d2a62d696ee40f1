/*
 * Base of a line under layout: the listener creates one per line, and it records where the line
 * begins in the run list.
 */
package com.tencent.tbs.license.ppt;

/** A line being laid out: the run and offset it starts at, its left edge and indent. */
public abstract class LineBase {
    /**
     * Fixed at creation, so a line always knows the run and character it starts from.
     */
    protected final int runIndex;
    protected final int runOffset;
    /**
     * Set after construction through setLeft and setIndent.
     */
    protected float left;
    protected float indent;

    protected LineBase(int runIndex, int runOffset) {
        this.runIndex = runIndex;
        this.runOffset = runOffset;
    }

    public int getRunIndex() {
        return runIndex;
    }

    public int getRunOffset() {
        return runOffset;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setIndent(float indent) {
        this.indent = indent;
    }
}
