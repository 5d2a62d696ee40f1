/*
 * Wraps the view tree of R.layout.k, rooted at a RelativeLayout, in typed fields for two animation
 * ImageViews, a click View, a LinearLayout, a skip ImageView and a GuideViewPager. Both inflate
 * overloads end in bind, which looks up the six children in declaration order and throws naming
 * the first absent one. It shares the IDs s6, u6 and w6 with ActivityGuideBinding, but each
 * binding casts them to the types its own layout holds.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.GuideViewPager;

import com.quavanix.ebook.R;

public final class ActivityGuideAnimatorBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView animationHover;

    @NonNull
    public final ImageView animationSwitch;

    /**
     * Typed as a plain View, so any view with ID R.id.s6 satisfies the lookup, whereas
     * ActivityGuideBinding requires a TextView for the same ID.
     */
    @NonNull
    public final View guideClick;

    @NonNull
    public final LinearLayout guideLinearLayout;

    @NonNull
    public final ImageView guideSkip;

    @NonNull
    public final GuideViewPager guideViewPager;

    private ActivityGuideAnimatorBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView animationHover,
                                         @NonNull ImageView animationSwitch,
                                         @NonNull View guideClick,
                                         @NonNull LinearLayout guideLinearLayout,
                                         @NonNull ImageView guideSkip,
                                         @NonNull GuideViewPager guideViewPager) {
        this.rootView = rootView;
        this.animationHover = animationHover;
        this.animationSwitch = animationSwitch;
        this.guideClick = guideClick;
        this.guideLinearLayout = guideLinearLayout;
        this.guideSkip = guideSkip;
        this.guideViewPager = guideViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideAnimatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does when attachToParent is true, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideAnimatorBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so breaking out of this labeled block leaves the
        // unfound ID for the message.
        missingId:
        {
            id = R.id.K;
            ImageView animationHover = ViewBindings.findChildViewById(rootView, id);
            if (animationHover == null) {
                break missingId;
            }

            id = R.id.L;
            ImageView animationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (animationSwitch == null) {
                break missingId;
            }

            id = R.id.s6;
            View guideClick = ViewBindings.findChildViewById(rootView, id);
            if (guideClick == null) {
                break missingId;
            }

            id = R.id.u6;
            // findChildViewById is generic, so the target type of the assignment sets the cast; a
            // view of the wrong type throws ClassCastException here rather than breaking out.
            LinearLayout guideLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (guideLinearLayout == null) {
                break missingId;
            }

            id = R.id.v6;
            ImageView guideSkip = ViewBindings.findChildViewById(rootView, id);
            if (guideSkip == null) {
                break missingId;
            }

            id = R.id.w6;
            GuideViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
            if (guideViewPager == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root cast throws ClassCastException
            // unless the root is a RelativeLayout.
            return new ActivityGuideAnimatorBinding((RelativeLayout) rootView, animationHover,
                    animationSwitch, guideClick,
                    guideLinearLayout, guideSkip,
                    guideViewPager);
        }
        // For example, if only R.id.w6 is missing, the first five lookups pass and the message
        // names R.id.w6's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
