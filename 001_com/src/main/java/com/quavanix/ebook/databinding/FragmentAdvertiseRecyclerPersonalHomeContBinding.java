/*
 * Binds the layout R.layout.d1 to a class whose fields point at six child views: two image views,
 * a frame layout, a recycler, a refresh layout and a state switch layout. Callers get the tree
 * either from inflate, which creates it and optionally attaches it to a parent before delegating,
 * or by passing an existing root to bind. bind fetches each child by id in order and either
 * returns a fully populated instance or throws, so no instance exists with a missing view.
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
public final class FragmentAdvertiseRecyclerPersonalHomeContBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot. bind casts the inflated root to FrameLayout to
     * fill it, so changing the layout's outer element to another type makes binding fail with a
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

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

    /**
     * Private, so the only way to obtain an instance is through bind, which has already checked
     * every argument for null.
     */
    private FragmentAdvertiseRecyclerPersonalHomeContBinding(@NonNull FrameLayout rootView,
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
    public static FragmentAdvertiseRecyclerPersonalHomeContBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form for a view that will be placed later; with no parent, the inflater
        // cannot turn the root's layout_ attributes into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdvertiseRecyclerPersonalHomeContBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below instead of by the inflater. An attaching inflate would
        // return parent, and bind would then look for the children under the parent and cast it.
        View root = inflater.inflate(R.layout.d1, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent true must also pass a parent; with null, this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdvertiseRecyclerPersonalHomeContBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first lookup that returns null jumps past the return with id left at that view's id.
        // The failure message therefore names the earliest missing view in this order: U6, V6, G7,
        // Zf, eg, ai.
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

            return new FragmentAdvertiseRecyclerPersonalHomeContBinding((FrameLayout) rootView,
                    hoveringAdvertise, hoveringAdvertiseLayout, imageDelete, recyclerView,
                    refreshLayout, stateSwitchLayout);
        }
        // Turns the numeric id into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
