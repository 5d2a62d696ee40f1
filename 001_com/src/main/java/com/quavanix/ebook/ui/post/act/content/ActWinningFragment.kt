/*
 * Lists an activity node's winning productions and lets the user expand one item with its
 * sub-productions. initView builds an ActContentController from the argument, but the first load
 * waits for onLazyLoad. loadProductions takes productionList from the first detail page.
 * openProduction points the controller's page at the clicked item's productions before requesting
 * sub-productions, so that item's own cursor picks the page number.
 */
package com.quavanix.ebook.ui.post.act.content

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.OnItemClickCallback
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ActNodeDetailBody
import com.quavanix.ebook.databinding.FragmentActWinningBinding
import com.quavanix.ebook.ui.post.act.content.adapter.ActWinningAdapter
import selector.ImageSelector
import state.StateSwitchHelper
import toast.ToastUtils

class ActWinningFragment : LazyXCompatFragment<FragmentActWinningBinding>() {
    lateinit var controller: ActContentController
    val adapter by lazy { ActWinningAdapter() }
    private val loadingView by lazy { ImageSelector() }


    companion object {
        fun newInstance(nodeBody: ActNodeDetailBody) = ActWinningFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("key_cont_data", nodeBody)
            arguments = bundle
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val contData =
            arguments?.getParcelable<ActNodeDetailBody>("key_cont_data")
        controller = ActContentController(contData, lifecycle)

        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            stateSwitchLayout.let {
                StateSwitchHelper.setRetryAction(it, { loadProductions() })
            }
            // Load-more is switched off; further pages come only through item clicks in
            // openProduction.
            smartRefreshLayout.apply {
                setEnableOverScrollDrag(false)
                setEnableLoadMore(false)
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())

                adapter = this@ActWinningFragment.adapter
            }
        }
        this.adapter.itemClickListener = (object : OnItemClickCallback {
            override fun onItemClick(view: View, position: Int) {
                // Only clicks on the view with id t5 open a production; clicks on other child
                // views are ignored.
                if (view.id == R.id.t5) {
                    openProduction(position)
                }
            }
        })
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadProductions()
    }

    override fun getLayoutId(): Int = R.layout.a1

    override fun getBindingClass(): Class<*> = FragmentActWinningBinding::class.java

    fun loadProductions(refresh: Boolean = false) {
        binding?.stateSwitchLayout?.q(1)
        controller.loadFirstPage({
            // A null or empty productionList goes to q(3) and leaves the adapter untouched;
            // otherwise the list replaces the adapter data.
            if (it.productionList.isNullOrEmpty()) {
                binding?.stateSwitchLayout?.q(3)
            } else {
                binding?.stateSwitchLayout?.q(4)
                adapter.setData(it.productionList)
            }
        }, {
            binding?.stateSwitchLayout?.let { v -> StateSwitchHelper.showError(v, 2, it) }
        })
    }

    fun openProduction(position: Int) {
        // Positions without content data return before the loading view appears, so nothing is
        // left to dismiss.
        val data = adapter.getContentData(position) ?: return
        loadingView.show(childFragmentManager)
        // Setting page here makes requestSubProductions ask for data.productions.nextPageNum, or
        // for page 1 when productions is null.
        controller.page = data.productions
        controller.requestSubProductions(data.contId, {
            adapter.addData(data, position, it)
            loadingView.dismiss(childFragmentManager)
        }, {
            // API errors show the fixed x1 string instead of the server message, and other
            // failures show the exception message. The loading view is dismissed on both the
            // success and the error path.
            ToastUtils.show((if (it.isApi) getString(R.string.x1) else it.message))
            loadingView.dismiss(childFragmentManager)
        })
    }
}
