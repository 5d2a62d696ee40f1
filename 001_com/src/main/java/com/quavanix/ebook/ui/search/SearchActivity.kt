/*
 * Runs the search screen, which has two panels: a default panel with local history and suggested
 * words, and a results panel whose ViewPager2 tabs get each query through performSearch. Keywords
 * come from the IME search action, a history chip or a suggested word, and each one is saved to
 * the SearchLoader history first. Filter params come back from the advanced-search screen as an
 * activity result. The nodes it needs are collected earlier by observeNodes. Two pieces of state
 * steer the flow: lastQuery suppresses repeated keyword searches, and moreExpanded decides whether
 * the history list is cut to two lines.
 */
package com.quavanix.ebook.ui.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.widget.shape.view.ShapeTextView
import cn.bratetia.http.exception.ApiException
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.body.SearchParamsBody
import com.quavanix.ebook.body.SearchWordBody
import com.quavanix.ebook.databinding.ActivitySearchBinding
import com.quavanix.ebook.ui.main.fragment.home.NewsPresenter
import kotlinx.coroutines.runBlocking
import log.Logger
import m7.ChannelEntity
import keyboard.KeyboardUtils
import util.DensityUtils
import thread.ThreadUtils

@Route(path = "/home/search/SearchActivity")
class SearchActivity: BaseSwipeCompatActivity<ActivitySearchBinding>() {

    /**
     * Set only by expandMore and never cleared afterwards, so every later rebuild of the history
     * list shows all lines.
     */
    private var moreExpanded = false

    /**
     * Read from the launching intent; its word is submitted when the input is blank and its remark
     * becomes the input hint.
     */
    private var keyword: SearchWordBody? = null

    /**
     * Holds the last params returned by advanced search, which are sent back to that screen on its
     * next launch.
     */
    private var searchParams: SearchParamsBody? = null

    /**
     * Stays null until observeNodes receives nodes from the controller.
     */
    private var selectedNodes: ArrayList<NodeBody>? = null

    private val pagerAdapter by lazy { SearchPagerAdapter(this) }

    private val newsPresenter by lazy { NewsPresenter(this) }

    private val historyRepo by lazy { SearchLoader(this, lifecycleScope) }

    private val highSearchController by lazy { HighSearchController(lifecycle) }

    /**
     * Holds the last keyword handed to the pages; it is compared case-insensitively in
     * performSearch and cleared whenever the input is emptied, so the same word can run again.
     */
    private var lastQuery = ""

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started; a null result means nothing was chosen and is
     * ignored.
     */
    private val highSearchLauncher: ActivityResultLauncher<Intent?> =
        registerForActivityResult(HighSearchActivityResultContract()) {
            it ?: return@registerForActivityResult
            binding?.apply {
                searchInput.setText("")
                searchParams = it
                // Passes a null keyword so the search runs on the params; lastQuery is cleared
                // to match the empty input.
                lastQuery = ""
                performSearch(container, defaultContainer, null, it)
            }
        }

