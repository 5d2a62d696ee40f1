package cn.daltefen.android.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.daltefen.android.activity.swipe.SwipeLayout
import cn.daltefen.android.base.R

abstract class SwipeCompatActivity<T : ViewBinding> : CompatActivity<T>() {
    private lateinit var mSwipeLayout: SwipeLayout

    /**
     * ================== 关键代码 =====================
     *
     * @param savedInstanceState [Bundle]
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after the base class has set up the helper. mSwipeLayout was assigned in
        // setLayoutView during onCreate.
        mSwipeLayout.attachToActivity(this)
    }

    /**
     * set layout view
     */
    override fun setLayoutView() {
        // This must be assigned here, because findViewById reads mSwipeLayout. Any lookup before
        // onCreate reaches this line throws UninitializedPropertyAccessException.
        mSwipeLayout = LayoutInflater.from(this).inflate(
            R.layout.swipe_layout, null
        ) as SwipeLayout
        // The window background is set to transparent and the decor view's background is cleared.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.decorView.setBackgroundDrawable(null)
        // As in the base class, a null binding falls back to layoutResId.
        if (binding != null) {
            setContentView(binding!!.root)
        } else {
            setContentView(layoutResId)
        }
    }

    /**
     * ****************************************************
     * <pre>
     * 以下均为 可滑动
     * [SwipeLayout]的代理方法
     * 具体请参考[SwipeLayout]
     * </pre>
     * ****************************************************
     */
    /**
     * 代理findViewById
     * @param id [IdRes]
     * @return [V]
     */
    override fun <V : View?> findViewById(id: Int): V? {
        // All id lookups go through the swipe layout, not the window.
        return mSwipeLayout.findViewById(id)
    }
}
