/*
 * Binds a FrameLayout-rooted search tab item whose one required child is a ShapeTextView with id
 * fd. inflate builds R.layout.h6, and bind wraps the root and that child.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;

public final class ItemTabSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeTextView name;

    private ItemTabSearchBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabSearchBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.fd;
            // A null result means no view under the root has id fd. A view with that id but of
            // another type throws ClassCastException at this assignment instead.
            ShapeTextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            return new ItemTabSearchBinding((FrameLayout) view, name);
        }
        // Only fd is looked up, so the message names that id whenever this line runs.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets its layout parameters apply while bind still
        // gets the new root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.h6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
