/*
 * Binds layout R.layout.H6 to a holder exposing its ConstraintLayout root twice, as rootView and
 * as clTopBar. It also holds two ImageViews and one View found by id beneath that root. Both
 * inflate overloads end in bind. bind fails fast with a NullPointerException naming the first id
 * it cannot find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutDailyDetailToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTopBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final View vTop;

    private LayoutDailyDetailToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivCalendar,
            @NonNull View vTop) {
        this.rootView = rootView;
        this.clTopBar = clTopBar;
        this.ivBack = ivBack;
        this.ivCalendar = ivCalendar;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDailyDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDailyDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added with addView, so bind always receives the inflated
        // root, not parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.H6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDailyDetailToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // clTopBar is the root itself cast, not a lookup, so it can never be the missing view.
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clTopBar = (ConstraintLayout) rootView;

            // Lookups run ivBack, then ivCalendar, then vTop. When several are absent, only the
            // first in that order is reported.
            id = R.id.R8;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.T8;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.fn;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            return new LayoutDailyDetailToolbarBinding((ConstraintLayout) rootView, clTopBar, ivBack, ivCalendar,
                    vTop);
        }
        // Reached only through a break, so id holds the failed lookup's id and its resource name
        // completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
