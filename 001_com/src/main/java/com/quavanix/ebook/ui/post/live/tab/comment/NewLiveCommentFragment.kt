/*
 * Hosts the new live comment page as a binding fragment that inflates layout W1 through
 * FragmentNewLiveCommentBinding and does nothing once its view exists.
 */
package com.quavanix.ebook.ui.post.live.tab.comment

import android.os.Bundle
import android.view.View
import cn.bratetia.android.fragment.CompatFragment
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentNewLiveCommentBinding

class NewLiveCommentFragment : CompatFragment<FragmentNewLiveCommentBinding>() {
    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.W1
    }

    override fun getBindingClass(): Class<*> {
        return FragmentNewLiveCommentBinding::class.java
    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {

    }

}
