/*
 * Binds the layout R.layout.e1, whose root is a LinearLayout, and exposes three child views: a
 * recycler, a refresh layout and a state switch layout. inflate creates the tree and optionally
 * adds it to a parent, then calls bind. bind looks the three views up by id in order and throws if
 * any is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FeedRootRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

/**
 * Built-in class to enable view binding.
 */
public final class FragmentAllJiuphBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as LinearLayout; bind's cast requires the layout's top element
     * to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the FeedRootRecyclerView subclass, so the view with id Zf in this layout must be
     * that class. The generic result of findChildViewById is cast on assignment and fails
     * otherwise.
     */
    @NonNull
    public final FeedRootRecyclerView recyclerView;

    @NonNull
    public final BetterSmartRefreshLayout refreshLayout;

    @NonNull
    public final StateSwitchLayout stateSwitchLayout;

    private FragmentAllJiuphBinding(@NonNull LinearLayout rootView,
            @NonNull FeedRootRecyclerView recyclerView,
            @NonNull BetterSmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateSwitchLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateSwitchLayout = stateSwitchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllJiuphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllJiuphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here. Adding to it happens
        // afterwards, so bind receives the new root and not the parent.
        View root = inflater.inflate(R.layout.e1, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllJiuphBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null from any of the three lookups exits this block early, leaving id at the missing
        // view's id for the message below. If R.id.eg is absent, for example, R.id.ai is never
        // looked up.
        missingId: {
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

            id = R.id.ai;
            StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateSwitchLayout == null) {
                break missingId;
            }

            return new FragmentAllJiuphBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    stateSwitchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
