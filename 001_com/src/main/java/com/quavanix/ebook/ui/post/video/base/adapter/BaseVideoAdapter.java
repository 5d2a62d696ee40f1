/*
 * Detail-page adapter for video content that places three fixed rows ahead of CommentAdapter's
 * comment rows: content at position 0, an ad slot at 1 and a recommendation row at 2, with view
 * types 250, 251 and 252. getItemCount adds those three rows, and getItemViewType shifts comment
 * positions back by getHeaderCount before asking the parent. The detail page comes from the
 * CommentList, and both the constructor and replaceData scan its recommendations for the first
 * supported one that is not the current content. The content holder made in onCreateViewHolder is
 * kept so that bindPage can rebind its user section later.
 */
package com.quavanix.ebook.ui.post.video.base.adapter;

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
import com.quavanix.ebook.ui.main.base.comment.CommentAdapter;
import com.quavanix.ebook.ui.post.news.base.adapter.relate.RecommendViewHolder;
import com.quavanix.ebook.ui.post.video.base.adapter.holder.ContentAdViewHolder;
import com.quavanix.ebook.ui.post.video.base.adapter.holder.ContentViewHolder;

import java.util.ArrayList;

public class BaseVideoAdapter extends CommentAdapter {

    protected String contId;

    public ContDetailPage contDetailPage;
    ContentViewHolder contentHolder;
    ListContObject recommendedCont;

    /**
     * While this returns false, getVideoName and getVideoSizeText return "". A subclass returning
     * true needs recommendedCont to be non-null.
     */
    public boolean isVideoEnabled() {
        return false;
    }

    @Override
    public int getItemCount() {
        // Example: 10 comment rows give a count of 13.
        return super.getItemCount() + 3;
    }

    public BaseVideoAdapter(Context context, CommentList comments) {
        super(context, comments, 3, false);
        // comments must carry a detail page with data, since findRecommendedCont reads it right
        // away.
        contDetailPage = comments.getContDetailPage();
        findRecommendedCont();
    }

    private void findRecommendedCont() {
        ArrayList<ListContObject> conts = contDetailPage.getData().getRecommendConts();
        if (conts != null) {
            for (ListContObject cont : conts) {
                // Takes the first recommendation whose forward type is supported and whose id
                // differs from the current content's id. If none matches, recommendedCont keeps
                // its earlier value.
                if (UserUtils.isSupportedForwardType(cont.getForwardType()) && !TextUtils.equals(contDetailPage.getData().getContent().getContId(), cont.getContId())) {
                    recommendedCont = cont;
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // These three methods return fixed positions (0, 1, 2) that are compared against the row
        // position.
        if (position == getContentViewType()) {
            return 250;
        } else if (position == getAdViewType()) {
            return 251;
        } else if (position == getRecommendViewType()) {
            return 252;
        } else {
            // Example: position 5 asks the parent for comment row 2.
            return super.getItemViewType(position - getHeaderCount());
        }

    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bind(contDetailPage, contId);
        } else if (holder instanceof ContentAdViewHolder) {
            ((ContentAdViewHolder) holder).bind(contDetailPage, hasRecommendations());
        } else if (holder instanceof RecommendViewHolder) {
            ((RecommendViewHolder) holder).bindDetailPage(contDetailPage);
        } else {
            super.bindItemViewHolder(holder, position);
        }
    }

    @Override
    public void replaceData(CommentList comments) {
        // A response without a detail page keeps the old page; the recommendation scan still runs
        // again against whichever page is current.
        ContDetailPage c = comments.getContDetailPage();
        if (c != null) {
            contDetailPage = c;
        }
        findRecommendedCont();
        super.replaceData(comments);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 250) {
            // contentHolder is set only once row 0 has been created, and bindPage relies on that.
            holder = contentHolder = new ContentViewHolder(inflater.inflate(R.layout.n9, parent, false));
        } else if (viewType == 251) {
            holder = new ContentAdViewHolder(inflater.inflate(R.layout.s9, parent, false));
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void appendData(CommentList comments) {
        super.appendData(comments);
    }

    protected int getAdViewType() {
        return 1;
    }

    public int getHeaderCount() {
        return 3;
    }

    public int getContentViewType() {
        return 0;
    }

    /**
     * Row of the newest comments: the "new" title (cell type 102) after the header rows, or the
     * first comment row when there is none.
     */
    public int getNewCommentPosition() {
        // Example: with cell types [101, 102, 103], the result is 3 + 1 = 4.
        java.util.List<com.quavanix.ebook.bean.parse.CommentCell> items = commentStore.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 102) {
                return getHeaderCount() + i;
            }
        }
        return getHeaderCount();
    }

    public ListContObject getRecommendedCont() {
        return recommendedCont;
    }

    public String getVideoName() {
        return isVideoEnabled() ? getRecommendedCont().getName() : "";
    }

    public String getVideoSizeText() {
        if (isVideoEnabled()) {
            WaterMark watermark = getRecommendedCont().getWaterMark();
            // A missing watermark gives an empty size text instead of a null.
            return watermark == null ? "" : watermark.getVideoSize();

        }
        return "";
    }

    protected boolean hasRecommendations() {
        ArrayList conts = this.contDetailPage.getData().getRecommendConts();
        // This counts every recommendation, not only supported ones, so it can be true while
        // recommendedCont is null.
        return conts != null && conts.size() > 0;
    }


    protected int getRecommendViewType() {
        return 2;
    }

    public void bindPage(ContDetailPage contDetailPage) {
        // Must not be called before the content row's holder has been created.
        contentHolder.bindUser(contDetailPage);
    }

}
