/*
 * A bottom dialog built on the same layout as NewPostMoreToolFragment, but it finds its views by
 * id in initViews. onCreate reads the arguments and has DetailStatePresenter load the article's
 * user state. The presenter answers through onDataLoaded, which updates the collect views. A
 * target fragment that implements ShareHandler performs the collect toggle and supplies the share
 * type for SingleLineShareView. isCollected and the collect icon and text are kept together by
 * updateCollectViews.
 */
package com.quavanix.ebook.ui.dialog.post

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialogFragment
import com.quavanix.ebook.sharesdk.view.SingleLineShareView
import io.reactivex.functions.Consumer
import app.constants.Router
import app.share3.SharePicPresenter

class PostMoreToolFragment : CompatDialogFragment(), DetailStateView {

    /**
     * Receives its share type from the ShareHandler in setupDialogListeners.
     */
    private var shareView: SingleLineShareView? = null

    private var collectImage: ImageView? = null
    private var collectText: TextView? = null
    private var shareLayout: LinearLayout? = null
    private var fontText: TextView? = null

    // Params.

    private var fontPath: String? = null
    private var contId: String? = null
    /**
     * Starts from the arguments. It is overwritten by the presenter result and by each toggle
     * result, and it is passed to toggleCollect as the current state.
     */
    private var isCollected = false
    private var mShare = true
    private var showFontSize = false
    private var showQrShare = false
    private var showSpecialQrShare = false

    /**
     * Bound to content_layout. It is made visible only when showQrShare is set.
     */
    private var qrLayout: View? = null
    private var specialQrLayout: View? = null

    /**
     * Stays null unless the target fragment implements ShareHandler, in which case collect taps do
     * nothing.
     */
    private var shareHandler: ShareHandler? = null // 收藏与分享类型回调（由目标 Fragment 实现）

    // 拉取文章用户状态的 Presenter
    private var preDetailInteractPresenter: DetailStatePresenter? = null

    override fun initViews(bindSource: View) {
        // The ids map as follows: cancel and content_layout only dismiss, collect starts a collect
        // toggle, and feedback opens the feedback route. Each listener uses a non-null assertion,
        // so the layout must contain all four ids.
        super.initViews(bindSource)
        shareView = bindSource.findViewById(R.id.share_view)
        collectImage = bindSource.findViewById(R.id.collect_img)
        collectText = bindSource.findViewById(R.id.collect_txt)
        shareLayout = bindSource.findViewById(R.id.collect)
        fontText = bindSource.findViewById(R.id.cancel)
        qrLayout = bindSource.findViewById(R.id.content_layout)
        specialQrLayout = bindSource.findViewById(R.id.feedback)

        fontText!!.setOnClickListener(this::onFontClick)
        qrLayout!!.setOnClickListener(this::onQrShareClick)
        shareLayout!!.setOnClickListener(this::onSpecialQrClick)
        specialQrLayout!!.setOnClickListener(this::onReportClick)
    }

    private fun dismissDialog(v: View){
        dismiss()
    }

    private fun onFontClick(v: View) = dismissDialog(v)

    private fun onQrShareClick(v: View) = dismissDialog(v)

    private fun onSpecialQrClick(v: View) {
        onShareClick(v)
    }
    private fun onReportClick(v: View) {
        onReportAction(v)
    }

    private fun onShareClick(v: View) {
            if (shareHandler != null) {
                // The Kotlin lambda becomes the RxJava Consumer. The Boolean it receives becomes
                // the new button state.
                shareHandler!!.toggleCollect(isCollected) { collected: Boolean -> onCollectResultFromHandler(collected) }
            }
    }

    private fun onCollectResultFromHandler(result: Boolean) {
        updateCollectViews(result)
    }

    private fun onReportAction(v: View) {
        // contId may be null here when no key_cont_id argument was given.
        Router.openFeedback("3", contId)
        dismiss()
    }

