/*
 * Adapter that lists comments as numbered quote rows. Each row is filled from one CommentObject,
 * with a title built from its position and user name plus its content.
 */
package com.quavanix.ebook.sharesdk.view.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.CommentObject;

import java.util.ArrayList;

public class CommonCommentSingleCardShareQuoteAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The list is raw; bindQuote casts each element to CommentObject, so any other type throws
     * ClassCastException when bound.
     */
    private ArrayList comments = new ArrayList();

    class QuoteViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView contentView;

        public QuoteViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            titleView = itemView.findViewById(R.id.Pm);
            contentView = itemView.findViewById(R.id.Cm);
        }

    }

    private void bindQuote(QuoteViewHolder holder, int index) {
        CommentObject comment = (CommentObject) comments.get(index);
        // Numbering is 1-based: the item at index 0 gets 1 in the R.string.Q format, along with
        // its user name.
        holder.titleView.setText(context.getResources().getString(R.string.Q, index + 1, comment.getUserName()));
        holder.contentView.setText(comment.getContent());
    }


    @Override
    public int getItemCount() {
        // The list starts empty, so an attached adapter without comments shows no rows.
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates QuoteViewHolder, so this cast holds.
        bindQuote((QuoteViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only
        // for its layout params.
        return new QuoteViewHolder(LayoutInflater.from(context).inflate(R.layout.Y, parent, false));
    }
}
