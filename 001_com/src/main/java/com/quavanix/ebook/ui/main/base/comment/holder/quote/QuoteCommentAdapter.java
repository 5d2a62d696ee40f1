/*
 * Lists a comment's replies straight from its child list, one TextView per row, so adding a reply
 * here also changes the comment object that others may hold.
 */
package com.quavanix.ebook.ui.main.base.comment.holder.quote;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.UserInfo;

import java.util.ArrayList;

/**
 * The replies under one comment, each shown as "name: text"; a reply posted from this screen is
 * added to the comment's own child list.
 */
public class QuoteCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final CommentObject comment;

    public QuoteCommentAdapter(Context context, CommentObject comment) {
        this.context = context;
        this.comment = comment;
        // Creating the list up front lets getItemCount, binding and addComment use it without null
        // checks.
        if (comment.getChildList() == null) {
            comment.setChildList(new ArrayList<>());
        }
    }

    public void addComment(CommentObject reply) {
        comment.getChildList().add(reply);
        // For example, with three replies the new one lands at index 3, the size becomes 4, and
        // row 3 is announced as inserted.
        notifyItemInserted(comment.getChildList().size() - 1);
    }

    @Override
    public int getItemCount() {
        return comment.getChildList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentObject reply = comment.getChildList().get(position);
        UserInfo user = reply.getUserInfo();
        // With no user or no sname the prefix is left out, so only the reply text shows.
        String name = user != null && user.getSname() != null ? user.getSname() + ": " : "";
        ((TextView) holder.itemView).setText(name + reply.getContent());
    }
}
