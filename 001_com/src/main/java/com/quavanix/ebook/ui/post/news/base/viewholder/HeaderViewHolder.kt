/*
 * Fills the header row of a news detail list: title, publish time, an optional author line and the
 * poster's user block. bind stores the body in newsDetail first, so the long-press copy and
 * author-click listeners set up in init always read the latest bound item. Before any bind they
 * see null: copying does nothing and the router receives null user info.
 */
package com.quavanix.ebook.ui.post.news.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.Throttle
import app.constants.Router
import app.util.ClipboardUtil
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.ImgtxtNormItemHeaderViewBinding
import imageloader.ImageLoader
import toast.ToastUtils

class HeaderViewHolder(
    private val binding: ImgtxtNormItemHeaderViewBinding,
    private val detailsType: Int = 0
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // 长按复制标题
        binding.articleTitle.setOnLongClickListener {
            copyTitle(it)
            // Returning true consumes the long press whatever copyTitle returned, so no further
            // long-click handling runs.
            true
        }
        binding.includedUser.commonOrderLayout.setOnClickListener { view ->
            // 前往主页
            onAuthorClick(view)
        }
    }

    private fun onAuthorClick(view: View) {
        Router.openUserHome(newsDetail?.userInfo)
    }

    /**
     * 拷贝标题
     */
    private fun copyTitle(it: View): Boolean {
        // Throttle.isThrottled, keyed on the view id, decides whether to skip; when it does,
        // nothing is copied and no toast is shown.
        if (Throttle.isThrottled(it.id)) {
            return false
        }
        val name = newsDetail?.name
        name?.let {
            ClipboardUtil.copy(name)
            ToastUtils.show(R.string.copy_success)
            return true
        }
        return false
    }

    private var newsDetail: NewsDetailBody? = null

    fun bind(newsDetailBody: NewsDetailBody) {
        newsDetail = newsDetailBody
        bindUser(newsDetailBody)
        binding.articleTitle.text = newsDetailBody.name
        binding.articleTime.text = newsDetailBody.pubTime
        // A null or empty author hides the author line, but its text is still set below either
        // way.
        binding.articleAuthor.visibility =
            if (newsDetailBody.author.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.articleAuthor.text = newsDetailBody.author
    }

    /**
     * 显示用户信息
     */
    fun bindUser(newsDetailBody: NewsDetailBody) {
        // With no user info the method returns early, leaving the user block as the layout or an
        // earlier bind left it, which matters when rows are recycled.
        val userInfo = newsDetailBody.userInfo ?: return
        binding.includedUser.commonOrderLayout.visibility = View.VISIBLE
        ImageLoader.getInstance().load(
            userInfo.pic, binding.includedUser.commonUserIcon, ImageLoader.errorOptions()
        )
        // The VIP badge is shown only when UserUtils.isVip accepts this user.
        binding.includedUser.commonUserIconVip.visibility =
            if (UserUtils.isVip(userInfo)) View.VISIBLE else View.GONE
        binding.includedUser.commonUserName.text = userInfo.nickname
        binding.includedUser.commonUserDesc.text = userInfo.userCert
        binding.includedUser.participate.userBody = userInfo
    }
}
