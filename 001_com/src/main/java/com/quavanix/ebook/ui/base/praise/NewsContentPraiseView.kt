/*
 * Provides a like button bound to a ContentObject through a property setter. Assigning
 * contentObject reads its closePraise flag, takes its praiseTimes as the count and draws the
 * not-liked state. praise() sends a content like request with contId and the stored count. On
 * success it writes likeCount, praised = true and the new count back onto the object before
 * drawing the liked state. Unlike the other praise views it has no Lottie animation: state 1 only
 * swaps icon and color.
 */
package com.quavanix.ebook.ui.base.praise

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.cache.RxHelper
import app.util.UserUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ContentObject
import com.quavanix.ebook.bean.PraiseResult
import com.quavanix.ebook.databinding.PostPraiseViewForBottomImgtxtNormBinding
import com.quavanix.ebook.network.PaperService
import io.reactivex.Observable
import service.NetworkManager
import toast.ToastUtils

class NewsContentPraiseView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : BasePostPraiseView(context, attrs) {
    val binding = PostPraiseViewForBottomImgtxtNormBinding.inflate(LayoutInflater.from(context))

    private var praiseCount = ""// 后台返回的点赞数
    /**
     * Every assignment, including null, redraws state 0 and so sets mHasPraised to false.
     * closePraise is taken from UserUtils.parseFlag of the object's closePraise value.
     */
    var contentObject: ContentObject? = null
        set(value) {
            field = value
            closePraise = UserUtils.parseFlag(field?.closePraise)
            praiseCount = field?.praiseTimes ?: ""
            refreshPraiseState(0, false)
        }

    override fun praise() {
        // mHasPraised is the only guard against a repeat request; it is set by refreshPraiseState
        // and by the success handler.
        if (mHasPraised) {
            ToastUtils.showToast(R.string.j2)
            return
        }
        val params = HashMap<String, Any?>(2)
        params["contId"] = contentObject?.contId ?: ""
        // Sends the object's stored praiseTimes, for example "8", or an empty string when there is
        // none.
        params["origLikeCount"] = contentObject?.praiseTimes ?: ""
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
                    // On success the object itself is mutated (praised and praiseTimes), so any
                    // holder of the same ContentObject sees the new count.
                    if (UserUtils.isPraiseSuccess(it)) {
                        praiseCount = it.data.likeCount
                        mHasPraised = true
                        contentObject?.praised = true
                        contentObject?.praiseTimes = praiseCount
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

    /**
     * State 1 draws the liked icon and color, and 0 draws the normal ones, each only when its
     * resource field is not -1; the text shows the count only if isValidString accepts it.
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
            }
        }
    }
}
