/*
 * Shows a user's comments in a refreshable list whose first page comes in through the fragment
 * arguments, so opening it makes no request. initView reads the user id and initial page, seeds
 * CommentController with the page, and fills the state layout and adapter from it. Pull-to-refresh
 * and the state layout's retry listeners re-fetch page 1 through loadComments, and load-more
 * appends the next page through loadMore. Both paths end in finishLoading, which closes the
 * indicator and enables load-more from the controller's hasNextPage. When the parent is
 * PersonalHomeFragment, a refreshed body is also passed to it.
 */
package com.quavanix.ebook.ui.mine.comment

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.FocusForbidLinearLayoutManager
import cn.bratetia.android.fragment.CompatFragment
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.databinding.FragmentMyCommentBinding
import com.quavanix.ebook.ui.mine.comment.adpater.CommentAdapter
import com.quavanix.ebook.ui.mine.personHome.PersonalHomeFragment
import app.util.UserUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import util.DensityUtils

class CommentFragment : CompatFragment<FragmentMyCommentBinding>() {

    private val controller by lazy {
        CommentController(lifecycle)
    }

    lateinit var mAdapter: CommentAdapter

    private var userId: Long = 0L

    override fun getLayoutId(): Int = R.layout.fragment_my_comment

    override fun getBindingClass(): Class<*> = FragmentMyCommentBinding::class.java

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // These keys must match the ones newInstance writes. Missing arguments give user 0 and no
        // initial page.
        userId = arguments?.getLong("key_user_id") ?: 0L

        val initialData: PageBody<CommentBody>? =
            arguments?.getParcelable("key_cont_data")

        mAdapter = CommentAdapter(userId)

        initViews()

        // Seeding the controller makes the first loadMore ask for initialData's next page number
        // rather than page 1.
        controller.setPageInfo(initialData)

        // Null data, or a null or empty list, gives state 3. Otherwise it gives state 4, the list
        // is loaded, and finishLoading takes the load-more branch, closing it as a success and
        // enabling load-more only when hasNext is true.
        if (initialData?.list.isNullOrEmpty()) {
            binding?.stateSwitchLayout?.q(3)
        } else {
            binding?.stateSwitchLayout?.q(4)
            mAdapter.replaceList(initialData?.list, initialData?.hasNext ?: false)
            finishLoading(false, initialData?.hasNext ?: false, null)
        }
    }

    private fun initViews() {
        setupTitle()
        setupStateLayout()
        setupRefresh()
        setupRecyclerView()
    }

    private fun setupTitle() {
        val currentUserId =
            UserUtils.isCurrentUser((arguments?.getLong("key_user_id") ?: 0L).toString())
        if (currentUserId) {
            binding?.title?.text = "我的评论"
        } else {
            binding?.title?.text = "TA的评论"
        }
    }

    private fun setupStateLayout() {
        binding!!.stateSwitchLayout.apply {
            setErrorClickListener(::onErrorRetry)
            setSvrMsgClickListener(::onServerMsgRetry)
        }
    }

    private fun setupRefresh() {
        binding!!.refreshLayout.run {
            setOnRefreshListener(::onRefreshAction)
            setOnLoadMoreListener(::onLoadMoreAction)
            setEnableRefresh(true)
            setReboundInterpolator(DecelerateInterpolator())
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = FocusForbidLinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = layoutManager

        // Change animations are off, so items rebound after replaceList or appendList are not
        // animated as changes.
        val animator = DefaultItemAnimator().apply {
            changeDuration = 0
            supportsChangeAnimations = false
        }
        binding!!.recyclerView.itemAnimator = animator
        binding!!.recyclerView.adapter = mAdapter
        val padding = DensityUtils.dp2px(15f, requireContext())
        binding!!.recyclerView.addItemDecoration(
            LinearDecoration(
                1f,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.divider,
                ),
                false,
                padding,
                padding,
            ),
        )
    }

    private fun onRefreshAction(event: RefreshEvent) = loadComments(true)

    private fun onLoadMoreAction(event: RefreshEvent) = loadMore()

    private fun onErrorRetry(view: View) = loadComments(false)

    private fun onServerMsgRetry(view: View) = loadComments(false)

    /**
     * finishRefresh is true for pull-to-refresh. In that case the state layout is left alone and
     * an error only shows a toast. For retries (false), every state code goes to the state layout,
     * and the exception's message becomes its server-message text.
     */
    private fun loadComments(finishRefresh: Boolean) {
        controller.loadUserComments(
            userId = userId,
            success = {
                if (parentFragment is PersonalHomeFragment) {
                    (parentFragment as PersonalHomeFragment).bindPersonalBody(it)
                }
                it.pageInfo?.let { pageBody ->
                    mAdapter.replaceList(pageBody.list, pageBody.hasNext)
                }
            },
            switchState = { state, e ->
                if (!finishRefresh) {
                    binding!!.stateSwitchLayout.q(state)
                    if (e is Throwable) {
                        binding!!.stateSwitchLayout.setSvrMsgContent(e.message)
                    }
                } else {
                    // 刷新失败提示
                    e?.let { toast.ToastUtils.show(it.message) }
                }

                // The loading state (1) also reaches here, while the request is still running.
                if (state != 1) finishLoading(true, controller.hasNextPage, e)
            },
        )
    }

    /**
     * On failure the controller keeps its previous page, so hasNextPage and the load-more setting
     * stay as they were before this attempt.
     */
    private fun loadMore() {
        controller.loadNextPage(
            success = {
                mAdapter.appendList(it.list, it.hasNext)
            },
            onFinish = { e ->
                finishLoading(false, controller.hasNextPage, e)

                // 加载更多失败提示
                e?.let { toast.ToastUtils.show(it.message) }
            },
        )
    }

    private fun finishLoading(fromRefresh: Boolean, hasMoreData: Boolean, e: Throwable?) {
        if (fromRefresh) {
            binding!!.refreshLayout.finishRefresh()
        } else {
            // A failed load-more is closed with success false.
            binding!!.refreshLayout.finishLoadMore(e == null)
        }

        // For example, a page with hasNext false turns load-more off until a refresh returns a
        // page that has more.
        binding!!.refreshLayout.setEnableLoadMore(hasMoreData)
    }

    companion object {

        /**
         * The page may be null, in which case initView shows the empty state without requesting
         * anything.
         */
        fun newInstance(
            userId: Long,
            pageBody: PageBody<CommentBody>?,
        ): CommentFragment {
            val args = Bundle().apply {
                putLong("key_user_id", userId)
                putParcelable("key_cont_data", pageBody)
            }
            return CommentFragment().apply {
                arguments = args
            }
        }
    }
}
