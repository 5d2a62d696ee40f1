/*
 * Shows a video's detail in a fragment whose base class drives a state switch layout. When the
 * start-up check takes over the video view from an expanded view or a fullscreen restore, the base
 * layout and the local one are exchanged. The first later state other than loading exchanges them
 * back and resets the player, unless the state is content shown.
 */
package com.quavanix.ebook.ui.post.video.nom

import android.os.Bundle
import android.view.View
import com.jsheng.stateswitchlayout.StateSwitchLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.CommentList
import com.quavanix.ebook.ui.post.video.base.BaseVideoFragment
import com.quavanix.ebook.ui.post.video.nom.adapter.VideoNormAdapter
import video.FullscreenRestorer
import video.VideoExpander

/**
 * 视频infoFragment
 */
class VideoNormFragment : BaseVideoFragment<VideoNormAdapter, NormVideoCallback>(), NormVideoView {

    companion object

    private var stateSwitchLayout: StateSwitchLayout? = null

    override fun getLayoutId() = R.layout.y2
    override fun createAdapter(comments: CommentList?) = VideoNormAdapter(context, comments!!)

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        stateSwitchLayout = bindSource.findViewById(R.id.bi)
    }

    override fun createPresenter(): NormVideoCallback {
        // A missing argument yields content id 0, which is passed to the reporter unchanged.
        contId = arguments?.getLong("key_cont_id") ?: 0L
        return NormVideoReporter(this, contId, null)
    }

    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        if (VideoExpander.from(_mActivity).setVideoView(videoView).tryShow(arguments)
            || FullscreenRestorer.from(activity).setVideoView(videoView).reattach()
        ) {
            super.stateSwitchLayout.k()
            // also captures the old local value before the assignment, so the two fields trade
            // layouts without a temporary variable.
            super.stateSwitchLayout = stateSwitchLayout.also {
                stateSwitchLayout = super.stateSwitchLayout
            }
            initStateSwitch()
        } else {
            stateSwitchLayout!!.k()
        }
    }

    override fun switchState(state: Int, e: Any?) {
        // 1: loading, 4: content shown
        if (stateSwitchLayout!!.id != R.id.bi && state != 1) {
            super.stateSwitchLayout.k()
            super.stateSwitchLayout = stateSwitchLayout.also { stateSwitchLayout = super.stateSwitchLayout }
            if (state != 4) {
                videoView!!.reset()
            }
        }
        super.switchState(state, e)
    }
}
