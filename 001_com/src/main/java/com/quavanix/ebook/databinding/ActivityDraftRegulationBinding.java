/*
 * Wraps the view tree of R.layout.h, rooted at a StateSwitchLayout, in typed fields for an
 * included top bar, a FeedRootRecyclerView and a BetterSmartRefreshLayout. Both inflate overloads
 * end in bind, which resolves the top bar, the recycler view and the refresh layout in that order
 * and throws on the first missing one. The root fills both rootView and stateSwitchLayout, so the
 * two are always the same object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

public final class ActivityDraftRegulationBinding implements ViewBinding {

    @NonNull
    private final StateSwitchLayout rootView;

    /**
     * A binding for the included top bar, not its raw view; bind builds it with
     * LayoutTopBarBinding.bind.
     */
    @NonNull
    public final LayoutTopBarBinding includedToolbar;

    @NonNull
    public final FeedRootRecyclerView recyclerView;

    @NonNull
    public final BetterSmartRefreshLayout refreshLayout;

    @NonNull
    public final StateSwitchLayout stateSwitchLayout;

    private ActivityDraftRegulationBinding(@NonNull StateSwitchLayout rootView,
                                           @NonNull LayoutTopBarBinding includedToolbar,
                                           @NonNull FeedRootRecyclerView recyclerView,
                                           @NonNull BetterSmartRefreshLayout refreshLayout,
                                           @NonNull StateSwitchLayout stateSwitchLayout) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateSwitchLayout = stateSwitchLayout;
    }

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDraftRegulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDraftRegulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDraftRegulationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this labeled block leaves the
        // failing ID for the exception message.
        missingId:
        {
            id = R.id.i8;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // Runs only after the included root is found, so the nested bind never receives null.
            LayoutTopBarBinding binding_includedToolbar = LayoutTopBarBinding.bind(includedToolbar);

            id = R.id.Zf;
            FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.eg;
            BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed to bind is a
            // StateSwitchLayout.
            StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

            return new ActivityDraftRegulationBinding((StateSwitchLayout) rootView, binding_includedToolbar,
                    recyclerView, refreshLayout,
                    stateSwitchLayout);
        }
        // For example, if R.id.eg is absent, id holds R.id.eg here and the message gives its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
