/*
 * Declares a listener type with no methods; FullscreenVideoImageView.setClickListener accepts one.
 */
package com.quavanix.ebook.lib.video;

public interface VideoClickListener {
}
