/*
 * Provides a like button for one comment. It shows a CommentBody's like count, sends a comment
 * like request from praise(), and redraws itself as liked when the server accepts. Whether the
 * user already liked the comment is read from the body's localHasPraised flag, so that state is
 * kept on the CommentBody itself. setCommentObject turns that flag into the initial drawn state,
 * and the success handler sets it. parseAttributes supplies default icons for both states when
 * none were given, and a successful like plays a small Lottie animation over the icon.
 */
package com.quavanix.ebook.ui.base.praise

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.cache.RxHelper
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.PraiseResult
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.databinding.PostPraiseViewForCommentInfoBinding
import com.quavanix.ebook.network.PaperService
import io.reactivex.Observable
import service.NetworkManager
import toast.ToastUtils

class NewsCommentPraiseView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BasePostPraiseView(context, attrs) {
    /**
     * Inflated without a parent and attached as a child in init.
     */
    val binding = PostPraiseViewForCommentInfoBinding.inflate(LayoutInflater.from(context))

    private var commentBody: CommentBody? = null
    /**
     * Starts empty, but setCommentObject sets it to "0" when the body or its praiseTimes is null;
     * it is replaced by likeCount after a success.
     */
    private var praiseCount = ""// 后台返回的点赞数

        /**
         * Runs the base parsing first, then replaces only icons still at -1, so icons given
         * through attributes take precedence over these defaults.
         */
        override fun parseAttributes(attrs: AttributeSet?) {
            super.parseAttributes(attrs)
            if (praiseIcon == -1) {
                praiseIcon = R.drawable.R
            }
            if (praisedIcon == -1) {
                praisedIcon = R.drawable.Q
            }
        }

    override fun praise() {
        // The guard reads commentBody.localHasPraised, not mHasPraised. With no body set the guard
        // is false, so the request is sent with an empty commentId.
        if (commentBody?.localHasPraised == true) {
            ToastUtils.showToast(R.string.j2)
            return
        }
        val params = HashMap<String, Any?>(2)
        params["commentId"] = commentBody?.commentId ?: ""
        // origLikeCount is sent only for a non-empty count other than "0". For example, "15" is
        // sent, while "0" or "" leaves the key out and the map holds just commentId.
        if (praiseCount.isNotEmpty() && !TextUtils.equals("0", praiseCount)) {
            params["origLikeCount"] = praiseCount
        }
        mCompositeDisposable.add(requestPraise(params).compose(RxHelper.errorToEmpty()).subscribe())
    }

    init {
        addView(binding.root)
    }

    /**
     * Same shape as the content views, but it calls commentPraise and runs doOnNext after
     * RxHelper.ioToMainTransform.
     */
    private fun requestPraise(params: Map<String, Any?>): Observable<PraiseResult> {
        return NetworkManager.getRetrofitUtil()
                .create(PaperService::class.java)
                .commentPraise(params)
                .compose(RxHelper.ioToMainTransform())
                .doOnNext {
                    if (UserUtils.isPraiseSuccess(it)) {
                        praiseCount = it.data.likeCount
                        mHasPraised = true
                        commentBody?.praiseTimes = praiseCount
                        // This flag, not mHasPraised, is what praise() checks to stop a second
                        // request for the same comment.
                        commentBody?.localHasPraised = true
                        ToastUtils.showToast(R.string.l2)
                        refreshPraiseState(1, true)
                    } else {
                        if (!TextUtils.isEmpty(it.desc)) {
                            ToastUtils.showToast(it.desc)
                        } else {
                            ToastUtils.showToast(R.string.k2)
                        }
                    }
                }
    }

    fun getCommentObject(): CommentBody? = commentBody

    /**
     * Rebinds the view to another comment. The drawn state follows the body's localHasPraised,
     * with no animation. A null body draws state 0 with the count "0", shown only if isValidString
     * accepts it.
     */
    fun setCommentObject(commentBody: CommentBody?) {
        this.commentBody = commentBody
        praiseCount = this.commentBody?.praiseTimes ?: "0"
        val states = if (commentBody?.localHasPraised == true) 1 else 0
        refreshPraiseState(states, false)
    }

    /**
     * This version does not write mHasPraised; it only updates text, icon and color, and plays the
     * animation for state 1 when asked. Icon and color fields left at -1 keep the layout's own
     * values.
     */
    fun refreshPraiseState(state: Int, animation: Boolean) {
        binding.postPraiseTxt.text = if (UserUtils.isValidString(praiseCount)) praiseCount else ""
        when (state) {
            0 -> {
                if (praiseIcon != -1) {
                    binding.postPraiseImg.setImageResource(praiseIcon)
                }
                if (praiseTextColor != -1) {
                    binding.postPraiseTxt.setTextColor(ContextCompat.getColor(context, praiseTextColor))
                }
            }
            1 -> {
                if (praisedIcon != -1) {
                    binding.postPraiseImg.setImageResource(praisedIcon)
                }
                if (praisedTextColor != -1) {
                    binding.postPraiseTxt.setTextColor(ContextCompat.getColor(context, praisedTextColor))
                }
                if (animation) {
                    playPraiseAnimation()
                }
            }
        }
    }

    /**
     * Uses the 18x18 asset rather than the 24x24 one. The self-removing listener puts the static
     * icon back on end or cancel, so repeated calls do not accumulate listeners.
     */
    private fun playPraiseAnimation() {
        binding.lottieAnimation.setAnimation("icon_18x18_like_selected.json")
        binding.postPraiseImg.visibility = View.INVISIBLE
        binding.lottieAnimation.visibility = View.VISIBLE
        binding.lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottieAnimation.removeAnimatorListener(this)
                binding.lottieAnimation.visibility = View.GONE
                binding.postPraiseImg.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.lottieAnimation.removeAnimatorListener(this)
                binding.lottieAnimation.visibility = View.GONE
                binding.postPraiseImg.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        binding.lottieAnimation.playAnimation()
    }
}
