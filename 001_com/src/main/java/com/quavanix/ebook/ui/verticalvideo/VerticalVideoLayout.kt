/*
 * Shows one page of the vertical video feed: it plays a URL, mirrors playback progress onto a seek
 * bar, and opens the more-tools and comment dialogs for the current item. Every click handler and
 * doCollect read the item from the hosting VerticalVideoActivity's view pager, so the view only
 * works with that activity as its context. A 400 ms timer and the seek bar listener share the
 * touchSeekBar flag, which stops the timer from overwriting the bar while the user drags it. The
 * seek bar counts in ten-thousandths of the duration, and every conversion to or from milliseconds
 * uses that scale.
 */
package com.quavanix.ebook.ui.verticalvideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.BaseInfo
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.VertivalVideoLayoutBinding
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.dialog.post.NewPostMoreToolFragment
import com.quavanix.ebook.ui.main.base.comment.input.CommentInputFragment
import com.quavanix.ebook.widget.progress.SeekProgressBar
import app.player.util.PlayerHelper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.cache.RxHelper
import service.NetworkManager
import java.util.concurrent.TimeUnit

/**
 * Implements CollectHandler so the more-tools dialog sends favorite toggles back to doCollect.
 */
class VerticalVideoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : ConstraintLayout(context,attrs,defStyleAttr), NewPostMoreToolFragment.CollectHandler {
    var binding :VertivalVideoLayoutBinding
    /**
     * Holds the current timer subscription, which is replaced in onSubscribe each time the timer
     * restarts.
     */
    var disposable : Disposable ?=null
    /**
     * Set only while the user drags the seek bar; the timer skips its update while it is true.
     */
    var touchSeekBar=false
    var contId:Long ?=null
    init {
        // attachToParent is true, so the inflated views become children of this layout.
        binding=VertivalVideoLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        initSeekBar()
        // The timer starts before any video is set; until a duration is known it keeps the bar at
        // 0.
        startProgressTimer()
        bindClickListeners()
    }
    private fun bindClickListeners(){
        binding.ivMore.setOnClickListener{
            onMoreClick(it)
        }
        binding.postComment.setOnClickListener {
            onPostCommentClick(it)
        }
    }
    private fun onMoreClick(view: View?) {
        // The cast throws if the view was inflated with any other context.
        val activity = context as VerticalVideoActivity
        val adapter = activity.adapter
        val binding = activity.binding
        val currentItem = binding?.viewPager?.getCurrentItem()
        // currentItem!! throws if the activity's binding or view pager is null.
        val realBody = adapter.getDataItem(currentItem!!)
        NewPostMoreToolFragment.newInstance(realBody.contId,realBody.favorite).let {
            it.setCollectHandler(this)
            it.showNow(activity.supportFragmentManager, "NewPostMoreToolFragment")
        }
    }

    private fun onPostCommentClick(view: View){
        val  activity=context as VerticalVideoActivity
        val adapter = activity.adapter
        val binding = activity.binding
        val currentItem = binding?.viewPager?.getCurrentItem()
        val realBody = adapter.getDataItem(currentItem!!)
        CommentInputFragment.newInstance().apply {
            setData(realBody.contId)
            setCallbacks({
                // success callback
            }, {
                // errors are ignored
            })
            showComment(activity.supportFragmentManager)
        }
    }

