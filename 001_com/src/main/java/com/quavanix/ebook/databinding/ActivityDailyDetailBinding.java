/*
 * Wraps the view tree of R.layout.f in typed fields for a poster view, two included sub-layout
 * bindings, a share icon and the root StateSwitchLayout. Both inflate overloads end in bind, which
 * looks up each required child by ID in a fixed order and throws on the first one it cannot find.
 * The root fills both rootView and stateSwitchLayout, so the two are the same object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.daily.DailyDetailPosterView;

public final class ActivityDailyDetailBinding implements ViewBinding {

    @NonNull
    private final StateSwitchLayout rootView;

    @NonNull
    public final DailyDetailPosterView dailyDetailPosterView;

    /**
     * Holds a binding object for the included sub-layout rather than its raw view; bind creates it
     * from the included root through LayoutDailyCalendarTopBinding.bind.
     */
    @NonNull
    public final LayoutDailyCalendarTopBinding includedCalendar;

    @NonNull
    public final LayoutDailyDetailToolbarBinding includedToolbar;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final StateSwitchLayout stateSwitchLayout;

    private ActivityDailyDetailBinding(@NonNull StateSwitchLayout rootView,
                                       @NonNull DailyDetailPosterView dailyDetailPosterView,
                                       @NonNull LayoutDailyCalendarTopBinding includedCalendar,
                                       @NonNull LayoutDailyDetailToolbarBinding includedToolbar,
                                       @NonNull ImageView ivShare,
                                       @NonNull StateSwitchLayout stateSwitchLayout) {
        this.rootView = rootView;
        this.dailyDetailPosterView = dailyDetailPosterView;
        this.includedCalendar = includedCalendar;
        this.includedToolbar = includedToolbar;
        this.ivShare = ivShare;
        this.stateSwitchLayout = stateSwitchLayout;
    }

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so parent only shapes the root's layout params and
        // the addView below does any attaching. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the ID just
        // sought, so the exception names the first missing view in lookup order.
        missingId:
        {
            id = R.id.H3;
            DailyDetailPosterView dailyDetailPosterView = ViewBindings.findChildViewById(rootView, id);
            if (dailyDetailPosterView == null) {
                break missingId;
            }

            id = R.id.e8;
            View includedCalendar = ViewBindings.findChildViewById(rootView, id);
            if (includedCalendar == null) {
                break missingId;
            }
            LayoutDailyCalendarTopBinding binding_includedCalendar = LayoutDailyCalendarTopBinding.bind(includedCalendar);

            id = R.id.i8;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            LayoutDailyDetailToolbarBinding binding_includedToolbar = LayoutDailyDetailToolbarBinding.bind(includedToolbar);

            id = R.id.o9;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a StateSwitchLayout.
            StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

            return new ActivityDailyDetailBinding((StateSwitchLayout) rootView, dailyDetailPosterView,
                    binding_includedCalendar, binding_includedToolbar, ivShare,
                    stateSwitchLayout);
        }
        // Reached only by a break. For example, if the lookup for R.id.o9 fails, the message
        // carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
