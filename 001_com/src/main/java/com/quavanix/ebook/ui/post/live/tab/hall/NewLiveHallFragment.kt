/*
 * Shows the live hall list for one contId with pull-to-refresh, load-more and a state switch
 * layout, and leaves all network work to LiveHallController. After the view is created, the
 * fragment reads contId, wires the views and makes a non-refresh first load. loadPage handles
 * first loads and refreshes by filling or resetting the adapter and choosing a state.
 * fetchNextPage appends items on load-more. Both paths end in finishRefresh, which turns load-more
 * on or off from the latest hasNext.
 */
package com.quavanix.ebook.ui.post.live.tab.hall

import com.quavanix.ebook.body.LiveHallBody
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import cn.bratetia.android.fragment.CompatFragment
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentNewHallBinding
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.NewLiveHallAdapter
import state.StateSwitchHelper

/**
 * 直播大厅
 */
class NewLiveHallFragment : CompatFragment<FragmentNewHallBinding>() {
    private var contId: Long = 0
    /**
     * Built with the fragment and bound to its lifecycle; it keeps the contId and the last page
     * between loads.
     */
    val controller = LiveHallController(lifecycle)
    /**
     * Stays null until the first list reaches updateAdapter.
     */
    var adapter: NewLiveHallAdapter? = null
        private set

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to 0 without arguments, which makes every later load-more fail at once in the
        // controller.
        contId = arguments?.getLong(KEY_CONT_ID) ?: 0
        initViews()
        loadPage(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.V1
    }

    override fun getBindingClass(): Class<*> {
        return FragmentNewHallBinding::class.java
    }

    private fun initViews() {
        initStateSwitch()
        initRefresh()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = FocusForbidLinearLayoutManager(context)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        val animator = DefaultItemAnimator()
        // Zero change duration and no change animations make changed rows rebind without a
        // cross-fade.
        animator.setChangeDuration(0)
        animator.setSupportsChangeAnimations(false)
        binding!!.recyclerView.setItemAnimator(animator)
    }

    private fun initRefresh() {
        val refreshLayout = binding!!.refreshLayout
        refreshLayout.setOnRefreshListener { loadPage(true) }
        refreshLayout.setOnLoadMoreListener { fetchNextPage() }
        refreshLayout.setEnableRefresh(true)
    }

    private fun initStateSwitch() {
        val stateSwitchLayout = binding!!.stateSwitchLayout
        stateSwitchLayout.j(R.id.q4) { loadPage(false) }
        stateSwitchLayout.setErrorClickListener { loadPage(false) }
        stateSwitchLayout.setSvrMsgClickListener { loadPage(false) }
    }

    fun showState(state: Int, throwable: Throwable?) {
        // Does nothing once binding is null, unlike the other view helpers here, which use
        // binding!!.
        binding?.stateSwitchLayout?.let {
            StateSwitchHelper.showError(it, state, throwable)
        }
    }

    private fun loadPage(isRefresh: Boolean) {
        controller.loadFirstPage(
            contId = contId,
            onSuccess = { pageBody ->
                if (!isRefresh) {
                    // The first load shows the empty state (3) when the list is null or empty; a
                    // pull-to-refresh does the same after clearing the list.
                    if (isEmptyList(pageBody.list)) {
                        showState(3, null)
                    } else {
                        updateAdapter(pageBody.list!!, pageBody.hasNext)
                        showState(4, null)
                    }
                } else if (isEmptyList(pageBody.list)) {
                    updateAdapter(arrayListOf<LiveHallBody>(), pageBody.hasNext)
                    showState(3, null)
                } else {
                    updateAdapter(pageBody.list!!, pageBody.hasNext)
                    showState(4, null)
                }
                finishRefresh(true, pageBody.hasNext, null)
            },
            switchState = { state, throwable ->
                if (!isRefresh) {
                    // During a refresh no state is shown, so state 1 and errors leave the state
                    // layout as it was. Every callback except state 1 then ends the refresh; for
                    // example, a refresh failing with state 2 only calls finishRefresh(true, ...).
                    showState(state, throwable)
                }
                if (throwable != null && 4106 == throwable.code) {
                    // Error code 4106 empties the list and shows state 3 in both modes, and
                    // creates the adapter if none exists yet.
                    updateAdapter(arrayListOf<LiveHallBody>(), false)
                    showState(3, null)
                }
                if (state != 1) finishRefresh(true, controller.hasNextPage(), null)
            },
        )
    }

    private fun fetchNextPage() {
        // On success the controller calls both onSuccess and onFinish, so finishRefresh runs
        // twice; on error only onFinish runs, with the exception.
        controller.loadNextPage(
            onSuccess = {
                if (!it.list.isNullOrEmpty()) {
                    // An empty or null page appends nothing but still ends the load-more.
                    adapter!!.appendItems(it.list!!, it.hasNext)
                }
                finishRefresh(false, controller.hasNextPage(), null)
            },
            onFinish = {
                finishRefresh(false, controller.hasNextPage(), it)
            }
        )
    }

    private fun isEmptyList(list: ArrayList<LiveHallBody>?): Boolean {
        return list.isNullOrEmpty()
    }

    internal fun finishRefresh(isRefresh: Boolean, hasNext: Boolean, err: Throwable?) {
        // isRefresh picks which indicator ends, and a load-more ends as failed when err is
        // non-null.
        if (isRefresh) {
            binding!!.refreshLayout.finishRefresh()
        } else {
            binding!!.refreshLayout.finishLoadMore(
                err == null
            )
        }
        binding!!.refreshLayout.setEnableLoadMore(hasNext)
    }

    private fun updateAdapter(list: ArrayList<LiveHallBody>, hasNext: Boolean) {
        // The first list creates the adapter and attaches it to the RecyclerView; later lists
        // replace its items through resetItems.
        if (adapter == null) {
            adapter = NewLiveHallAdapter(list, hasNext)
            binding!!.recyclerView.setAdapter(adapter)
        } else {
            adapter?.resetItems(list, hasNext)
        }
    }

    companion object {
        private const val KEY_CONT_ID = "key_cont_id"

        /**
         * Stores contId as a Long under key_cont_id, where afterViewCreated reads it back.
         */
        fun newInstance(contId: Long): NewLiveHallFragment {
            val args = Bundle()
            args.putLong(KEY_CONT_ID, contId)
            val fragment = NewLiveHallFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
