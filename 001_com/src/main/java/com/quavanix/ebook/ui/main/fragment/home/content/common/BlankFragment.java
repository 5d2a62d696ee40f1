/*
 * Shows a title inside a plain layout. newInstance stores the title in the arguments under
 * "key_cont_title", initViews looks up the container and title view, and onViewCreated copies the
 * title into the view. titleView must have been set by initViews before onViewCreated reads it.
 */
package com.quavanix.ebook.ui.main.fragment.home.content.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

import java.util.ArrayList;

public class BlankFragment extends BaseFragment {

    /**
     * Nine framework holo colour resource ids, kept as boxed Integers in a raw list and filled
     * once when the class loads.
     */
    private static final ArrayList colors = new ArrayList();
    static {
        colors.add(android.R.color.holo_blue_bright);
        colors.add(android.R.color.holo_blue_dark);
        colors.add(android.R.color.holo_blue_light);
        colors.add(android.R.color.holo_green_dark);
        colors.add(android.R.color.holo_green_light);
        colors.add(android.R.color.holo_orange_dark);
        colors.add(android.R.color.holo_orange_light);
        colors.add(android.R.color.holo_red_dark);
        colors.add(android.R.color.holo_red_light);
    }

    public ViewGroup container;
    public TextView titleView;


    /**
     * Fragments are recreated through a public no-argument constructor, so the title travels in
     * the arguments Bundle rather than in constructor parameters.
     */
    public BlankFragment() {

    }


    public static BlankFragment newInstance(String title) {
        BlankFragment fragment = new BlankFragment();
        Bundle args = new Bundle();
        args.putString("key_cont_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.l1;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        container = (ViewGroup) view.findViewById(R.id.s3);
        titleView = (TextView) view.findViewById(R.id.Wi);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without newInstance there are no arguments, getArguments returns null, and this call
        // throws NullPointerException.
        titleView.setText(bundle.getString("key_cont_title"));
    }
}
