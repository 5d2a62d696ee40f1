/*
 * Binds layout R.layout.t7, a LinearLayout root holding an ImageView ivShareIcon and a TextView
 * tvShareTitle. inflate builds the tree and passes it to bind, which looks up both ids and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutShareIconTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShareIcon;

    @NonNull
    public final TextView tvShareTitle;

    private LayoutShareIconTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareIcon,
            @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.ivShareIcon = ivShareIcon;
        this.tvShareTitle = tvShareTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareIconTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root while parent still sets its layout
        // params. Attaching is left to addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.t7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareIconTitleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // ivShareIcon is checked before tvShareTitle, and a null from either exits this block with
        // id still set to that view.
        missingId: {
            id = R.id.q9;
            ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShareIcon == null) {
                break missingId;
            }

            id = R.id.Bl;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }

            // The cast of rootView fails with ClassCastException if the root is not a
            // LinearLayout.
            return new LayoutShareIconTitleBinding((LinearLayout) rootView, ivShareIcon,
                    tvShareTitle);
        }
        // Only reached after a break, and the id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
