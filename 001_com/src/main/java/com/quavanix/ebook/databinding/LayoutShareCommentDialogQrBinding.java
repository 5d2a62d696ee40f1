/*
 * Wraps layout R.layout.o7, whose LinearLayout root holds a FrameLayout contentLayout, two
 * ImageViews (imageShadow and imageView) and a ProgressBar loadingView. inflate builds the tree
 * and hands it to bind, which can also be called on a tree inflated by other means. The binding is
 * constructed only after all four lookups return a view, so its fields are non-null for its whole
 * lifetime.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutShareCommentDialogQrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView imageShadow;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Private, so bind is the only path that creates an instance, and it does so only after
     * checking every view.
     */
    private LayoutShareCommentDialogQrBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull ImageView imageShadow,
            @NonNull ImageView imageView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageShadow = imageShadow;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareCommentDialogQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareCommentDialogQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here: it uses parent only for layout params, and the
        // optional addView below does the attaching, so root stays the layout's own top view.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.o7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareCommentDialogQrBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Lookups run contentLayout, imageShadow, imageView, loadingView, and the first null one
        // exits this block, leaving its id in id for the message below.
        missingId: {
            id = R.id.s3;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.P7;
            ImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
            if (imageShadow == null) {
                break missingId;
            }

            id = R.id.T7;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.zb;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root of another type ends in
            // ClassCastException instead of a binding.
            return new LayoutShareCommentDialogQrBinding((LinearLayout) rootView, contentLayout,
                    imageShadow, imageView, loadingView);
        }
        // Reached only by a break, and the resource name rather than the raw int goes into the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
