/*
 * Drops an edit whose inserted text is exactly one newline and lets every other edit through.
 */
package com.quavanix.ebook.ui.search;

import android.text.InputFilter;
import android.text.Spanned;

public class NoNewlineInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals("\n")) {
            return "";
        }
        // A null result keeps the edit unchanged.
        return null;
    }
}
