/*
 * Shows a title on a randomly coloured background in the same layout. When the view is created, it
 * picks one of nine holo colour resources for the container and reads the title from the
 * "key_cont_title" argument. No factory is provided, so the caller must attach those arguments
 * before the view is created.
 */
package com.quavanix.ebook.ui.main.fragment.home.content.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

import java.util.ArrayList;
import java.util.Random;

public class CommonFragment extends BaseFragment {

    /**
     * The same nine holo colour ids as a raw list, so get returns Object and needs the int cast at
     * use.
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

    public CommonFragment() {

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
        // nextInt(9) yields 0 to 8, so each view creation can land on a different colour; for
        // example, 3 picks holo_green_dark.
        container.setBackgroundResource((int)colors.get(new Random().nextInt(colors.size())));
        titleView.setText(bundle.getString("key_cont_title"));
    }

}
