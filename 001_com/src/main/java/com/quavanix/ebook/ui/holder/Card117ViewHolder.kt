/*
 * Binds a video card into a list row and routes its taps. The constructor attaches one player
 * listener and the click handlers once, and bindData fills the views for each card. Handlers read
 * body when tapped, not a card captured at construction. Cards whose forwardType is 5 are bound to
 * the inline player and play in place. Other cards open their detail page through
 * Router.routeCard, which also gets the playback position when the player has started or paused.
 * Taps on the node name reach onUserNameClick, because that listener is set on tvNodeName after
 * onNodeNameClick.
 */
package com.quavanix.ebook.ui.holder

import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.AppContext
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.bratetia.player.video.PPVideoView
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard117Binding
import com.quavanix.ebook.share.helper.ShareHelper3
import imageloader.ImageLoader
import imageoptions.ImageOptions
import log.Logger
import listener.PlayerListener
import app.constants.Router

class Card117ViewHolder(
    private val from: String,
    private val shareHelper: ShareHelper3,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard117Binding, CardBody>(itemView) {

    init {
        // When binding is null, no player listener or click handler is attached at all.
        binding?.run {
            //设置播放状态监听
            videoView.addPlayListener(object : PlayerListener<PPVideoView> {
                override fun onPrepare(view: PPVideoView?) {
                    view?.startButton?.visibility = View.GONE
                }

                override fun onBuffer(view: PPVideoView?) {
                    view?.startButton?.visibility = View.GONE
                    updatePlayIcons(true)
                }

                override fun onBefore(view: PPVideoView?) {
                    view?.startButton?.visibility = View.GONE
                    updatePlayIcons(true)
                }

                override fun onStart(view: PPVideoView?) {
                    view?.startButton?.visibility = View.GONE
                    updatePlayIcons(true)
                }

                override fun onNormal(view: PPVideoView?) {

                }

                override fun onComplete(view: PPVideoView?) {
                    view?.startButton?.visibility = View.GONE
                }

                override fun onPause(view: PPVideoView?) {
                    updatePlayIcons(false)
                }

                override fun onReset(view: PPVideoView?) {

                }

                override fun onError(view: PPVideoView?) {
                    view?.enableShow4GTip(true)
                }

            })
            //节点
            tvNodeName.setOnClickListener(::onNodeNameClick)
            //标题
            tvTitle.setOnClickListener(::onTitleClick)
            // A tap anywhere in the bottom bar opens the detail page, the same as a tap on the
            // title.
            llBottom.setOnClickListener(::onBottomClick)
            //转发
            ivShare.setOnClickListener(::onShareClick)
            //评论
            ivComment.setOnClickListener(::onCommentClick)
            //用户名称
            tvNodeName.setOnClickListener(::onUserNameClick)
        }
    }

    /**
     * This passes scrollToComment as true, but the flag only reaches the detail page when the
     * player has started or paused; see openVideoDetail.
     */
    private fun onCommentClick(view: View) {
        openVideoDetail(true)
    }

    /**
     * A card with user info opens that user's home; otherwise it falls back to the node's main
     * tab, and it does nothing when both are missing.
     */
    private fun onUserNameClick(view: View) {
        val userInfo = body?.userInfo
        if (userInfo != null) {
            Router.openUserHome(userInfo)
            return
        }
        val nodeInfo = body?.nodeInfo ?: return
        Logger.log("tvNodeName , from:$from")
        Router.openMainTab(from, nodeInfo)
    }

    /**
     * This only acts for watermark type 3, the same case in which bindData shows ivPlayIcon and
     * tvVideoTime, so for other cards these views are never shown from here. A missing body or
     * watermark counts as type 0.
     */
    private fun updatePlayIcons(play: Boolean) {
        val waterType = if (body != null) body!!.waterMark?.type ?: 0 else 0
        if (waterType != 3) {
            return
        }
        binding?.run {
            //播放
            ivPlayIcon.isVisible = play
            tvVideoTime.isVisible = play
        }
    }

    private fun onThumbClick(view: View) {
        togglePlayback()
    }

    /**
     * For forwardType 5 the video plays inline. A player that is neither in its normal nor its
     * complete state goes through clickStartBottom, while a fresh or finished player is started
     * with start().
     */
    private fun togglePlayback() {
        val videoView = binding?.videoView ?: return
        if (body?.forwardType == 5) {
            if (!videoView.isNormal && !videoView.isComplete) {
                videoView.clickStartBottom()
            } else {
                videoView.start()
            }
        } else {
            //跳转视频详情
            openVideoDetail(false)
        }
    }

    /**
     * Progress and the comment flag are added only when the card has a video and the player is
     * started or paused. A card without video, or one with an idle player, routes with an empty
     * map, which also drops the comment flag. A null progress is sent as 0.
     */
    private fun openVideoDetail(scrollToComment: Boolean) {
        val extra = ArrayMap<String, Any?>()
        if (body?.video != null) {
            val playerView = binding?.videoView
            val isPlaying = playerView != null && playerView.isStart
            val isPaused = playerView != null && playerView.isPause
            if (isPlaying || isPaused) {
                val currentProgress = playerView?.progress ?: 0L
                extra["key_video_progress"] = currentProgress
                extra["key_to_comment"] = scrollToComment
            }
        }
        Router.routeCard(body, extra)
    }

    /**
     * 节点名称
     *
     */
    private fun onNodeNameClick(view: View) {
        // Node type 12 opens the chronicle page instead of a main tab, and a card without node
        // info does nothing.
        body?.nodeInfo?.let {
            if (it.nodeType == 12) {
                Router.openChronicle()
            } else {
                Router.openMainTab(from, it)
            }
        }
    }

    /**
     * 标题
     *
     */
    private fun onTitleClick(view: View) {
        openVideoDetail(false)
    }

    /**
     * BottomClick
     *
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBottomClick(view: View) {
        openVideoDetail(false)
    }

    private fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Sharing needs the current activity to be a FragmentActivity so it can use its fragment
        // manager. Otherwise, or when the card has no share info, the tap does nothing.
        val activity = AppContext.getActivity()
        if (activity is FragmentActivity) {
            body?.shareInfo?.run {
                shareHelper.showShareSheet(this, activity.supportFragmentManager)
            }
        }
    }

    fun bindData(data: CardBody?, position: Int) {
        super.bind(data, position)
        val b = binding ?: return
        // Only forwardType 5 cards are bound to the player, which matches the inline branch in
        // togglePlayback.
        if (data != null && 5 == data.forwardType) {
            b.videoView.bindCard(data, false)
        }
        val options = ImageLoader.placeholderNoCropOptions()
        b.run {
            // The thumbnail is loaded when the player asks for it, using the options created above
            // and the card passed to this bind.
            videoView.setThumbListener {
                loadThumb(data, options, it)
            }
            //标题
            tvTitle.text = data?.name
            //播放按钮
            videoView.thumb.setOnClickListener { v: View -> onThumbClick(v) }
            // The user's name takes priority over the node's name; when neither exists the text is
            // cleared.
            val name = data?.userInfo?.name ?: data?.nodeInfo?.name
            tvNodeName.text = name
            //时间
            tvPubTime.text = data?.pubTime
            praiseView.setCardBody(data)
            wmbWatermark.bindWaterMark(data?.waterMark)
            val waterType = data?.waterMark?.type ?: 0
            // Type 3 shows the play icon and the duration and hides the watermark view. The hide
            // comes after bindWaterMark, so it is the last visibility set on that view here.
            if (waterType == 3) {
                //播放
                ivPlayIcon.visibility = View.VISIBLE
                tvVideoTime.text = data?.video?.durationFormat
                tvVideoTime.visibility = View.VISIBLE
                wmbWatermark.visibility = View.GONE
            } else {
                //播放
                ivPlayIcon.visibility = View.GONE
                tvVideoTime.visibility = View.GONE
            }
            //角标
            val hasRecommendCorner = !data?.cornerLabelDesc.isNullOrBlank()
            if (hasRecommendCorner) {
                tvRecommend.text = data?.cornerLabelDesc
                tvRecommend.visibility = View.VISIBLE
            } else {
                tvRecommend.visibility = View.GONE
            }
        }
    }

    private fun loadThumb(data: CardBody?, options: ImageOptions, imageView: ImageView?) {
        ImageLoader.getInstance().loadWithOptions(data?.pic, imageView, options)
    }

    override fun getBindingClass(): Class<*> {
        return ItemCard117Binding::class.java
    }
}
