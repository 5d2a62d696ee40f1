/*
 * Shows one ad card from a CardBody by inflating the card layout into itself and binding an image
 * section to it. showCard hides all five media sections, stores the body and calls bindBody, which
 * re-shows only the image. bindBody sizes the image by its width-to-height ratio, loads it
 * center-cropped and routes taps through Router. Rx subscriptions live in a CompositeDisposable
 * made at construction. That container is cleared when the view is still detached three seconds
 * after leaving the window.
 */
package com.quavanix.ebook.ui.advertise.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewAd
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.LayoutCardAdBinding
import imageoptions.ImageOptions
import imageloader.ImageLoader
import app.cache.RxHelper
import app.click.Throttle
import app.constants.Router
import io.reactivex.disposables.CompositeDisposable
import app.AppContext

class AdvertiseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PPVideoViewAd.OnMuteChangeListener,
    AdvertiseWebView.LoadCallback {

    /**
     * Uses clear() rather than dispose(), so the container stays usable and later additions after
     * a reattach still work.
     */
    private var disposables: CompositeDisposable? = null
    lateinit var binding: LayoutCardAdBinding
    private var cardBody: CardBody? = null

    init {
        initView()
    }

    /**
     * The image view is shown and its click listener set even when body.image is null, so a card
     * without an image still routes on tap.
     */
    private fun bindBody(body: CardBody) {
        binding.adImage.isVisible = true
        val image = body.image
        if (image != null) {
            val layoutParams = binding.adImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.let {
                // A zero width or height cannot form a ratio, so the fixed height-from-width ratio
                // is used instead.
                if (image.height == 0 || image.width == 0) {
                    it.dimensionRatio = "h,600:338"
                } else {
                    // The string resource is formatted with the width and height as text, for
                    // example "1200" and "675" for a 1200x675 image.
                    it.dimensionRatio = AppContext.getContext().getString(
                        R.string.ad_image_dimension_ratio,
                        image.width.toString(),
                        image.height.toString()
                    )
                }
                // Assigning the params back (not just mutating them) makes the view request a new
                // layout, so the new ratio takes effect.
                binding.adImage.layoutParams = it
            }
            val url = image.url
            loadImage(url, binding.adImage, ImageLoader.getAdCardOptions().scaleType(ImageView.ScaleType.CENTER_CROP))
        }

        // Replaced on every bind so the listener captures the current body, not one from a
        // previous card.
        binding.adImage.setOnClickListener {
            onAdClick(body, it)
        }
    }

    private fun onAdClick(body: CardBody, view: View) {
        Router.routeCard(body)
    }

    /**
     * Runs from init, so binding and disposables exist before any public method can be called.
     */
    private fun initView() {
        // Inflating with attachToRoot false returns the layout's own root, which is then added and
        // bound.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_card_ad, this, false)
        addView(inflate)
        binding = LayoutCardAdBinding.bind(inflate)
        binding.adVideo.setAdClickListener {
            onPlayEnd()
        }
        binding.adVideo.addPlayListener(this)
        disposables = CompositeDisposable()
    }

    private fun onPlayEnd() {
        trackAdEvent()
    }

    private fun setMute(mute: Boolean) {
        if (mute) {
            binding.adVideo.muteAndPause()
        } else {
            binding.adVideo.unmuteAndResume()
        }
    }

    fun setSupportAppBar(supportAppBar: Boolean) {}

    /**
     * Checked when the delayed task fires, so a view reattached within the delay keeps its
     * subscriptions.
     */
    private fun clearDisposablesIfDetached() {
        if (!ViewCompat.isAttachedToWindow(this)) {
            disposables!!.clear()
        }
    }

    /**
     * Hiding every section first keeps sections from a previously shown card from staying visible.
     */
    fun showCard(body: CardBody) {
        binding.adLayoutVideo.isVisible = false
        binding.adImage.isVisible = false
        binding.adWebContainer.isVisible = false
        binding.adShowcase.isVisible = false
        binding.adHeelContainer.isVisible = false
        cardBody = body
        bindBody(body)
        resetState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 延迟 3 秒，仍未重新挂载时再清理订阅
        RxHelper.delaySeconds(3) {
            clearDisposablesIfDetached()
        }
    }

    private fun resetState() {
    }

    override fun onBefore(view: Any?) {
    }

    override fun onPause(view: Any?) {
    }

    override fun onComplete(view: Any?) {
    }

    override fun onError(view: Any?) {
    }

    override fun onLoadFinished() {
    }

    override fun onPrepare(view: Any?) {
    }

    override fun onMuteChanged(isMute: Boolean) {
    }

    override fun onLoadFailed() {
    }

    override fun onStart(view: Any?) {
    }

    override fun onNormal(view: Any?) {
    }

    override fun onBuffer(view: Any?) {
    }

    override fun onReset(view: Any?) {
    }

    /**
     * The url may be null; it is passed to the loader unchanged.
     */
    private fun loadImage(url: String?, into: ImageView, options: ImageOptions) {
        ImageLoader.cacheLoader().loadWithOptions(url, into, options)
    }

    fun trackAdEvent() {
        Throttle.isThrottled(R.id.ad_card_click)
    }
}
