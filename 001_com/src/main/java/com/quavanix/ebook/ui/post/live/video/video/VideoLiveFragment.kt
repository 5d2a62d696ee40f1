/*
 * Shows one live post, chosen by the content id in the fragment arguments: VideoLiveController
 * loads the post detail, and the fragment then either plays the live stream or, when there is no
 * stream URL, shows the cover image with the post name. The layout holds a full-size player and a
 * small top player, and toggling the comment area moves the playback state between them while
 * their top margins animate. Below the players sit a tabbed pager of comment pages and a bottom
 * bar for share, more tools, praise and writing a comment. The views are bound in
 * attachToSwipeBack, which must run before initViews and initSwipeState use them. The EventBus
 * registration lasts from initSwipeState to onDestroyView.
 */
package com.quavanix.ebook.ui.post.live.video.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.BetterTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.bratetia.player.video.PPVideoView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.LiveBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.LayoutFragmentVideoLiveBinding
import com.quavanix.ebook.databinding.LiveHallBottomBarBinding
import com.quavanix.ebook.share.helper.ShareHelper3
import com.quavanix.ebook.smartrefresh.footer.EmptyFooterView
import com.quavanix.ebook.smartrefresh.header.EmptyHeaderView
import com.quavanix.ebook.ui.dialog.post.NewPostMoreToolFragment
import com.quavanix.ebook.ui.dialog.post.PostMoreToolFragment
import com.quavanix.ebook.ui.main.common.CommonController
import com.quavanix.ebook.ui.post.comment.NewsCommentFragment
import com.quavanix.ebook.ui.post.live.tab.adpter.VideoLiveAdapter
import com.quavanix.ebook.ui.post.live.tab.adpter.content.video.VideoPagerAdapter
import com.quavanix.ebook.ui.post.live.video.base.BaseLiveFragment
import app.event.CommentSuccessEvent
import app.comment.FontManager
import imageloader.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.PlayerListener
import state.StateSwitchHelper

