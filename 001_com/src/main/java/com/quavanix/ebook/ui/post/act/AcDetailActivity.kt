/*
 * Shows the detail screen of one activity entry: it reads an id from the intent, asks
 * ActDetailController for the detail, then fills the header and hands the entry's node list to
 * ActPagerAdapter. The adapter's pages are tied to tabs through TabLayoutMediator. initView must
 * run before loadDetail, because the success callback uses the lateinit pager adapter. The fetched
 * NewsDetailBody is kept in newsDetail and read later by the share and upload clicks, which act on
 * whatever has loaded so far.
 */
package com.quavanix.ebook.ui.post.act

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Lists
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseCompatActivity
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.ActivityActDetailBinding
import com.quavanix.ebook.share.helper.ShareHelper
import app.constants.Router
import imageoptions.ImageOptions
import imageloader.ImageLoader
import util.ViewPagerUtils
import state.StateSwitchHelper
import util.DensityUtils
import kotlin.math.abs

@Route(path = "/post/ActDetailActivity")
class AcDetailActivity : BaseCompatActivity<ActivityActDetailBinding>() {
    /**
     * Pixel value set once in onAfterCreated from DensityUtils.dp2px(80f); the app bar listener
     * compares half of it with the scroll offset.
     */
    private var toolbarHeight: Int = 0
    /**
     * Read from the "key_cont_id" extra, 0 when that extra is missing, and sent as the request's
     * contId.
     */
    private var contId: Long = 0
    private lateinit var mPagerAdapter: ActPagerAdapter
    /**
     * Null until a request succeeds; each later success replaces it.
     */
    private var newsDetail: NewsDetailBody? = null
    val controller by lazy { ActDetailController(lifecycle) }
    private val shareHelper by lazy { ShareHelper() }

    private fun initView() {
        val binding = this.binding ?: return
        ImmersionBar.with(this@AcDetailActivity, false).apply {
            statusBarDarkFont(true)
            titleBar(binding.vStatus)
            init()
        }
        binding.toolbar.setOnMoreClick {
            // Before the detail has loaded there is no share info, so the click does nothing.
            val shareInfo = this.newsDetail?.shareInfo ?: return@setOnMoreClick
            shareHelper.share(shareInfo, supportFragmentManager)
        }
        binding.toolbar.setOnNavigationClick { finish() }
        val stateView = binding.stateView
        // Gives the state view one callback that reloads the detail and one that closes the
        // screen.
        StateSwitchHelper.bind(stateView, { loadDetail() }, { this.finish() })
        // Starts empty; nodes arrive through updateNodes only after the detail request succeeds.
        mPagerAdapter = ActPagerAdapter(Lists.newArrayList(), supportFragmentManager, lifecycle)
        binding.viewPager2.apply { adapter = mPagerAdapter }
        ViewPagerUtils.setCacheSize(binding.viewPager2, 4)
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val node = mPagerAdapter.getNode(position)
            // each tab holds a selected-style label and a normal-style label, toggled by TabSelectListener
            val customView = layoutInflater.inflate(R.layout.f6, null)
            val textView = customView.findViewById<TextView>(R.id.zl)
            textView.text = node.nodeName
            val selectTextColor = ContextCompat.getColor(textView.context, R.color.q)
            textView.setTextColor(selectTextColor)
            textView.setTypeface(null, Typeface.BOLD)
            val unSelectTextView = customView.findViewById<TextView>(R.id.Yl)
            unSelectTextView.text = node.nodeName
            val unSelectTextColor = ContextCompat.getColor(unSelectTextView.context, R.color.u)
            unSelectTextView.setTextColor(unSelectTextColor)
            unSelectTextView.setTypeface(null, Typeface.NORMAL)
            // Selecting only an unselected tab keeps a click on the current tab from selecting it
            // again.
            customView.setOnClickListener {
                if (tab.isSelected.not()) {
                    binding.tabLayout.selectTab(tab)
                }
            }
            tab.customView = customView
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabSelectListener() {})
        // verticalOffset is zero or negative as the bar collapses. If toolbarHeight is 160, the
        // threshold is 80: an offset of -50 gives 50, below 80, so the first icon pair is shown,
        // and -120 switches to the second pair.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val binding = this@AcDetailActivity.binding ?: return@OnOffsetChangedListener
            // switch toolbar icons once the header has scrolled past half the toolbar height
            if (toolbarHeight / 2f > abs(verticalOffset)) {
                binding.toolbar.setNavigationIcon(R.drawable.V)
                binding.toolbar.setMoreIcon(R.drawable.o0)
            } else {
                binding.toolbar.setNavigationIcon(R.drawable.T)
                binding.toolbar.setMoreIcon(R.drawable.n0)
            }
        })
        binding.tvUpload.setOnClickListener {
            // Before the detail loads, newsDetail is null, so activityType is not 2 and
            // openPublish receives null.
            if (newsDetail?.activityType == 2) {
                Router.openAdUrl(newsDetail?.link)
            } else {
                Router.openPublish(newsDetail)
            }
        }
    }

    private fun bindHeader(body: NewsDetailBody) {
        val binding = this@AcDetailActivity.binding ?: return
        ImageLoader.getInstance().loadWithOptions(
            body.coverPic, binding.ivCover,
            ImageOptions()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .lowMemory(true)
                .placeholder(R.drawable.p2)
                .error(R.drawable.q2)
                .fallback(R.drawable.p2)
        )
        binding.tvDeadlineTime.text = body.expireTime
        binding.tvDeadlineText.setText(getString(if (body.isExpire) R.string.p0 else R.string.o0))
        if (body.activityType == 2) {
            binding.tvUpload.text = "进入活动"
        } else {
            binding.tvUpload.text = "上传作品"
        }
        // This runs after initView has set the click listener, which makes the view clickable, so
        // this later assignment decides the final state and an expired entry's button ends up not
        // clickable.
        binding.tvUpload.isClickable = !body.isExpire
        binding.tvUpload.setBackgroundResource(if (body.isExpire) R.color.j else R.color.i)
        binding.tvUpload.setTextColor(ContextCompat.getColor(this, if (body.isExpire) R.color.p else R.color.M))
        // The bottom bar holding the upload button is hidden when activityType is 3.
        binding.llBottomContainer.visibility = if (body.activityType == 3) View.GONE else View.VISIBLE
    }

    private fun loadDetail() {
        val binding = this.binding
        // 1: loading, 4: content, 2: error
        binding?.stateView?.q(1)
        // newsDetail is stored before the header is bound, so the click handlers see the same
        // body; a null node list leaves the current pages as they are.
        controller.requestDetail(contId, onSuccess = {
            newsDetail = it
            this.binding?.stateView?.q(4)
            bindHeader(it)
            it.activityNodeDetailList?.let { list -> mPagerAdapter.updateNodes(list) }
        }, onError = { exception ->
            this.binding?.stateView?.let { stateView -> StateSwitchHelper.showError(stateView, 2, exception) }
        })
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        contId = intent.getLongExtra("key_cont_id", 0L)
        // toolbarHeight must be set before initView registers the offset listener that reads it.
        toolbarHeight = DensityUtils.dp2px(80f, this)
        initView()
        loadDetail()
    }

    override fun getLayoutResId(): Int {
        return R.layout.b
    }

    override fun getGenericClass(): Class<ActivityActDetailBinding> {
        return ActivityActDetailBinding::class.java
    }
}
