/*
 * Holds the heading row for comment types 101 and 102. bindViews finds the title text view once at
 * construction, and setTitle writes whatever string CommentAdapter supplies.
 */
package com.quavanix.ebook.ui.main.base.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;

public class CommentTitleHotOrNewViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public CommentTitleHotOrNewViewHolder(View view) {
        super(view);
        bindViews(view);
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    public void bindViews(View view) {
        this.titleView = (TextView) view.findViewById(R.id.T2);
    }

}
