/*
 * Binds the R.layout.y5 card, whose root is a LinearLayout, to six child views found by ID. A
 * caller inflates through either inflate overload or passes a root to bind. bind searches for the
 * children in a fixed order and throws at the first one missing. Unlike the collect card, the
 * LinearLayout field cardLayout here is a child found by ID, not the root.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemNormRelateCommonMixtureCardViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final FrameLayout itemLayout;

    /**
     * Typed as plain View, so bind accepts any view class carrying R.id.Yc.
     */
    @NonNull
    public final View mountRightLine;

    /**
     * The view found under R.id.Zc must be a SongYaTextView or a subclass, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final SongYaTextView mountTitle;

    /**
     * Uses R.id.Bd, the same ID that ItemMyCollectCardBinding uses for its oneLine. Reuse is
     * possible because each lookup is limited to the descendants of its own root.
     */
    @NonNull
    public final View oneLine;

    @NonNull
    public final LinearLayout oneMount;

    private ItemNormRelateCommonMixtureCardViewBinding(@NonNull LinearLayout rootView,
                                                       @NonNull LinearLayout cardLayout,
                                                       @NonNull FrameLayout itemLayout,
                                                       @NonNull View mountRightLine,
                                                       @NonNull SongYaTextView mountTitle,
                                                       @NonNull View oneLine,
                                                       @NonNull LinearLayout oneMount) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.itemLayout = itemLayout;
        this.mountRightLine = mountRightLine;
        this.mountTitle = mountTitle;
        this.oneLine = oneLine;
        this.oneMount = oneMount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormRelateCommonMixtureCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormRelateCommonMixtureCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // The parent only supplies layout params. The root is added below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.y5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormRelateCommonMixtureCardViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to the failing ID. That ID is used to
        // build the exception message after the block.
        missingId: {
            id = R.id.I1;
            // cardLayout is a descendant found under R.id.I1. It is not the root, so it is a
            // different object from getRoot.
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.J8;
            FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.Yc;
            View mountRightLine = ViewBindings.findChildViewById(rootView, id);
            if (mountRightLine == null) {
                break missingId;
            }

            id = R.id.Zc;
            SongYaTextView mountTitle = ViewBindings.findChildViewById(rootView, id);
            if (mountTitle == null) {
                break missingId;
            }

            id = R.id.Bd;
            View oneLine = ViewBindings.findChildViewById(rootView, id);
            if (oneLine == null) {
                break missingId;
            }

            id = R.id.Ed;
            LinearLayout oneMount = ViewBindings.findChildViewById(rootView, id);
            if (oneMount == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass. A root that is not a LinearLayout
            // then fails with ClassCastException, not with the missing-view message.
            return new ItemNormRelateCommonMixtureCardViewBinding((LinearLayout) rootView, cardLayout,
                    itemLayout, mountRightLine, mountTitle, oneLine, oneMount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
