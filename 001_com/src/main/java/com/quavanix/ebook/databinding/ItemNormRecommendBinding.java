/*
 * Binds the R.layout.x5 item, a LinearLayout root that contains a RecyclerView. relateContLayout
 * is the root itself, so the lookup of R.id.hg is the only one that can fail with the missing-view
 * error. Both inflate overloads end in bind.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemNormRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout relateContLayout;

    @NonNull
    public final RecyclerView relateContRecyclerView;

    private ItemNormRecommendBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout relateContLayout,
                                     @NonNull RecyclerView relateContRecyclerView) {
        this.rootView = rootView;
        this.relateContLayout = relateContLayout;
        this.relateContRecyclerView = relateContRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is given false, and the root is attached below only when attachToParent is
        // true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.x5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type fails with
            // ClassCastException first. id is not assigned yet, but it is read only after a break,
            // and the only break follows its assignment.
            LinearLayout relateContLayout = (LinearLayout) rootView;

            id = R.id.hg;
            // bind only finds the RecyclerView. It sets no adapter or layout manager on it.
            RecyclerView relateContRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (relateContRecyclerView == null) {
                break missingId;
            }

            return new ItemNormRecommendBinding((LinearLayout) rootView, relateContLayout,
                    relateContRecyclerView);
        }
        // Reached only when R.id.hg is absent, so the message always names that one ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
