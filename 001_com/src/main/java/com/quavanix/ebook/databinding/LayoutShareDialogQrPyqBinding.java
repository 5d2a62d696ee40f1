/*
 * Wraps layout R.layout.r7, whose LinearLayout root contains contentLayout, imageView,
 * loadingView, a BetterSmartRefreshLayout refreshView and a LinearLayout field named scrollView.
 * inflate creates the tree and passes it to bind, and bind also accepts a tree inflated elsewhere.
 * bind resolves the five ids in order and stops at the first one that is absent, so callers get
 * either a complete binding or a NullPointerException naming the missing view.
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
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class LayoutShareDialogQrPyqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * The view under R.id.gg must be a BetterSmartRefreshLayout; any other type fails with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final BetterSmartRefreshLayout refreshView;

    /**
     * Typed as LinearLayout, so the view with id R.id.Tg must be a LinearLayout for bind to
     * succeed.
     */
    @NonNull
    public final LinearLayout scrollView;

    private LayoutShareDialogQrPyqBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull ImageView imageView,
            @NonNull ProgressBar loadingView, @NonNull BetterSmartRefreshLayout refreshView,
            @NonNull LinearLayout scrollView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.refreshView = refreshView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareDialogQrPyqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareDialogQrPyqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, and parent is consulted only for
        // layout params. The separate addView then attaches it when asked, which needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.r7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareDialogQrPyqBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // The first lookup that returns null leaves this block with id unchanged, and the code
        // after the block runs only in that case.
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

            // The two lookups not found in LayoutShareDialogQrBinding come after the three shared
            // ids, so a missing shared view is reported before either of these.
            id = R.id.gg;
            BetterSmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.Tg;
            LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new LayoutShareDialogQrPyqBinding((LinearLayout) rootView, contentLayout,
                    imageView, loadingView, refreshView, scrollView);
        }
        // Converts the id to package:type/name text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
