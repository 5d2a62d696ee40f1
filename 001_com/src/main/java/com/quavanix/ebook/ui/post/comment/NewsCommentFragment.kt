/*
 * Shows the comment list for one content id read from the arguments, loading pages through a
 * CommentController tied to the fragment's lifecycle into a NormalCommentAdapter. A first load or
 * retry reports through the state switch layout, while pull-to-refresh and load-more report
 * through the refresh layout. After every refresh or load-more, updateRefreshState ends the
 * running animation and enables load-more only while the controller says another page exists.
 */
package com.quavanix.ebook.ui.post.comment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import cn.bratetia.android.fragment.CompatFragment
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentNewsCommentBinding
import com.quavanix.ebook.ui.main.base.comment.adpater.NormalCommentAdapter
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController
import state.StateSwitchHelper
import toast.ToastUtils

class NewsCommentFragment : CompatFragment<FragmentNewsCommentBinding>() {

    /**
     * Stays 0 when the arguments carry no key_cont_id.
     */
    private var contId = 0L
    private val commentController by lazy {
        CommentController(lifecycle)
    }

    private var adapter: NormalCommentAdapter? = null

    companion object {
        fun newInstance(contId: Long): NewsCommentFragment {
            val args = Bundle()
            args.putLong("key_cont_id", contId)
            return NewsCommentFragment().apply {
                arguments = args
            }
        }

        fun fromIntent(intent: Intent): NewsCommentFragment {
            // Uses the intent's extras as the arguments, so they must hold key_cont_id for the
            // content id to be found.
            val bundle = intent.extras
            return NewsCommentFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getBindingClass(): Class<FragmentNewsCommentBinding> {
        return FragmentNewsCommentBinding::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.Y1
    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before initViews, because setupRecyclerView hands contId to the adapter.
        contId = arguments?.getLong("key_cont_id") ?: 0L

        initViews()
        loadComments()
    }

    private fun initViews() {
        setupStateSwitchLayout()
        setupRefreshLayout()
        setupRecyclerView()
    }

    private fun setupStateSwitchLayout() {
        with(binding!!.stateSwitchLayout) {
            // Each retry path in the state layout reruns the first-page load.
            j(R.id.q4) {
                loadComments()
            }
            setErrorClickListener {
                loadComments()
            }
            setSvrMsgClickListener {
                loadComments()
            }
        }
    }

    private fun setupRefreshLayout() {
        with(binding!!.refreshLayout) {
            setOnRefreshListener { loadComments(true) }
            setOnLoadMoreListener { loadMoreComments() }
            setEnableRefresh(true)
            // Load-more starts off and is turned on only by updateRefreshState.
            setEnableLoadMore(false)
        }
    }

    private fun setupRecyclerView() {
        with(binding!!.recyclerView) {
            layoutManager = FocusForbidLinearLayoutManager(this@NewsCommentFragment.context)
            //去除闪烁动画
            itemAnimator = DefaultItemAnimator().also {
                it.changeDuration = 0L
                it.supportsChangeAnimations = false
            }
            // Inside with, this sets the RecyclerView's adapter; the also block keeps the same
            // instance in the fragment's field for later updates.
            adapter = NormalCommentAdapter(null, true, contId).also {
                this@NewsCommentFragment.adapter = it
            }
        }
    }

    private fun loadComments(isRefresh: Boolean = false) {
        // Without isRefresh the result goes to the state layout; with it, the refresh animation is
        // finished and load-more is set from hasNextPage.
        commentController.loadFirstPage(contId, onSuccess = {
            adapter?.updateComments(it?.list, it?.hasNext ?: false)
            if (isRefresh) {
                updateRefreshState(true, commentController.hasNextPage())
            } else {
                binding!!.stateSwitchLayout.q(4)
            }
        }, onError = {
            if (isRefresh) {
                updateRefreshState(true, commentController.hasNextPage(), it)
            } else {
                binding?.stateSwitchLayout?.run {
                    // API errors and other failures pick different error states.
                    StateSwitchHelper.showError(this, if (it?.isApi == true) 5 else 2, it)
                }
            }
        })
    }

    private fun loadMoreComments() {
        commentController.loadNextPage(contId, {
            adapter?.appendComments(it?.list, it?.hasNext ?: false)
            updateRefreshState(false, commentController.hasNextPage())
        }, {
            updateRefreshState(false, commentController.hasNextPage(), it)
            it?.message?.let { message -> ToastUtils.show(message) }
        })
    }

    private fun updateRefreshState(
        isRefresh: Boolean,
        hasNextPage: Boolean,
        throwable: Throwable? = null,
    ) {
        if (isRefresh) {
            binding!!.refreshLayout.finishRefresh()
        } else {
            // Passing whether the load succeeded lets the layout show a failed load-more.
            binding!!.refreshLayout.finishLoadMore(throwable == null)
        }
        binding!!.refreshLayout.setEnableLoadMore(hasNextPage)
    }

    fun refreshComments() {
        // Clears the current comments first, then reloads through the pull-to-refresh path.
        adapter?.clearComments()
        loadComments(true)
    }

    /** The comment bar under the list: opens the input for a new comment on the content. */
    fun onBottomBarClick() {
        adapter?.showCommentInput()
    }
}
