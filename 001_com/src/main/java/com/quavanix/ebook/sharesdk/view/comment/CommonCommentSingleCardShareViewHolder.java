/*
 * RecyclerView.ViewHolder subclass whose protected no-argument constructor passes a null item view
 * to the base class.
 */
package com.quavanix.ebook.sharesdk.view.comment;

import androidx.recyclerview.widget.RecyclerView;

public class CommonCommentSingleCardShareViewHolder extends RecyclerView.ViewHolder {

    protected CommonCommentSingleCardShareViewHolder() {
        super(null);
    }

}
