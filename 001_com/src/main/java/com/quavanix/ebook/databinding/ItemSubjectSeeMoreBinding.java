/*
 * Binds a layout whose LinearLayout root holds a TextView with id ch. inflate builds R.layout.b6
 * and hands the root to bind, which finds that child or throws naming the missing id. The root
 * serves as both rootView and seeMoreContainer.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemSubjectSeeMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView seeMore;

    @NonNull
    public final LinearLayout seeMoreContainer;

    private ItemSubjectSeeMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView seeMore,
            @NonNull LinearLayout seeMoreContainer) {
        this.rootView = rootView;
        this.seeMore = seeMore;
        this.seeMoreContainer = seeMoreContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectSeeMoreBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.ch;
            TextView seeMore = ViewBindings.findChildViewById(view, id);
            if (seeMore == null) {
                break missingId;
            }

            // No lookup happens here: the container is the root view itself, so both fields point
            // to the same LinearLayout. A root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout seeMoreContainer = (LinearLayout) view;

            return new ItemSubjectSeeMoreBinding((LinearLayout) view, seeMore, seeMoreContainer);
        }
        // Only R.id.ch is looked up, so this message always names that id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSubjectSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root rather than parent.
        // Attaching, if asked for, is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.b6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
