/*
 * Provides a like button for web article content, built like the news detail variant. It holds a
 * NewsDetailBody, sends a content like request with its contId and praiseTimes, and redraws itself
 * from the server result. On success it first calls playPraiseAnimation on the inherited
 * mPraiseView with the static icon, then plays its own Lottie asset through refreshPraiseState(1,
 * true). setContentObject should precede praise(), otherwise the request carries empty strings.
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
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.PostPraiseViewForWebBinding
import com.quavanix.ebook.network.PaperService
import io.reactivex.Observable
import service.NetworkManager
import toast.ToastUtils

class WebContentPraiseView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BasePostPraiseView(context, attrs) {
    /**
     * Uses the web layout binding, which provides postPraiseImg, postPraiseTxt and
     * lottieAnimation; it is added as a child in init.
     */
    val binding = PostPraiseViewForWebBinding.inflate(LayoutInflater.from(context))

    private var newsDetail: NewsDetailBody? = null
    /**
     * Replaced by the server's likeCount after a successful like and copied back into newsDetail.
     */
    private var praiseCount = ""// 后台返回的点赞数
    /**
     * Returns early with a toast once mHasPraised is true; otherwise the request's subscription is
     * added to the inherited mCompositeDisposable.
     */
    override fun praise() {
        if (mHasPraised) {
            ToastUtils.showToast(R.string.j2)
            return
        }
        val params = HashMap<String, Any?>(2)
        params["contId"] = newsDetail?.contId ?: ""
        // Sends the body's stored count, or an empty string when the body or its praiseTimes is
        // null.
        params["origLikeCount"] = newsDetail?.praiseTimes ?: ""
        mCompositeDisposable.add(requestPraise(params).compose(RxHelper.errorToEmpty()).subscribe())
    }

    init {
        addView(binding.root)
    }

    private fun requestPraise(params: Map<String, Any?>): Observable<PraiseResult> {
        return NetworkManager.getRetrofitUtil()
                .create(PaperService::class.java)
                .contentPraise(params)
                .compose(RxHelper.ioToMainTransform())
                .doOnNext {
                    // mPraiseView is called before the count and state change, passing the static
                    // image view. The failure branch only shows the server's desc, or a fixed
                    // string when desc is empty.
                    if (UserUtils.isPraiseSuccess(it)) {
                        mPraiseView.playPraiseAnimation(binding.postPraiseImg)
                        praiseCount = it.data.likeCount
                        mHasPraised = true
                        newsDetail?.praiseTimes = praiseCount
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

    fun getContentObject(): NewsDetailBody? = newsDetail

    /**
     * Always draws state 0 with no animation and clears closePraise, whatever the new body holds.
     */
    fun setContentObject(contentObject: NewsDetailBody?) {
        newsDetail = contentObject
        closePraise = false
        praiseCount = newsDetail?.praiseTimes ?: ""
        refreshPraiseState(0, false)
    }

    /**
     * Any state other than 0 or 1 only clears mHasPraised and updates the text. Icon and color
     * fields left at -1 keep the layout's values.
     */
    fun refreshPraiseState(state: Int, animation: Boolean) {
        mHasPraised = state == 1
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
     * Hides the static icon while the Lottie view plays. The listener restores the icon and
     * removes itself on end or cancel.
     */
    private fun playPraiseAnimation() {
        binding.lottieAnimation.setAnimation("icon_24x24_like_selected.json")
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
