/*
 * Routed host activity for "/post/NewsLiveActivity" that shows a single NewsTextFragment, created
 * by passing the fragment the intent that launched this activity.
 */
package com.quavanix.ebook.ui.post.live.text.news;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/post/NewsLiveActivity")
public class NewsTextActivity extends SingleFragmentActivity<NewsTextFragment> {
    @Override
    protected Class<NewsTextFragment> getFragmentClass() {
        return NewsTextFragment.class;
    }

    @Override
    protected NewsTextFragment createFragmentInstance() {
        return NewsTextFragment.newInstance(getIntent());
    }


}
