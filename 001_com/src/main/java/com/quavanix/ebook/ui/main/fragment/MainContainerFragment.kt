/*
 * Hosts a home screen that keeps four child pages under the keys NEWS, VIDEO, VISUAL and ACT and
 * shows one at a time in a container, hiding whichever was visible before. The starting key comes
 * from the arguments and is read in onAttach. After a state restore, onCreate rebinds the children
 * by tag so that switchFragment reuses them. Refresh and event calls reach only the child that is
 * both added and visible, and the toolbar bar is grayed for the news page and cleared for the
 * others. On first user visibility the presenter is asked for search words, which fill a flipper
 * of tappable search hints.
 */
package com.quavanix.ebook.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.body.SearchWordBody
import com.quavanix.ebook.databinding.FragmentMainContainerBinding
import com.quavanix.ebook.ui.epaper.EPaperActivity
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.dialog.DialogHomeChannel
import com.quavanix.ebook.ui.main.fragment.act.ActFragment
import com.quavanix.ebook.ui.main.fragment.home.NewsFragment
import com.quavanix.ebook.ui.main.fragment.home.NewsPresenter
import com.quavanix.ebook.ui.main.fragment.video.VideoFragment
import com.quavanix.ebook.ui.main.fragment.visual.VisualFragment
import app.click.Throttle
import app.comment.FontManager
import app.constants.Router
import config.AppConfig
import log.Logger

class MainContainerFragment : LazyXCompatFragment<FragmentMainContainerBinding>(), RefreshListener {
    /**
     * Lazy because requireContext throws before attach; the first use is in onFirstUserVisible.
     */
    private val presenter by lazy { NewsPresenter(requireContext()) }
    /**
     * Set from the arguments in onAttach and by selectFragment; switchFragment throws for any
     * value other than the four keys.
     */
    var currentKey: String = "NEWS" // 当前选择的key
        private set
    /**
     * These are var so that onCreate can replace the fresh instances with restored ones.
     */
    private var newsFragment: NewsFragment = NewsFragment.newInstance() // state save
    private var videoFragment: VideoFragment = VideoFragment.create() // state save
    private var visualFragment: VisualFragment = VisualFragment.newInstance(null) // state save
    private var actFragment: ActFragment = ActFragment.newInstance() // state save

    override fun getBindingClass(): Class<*> {
        return FragmentMainContainerBinding::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_container
    }

