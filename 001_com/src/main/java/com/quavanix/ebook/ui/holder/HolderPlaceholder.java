/*
 * An empty final class with only a no-argument constructor.
 */
package com.quavanix.ebook.ui.holder;

public final class HolderPlaceholder {
    public HolderPlaceholder() {

    }
}
