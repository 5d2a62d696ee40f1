/*
 * Flattens a LiveDetailPage into one RecyclerView list of mixed rows and renders each row with a
 * matching holder. fillList walks the page data and appends plain objects to liveContArray: an
 * optional forecast row, then pinned contents, then a date row for each group followed by that
 * group's contents. Each content expands into its own row plus its text, image, video and related
 * rows. getItemViewType maps each object's class to a number, onCreateViewHolder inflates a layout
 * for that number, and bindItemViewHolder casts the object back, so the three must agree.
 * replaceData rebuilds the list and uses the living flag to post a live-room event when a
 * broadcast is seen to end.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.bean.LiveCont
import com.quavanix.ebook.bean.LiveDetailPage
import com.quavanix.ebook.bean.LivingRoomInfo
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.ContentDateHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.ContentImageHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.ContentRelateHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.ContentTextHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.ContentTitleHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.ContentVideoHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.ForecastHolder
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base.BaseHolder
import app.event.EventFactory
import item.DateItem
import item.ForecastItem
import item.ImageItem
import item.RelateItem
import item.TextItem
import item.VideoItem
import app.util.UserUtils

class LiveHallAdapter(context: Context, detailPage: LiveDetailPage?) : RecyclerAdapter<LiveDetailPage?>(context) {
    private var detailPage: LiveDetailPage? = null
    private val liveContArray = ArrayList<Any?>()
    /**
     * Whether the room was live on the constructor's page; onLiveInfoChanged compares against it
     * and can only clear it.
     */
    private var living = false

    init {
        this.detailPage = detailPage
        fillList(liveContArray, this.detailPage)

        detailPage?.data?.run {
            living = UserUtils.isLiving(liveInfo)
        }
    }

    /**
     * Fires only on a live-to-not-live change: with living true and the new info not live, the
     * flag drops and one event carrying false is posted, so later non-live replaces post nothing
     * more.
     */
    private fun onLiveInfoChanged(liveInfo: LivingRoomInfo) {
        // 如果上一次是直播中,本次不是直播中,则重置状态
        if (living && !UserUtils.isLiving(liveInfo)) {
            living = false
            EventBus.getDefault().post(EventFactory.createLiveRoomEvent(false, liveInfo))
        }
    }

    private fun fillList(liveContArray: ArrayList<Any?>, detailPage: LiveDetailPage?) {
        val data = detailPage?.data ?: return
        // The forecast row is added only to an empty list, so appending a later page never puts a
        // second one in the middle.
        if (UserUtils.isLiving(data.liveInfo) && liveContArray.isEmpty()) {
            liveContArray.add(ForecastItem(data.liveInfo))
        }
        if ((data.topList?.size ?: 0) > 0) {
            data.topList?.forEach { cont ->
                cont.isTopCont = true
                liveContArray.add(cont)
                addHtmlItems(liveContArray, cont)
                addVideos(liveContArray, cont)
                addStrongRelate(liveContArray, cont)
            }
        }
        if ((data.list?.size ?: 0) > 0) {
            data.list?.forEach { item ->
                liveContArray.add(DateItem(LiveCont().apply {
                    pubDate = item.pubDate
                })) // date
                item.contentList.forEach { cont ->
                    liveContArray.add(cont)
                    addHtmlItems(liveContArray, cont)
                    addVideos(liveContArray, cont)
                    addStrongRelate(liveContArray, cont)
                }
            }
        }
    }

    private fun addStrongRelate(liveContArray: ArrayList<Any?>, cont: LiveCont) {
        val listContObject = cont.strongRelateCont
        if (listContObject != null) liveContArray.add(RelateItem(listContObject))
    }

    /**
     * Text becomes a row only when it is non-empty; the same html entry's images follow it, each
     * tied to its owning content.
     */
    private fun addHtmlItems(liveContArray: ArrayList<Any?>, cont: LiveCont) {
        val htmlItemList = cont.htmlList ?: return
        htmlItemList.forEach { item ->
            if (!item.text.isNullOrEmpty()) liveContArray.add(TextItem(item.text!!))
            item.images?.forEach { image ->
                liveContArray.add(ImageItem(image, cont))
            }
        }
    }

    // Each video is paired with the "www_video" tagged image at the same index
    private fun addVideos(liveContArray: ArrayList<Any?>, cont: LiveCont) {
        val videos = cont.videos ?: return
        val videoImages = ArrayList<ImageObject>()
        cont.images.forEach {
            if (TextUtils.equals(it.tags, "www_video")) {
                videoImages.add(it)
            }
        }
        videos.forEach { video ->
            val index = videos.indexOf(video)
            if (videoImages.size > index) liveContArray.add(VideoItem(video, videoImages[index]))
        }
    }

    /**
     * These numbers must match the cases in onCreateViewHolder; any other object falls to 0 and
     * gets the default unknown layout.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = liveContArray[position];
        return when (obj) {
            is LiveCont -> 1
            is DateItem -> 2
            is TextItem -> 3
            is ImageItem -> 4
            is VideoItem -> 5
            is RelateItem -> 6
            is ForecastItem -> 9
            else -> 0
        }
    }

    /**
     * Holder and object line up only because both come from the same view type; a mismatch would
     * throw ClassCastException on these casts.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = liveContArray[position];
        when (holder) {
            is ContentDateHolder -> holder.bind(item as DateItem)
            is ContentTitleHolder -> holder.bind(item as LiveCont)
            is ForecastHolder -> holder.bind(item as ForecastItem)
            is ContentTextHolder -> holder.bind(item as TextItem)
            is ContentImageHolder -> holder.bind(item as ImageItem)
            is ContentVideoHolder -> holder.bind(item as VideoItem)
            is ContentRelateHolder -> holder.bind(item as RelateItem)
        }

        // Spacing is worked out on every bind because a position's neighbours can change after an
        // append or a replace.
        if (holder is BaseHolder) holder.setViewsVisible(needsTopSpace(position), isLastItem(position));
    }

    /**
     * The whole list is notified because the inserted range is not tracked.
     */
    override fun appendData(detailPage: LiveDetailPage?) {
        fillList(liveContArray, detailPage)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val itemView = inflater.inflate(R.layout.r5, parent, false)
                ContentTitleHolder(itemView)
            }

            2 -> {
                val itemView: View = inflater.inflate(R.layout.m5, parent, false)
                ContentDateHolder(itemView)
            }

            3 -> {
                val itemView: View = inflater.inflate(R.layout.H9, parent, false)
                ContentTextHolder(itemView)
            }

            4 -> {
                val itemView: View = inflater.inflate(R.layout.Q2, parent, false)

                ContentImageHolder(itemView)
            }

            5 -> {
                val itemView: View = inflater.inflate(R.layout.u9, parent, false)
                ContentVideoHolder(itemView)
            }

            6 -> {
                val itemView: View = inflater.inflate(R.layout.p5, parent, false)
                ContentRelateHolder(itemView)
            }

            9 -> {
                val itemView: View = inflater.inflate(R.layout.n5, parent, false)
                ForecastHolder(itemView)
            }

            else -> {
                val itemView: View = inflater.inflate(R.layout.y4, parent, false)
                ItemDefaultUnknownViewHolder(itemView)
            }
        }
    }

    /**
     * Clearing first lets fillList add the forecast row again when the new page is live; the
     * live-state check runs only after the rebuild.
     */
    override fun replaceData(d: LiveDetailPage?) {
        liveContArray.clear()
        detailPage = d
        appendData(d)

        d?.data?.run {
            onLiveInfoChanged(liveInfo)
        }
    }

    override fun getItemCount(): Int {
        return liveContArray.size;
    }

    private fun isLastItem(position: Int): Boolean {
        return position == itemCount - 1
    }

    /**
     * Example: a row just after a date row (type 2) gets no top space, so contents sit right under
     * their date; the first row never gets it.
     */
    private fun needsTopSpace(position: Int): Boolean {
        if (position == 0) {
            return false
        }
        val prevViewType = getItemViewType(position - 1)
        return prevViewType != 2
    }


    companion object
}
