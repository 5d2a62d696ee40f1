/*
 * Shows a news-style live text page whose praise and share controls are wired up only after
 * comments have loaded. onCreate reads whether to jump to comments and initViews finds the
 * buttons. onCommentLoaded then switches tabs if asked, binds praise, and builds the share dialog
 * and its cover-share helper from the live info. Favorite toggles go through the common presenter,
 * report the resulting state through a callback and update the cached live info's isFavorited
 * flag. Closing the share dialog also closes the more-tools sheet.
 */
package com.quavanix.ebook.ui.post.live.text.news

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.cache.LoginGate
import app.click.Throttle
import com.google.android.material.appbar.AppBarLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.bean.CommentList
import com.quavanix.ebook.bean.LivingRoomInfo
import com.quavanix.ebook.bean.reprot.ReportObject
import com.quavanix.ebook.ui.base.praise.PostPraiseView
import com.quavanix.ebook.ui.dialog.post.PostMoreToolFragment
import com.quavanix.ebook.ui.dialog.post.PostMoreToolFragment.ShareHandler
import com.quavanix.ebook.ui.post.live.tab.adpter.content.news.NewsPagerAdapter
import com.quavanix.ebook.ui.post.live.text.base.BaseTextFragment
import videoshare.VideoContentShareWithQr
import contract.NewsLiveContract
import app.event.TextCallbackEvent
import io.reactivex.functions.Consumer
import share.CoverQrShare
import app.share3.SharePicPresenter
import toast.ToastUtils
import app.util.UserUtils

