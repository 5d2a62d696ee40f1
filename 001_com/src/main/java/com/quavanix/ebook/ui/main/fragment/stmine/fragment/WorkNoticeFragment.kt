/*
 * Shows a pull-to-refresh list of either announcements or work reminders, chosen by the type
 * string passed through newInstance. loadData picks the matching NoticeListLoader call, whose
 * results come back through resultCallback or errorCallback. These callbacks update the adapter,
 * the state layout and the refresh layout. The refresh layout's gestures, the state layout's empty
 * and error taps, and onRefresh from RefreshListener all feed back into loadData.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.bratetia.android.fragment.CompatFragment
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.bratetia.http.exception.ApiException
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.WorkNoticeContentBody
import com.quavanix.ebook.databinding.FragmentWorkNoticeBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.stmine.adapter.WorkNoticeAdapter
import helper.RefreshHelper
import log.Logger
import toast.ToastUtils
import app.AppContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.DensityUtils

/**
 * @ Description:公告与工作提醒列表
 */
class WorkNoticeFragment : CompatFragment<FragmentWorkNoticeBinding>(), RefreshListener {

    /**
     * Filled from the arguments in onAttach. presenter and adapter are lazy so they capture this
     * value, which requires that neither is first read before onAttach.
     */
    private var type = ""

    private val presenter: NoticeListLoader by lazy { NoticeListLoader(lifecycleScope,requireContext(),type) }

    private val adapter: WorkNoticeAdapter by lazy { WorkNoticeAdapter(Lists.newArrayList(),type,presenter,lifecycleScope) }

    private val resultCallback: (hasNext: Boolean, isRefresh: Boolean, list: ArrayList<WorkNoticeContentBody>?) -> Unit =
        { hasNext, isRefresh, list ->
            Logger.log("doSubscribe, hasNext:$hasNext, isRefresh:$isRefresh, list:${list?.size} ")
            binding?.run {
                // The empty branch is taken only when the new page adds nothing and the adapter is
                // still empty. An empty load-more page on a filled list keeps the items and only
                // ends the loading.
                if ((list == null || list.isEmpty()) && adapter.itemCount <= 0) {
                    stateSwitchLayout.l()
                } else {
                    stateSwitchLayout.k()
                    if (isRefresh) {
                        adapter.replaceItems(hasNext, list)
                    } else {
                        adapter.appendItems(hasNext, list)
                    }
                }
                // Runs in both branches, so the refresh or load-more indicator is finished with
                // hasNext even when the empty branch is taken.
                RefreshHelper.finishSuccess(smartRefreshLayout, hasNext)
            }
        }

    /**
     * API errors show the server's message and other failures show a generic string. The state
     * layout changes only when nothing is displayed, so a failed load-more keeps the current items
     * visible.
     */
    private val errorCallback: (exception: ApiException) -> Unit = { exception ->
        ToastUtils.show(if (exception.isApi) exception.message else AppContext.getApp().getString(R.string.request_failed))
        RefreshHelper.finishFailure(binding?.smartRefreshLayout)
        if (adapter.itemCount <= 0) {
            binding?.stateSwitchLayout?.n()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_work_notice


    override fun getBindingClass(): Class<*> = FragmentWorkNoticeBinding::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument falls back to "NOTICE".
        type = arguments?.getString("key_object_type") ?: "NOTICE"
    }

    private fun loadData(refresh: Boolean) {
        if (refresh){
            binding?.run {
                if (!stateSwitchLayout.g()){
                    stateSwitchLayout.m()
                }
            }
        }
        // "WORK" loads the notice list and "NOTICE" the proclamation list. Any other type sends no
        // request, so neither callback runs.
        when (type) {
            "WORK" -> {
                presenter.loadNoticeList(refresh, resultCallback, errorCallback)
            }

            "NOTICE" -> {
                presenter.loadProclamationList(refresh, resultCallback, errorCallback)
            }

            else -> {}
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        loadData(true)
        binding?.run {
            stateSwitchLayout.k()
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val decoration = LinearDecoration(
                DensityUtils.dpToPx(
                    0.5f,
                    requireContext()
                ).toFloat(), ResourcesCompat.getColor(resources, R.color.divider, null)
                , false, DensityUtils.dpToPxInt(15f, requireContext()),
                DensityUtils.dpToPxInt(15f, requireContext())
            )
            recyclerView.addItemDecoration(decoration)
            recyclerView.adapter = adapter
            stateSwitchLayout.setEmptyClickListener {
                loadData(true)
            }
            stateSwitchLayout.setErrorClickListener {
                // Retrying restarts from page 1 when the list is empty and otherwise repeats the
                // load-more that failed.
                loadData(adapter.itemCount <= 0)
            }
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }
            })
        }
    }

    /**
     * Ignored while a refresh or load-more is already running. Otherwise it scrolls to the top and
     * starts the refresh layout's refresh after a 100 ms delay, which reaches loadData(true)
     * through the onRefresh listener.
     */
    override fun onRefresh(key: String, logo: Boolean) {
        Logger.log("WorkNoticeFragment, key:$key, logo:$logo")
        binding?.run {
            if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.isLoading()) {
                return
            }
            recyclerView.layoutManager?.smoothScrollToPosition(recyclerView, null, 0)
            smartRefreshLayout.autoRefresh(100)
        }
    }

    companion object {
        /**
         * Display titles keyed by the same type strings that newInstance and loadData use. The
         * init block fills it once, and getLabels returns this same map instance.
         */
        private val labels: ArrayMap<String, String> = ArrayMap()

        fun newInstance(sign: String): WorkNoticeFragment {
            val fragment = WorkNoticeFragment()
            val bundle = Bundle()
            bundle.putString("key_object_type", sign)
            fragment.arguments = bundle
            return fragment
        }

        fun getLabels(): ArrayMap<String, String> = labels

        init {
            labels["NOTICE"] = "公告"
            labels["WORK"] = "工作提醒"
        }
    }


}
