/*
 * Registers a router path for an activity that hosts one ChangeCommonFragmentAbstract, created
 * from the activity's launch intent.
 */
package com.quavanix.ebook.ui.mine.userinfo

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity
import com.quavanix.ebook.ui.mine.userinfo.change.ChangeCommonFragmentAbstract

@Route(path = "/mine/ChangeCommonActivity")
class ChangeCommonActivity : SingleFragmentActivity<ChangeCommonFragmentAbstract>() {

    /**
     * The activity's intent is passed straight to fromIntent.
     */
    override fun createFragmentInstance(): ChangeCommonFragmentAbstract {
        return ChangeCommonFragmentAbstract.fromIntent(intent)
    }
    /**
     * Must name the same class that createFragmentInstance returns.
     */
    override fun getFragmentClass(): Class<*> = ChangeCommonFragmentAbstract::class.java
}
