/*
 * Routed activity whose single fragment is AllJiuphFragment: getFragmentClass names its type and
 * createFragmentInstance builds it through AllJiuphFragment.newInstance.
 */
package com.quavanix.ebook.ui.post.alljiupaihao;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

/**
 * 九派号-关注号
 */
@Route(path = "/post/alljiupaihao/AllJiuphActivity")
public class AllJiuphActivity extends SingleFragmentActivity<AllJiuphFragment> {

    @Override
    protected Class<AllJiuphFragment> getFragmentClass() {
        return AllJiuphFragment.class;
    }

    @Override
    protected AllJiuphFragment createFragmentInstance() {
        return AllJiuphFragment.newInstance();
    }
}
