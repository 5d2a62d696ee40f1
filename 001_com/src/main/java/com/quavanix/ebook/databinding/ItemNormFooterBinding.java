/*
 * Wraps an R.layout.w5 view whose root is a FrameLayout and keeps no child references. The binding
 * therefore only exposes that root. Both inflate overloads pass through bind, which rejects a null
 * root and then casts it.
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

public final class ItemNormFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemNormFooterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, the root is added
        // by hand, and parent must not be null.
        View root = inflater.inflate(R.layout.w5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormFooterBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop null at run time. This check gives a
        // NullPointerException with the message rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException. Nothing else is
        // checked.
        return new ItemNormFooterBinding((FrameLayout) rootView);
    }
}
