/*
 * Shows the card list for one activity node. The node arrives as a parcelable under
 * "key_cont_data" and is handed to ActContentController together with the fragment lifecycle. The
 * controller's first-page callback replaces the NewsCardAdapter cards through loadCards, and its
 * next-page callback adds to them through appendCards. Each callback ends by calling
 * RefreshHelper.finishSuccess with controller.hasNext(). initView must run before loadData or
 * loadMore, because both use the lateinit controller that only initView assigns.
 */
package com.quavanix.ebook.ui.post.act.content

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ActDetailBody
import com.quavanix.ebook.body.ActNodeDetailBody
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.FragmentActWorkBinding
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import helper.RefreshHelper
import state.setRetryAction
import state.showError

/**
 * 活动 -> 用稿
 */
class ActWorkFragment : LazyXCompatFragment<FragmentActWorkBinding>() {

    /**
     * Created on first access in initView; it receives the fragment's lifecycleScope and the fixed
     * "ACT" string.
     */
    private val newsAdapter by lazy {
        NewsCardAdapter("ACT", lifecycleScope)
    }

    private lateinit var controller: ActContentController

    override fun getLayoutId(): Int {
        return R.layout.b1
    }

    override fun getBindingClass(): Class<*> {
        return FragmentActWorkBinding::class.java
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Read with the same key that newInstance writes; if the fragment was built without
        // newInstance, null is passed on to the controller.
        val nodeBody = arguments?.getParcelable<ActNodeDetailBody>("key_cont_data")
        controller = ActContentController(nodeBody, lifecycle)
        binding?.apply {
            // Retry re-runs the first-page load with userFirstLoading false, so the q(1) call runs
            // again before the request.
            stateSwitchLayout.setRetryAction({
                loadData(false)
            })
            // Load more starts disabled here; the load-more listener still routes to loadMore if
            // it fires.
            smartRefreshLayout.apply {
                setEnableLoadMore(false)
                setEnableOverScrollDrag(false)
                // 不处理
                setOnRefreshListener { }
                // 触发加载更多
                setOnLoadMoreListener { loadMore() }
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@ActWorkFragment.context)
                adapter = newsAdapter
            }
        }
        loadData(false)
    }

    /**
     * 加载首页
     */
    fun loadData(userFirstLoading: Boolean = false) {
        // The q(1) call is skipped only when userFirstLoading is true; the default, used by
        // initView and retry, is false.
        if (!userFirstLoading) {
            binding?.stateSwitchLayout?.q(1)

        }
        controller.loadFirstPage(onSuccess = object : (ActDetailBody) -> Unit {
            override fun invoke(detailBody: ActDetailBody) {
                // A null pageInfo, a null list and an empty list all take the no-data branch.
                if (detailBody.pageInfo?.list.isNullOrEmpty()){
                    //无数据
                    binding?.stateSwitchLayout?.q(3)
                }else{
                    //数据显示
                    binding?.stateSwitchLayout?.q(4)
                }
                // If pageInfo or its hasNext is null, the adapter is told that more pages exist.
                newsAdapter.loadCards(
                    detailBody.pageInfo?.hasNext ?: true,
                    detailBody.pageInfo?.list
                )
                // The refresh layout is finished with the controller's own hasNext, not with the
                // value passed to the adapter above.
                RefreshHelper.finishSuccess(binding?.smartRefreshLayout, controller.hasNext())
            }
        }, onError = object : (ApiException) -> Unit {
            override fun invoke(exception: ApiException) {
                // Both load paths report a failure the same way and still call finishSuccess with
                // the controller's hasNext.
                binding?.stateSwitchLayout?.showError(2, exception)
                RefreshHelper.finishSuccess(binding?.smartRefreshLayout, controller.hasNext())
            }
        })
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        controller.loadNextPage(onSuccess = object : (ArrayList<CardBody>?) -> Unit {
            override fun invoke(list: ArrayList<CardBody>?) {
                // Here the adapter gets the controller's hasNext, unlike the first page, which
                // takes it from pageInfo.
                newsAdapter.appendCards(
                    controller.hasNext(),
                    list
                )
                RefreshHelper.finishSuccess(binding?.smartRefreshLayout, controller.hasNext())
            }
        }, onError = object : (ApiException) -> Unit {
            override fun invoke(exception: ApiException) {
                binding?.stateSwitchLayout?.showError(2, exception)
                RefreshHelper.finishSuccess(binding?.smartRefreshLayout, controller.hasNext())
            }
        })
    }

    /**
     * Builds the fragment with the node stored under the key that initView reads, so the two keys
     * must stay equal.
     */
    companion object Factory {
        fun newInstance(nodeBody: ActNodeDetailBody): ActWorkFragment {
            val args = Bundle()
            args.putParcelable("key_cont_data", nodeBody)
            val fragment = ActWorkFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
