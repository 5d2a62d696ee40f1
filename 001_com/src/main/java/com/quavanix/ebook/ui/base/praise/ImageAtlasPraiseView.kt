/*
 * Binds the atlas praise button to a NewsDetailBody. setContentObject stores the body, reopens
 * praising and shows its count in the unpraised state. A click reaches praise through the base
 * class, which sends the atlas's id and current count to the server. On a successful reply the
 * count is taken from the server, written back into the body, and the button is redrawn as praised
 * with the "+1" animation.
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
import com.quavanix.ebook.bean.PraiseResult
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.PostPraiseViewForImageCollectionBinding
import com.quavanix.ebook.network.PaperService
import io.reactivex.Observable
import service.NetworkManager
import toast.ToastUtils

/**
 * Praise button of the image atlas top bar, bound to the atlas's NewsDetailBody: a tap likes the
 * atlas once, shows the server's count and plays the floating "+1".
 */
class ImageAtlasPraiseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BasePostPraiseView(context, attrs) {
    val binding = PostPraiseViewForImageCollectionBinding.inflate(LayoutInflater.from(context))

    private var newsDetail: NewsDetailBody? = null
    private var praiseCount = ""

    init {
        addView(binding.root)
    }

    override fun praise() {
        // Once praised, a tap only shows a toast and sends no request.
        if (mHasPraised) {
            ToastUtils.showToast(R.string.j2)
            return
        }
        val params = HashMap<String, Any?>(2)
        // A missing body sends empty strings for both fields.
        params["contId"] = newsDetail?.contId ?: ""
        params["origLikeCount"] = newsDetail?.praiseTimes ?: ""
        // The reply is handled in doOnNext, so subscribe needs no handlers; keeping the disposable
        // lets the base class drop it when the view detaches.
        mCompositeDisposable.add(requestPraise(params).compose(RxHelper.errorToEmpty()).subscribe())
    }

    private fun requestPraise(params: Map<String, Any?>): Observable<PraiseResult> {
        return NetworkManager.getRetrofitUtil()
            .create(PaperService::class.java)
            .contentPraise(params)
            .compose(RxHelper.ioToMainTransform())
            .doOnNext {
                if (UserUtils.isPraiseSuccess(it)) {
                    praiseCount = it.data.likeCount
                    // Writing the count back means a later setContentObject with the same body
                    // shows the new count.
                    newsDetail?.praiseTimes = praiseCount
                    ToastUtils.showToast(R.string.l2)
                    mPraiseView.playPraiseAnimation(binding.postPraiseImg)
                    refreshPraiseState(1)
                } else if (!TextUtils.isEmpty(it.desc)) {
                    ToastUtils.showToast(it.desc)
                } else {
                    ToastUtils.showToast(R.string.k2)
                }
            }
    }

    fun setContentObject(contentObject: NewsDetailBody?) {
        newsDetail = contentObject
        closePraise = false
        // Every rebind starts unpraised, whatever was shown for the previous body.
        praiseCount = newsDetail?.praiseTimes ?: ""
        refreshPraiseState(0)
    }

    /** state 1 is praised, any other value unpraised; -1 icons or colours keep the layout's. */
    fun refreshPraiseState(state: Int) {
        mHasPraised = state == 1
        // For example, praiseTimes "12" shows 12; an empty or rejected count leaves the text
        // blank.
        binding.postPraiseTxt.text = if (UserUtils.isValidString(praiseCount)) praiseCount else ""
        val icon = if (mHasPraised) praisedIcon else praiseIcon
        val color = if (mHasPraised) praisedTextColor else praiseTextColor
        if (icon != -1) {
            binding.postPraiseImg.setImageResource(icon)
        }
        if (color != -1) {
            binding.postPraiseTxt.setTextColor(ContextCompat.getColor(context, color))
        }
    }
}
