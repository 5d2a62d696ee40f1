/*
 * Binds a ConstraintLayout-rooted tab item from R.layout.i6 that has a LottieAnimationView icon
 * and a ShapeTextView name. Its bind follows the same steps as ItemTabRdhFragmentBinding: find Z6,
 * then fd, cast the root, or throw naming the first missing id.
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

public final class ItemTabShrdMeetingFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * icon and name are final and set only in the private constructor, after bind has found both
     * to be non-null.
     */
    @NonNull
    public final LottieAnimationView icon;

    @NonNull
    public final ShapeTextView name;

    private ItemTabShrdMeetingFragmentBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemTabShrdMeetingFragmentBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Because Z6 is checked first, a layout missing both children reports Z6, not fd.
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

            return new ItemTabShrdMeetingFragmentBinding((ConstraintLayout) view, icon, name);
        }
        // getResourceName converts the stored id into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTabShrdMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabShrdMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root for bind. addView runs only when
        // attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.i6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