    companion object {

        /**
         * 根据参数返回一个fragment
         */
        fun newInstance(key: String = "NEWS"): MainContainerFragment {
            // The key is stored under "argumentKey", the same name onAttach reads back.
            val fragment = MainContainerFragment()
            val bundle = Bundle()
            bundle.putString("argumentKey", key)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        setupImmersionBar()
    }

    /**
     * 将消息分发给子fragment
     */
    fun dispatchEvent(key: String, body: NodeBody?) {
        // A null body is dropped without dispatching anything.
        val message = body ?: return
        // Only NEWS and VIDEO consume events, and only while that child is added and visible, so
        // events for a hidden child or any other key are lost.
        when (key) {
            "NEWS" -> {
                if (newsFragment.isAdded && newsFragment.isVisible) {
                    newsFragment.onEvent(message)
                }
            }

            "VIDEO" -> {
                if (videoFragment.isAdded && videoFragment.isVisible) {
                    videoFragment.onSwitchEvent(message)
                }
            }
        }
    }

    /**
     * 选择指定的fragment显示
     */
    fun selectFragment(key: String) {
        currentKey = key
        switchFragment()
    }

    /**
     * 通知fragment刷新
     */
    override fun onRefresh(key: String, logo: Boolean) {
        // Besides forwarding the refresh to a visible child, each known key sets the bar's gray
        // state: applied for NEWS and cleared for the rest, even when the child is not visible.
        when (key) {
            "NEWS" -> {
                if (newsFragment.isAdded && newsFragment.isVisible) {
                    newsFragment.onRefresh(key, logo)
                }
                binding?.mainBar?.applyGray(requireActivity())
            }

            "VIDEO" -> {
                if (videoFragment.isAdded && videoFragment.isVisible) {
                    videoFragment.onRefresh(key, logo)
                }
                binding?.mainBar?.clearGray(requireActivity())
            }

            "VISUAL" -> {
                if (visualFragment.isAdded && visualFragment.isVisible) {
                    visualFragment.onRefresh(key, logo)
                }
                binding?.mainBar?.clearGray(requireActivity())
            }

            "ACT" -> {
                if (actFragment.isAdded && actFragment.isVisible) {
                    actFragment.onRefresh(key, logo)
                }
                binding?.mainBar?.clearGray(requireActivity())
            }

            else -> {
                // An unknown key is only logged, and the bar's gray state is left as it was.
                Logger.log("MainContainerFragment, key:$key, logo:$logo")
            }
        }
    }

    /**
     * 初始化视图
     */
    override fun initView(view: View, bundle: Bundle?) {
        // switchFragment runs last because it needs binding.container and throws without it.
        applyBlackAndWhiteMode()
        binding?.let { binding ->
            binding.btnMine.setOnClickListener { handleMineClick(it) }
            binding.viewFlipper.inAnimation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.search_word_in)
            binding.viewFlipper.outAnimation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.search_word_out)
            binding.homeLogo.setOnClickListener { handleLogoClick(it) }
        }
        switchFragment()
    }

    private fun applyBlackAndWhiteMode() {
        // Only a welcome info whose mode equals 1 switches the drawables; a null info keeps the
        // normal look.
        if (AppConfig.getWelcomeInfo()?.blackAndWhiteMode == 1) {
            binding?.let { binding ->
                binding.toolbarSearchLayout.setBackgroundResource(R.drawable.bg_toolbar_search_gray)
                binding.homeLogo.setImageResource(R.drawable.ic_home_logo_gray)
                binding.searchLayout.shapeDrawableBuilder
                    .k(ContextCompat.getColor(requireContext(), R.color.search_layout_gray))
            }
        }
    }

    private fun handleMineClick(v: View) {
        openEPaper(v)
    }

    private fun handleLogoClick(view: View) {
        // Checked in order, so the first added and visible child gets a refresh with logo set to
        // true; news wins if more than one reports visible.
        when {
            newsFragment.isAdded && newsFragment.isVisible -> onRefresh(
                "NEWS",
                true
            )

            videoFragment.isAdded && videoFragment.isVisible -> onRefresh(
                "VIDEO",
                true
            )

            visualFragment.isAdded && visualFragment.isVisible -> onRefresh(
                "VISUAL",
                true
            )

            actFragment.isAdded && actFragment.isVisible -> onRefresh(
                "ACT",
                true
            )

            else -> DialogHomeChannel.newInstance(
                newsFragment.getSelectedNodeBody(),
                newsFragment.showNodes
            ).show(childFragmentManager, "TAG")
        }
    }

    private fun openEPaper(view: View) {
        // Taps are dropped while Throttle reports this view id as throttled.
        if (Throttle.isThrottled(view.id)) return

        val intent = Intent(context, EPaperActivity::class.java)
        context?.startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        if (bundle != null) {
            // With arguments but no key, "NEWS" is used; without arguments the field keeps its
            // initial value.
            currentKey = bundle.getString("argumentKey", "NEWS")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the child manager already holds the old children under their tags, so
        // the fresh instances made at construction are swapped for them; otherwise switchFragment
        // would add a second copy.
        savedInstanceState?.let {
            Logger.log("onCreate, savedInstanceState not null")
            childFragmentManager.apply {
                if (findFragmentByTag("NEWS") is NewsFragment) {
                    newsFragment = findFragmentByTag("NEWS") as NewsFragment
                }
                if (findFragmentByTag("VIDEO") is VideoFragment) {
                    videoFragment = findFragmentByTag("VIDEO") as VideoFragment
                }
                if (findFragmentByTag("VISUAL") is VisualFragment) {
                    visualFragment = findFragmentByTag("VISUAL") as VisualFragment
                }
                if (findFragmentByTag("ACT") is ActFragment) {
                    actFragment = findFragmentByTag("ACT") as ActFragment
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The status bar setup is reapplied each time this fragment is shown again after being
        // hidden.
        if (!hidden) {
            setupImmersionBar()
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        setupImmersionBar()
        // Both the list callback and the placeholder factory are handed over; the presenter
        // decides which one it calls.
        presenter.searchWords(searchListCallback, searchItemFactory)
    }

    /**
     * 设置滚动搜索列表 数据
     */
    private val searchItemFactory: () -> Unit = {
        val textView = createSearchTextView()
        textView.text = "搜索"
        textView.setOnClickListener {
            Router.openSearch(null)
        }
        binding?.viewFlipper?.addView(textView)
    }

    /**
     * Builds one hint view per word. For example, 3 words give 3 views and flipping starts, 1 word
     * gives one static view, and an empty list gives the placeholder.
     */
    private val searchListCallback: (ArrayList<SearchWordBody>) -> Unit = { list ->
        Logger.log("list:${list.size}")
        if (list.isEmpty()) {
            val textView = createSearchTextView()
            textView.text = "搜索"
            textView.setOnClickListener {
                Router.openSearch(null)
            }
            binding?.viewFlipper?.addView(textView)
        } else {
            list.forEach {
                val textView = createSearchTextView()
                textView.text = it.remark
                // The word body is kept on the view so the click handler can read it back from the
                // clicked view.
                textView.setTag(it)
                textView.setOnClickListener { textView ->
                    val wordBody = (textView.tag as SearchWordBody?)
                    Router.openSearch(wordBody)
                }
                binding?.viewFlipper?.addView(textView)
            }
            if (list.size > 1) {
                binding?.viewFlipper?.startFlipping()
            }
        }
    }

    /**
     * Gray, single-line and ellipsized at the end, so a long word fits the flipper height.
     */
    private fun createSearchTextView() = TextView(requireContext()).apply {
        this.textSize = 14f
        this.setTextColor(Color.parseColor("#999999"))
        this.isSingleLine = true
        this.maxLines = 1
        this.gravity = Gravity.CENTER_VERTICAL
        this.ellipsize = TextUtils.TruncateAt.END
        this.typeface = FontManager.getNormalTypeface()
    }

    /**
     * 设置状态栏和沉浸式
     */
    private fun setupImmersionBar() {
        ImmersionBar.with(this, false).apply {
            // binding!! throws if this runs while the view binding is null.
            titleBar(this@MainContainerFragment.binding!!.toolbarSearchLayout)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun switchFragment() {
        val ft = childFragmentManager.beginTransaction()
        val containerId = binding?.container?.id
        // A missing container fails loudly rather than leaving the screen with no page.
        if (containerId == null) {
            throw RuntimeException("binding?.container?.id not find ")
        } else {
            var currentFragment: Fragment = when (currentKey) {
                "NEWS" -> newsFragment
                "VIDEO" -> videoFragment
                "VISUAL" -> visualFragment
                "ACT" -> actFragment
                else -> throw RuntimeException("switchFragment, $currentKey not matcher ")
            }
            // The tag is the key itself, which is what onCreate looks up after a restore.
            if (!currentFragment.isAdded) {
                ft.add(containerId, currentFragment, currentKey)
            } else if (currentFragment.isHidden) {
                ft.show(currentFragment)
            } else {
                Logger.log("$currentKey 已经显示添加不在处理")
            }

            // This runs before commit, and commit executes later, so a child that was just added
            // or shown is not yet visible. For example, switching from NEWS to VIDEO adds VIDEO,
            // finds NEWS visible here and hides it.
            var hideFragment = when {
                newsFragment.isAdded && newsFragment.isVisible -> newsFragment
                videoFragment.isAdded && videoFragment.isVisible -> videoFragment
                visualFragment.isAdded && visualFragment.isVisible -> visualFragment
                actFragment.isAdded && actFragment.isVisible -> actFragment
                else -> null
            }
            // Selecting the already shown key finds the same fragment, so nothing is hidden and
            // the transaction commits empty.
            if (hideFragment != null && hideFragment != currentFragment) {
                ft.hide(hideFragment)
            }
            ft.commit()

            // The gray state follows the target page right away, without waiting for the
            // transaction to run.
            if (currentFragment is NewsFragment) {
                binding?.mainBar?.applyGray(requireActivity())
            } else {
                binding?.mainBar?.clearGray(requireActivity())
            }
        }
    }
}
