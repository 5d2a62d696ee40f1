/*
 * Hosts a single JishiDetailFragment under the router path /post/jishi/JishiDetailActivity,
 * building that fragment from the launching Intent so its extras become the fragment's arguments.
 */
package com.quavanix.ebook.ui.post.jishi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/post/jishi/JishiDetailActivity")
public class JishiDetailActivity extends SingleFragmentActivity<JishiDetailFragment> {
    @Override
    protected Class getFragmentClass() {
        return JishiDetailFragment.class;
    }

    @Override
    protected JishiDetailFragment createFragmentInstance() {
        return JishiDetailFragment.newInstance(getIntent());
    }
}
