/*
 * Activity reached through an ARouter path; it hosts one FontSettingFragment and gives
 * SingleFragmentActivity both the fragment from newInstance and its class.
 */
package com.quavanix.ebook.ui.mine.fontsetting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/mine/fontsetting/FontSettingActivity")
public class FontSettingActivity extends SingleFragmentActivity<FontSettingFragment> {
    @Override
    protected FontSettingFragment createFragmentInstance() {
        return FontSettingFragment.newInstance();
    }

    @Override
    protected Class<FontSettingFragment> getFragmentClass() {
        return FontSettingFragment.class;
    }

}
