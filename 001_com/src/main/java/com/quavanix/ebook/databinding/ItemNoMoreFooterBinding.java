/*
 * Wraps an R.layout.v5 view whose root is a FrameLayout. It keeps no references to child views, so
 * the binding offers only getRoot and the inflate and bind entry points. Both inflate overloads
 * end in bind, which checks for null and then casts the root.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ItemNoMoreFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemNoMoreFooterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, and only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.v5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoMoreFooterBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with the message
        // rootView instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the root is not a FrameLayout. No child lookups
        // are made.
        return new ItemNoMoreFooterBinding((FrameLayout) rootView);
    }
}
