/*
 * Binds a FrameLayout-rooted home tab item that has a LottieAnimationView icon and two TextViews
 * for the selected and unselected name. inflate builds R.layout.d6 and passes the root to bind.
 * bind finds the three children by id in the order Z6, zl, Yl and throws, naming the first one
 * that is missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavanix.ebook.R;

public final class ItemTabHomeFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The three public fields are final and set once in the constructor, so a holder can keep this
     * binding for as long as it keeps the view.
     */
    @NonNull
    public final LottieAnimationView icon;

    @NonNull
    public final TextView tvSelectName;

    @NonNull
    public final TextView tvUnselectName;

    private ItemTabHomeFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView icon, @NonNull TextView tvSelectName,
            @NonNull TextView tvUnselectName) {
        this.rootView = rootView;
        this.icon = icon;
        this.tvSelectName = tvSelectName;
        this.tvUnselectName = tvUnselectName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabHomeFragmentBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // Example: the icon is present but no child has id zl. id is R.id.zl at the break, the
            // exception names that resource, and Yl is never checked.
            id = R.id.Z6;
            LottieAnimationView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.zl;
            TextView tvSelectName = ViewBindings.findChildViewById(view, id);
            if (tvSelectName == null) {
                break missingId;
            }

            id = R.id.Yl;
            TextView tvUnselectName = ViewBindings.findChildViewById(view, id);
            if (tvUnselectName == null) {
                break missingId;
            }

            return new ItemTabHomeFragmentBinding((FrameLayout) view, icon, tvSelectName,
                    tvUnselectName);
        }
        // This line is reached only through a break, so id is always the id whose lookup returned
        // null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTabHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the new root is returned instead of parent. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.d6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
