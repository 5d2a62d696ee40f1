package com.quavanix.ebook.ui.post.news.norm

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.ui.post.news.NormDetailsController
import com.quavanix.ebook.ui.post.news.base.NormDetailsFragment
import com.quavanix.ebook.ui.post.news.norm.adapter.NewsNormAdapter

class NewsNormFragment : NormDetailsFragment<NewsNormAdapter>() {

    override fun createAdapter(body: NewsDetailBody): NewsNormAdapter {
        // The adapter gets the fragment's lifecycleScope, so work it starts in that scope is
        // cancelled when the fragment is destroyed.
        return NewsNormAdapter(requireContext(), body, lifecycleScope)
    }

    override fun createController(): NormDetailsController {
        return NormDetailsController(contId, lifecycle)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): NewsNormFragment =
            NewsNormFragment().apply {
                // The whole bundle becomes the arguments as passed; a null bundle leaves the
                // fragment with no arguments.
                arguments = bundle
            }
    }
}
