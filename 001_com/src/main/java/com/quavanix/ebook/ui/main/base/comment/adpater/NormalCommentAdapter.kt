/*
 * Drives a RecyclerView comment list from one flat itemList. The list mixes CommentBody rows with
 * Pair placeholders whose first value is the view type. updateComments rebuilds the list as an
 * optional title followed by either an empty-state row or the comments plus a footer;
 * appendComments and addComment grow it, and removeComment shrinks it. Each change is reported to
 * the CommentConcatAdapter proxy when one is given, and to this adapter's own notify methods
 * otherwise. Taps open CommentInputFragment, and delete actions pass through a confirmation dialog
 * to the controller, which is destroyed when the adapter is detached.
 */
package com.quavanix.ebook.ui.main.base.comment.adpater

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import app.click.Throttle
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialog
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.databinding.ItemCommentContentNewBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController
import com.quavanix.ebook.ui.main.base.comment.holder.CommentConcatAdapter
import com.quavanix.ebook.ui.main.base.comment.holder.CommentEmptyViewHolder
import com.quavanix.ebook.ui.main.base.comment.holder.CommentTitleViewHolder
import com.quavanix.ebook.ui.main.base.comment.holder.NewCommentContentViewHolder
import com.quavanix.ebook.ui.main.base.comment.input.CommentInputFragment
import comment2.CommentDelegate
import toast.ToastUtils

