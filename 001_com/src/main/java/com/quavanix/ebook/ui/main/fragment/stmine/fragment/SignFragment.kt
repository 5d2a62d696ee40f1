/*
 * Shows a paged list of sign records for the type passed through newInstance, and uses
 * MEETING_SING when no type is given. initView sets up a vertical list with dividers and the
 * refresh listeners, and onLazyLoad starts the first refresh. Each load goes to SignRecordLoader,
 * which reports back through listCallback or errorCallback. In listCallback, the flag argument
 * decides whether a page replaces or extends the list.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import com.quavanix.ebook.body.SignRecordBody
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.bratetia.http.exception.ApiException
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentSignBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.stmine.adapter.SignAdapter
import helper.RefreshHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import toast.ToastUtils
import log.Logger
import app.AppContext
import util.DensityUtils

class SignFragment : LazyXCompatFragment<FragmentSignBinding>(), RefreshListener {
    /**
     * Lazy so that SignAdapter and SignRecordLoader get the objectType from onAttach; both are
     * first used in initView and loadData, after that point.
     */
    private val adapter by lazy { SignAdapter(objectType) }
    private val loader by lazy { SignRecordLoader(lifecycleScope,requireContext(), objectType) }

    private var objectType = ""

    /**
     * Arguments come in the order hasNext, flag, page, and a null page is treated as empty. Unlike
     * MyPerformDutiesFragment, replace or append depends only on flag, not on whether the adapter
     * is empty.
     */
    private val listCallback:(Boolean,Boolean,ArrayList<SignRecordBody>?) -> Unit = { hasNext, flag, result ->
        Logger.log("doSubscribe, hasNext:$hasNext, isRefresh:$flag, list:${result?.size} ")
        binding?.also {
            // l() is called only when the page is null or empty and nothing is shown; for example,
            // an empty load-more with items shown still calls appendItems with an empty list.
            if (result.isNullOrEmpty() && adapter.itemCount <= 0) {
                it.stateSwitchLayout.l()
            } else {
                it.stateSwitchLayout.k()
                val list = result ?: Lists.newArrayList()
                if (flag) {
                    adapter.replaceItems(hasNext,list )
                } else {
                    adapter.appendItems(hasNext,list)
                }
            }
            // The refresh layout is finished only after the adapter has been updated, and hasNext
            // is passed along.
            RefreshHelper.finishSuccess(it.smartRefreshLayout, hasNext)
        }
    }

    /**
     * Same handling as the duty list: n() is called only when no items are shown, so earlier pages
     * stay visible after a failed load-more.
     */
    private val errorCallback:(ApiException) -> Unit = {
        ToastUtils.show(if (it.isApi) it.message else AppContext.get().getString(R.string.request_failed))

        RefreshHelper.finishFailure(binding?.smartRefreshLayout)
        if (adapter.itemCount <= 0) {
            binding?.stateSwitchLayout?.n()
        }
    }

    override fun getBindingClass(): Class<FragmentSignBinding> {
        return FragmentSignBinding::class.java
    }

    override fun getLayoutId() = R.layout.fragment_sign

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding?.also {
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Divider sizes are given in dp and converted to pixels for the screen density; the
            // 0.5 dp thickness is passed as a float.
            it.recyclerView.addItemDecoration(
                LinearDecoration(
                    DensityUtils.dpToPx(0.5f, requireContext()).toFloat(),
                    ResourcesCompat.getColor(resources, R.color.divider, null),
                    false,
                    DensityUtils.dpToPx(15f, requireContext()),
                    DensityUtils.dpToPx(15f, requireContext())
                )
            )
            it.recyclerView.adapter = adapter
            it.stateSwitchLayout.setEmptyClickListener { onEmptyClick(it) }
            it.stateSwitchLayout.setErrorClickListener { onErrorClick(it) }

            it.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
        }
    }

    private fun onEmptyClick(v: View) {
        loadData(true)
    }

    private fun onErrorClick(v: View) {
        // An empty list retries as a refresh; otherwise the next page is retried.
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
        loader.loadSignRecords(isRefresh,listCallback,errorCallback)
    }

    companion object {

        fun newInstance(sign: String): SignFragment {
            val fragment = SignFragment()
            val bundle = Bundle()
            bundle.putString("key_object_type", sign)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments or without the key, the type falls back to MEETING_SING rather than an
        // empty string.
        objectType = arguments?.getString("key_object_type")?:"MEETING_SING"
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(true)
    }

    /**
     * The key is only logged here and is not stored. When no refresh or load-more is running, this
     * scrolls to the top and calls autoRefresh with a 100 ms delay. That refresh reaches
     * loadData(true) through the listener set in initView.
     */
    override fun onRefresh(key:String,logo: Boolean) {
        Logger.log("SignFragment, key:$key, logo:$logo")
        binding?.also {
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
