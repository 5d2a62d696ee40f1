/*
 * Fragment base that defers work to the first onResume at which the fragment is not hidden. At
 * that point it runs onLazyLoad and then onFirstUserVisible once per view, and on later resumes it
 * calls onVisible only while the fragment is visible.
 */
package cn.bratetia.android.fragment

import androidx.viewbinding.ViewBinding

/**
 * 支持懒加载的Fragment基类
 */
abstract class LazyXCompatFragment<T : ViewBinding> : CompatFragment<T>() {

    /**
     * 标识是否已经加载了该Fragment
     */
    private var isLoaded = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a recreated view loads again on its next resume.
        isLoaded = false
    }

    override fun onResume() {
        super.onResume()
        if (isLoaded || isHidden) {
            if (isVisible) {
                onVisible()
            }
        } else {
            onLazyLoad()
            isLoaded = true
            onFirstUserVisible()
        }
    }

    /**
     * 第一次对用户可见时调用（onLazyLoad之后）
     */
    open fun onFirstUserVisible() {

    }

    /**
     * View创建之后的生命周期，第一次可见时调用
     */
    open fun onLazyLoad() {

    }

    /**
     * 加载数据（子类在首次加载或刷新时调用）
     */
    open fun loadData() {

    }

    /**
     * 可见时调用
     */
    open fun onVisible() {

    }

}
