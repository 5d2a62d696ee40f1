/*
 * Routed activity at "/post/atlas/recommend/ImageAtlasRecActivity" that hosts one
 * ImageAtlasRecFragment, which newInstance builds with this activity's intent extras as its
 * arguments.
 */
package com.quavanix.ebook.ui.post.atlas.recommend;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/post/atlas/recommend/ImageAtlasRecActivity")
public class ImageAtlasRecActivity extends SingleFragmentActivity<ImageAtlasRecFragment> {

    @Override
    protected Class getFragmentClass() {
        return ImageAtlasRecFragment.class;
    }

    @Override
    protected ImageAtlasRecFragment createFragmentInstance() {
        return ImageAtlasRecFragment.newInstance(getIntent());
    }
}
