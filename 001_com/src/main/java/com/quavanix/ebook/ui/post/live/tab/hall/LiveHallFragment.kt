/*
 * Base for live hall list screens built on RecyclerFragment. Subclasses build the presenter from
 * the contId string and the LiveDetailPage stored in the fragment arguments. This class builds the
 * LiveHallAdapter from the detail page, picks the layout, and reloads through the presenter when a
 * matching result comes back.
 */
package com.quavanix.ebook.ui.post.live.tab.hall

import android.content.Intent
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.LiveDetailPage
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.LiveHallAdapter

abstract class LiveHallFragment<LP : LiveHallPresenter?> :
    RecyclerFragment<LiveDetailPage, LiveHallAdapter, LiveHallPresenter>(), LiveHallView {
    protected abstract fun createPresenter(
        contId: String?,
        liveDetailPage: LiveDetailPage?,
    ): LiveHallPresenter

    override fun createPresenter(): LiveHallPresenter {
        // Arguments must be set before the presenter is created, because the !! throws otherwise;
        // here the contId is read as a String under key_cont_id.
        val args = arguments!!
        return createPresenter(
            args.getString("key_cont_id"),
            args.getParcelable<LiveDetailPage>("key_cont_data")
        )
    }

    override fun createAdapter(detailPage: LiveDetailPage): LiveHallAdapter {
        return LiveHallAdapter(requireContext(), detailPage)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.K1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 1 and RESULT set to true reloads the list; a missing result
        // intent counts as false.
        if (requestCode == 1) {
            val result = data?.getBooleanExtra("RESULT", false) == true
            if (result) {
                presenter!!.loadData()
            }
        }
    }
}
