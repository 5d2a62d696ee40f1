/*
 * Activity reachable through the ARouter path "/web/WebActivity" that hosts a single WebFragment,
 * with its swipe-back edge level set to MIN.
 */
package com.quavanix.ebook.ui.web;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

@Route(path = "/web/WebActivity")
public class WebActivity extends SingleFragmentActivity<WebFragment> {
    @Override
    protected SwipeBackLayout.EdgeLevel getSwipeEdgeLevel() {
        return SwipeBackLayout.EdgeLevel.MIN;
    }

    @Override
    protected Class getFragmentClass() {
        return WebFragment.class;
    }

    @Override
    protected WebFragment createFragmentInstance() {
        // The whole launching intent goes to WebFragment.newInstance, so the fragment reads its
        // arguments from the intent.
        Intent intent = getIntent();
        return WebFragment.newInstance(intent);
    }
}
