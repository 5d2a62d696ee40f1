/*
 * Backs a recommendation block that holds an inner RecyclerView, filled by either of two entry
 * points. bindRelateList shows CardBody items through NewsRelateAdapter. bindDetailPage shows a
 * ContDetailPage's recommendConts through NormRelateContAdapter. Both hide the whole block when
 * there is nothing to show, build the adapter on the first bind with data, and update it in place
 * on later binds. Instances come from create, which inflates the binding.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.relate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.bean.ContDetailPage
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemNormRecommendBinding

class RecommendViewHolder(
    private val binding: ItemNormRecommendBinding,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept so that a later bind reuses this adapter instead of setting up the inner list again.
     */
    private var relateAdapter: NewsRelateAdapter? = null

    fun bindRelateList(list: List<CardBody>?) {
        // A null or empty list sets the block to GONE, so it takes no space in the parent.
        if (list.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // On the first bind with data, nested scrolling is turned off so the inner list moves
            // with the outer scroll, and a vertical linear layout manager is set.
            if (relateAdapter == null) {
                relateAdapter = NewsRelateAdapter(list, lifecycleScope)
                binding.relateContRecyclerView.adapter = relateAdapter
                binding.relateContRecyclerView.isNestedScrollingEnabled = false
                binding.relateContRecyclerView.layoutManager =
                    LinearLayoutManager(binding.relateContRecyclerView.context)
            } else {
                relateAdapter?.replaceData(list)
            }
        }
    }

    fun bindDetailPage(contDetailPage: ContDetailPage){
        val relateConts = contDetailPage.data?.recommendConts
        val content = contDetailPage.data?.content
        // Reads the adapter already attached to the RecyclerView, not the cached field. If a
        // NewsRelateAdapter is attached there, neither branch below runs and the rows stay as they
        // were.
        val normRelateContAdapter = binding.relateContRecyclerView.adapter
        if (relateConts.isNullOrEmpty()){
            binding.root.visibility = View.GONE
        }else{
            binding.root.visibility = View.VISIBLE
            if (normRelateContAdapter == null){
                // Passes an empty contId when the content or its contId is null.
                binding.relateContRecyclerView.adapter = NormRelateContAdapter(binding.root.context, relateConts, content?.contId ?: "")
                binding.relateContRecyclerView.isNestedScrollingEnabled = false
                binding.relateContRecyclerView.layoutManager =
                    LinearLayoutManager(binding.relateContRecyclerView.context)
            }else if (normRelateContAdapter is NormRelateContAdapter){
                normRelateContAdapter.updateData(relateConts, content?.contId ?: "")
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since the RecyclerView adds the item view
         * itself.
         */
        fun create(parent: ViewGroup, lifecycleScope: LifecycleCoroutineScope): RecommendViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemNormRecommendBinding.inflate(inflater, parent, false)
            return RecommendViewHolder(binding, lifecycleScope)
        }
    }
}
