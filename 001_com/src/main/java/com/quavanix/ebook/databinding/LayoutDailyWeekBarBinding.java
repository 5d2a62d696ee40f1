/*
 * Wraps an existing view without resolving any children. inflate adds R.layout.I6's content
 * straight into parent and returns a binding whose root is parent itself.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class LayoutDailyWeekBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutDailyWeekBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDailyWeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent, so parent is required and
        // becomes the binding root rather than a new view.
        inflater.inflate(R.layout.I6, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutDailyWeekBarBinding bind(@NonNull View rootView) {
        // No lookup touches rootView, so null is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutDailyWeekBarBinding(rootView);
    }
}
