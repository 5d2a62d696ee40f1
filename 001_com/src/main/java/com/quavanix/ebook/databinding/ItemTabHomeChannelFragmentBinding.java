/*
 * Binds a FrameLayout-rooted tab item that contains a plain View called line and a ShapeTextView
 * called name. inflate builds R.layout.c6 and passes its root to bind. bind looks up both children
 * by id and throws if either is absent.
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

public final class ItemTabHomeChannelFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final ShapeTextView name;

    private ItemTabHomeChannelFragmentBinding(@NonNull FrameLayout rootView, @NonNull View line,
            @NonNull ShapeTextView name) {
        this.rootView = rootView;
        this.line = line;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabHomeChannelFragmentBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // line is checked before name, so when both are missing the error names R.id.Ha.
            id = R.id.Ha;
            View line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.fd;
            // The result is assigned straight to a ShapeTextView variable, so a view with id fd of
            // another type throws ClassCastException here rather than giving null.
            ShapeTextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both lookups succeed.
            return new ItemTabHomeChannelFragmentBinding((FrameLayout) view, line, name);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTabHomeChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabHomeChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters. Attaching happens afterwards, and only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.c6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
