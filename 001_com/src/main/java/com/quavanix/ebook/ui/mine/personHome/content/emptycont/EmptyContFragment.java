/*
 * Shows an empty placeholder whose height is stretched to the full screen height. initViews finds
 * the view, and onLazyInitView, which depends on that lookup, resizes it.
 */
package com.quavanix.ebook.ui.mine.personHome.content.emptycont;

import com.quavanix.ebook.R;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavanix.ebook.base.BaseFragment;

import util.DensityUtils;

public class EmptyContFragment extends BaseFragment {

    private View emptyView;

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        emptyView = contentView.findViewById(R.id.q4);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
        // Screen height is used instead of the container's height, so the placeholder is as tall
        // as the display wherever it is placed.
        layoutParams.height = DensityUtils.getScreenHeight(getContext());
        emptyView.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p1;
    }

}
