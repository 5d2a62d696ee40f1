/*
 * Holds typed references to the views of one R.layout.t5 item, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes a root it already has straight to bind. bind looks up each
 * required child by ID in a fixed order and throws at the first one that is absent, so a binding
 * object exists only when every field could be filled. The root must be a LinearLayout because
 * bind casts it, and that same root is also exposed as collectLinearlayout.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.WaterMarkSmallView;
import com.quavanix.ebook.widget.text.NormalCardTitleScaleTextView;

/**
 * Every field is final and is set once by the private constructor, and bind is the only caller of
 * that constructor, so a binding never changes after it is built.
 */
public final class ItemMyCollectCardBinding implements ViewBinding {
    /**
     * The outermost view of the item. getRoot returns it, and it is the same object as
     * collectLinearlayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancelTarget;

    @NonNull
    public final FrameLayout cardInfoEndLayout;

    @NonNull
    public final TextView collectColumn;

    @NonNull
    public final FrameLayout collectFramelayout;

    @NonNull
    public final ImageView collectImage;

    /**
     * This view is not looked up by ID. bind assigns the root view itself here, so this field and
     * getRoot refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout collectLinearlayout;

    @NonNull
    public final TextView collectTime;

    @NonNull
    public final NormalCardTitleScaleTextView collectTitle;

    @NonNull
    public final TextView commentNum;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout nodeCalculator;

    /**
     * This field is typed as plain View, so a view of any class carrying R.id.Bd satisfies bind.
     */
    @NonNull
    public final View oneLine;

    @NonNull
    public final ConstraintLayout smallCardInfo;

    @NonNull
    public final WaterMarkSmallView waterMarkLayout;

    private ItemMyCollectCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelTarget,
                                     @NonNull FrameLayout cardInfoEndLayout, @NonNull TextView collectColumn,
                                     @NonNull FrameLayout collectFramelayout, @NonNull ImageView collectImage,
                                     @NonNull LinearLayout collectLinearlayout, @NonNull TextView collectTime,
                                     @NonNull NormalCardTitleScaleTextView collectTitle,
                                     @NonNull TextView commentNum, @NonNull LinearLayout contentContainer,
                                     @NonNull LinearLayout nodeCalculator, @NonNull View oneLine,
                                     @NonNull ConstraintLayout smallCardInfo,
                                     @NonNull WaterMarkSmallView waterMarkLayout) {
        this.rootView = rootView;
        this.cancelTarget = cancelTarget;
        this.cardInfoEndLayout = cardInfoEndLayout;
        this.collectColumn = collectColumn;
        this.collectFramelayout = collectFramelayout;
        this.collectImage = collectImage;
        this.collectLinearlayout = collectLinearlayout;
        this.collectTime = collectTime;
        this.collectTitle = collectTitle;
        this.commentNum = commentNum;
        this.contentContainer = contentContainer;
        this.nodeCalculator = nodeCalculator;
        this.oneLine = oneLine;
        this.smallCardInfo = smallCardInfo;
        this.waterMarkLayout = waterMarkLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have
     * no container to be resolved against, and the view stays detached.
     */
    @NonNull
    public static ItemMyCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCollectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is always passed false, and attaching is done by hand below, so here the
        // parent only supplies layout params. If attachToParent is true, parent must not be null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.t5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root in both cases, whether or not it was just added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemMyCollectCardBinding bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so that after a break the error message can
        // name the exact view that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. Reaching the
        // return means all thirteen ID lookups succeeded.
        missingId: {
            id = R.id.z1;
            // findChildViewById searches the root's descendants. Its generic result is cast to
            // ImageView when assigned, so a view of another type with this ID raises
            // ClassCastException instead of the missing-view error.
            ImageView cancelTarget = ViewBindings.findChildViewById(rootView, id);
            if (cancelTarget == null) {
                break missingId;
            }

            id = R.id.H1;
            FrameLayout cardInfoEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoEndLayout == null) {
                break missingId;
            }

            id = R.id.u2;
            TextView collectColumn = ViewBindings.findChildViewById(rootView, id);
            if (collectColumn == null) {
                break missingId;
            }

            id = R.id.v2;
            FrameLayout collectFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (collectFramelayout == null) {
                break missingId;
            }

            id = R.id.w2;
            ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
            if (collectImage == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the root is not a LinearLayout. It
            // happens before the remaining lookups run.
            LinearLayout collectLinearlayout = (LinearLayout) rootView;

            id = R.id.y2;
            TextView collectTime = ViewBindings.findChildViewById(rootView, id);
            if (collectTime == null) {
                break missingId;
            }

            id = R.id.z2;
            NormalCardTitleScaleTextView collectTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectTitle == null) {
                break missingId;
            }

            id = R.id.Q2;
            TextView commentNum = ViewBindings.findChildViewById(rootView, id);
            if (commentNum == null) {
                break missingId;
            }

            id = R.id.r3;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.rd;
            LinearLayout nodeCalculator = ViewBindings.findChildViewById(rootView, id);
            if (nodeCalculator == null) {
                break missingId;
            }

            id = R.id.Bd;
            View oneLine = ViewBindings.findChildViewById(rootView, id);
            if (oneLine == null) {
                break missingId;
            }

            id = R.id.Ih;
            ConstraintLayout smallCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (smallCardInfo == null) {
                break missingId;
            }

            id = R.id.mo;
            WaterMarkSmallView waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkLayout == null) {
                break missingId;
            }

            return new ItemMyCollectCardBinding((LinearLayout) rootView, cancelTarget, cardInfoEndLayout,
                    collectColumn, collectFramelayout, collectImage, collectLinearlayout, collectTime,
                    collectTitle, commentNum, contentContainer, nodeCalculator, oneLine, smallCardInfo,
                    waterMarkLayout);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. For example, if
        // the R.id.Q2 lookup returned null, the block exits with id still equal to R.id.Q2, and
        // the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException. Callers that catch only other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
