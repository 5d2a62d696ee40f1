/*
 * Routed screen that holds one SetNickNameFragment, with swipe-back turned off.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNickName;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.NoSwipeBackSingleFragmentActivity;

@Route(path = "/post/SetNickNameActivity")
public class SetNickNameActivity extends NoSwipeBackSingleFragmentActivity<SetNickNameFragment> {

    @Override
    protected Class<SetNickNameFragment> getFragmentClass() {
        return SetNickNameFragment.class;
    }

    @Override
    protected SetNickNameFragment createFragmentInstance() {
        // The fragment takes this activity's intent extras as its arguments.
        return SetNickNameFragment.newInstance(this.getIntent());
    }

}
