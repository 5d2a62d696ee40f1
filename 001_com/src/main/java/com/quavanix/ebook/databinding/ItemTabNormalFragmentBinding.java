/*
 * Binds a FrameLayout-rooted tab item from R.layout.f6 that has a LottieAnimationView icon and two
 * TextViews for the selected and unselected name. It looks up the same ids in the same order as
 * ItemTabHomeFragmentBinding, so the two bindings differ in which layout inflate builds.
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

public final class ItemTabNormalFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * These fields are final and set once by the private constructor. An instance can be obtained
     * only through bind or one of the inflate methods.
     */
    @NonNull
    public final LottieAnimationView icon;

    @NonNull
    public final TextView tvSelectName;

    @NonNull
    public final TextView tvUnselectName;

    private ItemTabNormalFragmentBinding(@NonNull FrameLayout rootView,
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
    public static ItemTabNormalFragmentBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // The order Z6, zl, Yl decides which id the exception names when more than one child
            // is absent: it names the first in this order.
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

            return new ItemTabNormalFragmentBinding((FrameLayout) view, icon, tvSelectName,
                    tvUnselectName);
        }
        // id is definitely assigned at this point because each break follows an assignment, which
        // Java requires for a local read after the block.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTabNormalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabNormalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the new root for bind. The manual addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.f6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
