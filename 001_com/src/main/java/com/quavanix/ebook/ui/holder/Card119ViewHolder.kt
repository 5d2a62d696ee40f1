/*
 * Shows a tap-to-load-more row for a special node list. bindData requires a ClickLoadMoreCardBody
 * and wires the row's click to onLoadMoreClick. That method requests the page numbered nextPageNum
 * for the card's node and stores the server's next page number back on the card. It then hands the
 * page and the bound position to callback, for the owner to insert.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import app.click.Throttle
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.ClickLoadMoreCardBody
import com.quavanix.ebook.body.SpecialChildBody
import com.quavanix.ebook.databinding.ItemCardOne119Binding
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import app.cache.RxHelper
import service.NetworkManager

class Card119ViewHolder(
    private val from: String,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCardOne119Binding, CardBody>(itemView) {

    /**
     * The owner sets this. When it is null, fetched pages are dropped, but nextPageNum still
     * advances.
     */
    var callback: ((SpecialChildBody, Int) -> Unit)? = null

    @Suppress("UNUSED_PARAMETER")
    private fun onLoadMoreClick(data: CardBody, loadMoreCardBody: ClickLoadMoreCardBody, holder: Card119ViewHolder, position: Int, view: View) {
        // Taps that Throttle reports as throttled are ignored.
        if (Throttle.isThrottled(view)) {
            return
        }
        val nodeInfo = (data as ClickLoadMoreCardBody).nodeInfo
        val nodeId = nodeInfo?.nodeId
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["nodeId"] = nodeId
        params["pageNum"] = loadMoreCardBody.nextPageNum
        NetworkManager
            .getInstance()
            .createService(PaperService::class.java)
            .getSpecialNodePageList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<SpecialChildBody>() {
                override fun doNext(body: SpecialChildBody) {
                    // The page only advances on success, so a failed request leaves nextPageNum as
                    // it was and the next tap asks for the same page again.
                    loadMoreCardBody.nextPageNum = body.nextPageNum
                    callback?.invoke(body, position)
                }

                override fun doError(throwable: ApiException) {

                }
            })
    }

    fun bindData(data: CardBody?, position: Int) {
        super.bind(data, position)
        // A null card or any other card type throws here, because the cast is to a non-null
        // ClickLoadMoreCardBody.
        val loadMoreCard = data as ClickLoadMoreCardBody
        itemView.setOnClickListener { view: View ->
            onLoadMoreClick(data, loadMoreCard, this, position, view)
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCardOne119Binding::class.java
    }
}
