/*
 * A bottom-sheet dialog for an article page that offers collect, report, a font toggle and a
 * font-size entry. onCreate reads the arguments and asks PostMoreToolController for the current
 * favorite state. onViewCreated wires the clicks, and setupDialogListeners takes the target
 * fragment as the CollectHandler when it implements one. Every collect result, whether from the
 * arguments, the network or the handler's callback, goes through setCollectedFromController. That
 * method keeps the `collected` field and the button in step. The font toggle flips the path stored
 * in AppConfig between two asset paths and calls FontManager with the same path.
 */
package com.quavanix.ebook.ui.dialog.post

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.click.Throttle
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialogFragment
import com.quavanix.ebook.databinding.FragmentImgtxtDialogBinding
import com.quavanix.ebook.ui.post.live.video.video.VideoLiveActivity
import com.quavanix.ebook.ui.verticalvideo.VerticalVideoActivity
import config.AppConfig
import app.comment.FontManager
import app.cache.LoginGate
import app.constants.Router

/**
 * 图文详情底部更多弹层：收藏、反馈、字号、宋体/系统字体切换。
 */
class NewPostMoreToolFragment : CompatDialogFragment() {

    // 收藏回调接口（由目标 Fragment 实现，或通过 setCollectHandler 注入）
    interface CollectHandler {
        /**
         * Receives the current state. Whatever Boolean the implementation hands to callback
         * becomes the new button state.
         */
        fun doCollect(collected: Boolean, callback: (Boolean) -> Unit)
    }

    // 视图绑定
    private var binding: FragmentImgtxtDialogBinding? = null

    // 业务状态
    private var contId: Long = 0L
    /**
     * The state shown on the button. It is also passed to doCollect as the current state.
     */
    private var collected = false
    /**
     * Read from key_show_font_size in onCreate. It is false when that key is absent.
     */
    private var showFontSize = false
    /**
     * When true, onViewCreated hides the collect entry and vSpace.
     */
    private var hideCollected = false
    /**
     * While this is null, taps on collect do nothing.
     */
    private var collectHandler: CollectHandler? = null

    // 控制器（绑定页面生命周期）
    private val controller: PostMoreToolController by lazy {
        // Lazy, so it is first built in onCreate. It is tied to the fragment's own lifecycle, not
        // the view lifecycle.
        PostMoreToolController(this.lifecycle)
    }

    /**
     * 刷新收藏/取消收藏按钮文案与图标。
     */
    private fun setCollectedFromController(collected: Boolean) {
        // The field is written first and the views use safe calls. A result that arrives before
        // the binding exists is therefore kept, and a later call (as in setupDialogListeners)
        // paints it.
        this.collected = collected
        binding?.collectImg?.setImageResource(
            if (collected) R.drawable.ic_collected else R.drawable.ic_collect
        )
        binding?.collectTxt?.setText(
            if (collected) R.string.collected else R.string.collect
        )
    }

    /**
     * 刷新字体按钮文案与图标（宋体/系统字体）。
     */
    private fun updateFontLabel() {
        // TextUtils.equals accepts null. A null or any other stored path falls to the else branch
        // and shows the 宋体 label.
        if (TextUtils.equals(
                AppConfig.getFontPath(),
                "fonts/SYSTEM_normal.ttf"
            )
        ) {
            binding?.fontTxt?.setText("系统字体")
            binding?.fontImage?.setImageResource(R.drawable.ic_font_system)
        } else {
            binding?.fontTxt?.setText("宋体")
            binding?.fontImage?.setImageResource(R.drawable.ic_font_song)
        }
    }

    // 收藏点击（不关闭弹层）
    private fun onCollectClick(view: View) {
        // The dialog stays open. The request is handed to LoginGate.runAfterLogin instead of being
        // started directly.
        if (collectHandler != null) {
            LoginGate.runAfterLogin { collectFavorite() }
        }
    }

    /**
     * 将收藏结果回写到按钮状态。
     */
    private fun setCollectedFromCallback(collected: Boolean) {
        setCollectedFromController(collected)
    }

    /**
     * 开始收藏/取消收藏请求。
     */
    private fun collectFavorite() {
        // The non-null assertion relies on onCollectClick having checked collectHandler.
        collectHandler!!.doCollect(collected) {
            setCollectedFromCallback(it)
        }
    }

    /**
     * 反馈按钮点击：打开举报页并关闭弹层。
     */
    private fun onFeedbackClick(view: View) {
        // If no key_cont_id argument was given, contId is 0 and the route receives "0".
        Router.openReportReason(contId.toString())
        dismiss()
    }

    /**
     * 设置收藏回调（由承接方在 Fragment 层显式注入）。
     */
    fun setCollectHandler(handler: CollectHandler?) {
        collectHandler = handler
    }

    /**
     * 收起弹层。
     */
    private fun dismissDialog(view: View) {
        dismiss()
    }

    private fun bindFontToggle() {
        updateFontLabel()
        binding?.rootFont?.setOnClickListener { view -> onFontToggleClick(view) }
    }

