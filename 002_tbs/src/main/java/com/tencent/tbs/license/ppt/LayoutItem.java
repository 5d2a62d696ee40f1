/*
 * The target a paragraph lays lines into, which can be asked whether it is still at its page top.
 */
package com.tencent.tbs.license.ppt;

/** A place that lines are laid out in. */
public interface LayoutItem {
    boolean isAtPageTop();

    Object getContainer();
}
