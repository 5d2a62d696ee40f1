/*
 * Holds the row for view type 100, with no fields or binding; CommentAdapter never binds it.
 */
package com.quavanix.ebook.ui.main.base.comment.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentTitleFakeViewHolder extends RecyclerView.ViewHolder {

    public CommentTitleFakeViewHolder(View view) {
        super(view);
    }

}
