/*
 * Base activity for view-binding screens that keeps text size fixed whatever font scale the system
 * is set to. Subclasses supply the binding class, layout resource and post-create hook. Resources
 * are rebuilt with fontScale forced to 1.0, and configuration changes have their fontScale reset
 * before the superclass handles them.
 */
package com.quavanix.ebook.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import cn.bratetia.android.activity.CompatActivity

abstract class BaseCompatActivity<T : ViewBinding> : CompatActivity<T>() {
    abstract override fun getGenericClass(): Class<*>
    @LayoutRes
    abstract override fun getLayoutResId(): Int
    abstract override fun onAfterCreated(savedInstanceState: Bundle?)

    //防止用户切换系统字体和缩放
    override fun getResources(): Resources {
        val baseContext = createConfigurationContext(super.getResources().configuration)
        val res = baseContext.resources
        res.configuration.fontScale = 1.0f
        // Sp-to-pixel conversion reads scaledDensity, so it is recomputed to match. With fontScale
        // 1.0 it equals density, for example 3.0 on a 3x screen.
        res.displayMetrics.scaledDensity = res.displayMetrics.density * res.configuration.fontScale
        return res
    }

    //屏蔽在config中,修改fontScale，让activity在旋转的时候  fontScale也不会变动
    override fun onConfigurationChanged(newConfig: Configuration) {
        newConfig.fontScale = 1.0f
        super.onConfigurationChanged(newConfig)
    }
}
