/*
 * Binds a FrameLayout-rooted tab item whose only required child is a TextView with id Tl. inflate
 * builds R.layout.e6, and bind either wraps the root and that TextView or throws naming Tl.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemTabMineStBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemTabMineStBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabMineStBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.Tl;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            // A null result means no view under the root has id Tl. The break skips the return,
            // and the exception below names that id.
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type throws ClassCastException even though
            // the title was found.
            return new ItemTabMineStBinding((FrameLayout) view, tvTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTabMineStBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabMineStBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that bind receives the new root. When
        // attachToParent is true, the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.e6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