    private fun startProgressTimer() {
        // Disposes the previous interval so repeated calls never stack several timers.
        disposable ?.dispose()
        // interval ticks off the main thread, so observeOn moves each tick to the main thread
        // before views are touched.
        Observable.interval(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(aLong: Long) {
                        if (!touchSeekBar) {
                            val progress = binding!!.videoView.progress
                            val duration = binding!!.videoView.duration
                            // Without this guard, an unprepared player with duration 0 would cause
                            // a division by zero.
                            if (duration > 0) {
                                // the seek bar works in ten-thousandths of the duration
                                val position = progress * 10000 / duration
                                // For example, progress 30000 ms of a 120000 ms video gives 2500,
                                // a quarter of the bar.
                                binding!!.seekBar.setProgress(position.toInt())
                            } else {
                                binding!!.seekBar.setProgress(0)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
    }
    override fun doCollect(z: Boolean, refreshFavorite: (Boolean) -> Unit) {
        val  activity=context as VerticalVideoActivity
        val adapter = activity.adapter
        val binding = activity.binding
        val currentItem = binding?.viewPager?.getCurrentItem()
        val realBody = adapter.getDataItem(currentItem!!)
        val params=HashMap<String,Any>(2)
        // z is the dialog's current state: z true (already a favorite) sends "cancel" and removes
        // it, false adds it.
        params.put("cancel",z)
        params.put("contId",realBody.contId)
        NetworkManager.getInstance().service<PaperService>(PaperService::class.java)
                .addFavorite(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(FavoriteSubscriber(refreshFavorite , z, realBody))
    }

    private class FavoriteSubscriber(private val refreshFavorite: (Boolean) -> Unit, private val collect : Boolean, private val detail :NewsDetailBody) : SimpleNetObserverSubscriber<BaseInfo>() {

        /**
         * Both the dialog and the cached item change only after the request succeeds.
         */
        override fun onNext(body: BaseInfo) {
            super.onNext(body)
            // For example, collect true means the item was removed, so the dialog is refreshed
            // with false and favorite becomes false.
            refreshFavorite.invoke(!this.collect)
            detail.favorite = !this.collect
        }

    }
    fun playVideo(url: String) {
        binding!!.videoView.setUp(url)
        binding!!.videoView.start(false,true)
        startProgressTimer()
    }

    fun playVideoFrom(url: String, position: Long) {
        binding!!.videoView.setUp(url)
        // The resume position is set before continuePlay so playback starts there, not from zero.
        binding!!.videoView.setContinueProgress(position)
        binding!!.videoView.continuePlay()
        startProgressTimer()
    }

    fun release() {
        // The timer is stopped first so it never reads progress from a released player.
        disposable?.dispose()
        binding!!.videoView.releasePlayer()
        binding!!.videoView.reset()
        binding!!.seekBar.setProgress(0)
    }
    private fun initSeekBar() {
        binding!!.seekBar.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, byUser: Boolean) {
                if (byUser) {
                    val duration = binding!!.videoView.duration
                    // This is the inverse of the timer's mapping: 5000 on a 60000 ms video shows
                    // 30000 ms.
                    val time = (progress * duration) / 10000
                    binding!!.tvCurrentTime.text = PlayerHelper.formatDuration(time)
                    binding!!.tvTotalTime.text = PlayerHelper.formatDuration(duration)
                }
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {
                touchSeekBar = true
                // The video view's own progress task is paused so it does not compete with the
                // drag.
                binding!!.videoView.stopProgressTask()
                binding!!.timeRoot.setVisibility(View.VISIBLE)
                // the page view that holds the overlay controls
                val  parentNode=binding!!.root.parent.parent.parent as ViewGroup
                parentNode.findViewById<View>(R.id.operation_root).visibility = View.GONE
                parentNode.findViewById<View>(R.id.title_root).visibility = View.GONE
                parentNode.findViewById<View>(R.id.to_detail).visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                // The flag is cleared before seeking, so the timer resumes from the new position
                // on its next tick.
                touchSeekBar = false
                // Converts the bar position back to milliseconds with the same 10000 scale.
                binding!!.videoView.seekToPosition((seekBar.progress * binding!!.videoView.duration / 10000).toInt())
                binding!!.timeRoot.setVisibility(View.GONE)
                val  parentNode=binding!!.root.parent.parent.parent as ViewGroup
                parentNode.findViewById<View>(R.id.operation_root).visibility = View.VISIBLE
                parentNode.findViewById<View>(R.id.title_root).visibility = View.VISIBLE
                parentNode.findViewById<View>(R.id.to_detail).visibility = View.VISIBLE
            }
        })
    }
}
