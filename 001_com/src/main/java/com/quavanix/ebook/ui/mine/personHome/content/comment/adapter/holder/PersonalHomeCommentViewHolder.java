/*
 * Binds one comment to its row: the comment text, plus a name line showing an icon and the name of
 * the content the comment belongs to. Tapping the name routes to that content through Router, and
 * Throttle drops repeated taps on the same view id. bind must run before a tap, since the click
 * handler reads the comment that bind stores.
 */
package com.quavanix.ebook.ui.mine.personHome.content.comment.adapter.holder;

import com.quavanix.ebook.R;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.bean.CommentObject;

import app.constants.Router;

import app.click.Throttle;

import span.IconDrawableSpan;

public class PersonalHomeCommentViewHolder extends RecyclerView.ViewHolder {

    public TextView contentView;
    public TextView nameView;
    public ViewGroup avatarContainer;
    public ViewGroup tagContainer;
    private CommentObject comment;

    public PersonalHomeCommentViewHolder(View view) {
        super(view);
        initViews(view);
    }

    private void onNameClick(View v) {
        if (Throttle.isThrottled(v.getId())) {
            return;
        }
        Router.handleListContObject(comment.contObject);
    }

    public void bind(Context context, CommentObject comment) {
        this.comment = comment;
        contentView.setText(comment.getContent());

        // With no contObject the name line is set to empty text.
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (comment.contObject != null) {
            // The two leading spaces give the span something to replace: the icon span covers
            // index 0 to 1, so the first space is drawn as the drawable and the second separates
            // it from the name.
            text.append("  ").append(comment.contObject.getName());
            text.setSpan(new IconDrawableSpan(context, R.drawable.G2), 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        nameView.setText(text);
    }

    public void initViews(View v) {
        avatarContainer = v.findViewById(R.id.I1);
        tagContainer = v.findViewById(R.id.s3);
        contentView = v.findViewById(R.id.E2);
        nameView = v.findViewById(R.id.t3);
        nameView.setOnClickListener(this::onNameClick);
    }

}