    private fun bindFontSizeClick() {
        binding?.rootFontSize?.setOnClickListener { view -> onFontSizeClick(view) }
    }

    /**
     * 切换正文字体（宋体 <-> 系统字体）并刷新字体按钮。
     */
    private fun onFontToggleClick(view: View) {
        // Returns early when Throttle reports this fragment throttled, so repeated taps do not
        // flip the font back and forth.
        if (Throttle.isThrottled(this)) return
        if (TextUtils.equals(
                AppConfig.getFontPath(),
                "fonts/SYSTEM_normal.ttf"
            )
        ) {
            // Only an exact match with the system path switches away from it; any other value,
            // null included, switches to the system path. AppConfig is written before
            // updateFontLabel re-reads it, so the label follows the stored value.
            AppConfig.setFontPath("fonts/fangzheng_biao_yasong_normal.ttf")
            FontManager.replaceFont("fonts/fangzheng_biao_yasong_normal.ttf")
        } else {
            AppConfig.setFontPath("fonts/SYSTEM_normal.ttf")
            FontManager.replaceFont("fonts/SYSTEM_normal.ttf")
        }
        updateFontLabel()
    }

    /**
     * 打开字号调整弹层并收起当前弹层。
     */
    private fun onFontSizeClick(view: View) {
        // The context must be an AppCompatActivity or the cast throws. showNow commits the new
        // dialog before this one is dismissed.
        FontSizeChangeFragment
            .newInstance()
            .showNow(
                (context as AppCompatActivity).supportFragmentManager,
                "FontSizeChangeFragment"
            )
        dismiss()
    }

    override fun initImmersionBar() {
        immersionBar.statusBarDarkFont(true).init()
    }

    override fun setupDialogListeners(bundle: Bundle?) {
        super.setupDialogListeners(bundle)
        // A target fragment that implements CollectHandler replaces any handler injected through
        // setCollectHandler.
        val targetFragment = targetFragment
        if (targetFragment is CollectHandler) {
            setCollectHandler(targetFragment)
        }
        // Repaints the collect button from the field, which may already hold a network result.
        setCollectedFromController(collected)
    }

    // 生命周期：读取参数并拉取收藏状态
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NO_TITLE, R.style.WH_BaseDialog)
        // Missing arguments default to 0 and false.
        contId = arguments?.getLong("key_cont_id") ?: 0L
        collected = arguments?.getBoolean("key_is_collected") ?: false
        showFontSize = arguments?.getBoolean("key_show_font_size") ?: false
        hideCollected = arguments?.getBoolean("key_is_hide_collected") ?: false
        // The network result overwrites the collected flag taken from the arguments.
        controller.refreshFavoriteState(contId) { setCollectedFromController(it) }
    }

    // 生命周期：设置窗口动画、透明背景与全屏尺寸
    override fun onStart() {
        super.onStart()
        // Assumes the dialog exists by onStart. The transparent, full-screen window lets
        // contentLayout cover the screen, so a tap outside the sheet reaches its dismiss listener.
        val window = dialog!!.window
        if (window != null) {
            window.setWindowAnimations(R.style.WH_BottomSheetDialog_Animation)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_imgtxt_dialog
    }

    // 生命周期：绑定视图与点击事件
    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        binding = FragmentImgtxtDialogBinding.bind(view)
        // A non-null local so the listener setup below needs no safe calls.
        val innerBinding = binding!!
        innerBinding.cancel.setOnClickListener { view -> dismissDialog(view) }
        // Both cancel and the surrounding contentLayout close the dialog.
        innerBinding.contentLayout.setOnClickListener { view -> dismissDialog(view) }
        innerBinding.collect.setOnClickListener { view -> onCollectClick(view) }
        innerBinding.feedback.setOnClickListener { view -> onFeedbackClick(view) }

        // 按参数隐藏收藏入口及 vSpace
        innerBinding.collect.visibility = if (hideCollected) View.GONE else View.VISIBLE
        innerBinding.vSpace.visibility = if (hideCollected) View.GONE else View.VISIBLE


        // Checked against the hosting context: inside either video activity the font-size entry is
        // hidden.
        if(context is VerticalVideoActivity || context is VideoLiveActivity) {
            // 视频页不显示字号入口
            innerBinding.rootFontSize.visibility = View.GONE
        }
        // Paints the current font label before the listener is attached.
        bindFontToggle()
        bindFontSizeClick()
    }

    companion object {
        /**
         * 构建弹层参数并创建弹层实例。
         */
        fun newInstance(
            contId: Long,
            collected: Boolean,
            hideCollected: Boolean = false
        ): NewPostMoreToolFragment {
            // key_show_font_size is not written here, so showFontSize reads false for instances
            // built by this method.
            val bundle = Bundle()
            bundle.putLong("key_cont_id", contId)
            bundle.putBoolean("key_is_collected", collected)
            bundle.putBoolean("key_is_hide_collected", hideCollected)
            val fragment = NewPostMoreToolFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
