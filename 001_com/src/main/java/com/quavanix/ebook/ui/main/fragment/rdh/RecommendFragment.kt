/*
 * Shows recommended content by asking NewsPresenter for the "RDH" nodes once the view is created.
 * It wraps those nodes as the children of a new NodeBody and places a NewsNodeL2Fragment built
 * from it into the container under the tag "RecommendFragment". Refresh requests are forwarded to
 * that child, located by its tag in childFragmentManager.
 */
package com.quavanix.ebook.ui.main.fragment.rdh

import android.os.Bundle
import android.view.View
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.FragmentRecommendBinding
import com.quavanix.ebook.ui.main.RefreshListener
import com.quavanix.ebook.ui.main.fragment.home.NewsNodeL2Fragment
import com.quavanix.ebook.ui.main.fragment.home.NewsPresenter
import log.Logger

class RecommendFragment : LazyXCompatFragment<FragmentRecommendBinding>(), RefreshListener {

    companion object Factory {
        fun newInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }

    /**
     * The presenter is created lazily because requireContext throws until the fragment is
     * attached. Its first use is in initView.
     */
    private val presenter: NewsPresenter by lazy { NewsPresenter(requireContext()) }

    override fun onRefresh(key: String, logo: Boolean) {
        Logger.log("RecommendFragment, key:$key, logo:$logo")
        // Before listCallback has added the child, the lookup returns null and the refresh does
        // nothing. The logo flag is always passed on as false.
        val fragment = childFragmentManager.findFragmentByTag("RecommendFragment") as RefreshListener?
        fragment?.onRefresh(key, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.loadNodes("RDH",listCallback)
    }

    /**
     * Each time this runs it adds a new child under the same tag. It throws RuntimeException if
     * the binding or its container is not available when the node list arrives.
     */
    private val listCallback: (ArrayList<NodeBody>) -> Unit = { list ->
        Logger.log("RecommendFragment, list:${list.size}")
        val node = NodeBody()
        node.childList = list
        val fragment = NewsNodeL2Fragment.newInstance(0, node, "RDH")
        val fragmentTransaction = childFragmentManager.beginTransaction()
            .add(this.binding?.container?.id ?:throw  RuntimeException("binding?.container?.id not find "), fragment, "RecommendFragment")
        fragmentTransaction.commit()
    }

    override fun getBindingClass(): Class<FragmentRecommendBinding> {
        return FragmentRecommendBinding::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_recommend
}
