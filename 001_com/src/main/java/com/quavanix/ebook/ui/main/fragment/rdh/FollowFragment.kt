/*
 * Shows the follow feed as a paged card list, or shows a login panel when no user is logged in.
 * Pull-to-refresh and load-more both go through loadData to FollowPresenter, whose success and
 * error callbacks update the NewsCardAdapter, the refresh layout and the state switch layout. A
 * UserManager listener is registered in initView and removed in onDestroyView, and it only flags a
 * login change. The reload waits for onVisible, which calls onLazyLoad to choose between the
 * loading state, an auto refresh and the login panel.
 */
package com.quavanix.ebook.ui.main.fragment.rdh

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.LoginGate
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.FragmentFollowBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import helper.RefreshHelper
import toast.ToastUtils
import log.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import user.UserManager

class FollowFragment : LazyXCompatFragment<FragmentFollowBinding>(), RefreshListener {
    companion object {
        fun newInstance(): FollowFragment = FollowFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow
    }

    override fun getBindingClass(): Class<FragmentFollowBinding> {
        return FragmentFollowBinding::class.java
    }

    /**
     * Set by the user state listener and cleared at the end of onLazyLoad, so a login or logout
     * while the page is hidden causes one reload the next time it becomes visible.
     */
    private var mIsPaperLoginStateChanged = false

    private val presenter by lazy {
        FollowPresenter(requireContext())
    }

    private val adapter by lazy {
        NewsCardAdapter("FOLLOW", lifecycleScope)
    }

    /**
     * Receives hasNext, whether the request was a refresh, and the cards; the refresh layout is
     * finished with hasNext before the adapter is changed.
     */
    private val listCallback: (Boolean, Boolean, ArrayList<CardBody>?) -> Unit = { hasNext, isRefresh, list ->
            Logger.log(
                "hasNext:$hasNext, isRefresh:$isRefresh, list:${list?.size}"
            )
            binding?.let {
                it.stateSwitchLayout.showContent()
                RefreshHelper.finishSuccess(it.smartRefreshLayout, hasNext)
                if (isRefresh) {
                    // FollowPresenter puts the -104 empty card first only when the user follows no
                    // one and recommendations are returned, so that page goes through setCards,
                    // while other first pages go through loadCards with hasNext.
                    if (list?.firstOrNull()?.cardMode == -104) { // 空视图
                        adapter.setCards(list)
                    } else {
                        adapter.loadCards(hasNext, list)
                    }
                } else {
                    adapter.appendCards(hasNext, list)
                }
            }
        }

    /**
     * On failure the refresh layout is finished as failed. With no items the empty state is shown;
     * otherwise code 10304 causes a full reload through onLazyLoad, and any other code keeps the
     * current list.
     */
    private val errorCallback: (ApiException) -> Unit =
        {
            ToastUtils.show(it.message ?: "请求失败")
            binding?.let { binding ->
                RefreshHelper.finishFailure(binding.smartRefreshLayout)
                if (adapter.itemCount <= 0) {
                    binding.stateSwitchLayout.showEmpty()
                } else {
                    if (it.code == 10304) {
                        onLazyLoad()//重新加载
                    }
                }
            }
        }

    /**
     * Only records that the login state changed, with no reload here, so the work is deferred
     * until onVisible.
     */
    private val mUserStateListener: UserManager.NotificationListener =
        object : UserManager.NotificationListener {
            override fun userStateChange(login: Boolean) {
                mIsPaperLoginStateChanged = true
            }
        }



    /**
     * Visibility is written only when it differs; this shows the list container and hides the
     * login panel, and showLoginState does the reverse.
     */
    private fun showContentState() {
        binding?.let { binding ->
            if(binding.stateSwitchLayout.visibility != View.VISIBLE){
                binding.stateSwitchLayout.visibility = View.VISIBLE
            }
            if(binding.loginContainer.visibility != View.GONE){
                binding.loginContainer.visibility = View.GONE
            }
        }
    }

    private fun showLoginState() {
        binding?.let { binding ->
            if(binding.stateSwitchLayout.visibility != View.GONE){
                binding.stateSwitchLayout.visibility = View.GONE
            }
            if(binding.loginContainer.visibility != View.VISIBLE){
                binding.loginContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reloads only if a login change was flagged since the last onLazyLoad.
     */
    override fun onVisible() {
        super.onVisible()
        if (mIsPaperLoginStateChanged) {
            onLazyLoad()
        }
    }

    /**
     * Called through RefreshListener; key and logo are only logged, and every call reloads in the
     * same way.
     */
    override fun onRefresh(key: String, logo: Boolean) {
        Logger.log(
            "FollowFragment，onRefreshListener，key:$key, logo:$logo"
        )
        onLazyLoad()
    }

    /**
     * The listener added here is removed in onDestroyView, so registration follows the view
     * lifecycle. Both swipe directions call loadData, and only true resets the presenter to the
     * first page.
     */
    override fun initView(view: View, bundle: Bundle?) {
        UserManager.addNotificationListener(mUserStateListener)
        binding?.run {
            btnLogin.setOnClickListener {
                LoginGate.checkLogin(true)
            }
            recyclerView.layoutManager= LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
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

    override fun onDestroyView() {
        super.onDestroyView()
        UserManager.removeNotificationListener(mUserStateListener)
    }

    /**
     * Logged in with an empty list: show the loading state and fetch the first page. Logged in
     * with items already shown: let the refresh layout run a refresh, which fetches the first page
     * again over the current list. Logged out: show the login panel instead of the list.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (UserManager.isLogin()) {
            binding?.run {
                if (adapter.itemCount == 0) {
                    stateSwitchLayout.showLoading()
                    loadData(true)
                } else {
                    smartRefreshLayout.autoRefresh()
                }
            }
            showContentState()
        } else {
            showLoginState()
        }
        // Cleared in every branch, so one flagged change causes at most one reload from onVisible.
        mIsPaperLoginStateChanged = false
    }


    /**
     * The presenter keeps the page number and start time itself, so repeated false calls move
     * forward through the pages.
     */
    private fun loadData(isRefresh: Boolean) {
        presenter.loadFollowPage(
            isRefresh,
            listCallback,
            errorCallback
        )
    }
}
