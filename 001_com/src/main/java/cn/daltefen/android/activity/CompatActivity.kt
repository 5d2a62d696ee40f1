package cn.daltefen.android.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import ui.ActivityHooks
import uihelper.UiHelper
import o.ViewBindingInflater

/**
 * Activity
 * @param T V:ViewBinding
 */
abstract class CompatActivity<T : ViewBinding> : AppCompatActivity(), ActivityHooks {
    /**
     * ui操作集合
     */
    private val helperLazy = lazy {
        UiHelper()
    }

    /**
     * listener
     */
    var onDispatchTouchListener: View.OnTouchListener? = null

    /**
     * layout view
     * body
     */
    var binding: T? = null

    /**
     * get ui ops
     * @return [UiHelper]
     */
    private fun getHelper(): UiHelper = helperLazy.value


    /**
     *这里用 T的范型的方式获取子类传过来的 泛型参数
     *
     * @return [Class]
     */
    abstract val genericClass: Class<*>

    /**
     * Layout res id
     */
    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * **************************************************
     * <pre>
     * life cycle
     * </pre>
     * **************************************************
     */
    /**
     * on screen touched
     *
     * @param event [MotionEvent]
     * @return boolean
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The listener runs before normal dispatch. Its return value is ignored, so it cannot
        // consume the event. The view is null when binding is null.
        onDispatchTouchListener?.onTouch(binding?.root, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the hooks act before the framework restores state.
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        //ui binding
        binding = inflate()
        //ui
        setLayoutView()
        //状态栏
        onImmersionBar(savedInstanceState)
        // Called last, after the content view and status bar are set up.
        onAfterCreated(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The helper is created lazily on first use and set up only after the super call.
        getHelper().setup(this)
    }

    /**
     * ******************************************************
     * implements
     * ******************************************************
     */

    /**
     * Inflate layout view
     * @return [T]
     */
    open fun inflate(): T = ViewBindingInflater.inflate(layoutInflater, genericClass) as T

    /**
     * 执行时机在[onCreate]之前
     * @param savedInstanceState [Bundle]
     */
    open fun onPreCreate(savedInstanceState: Bundle?) {
        ActivityHooks.Defaults.preCreate(this, savedInstanceState)
    }

    /**
     * on immersion bar
     * @param savedInstanceState [Bundle]
     */
    open fun onImmersionBar(savedInstanceState: Bundle?) {
        ActivityHooks.Defaults.immersionBar(this, savedInstanceState)
    }

    /**
     * set layout view
     */
    open fun setLayoutView() {
        // Falls back to layoutResId when inflate returned null.
        if (binding != null)
            setContentView(binding!!.root)
        else
            setContentView(layoutResId)
    }

    /**
     * on after created
     * @param savedInstanceState [Bundle]
     */
    abstract fun onAfterCreated(savedInstanceState: Bundle?)

    /**
     * 用ViewPump包装Context
     * @param newBase [Context]
     */
    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, super.attachBaseContext is not called at all.
        newBase?.let {
            super.attachBaseContext(
                ViewPumpContextWrapper.wrap(it)
            )
        }
    }
}
