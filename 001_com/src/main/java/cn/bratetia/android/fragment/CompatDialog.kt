/*
 * Dialog fragment base built on AppCompatDialogFragment that inflates layoutId, turns the root
 * view into a T binding through ViewBindingInflater and returns that binding's root as the
 * fragment view. The binding lives from onCreateView until onDestroyView clears it. On view
 * creation the order is onBeforeViewCreated and its initView, the superclass onViewCreated,
 * afterViewCreated, then onAfterViewCreated and its afterView. Overrides of the @CallSuper hooks
 * must call super to keep that chain.
 */
package cn.bratetia.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import hooks.ViewHooks
import o.ViewBindingInflater

/**
 * 新的Dialog Fragment基类
 */
abstract class CompatDialog<T : ViewBinding> : AppCompatDialogFragment(), ViewHooks {

    private var mBinding: T? = null

    val binding: T?
        get() = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(layoutId, container, false)

        mBinding = ViewBindingInflater.inflate(rootView, bindingClass)
            ?: throw RuntimeException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")

        return mBinding!!.root
    }

    @CallSuper
    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on, and binding reads null from here on.
        mBinding = null
        super.onDestroyView()
    }

    /**
     * 在调用super#onViewCreated之前调用的回调。
     */
    @CallSuper
    open fun onBeforeViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
    }

    /**
     * 在调用super#onViewCreated之后调用的回调。
     */
    @CallSuper
    open fun onAfterViewCreated() {
        afterView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        require(mBinding != null) { "ViewBinding initialization failure, class name: ${javaClass.simpleName}" }
        //super#onViewCreated之前
        onBeforeViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        //super#onViewCreated之后
        afterViewCreated(view, savedInstanceState)
        //View的最后一次
        onAfterViewCreated()
    }

}
