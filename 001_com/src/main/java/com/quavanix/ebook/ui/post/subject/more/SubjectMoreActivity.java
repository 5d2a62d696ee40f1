/*
 * Screen registered under the router path "/post/SubjectMoreActivity" that hosts a single
 * SubjectMoreFragment, built from this activity's intent so that the intent extras become the
 * fragment arguments.
 */
package com.quavanix.ebook.ui.post.subject.more;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/post/SubjectMoreActivity")
public class SubjectMoreActivity extends SingleFragmentActivity<SubjectMoreFragment> {
    @Override
    protected SubjectMoreFragment createFragmentInstance() {
        return SubjectMoreFragment.newInstance(getIntent());
    }

    @Override
    protected Class getFragmentClass() {
        return SubjectMoreFragment.class;
    }


}
