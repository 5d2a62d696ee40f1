/*
 * Hosts AboutFragment as the single fragment of a screen reachable through the ARouter path; the
 * base class builds it from the class and factory given here.
 */
package com.quavanix.ebook.ui.mine.setting.adbout

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity

@Route(path = "/mine/AboutActivity")
class AboutActivity : SingleFragmentActivity<AboutFragment>() {

    override fun getFragmentClass(): Class<*> = AboutFragment::class.java

    override fun createFragmentInstance(): AboutFragment = AboutFragment.newInstance()

}
