/*
 * Bare row used for comment types 103, 104 and any unmatched type; it is never bound.
 */
package com.quavanix.ebook.ui.main.base.comment.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentUnknownViewHolder extends RecyclerView.ViewHolder {

    public CommentUnknownViewHolder(View view) {
        super(view);
    }

}
