/*
 * Plain fragment base that inflates layoutId, binds it to T through ViewBindingInflater and keeps
 * the binding until onDestroyView. onViewCreated logs, checks the binding, then calls
 * onBeforeViewCreated (which runs initView), the superclass onViewCreated and afterViewCreated.
 * Unlike the dialog bases, it has no onAfterViewCreated step. onResume only logs, and it is
 * @CallSuper so that subclasses such as the lazy-loading base keep that log and the superclass
 * call.
 */
package cn.bratetia.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import log.Logger
import hooks.ViewHooks
import o.ViewBindingInflater

/**
 * 新的Fragment基类
 */
abstract class CompatFragment<T : ViewBinding> : Fragment(), ViewHooks {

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

    @CallSuper
    override fun onResume() {
        super.onResume()
        Logger.log("TAG", "${javaClass.simpleName}, onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("TAG", "${javaClass.simpleName}, onViewCreated")
        // require throws IllegalArgumentException when the binding is absent, so no hook runs
        // against a null binding.
        require(mBinding != null) { "ViewBinding initialization failure, class name: ${javaClass.simpleName}" }
        //super#onViewCreated之前
        onBeforeViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        //super#onViewCreated之后
        afterViewCreated(view, savedInstanceState)
    }

}
