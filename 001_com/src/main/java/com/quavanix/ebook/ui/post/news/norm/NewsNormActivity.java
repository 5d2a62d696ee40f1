/*
 * Hosts a single NewsNormsContainer, built from the launching intent, behind the router path
 * declared here, with swipe-back always enabled.
 */
package com.quavanix.ebook.ui.post.news.norm;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

import util.DensityUtils;

@Route(path = "/post/NewsNormActivity")
public class NewsNormActivity extends SingleFragmentActivity<NewsNormsContainer> {
    @Override
    protected void initSwipeBack(Bundle saveInstanceState) {
        super.initSwipeBack(saveInstanceState);
        // After the base setup, sets the swipe edge to 20 dp converted to pixels for this screen's
        // density.
        setEdgeLevel(DensityUtils.dp2px(20.0F, this));
    }

    @Override
    protected SwipeBackLayout.EdgeLevel getSwipeEdgeLevel() {
        return SwipeBackLayout.EdgeLevel.MED;
    }

    @Override
    protected Class getFragmentClass() {
        return NewsNormsContainer.class;
    }

    @Override
    protected NewsNormsContainer createFragmentInstance() {
        return NewsNormsContainer.newInstance(getIntent());
    }

    @Override
    protected boolean shouldEnableSwipeBack() {
        return true;
    }
}
