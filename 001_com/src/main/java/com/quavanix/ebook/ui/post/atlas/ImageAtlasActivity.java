/*
 * Routed activity at "/post/atlas/ImageAtlasActivity" that hosts one ImageAtlasFragment. It
 * creates the fragment by passing its launching intent to ImageAtlasFragment.newInstance, and it
 * sets the swipe-back edge level to MIN.
 */
package com.quavanix.ebook.ui.post.atlas;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

@Route(path = "/post/atlas/ImageAtlasActivity")
public class ImageAtlasActivity extends SingleFragmentActivity<ImageAtlasFragment> {

    @Override
    protected SwipeBackLayout.EdgeLevel getSwipeEdgeLevel() {
        return SwipeBackLayout.EdgeLevel.MIN;
    }

    @Override
    protected Class getFragmentClass() {
        return ImageAtlasFragment.class;
    }

    @Override
    protected ImageAtlasFragment createFragmentInstance() {
        return ImageAtlasFragment.newInstance(getIntent());
    }
}
