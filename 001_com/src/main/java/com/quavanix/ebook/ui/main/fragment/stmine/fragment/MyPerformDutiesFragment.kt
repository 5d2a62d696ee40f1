/*
 * Shows one paged list of the user's duty records, and the object type passed through newInstance
 * arguments decides what is loaded. onAttach reads that type, initView wires the refresh layout,
 * the state layout and the adapter, and onLazyLoad starts the first refresh. loadData sends MOTION
 * and SUGGESTION to key-filtered loader calls that report through listCallback. It sends STATEMENT
 * and NEWS_ARTICLES to calls that report through statementCallback. All four routes share
 * errorCallback, and a parent can start a fresh load with a new key through onRefresh.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentMyPerformDutiesBinding
import com.quavanix.ebook.ui.main.RefreshListener
import helper.RefreshHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import toast.ToastUtils
import log.Logger
import app.AppContext

class MyPerformDutiesFragment : LazyXCompatFragment<FragmentMyPerformDutiesBinding>(),
    RefreshListener {

    /**
     * Lazy so that objectType is read on first use in initView, after onAttach has set it;
     * building the adapter earlier would give it an empty type.
     */
    private val adapter by lazy { MyPerformDutiesAdapter(objectType) }

    /**
     * Lazy for the same reason: the loader is built with the objectType that onAttach has set.
     */
    private val loader by lazy { NoticePageLoader(requireContext(), objectType) }

    private var objectType = ""

    /**
     * Filter key from the last onRefresh call; only the MOTION and SUGGESTION loads send it, and
     * it starts empty.
     */
    private var currentKey = ""

    /**
     * Set by the host. listCallback passes the pinned list to the callback that matches the object
     * type, and only when authState is true.
     */
    var motionCallback : ((ArrayList<String>) -> Unit)? = null
    var suggestionCallback : ((ArrayList<String>) -> Unit)? = null

    /**
     * Handles results for MOTION and SUGGESTION loads, which also carry a pinned list besides the
     * page data.
     */
    private val listCallback:(Boolean,ArrayList<String>,ArrayList<Any>,Boolean) -> Unit = { authState, pinnedList, dataList, hasNext ->
        binding?.also {
            RefreshHelper.finishSuccess(binding?.smartRefreshLayout, hasNext)
            // Motion and suggestion pages hand their extra list to the matching callback
            if (authState) {
                when (objectType) {
                    "MOTION" -> {
                        motionCallback?.invoke(pinnedList)
                    }

                    "SUGGESTION" -> {
                        suggestionCallback?.invoke(pinnedList)
                    }
                }
            }
            RefreshHelper.finishSuccess(binding?.smartRefreshLayout, hasNext)
            // Only an empty page with nothing already shown reaches l(); for example, a load-more
            // that returns nothing while 20 items are shown still goes to addItems with an empty
            // list.
            if (adapter.itemCount <= 0 && dataList.isEmpty()) {
                it.stateSwitchLayout.l()
            } else {
                it.stateSwitchLayout.k()
                // The list is replaced when nothing is shown yet or authState is true; otherwise
                // the page is appended.
                if (adapter.itemCount <= 0 || authState) {
                    adapter.setItems(dataList, hasNext)
                } else {
                    adapter.addItems(dataList, hasNext)
                }
            }
        }
    }

    /**
     * Same list handling as listCallback, for STATEMENT and NEWS_ARTICLES loads, which return no
     * pinned list.
     */
    private val statementCallback:(Boolean,ArrayList<Any>,Boolean) -> Unit = { authState,dataList,hasNext ->
        binding?.also {
            RefreshHelper.finishSuccess(binding?.smartRefreshLayout, hasNext)
            if (adapter.itemCount <= 0 && dataList.isEmpty()) {
                it.stateSwitchLayout.l()
            } else {
                it.stateSwitchLayout.k()
                if (adapter.itemCount <= 0 || authState) {
                    adapter.setItems(dataList, hasNext)
                } else {
                    adapter.addItems(dataList, hasNext)
                }
            }
        }
    }

    /**
     * Shows the server message for API errors and a generic string otherwise. n() is called only
     * when nothing is listed, so a failed load-more keeps the items already shown.
     */
    private val errorCallback:(ApiException) -> Unit = {
        ToastUtils.show(if (it.isApi) it.message else AppContext.get().getString(R.string.request_failed))

        RefreshHelper.finishFailure(binding?.smartRefreshLayout)
        if (adapter.itemCount <= 0) {
            binding?.stateSwitchLayout?.n()
        }
    }

    override fun getBindingClass(): Class<FragmentMyPerformDutiesBinding> {
        return FragmentMyPerformDutiesBinding::class.java
    }

    override fun getLayoutId() = R.layout.fragment_my_perform_duties

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.also {
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
            it.stateSwitchLayout.setEmptyClickListener { onEmptyClick(it) }
            it.stateSwitchLayout.setErrorClickListener { onErrorClick(it) }
            it.recyclerView.adapter = adapter
        }
    }

    private fun onEmptyClick(v: View) {
        loadData(true)
    }

    private fun onErrorClick(v: View) {
        // With nothing shown the retry is a refresh; with items shown it retries the next page.
        loadData(adapter.itemCount <= 0)
    }

    private fun loadData(isRefresh: Boolean){
        // Only refresh loads call m(), and only when g() returns false.
        if(isRefresh){
            binding?.stateSwitchLayout?.also {
                if(!it.g()){
                    it.m()
                }
            }
        }

        // Any other objectType matches no branch, so no request is sent.
        when(objectType){
            "MOTION" -> {
                loader.loadMyMotions(currentKey,isRefresh,listCallback,errorCallback)
            }
            "SUGGESTION" ->{
                loader.loadMySuggestions(currentKey,isRefresh,listCallback,errorCallback)
            }
            "STATEMENT" -> {
                loader.loadReviewSpeeches(isRefresh,statementCallback,errorCallback)
            }
            "NEWS_ARTICLES" ->{
                loader.loadTodoNotices(isRefresh,statementCallback,errorCallback)
            }
        }
    }

    companion object {

        fun newInstance(key:String): MyPerformDutiesFragment {
            val fragment = MyPerformDutiesFragment()
            val bundle = Bundle()
            bundle.putString("key_object_type",key)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.also {
            // A missing key leaves the type empty, which matches no branch in loadData.
            objectType = it.getString("key_object_type") ?: ""
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(true)
    }

    /**
     * Stores the new key. Only when no refresh or load-more is running does it scroll to the top
     * and call autoRefresh with a 100 ms delay. That refresh reaches loadData(true) through the
     * listener set in initView, so a request is not started on top of one already running.
     */
    override fun onRefresh(key:String,logo: Boolean) {
        Logger.log("MyPerformDutiesFragment, onRefreshListener, key:$key， logo:$logo")
        binding?.also {
            currentKey = key
            if (!it.smartRefreshLayout.isRefreshing() && !it.smartRefreshLayout.isLoading()) {
                it.recyclerView.layoutManager?.smoothScrollToPosition(
                    it.recyclerView,
                    null,
                    0
                )
                it.smartRefreshLayout.autoRefresh(100)
            }
        }
    }

}
