/*
 * Shows a vertically paged feed of videos with one shared player view, which is moved into
 * whichever page the user settles on. loadPage requests one page of items using the stored pageNum
 * and filter ids, appends the results to the adapter and saves the paging state the next request
 * needs. Selecting a page near the end of the list starts the next load, and scrolling to rest
 * moves the player to the current page. isLoading blocks overlapping requests, playingPosition
 * stops the same page from restarting, and the progress passed in the intent is applied only to
 * the first playback.
 */
package com.quavanix.ebook.ui.verticalvideo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.com.tordavia.android.widget.VerticalViewPager
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseCompatActivity
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.databinding.ActivityVertivalVideoBinding
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.smartrefresh.footer.EmptyFooterView
import com.quavanix.ebook.smartrefresh.header.EmptyHeaderView
import app.cache.RxHelper
import io.reactivex.disposables.Disposable
import thread.ThreadUtils
import service.NetworkManager
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent

@Route(path = "/verticalvideo/VerticalVideoActivity")
class VerticalVideoActivity : BaseCompatActivity<ActivityVertivalVideoBinding>(), androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    /**
     * A single player layout shared by every page and moved between them, so only one video plays
     * at a time.
     */
    val adapter by lazy { VerticalVideoAdapter(supportFragmentManager) }
    val videoViewLayout by lazy { VerticalVideoLayout(this) }

    /**
     * Built from the activity lifecycle; every request subscription is added to its disposables.
     */
    val controller by lazy {
        BaseController(lifecycle)
    }

    var startTime: Long = 0
    /**
     * Start offset taken from the intent; playVideoAt uses it once and then sets it back to zero.
     */
    private var videoProgress: Long = 0
    var pageNum: Int = 1
    /**
     * The filter ids returned by the last response, sent back with every request after the first
     * page.
     */
    private var filterIds: ArrayList<String>? = null
    var hasMore = true
    private var isLoading = false
    /**
     * -1 means nothing has played yet, so the first idle scroll always starts playback.
     */
    private var playingPosition = -1

    private fun setupViewPager() {
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.addOnPageChangeListener(this)
    }

    // Moves the shared player into the page view tagged with the given position and starts playback.
    private fun playVideoAt(position: Int) {
        val vg = binding?.viewPager
        // Pages are matched by an Int tag equal to the position; if no child view has that tag
        // yet, nothing plays.
        for (i in 0 until vg!!.childCount) {
            val it = vg.getChildAt(i)
            val tag = it.tag
            if (tag is Int) {
                if (position == tag) {
                    // Stops the current playback before the player is moved to another page.
                    videoViewLayout.release()
                    // The player is removed from its previous page first, because addView rejects
                    // a view that still has a parent; the receiver of this extension is not used.
                    it.detachFromParent(videoViewLayout)
                    val videoLayout = it.findViewById<ViewGroup>(R.id.video_view_root)
                    videoLayout.addView(videoViewLayout)
                    // An item with no video gives an empty URL.
                    val url = adapter.getDataItem(position).video?.url ?: ""
                    // For example, an intent progress of 5000 gives playVideoFrom(url, 5000) for
                    // the first video, and every later page starts from the beginning.
                    if (videoProgress > 0) {
                        videoViewLayout.playVideoFrom(url, videoProgress)
                    } else {
                        videoViewLayout.playVideo(url)
                    }
                    videoProgress = 0
                    playingPosition = position
                    break
                }
            }
        }
    }

    private fun View.detachFromParent(view: View) {
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    private fun loadPage() {
        isLoading = true
        val params = mutableMapOf<String, Any?>().apply {
            // Both ids fall back to 0 when the extras are missing.
            put("contId", intent.getLongExtra("key_cont_id", 0))
            put("nodeId", intent.getLongExtra("key_node_id", 0))
            put("pageNum", pageNum)
            if (pageNum > 1) {
                put("filterIdArray", filterIds)
            }
        }
        NetworkManager.Companion.getInstance().createService(PaperService::class.java).getVerticalVideoData(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<NewsDetailBody>>() {
                // Clearing isLoading lets a later page selection try again; only a failure on the
                // first page changes stateLayout.
                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    isLoading = false
                    if (pageNum == 1) {
                        binding?.stateLayout?.n()
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    controller.disposables.add(disposable)
                }

                override fun onNext(body: PageBody<NewsDetailBody>) {
                    super.onNext(body)
                    isLoading = false
                    binding?.stateLayout?.k()
                    if (pageNum == 1) {
                        // playVideoAt can only find pages that already exist as pager children, so
                        // the first item plays 200 ms later rather than straight away.
                        ThreadUtils.postDelayed(this, 200, {
                            playVideoAt(0)
                        })
                    }
                    // Load-more is turned on only when no next page exists, so pulling up reaches
                    // the footer that shows the no-more toast.
                    binding?.refreshLayout?.setEnableLoadMore(!body.hasNext)

                    pageNum = body.nextPageNum
                    filterIds = body.filterIdArray
                    startTime = body.startTime
                    hasMore = body.hasNext
                    // When the list is null, no items are added, but the paging state above still
                    // moves forward.
                    body.list?.let {
                        adapter.addData(it)
                    }
                }
            })
    }

    /**
     * Retries with the current pageNum and filter ids; the clicked view is ignored.
     */
    private fun retryLoad(view: View) {
        loadPage()
    }

    private fun setupRefresh() {
        binding?.refreshLayout?.setOnRefreshListener(null)
        binding?.refreshLayout?.setEnableOverScrollBounce(false)
        binding?.refreshLayout?.setRefreshHeader(EmptyHeaderView(this))
        // The footer never loads anything; releasing it only shows a toast.
        binding?.refreshLayout?.setRefreshFooter(object : EmptyFooterView(this@VerticalVideoActivity) {
            override fun onReleased(layout: RefreshEvent, oldState: Int, newState: Int) {
                super.onReleased(layout, oldState, newState)
                ToastUtils.showToast("没有更多了")
            }

        })

    }

    private fun setupImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.navigationBarColor(R.color.K)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        videoProgress = intent.getLongExtra("key_video_progress", 0)
        binding?.stateLayout?.k()
        setupImmersionBar()
        setupEmpty()
        setupRefresh()
        setupViewPager()
        loadPage()
        setupErrorClick()
    }

    override fun getLayoutResId(): Int {
        return R.layout.L
    }

    override fun getGenericClass(): Class<ActivityVertivalVideoBinding> {
        return ActivityVertivalVideoBinding::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        videoViewLayout.release()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * State 0 means the pager is idle, so the player moves only after a scroll comes to rest.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == 0) {
            val position = binding!!.viewPager.currentItem
            if (position == playingPosition) return
            playVideoAt(position)
        }
    }

    override fun onPageSelected(position: Int) {
        // No second request is started while one is in flight, so repeated selections near the
        // end call loadPage only once.
        if (hasMore && !isLoading) {
            // With 20 items, selecting position 15 or later starts the next page.
            if (position >= adapter.count - 5) {
                loadPage()
            }
        }
    }

    private fun setupErrorClick() {
        binding?.stateLayout?.setErrorClickListener {
            retryLoad(it)
        }
    }

    private fun setupEmpty() {

    }


}
