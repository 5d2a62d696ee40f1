/*
 * Binds layout R.layout.F6 to a holder of eight required views that sit below a FrameLayout root,
 * among them a CalenderContainerLayout and a CalendarView. Both inflate overloads end in bind.
 * bind resolves each view by id in a fixed order and stops at the first one that is absent,
 * throwing NullPointerException with that view's resource name. A holder therefore only exists
 * when all eight were found. Each field is assigned once in the private constructor and is final
 * afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.calendar.CalendarView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.daily.calendar.CalenderContainerLayout;

public final class LayoutDailyCalendarTopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CalenderContainerLayout calendarContainerLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView lastMonth;

    @NonNull
    public final LinearLayout llYearMonth;

    @NonNull
    public final ImageView nextMonth;

    @NonNull
    public final TextView tvNewest;

    @NonNull
    public final TextView tvYearMonthCalendar;

    @NonNull
    public final View vCalendarShadow;

    private LayoutDailyCalendarTopBinding(@NonNull FrameLayout rootView,
            @NonNull CalenderContainerLayout calendarContainerLayout, @NonNull CalendarView calendarView,
            @NonNull ImageView lastMonth, @NonNull LinearLayout llYearMonth, @NonNull ImageView nextMonth,
            @NonNull TextView tvNewest, @NonNull TextView tvYearMonthCalendar, @NonNull View vCalendarShadow) {
        this.rootView = rootView;
        this.calendarContainerLayout = calendarContainerLayout;
        this.calendarView = calendarView;
        this.lastMonth = lastMonth;
        this.llYearMonth = llYearMonth;
        this.nextMonth = nextMonth;
        this.tvNewest = tvNewest;
        this.tvYearMonthCalendar = tvYearMonthCalendar;
        this.vCalendarShadow = vCalendarShadow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDailyCalendarTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDailyCalendarTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here. Attaching through addView below keeps the
        // inflated root as bind's input; a true flag would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.F6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDailyCalendarTopBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out to the error path with id still holding that
        // view's id. Completing all eight lookups returns from inside the block, so the throw is
        // reached only on failure.
        missingId: {
            id = R.id.v1;
            CalenderContainerLayout calendarContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarContainerLayout == null) {
                break missingId;
            }

            id = R.id.w1;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.ca;
            ImageView lastMonth = ViewBindings.findChildViewById(rootView, id);
            if (lastMonth == null) {
                break missingId;
            }

            id = R.id.wb;
            LinearLayout llYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (llYearMonth == null) {
                break missingId;
            }

            id = R.id.nd;
            ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
            if (nextMonth == null) {
                break missingId;
            }

            id = R.id.Tk;
            TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
            if (tvNewest == null) {
                break missingId;
            }

            id = R.id.nm;
            TextView tvYearMonthCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonthCalendar == null) {
                break missingId;
            }

            id = R.id.Ym;
            View vCalendarShadow = ViewBindings.findChildViewById(rootView, id);
            if (vCalendarShadow == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new LayoutDailyCalendarTopBinding((FrameLayout) rootView, calendarContainerLayout, calendarView,
                    lastMonth, llYearMonth, nextMonth, tvNewest, tvYearMonthCalendar, vCalendarShadow);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception text. For example, if the CalendarView is absent, the message carries the name
        // behind R.id.w1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
