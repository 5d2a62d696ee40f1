/*
 * Shows an activity node's detail text in a web view and opens an image preview when one of its
 * images is clicked. initView builds an ActContentController from the parcelable argument and
 * requests the first page. The result is kept in detail so the EventBus click handler can look up
 * images later. The fragment receives NewsClickedBean events only between onResume and onPause.
 */
package com.quavanix.ebook.ui.post.act.content

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.constants.Router
import cn.bratetia.android.fragment.LazyXCompatFragment
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.body.ActDetailBody
import com.quavanix.ebook.body.ActNodeDetailBody
import com.quavanix.ebook.databinding.FragmentActDetailBinding
import com.quavanix.ebook.ui.post.news.base.data.NewsClickedBean
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import state.StateSwitchHelper

class ActDetailFragment : LazyXCompatFragment<FragmentActDetailBinding>() {
    lateinit var controller: ActContentController
    private var detail: ActDetailBody? = null

    companion object {
        /**
         * The node is stored under key_cont_data, the same key initView reads back.
         */
        fun newInstance(nodBody: ActNodeDetailBody) = ActDetailFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("key_cont_data", nodBody)
            arguments = bundle
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val contData =
            arguments?.getParcelable<ActNodeDetailBody>("key_cont_data")
        controller = ActContentController(contData, lifecycle)

        // The retry action reruns showDetail, which reloads page 1 from the start.
        bindRetry()
        showDetail()
    }

    private fun showDetail() {
        binding?.stateSwitchLayout?.q(1)
        controller.loadFirstPage({
            binding?.stateSwitchLayout?.q(4)
            applyDetail(it)
        }, {
            binding?.stateSwitchLayout?.let { v -> StateSwitchHelper.showError(v, 2, it) }
        })
    }

    private fun bindRetry() {
        binding?.let {
            StateSwitchHelper.setRetryAction(it.stateSwitchLayout, {
                showDetail()
            })
        }
    }

    private fun applyDetail(detail: ActDetailBody) {
        this.detail = detail
        binding?.webView?.loadData(detail.textInfo)
    }

    override fun getLayoutId(): Int = R.layout.Z0

    override fun getBindingClass(): Class<*> = FragmentActDetailBinding::class.java

    @Subscribe
    fun handleNewsClickedBean(clickedBean: NewsClickedBean) {
        Logger.i("handleNewsClickedBean ," + clickedBean.toString())
        // Each image id is compared with imageId as a string. The last match wins, and no match
        // leaves position 0; for example, ids a, b, b with a match on b give position 2.
        var prePosition = 0
        if (clickedBean.type == 3) {
            val list: ArrayList<ImageObject>? = detail?.textInfo?.images
            if (list != null) {
                for (i in 0 until list.size) {
                    if (TextUtils.equals(list[i].id, clickedBean.imageId.toString())) {
                        prePosition = i
                    }
                }

                // The preview opens only for a non-empty list, so position 0 always points at an
                // existing image.
                if (list.isNotEmpty()) {
                    Router.openImagePreviewActivity(prePosition, list)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
