/*
 * Binds a ConstraintLayout-rooted tab item that has a LottieAnimationView icon with id Z6 and a
 * ShapeTextView name with id fd. inflate builds R.layout.g6 and passes the root to bind. bind
 * finds both children in that order, or throws NullPointerException naming the first one absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quavanix.ebook.R;

public final class ItemTabRdhFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView icon;

    @NonNull
    public final ShapeTextView name;

    private ItemTabRdhFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView icon, @NonNull ShapeTextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabRdhFragmentBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Example: the icon is present and fd is absent. The first check passes, id becomes
            // R.id.fd, the second check breaks, and the message names the fd resource.
            id = R.id.Z6;
            LottieAnimationView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.fd;
            ShapeTextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes last, so a wrong root type shows up only after
            // both children are found.
            return new ItemTabRdhFragmentBinding((ConstraintLayout) view, icon, name);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTabRdhFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabRdhFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The new root, not parent, is returned because attachToRoot is false. Attaching is done
        // by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.g6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
