/*
 * Shows the welcome ad, either an image or a video, chosen by the media type passed to bind. bind
 * must run first, because it stores the BootAdBody that both image loading and closing read. A
 * swipe up, a button tap or a click on the video each post an EmptyEvent on the default EventBus.
 * Nothing is posted while no body has been bound. Video plays from the local cache file when one
 * exists, otherwise from its URL. For the welcome ad type, a cover is shown while the video
 * buffers and is faded out once playback starts.
 */
package com.quavanix.ebook.ui.advertise.view

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.cache.CacheLocator
import app.event.EmptyEvent
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewAd
import com.quavanix.ebook.R
import com.quavanix.ebook.body.BootAdBody
import com.quavanix.ebook.body.VideoBody
import com.quavanix.ebook.databinding.LayoutWelcomeAdvertiseBinding
import imageloader.ImageLoader
import util.FileUtils

class WelcomeAdvertiseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PPVideoViewAd.OnMuteChangeListener,
    PPVideoViewAd.OnAdClickListener {

    /**
     * Compared with "advertising_welcome_type" in isWelcomeType; only that value shows the cover
     * during buffering.
     */
    private var adType: String? = null
    lateinit var binding: LayoutWelcomeAdvertiseBinding
    private var adBody: BootAdBody? = null
    /**
     * Y of the last ACTION_DOWN on the slide-up area, in pixels, read again on ACTION_UP.
     */
    var mDownY = 0f

    init {
        initView()
    }

    /**
     * The cover fades from alpha 1 to 0 over 200 ms. The animation does not change the view's own
     * visibility, so it is hidden in onAnimationEnd or it would reappear.
     */
    private fun fadeOutCover(welcomeAdvertiseView: WelcomeAdvertiseView) {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 200
        welcomeAdvertiseView.binding.laVideoCover.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                welcomeAdvertiseView.binding.laVideoCover.isVisible = false
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }

    private fun showImageAd() {
        binding.laLayoutImage.isVisible = true
        binding.laLayoutVideo.isVisible = false
        binding.laLayoutHtml.isVisible = false
        // Loading is posted to the view's queue so it runs after the current main-thread work
        // rather than inside bind.
        binding.laImage.post(::postLoadImage)
    }

    private fun postLoadImage() {
        loadBootImage()
    }

    private fun loadBootImage() {
        val url: String? = adBody?.image?.url
        ImageLoader.cacheLoader().loadWithOptions(url, binding.laImage, ImageLoader.noAnimateOptions())
    }

    /**
     * openType 1 enables swipe-up and 2 shows a button with body.buttonText; any other value shows
     * neither control.
     */
    private fun bindClickAction(body: BootAdBody, isClick: Boolean) {
        when (body.openType) {
            // 上滑
            1 -> {
                binding.llSlideUp.isVisible = true
                binding.llSlideUp.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> mDownY = event.y
                        MotionEvent.ACTION_UP -> {
                            // Example: down at y=300 and up at y=270 gives 30 > 20 and closes; an
                            // upward move of 20 or less, or any downward move, does nothing.
                            if (mDownY - event.y > 20) {
                                // 触发点击事件
                                postCloseEvent()
                            }
                        }
                    }
                    // Consuming every event, including ACTION_DOWN, is what makes the later
                    // ACTION_UP reach this listener.
                    true
                }
            }
            2 -> {
                binding.tvClickDetails.text = body.buttonText
                binding.flClickDetails.isVisible = true
                binding.flClickDetails.setOnClickListener {
                    postCloseEvent()
                }
            }
        }
    }

    private fun playVideo(video: VideoBody?) {
        // A null video returns before any section is toggled, so the previous visibility stays.
        video ?: return
        binding.laLayoutImage.isVisible = false
        binding.laLayoutVideo.isVisible = true
        binding.laLayoutHtml.isVisible = false
        // The cache file is looked up by the video URL; its absolute path is used only if the file
        // already exists.
        val cacheFile = CacheLocator.getCacheFile(video.url)
        val link = if (FileUtils.isFileExists(cacheFile)) cacheFile.absolutePath else video.url
        binding.laVideo.setUpAd(link, true, false)
        binding.laVideo.setAdClickListener(this)
        binding.laVideo.start()
        binding.laVideo.setStartOnComplete(true)
    }

    private fun postCloseEvent() {
        // Posts nothing until bind has set adBody; the event itself carries no data about the ad.
        adBody?.let {
            EventBus.getDefault().post(EmptyEvent())
        }
    }

    private fun initView() {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_welcome_advertise, this, false)
        addView(inflate)
        binding = LayoutWelcomeAdvertiseBinding.bind(inflate)
        binding.laVideo.addPlayListener(this)
    }

    private fun setMute(mute: Boolean) {
        if (mute) {
            binding.laVideo.muteAndPause()
        } else {
            binding.laVideo.unmuteAndResume()
        }
    }

    /**
     * Hides the play icon. The fade is posted so it starts after the current callback, and only if
     * buffering showed the cover.
     */
    override fun onStart(view: Any?) {
        binding.videoPlay.isVisible = false
        if (binding.laVideoCover.isVisible) {
            post {
                fadeOutCover(this)
            }
        }
    }

    fun bind(adInfo: BootAdBody, type: String?, isClick: Boolean) {
        adType = type
        this.adBody = adInfo
        val mediaType = adInfo.mediaType
        // Media types other than 1 and 2 store the body but change no section or control.
        when (mediaType) {
            // 显示图片
            1 -> {
                showImageAd()
                bindClickAction(adInfo, isClick)
            }
            // 播放视频
            2 -> {
                playVideo(adInfo.video)
                bindClickAction(adInfo, isClick)
            }
        }
    }

    /**
     * Called by the video view when the video is clicked, with the same close event as
     * postCloseEvent.
     */
    override fun onAdClick() {
        adBody?.let {
            EventBus.getDefault().post(EmptyEvent())
        }
    }

    private fun isWelcomeType(): Boolean {
        return TextUtils.equals(adType, "advertising_welcome_type")
    }

    override fun onBefore(view: Any?) {
    }

    override fun onPause(view: Any?) {
    }

    override fun onComplete(view: Any?) {
    }

    override fun onError(view: Any?) {
    }

    override fun onPrepare(view: Any?) {
    }

    /**
     * The mute button's selected state follows the player's mute state.
     */
    override fun onMuteChanged(isMute: Boolean) {
        binding.laMute.isSelected = isMute
    }

    override fun onNormal(view: Any?) {
    }

    override fun onReset(view: Any?) {
    }

    override fun onBuffer(view: Any?) {
        // Also hides the cover for other ad types, so only the welcome type can reach the fade in
        // onStart.
        binding.laVideoCover.isVisible = isWelcomeType()
    }
}
