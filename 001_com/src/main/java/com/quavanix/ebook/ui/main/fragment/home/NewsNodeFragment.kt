/*
 * Shows one feed node's cards in a lazily loaded list with pull-to-refresh and load-more, reading
 * its position, node and source tab from the arguments that newInstance sets. onAttach has to run
 * before the lazy presenter and adapter are first used, because both capture nodeBody and from
 * when they are created. Every fetch goes through requestNodes, which picks the index or node page
 * loader and reports to subscribeCallback or errorCallback. Those callbacks update the state
 * layout, finish the refresh header or footer, and replace or append adapter cards. Scroll changes
 * post TouchSlopEvent on the EventBus, and a one-second timer delays the release event once the
 * list rests on its last item.
 */
package com.quavanix.ebook.ui.main.fragment.home

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.fragment.LazyXCompatFragment
import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.FragmentNewsNodeBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import app.event.TouchSlopEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import log.Logger
import app.player.util.PlayerHelper
import helper.RefreshHelper
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NewsNodeFragment : LazyXCompatFragment<FragmentNewsNodeBinding>(), RefreshListener {

    /**
     * Stays null if the arguments carry no node; requestNodes then takes the node page path,
     * because a null nodeType is not 2.
     */
    private var nodeBody: NodeBody? = null
    /**
     * Keeps -1 only when there are no arguments at all; a missing key reads back as 0 from getInt.
     */
    private var position: Int = -1
    /**
     * Holds the pending delayed release event, so that a new drag or reschedule can cancel it and
     * only one is ever waiting.
     */
    private var timerDisposable: Disposable? = null
    private var from: String = "NEWS"

    /**
     * Built on first use with whatever nodeBody holds then; later changes to nodeBody do not reach
     * the loader.
     */
    private val presenter: HomeNewsLoader by lazy {
        HomeNewsLoader(requireContext(), nodeBody, lifecycleScope)
    }

    private val adapter: NewsCardAdapter by lazy {
        // Any source other than "VIDEO" is passed on as "NEWS".
        NewsCardAdapter(if (from == "VIDEO") "VIDEO" else "NEWS", lifecycleScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            position = it.getInt("key_position")
            nodeBody = it.getParcelable("key_node_object")
            // The default applies only when the key is absent.
            from = it.getString("key_from", "NEWS")
            Logger.log("onAttach ,form:$from")
        }
    }

    override fun getBindingClass(): Class<FragmentNewsNodeBinding> = FragmentNewsNodeBinding::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_node
    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            // Only the first page of the news tab is shown in gray
            if (from == "NEWS" && position == 0) {
                binding.mGrayFrameLayout.enableGray(requireActivity())
            } else {
                binding.mGrayFrameLayout.disableGray(requireActivity())
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = adapter
            // Pull-down reloads from the first page (true), while the footer appends the next page
            // (false).
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestNodes(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requestNodes(false)
                }
            })
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Cancels any pending delayed release, so a stale false cannot arrive
                            // after this true.
                            timerDisposable?.dispose()
                            EventBus.getDefault().post(TouchSlopEvent(true))
                        }

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                            val last = manager.findLastVisibleItemPosition()
                            // With 10 cards and item 9 visible, this schedules the delayed event.
                            // With no cards, findLastVisibleItemPosition gives NO_POSITION (-1),
                            // which equals 0 - 1, so the delayed path is also taken.
                            if (last == (adapter.itemCount - 1)) {
                                scheduleRefresh()
                            } else {
                                EventBus.getDefault().post(TouchSlopEvent(false))
                            }
                        }
                    }
                }
            })
            // The error view retries with a full reload.
            binding.stateSwitchLayout.setErrorClickListener {
                onErrorRetry(it)
            }
            // The server message view issues no request and only settles the refresh state.
            binding.stateSwitchLayout.setSvrMsgClickListener {
                onServerMsgRetry(binding, it)
            }
        }
    }

    /**
     * First load happens here rather than at view creation, so hidden pages do not fetch.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        requestNodes(true)
    }

    private fun onErrorRetry(view: View) {
        requestNodes(true)
    }

    private fun onServerMsgRetry(binding: FragmentNewsNodeBinding, view: View) {
        refreshState(binding)
    }

    /**
     * Both parameters are ignored. It returns early while a refresh or load-more is running so
     * refreshes do not stack; otherwise it scrolls to the top and lets autoRefresh fire onRefresh
     * above, which calls requestNodes(true).
     */
    override fun onRefresh(key: String, isShowNode: Boolean) {
        binding?.let { binding ->
            if (binding.refreshLayout.isRefreshing() || binding.refreshLayout.isLoading()) {
                return
            }
            binding.recyclerView.layoutManager?.apply {
                smoothScrollToPosition(binding.recyclerView, null, 0)
            }
            binding.refreshLayout.autoRefresh(100)
        }
    }

    override fun onPause() {
        super.onPause()
        // Videos in this fragment are switched off while it is paused and back on in onResume.
        PlayerHelper.dispatchFragmentVideosOff(this)
    }

    override fun onResume() {
        super.onResume()
        PlayerHelper.dispatchFragmentVideosOn(this)
    }

    private fun scheduleRefresh() {
        timerDisposable?.dispose()
        // Observable.timer emits on RxJava's computation scheduler by default, so postRefreshDone
        // posts from a background thread.
        timerDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe({ postRefreshDone(it) })
    }

    private fun postRefreshDone(time: Long) {
        EventBus.getDefault().post(TouchSlopEvent(false))
    }

    /**
     * With no cards, the header or footer is closed whatever its state; otherwise only the refresh
     * header is finished.
     */
    private fun refreshState(binding: FragmentNewsNodeBinding) {
        if (adapter.itemCount == 0) {
            binding.stateSwitchLayout.m()
            binding.refreshLayout.closeHeaderOrFooter()
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun requestNodes(refresh: Boolean) {
        // Only nodeType 2 uses the index page; every other value, or a null node, uses the node
        // page.
        if (nodeBody?.nodeType != 2) {
            presenter.loadNodePage(refresh, subscribeCallback, errorCallback)
        } else {
            presenter.loadIndexPage(refresh, subscribeCallback, errorCallback)
        }
    }

    private val subscribeCallback: (Boolean, Boolean, ArrayList<CardBody>?, NodeBody?) -> Unit = { hasNext, create, nodes, node ->
        Logger.log("doSubscribe, hasNext:$hasNext, isRefresh:$create, list:${nodes?.size}, nodeBody:$node")
        binding?.let { binding ->
            if (!binding.stateSwitchLayout.g()) {
                binding.stateSwitchLayout.q(4)
            }
            // Checked before the adapter is updated, so adapter.isEmpty() reflects the cards held
            // before this page.
            RefreshHelper.showEmpty(nodes.isNullOrEmpty() && adapter.isEmpty(), binding.stateSwitchLayout)
            RefreshHelper.finishSuccess(binding.refreshLayout, hasNext)
            // A first page (create true) replaces the cards with the node's content; a later page
            // is appended.
            if (create) {
                adapter.loadCardsWithNode(hasNext, nodes, node)
            } else {
                adapter.appendCards(hasNext, nodes)
            }
        }
    }
    /**
     * Failure leaves existing cards on screen; the state layout changes only when nothing has been
     * loaded yet.
     */
    private val errorCallback = { exception: ApiException ->
        ToastUtils.show(exception.message)
        RefreshHelper.finishFailure(binding?.refreshLayout)
        if (adapter.itemCount == 0) {
            binding?.stateSwitchLayout?.q(2)
        }
    }

    companion object {
        /**
         * The bundle keys here must match the ones onAttach reads.
         */
        fun newInstance(position: Int, nodeBody: NodeBody, from: String): NewsNodeFragment {
            val fragment = NewsNodeFragment()
            val arguments = Bundle()
            arguments.putInt("key_position", position)
            arguments.putParcelable("key_node_object", nodeBody)
            arguments.putString("key_from", from)
            fragment.arguments = arguments
            return fragment
        }
    }

}
