/*
 * Wraps the view tree inflated from R.layout.c1 and holds typed references to six of its child
 * views, so callers reach them through fields instead of repeated id lookups. The inflate
 * overloads create the tree and, if asked, add it to a parent, then hand the root to bind. bind
 * looks up each required child in a fixed order. It either builds the object through the private
 * constructor or throws, naming the first id it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.BetterRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.smartrefresh.BetterSmartRefreshLayout;

/**
 * Built-in class to enable view binding.
 */
public final class FragmentAdvertiseRecyclerBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. Its FrameLayout type depends on bind casting the
     * layout's root view, so the layout's top element must stay a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public field below is non-null for any instance, because bind only calls the
     * constructor after all six lookups have returned a view.
     */
    @NonNull
    public final ImageView hoveringAdvertise;

    @NonNull
    public final FrameLayout hoveringAdvertiseLayout;

    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final BetterRecyclerView recyclerView;

    @NonNull
    public final BetterSmartRefreshLayout refreshLayout;

    @NonNull
    public final StateSwitchLayout stateSwitchLayout;

    private FragmentAdvertiseRecyclerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView hoveringAdvertise, @NonNull FrameLayout hoveringAdvertiseLayout,
            @NonNull ImageView imageDelete, @NonNull BetterRecyclerView recyclerView,
            @NonNull BetterSmartRefreshLayout refreshLayout,
            @NonNull StateSwitchLayout stateSwitchLayout) {
        this.rootView = rootView;
        this.hoveringAdvertise = hoveringAdvertise;
        this.hoveringAdvertiseLayout = hoveringAdvertiseLayout;
        this.imageDelete = imageDelete;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateSwitchLayout = stateSwitchLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdvertiseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false skips the addView path below, and the root's layout_
        // attributes have no container to produce layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdvertiseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asks to attach. With true, the
        // inflater returns the parent rather than the new root, and bind would then search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.c1, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent; a null
            // parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdvertiseRecyclerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the error path, with id still holding the
        // failing resource id. For example, if R.id.U6 resolves but R.id.V6 does not, the later
        // lookups are skipped and the message names V6.
        missingId: {
            id = R.id.U6;
            ImageView hoveringAdvertise = ViewBindings.findChildViewById(rootView, id);
            if (hoveringAdvertise == null) {
                break missingId;
            }

            id = R.id.V6;
            FrameLayout hoveringAdvertiseLayout = ViewBindings.findChildViewById(rootView, id);
            if (hoveringAdvertiseLayout == null) {
                break missingId;
            }

            id = R.id.G7;
            ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.Zf;
            BetterRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

            return new FragmentAdvertiseRecyclerBinding((FrameLayout) rootView, hoveringAdvertise,
                    hoveringAdvertiseLayout, imageDelete, recyclerView, refreshLayout,
                    stateSwitchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
