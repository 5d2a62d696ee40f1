/*
 * Shows one watermark badge picked by WaterMarkBody.type and, for the two video types, switches
 * the badge text between value and videoSize depending on the network. bindWaterMark hides all
 * seven badges, then shows and fills the one for types 1 to 7, or hides the whole card for null or
 * any other type. While attached, a video-type card registers with App as a NetChangeListener, and
 * Wi-Fi or mobile callbacks rewrite the text. netListenerAdded records the registration so that
 * detaching removes exactly what attaching added.
 */
package com.quavanix.ebook.ui.base.waterMark

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.quavanix.ebook.App
import com.quavanix.ebook.body.WaterMarkBody
import com.quavanix.ebook.databinding.NewCardWaterMarkBigLayoutBinding
import com.quavanix.ebook.lib.network.NetUtils
import listener.NetChangeListener

/**
 * 通用水印
 */
class NewWaterMarkCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), NetChangeListener {

    val binding: NewCardWaterMarkBigLayoutBinding

    init {
        binding = NewCardWaterMarkBigLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    }

    /**
     * Kept so the attach, network and refresh code can reuse the last bound body; null means
     * nothing is shown.
     */
    private var waterMark: WaterMarkBody? = null

    private var netListenerAdded = false

    /**
     * Registration is decided in onAttachedToWindow, so binding a video type to a card that is
     * already attached adds no network listener until the next attach.
     */
    fun bindWaterMark(waterMark: WaterMarkBody?) {
        this.waterMark = waterMark
        if (waterMark == null) {
            visibility = View.GONE
            return
        }
        // Every badge is hidden first, so rebinding a reused card with a different type never
        // leaves an older badge showing.
        binding.apply {
            binding.picsMark.visibility = View.GONE
            binding.videoMark.visibility = View.GONE
            binding.videosMark.visibility = View.GONE
            binding.grayCircleMark.visibility = View.GONE
            binding.redCircleMark.visibility = View.GONE
            binding.llSubject.visibility = View.GONE
            binding.llAct.visibility = View.GONE

            // This is the card's own visibility; the else branch below hides it again for unknown
            // types.
            visibility = View.VISIBLE
            when (waterMark.type) {
                1 -> {
                    binding.picsMark.visibility = View.VISIBLE
                    binding.picsTxt.text = waterMark.value
                }

                2 -> {
                    binding.videosMark.visibility = View.VISIBLE
                    binding.videosTxt.text = waterMark.value
                }

                3 -> {
                    binding.videoMark.visibility = View.VISIBLE
                    binding.videoTxt.text = waterMark.value
                }

                4 -> {
                    binding.redCircleMark.visibility = View.VISIBLE
                    binding.redCircleTxt.text = waterMark.value
                }

                5 -> {
                    binding.grayCircleMark.visibility = View.VISIBLE
                    binding.grayCircleTxt.text = waterMark.value
                }

                6 -> {
                    binding.llSubject.visibility = View.VISIBLE
                    binding.tvSubjectName.text = waterMark.value
                }

                7 -> {
                    binding.llAct.visibility = View.VISIBLE
                    binding.tvActName.text = waterMark.value
                }

                else -> visibility = View.GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only video types (2 and 3) listen for network changes; removal on detach follows
        // whether the listener was added here.
        if (isVideoMarkType()) {
            App.addNetChangeListener(this)
            netListenerAdded = true
        }
        refreshVideoText()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (netListenerAdded) {
            App.removeNetChangeListener(this)
            netListenerAdded = false
        }
    }

    private fun isVideoMarkType() = waterMark?.type == 3 || waterMark?.type == 2

    override fun onWifiConnect() = refreshVideoText()

    override fun onMobileConnect() = refreshVideoText()

    /**
     * Losing all connectivity leaves the current text unchanged.
     */
    override fun onNetAllDisconnect() = Unit

    /**
     * For example, a type 2 mark with value "A" and videoSize "B" shows "B" in videosTxt on a
     * mobile network and "A" otherwise. A video mark with an empty videoSize keeps the value text
     * set by bindWaterMark.
     */
    private fun refreshVideoText() {
        if (!isVideoMarkType() || waterMark == null || TextUtils.isEmpty(waterMark?.videoSize)) return
        val text = if (NetUtils.isMobileNetwork()) {
            waterMark?.videoSize
        } else {
            waterMark?.value ?: ""
        }
        // Type 2 shows its text in videosTxt; type 3 in videoTxt.
        if (waterMark?.type == 2) binding.videosTxt.text = text else binding.videoTxt.text = text
    }

    /**
     * Sets the background on the inner contentContainer, not on the card itself.
     */
    fun setBg(@DrawableRes bgRes: Int) {
        binding.contentContainer.setBackgroundResource(bgRes)
    }


}
