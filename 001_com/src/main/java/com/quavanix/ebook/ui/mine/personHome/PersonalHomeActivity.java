/*
 * Hosts the personal home screen as a single fragment under the "/mine/PersonalHomeActivity"
 * route, and hands its launch Intent to PersonalHomeFragment.newInstance so the fragment gets the
 * extras.
 */
package com.quavanix.ebook.ui.mine.personHome;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/mine/PersonalHomeActivity")
public class PersonalHomeActivity extends SingleFragmentActivity<PersonalHomeFragment> {
    @NonNull
    @Override
    protected Class<? extends BaseFragment> getFragmentClass() {
        return PersonalHomeFragment.class;
    }

    @Override
    protected PersonalHomeFragment createFragmentInstance() {
        return PersonalHomeFragment.newInstance(getIntent());
    }

}
