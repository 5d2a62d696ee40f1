package cn.bratetia.android.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import k.ActivityLifecycleHook
import m.ActivityHelper
import o.ViewBindingInflater

/**
 * Activity 基类。
 * 将 AppCompatActivity 进行封装，并通过泛型传入 ViewBinding 类型，将 binding 对象的具体初始化等收敛到 ViewBindingInflater 进行统一处理。
 *
 */
abstract class CompatActivity<T : ViewBinding> : AppCompatActivity(), ActivityLifecycleHook {
    var onDispatchTouchListener: View.OnTouchListener? = null

    var binding: T? = null

    /**
     * 获取 Activity 上层泛型传入的类名，用于初始化 ViewBinding 对象。
     *
     * @return T 的 Class 对象
     */
    abstract fun getGenericClass(): Class<*>

    /**
     * 获取 Activity 布局资源 ID。
     * 在 binding 为空时，由 setLayoutView 用于设置布局。
     *
     * @return 布局资源 ID
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * 完成创建 Activity 的回调。
     *
     * @param savedInstanceState 暂存的状态信息
     */
    abstract fun onAfterCreated(savedInstanceState: Bundle?)

    /**
     * 在 onCreate 之前回调。
     * 该方法的主要用于执行目标方法之前，向 ActivityLifecycleHook 的方法进行代理。
     *
     * @param savedInstanceState 暂存的状态信息
     */
    open fun onPreCreate(savedInstanceState: Bundle?) {
        super<ActivityLifecycleHook>.onBeforeCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so an override must not touch binding or the view hierarchy
        // yet.
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Inflated after super.onCreate so the theme and window are set up; a null result makes
        // setLayoutView fall back to getLayoutResId().
        binding = ViewBindingInflater.inflate<T>(layoutInflater, getGenericClass())
        setLayoutView()
        onAfterCreated(savedInstanceState)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the view tree is not held by this activity after
        // destruction.
        binding = null
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The listener only observes: its return value is ignored and the event always continues
        // to super, with a null view when binding is unset.
        onDispatchTouchListener?.onTouch(binding?.root, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // helper is created lazily here, after the content view exists.
        helper.attach(this)
    }

    /**
     * 为当前 Activity 设置布局。
     * 此处提供的是 binding 方式设置，但是子类可以重写方法修改成自设定的方式。
     */
    open fun setLayoutView() = binding.let {
        if (it != null) {
            setContentView(it.root)
        } else {
            setContentView(getLayoutResId())
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is dropped without calling super, leaving the activity with no base
        // context.
        if (newBase != null) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        }
    }

    private val helper: ActivityHelper by lazy { ActivityHelper() }
}
