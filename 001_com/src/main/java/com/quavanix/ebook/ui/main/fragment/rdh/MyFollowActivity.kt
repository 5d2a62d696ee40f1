/*
 * Shows a paged card list loaded by MyFollowPresenter, reached through the /rdh/MyFollowActivity
 * route, with pull-to-refresh and load-more on a NewsCardAdapter. Every load passes the adapter's
 * current item count to the presenter, which reports back through listCallback or errorCallback.
 * Those callbacks switch between the empty and content states and finish the refresh layout.
 */
package com.quavanix.ebook.ui.main.fragment.rdh

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.http.exception.ApiException
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseSwipeCompatActivity
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ActivityMyFollowBinding
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import helper.RefreshHelper
import toast.ToastUtils
import log.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/rdh/MyFollowActivity")
class MyFollowActivity : BaseSwipeCompatActivity<ActivityMyFollowBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_follow
    }

    override fun getGenericClass(): Class<ActivityMyFollowBinding> {
        return ActivityMyFollowBinding::class.java
    }

    private val presenter by lazy {
        MyFollowPresenter(this)
    }

    private val adapter by lazy {
        NewsCardAdapter("FOLLOW", lifecycleScope)
    }

    private val listCallback: (Boolean, Boolean, ArrayList<CardBody>?) -> Unit = { hasNext, isRefresh, list ->
            Logger.log(
                "hasNext:$hasNext, isRefresh:$isRefresh, list:${list?.size}"
            )
            binding?.let {
                // The empty state is shown only when the adapter is still empty and the new page
                // has nothing; otherwise the content state is shown, even if this page is empty.
                if(adapter.itemCount <= 0 && list.isNullOrEmpty()){
                    it.stateSwitchLayout.showEmpty()
                }else{
                    it.stateSwitchLayout.showContent()
                }
                RefreshHelper.finishSuccess(it.smartRefreshLayout, hasNext)
                if (isRefresh) {
                    adapter.loadCards(hasNext, list)
                } else {
                    adapter.appendCards(hasNext, list)
                }
            }
        }

    /**
     * Both refresh and load-more are finished as failed because either one may have started the
     * request; the current items stay on screen unless there are none.
     */
    private val errorCallback: (ApiException) -> Unit =
        {
            ToastUtils.show(it.message ?: "请求失败")
            binding?.let { binding ->
                binding.smartRefreshLayout.finishRefresh(false)
                binding.smartRefreshLayout.finishLoadMore(false)
                if(adapter.itemCount <= 0) {
                    binding.stateSwitchLayout.showEmpty()
                }
            }
        }

    override fun onAfterCreated(bundle: Bundle?) {
        // The first load is a non-refresh made while the adapter holds 0 items, so the initial
        // page reaches the adapter through appendCards.
        loadData(false)
        binding?.run {
            activityDefaultHead.back.setOnClickListener{ finish() }
            activityDefaultHead.title.text = "我的关注"
            recyclerView.layoutManager=
                LinearLayoutManager(this@MyFollowActivity, RecyclerView.VERTICAL,false)
            recyclerView.adapter = adapter
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }
            })
        }
    }

    /**
     * The adapter's current item count is passed on every request, including a refresh, where it
     * is still the count from before the list is replaced.
     */
    private fun loadData(isRefresh: Boolean) {
        presenter.loadFollowUsers(
            isRefresh,
            adapter.itemCount,
            listCallback,
            errorCallback
        )
    }
}
