/*
 * Provides a video player, inline or fullscreen, that adds a title, a thin progress bar and a
 * share icon to PPVideoViewNext. getLayout picks the layout by fullscreen state. setUpVideo builds
 * a PPVideoObject from a VideoBody and passes it through setUpWithTitle to super.setUp.
 * enterFullscreen goes through FullscreenTransition unless playback is finished. createPlayerView
 * builds the fullscreen instance, and copyStateTo carries the title across to it. The visibility
 * overrides show controlsView only in fullscreen and hide it behind the next and replay layouts.
 */
package com.quavanix.ebook.lib.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible

import com.bratetia.player.source.PPVideoObject
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewNext
import com.quavanix.ebook.R
import com.quavanix.ebook.body.VideoBody

import app.player.ui.FullscreenTransition

class NewVideoViewNext : PPVideoViewNext {
    private var progressBar: ProgressBar? = null
    private var shareIcon: ImageView? = null
    private var titleView: TextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * createPlayerView uses this constructor with isFullscreen true to build the fullscreen copy.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, isFullscreen: Boolean) :
            super(context, attrs, defStyleAttr, isFullscreen)

    override fun getLayout(): Int {
        return if (isFullscreen()) R.layout.k9 else R.layout.i9
    }

    /**
     * shareIcon is only read with a null check, while progressBar and titleView are later
     * dereferenced with !!.
     */
    fun bindView(bindSource: View) {
        shareIcon = bindSource.findViewById(R.id.Lb)
        progressBar = bindSource.findViewById(R.id.Xe)
        titleView = bindSource.findViewById(R.id.ff)
    }

    override fun setFullscreenShrinkButton(pvv: PPVideoView) {
    }

    /**
     * Copies the seek bar's raw progress value into the thin bar, whose max is set to 10000 in
     * initView.
     */
    override fun updateProgress(position: Long, duration: Long) {
        super.updateProgress(position, duration)
        progressBar!!.progress = seekBar.progress
    }

    /**
     * After an error in fullscreen, the controls stay reachable.
     */
    override fun onError() {
        super.onError()
        if (isFullscreen()) {
            controlsView.isVisible = true
        }
    }

    override fun initView() {
        super.initView()
        bindView(this)
        progressBar!!.max = 10000
    }

    /**
     * While buffering, the start button keeps its existing visibility.
     */
    override fun onStart() {
        super.onStart();
        startButton.isSelected = true
        if (!isBuffering()) startButton.isVisible = true
    }

    override fun onBufferEnd() {
        super.onBufferEnd()
        if (isBottomVisible()) {
            startButton.isVisible = true
        }
    }

    override fun onComplete() {
        super.onComplete()
        startButton.isSelected = false
    }

    override fun onPause() {
        super.onPause()
        startButton.isSelected = false
    }

    override fun onNormal() {
        super.onNormal()
        startButton.isSelected = false
    }

    override fun showNextLayout() {
        super.showNextLayout()
        controlsView.isVisible = false
    }

    override fun showReplayLayout() {
        super.showReplayLayout()
        controlsView.isVisible = false
    }

    override fun hideNextLayout() {
        super.hideNextLayout()
        controlsView.visibility = if (isFullscreen()) VISIBLE else GONE
    }

    override fun hideReplayLayout() {
        super.hideReplayLayout()
        controlsView.visibility = if (isFullscreen()) VISIBLE else GONE
    }

    /**
     * A finished player uses the base fullscreen path; any other state uses the portrait
     * transition.
     */
    override fun enterFullscreen(): PPVideoView {
        val player = if (isFinished()) {
            super.enterFullscreen()
        } else {
            FullscreenTransition.startNewFullscreen(this)
        }
        return player
    }

    fun setUpWithTitle(ppVideoObject: PPVideoObject?, title: String?) {
        titleView!!.text = title
        super.setUp(ppVideoObject)
    }

    /**
     * The video's desc becomes the player object's title, while the separate title argument fills
     * the title view.
     */
    fun setUpVideo(video: VideoBody, title: String?) {
        val ppVideoObject = PPVideoObject()
        ppVideoObject.title = video.desc
        ppVideoObject.url = video.url
        setUpWithTitle(ppVideoObject, title)
    }


    /**
     * The title text is copied only when the target is also a NewVideoViewNext.
     */
    override fun copyStateTo(pvv: PPVideoView) {
        super.copyStateTo(pvv)
        if (pvv is NewVideoViewNext) {
            pvv.titleView!!.text = titleView!!.text
        }
    }

    /**
     * The thin bar shows exactly when the bottom controls are hidden. While started, the start
     * button is hidden during buffering. Controls and title show only in fullscreen with show
     * true.
     */
    override fun setBottomVisibility(show: Boolean) {
        super.setBottomVisibility(show)
        if (isStart()) {
            startTasks()
        }
        progressBar!!.visibility = if (show) GONE else VISIBLE
        if (isStart()) {
            startButton.visibility = if (show && !isBuffering()) VISIBLE else GONE
        } else {
            startButton.isVisible = show
        }
        val vis = if (isFullscreen() && show) VISIBLE else GONE
        controlsView.visibility = vis
        titleView!!.visibility = vis
        setShareVisibility(show)
    }

    override fun resetViewsVisibility() {
        super.resetViewsVisibility()
        progressBar!!.visibility = GONE
        setShareVisibility(false)
    }

    /**
     * In fullscreen the icon is always hidden; inline, its visibility is left unchanged.
     */
    private fun setShareVisibility(showBottom: Boolean) {
        shareIcon?.let {
            if (isFullscreen()) {
                it.isVisible = false
            }
        }
    }

    /**
     * The cast throws if the base class returns a different player type.
     */
    override fun getPendingPlayer(): NewVideoViewNext {
        return super.getPendingPlayer() as NewVideoViewNext;
    }

    override fun createPlayerView(): PPVideoView {
        return NewVideoViewNext(mContext, null, 0, true)
    }
}