    /**
     * Shows the clear button only while the input has non-blank text; INVISIBLE keeps the button's
     * layout space when hidden.
     */
    private val closeButtonWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding?.run {
                if (s.isNullOrBlank()) {
                    if (close.visibility != View.INVISIBLE) {
                        close.visibility = View.INVISIBLE
                    }
                } else {
                    if (close.visibility != View.VISIBLE) {
                        close.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Shared by the history chips and the suggested-word list; it blocks the main thread until the
     * word is saved, then fills the input and searches. A null word becomes an empty string, so
     * performSearch switches panels but sends nothing to the pages.
     */
    private val wordClickListener: (SearchWordBody) -> Unit = {
        runBlocking {
            historyRepo.saveLocalWords(ChannelEntity(name = it.word ?: "", showWord = it.remark ?: ""))
        }
        binding?.apply {
            searchInput.text = SpannableStringBuilder(it.word ?: "")
            searchInput.clearFocus()
            performSearch(container, defaultContainer, it.word ?: "", null)
        }
    }

    /**
     * Receives the suggested words from the presenter and builds a new adapter for each non-empty
     * list.
     */
    private val wordsListener: (ArrayList<SearchWordBody>) -> Unit = {
        Logger.d("list:${it.size}")
        if (it.isEmpty()) {
            if (binding?.mGroup2?.visibility != View.GONE) {
                binding?.mGroup2?.visibility = View.GONE
            }
        } else {
            if (binding?.mGroup2?.visibility != View.VISIBLE) {
                binding?.mGroup2?.visibility = View.VISIBLE
            }
            binding?.recyclerView?.adapter = SearchWordsAdapter(it, wordClickListener)
        }
    }

    /**
     * Handed to the presenter as its second callback; it restores the default hint and hides the
     * suggestions group.
     */
    private val resetHintAction: () -> Unit = {
        binding?.searchInput?.hint = "搜索"
        if (binding?.mGroup2?.visibility != View.GONE) {
            binding?.mGroup2?.visibility = View.GONE
        }
    }

    private fun setupKeywords(binding: ActivitySearchBinding) {
        binding.ivMore.setOnClickListener {
            expandMore()
        }
        binding.mGroupHistory.visibility = View.GONE
        // Blocks the main thread until the stored history is loaded; this runs again after every
        // search, so newly saved words show up.
        val wordList = runBlocking {
            historyRepo.loadLocalWords()
        }.toList()
        if (wordList.isEmpty() && binding.mGroupHistory.visibility != View.GONE) {
            binding.mGroupHistory.visibility = View.GONE
            return
        } else if (wordList.isNotEmpty() && binding.mGroupHistory.visibility != View.VISIBLE) {
            binding.mGroupHistory.visibility = View.VISIBLE
        }
        // Captured by the layout manager below and read only inside its override.
        var hasMore = false
        // Shows at most two lines of history until the user expands the list
        val manager = object : FlexboxLayoutManager(this@SearchActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            // While not expanded, keeps the first two flex lines and drops the rest. For example,
            // five lines become two, and the more button is shown. ivMore visibility is only
            // touched when there are more than two lines.
            override fun getFlexLinesInternal(): MutableList<FlexLine> {
                val fls = super.getFlexLinesInternal()
                if (moreExpanded) return fls
                if (fls.size > 2) {
                    moreExpanded = false
                    hasMore = true
                    fls.subList(2, fls.size).clear()
                    binding.ivMore.visibility = if (hasMore && !moreExpanded) View.VISIBLE else View.GONE
                }
                return fls
            }
        }
        binding.rvFlexbox.layoutManager = manager
        binding.rvFlexbox.adapter = KeyWordsAdapter(wordList, wordClickListener)
    }

    /**
     * Reads the keyword extra before onAfterCreated uses it for the hint and the blank-input
     * fallback.
     */
    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.search_status_bar)
            statusBarDarkFont(true)
        }.init()
        keyword = intent?.getParcelableExtra("key_data_keyword")
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // Requests suggested words before any views are wired; the results arrive through
        // wordsListener.
        newsPresenter.searchWords(wordsListener, resetHintAction)
        binding?.also { b ->
            b.ivBack.setOnClickListener {
                KeyboardUtils.hideKeyboard(b.searchInput)
                finish()
            }
            // Focusing the input brings back the default panel over the results.
            b.searchInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && b.defaultContainer.visibility != View.VISIBLE) {
                    b.defaultContainer.visibility = View.VISIBLE
                    b.container.visibility = View.GONE
                }
            }
            // A blank input falls back to the intent keyword, or to the literal hint text, and
            // that value is written into the field. Only IME_ACTION_SEARCH triggers a search, and
            // returning false lets the IME keep its default handling.
            b.searchInput.setOnEditorActionListener { textView, i, _ ->
                val value = if (textView.text.isNullOrBlank()) {
                    keyword?.word ?: "搜索"
                } else {
                    textView.text.toString()
                }
                if (!TextUtils.equals(value, textView.text)) {
                    textView.text = SpannableStringBuilder(value)
                }
                if (value.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    textView.clearFocus()
                    runBlocking {
                        historyRepo.saveLocalWords(ChannelEntity(name = value))
                    }
                    performSearch(b.container, b.defaultContainer, value, null)
                }
                return@setOnEditorActionListener false
            }
            // Deletes the stored history, blocking until done, and hides the history group without
            // rebuilding the list.
            b.clean.setOnClickListener {
                runBlocking {
                    historyRepo.clearLocalWords()
                }
                b.mGroupHistory.visibility = View.GONE
            }
            b.searchInput.addTextChangedListener(closeButtonWatcher)
            // Detaches the watcher while the text is reset, so the emptying edit does not pass
            // through it. Then it returns to the default panel and first tab, and clears lastQuery
            // so the same word can be searched again.
            b.close.setOnClickListener {
                b.searchInput.removeTextChangedListener(closeButtonWatcher)
                b.searchInput.text = SpannableStringBuilder("")
                if (b.defaultContainer.visibility != View.VISIBLE) {
                    b.defaultContainer.visibility = View.VISIBLE
                }
                if (b.container.visibility != View.GONE) {
                    b.container.visibility = View.GONE
                }
                if (b.viewPager2.currentItem != 0) {
                    b.viewPager2.setCurrentItem(0)
                }
                lastQuery = ""
                b.searchInput.addTextChangedListener(closeButtonWatcher)
            }
            setupKeywords(b)
            b.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // A tab title is disabled while its tab is selected, so the enabled state acts as the
            // selection style.
            b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<ShapeTextView>(R.id.tab_title)?.isEnabled = false
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<ShapeTextView>(R.id.tab_title)?.isEnabled = true
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            // Keeps every page alive once created, instead of letting ViewPager2 drop off-screen
            // pages.
            b.viewPager2.offscreenPageLimit = pagerAdapter.itemCount
            b.viewPager2.adapter = pagerAdapter
            // Each tab is a quarter of the screen width; for example, 1080 px gives 270 px tabs.
            val tabWidth = DensityUtils.screenWidth(this) / 4
            val tabHeight = resources.getDimensionPixelOffset(R.dimen.search_tab_height)
            TabLayoutMediator(b.tabLayout, b.viewPager2) { tab, pos ->
                val title = SearchPagerAdapter.getTabNames()[pos]
                val view = layoutInflater.inflate(R.layout.item_search_tab, null)
                view.layoutParams = ViewGroup.LayoutParams(tabWidth, tabHeight)
                val tabText = view.findViewById<ShapeTextView>(R.id.tab_title)
                tabText.text = title
                // The first tab starts disabled to match the selection ViewPager2 starts on.
                tabText.isEnabled = pos != 0
                tab.customView = view
            }.attach()
            b.searchInput.hint = SpannableStringBuilder(keyword?.remark ?: "搜索")
            // The keyboard is opened 500 ms after setup rather than immediately.
            ThreadUtils.postDelayed(this, 500) {
                KeyboardUtils.showKeyboard(b.searchInput)
            }
            // Passes the current params and selected nodes, which may be null, so the
            // advanced-search screen opens with the prior choices.
            b.ivHighSearch.setOnClickListener {
                binding?.searchInput?.let { KeyboardUtils.hideKeyboard(it) }
                val intent = Intent().apply {
                    putExtra("key_cont_data", searchParams)
                    putParcelableArrayListExtra("key_node_object", selectedNodes)
                }
                highSearchLauncher.launch(intent)
            }
        }
        observeNodes()
    }

    override fun onDestroy() {
        // Closing the keyboard is posted 500 ms later, before super.onDestroy runs.
        ThreadUtils.postDelayed(this, 500) {
            KeyboardUtils.closeKeyboard(this@SearchActivity)
        }
        super.onDestroy()
    }

    /**
     * notifyDataSetChanged forces a relayout, and since moreExpanded is now true the overridden
     * getFlexLinesInternal returns every line.
     */
    private fun expandMore() {
        if (moreExpanded) return
        moreExpanded = true
        binding?.rvFlexbox?.adapter?.notifyDataSetChanged()
        binding?.ivMore?.visibility = View.GONE
    }

    override fun getLayoutResId(): Int = R.layout.activity_search

    override fun getGenericClass(): Class<ActivitySearchBinding> = ActivitySearchBinding::class.java

    /**
     * Always switches to the results panel, rebuilds the history and hides the keyboard, even when
     * the query then turns out to be skipped.
     */
    private fun performSearch(container: View, def: View, content: String?, params: SearchParamsBody?) {
        if (container.visibility != View.VISIBLE) {
            container.visibility = View.VISIBLE
        }
        if (def.visibility != View.GONE) {
            def.visibility = View.GONE
        }
        binding?.also { b ->
            setupKeywords(b)
            KeyboardUtils.hideKeyboard(b.searchInput)
            // Without params, an empty keyword or one equal to lastQuery ignoring case (for
            // example "kotlin" after "Kotlin") returns from performSearch and leaves the pages as
            // they are. With params there is no repeat check.
            params ?: run {
                if (lastQuery.equals(content, true) || content.isNullOrEmpty()) {
                    return
                }
                lastQuery = content
            }
            // With filter params, lastQuery stays as the caller left it, so the pages receive
            // that keyword together with the new params.
            pagerAdapter.updateParams(lastQuery, b.viewPager2.currentItem, params)
        }
    }

    /**
     * Stores the nodes for the next advanced-search launch; errors go to IgnoreError and leave
     * selectedNodes as it was.
     */
    private fun observeNodes() {
        highSearchController.searchNodes({ nodes ->
            selectedNodes = nodes
        }, IgnoreError)
    }

    /**
     * Discards every ApiException passed to it.
     */
    private object IgnoreError : (ApiException) -> Unit {
        override fun invoke(p1: ApiException) {
            // Ignore
        }
    }

}
