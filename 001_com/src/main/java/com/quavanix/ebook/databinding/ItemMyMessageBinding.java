/*
 * Gives direct typed access to the eight child views of the R.layout.u5 item, whose root is a
 * LinearLayout. Every one of the eight is found by ID, and none of them is the root itself. Both
 * inflate overloads end in bind. bind checks the views in field order and fails on the first
 * absent one with an exception that names its ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quavanix.ebook.R;

public final class ItemMyMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCommentLayout;

    @NonNull
    public final LinearLayout llReplyName;

    /**
     * This view is a Material Components ShapeableImageView. The view found under R.id.je must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView personalUserPic;

    @NonNull
    public final TextView replyName;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvPushtime;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvYouReplyContent;

    private ItemMyMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCommentLayout,
                                 @NonNull LinearLayout llReplyName, @NonNull ShapeableImageView personalUserPic,
                                 @NonNull TextView replyName, @NonNull TextView tvContentTitle, @NonNull TextView tvPushtime,
                                 @NonNull TextView tvReply, @NonNull TextView tvYouReplyContent) {
        this.rootView = rootView;
        this.llCommentLayout = llCommentLayout;
        this.llReplyName = llReplyName;
        this.personalUserPic = personalUserPic;
        this.replyName = replyName;
        this.tvContentTitle = tvContentTitle;
        this.tvPushtime = tvPushtime;
        this.tvReply = tvReply;
        this.tvYouReplyContent = tvYouReplyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is given false, and attaching is done by hand below. A true attachToParent
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.u5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMessageBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks to the throw below, with id still holding the ID that
        // failed. Later views are then not searched.
        missingId: {
            id = R.id.Va;
            LinearLayout llCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCommentLayout == null) {
                break missingId;
            }

            id = R.id.jb;
            LinearLayout llReplyName = ViewBindings.findChildViewById(rootView, id);
            if (llReplyName == null) {
                break missingId;
            }

            id = R.id.je;
            ShapeableImageView personalUserPic = ViewBindings.findChildViewById(rootView, id);
            if (personalUserPic == null) {
                break missingId;
            }

            id = R.id.mg;
            TextView replyName = ViewBindings.findChildViewById(rootView, id);
            if (replyName == null) {
                break missingId;
            }

            id = R.id.nk;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.il;
            TextView tvPushtime = ViewBindings.findChildViewById(rootView, id);
            if (tvPushtime == null) {
                break missingId;
            }

            id = R.id.rl;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.om;
            TextView tvYouReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvYouReplyContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all eight lookups. A root of
            // another type therefore fails last, with ClassCastException.
            return new ItemMyMessageBinding((LinearLayout) rootView, llCommentLayout, llReplyName, personalUserPic,
                    replyName, tvContentTitle, tvPushtime, tvReply, tvYouReplyContent);
        }
        // The numeric ID is turned into its resource name, so the exception says which required
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
