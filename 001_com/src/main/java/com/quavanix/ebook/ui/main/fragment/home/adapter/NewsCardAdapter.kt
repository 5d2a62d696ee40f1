/*
 * Feeds a RecyclerView with CardBody items. Each item's cardMode picks a layout and a holder
 * class, and the item and its position go to that holder's bind method. One ArrayList backs the
 * adapter and is shared with a CardListUpdater, so replacing or appending through the updater
 * changes what getItemCount and onBindViewHolder see. When a new batch arrives, initModeCounter
 * rebuilds the CallbackBatcher from the number of mode-100 cards before the items change. The list
 * grows at the end through appendCards, or in place through appendNextPage and the mode -119
 * holder callback, and removeItemAt drops a single card.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.body.SpecialChildBody
import com.quavanix.ebook.share.helper.ShareHelper3
import com.quavanix.ebook.ui.holder.Card100ViewHolder
import com.quavanix.ebook.ui.holder.Card101ViewHolder
import com.quavanix.ebook.ui.holder.Card102ViewHolder
import com.quavanix.ebook.ui.holder.Card103ViewHolder
import com.quavanix.ebook.ui.holder.Card104NegViewHolder
import com.quavanix.ebook.ui.holder.Card104ViewHolder
import com.quavanix.ebook.ui.holder.Card105NegViewHolder
import com.quavanix.ebook.ui.holder.Card105ViewHolder
import com.quavanix.ebook.ui.holder.Card106ViewHolder
import com.quavanix.ebook.ui.holder.Card107NegViewHolder
import com.quavanix.ebook.ui.holder.Card107ViewHolder
import com.quavanix.ebook.ui.holder.Card108NegViewHolder
import com.quavanix.ebook.ui.holder.Card108ViewHolder
import com.quavanix.ebook.ui.holder.Card109NegViewHolder
import com.quavanix.ebook.ui.holder.Card109ViewHolder
import com.quavanix.ebook.ui.holder.Card110NegViewHolder
import com.quavanix.ebook.ui.holder.Card110ViewHolder
import com.quavanix.ebook.ui.holder.Card111ViewHolder
import com.quavanix.ebook.ui.holder.Card112ViewHolder
import com.quavanix.ebook.ui.holder.Card113ViewHolder
import com.quavanix.ebook.ui.holder.Card114ViewHolder
import com.quavanix.ebook.ui.holder.Card115ViewHolder
import com.quavanix.ebook.ui.holder.Card116ViewHolder
import com.quavanix.ebook.ui.holder.Card117ViewHolder
import com.quavanix.ebook.ui.holder.Card118ViewHolder
import com.quavanix.ebook.ui.holder.Card119ViewHolder
import com.quavanix.ebook.ui.holder.Card121ViewHolder
import com.quavanix.ebook.ui.holder.Card122ViewHolder
import com.quavanix.ebook.ui.holder.CardItemCardModuleHeadViewHolder
import com.quavanix.ebook.ui.holder.CallbackBatcher
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import log.Logger

class NewsCardAdapter(
    private val from: String,
    private val lifecycleScope: LifecycleCoroutineScope
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every position. The updater is given this same ArrayList object, so its
     * edits show up here directly.
     */
    internal val items = ArrayList<CardBody>()
    /**
     * One instance, shared by every Card117ViewHolder this adapter creates.
     */
    private val helper = ShareHelper3()
    /**
     * Null until initModeCounter first runs with a non-null list; after that it is replaced once
     * per batch.
     */
    private var modeCounter: CallbackBatcher? = null
    private var nodeBody: NodeBody? = null

    /**
     * Receives items by reference. Its replaceCards and appendCards change that list and then
     * notify this adapter.
     */
    private val updater: ListUpdater = CardListUpdater(this.nodeBody, items)

    /**
     * Replaces the whole list with cardBodies as given, and unlike loadCards it adds no -113
     * footer card. A null or empty list clears everything and leaves modeCounter as it was.
     */
    fun setCards(cardBodies: ArrayList<CardBody>?) {
        cardBodies ?: run {
            items.clear()
            notifyDataSetChanged()
            return
        }

        if (cardBodies.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
            return
        }

        if (items.isNotEmpty()) {
            items.clear()
        }

        // The counter is rebuilt before the new items are added and the change is announced, so
        // holders created for the refreshed list get the new counter.
        initModeCounter(cardBodies)
        items.addAll(cardBodies)
        notifyDataSetChanged()
    }

    /**
     * Replaces the list through the updater, which appends a -113 footer card when hasNext is
     * false and sets its stored node to null.
     */
    fun loadCards(hasNext: Boolean, cardBodies: ArrayList<CardBody>?) {
        initModeCounter(cardBodies)
        updater.replaceCards(this, hasNext, cardBodies, null)
    }

    /**
     * Same as loadCards, except nodeBody is handed to the updater instead of null.
     */
    fun loadCardsWithNode(hasNext: Boolean, cardBodies: ArrayList<CardBody>?, nodeBody: NodeBody?) {
        initModeCounter(cardBodies)
        updater.replaceCards(this, hasNext, cardBodies, nodeBody)
    }

    /**
     * Dispatches on the concrete holder type built in onCreateViewHolder, and each group of
     * holders has its own bind method name. Holder types not listed here, such as
     * ItemDefaultUnknownViewHolder, get no bind call and keep whatever their constructor set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Card101ViewHolder -> {
                holder.bind(items[position], position)
            }
            is Card102ViewHolder -> {
                holder.bind(items[position], position)
            }
            is Card103ViewHolder -> {
                holder.bind(items[position], position)
            }
            is Card104ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card105ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card106ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card107ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card108ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card109ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card110ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card111ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card112ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card113ViewHolder -> {
                holder.bindCover(items[position], position)
            }
            is Card114ViewHolder -> {
                holder.bindTime(items[position], position)
            }
            is Card115ViewHolder -> {
                holder.bindParticipation(items[position], position)
            }
            is Card116ViewHolder -> {
                holder.bindContent(items[position], position)
            }
            is Card100ViewHolder -> {
                holder.bind(items[position], position)
            }
            is Card117ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card118ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card119ViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card122ViewHolder -> {
                holder.bindView(items[position], position)
            }
            is Card121ViewHolder -> {
                holder.bindView(items[position], position)
            }
            is Card107NegViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card108NegViewHolder -> {
                holder.bindData(items[position], position)
            }
            is Card110NegViewHolder -> {
                holder.bindData(items[position], position)
            }
            is NoMoreFooterViewHolder -> {
                // do nothing
            }
            is CardItemCardModuleHeadViewHolder -> {
                holder.bindTitle(items[position], position)
            }
        }
    }

    /**
     * Maps the view type, which is the card's raw cardMode, to a layout and a holder. The footer
     * and module-head types are checked first. Some modes share a holder: 102 and 119 both build
     * Card102ViewHolder, and 105 and -111 both build Card105ViewHolder. Any mode not listed falls
     * through to ItemDefaultUnknownViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // -113 is the footer card that CardListUpdater adds when hasNext is false.
        if (viewType == -113) {
            return NoMoreFooterViewHolder.create(parent)
        }

        // These five negative modes all share one heading layout and holder.
        if (viewType in arrayOf(-101, -102, -103, -106, -112)) {
            val mView = layoutInflater
                .inflate(R.layout.j4, parent, false)
            return CardItemCardModuleHeadViewHolder(from, mView)
        }

        return when (viewType) {
            100 -> {
                val mView = layoutInflater
                    .inflate(R.layout.s3, parent, false)
                // The holder keeps the counter that is current at creation. A later
                // initModeCounter replaces the field but not the reference this holder already
                // holds.
                Card100ViewHolder(modeCounter, mView)
            }

            101 -> {
                val mView = layoutInflater
                    .inflate(R.layout.t3, parent, false)
                Card101ViewHolder(from, mView)
            }

            102, 119 -> {
                val mView = layoutInflater
                    .inflate(R.layout.v3, parent, false)
                val holder = Card102ViewHolder(from, mView, lifecycleScope)
                holder.setCloseAction(ShowFeedbackAction(holder, this))
                holder
            }

            103 -> {
                val mView = layoutInflater
                    .inflate(R.layout.w3, parent, false)
                Card103ViewHolder(from, mView)
            }

            104 -> {
                val mView = layoutInflater
                    .inflate(R.layout.x3, parent, false)
                Card104ViewHolder(from, mView)
            }

            105, -111 -> {
                val mView = layoutInflater
                    .inflate(R.layout.z3, parent, false)
                Card105ViewHolder(from, mView)
            }

            106 -> {
                val mView = layoutInflater
                    .inflate(R.layout.C3, parent, false)
                Card106ViewHolder(from, mView, lifecycleScope)
            }

            107 -> {
                val mView = layoutInflater
                    .inflate(R.layout.D3, parent, false)
                Card107ViewHolder(mView)
            }

            108 -> {
                val mView = layoutInflater
                    .inflate(R.layout.G3, parent, false)
                Card108ViewHolder(from, mView)
            }

            109 -> {
                val mView = layoutInflater
                    .inflate(R.layout.J3, parent, false)
                Card109ViewHolder(from, mView)
            }

            110 -> {
                val mView = layoutInflater
                    .inflate(R.layout.M3, parent, false)
                Card110ViewHolder(from, mView)
            }

            111 -> {
                val mView = layoutInflater
                    .inflate(R.layout.O3, parent, false)
                Card111ViewHolder(from, mView)
            }

            112 -> {
                val mView = layoutInflater
                    .inflate(R.layout.P3, parent, false)
                Card112ViewHolder(from, mView)
            }

            113 -> {
                val mView = layoutInflater
                    .inflate(R.layout.Q3, parent, false)
                Card113ViewHolder(from, mView)
            }

            114 -> {
                val mView = layoutInflater
                    .inflate(R.layout.R3, parent, false)
                Card114ViewHolder(from, mView, lifecycleScope)
            }

            115 -> {
                val mView = layoutInflater
                    .inflate(R.layout.T3, parent, false)
                Card115ViewHolder(from, mView)
            }

            116 -> {
                val mView = layoutInflater
                    .inflate(R.layout.V3, parent, false)
                Card116ViewHolder(from, mView)
            }

            117 -> {
                val mView = layoutInflater
                    .inflate(R.layout.X3, parent, false)
                Card117ViewHolder(from, helper, mView)
            }

            118 -> {
                val mView = layoutInflater
                    .inflate(R.layout.Z3, parent, false)
                Card118ViewHolder(from, mView)
            }

            -119 -> {
                val mView = layoutInflater
                    .inflate(R.layout.b4, parent, false)
                val holder = Card119ViewHolder(from, mView)
                // Expands a card in place. If hasNext is false, the card at i is removed and the
                // children go to the end of the list. Otherwise the children are inserted at i,
                // ahead of the card. For example, with items [A,B,C], i=1, children [x,y] and
                // hasNext true, the list becomes [A,x,y,B,C], followed by a full refresh.
                holder.callback = { specialChildBody, i ->
                    if (specialChildBody.hasNext == false) {
                        items.removeAt(i)
                        specialChildBody.contList?.let {
                            items.addAll(it)
                        }
                    } else {
                        specialChildBody.contList?.let {
                            items.addAll(i, it)
                        }
                    }
                    notifyDataSetChanged()
                }
                holder
            }

            121 -> {
                val mView = layoutInflater
                    .inflate(R.layout.d4, parent, false)
                Card121ViewHolder(mView)
            }

            -120 -> {
                val mView = layoutInflater
                    .inflate(R.layout.k4, parent, false)
                Card122ViewHolder(from, mView)
            }

            -104 -> {
                val mView = layoutInflater
                    .inflate(R.layout.y3, parent, false)
                Card104NegViewHolder(from, mView)
            }
            -105 -> {
                val mView = layoutInflater
                    .inflate(R.layout.B3, parent, false)
                Card105NegViewHolder(from, mView)
            }
            -107 -> {
                val mView = layoutInflater
                    .inflate(R.layout.E3, parent, false)
                Card107NegViewHolder(from, mView)
            }
            -108 -> {
                val mView = layoutInflater
                    .inflate(R.layout.I3, parent, false)
                Card108NegViewHolder(from, mView)
            }
            -109 -> {
                val mView = layoutInflater
                    .inflate(R.layout.L3, parent, false)
                Card109NegViewHolder(from, mView)
            }
            -110 -> {
                val mView = layoutInflater
                    .inflate(R.layout.N3, parent, false)
                Card110NegViewHolder(from, mView)
            }
            else -> {
                ItemDefaultUnknownViewHolder(
                    layoutInflater
                        .inflate(R.layout.y4, parent, false)
                )
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Because the raw cardMode is the view type, the cases in onCreateViewHolder must use exactly
     * the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].cardMode
    }

    /**
     * Counts the cards whose cardMode is 100 and builds a fresh CallbackBatcher with that count;
     * modes [100, 101, 100] give 2. A null list returns early and keeps the old counter, and an
     * empty list gives a counter of 0.
     */
    private fun initModeCounter(cardBodies: ArrayList<CardBody>?) {
        if (cardBodies == null) {
            return
        }

        var count = 0
        for (body in cardBodies) {
            if (body.cardMode == 100) {
                count++
            }
        }

        // Listeners on the old counter are cleared before it is replaced.
        modeCounter?.clearListeners()
        modeCounter = CallbackBatcher(count)
    }

    /**
     * Keeps the data in step with the view: it edits mList, which is the adapter's own items list,
     * and then tells the given adapter what changed.
     */
    class CardListUpdater(nodeBody: NodeBody?, private val mList: ArrayList<CardBody>) :
        ListUpdater {

        private var nodeBody: NodeBody? = null

        init {
            this.nodeBody = nodeBody
        }

        override fun replaceCards(
            adapter: RecyclerView.Adapter<*>,
            hasNext: Boolean,
            cardBodies: ArrayList<CardBody>?,
            nodeBody: NodeBody?
        ) {
            // The node is stored before the empty check, so even an empty load replaces it.
            this.nodeBody = nodeBody
            if (cardBodies.isNullOrEmpty()) {
                mList.clear()
                adapter.notifyDataSetChanged()
                return
            }

            if (mList.isNotEmpty()) {
                mList.clear()
            }

            mList.addAll(cardBodies)

            // Marks the end of paging with a -113 card, which onCreateViewHolder turns into
            // NoMoreFooterViewHolder and onBindViewHolder leaves unbound.
            if (!hasNext) {
                val body = CardBody()
                body.cardMode = -113
                mList.add(body)
            }
            adapter.notifyDataSetChanged()
        }

        /**
         * Adds a page after the current items without redrawing them. With 10 items, three new
         * cards and hasNext false, the footer makes data 4 long, the list grows to 14 and
         * positions 10 to 13 are reported as inserted. When cardBodies is non-null, the footer is
         * added to the caller's own list. A null page with hasNext true inserts nothing.
         */
        override fun appendCards(
            adapter: RecyclerView.Adapter<*>,
            hasNext: Boolean,
            cardBodies: ArrayList<CardBody>?
        ) {
            var data = cardBodies
            data = data ?: Lists.newArrayList()

            if (!hasNext) {
                val body = CardBody()
                body.cardMode = -113
                data.add(body)
            }
            val previousItemCount = data.size
            // Read before addAll, so it equals the first new position.
            val currentItemCount = adapter.itemCount

            mList.addAll(data)
            adapter.notifyItemRangeInserted(currentItemCount, previousItemCount)
        }

    }

    /**
     * Contract for whatever edits the adapter's list: replaceCards swaps the whole list and
     * records a node, and appendCards adds to the end. Both receive the adapter to notify.
     */
    interface ListUpdater {
        fun replaceCards(
            adapter: RecyclerView.Adapter<*>,
            hasNext: Boolean,
            cardBodies: ArrayList<CardBody>?,
            nodeBody: NodeBody?
        )

        fun appendCards(
            adapter: RecyclerView.Adapter<*>,
            hasNext: Boolean,
            cardBodies: ArrayList<CardBody>?
        )
    }


    /**
     * Delegates to the updater. Unlike loadCards, modeCounter is not rebuilt here.
     */
    fun appendCards(hasNext: Boolean, cardBodies: ArrayList<CardBody>?) {
        updater.appendCards(this, hasNext, cardBodies)
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Merges a child page around the last item. With 5 items, position is 4. If hasNext is false,
     * the last item is removed and the children are appended; otherwise the children are inserted
     * at 4, ahead of the last item. On an empty list, position is 0 and nothing is removed.
     */
    fun appendNextPage(nextList: SpecialChildBody) {
        val position = if (items.size > 0) items.size - 1 else 0
        if (nextList.hasNext == false) {
            if (items.isNotEmpty()) items.removeAt(position)
            nextList.contList?.let { items.addAll(it) }
        } else {
            nextList.contList?.let { items.addAll(position, it) }
        }
        notifyDataSetChanged()
    }

    /**
     * Positions outside the list, such as -1, are ignored and leave the list unchanged.
     */
    internal fun removeItemAt(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Runs after the property initializers above and logs the from value.
     */
    init {
        Logger.log("from is $from")
    }
}
