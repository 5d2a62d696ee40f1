/*
 * Routes to the follow-up comment detail screen and hosts one SideCommentFragment, whose arguments
 * are the launching intent's extras. It keeps the base orientation and helper settings.
 */
package com.quavanix.ebook.ui.web.sidecomment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

/**
 * 跟帖评论详情页面Activity
 */
@Route(path = "/post/SideCommentActivity")
public class SideCommentActivity extends SingleFragmentActivity<SideCommentFragment> {

    @Override
    protected Class getFragmentClass() {
        return SideCommentFragment.class;
    }

    @Override
    protected SideCommentFragment createFragmentInstance() {
        return SideCommentFragment.newInstance(getIntent());
    }
}
