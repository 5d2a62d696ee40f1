/*
 * Binds the R.layout.y7 top bar: a ConstraintLayout root plus two ImageViews and a TextView found
 * by id. Unlike the share bindings, clTopBar is not looked up. It is the root itself, so rootView
 * and clTopBar always refer to the same object. Both inflate methods end in bind, which throws a
 * NullPointerException naming the first missing child.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutTopBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTopBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind passes the root twice, once as rootView and once as clTopBar.
     */
    private LayoutTopBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivBack,
            @NonNull ImageView ivMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTopBar = clTopBar;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that bind receives the ConstraintLayout root and
        // not the parent.
        View root = inflater.inflate(R.layout.y7, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopBarBinding bind(@NonNull View rootView) {
        // Left unassigned until the first lookup; no break can happen before that, so it is always
        // set when read below the block.
        int id;
        missingId: {
            // The root cast happens before any lookup, so a non-ConstraintLayout root throws
            // ClassCastException even if the children are all present.
            ConstraintLayout clTopBar = (ConstraintLayout) rootView;

            // Assigned before the lookup so a break leaves the failing id in place for the
            // message.
            id = R.id.R8;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.f9;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.Tl;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object as clTopBar.
            return new LayoutTopBarBinding((ConstraintLayout) rootView, clTopBar, ivBack, ivMore, tvTitle);
        }
        // getResourceName gives the failing id's full name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
