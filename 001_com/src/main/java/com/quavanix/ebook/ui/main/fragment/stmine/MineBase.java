/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.quavanix.ebook.ui.main.fragment.stmine;

public abstract class MineBase {
}
