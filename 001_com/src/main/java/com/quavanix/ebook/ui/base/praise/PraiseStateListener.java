/*
 * Empty interface; its only shown use is a parameter that setPraisedChangeListener ignores.
 */
package com.quavanix.ebook.ui.base.praise;

public interface PraiseStateListener {
}
