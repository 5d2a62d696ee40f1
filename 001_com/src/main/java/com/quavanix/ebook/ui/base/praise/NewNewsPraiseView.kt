/*
 * Provides a like button for a news detail. It inflates its own layout, shows the like count held
 * on a NewsDetailBody, and from praise() sends a content like request, then redraws itself as
 * liked. setContentObject should be called first, because praise() reads contId and praiseTimes
 * from the stored body and sends empty strings when no body is set. The server reply flows through
 * requestPraise's doOnNext. On success it writes the new count into both praiseCount and the body,
 * sets mHasPraised, and calls refreshPraiseState(1, true) to swap icon and text color and play the
 * Lottie animation.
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
import com.quavanix.ebook.databinding.PostPraiseViewForBottomImgtxtNormBinding
import com.quavanix.ebook.network.PaperService
import io.reactivex.Observable
import service.NetworkManager
import toast.ToastUtils

class NewNewsPraiseView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BasePostPraiseView(context, attrs) {
    /**
     * Inflated without a parent, so the layout only becomes visible once init adds binding.root as
     * a child of this view.
     */
    val binding = PostPraiseViewForBottomImgtxtNormBinding.inflate(LayoutInflater.from(context))

    private var newsDetail: NewsDetailBody? = null
    /**
     * Set from praiseTimes in setContentObject and replaced by the server's likeCount after a
     * successful like; it is the only source of the text drawn by refreshPraiseState.
     */
    private var praiseCount = ""// 后台返回的点赞数
    /**
     * Sends at most one like per liked state: once mHasPraised is true, the call only shows a
     * toast and returns. The subscription is added to the inherited mCompositeDisposable, with
     * RxHelper.errorToEmpty composed in before subscribe() is called without handlers.
     */
    override fun praise() {
        if (mHasPraised) {
            ToastUtils.showToast(R.string.j2)
            return
        }
        val params = HashMap<String, Any?>(2)
        params["contId"] = newsDetail?.contId ?: ""
        // Sends the count currently held on the body, for example "12", or an empty string when
        // the body or its praiseTimes is null.
        params["origLikeCount"] = newsDetail?.praiseTimes ?: ""
        mCompositeDisposable.add(requestPraise(params).compose(RxHelper.errorToEmpty()).subscribe())
    }

    init {
        addView(binding.root)
    }

    /**
     * doOnNext is placed after RxHelper.ioToMainTransform, so its toasts and view updates run
     * wherever that transform delivers items.
     */
    private fun requestPraise(params: Map<String, Any?>): Observable<PraiseResult> {
        return NetworkManager.getRetrofitUtil()
                .create(PaperService::class.java)
                .contentPraise(params)
                .compose(RxHelper.ioToMainTransform())
                .doOnNext {
                    // On success the server's likeCount replaces the local count and is copied
                    // into newsDetail, so getContentObject() returns the updated value. On failure
                    // only a toast is shown: the server's desc if non-empty, otherwise a fixed
                    // string resource.
                    if (UserUtils.isPraiseSuccess(it)) {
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
     * Rebinds the view to a new body. closePraise is cleared and the view is always drawn as not
     * liked (state 0) with no animation, whatever the body holds. The count comes from
     * praiseTimes, or is empty when null.
     */
    fun setContentObject(contentObject: NewsDetailBody?) {
        newsDetail = contentObject
        closePraise = false
        praiseCount = newsDetail?.praiseTimes ?: ""
        refreshPraiseState(0, false)
    }

    /**
     * state 1 means liked and 0 means not liked; any other value sets mHasPraised to false and
     * updates only the text. The count is shown only when UserUtils.isValidString accepts it,
     * otherwise the text is blank. An icon or color field left at -1 keeps whatever the layout
     * already shows.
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
     * Shows the Lottie view in place of the static icon for one run. The listener removes itself
     * on end or cancel and restores the icon, so calling this again does not stack listeners or
     * leave the icon hidden.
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
