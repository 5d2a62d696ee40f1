/*
 * Shows one tab of search results as a paged list of news cards, filtered by four condition
 * pickers (delegation, nation, party, pinyin). Once the fragment is first visible it loads the
 * condition lists and then the first page of results. Picking a condition, refreshing, or getting
 * a new key from the parent calls requestSearch, which sends the key and the four current filter
 * strings to the SearchLoader. The loader reports back through searchResultListener or
 * searchErrorListener, which drive the refresh layout, the state layout and the card adapter. The
 * four filter strings are the shared state: each picker writes one, and onRefresh clears them all.
 */
package com.quavanix.ebook.ui.search

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.ConditionBody
import com.quavanix.ebook.databinding.FragmentSearchResultRepresentBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import log.Logger
import helper.RefreshHelper
import span.IconSpan
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchResultRepresentFragment : LazyXCompatFragment<FragmentSearchResultRepresentBinding>(),
    RefreshListener {


    companion object
    private var searchType = 0
    private var needRefresh = false

    internal var partyName = ""
    internal var nationName = ""
    internal var pinyinName = ""
    internal var delegationName = ""
    private var searchKey = ""

    private val presenter by lazy { SearchLoader(requireContext(), this.lifecycleScope) }
    private val newsAdapter by lazy { NewsCardAdapter("SEARCH", this.lifecycleScope) }
    /**
     * The condition adapters are lazy, so they are built on first use, after the fields below
     * exist. Each gets the same list instance that searchLoadListener fills later. Each callback
     * stores the picked value, relabels its tab, closes the panel and reloads from the first page.
     */
    private val delegationAdapter by lazy {
        ConditionAdapter(
            items = delegationList,
            callbackMethod = { condition ->
                delegationName = condition
                binding?.let {
                    setConditionText(
                        it.searchConditionsDelegationName,
                        R.string.search_conditions_delegation,
                        delegationName
                    )
                    // The tab's own recycler is visible while picking, so this toggles it shut and
                    // hides the other three.
                    onConditionTabSelected(it, R.id.searchConditionsDelegationName)
                    hideFlexbox(it)
                }
                requestSearch(true)
            }
        )
    }
    private val nationAdapter by lazy {
        ConditionAdapter(
            items = nationList,
            callbackMethod = { condition ->
                nationName = condition
                binding?.let {
                    setConditionText(
                        it.searchConditionsNationName,
                        R.string.search_conditions_nation,
                        nationName
                    )
                    onConditionTabSelected(it, R.id.searchConditionsNationName)
                    hideFlexbox(it)
                }
                requestSearch(true)
            }
        )
    }
    private val partyAdapter by lazy {
        ConditionAdapter(
            items = partyList,
            callbackMethod = { condition ->
                partyName = condition
                binding?.let {
                    setConditionText(
                        it.searchConditionsPartyName,
                        R.string.search_conditions_party,
                        partyName
                    )
                    onConditionTabSelected(it, R.id.searchConditionsPartyName)
                    hideFlexbox(it)
                }
                requestSearch(true)
            }
        )
    }
    private val pinyinAdapter by lazy {
        ConditionAdapter(
            items = pinyinList,
            callbackMethod = { condition ->
                pinyinName = condition
                binding?.let {
                    setConditionText(
                        it.searchConditionsPinyinName,
                        R.string.search_conditions_pinyin,
                        pinyinName
                    )
                    onConditionTabSelected(it, R.id.searchConditionsPinyinName)
                    hideFlexbox(it)
                }
                requestSearch(true)
            }
        )
    }

    private val delegationList = arrayListOf<ConditionBody>()

    private val nationList = arrayListOf<ConditionBody>()

    private val partyList = arrayListOf<ConditionBody>()

    private val pinyinList = arrayListOf<ConditionBody>()


    /**
     * Arguments are read once on attach. A missing source string becomes "", so the search key is
     * never null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            searchType = it.getInt("key_search_type")
            searchKey = it.getString("key_search_source") ?: ""
        }
    }

    /**
     * Conditions are fetched only here, so the pickers fill once per fragment instance.
     * updateEmptyState then starts the first page if no cards are shown yet.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

        presenter.loadConditions(searchLoadListener)

        updateEmptyState()
    }

    /**
     * Every child of conditionContainer must be a TextView, or the cast throws. Each one gets the
     * down-arrow span, and its click is routed by view id to onConditionTabSelected.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            val childCount = it.conditionContainer.childCount
            repeat(childCount) { index ->
                val getChild =
                    it.conditionContainer[index] as TextView
                val text = getChild.text?.toString() ?: ""
                getChild.text = createConditionSpan(text)
                getChild.setOnClickListener { view ->
                    onConditionTabSelected(it, view.id)
                }
            }
            it.materialCard.setOnClickListener { _ ->
                hideFlexbox(it)
            }
            // A tap on the second card behaves exactly like a tap on the first: it closes the
            // panel.
            it.materialCard2.setOnClickListener { _ ->
                it.materialCard.callOnClick()
            }
            // The four condition recyclers get their layout managers here. Their adapters are
            // attached only after conditions arrive, in bindRecyclerAdapters.
            it.delegationRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.partyRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.pinyinRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.ethnicRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.recyclerView.adapter = newsAdapter
            // A pull-down reloads from the first page, and a pull-up asks for the next page with
            // the same filters.
            it.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requestSearch(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestSearch(true)
                }
            })

            // A retry reloads from the start when no cards are shown. Otherwise it asks for the
            // next page, so cards already loaded are kept.
            it.stateSwitchLayout.setErrorClickListener { _ ->
                requestSearch(newsAdapter.itemCount <= 0)
            }

            it.stateSwitchLayout.setEmptyClickListener {
                requestSearch(true)
            }

        }
    }

    /**
     * This runs only when needRefresh is set. The flag is cleared right after, so the check runs
     * once per request.
     */
    override fun onVisible() {
        super.onVisible()
        if (needRefresh) {
            updateEmptyState()
            needRefresh = false
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_result_represent
    override fun getBindingClass(): Class<*> = FragmentSearchResultRepresentBinding::class.java
    /**
     * A new search key from the parent clears all four filters and calls checkFirst on every
     * condition adapter. This also creates any adapter not yet built. Blank filters make each tab
     * fall back to its default label.
     */
    override fun onRefresh(searchKey: String, refreshJustNow: Boolean) {
        this.searchKey = searchKey
        partyName = ""
        nationName = ""
        pinyinName = ""
        delegationName = ""
        delegationAdapter.checkFirst()
        pinyinAdapter.checkFirst()
        partyAdapter.checkFirst()
        nationAdapter.checkFirst()
        binding?.searchConditionsPinyinName?.let {
            setConditionText(it, R.string.search_conditions_pinyin, pinyinName)
        }
        binding?.searchConditionsDelegationName?.let {
            setConditionText(
                it,
                R.string.search_conditions_delegation,
                delegationName
            )
        }
        binding?.searchConditionsNationName?.let {
            setConditionText(it, R.string.search_conditions_nation, nationName)
        }
        binding?.searchConditionsPartyName?.let {
            setConditionText(it, R.string.search_conditions_party, partyName)
        }

        // With cards on screen, autoRefresh goes through the onRefresh listener and so calls
        // requestSearch(true). With no cards, updateEmptyState loads the first page directly.
        if (newsAdapter.itemCount > 0) binding?.smartRefreshLayout?.autoRefresh() else updateEmptyState()
    }


    /**
     * With zero cards, this switches the state layout and requests page one. Otherwise it only
     * closes any open header or footer.
     */
    private fun updateEmptyState() {
        binding?.let {
            if (newsAdapter.itemCount <= 0) {
                // 列表没有数据则重新加载第一页
                it.stateSwitchLayout.m()
                requestSearch(true)
            } else {
                it.smartRefreshLayout.closeHeaderOrFooter()
            }

        }
    }

    /**
     * 搜索加载条件事件回调
     */
    private val searchLoadListener: (
        ArrayList<ConditionBody>,
        ArrayList<ConditionBody>,
        ArrayList<ConditionBody>,
        ArrayList<ConditionBody>,
    ) -> Unit =
        { delegationList, nationList, partyList, pinyinList ->
            this.delegationList.addAll(delegationList)
            this.nationList.addAll(nationList)
            this.partyList.addAll(partyList)
            this.pinyinList.addAll(pinyinList)
            bindRecyclerAdapters()
        }

    /**
     * Every request uses the current key and filter strings. An empty filter string is passed as
     * is.
     */
    private fun requestSearch(isRefresh: Boolean) {
        presenter.searchRen(
            isRefresh,
            searchKey,
            partyName,
            nationName,
            pinyinName,
            delegationName,
            searchResultListener,
            searchErrorListener
        )
    }

    /**
     * 获取搜索结果回调
     */
    private val searchResultListener: (
        hasNext: Boolean,
        isRefresh: Boolean,
        ArrayList<CardBody>,
    ) -> Unit = { hasNext, isRefresh, list ->
        Logger.logger("hasNext::$hasNext, isRefresh:$isRefresh, list:${list.size}")
        binding?.let {
            // 已有数据与本次结果都为空时切换状态布局
            if (newsAdapter.itemCount <= 0 && list.isEmpty()) {
                // Both the list on screen and this page are empty, for example when a fresh search
                // returns 0 cards. Any other mix takes the other branch.
                it.stateSwitchLayout.l()
            } else {
                it.stateSwitchLayout.k()
            }
            // hasNext goes to the refresh layout so it can tell whether more pages can load. The
            // same flag goes to the adapter.
            RefreshHelper.finishSuccess(it.smartRefreshLayout, hasNext)
            // A refresh replaces the adapter's cards, while a later page is appended.
            if (isRefresh) {
                newsAdapter.loadCards(hasNext, list)
            } else {
                newsAdapter.appendCards(hasNext, list)
            }
        }
    }


    /**
     * A null error message falls back to a fixed toast text. The refresh layout is finished as
     * failed even when the binding is gone, because the nullable layout is passed on. The state
     * layout switches only when no cards exist.
     */
    private val searchErrorListener: (error: ApiException) -> Unit = {
        ToastUtils.show(it.message ?: "未知错误，请联系我们")

        RefreshHelper.finishFailure(binding?.smartRefreshLayout)
        if (newsAdapter.itemCount <= 0) {
            binding?.stateSwitchLayout?.n()
        }

    }

    /**
     * Attaching adapters here, after the lists are filled, means each recycler first binds with
     * loaded data.
     */
    private fun bindRecyclerAdapters() {
        binding?.let {
            it.delegationRecycler.adapter = delegationAdapter
            it.partyRecycler.adapter = partyAdapter
            it.pinyinRecycler.adapter = pinyinAdapter
            it.ethnicRecycler.adapter = nationAdapter
        }
    }


    /**
     * A blank value falls back to the tab's default label. For example, partyName "" shows the
     * search_conditions_party string plus the arrow.
     */
    private fun setConditionText(view: TextView, stringResourceId: Int, text: String) {
        val conditionText = text.ifBlank {
            resources.getString(stringResourceId)
        }
        view.text = createConditionSpan(conditionText)
    }

    /**
     * 创建显示条件 downArrow 图标
     */
    private fun createConditionSpan(textSequence: String): SpannableString {
        // A one-character placeholder is appended so the arrow icon has a position at the end of
        // the label.
        val newTextSequence = textSequence + "@"
        return SpannableString(newTextSequence).apply {
            // The drawable must exist, or the non-null assertion throws. Its bounds are set to its
            // intrinsic size, so the span draws it unscaled.
            val downArrowDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.down_arrow,
                null
            )!!.apply {
                setBounds(
                    0,
                    0,
                    intrinsicWidth,
                    intrinsicHeight
                )
            }
            val imageSpan = IconSpan(downArrowDrawable)
            val startIndex = newTextSequence.indexOf("@")
            setSpan(
                imageSpan,
                startIndex,
                startIndex + 1,
                1
            )
        }
    }

    /**
     * 条件标签点击事件回调
     */
    private fun onConditionTabSelected(textViewsBinding: FragmentSearchResultRepresentBinding, id: Int) {
        // Each tab toggles its own recycler and hides the other three. The nation tab maps to
        // ethnicRecycler. The panel opens only if the tab's recycler ended up visible, and
        // toggleConditionRecycler closes the panel when it shuts one.
        when (id) {
            R.id.searchConditionsPartyName -> {
                toggleConditionRecycler(
                    textViewsBinding.partyRecycler,
                    textViewsBinding.ethnicRecycler,
                    textViewsBinding.delegationRecycler,
                    textViewsBinding.pinyinRecycler
                )
                if (textViewsBinding.partyRecycler.visibility == View.VISIBLE) showFlexbox(textViewsBinding)
            }

            R.id.searchConditionsDelegationName -> {
                toggleConditionRecycler(
                    textViewsBinding.delegationRecycler,
                    textViewsBinding.ethnicRecycler,
                    textViewsBinding.pinyinRecycler,
                    textViewsBinding.partyRecycler
                )
                if (textViewsBinding.delegationRecycler.visibility == View.VISIBLE) showFlexbox(textViewsBinding)
            }

            R.id.searchConditionsNationName -> {
                toggleConditionRecycler(
                    textViewsBinding.ethnicRecycler,
                    textViewsBinding.delegationRecycler,
                    textViewsBinding.pinyinRecycler,
                    textViewsBinding.partyRecycler
                )
                if (textViewsBinding.ethnicRecycler.visibility == View.VISIBLE) showFlexbox(textViewsBinding)
            }

            R.id.searchConditionsPinyinName -> {
                toggleConditionRecycler(
                    textViewsBinding.pinyinRecycler,
                    textViewsBinding.ethnicRecycler,
                    textViewsBinding.delegationRecycler,
                    textViewsBinding.partyRecycler
                )
                if (textViewsBinding.pinyinRecycler.visibility == View.VISIBLE) showFlexbox(textViewsBinding)
            }

            // The second card and any unknown id both just close the panel.
            R.id.materialCard2 -> {
                hideFlexbox(textViewsBinding)
            }

            else -> {
                hideFlexbox(textViewsBinding)
            }
        }
    }

    /**
     * Visibility is written only when it differs, which avoids redundant layout requests.
     */
    private fun showFlexbox(textViewsBinding: FragmentSearchResultRepresentBinding) {
        if (textViewsBinding.flexboxLayout.visibility != View.VISIBLE) {
            textViewsBinding.flexboxLayout.visibility = View.VISIBLE
        }
    }

    private fun hideFlexbox(textViewsBinding: FragmentSearchResultRepresentBinding) {
        if (textViewsBinding.flexboxLayout.visibility != View.GONE) {
            textViewsBinding.flexboxLayout.visibility = View.GONE
        }
    }

    // The names the pickers in SearchResultRepresentFragment{BA,FA,IA,JA}.kt call.
    internal fun updateConditionText(view: TextView?, id: Int, text: String) { view?.let { setConditionText(it, id, text) } }
    /**
     * These wrappers forward to the private helpers unchanged, so isRefresh and the id routing
     * keep the same meaning for outside callers.
     */
    internal fun refreshSearch(isRefresh: Boolean) = requestSearch(isRefresh)
    internal fun selectConditionTab(b: FragmentSearchResultRepresentBinding, id: Int) = onConditionTabSelected(b, id)
    internal fun hideFlexboxFor(b: FragmentSearchResultRepresentBinding) = hideFlexbox(b)

    /**
     * 切换条件 RecyclerView 显示
     */
    private fun toggleConditionRecycler(
        target: RecyclerView,
        vararg src: RecyclerView,
    ) {
        // A visible target becomes GONE and closes the panel. This needs a live binding, or the
        // assertion throws. A GONE target becomes VISIBLE, and an INVISIBLE target is left as it
        // is. For example, tapping the party tab twice opens and then closes partyRecycler.
        if (target.visibility == View.VISIBLE) {
            target.visibility = View.GONE
            hideFlexbox(binding!!)
        } else if (target.visibility == View.GONE) {
            target.visibility = View.VISIBLE
        }
        // The other recyclers are forced to GONE, so at most one condition list is visible after
        // each call.
        src.forEach {
            if (it.visibility != View.GONE) {
                it.visibility = View.GONE

            }
        }
    }
}
