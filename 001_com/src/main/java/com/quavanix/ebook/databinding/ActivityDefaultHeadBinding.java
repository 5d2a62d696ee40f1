/*
 * Wraps the view tree of R.layout.g, rooted at a FrameLayout, in typed fields for a back icon, the
 * container and a title. Both inflate overloads end in bind, which checks back first and title
 * second and throws naming the first one absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ActivityDefaultHeadBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView title;

    private ActivityDefaultHeadBinding(@NonNull FrameLayout rootView,
                                       @NonNull ImageView back,
                                       @NonNull FrameLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDefaultHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDefaultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; addView below does the attaching, and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDefaultHeadBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block leaves id holding the ID that failed, and the
        // exception then names it.
        missingId:
        {
            id = R.id.s0;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // container is the root itself, not a child, so it and getRoot return the same
            // FrameLayout; the cast throws ClassCastException for any other root type.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.Zi;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityDefaultHeadBinding((FrameLayout) rootView, back, container, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
