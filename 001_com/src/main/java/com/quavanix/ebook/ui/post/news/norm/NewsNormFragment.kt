/*
 * Provides the news variant of the norm-details fragment by supplying its adapter and controller.
 * The adapter gets the detail body, its contId and the fragment's lifecycleScope, while the
 * controller gets the fragment's own contId and lifecycle. newInstance attaches the given bundle,
 * which may be null, as the arguments.
 */
package com.quavanix.ebook.ui.post.news.norm

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.ui.post.news.NormDetailsController
import com.quavanix.ebook.ui.post.news.base.NormDetailsFragment
import com.quavanix.ebook.ui.post.news.base.adapter.NormDetailsAdapter

class NewsNormFragment : NormDetailsFragment<NormDetailsAdapter>() {

    override fun createAdapter(body: NewsDetailBody): NormDetailsAdapter {
        return NormDetailsAdapter(body, body.contId, lifecycleScope)
    }

    override fun createController(): NormDetailsController {
        return NormDetailsController(contId, lifecycle)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): NewsNormFragment =
            NewsNormFragment().apply {
                arguments = bundle
            }
    }
}
