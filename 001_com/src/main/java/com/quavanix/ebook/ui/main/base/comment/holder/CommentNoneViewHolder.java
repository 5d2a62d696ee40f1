/*
 * Empty-state row whose action button, wired once in bindViews, posts a CommentEvent with a null
 * comment, a null second argument and a null callback when Throttle allows the tap. No reply comes
 * back to this row, and the icon and empty text are only looked up, never changed here.
 */
package com.quavanix.ebook.ui.main.base.comment.holder;

import org.greenrobot.eventbus.EventBus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;
import app.event.CommentEvent;

import com.quavanix.ebook.R;

public class CommentNoneViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView emptyText;
    public TextView actionView;

    public CommentNoneViewHolder(View view) {
        super(view);
        bindViews(view);
    }

    public void bindViews(View view) {
        this.icon = (ImageView) view.findViewById(R.id.L2);
        this.emptyText = (TextView) view.findViewById(R.id.P2);
        this.actionView = (TextView) view.findViewById(R.id.M2);
        this.actionView.setOnClickListener((v) -> {
            CommentNoneViewHolder.this.onActionTapped(v);
        });
    }

    public void onActionClick(View view) {
        if (!Throttle.isThrottled(view.getId())) {
            EventBus.getDefault().post(new CommentEvent(null, null, null));
        }
    }

    private void onActionTapped(View view) {
        onActionClick(view);
    }

}
