/*
 * Hosts ActFragment under a toolbar. After creation it sets a dark status-bar font fitted above
 * the toolbar, makes the navigation button close the activity, and places a new ActFragment in the
 * container. The two overrides supply the layout resource and the binding class.
 */
package com.quavanix.ebook.ui.act

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseCompatActivity
import com.quavanix.ebook.databinding.ActivityAllActBinding
import com.quavanix.ebook.ui.main.fragment.act.ActFragment

@Route(path = "/act/AllActActivity")
public class AllActActivity : BaseCompatActivity<ActivityAllActBinding>() {

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        binding?.run {
            ImmersionBar.with(this@AllActActivity, false).run {
                statusBarDarkFont(true)
                titleBar(toolbar)
                init()
            }
            toolbar.setOnNavigationClick {
                finish()
            }
            // Each call commits a fresh ActFragment, replacing whatever the container held.
            supportFragmentManager.beginTransaction()
                .replace(binding!!.flContainer.id, ActFragment.newInstance())
                .commit()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.c
    }

    override fun getGenericClass(): Class<ActivityAllActBinding> {
        return ActivityAllActBinding::class.java
    }
}
