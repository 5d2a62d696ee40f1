/*
 * Fragment for the normal video detail screen. It builds a VideoDetailPresenter from the contId
 * argument and a VideoNormAdapter for the comment list. It also keeps a second StateSwitchLayout
 * with id bi beside the base class's one. The two references are swapped when the video is
 * expanded or reattached from fullscreen, and swapped back on the first state other than 1.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom

import android.os.Bundle
import android.view.View
import com.jsheng.stateswitchlayout.StateSwitchLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.CommentList
import com.quavanix.ebook.ui.horizontalvideo.base.BaseVideoFragment
import com.quavanix.ebook.ui.horizontalvideo.nom.adapter.VideoNormAdapter
import video.FullscreenRestorer
import video.VideoExpander

class VideoNormFragment : BaseVideoFragment<VideoNormAdapter, VideoDetailContract>(),
    VideoDetailView {

    private var stateSwitchLayout: StateSwitchLayout? = null

    override fun getLayoutId() = R.layout.y2

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        stateSwitchLayout = bindSource.findViewById(R.id.bi)
    }

    override fun createPresenter(): VideoDetailContract {
        // A missing arguments bundle gives contId 0.
        contId = arguments?.getLong("key_cont_id") ?: 0L
        return VideoDetailPresenter(this, contId, null)
    }

    override fun createAdapter(t: CommentList?): VideoNormAdapter {
        return VideoNormAdapter(context, t!!)
    }

    override fun initSwipeState(bundle: Bundle?) {
        super.initSwipeState(bundle)
        if (VideoExpander.from(mContext).setVideoView(videoView)
                .tryShow(arguments) || FullscreenRestorer.from(activity)
                .setVideoView(videoView).reattach()
        ) {
            //展开或reattach时,交换两个stateSwitchLayout
            super.stateSwitchLayout.k()
            // The also block swaps the fields: the base field takes the local layout and the local
            // field takes the old base one.
            super.stateSwitchLayout = stateSwitchLayout.also { stateSwitchLayout = super.stateSwitchLayout }
            initStateSwitch()
        } else {
            stateSwitchLayout!!.k()
        }
    }

    override fun switchState(i: Int, o: Any?) {
        // After a swap, this field no longer holds the bi layout, so any state except 1 swaps
        // back; only state 4 skips videoView.reset().
        if (stateSwitchLayout!!.id != R.id.bi && i != 1) {
            super.stateSwitchLayout.k()
            super.stateSwitchLayout = stateSwitchLayout.also { stateSwitchLayout = super.stateSwitchLayout }
            if (i != 4) {
                videoView!!.reset()
            }
        }
        super.switchState(i, o)
    }

    companion object
}
