package com.quavanix.ebook.ui.post.section

import androidx.lifecycle.Lifecycle
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.AllNodes

class SectionPresenter(lifecycle: Lifecycle) : BaseController(lifecycle) {


    /**
     * This method never calls switchState or showAllNodes, so the activity's state and lists stay
     * as they were.
     */
    fun loadNodes(switchState: (Int, Throwable?) -> Unit, showAllNodes: (AllNodes) -> Unit) {
        // Nothing is requested here; neither callback is invoked.
    }
}