class VideoLiveFragment : BaseLiveFragment<Any, VideoPagerAdapter>(), NewPostMoreToolFragment.CollectHandler {
    companion object {
        @JvmStatic
        fun newInstance(intent: Intent): VideoLiveFragment {
            // The whole extras bundle of the intent becomes the arguments, so onCreate reads the
            // content id from the same "key_cont_id" extra the caller put in.
            return VideoLiveFragment().apply {
                arguments = intent.extras
            }
        }
    }
    private val shareHelper by lazy { ShareHelper3() }
    private val commonController by lazy { CommonController(this.lifecycle) }
    private val liveController by lazy { VideoLiveController(this.lifecycle) }
    /**
     * Set in attachToSwipeBack and read with !! everywhere else, so any method that touches it
     * before that point throws.
     */
    var binding: LayoutFragmentVideoLiveBinding? = null
        private set
    private var bottomBarBinding: LiveHallBottomBarBinding? = null
    /**
     * Stays 0 when the arguments or the "key_cont_id" extra are missing, and this 0 is then sent
     * to the detail load, the comment adapter and the favorite calls.
     */
    private var contId: Long = 0L
    /**
     * Null until the first successful load, so share, more tools and doCollect do nothing before
     * then.
     */
    internal var newsDetail: NewsDetailBody? = null
    private var moreToolFragment: NewPostMoreToolFragment? = null
    private var liveAdapter: VideoLiveAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.M6
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle gives 0 through the elvis operator, and a bundle without the key gives
        // 0 from getLong's own default.
        contId = arguments?.getLong("key_cont_id") ?: 0L
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initSwipeState, because EventBus throws if a subscriber
        // that is already registered is registered again.
        EventBus.getDefault().unregister(this)
    }
    override fun attachToSwipeBack(view: View): View {
        // Both bindings wrap the same root view, so the bottom bar ids are looked up in the
        // fragment's own layout.
        binding = LayoutFragmentVideoLiveBinding.bind(view)
        bottomBarBinding = LiveHallBottomBarBinding.bind(view)
        return super.attachToSwipeBack(view)
    }
    override fun initViews(view: View) {
        super.initViews(view)
        // The back icon of the large player and the back icon of the small top player both lead to
        // goBack.
        binding!!.includedVideoLive.ivBack.setOnClickListener { goBack(it) }
        binding!!.includedTopPlay.topBackSmall.setOnClickListener { goBack(it) }

        // The arrow and its label both toggle, so the player swap and the selected state stay in
        // step whichever of the two is tapped.
        binding!!.includedLiveHallComment.expand.setOnClickListener { toggleComment(it) }
        binding!!.includedLiveHallComment.expandText.setOnClickListener { toggleComment(it) }
        bottomBarBinding!!.postShare.setOnClickListener { showShare(it) }
        bottomBarBinding!!.postMore.setOnClickListener { showMoreTool(it) }

        // The pager's own comment page: once the screen is made anew, not the adapter's new one.
        bottomBarBinding!!.fhcEdit.setOnClickListener {
            childFragmentManager.fragments.filterIsInstance<NewsCommentFragment>().firstOrNull()?.onBottomBarClick()
        }
    }

    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        // Registering here, rather than in onCreate, matches the unregister in onDestroyView, so
        // each view lifetime registers once.
        EventBus.getDefault().register(this)
        setupStateSwitch()
        setupPlayers()
        setupRefresh()
        // 默认点击时进行 收起
        binding!!.includedLiveHallComment.expand.setSelected(true)
        binding!!.includedLiveHallComment.expandText.setText(R.string.f1)
        loadData()
    }

    override fun initImmersionBar() {
        val ib = ImmersionBar.with(this)
        ib.statusBarView(binding!!.includedFake.fakeStatuesBar).init()
    }

    private fun loadData() {
        // The success callback binds the detail and then switches to state 4. The failure callback
        // passes its code and error on, and switchState shows the error only when that error is a
        // Throwable.
        liveController.loadLiveDetails(contId, {
            bindNewsDetail(it)
            switchState(4)
        }, { code, err ->
            switchState(code, err)
        })
    }

    override fun switchState(state: Int, extra: Any?) {
        super.switchState(state, extra)
        binding!!.stateSwitchLayout.q(state)
        // A plain code without a Throwable only changes the layout state and shows no error
        // detail.
        if (extra is Throwable) {
            StateSwitchHelper.showError(binding!!.stateSwitchLayout, state, extra)
        }
    }

    private fun setupStateSwitch() {
        val stateSwitchLayout = binding!!.stateSwitchLayout
        stateSwitchLayout.apply {
            // Tapping the error view reruns the whole load, and the success path then builds a new
            // comment adapter.
            setErrorClickListener { loadData() }
            h(true) { activity?.onBackPressed() }
        }
    }

    private fun setupPlayers() {
        // Added to both players, so the start, complete and reset callbacks of either one go
        // through isVideo.
        val listener = object : PlayerListener<PPVideoView> {
            override fun onPrepare(playerView: PPVideoView?) {
            }

            override fun onBuffer(playerView: PPVideoView?) {
            }

            override fun onStart(playerView: PPVideoView?) {
                isVideo(playerView)
            }

            override fun onPause(playerView: PPVideoView?) {
            }

            override fun onNormal(playerView: PPVideoView?) {}

            override fun onBefore(playerView: PPVideoView?) {
            }

            override fun onComplete(playerView: PPVideoView?) {
                isVideo(playerView)
            }

            override fun onReset(playerView: PPVideoView?) {
                // When isVideo returns false, the continue progress is set to 0 before the player
                // is next used.
                if (isVideo(playerView)) return
                playerView?.setContinueProgress(0L)
            }

            override fun onError(playerView: PPVideoView?) {
            }
        }
        binding!!.includedTopPlay.topPlayerSmall.addPlayListener(listener)
        val videoNormal = binding!!.includedVideoLive.videoNormal
        videoNormal.apply {
            enableShow4GTip(true)
            addPlayListener(listener)
            setOnFullscreenListener(this@VideoLiveFragment)
            // 底部可见性
            setBottomVisibilityListener {
                // The refresh container is removed from layout with GONE, while the title only
                // turns INVISIBLE and keeps its space, so the header height does not jump.
                binding!!.includedVideoLive.refreshRoom.setVisibility(if (it) View.VISIBLE else View.GONE)
                binding!!.includedVideoLive.tvTitle.setVisibility(if (it) View.VISIBLE else View.INVISIBLE)
            }
        }
        // Added only to the full-size player: while it buffers, the title stays visible but the
        // refresh container is hidden and keeps its space. Prepare, reset and error show both
        // again.
        videoNormal.addPlayListener(object : PlayerListener<PPVideoView> {
            override fun onPrepare(playerView: PPVideoView?) {
                binding!!.includedVideoLive.tvTitle.visibility = View.VISIBLE
                binding!!.includedVideoLive.refreshRoom.visibility = View.VISIBLE
            }

            override fun onBuffer(playerView: PPVideoView?) {
                binding!!.includedVideoLive.tvTitle.visibility = View.VISIBLE
                binding!!.includedVideoLive.refreshRoom.visibility = View.INVISIBLE
            }

            override fun onStart(playerView: PPVideoView?) {
            }

            override fun onPause(playerView: PPVideoView?) {
            }

            override fun onNormal(playerView: PPVideoView?) {

            }

            override fun onBefore(playerView: PPVideoView?) {
            }

            override fun onComplete(playerView: PPVideoView?) {
            }

            override fun onReset(playerView: PPVideoView?) {
                binding!!.includedVideoLive.tvTitle.visibility = View.VISIBLE
                binding!!.includedVideoLive.refreshRoom.visibility = View.VISIBLE
            }

            override fun onError(playerView: PPVideoView?) {
                binding!!.includedVideoLive.tvTitle.visibility = View.VISIBLE
                binding!!.includedVideoLive.refreshRoom.visibility = View.VISIBLE
            }

        })
    }

    private fun setupRefresh() {
        binding!!.includedVideoLive.apply {
            refreshRoom.setRefreshHeader(EmptyHeaderView(context))
            refreshRoom.setRefreshFooter(EmptyFooterView(context))
            refreshRoom.setReboundInterpolator(DecelerateInterpolator())
            refreshRoom.setEnableLoadMore(true)
            this.recyclerView.setLayoutManager(LinearLayoutManager(context))
        }
    }

    private fun bindNewsDetail(newsDetail: NewsDetailBody) {
        this.newsDetail = newsDetail
        // isNullOrEmpty is true for a null liveInfo, so liveInfo cannot be null inside this
        // branch.
        if (!newsDetail.liveInfo?.liveUrl.isNullOrEmpty()) {
            // 视频直播
            playLive(newsDetail.liveInfo!!)
        } else {
            binding?.ivBack2?.text = newsDetail.name
            binding?.ivBack2?.visibility = View.VISIBLE
            // With no stream URL, the player block is removed and ivBack2 takes its place, showing
            // the post name, the cover loaded into ivCover, and finishing the page when tapped.
            binding?.includedVideoLive?.layoutVideoNormal?.visibility = View.GONE

            ImageLoader.getInstance().loadWithOptions(
                newsDetail.coverPic, binding?.ivCover, ImageLoader.defaultPlaceholderOptions()
            )
            binding?.ivBack2?.setOnClickListener {
                finishSelf()
            }
        }
        // 标题
        binding!!.includedTopPlay.topTitleSmall.text = newsDetail.name
        binding!!.includedVideoLive.tvTitle.text = newsDetail.name
        // The small top title is laid out again before its next draw, using the value 12 given
        // here.
        adjustLayoutOnPreDraw(binding!!.includedTopPlay.topTitleSmall, 12)

        bottomBarBinding!!.postPraise.setContentObject(newsDetail)
        // 初始化 评论
        setupCommentPager()
        updateExpandVisibility(newsDetail)
    }

    /**
     * Type 4 hides both the toggle arrow and its label, so for such posts the comment area cannot
     * swap the players.
     */
    private fun updateExpandVisibility(newsDetail: NewsDetailBody) {
        binding?.includedLiveHallComment?.expand?.visibility =
            if (newsDetail.contType == 4) View.GONE else View.VISIBLE
        binding?.includedLiveHallComment?.expandText?.visibility =
            if (newsDetail.contType == 4) View.GONE else View.VISIBLE
    }

    private fun setupCommentPager() {
        // A new adapter is built on each successful bind and attached to childFragmentManager,
        // which is why the comment-page lookup in initViews goes through the fragment manager
        // rather than this field.
        liveAdapter = VideoLiveAdapter(contId, childFragmentManager)
        binding!!.includedLiveHallComment.apply {
            viewPager.setAdapter(liveAdapter)
            tabLayout.setupWithViewPager(viewPager)
            // The fragment is the tab listener, so updateTabStyle gives the selected tab the bold
            // font and the others the normal font.
            tabLayout.addOnTabSelectedListener(this@VideoLiveFragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccessEvent(event: CommentSuccessEvent) {
        val includedLiveHallComment = binding!!.includedLiveHallComment
        // After a comment is posted, the pager moves from page 0 to page 1. For example, a user on
        // page 0 lands on page 1, while a user already on page 1 or later stays where they are.
        if (includedLiveHallComment.viewPager.currentItem == 0) {
            includedLiveHallComment.viewPager.setCurrentItem(1)
        }
    }

    private fun isExpanded(): Boolean {
        return binding!!.includedLiveHallComment.expand.isSelected
    }

    private fun toggleComment(view: View) {
        val expanded = isExpanded()
        // The order matters: isExpanded is read before the selected flag flips, so a selected
        // arrow leads to expandVideo and then becomes unselected, and the label changes to d1.
        if (expanded) {
            expandVideo()
        } else {
            collapseVideo()
        }
        binding!!.includedLiveHallComment.expand.setSelected(!expanded)
        binding!!.includedLiveHallComment.expandText.setText(
            if (expanded) R.string.d1 else R.string.f1
        )
    }

    private fun collapseVideo() {
        animateTopMargin(
            binding!!.includedVideoLive.layoutVideoNormal,
            binding!!.includedTopPlay.layoutTopSmall.height,
            binding!!.includedVideoLive.layoutVideoNormal.height
        )
        // The small player's state is copied into videoNormal between the two margin animations,
        // so the full-size player continues from where the small one was.
        binding!!.includedTopPlay.topPlayerSmall.copyStateTo(binding!!.includedVideoLive.videoNormal)
        animateTopMargin(
            binding!!.includedTopPlay.layoutTopSmall,
            binding!!.includedTopPlay.layoutTopSmall.height,
            0
        )
    }

    private fun expandVideo() {
        // The small header must be visible before its margin animates, and both heights are read
        // now, before either animation starts.
        binding!!.includedTopPlay.layoutTopSmall.visibility = View.VISIBLE
        animateTopMargin(
            binding!!.includedVideoLive.layoutVideoNormal,
            binding!!.includedVideoLive.layoutVideoNormal.height,
            binding!!.includedTopPlay.layoutTopSmall.height
        )
        // This is the reverse of the copy in collapseVideo: the full-size player's state goes to
        // the small top player, which takes over playback.
        binding!!.includedVideoLive.videoNormal
            .copyStateTo(binding!!.includedTopPlay.topPlayerSmall)
        animateTopMargin(
            binding!!.includedTopPlay.layoutTopSmall,
            0,
            binding!!.includedTopPlay.layoutTopSmall.height
        )
    }

    private fun showShare(view: View?) {
        // Does nothing until a detail with share info has been loaded.
        newsDetail?.shareInfo?.let { shareHelper.showShareSheet(it, childFragmentManager) }
    }
    private fun showMoreTool(view: View?) {
        newsDetail?.let {
            // The current favorite flag is passed in, and the collect handler is then set to this
            // fragment, so the favorite request goes through doCollect.
            moreToolFragment = NewPostMoreToolFragment.newInstance(contId, it.favorite)
            moreToolFragment?.show(childFragmentManager, PostMoreToolFragment::class.java.simpleName)
            moreToolFragment?.setCollectHandler(this)
        }
    }

    private fun playLive(liveInfo: LiveBody) {
        binding!!.includedVideoLive.videoNormal.setUp(liveInfo)
        binding!!.includedTopPlay.topPlayerSmall.setUp(liveInfo.liveUrl)
        // Only the player that matches the current toggle state is started, while both players are
        // set up with the same stream so a later copyStateTo has a source.
        if (isExpanded()) {
            binding!!.includedVideoLive.videoNormal.start()
        } else {
            binding!!.includedTopPlay.topPlayerSmall.start()
        }
        // The cover is read from newsDetail each time a thumbnail is requested, so it follows the
        // most recently bound detail.
        binding!!.includedVideoLive.videoNormal.setThumbListener { target ->
            ImageLoader.getInstance().loadWithOptions(
                newsDetail?.coverPic, target, ImageLoader.defaultPlaceholderOptions()
            )
        }
        binding!!.includedTopPlay.topPlayerSmall.setThumbListener { target ->
            ImageLoader.getInstance().loadWithOptions(
                newsDetail?.coverPic, target, ImageLoader.defaultPlaceholderOptions()
            )
        }
    }

    private val commonControllerValue: CommonController get() = commonController

    /**
     * In fullscreen, the title bar and the refresh container are removed from layout, and both
     * return when fullscreen ends.
     */
    override fun onFullscreenChanged(isFullscreen: Boolean) {
        super.onFullscreenChanged(isFullscreen)
        binding!!.includedVideoLive.vlpLayoutTitle.visibility = if (isFullscreen) View.GONE else View.VISIBLE
        binding!!.includedVideoLive.refreshRoom.visibility = if (isFullscreen) View.GONE else View.VISIBLE
    }

    override fun onTabSelected(tab: BetterTabLayout.Tab) {
        super.onTabSelected(tab)
        updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: BetterTabLayout.Tab) {
        super.onTabUnselected(tab)
        updateTabStyle(tab, false)
    }

    private fun updateTabStyle(tab: BetterTabLayout.Tab, isSelected: Boolean) {
        // When the tab view or its text view is missing, nothing changes. Otherwise the typeface
        // is set and the tab text is applied again.
        val tv = tab.getView()?.getTabTextView()
        tv?.apply {
            typeface = if (isSelected) FontManager.getBoldTypeface() else FontManager.getNormalTypeface()
            text = tab.getText()
        }
    }

    override fun doCollect(
        add: Boolean,
        refreshFavorite: (Boolean) -> Unit
    ) {
        // Does nothing until a detail has been loaded, and refreshFavorite is then never called.
        if (newsDetail == null) return
        if (add) {
            commonControllerValue.removeFavorite(contId, UnfavoriteHandler(refreshFavorite, this))
        }else {
            commonControllerValue.addFavorite2(contId, FavoriteHandler(refreshFavorite, this))
        }
    }
}
