/*
 * Binds layout R.layout.p7: a LinearLayout root with a HorizontallyBannerViewPager, a FrameLayout
 * contentLayout, an ImageView, a ProgressBar and a TabLayout from the exttablayout library. Both
 * inflate methods end in bind, which searches under the root for the five ids in declaration
 * order. One missing view aborts the whole binding with a NullPointerException naming it, so a
 * returned binding always carries all five views.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.HorizontallyBannerViewPager;

import com.jsheng.exttablayout.widget.TabLayout;
import com.quavanix.ebook.R;

public final class LayoutShareDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontallyBannerViewPager bannerViewPager;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Only bind calls this constructor, and only after all five lookups have succeeded.
     */
    private LayoutShareDialogBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontallyBannerViewPager bannerViewPager,
            @NonNull FrameLayout contentLayout, @NonNull ImageView imageView,
            @NonNull ProgressBar loadingView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps root as the layout's top view while parent still
        // shapes its layout params, and attachToParent then decides separately whether to add it.
        // A true flag with a null parent fails inside addView.
        View root = inflater.inflate(R.layout.p7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // bannerViewPager is looked up first and tabLayout last, so when several views are missing
        // the message names only the earliest one in this order.
        missingId: {
            id = R.id.B0;
            HorizontallyBannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            // The ids R.id.s3, R.id.T7 and R.id.zb recur in LayoutShareDialogQrBinding and the
            // other Qr bindings in this package, so renaming them affects several classes.
            id = R.id.s3;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.T7;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.zb;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.Gi;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error if rootView is not a
            // LinearLayout.
            return new LayoutShareDialogBinding((LinearLayout) rootView, bannerViewPager,
                    contentLayout, imageView, loadingView, tabLayout);
        }
        // Only a break from the block above reaches here, and id then holds the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
