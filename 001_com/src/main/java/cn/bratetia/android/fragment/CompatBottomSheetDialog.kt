/*
 * Base bottom-sheet dialog fragment that inflates its layoutId, wraps the root in a binding of
 * type T through ViewBindingInflater, and holds that binding only between onCreateView and
 * onDestroyView. onViewCreated then runs the hooks in a fixed order: onBeforeViewCreated (which
 * calls initView), the superclass onViewCreated, afterViewCreated, and finally onAfterViewCreated
 * (which calls afterView). Subclasses that override the @CallSuper hooks must call super, or
 * initView and afterView are skipped.
 */
package cn.bratetia.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hooks.ViewHooks
import o.ViewBindingInflater

/**
 * 新的Dialog Fragment基类
 */
abstract class CompatBottomSheetDialog<T : ViewBinding> : BottomSheetDialogFragment(), ViewHooks {

    /**
     * Null before onCreateView and after onDestroyView, so binding reads null outside the view's
     * lifetime.
     */
    private var mBinding: T? = null

    val binding: T?
        get() = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(layoutId, container, false)

        // A null result fails fast here instead of leaving the fragment without a view.
        mBinding = ViewBindingInflater.inflate(rootView, bindingClass)
            ?: throw RuntimeException("ViewBinding initialization failure, class name: ${javaClass.simpleName}")

        return mBinding!!.root
    }

    @CallSuper
    override fun onDestroyView() {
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
