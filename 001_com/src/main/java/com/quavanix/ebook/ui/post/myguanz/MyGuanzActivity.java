/*
 * Routed host activity for "/post/myguanz/MyGuanzActivity" that shows a single MyGuanzFragment
 * created with empty arguments.
 */
package com.quavanix.ebook.ui.post.myguanz;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/post/myguanz/MyGuanzActivity")
public class MyGuanzActivity extends SingleFragmentActivity<MyGuanzFragment> {


    @Override
    protected Class<MyGuanzFragment> getFragmentClass() {
        return MyGuanzFragment.class;
    }

    @Override
    protected MyGuanzFragment createFragmentInstance() {
        return MyGuanzFragment.newInstance();
    }

}
