/*
 * Places three fixed rows ahead of the comment list from CommentAdapter: the content row, the ad
 * row and the recommendation row at positions 0, 1 and 2, with every later position shifted down
 * by three before it reaches the parent. The current ContDetailPage is kept in detailPage and
 * feeds all three fixed rows, and replaceData swaps it in and re-runs the recommendation pick. The
 * content holder built for row 0 is remembered so that updateContent can later rebind only its
 * user block. Watermark size and recommendation name read the picked recommendation only when
 * isVideoEnabled returns true, which it does not in this class.
 */
package com.quavanix.ebook.ui.horizontalvideo.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.WaterMark;
import com.quavanix.ebook.ui.horizontalvideo.base.adapter.holder.ContentAdViewHolder;
import com.quavanix.ebook.ui.horizontalvideo.base.adapter.holder.ContentViewHolder;
import com.quavanix.ebook.ui.main.base.comment.CommentAdapter;
import com.quavanix.ebook.ui.post.news.base.adapter.relate.RecommendViewHolder;

import java.util.ArrayList;

public class BaseVideoAdapter extends CommentAdapter {

    /**
     * Replaced only by a non-null page in replaceData, so it keeps the last page when a later list
     * carries none.
     */
    public ContDetailPage detailPage;

    /**
     * Result of pickRecommend; null when no recommended item qualifies.
     */
    ListContObject recommendCont;

    /**
     * Null until onCreateViewHolder builds the type-250 holder; updateContent dereferences it.
     */
    ContentViewHolder contentHolder;

    protected String pageSource;

    public BaseVideoAdapter(Context context, CommentList commentList) {
        super(context, commentList, 3, false);
        // detailPage must be assigned before pickRecommend, which reads its recommended list.
        detailPage = commentList.getContDetailPage();
        pickRecommend();
    }

    /**
     * Keeps the first recommended item of video type whose id differs from the current content;
     * when none matches, the pick is cleared to null.
     */
    private void pickRecommend() {
        this.recommendCont = null;
        ArrayList<ListContObject> recommendConts = detailPage.getData().getRecommendConts();
        if (recommendConts != null) {
            for (ListContObject cont : recommendConts) {
                if (UserUtils.isVideoType(cont.getForwardType())) {
                    if (!TextUtils.equals(detailPage.getData().getContent().getContId(), cont.getContId())) {
                        this.recommendCont = cont;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 get the fixed types 250, 251 and 252; any other position is shifted
        // by the three header rows, so position 5 asks the parent for its item 2.
        if (position == getHeaderType()) {
            return 250;
        } else if (position == getAdType()) {
            return 251;
        } else if (position == getRecommendType()) {
            return 252;
        }
        return super.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so each fixed row binds from detailPage; any other holder
        // is bound by the parent.
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bindData(detailPage, pageSource);
        } else if (holder instanceof ContentAdViewHolder) {
            ((ContentAdViewHolder) holder).bindAd(detailPage, hasRecommendConts());
        } else if (holder instanceof RecommendViewHolder) {
            ((RecommendViewHolder) holder).bindDetailPage(detailPage);
        } else {
            super.bindItemViewHolder(holder, position);
        }
    }

    @Override
    public void replaceData(CommentList commentList) {
        // A list without a page keeps the current one; the recommendation is re-picked either way,
        // against the page now stored, before the parent takes the new comments.
        ContDetailPage page = commentList.getContDetailPage();
        if (page != null) {
            detailPage = page;
        }
        pickRecommend();
        super.replaceData(commentList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 250:
                // The holder is kept so updateContent can rebind its user block later.
                contentHolder = new ContentViewHolder(inflater.inflate(R.layout.n9, parent, false));
                return contentHolder;
            case 251:
                return new ContentAdViewHolder(inflater.inflate(R.layout.s9, parent, false));
        }
        // Type 252 and all comment types are created by the parent.
        return super.onCreateViewHolder(parent, viewType);
    }

    public String getWaterMarkSize() {
        // isVideoEnabled is false in this class, so the empty string is returned unless a subclass
        // overrides it.
        if (isVideoEnabled()) {
            WaterMark waterMark = getRecommendCont().getWaterMark();

            if (waterMark != null) {
                return waterMark.getVideoSize();
            }
        }

        return "";
    }

    public boolean isVideoEnabled() {
        return false;
    }

    public ListContObject getRecommendCont() {
        return recommendCont;
    }

    /**
     * True when the page lists at least one recommendation, even if pickRecommend found none of
     * video type with a different id.
     */
    protected boolean hasRecommendConts() {
        ArrayList<ListContObject> conts = detailPage.getData().getRecommendConts();
        return conts != null && conts.size() > 0;
    }

    @Override
    public int getItemCount() {
        // Adds the three fixed rows to the parent's count, matching getHeaderCount.
        return super.getItemCount() + 3;
    }

    /**
     * The three fixed positions are compared with the adapter position in getItemViewType.
     */
    public int getHeaderType() {
        return 0;
    }
    protected int getAdType() {
        return 1;
    }

    protected int getRecommendType() {
        return 2;
    }

    public int getHeaderCount() {
        return 3;
    }

    /**
     * Row of the newest comments: the "new" title (cell type 102) after the header rows, or the
     * first comment row when there is none.
     */
    public int getNewCommentPosition() {
        java.util.List<com.quavanix.ebook.bean.parse.CommentCell> items = commentStore.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 102) {
                // Example: if the type-102 cell is at index 2 of the comment items, the result is
                // 3 + 2 = 5.
                return getHeaderCount() + i;
            }
        }
        return getHeaderCount();
    }

    @Override
    public void appendData(CommentList list) {
        super.appendData(list);
    }

    public String getRecommendName() {
        // Same gate as getWaterMarkSize; empty while video is disabled.
        return isVideoEnabled() ? getRecommendCont().getName() : "";
    }

    public void updateContent(ContDetailPage page) {
        // Valid only once the row-0 holder exists; it rebinds the user block from the given page
        // and leaves the rest of the content row as it was.
        contentHolder.bindUser(page);
    }
}
