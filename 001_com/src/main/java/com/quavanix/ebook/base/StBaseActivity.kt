/*
 * Swipe-capable view-binding base activity that marks its window secure. The system then blocks
 * screenshots and hides its content in recent-apps previews. Unlike the other base activities
 * here, it does not pin font scale.
 */
package com.quavanix.ebook.base

import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import cn.bratetia.android.activity.SwipeCompatActivity

abstract class StBaseActivity<T : ViewBinding> : SwipeCompatActivity<T>() {
    abstract override fun getGenericClass(): Class<*>
    @LayoutRes
    abstract override fun getLayoutResId(): Int
    abstract override fun onAfterCreated(savedInstanceState: Bundle?)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