class NewsTextFragment : BaseTextFragment<NewsLivePresenter, NewsPagerAdapter>(), NewsLiveContract,
    ShareHandler {

    /**
     * Set in initViews and dereferenced with !! in onCommentLoaded, so comments must not load
     * before the views are initialized.
     */
    private var praiseView: PostPraiseView? = null
    private var appBarLayout: AppBarLayout? = null
    /**
     * Kept so dismissMoreTools can close the sheet that showMoreTools opened.
     */
    private var moreToolFragment: PostMoreToolFragment? = null
    private var shareDialog: VideoContentShareWithQr? = null
    private var shareHelper: CoverQrShare? = null
    /**
     * Read from the key_to_comment argument and cleared after first use, so only the first comment
     * load switches tabs.
     */
    private var openCommentsOnStart = false
    private var commentList: CommentList? = null
    private var commentButton: View? = null
    private var shareButton: View? = null


    override fun createPresenter(): NewsLivePresenter {
        // The report object comes from the fragment arguments, which newInstance fills from the
        // launching intent's extras. It may be null.
        val re = arguments?.getParcelable<ReportObject>("key_report_object")
        return NewsLivePresenter(this, contId, re)
    }

    override fun createPagerAdapter(
        contId: String,
        commentList: CommentList
    ): NewsPagerAdapter {
        return NewsPagerAdapter(childFragmentManager, contId, commentList)
    }

    override fun onCommentLoaded(commentList: CommentList) {
        super.onCommentLoaded(commentList)
        this.commentList = commentList

        // The flag is cleared first, so later comment loads leave the current tab alone.
        if (openCommentsOnStart) {
            openCommentsOnStart = false
            viewPager.currentItem = 1
            appBarLayout!!.setExpanded(false)
        }
        // Without live info, praise and sharing stay unset, and share() then does nothing.
        val liveInfo = liveDetailPage.data?.liveInfo ?: return
        val closed = UserUtils.parseFlag(liveInfo.closePraise)
        praiseView!!.bind(contId, liveInfo.praiseTimes, closed, 0)

        // The share helper is built from the clone before hideVideoFlag is set to "1" on it, and
        // the dialog receives the flagged object.
        val cloneInfo = liveInfo.clone()
        shareHelper = createShareHelper(cloneInfo)
        cloneInfo.hideVideoFlag = "1"
        shareDialog = VideoContentShareWithQr(context, cloneInfo, null)
            .setOnCoverShareListener { lri -> refreshShareInfo((lri as LivingRoomInfo)) }
        shareDialog!!.setDismissListener { dismissMoreTools() }
    }

    protected fun createShareHelper(lri: LivingRoomInfo): CoverQrShare {
        return CoverQrShare(getContext(), lri.shareInfo, null)
    }

    private fun refreshShareInfo(lri: LivingRoomInfo) {
        shareHelper?.showShareDialog(context)
    }

    private fun dismissMoreTools() {
        moreToolFragment?.dismiss()
    }

    /**
     * collect is the current state: true removes the favorite and false adds it. Without login
     * nothing happens and the callback is never called.
     */
    override fun toggleCollect(collect: Boolean, callback: Consumer<Boolean>) {
        if (!LoginGate.checkLogin(true)) {
            return
        }
        if (collect) {
            cancelFavorite(callback)
        } else {
            addFavorite(callback)
        }
    }

    private fun addFavorite(callback: Consumer<Boolean>) {
        commonPresenter.addFavorite(
            TextCallbackEvent(contId) { result -> val baseInfo = result as BaseInfo
                if (UserUtils.isSuccess(baseInfo)) {
                    callback.accept(true)
                    val info = liveDetailPage.data?.liveInfo
                    if (info != null) {
                        info.isFavorited = "1"
                        ToastUtils.showToast(R.string.M)
                    }
                } else {
                    callback.accept(false)
                    if (!TextUtils.isEmpty(baseInfo.desc)) {
                        ToastUtils.showToastText(baseInfo.desc)
                    } else {
                        ToastUtils.showToast(R.string.L)
                    }
                }
            }
        )
    }

    private fun cancelFavorite(callback: Consumer<Boolean>) {
        commonPresenter.removeFavorite(
            TextCallbackEvent(contId) { result -> val baseInfo = result as BaseInfo
                if (UserUtils.isSuccess(baseInfo)) {
                    callback.accept(false)
                    val info = liveDetailPage.data?.liveInfo
                    if (info != null) {
                        info.isFavorited = "0"
                        ToastUtils.showToast(R.string.M3)
                    }
                } else {
                    callback.accept(true)
                    if (!TextUtils.isEmpty(baseInfo.desc)) {
                        ToastUtils.showToastText(baseInfo.desc)
                    } else {
                        ToastUtils.showToast(R.string.L3)
                    }
                }
            }
        )
    }

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        praiseView = bindSource.findViewById(R.id.ue)
        appBarLayout = bindSource.findViewById(R.id.N)
        commentButton = bindSource.findViewById(R.id.jj)
        shareButton = bindSource.findViewById(R.id.Z4)
        // The comment button opens the more-tools sheet, not the comments, and the share button
        // calls share().
        commentButton!!.setOnClickListener { v: View ->
            this@NewsTextFragment.onMoreClick(
                v
            )
        }
        shareButton!!.setOnClickListener { v: View ->
            this@NewsTextFragment.onShareClick(
                v
            )
        }
    }

    private fun onShareClick(v: View) {
        share()
    }

    private fun onMoreClick(v: View) {
        showMoreTools()
    }

    fun showMoreTools() {
        // Throttled on the button id so rapid taps cannot open several sheets.
        if (Throttle.isThrottled(R.id.jj)) {
            return
        }
        if (childFragmentManager != null) {
            val info = liveDetailPage.data?.liveInfo
            // The sheet needs the live info to know whether the page is already favorited. Without
            // it, nothing opens.
            if (info != null) {
                moreToolFragment = PostMoreToolFragment.newInstance(
                    contId,
                    UserUtils.isFlagSet(info.isFavorited),
                    false
                )
                moreToolFragment!!.setTargetFragment(this, 0)
                moreToolFragment!!.show(
                    childFragmentManager,
                    PostMoreToolFragment::class.java.simpleName
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openCommentsOnStart = arguments?.getBoolean("key_to_comment", false) ?: false
    }

    /**
     * Does nothing until onCommentLoaded has built shareDialog.
     */
    fun share() {
        shareDialog?.showShareDialog(context)
    }

    /**
     * Null until onCommentLoaded builds the dialog.
     */
    override fun getShareType(): SharePicPresenter? {
        return shareDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.L6
    }

    companion object Companion {
        @JvmStatic
        fun newInstance(intent: Intent): NewsTextFragment {
            // The intent's extras become the arguments, which supply key_report_object and
            // key_to_comment.
            val args: Bundle? = intent.getExtras()
            val fragment = NewsTextFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
