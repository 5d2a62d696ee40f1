/*
 * Lets presenters ask whether a view can still receive calls.
 */
package com.quavanix.ebook.base;

public interface ViewAttachable {
    boolean viewAdded();
}