class NormalCommentAdapter(
    private val proxy: CommentConcatAdapter? = null,
    private val onlyComment: Boolean = false,
    private val contId: Long,
    private val objectType: Int = 0,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentDelegate {

    /**
     * Taken from the first parent seen in onCreateViewHolder; it stays null until a row has been
     * created, and showDeleteDialog relies on it.
     */
    private var context: Context? = null
    private val tag: String = "NormalCommentAdapter"
    private val itemList = arrayListOf<Any>()
    /**
     * Each Pair's first value is the view type that getItemViewType returns, so it must match a
     * case in onCreateViewHolder. remove and contains use Pair equality, so any equal Pair also
     * matches.
     */
    private val loadingPlaceholder = Pair(2000, "")
    private val titlePlaceholder = Pair(2001, "")
    private val footerPlaceholder = Pair(1002, "")

    // 创建评论控制器

    private val controller by lazy {
        CommentController(null)
    }

    override fun getItemViewType(position: Int): Int {
        // Comment rows map to 2002; placeholders report their own first value.
        return when (val element = itemList[position]) {
            is CommentBody -> {
                2002
            }

            is Pair<*, *> -> element.first as Int
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Only comment rows carry per-position data; title, empty and footer rows bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewCommentContentViewHolder -> {
                val data = itemList[position]
                holder.bind(data as CommentBody)
            }

            else -> {
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        return when (viewType) {
            2001 -> {
                CommentTitleViewHolder.create(parent)
            }

            1002 -> {
                NoMoreFooterViewHolder.create(parent)
            }

            2002 -> {
                val binding = ItemCommentContentNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The lambdas capture this holder, so a reply or a nested delete updates that same
                // row.
                val commentHolder = NewCommentContentViewHolder(binding)
                // 回复评论
                commentHolder.onCommentClick = { comment ->
                    showCommentInput(comment, commentHolder)
                }
                // 删除评论
                commentHolder.onCommentAction = { body, isQuote ->
                    showDeleteDialog(body, isQuote, commentHolder)
                }
                commentHolder
            }

            2000 -> {
                // The empty row opens input with no target comment, so the post goes to contId.
                CommentEmptyViewHolder.create(parent, onlyComment)
                    .also {
                        it.itemView.setOnClickListener {
                            showCommentInput()
                        }
                    }
            }

            else -> {
                ItemDefaultUnknownViewHolder.create(parent)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Because controller is lazy, detaching before any delete creates it only to destroy it.
        controller.onDestroy()
    }

    // 显示评论输入框
    fun showCommentInput(comment: CommentBody? = null, viewHolder: NewCommentContentViewHolder? = null) {
        // Returns silently when the current activity cannot host a fragment.
        val activity = AppContext.currentActivity()
        if (activity !is FragmentActivity) {
            return
        }

        CommentInputFragment.newInstance().apply {
            // A reply targets the comment's objId, while a top-level post targets contId. Only
            // replies have a viewHolder, so a successful top-level post changes nothing here.
            setData(
                commentId = if (comment == null) contId else comment.objId, commentBody = comment
            )
            setCommentType(objectType)
            setCallbacks(onSuccess = {
                viewHolder?.addChildComment(it)
            }, onFailure = {})
            showComment(activity.supportFragmentManager)
        }
    }

    override fun getTotalCount(): Int {
        // Returns 0 when there is no proxy.
        return proxy?.getTotalCount() ?: 0
    }

    override fun addComment(commentBody: CommentBody?, position: Int) {
        if (commentBody == null) {
            return
        }

        // 添加评论
        // 检查当前是否处于空状态（仅有标题和占位符）
        if (isEmptyState()) {
            // 直接更新内容，跳过加动画
            updateComments(arrayListOf(commentBody), false)
            return
        }

        // 列表不为空时才需要添加动画
        val validPosition = if (position < 0) {
            // A negative position puts the comment at index 1, just under the title; with
            // onlyComment there is no title, so it lands after the first comment.
            itemList.add(1, commentBody)
            1
        } else {
            // position counts comments only, so it shifts past the title at index 0. For example,
            // position 3 with a title inserts at index 4.
            val insertIndex = if (itemList.contains(titlePlaceholder)) {
                position + 1
            } else {
                position
            }
            itemList.add(insertIndex, commentBody)
            insertIndex
        }
        proxy?.notifyRangeInserted(validPosition, 1) ?: notifyItemInserted(validPosition)
    }

    override fun updateComments(newComments: ArrayList<CommentBody>?, isLoadEnd: Boolean) {
        // The old size is kept so that the whole old range can be reported as removed before the
        // new rows are reported as inserted. For example, with a title, 3 comments and isLoadEnd
        // false, the list becomes 5 rows: title, 3 comments, footer.
        val originSize = itemList.size
        itemList.clear()
        proxy?.notifyRangeRemoved(0, originSize)
        if (!onlyComment) {
            itemList.add(titlePlaceholder)
        }
        if (newComments.isNullOrEmpty()) {
            // The empty placeholder only appears here, which is why isEmptyState accepts at most
            // two rows.
            itemList.add(loadingPlaceholder)
        } else {
            itemList.addAll(newComments)
            if (!isLoadEnd) {
                itemList.add(footerPlaceholder)
            }
        }
        if (null != proxy) {
            proxy.notifyRangeInserted(0, itemList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun appendComments(newComments: ArrayList<CommentBody>?, isLoadEnd: Boolean) {
        if (newComments.isNullOrEmpty()) {
            return
        }
        // The old footer is removed and reported first, then the count is read. With 10 rows
        // ending in a footer and 5 new comments, the insert starts at 9, covering 5 comments plus
        // a new footer when more can load.
        if (itemList.remove(footerPlaceholder)) {
            proxy?.notifyRemoved(itemList.size)
        }
        val currentSize = itemCount
        var insertCount = newComments.size
        itemList.addAll(newComments)

        if (!isLoadEnd) {
            itemList.add(footerPlaceholder)
            insertCount++
        }

        // Without a proxy, the whole list is refreshed.
        proxy?.notifyRangeInserted(currentSize, insertCount) ?: notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun clearComments() {
        // Nothing is notified, so the caller must refresh the list or replace its contents.
        itemList.clear()
    }

    // 检查当前是否处于空状态（仅有标题和占位符）
    private fun isEmptyState(): Boolean {
        // True for title plus placeholder, a lone placeholder, or an empty list. For example, with
        // onlyComment, deleting the last comment leaves size 0, which also counts as empty.
        return itemList.size <= 2 && itemList.none { it is CommentBody }
    }

    /**
     * 显示删除评论对话框
     * @param commentBody 要删除的评论
     * @param isQuote 是否为子评论（嵌套评论）
     * @param viewHolder NewCommentContentViewHolder 用于刷新 UI
     */
    private fun showDeleteDialog(
        commentBody: CommentBody,
        isQuote: Boolean,
        viewHolder: NewCommentContentViewHolder,
    ) {
        // Repeated actions on the same comment are ignored while Throttle reports it as throttled.
        if (Throttle.isThrottled(commentBody)) {
            return
        }

        // Uses the context captured in onCreateViewHolder. One view only closes the dialog; the
        // other closes it and starts the delete.
        val dialog = CompatDialog(context, R.style.d)
        dialog.setContentView(R.layout.r0)
        dialog.findViewById<View>(R.id.x1)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.zd)?.setOnClickListener {
            dialog.dismiss()
            deleteComment(commentBody, viewHolder, isQuote)
        }
        dialog.show()
    }

    /**
     * 删除评论（调用 API）
     */
    private fun deleteComment(
        commentBody: CommentBody,
        viewHolder: NewCommentContentViewHolder,
        isQuote: Boolean,
    ) {
        // 调用删除评论 API（使用 commentId）
        controller.deleteComment2(commentBody.commentId) { success, msg ->
            ToastUtils.showToast(msg)
            // The message is toasted either way, but rows change only on success.
            if (success) {
                if (isQuote) {
                    // 删除子评论（嵌套评论）
                    viewHolder.removeChildComment(commentBody)
                } else {
                    // 删除父评论
                    removeComment(commentBody)
                }

            }
        }
    }

    private fun removeComment(body: CommentBody?) {
        if (body == null) return

        // The lookup uses CommentBody equality, and a comment not in the list is ignored.
        val index = itemList.indexOf(body)
        if (index >= 0) {
            // 从列表中移除
            itemList.remove(body)

            // 检查删除后是否为空
            if (isEmptyState()) {
                // 切换到空状态
                proxy?.notifyRemoved(index)
                // After the removal is reported, the list is rebuilt into the empty-state layout.
                updateComments(arrayListOf(), false)
            } else {
                // 正常删除
                proxy?.notifyRemoved(index) ?: notifyItemRemoved(index)
            }
        }
    }
}
