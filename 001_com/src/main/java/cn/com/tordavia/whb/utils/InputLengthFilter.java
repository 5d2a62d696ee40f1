/*
 * An InputFilter that refuses characters beyond MAX and cuts pasted text to fit.
 */
package cn.com.tordavia.whb.utils;

import android.text.InputFilter;

/**
 * Keeps the advanced search's fields to 30 characters.
 */
public class InputLengthFilter extends InputFilter.LengthFilter {
    public static final int MAX = 30;

    public InputLengthFilter() {
        super(MAX);
    }
}
