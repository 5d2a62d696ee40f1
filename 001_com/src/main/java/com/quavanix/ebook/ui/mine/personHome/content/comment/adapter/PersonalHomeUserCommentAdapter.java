/*
 * Keeps a flat list of CommentObject items taken from UserCommentListData pages and binds each to
 * a PersonalHomeCommentViewHolder. The constructor and replaceData take a first page, and
 * appendData adds further pages at the end. All three ignore a null page, missing data or an empty
 * comment list, leaving the shown items as they were.
 */
package com.quavanix.ebook.ui.mine.personHome.content.comment.adapter;

import com.quavanix.ebook.R;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.UserCommentList;
import com.quavanix.ebook.bean.UserCommentListData;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;
import com.quavanix.ebook.ui.mine.personHome.content.comment.adapter.holder.PersonalHomeCommentViewHolder;

import java.util.ArrayList;

public class PersonalHomeUserCommentAdapter extends RecyclerAdapter<UserCommentListData> {

    public UserInfo userInfo;
    public NodeObject nodeObject;

    protected UserCommentList userCommentList;
    /**
     * Items are copied here from each page, so the count and positions come from this list rather
     * than from the page objects.
     */
    protected ArrayList<CommentObject> comments = new ArrayList<>();

    public PersonalHomeUserCommentAdapter(Context context, UserCommentListData data,
                                          NodeObject nodeObject,
                                          UserInfo userInfo) {
        super(context);
        this.userInfo = userInfo;
        this.nodeObject = nodeObject;
        // With empty or missing data the list starts empty and userCommentList stays null.
        if (data != null && data.data != null && data.data.commentList != null && !data.data.commentList.isEmpty()) {
            userCommentList = data.data;
            comments.addAll(data.data.commentList);
        }
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only comment holders are bound. The position indexes comments directly, one row per
        // comment.
        if (holder instanceof PersonalHomeCommentViewHolder) {
            ((PersonalHomeCommentViewHolder) holder).bind(
                    context,
                    comments.get(position));
        }
    }

    @Override
    public void appendData(UserCommentListData data) {
        if (data != null && data.data != null && data.data.commentList != null && !data.data.commentList.isEmpty()) {
            // This holds the old size, which is where new rows start. For example, with 10 items
            // and a page of 5, rows 10 to 14 are inserted, a count of 15 - 10 = 5.
            int firstVisiblePosition = comments.size();
            comments.addAll(data.data.commentList);
            notifyItemRangeInserted(
                    firstVisiblePosition,
                    comments.size() - firstVisiblePosition);
        }
    }

    @Override
    public void replaceData(UserCommentListData data) {
        // An empty reload does not clear the list, so earlier comments stay shown.
        if (data != null && data.data != null && data.data.commentList != null && !data.data.commentList.isEmpty()) {
            userCommentList = data.data;
            comments.clear();
            comments.addAll(userCommentList.commentList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is not used; every row gets the same comment holder and layout.
        return new PersonalHomeCommentViewHolder(inflater.inflate(R.layout.E5, parent, false));
    }

}
