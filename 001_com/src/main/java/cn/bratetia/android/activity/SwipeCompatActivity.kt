package cn.bratetia.android.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.bratetia.android.activity.swipe.SwipeLayout
import cn.bratetia.android.base.R

/**
 * 滑动销毁处理基类。
 * 将 CompatActivity 的方法进行进一步封装，提供 SwipeLayout 布局视图，以及设定底部背景。
 *
 */
abstract class SwipeCompatActivity<T : ViewBinding> : CompatActivity<T>() {

    private lateinit var mSwipeLayout: SwipeLayout

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Relies on setLayoutView having assigned mSwipeLayout during onCreate, or lateinit access
        // throws.
        mSwipeLayout.attachToActivity(this)
    }

    override fun setLayoutView() {
        val view = LayoutInflater.from(this).inflate(R.layout.base_swipe_layout, null)
        mSwipeLayout = view as SwipeLayout
        // A transparent window is needed so the activity underneath shows through while swiping.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setBackgroundDrawable(null)
        // With a null binding the layout of getLayoutResId() is set, as in the base class.
        binding?.root?.let {
            setContentView(it)
        } ?: setContentView(getLayoutResId())
    }

    /**
     * Lookups search mSwipeLayout first, then the activity's own view hierarchy.
     */
    override fun <T : View?> findViewById(id: Int): T? =
        mSwipeLayout.findViewById<T>(id) ?: super.findViewById<T>(id)
}
