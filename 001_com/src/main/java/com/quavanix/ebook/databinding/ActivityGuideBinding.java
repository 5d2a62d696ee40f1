/*
 * Wraps the view tree of R.layout.j, rooted at a ConstraintLayout, in typed fields for a click
 * TextView, a LinearLayout and a BetterViewPager. Both inflate overloads end in bind, which looks
 * up s6, u6 and w6 in that order and throws naming the first one absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.BetterViewPager;

import com.quavanix.ebook.R;

public final class ActivityGuideBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Here the view with R.id.s6 must be a TextView; the generic lookup casts it on assignment and
     * throws ClassCastException for any other type.
     */
    @NonNull
    public final TextView guideClick;

    @NonNull
    public final LinearLayout guideLinearLayout;

    @NonNull
    public final BetterViewPager guideViewPager;

    private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideClick,
                                 @NonNull LinearLayout guideLinearLayout,
                                 @NonNull BetterViewPager guideViewPager) {
        this.rootView = rootView;
        this.guideClick = guideClick;
        this.guideLinearLayout = guideLinearLayout;
        this.guideViewPager = guideViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then addView attaches only when requested; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block leaves id set to the ID being sought, so the exception
        // names exactly that view.
        missingId:
        {
            id = R.id.s6;
            TextView guideClick = ViewBindings.findChildViewById(rootView, id);
            if (guideClick == null) {
                break missingId;
            }

            id = R.id.u6;
            LinearLayout guideLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (guideLinearLayout == null) {
                break missingId;
            }

            id = R.id.w6;
            BetterViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
            if (guideViewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new ActivityGuideBinding((ConstraintLayout) rootView, guideClick,
                    guideLinearLayout, guideViewPager);
        }
        // For example, a tree with s6 but no u6 stops at the second lookup and reports R.id.u6's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
