/*
 * Holds the views of one related-content row, looked up by id once when the holder is built, and
 * handles taps on the row's content area. A tap is handled only when it passes the Throttle check
 * and the tapped view is tagged with a ListContObject. It then sets the object's flow-show flag
 * from the watermark view, passes the object to Router and logs the content with ContentTracker.
 * bind returns a new HolderPlaceholder.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.relate.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.Throttle
import app.constants.Router
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ListContObject
import com.quavanix.ebook.ui.base.praise.PostPraiseView
import com.quavanix.ebook.ui.base.waterMark.BaseWaterMarkView
import com.quavanix.ebook.ui.holder.HolderPlaceholder
import com.quavanix.ebook.widget.text.CornerLabelTextView
import de.ContentTracker

class NormRelateCommonViewHolder constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private var coverImage: ImageView? = null
    private var waterMarkView: BaseWaterMarkView? = null   //水印view
    private var contentLayout: ConstraintLayout? = null  //内容的view
    private var iconImage: ImageView? = null
    private var titleText: TextView? = null
    private var cornerLabel: CornerLabelTextView? = null    //标签
    private var container: ViewGroup? = null
    private var divider: View? = null
    private var leftLayout: LinearLayout? = null
    private var rightLayout: LinearLayout? = null
    private var bottomDivider: View? = null
    private var authorText: TextView? = null
    private var praiseView: PostPraiseView? = null  //点赞view
    private var timeText: TextView? = null
    private var countText: TextView? = null
    private var extraText: TextView? = null

    /**
     * Runs the view lookup at construction, so every field is set before bind or a click can reach
     * it.
     */
    init {
        initViews(itemView)
    }

    /**
     * Each field stays nullable because findViewById returns null for an id the inflated layout
     * lacks.
     */
    fun initViews(bindSource: View) {
        coverImage = bindSource.findViewById(R.id.Hh)
        waterMarkView = bindSource.findViewById(R.id.Qh)
        contentLayout = bindSource.findViewById(R.id.Lh)
        iconImage = bindSource.findViewById(R.id.Eh)
        titleText = bindSource.findViewById(R.id.Ph)
        cornerLabel = bindSource.findViewById(R.id.Kh)
        container = bindSource.findViewById(R.id.Ih)
        divider = bindSource.findViewById(R.id.Bd)
        leftLayout = bindSource.findViewById(R.id.Ed)
        rightLayout = bindSource.findViewById(R.id.I1)
        authorText = bindSource.findViewById(R.id.Mh)
        timeText = bindSource.findViewById(R.id.Oh)
        countText = bindSource.findViewById(R.id.Fh)
        praiseView = bindSource.findViewById(R.id.Nh)
        extraText = bindSource.findViewById(R.id.Zc)
        bottomDivider = bindSource.findViewById(R.id.Yc)
        // Throws if the layout has no content view. The tapped view passed on is contentLayout
        // itself, so its tag decides whether handleClick does anything.
        contentLayout!!.setOnClickListener { v -> handleClick(v) }
    }

    /**
     * Returns a new HolderPlaceholder each time it is called.
     */
    fun bind(FlowCardBody: ListContObject, contId: String?): HolderPlaceholder {

        return HolderPlaceholder()
    }

    fun handleClick(view: View) {
        // Throttles by view id, so taps repeated within the throttle window stop here before any
        // routing or tracking.
        if (Throttle.isThrottled(view.id)) {
            return
        }
        // Needs the clicked view's tag to be a ListContObject; any other tag, or none, ignores the
        // click.
        val tag = view.tag as? ListContObject ?: return
        // Sets the flag before routing so the router sees the watermark state; throws if the
        // layout lacks the watermark view.
        tag.setFlowShow(waterMarkView!!.shouldShowSize())
        Router.handleListContObject(tag)
        ContentTracker.trackContent(tag.contId)
        // Logs the title only when the title view was found.
        titleText?.let { ContentTracker.trackTitle(it, tag.contId) }
    }
}
