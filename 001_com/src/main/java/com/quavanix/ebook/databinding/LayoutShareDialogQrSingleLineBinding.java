/*
 * Gives typed access to layout R.layout.s7: a LinearLayout root with contentLayout, imageView and
 * loadingView, the same view set and ids as LayoutShareDialogQrBinding but bound to a different
 * layout. inflate creates the tree and calls bind, and bind can also wrap a tree inflated
 * elsewhere. The private constructor runs only after all three lookups succeed.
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

public final class LayoutShareDialogQrSingleLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loadingView;

    private LayoutShareDialogQrSingleLineBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull ImageView imageView,
            @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareDialogQrSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareDialogQrSingleLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's top view and
        // parent only sets its layout params. The flag is handled by addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.s7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareDialogQrSingleLineBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Each null lookup breaks here with id left at that view, so the error names the first of
        // contentLayout, imageView and loadingView that is absent.
        missingId: {
            id = R.id.s3;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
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

            // The unchecked cast throws ClassCastException if rootView is not a LinearLayout.
            return new LayoutShareDialogQrSingleLineBinding((LinearLayout) rootView, contentLayout,
                    imageView, loadingView);
        }
        // Reached only through a break, and getResourceName gives the id's readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