    fun setCollectedState(result: Boolean) {
        updateCollectViews(result)
    }

    /**
     * The icon, the text and isCollected always change together. The view fields are non-null
     * asserted, so initViews must have run before this is called.
     */
    private fun updateCollectViews(result: Boolean) {
        if (result) {
            isCollected = true
            collectImage!!.setImageResource(R.drawable.ic_post_collected)
            collectText!!.setText(R.string.collected)
        } else {
            isCollected = false
            collectImage!!.setImageResource(R.drawable.ic_post_collect)
            collectText!!.setText(R.string.collect)
        }
    }

    override fun initImmersionBar() {
        immersionBar.init()
    }


    /**
     * Callback from DetailStatePresenter with the fetched collect state.
     */
    override fun onDataLoaded(b1: Boolean) {
        setCollectedState(b1)
    }
    override fun getLayoutId() = R.layout.fragment_imgtxt_dialog


    // ************************************
    // Lifecycle.
    // ************************************

    override fun setupDialogListeners(bundle: Bundle?) {
        super.setupDialogListeners(bundle)
        val targetFragment = targetFragment
        // The share type is set only when a handler exists. getShareType may return null, and that
        // is passed on unchanged.
        if (targetFragment is ShareHandler) {
            shareHandler = targetFragment
            shareView!!.setShareType(shareHandler!!.getShareType())
        }
        // This only shows the QR entry and never hides it, so without the flag the layout's own
        // visibility stands.
        if (showQrShare) {
            qrLayout!!.visibility = View.VISIBLE
        }
      // Repaints from isCollected, which may already hold the presenter result.
      updateCollectViews(isCollected)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NO_TITLE, R.style.WH_BaseDialog)
        fontPath = "fonts/fangzheng_biao_yasong_normal.ttf"

        // Params.
        contId = arguments?.getString("key_cont_id")
        // Missing arguments default to false, and contId to null.
        isCollected = arguments?.getBoolean("key_is_collected") ?: false
        showFontSize = arguments?.getBoolean("key_show_font_size") ?: false
        showQrShare = arguments?.getBoolean("key_show_qr_share") ?: false
        showSpecialQrShare = arguments?.getBoolean("key_show_special_qr_share") ?: false
        // This fragment is passed as the DetailStateView, so results arrive in onDataLoaded.
        preDetailInteractPresenter = DetailStatePresenter(this)
        // 拉取最新用户文章状态
        preDetailInteractPresenter!!.loadUserState(contId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is created in onCreate, which must have run or this assertion throws.
        preDetailInteractPresenter!!.unSubscribe()
    }

    override fun onStart() {
        super.onStart()
        // Same window setup as NewPostMoreToolFragment: bottom-sheet animation, transparent
        // background and a full-screen layout.
        val window = dialog!!.window
        if (window != null) {
            window.setWindowAnimations(R.style.WH_BottomSheetDialog_Animation)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }


    // ************************************
    // Share Handler.
    // ************************************

    interface ShareHandler {
        /**
         * 由页面实现的收藏逻辑。
         */
          fun toggleCollect(collected: Boolean, callback: Consumer<Boolean>)
        /**
         * May return null, and setupDialogListeners hands that value to SingleLineShareView as is.
         */
        fun getShareType():SharePicPresenter?
    }

    companion object {
        fun newInstance(
            contId: String?,
            collected: Boolean,
            showFontSize: Boolean,
            showQrShare: Boolean = false,
            showSpecialQrShare: Boolean = false
        ): PostMoreToolFragment {
            // Every flag is written, and both QR flags default to false. contId may be null.
            val args = Bundle()
            args.putString("key_cont_id", contId)
            args.putBoolean("key_is_collected", collected)
            args.putBoolean("key_show_font_size", showFontSize)
            args.putBoolean("key_show_qr_share", showQrShare)
            args.putBoolean("key_show_special_qr_share", showSpecialQrShare)
            val fragment = PostMoreToolFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
