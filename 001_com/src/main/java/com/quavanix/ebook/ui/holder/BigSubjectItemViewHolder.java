/*
 * Binds the views of a big subject card and opens the card's content when its click target is
 * tapped. The constructor looks up every view once through bindViews, which subclasses extend.
 * Unlike holders that read the clicked view's tag, the tap handler routes the holder's own item
 * field, so whoever binds data must set item before taps arrive.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;
import com.quavanix.ebook.widget.text.SongYaTextView;

import app.click.Throttle;
import app.constants.Router;

public class BigSubjectItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read only by onItemClick; nothing here assigns it, and while it is null a tap passes null to
     * Router.
     */
    protected ListContObject item;

    public CardExposureVerticalLayout cardLayout;
    public ImageView icon;
    public SongYaTextView titleText;
    public View divider;
    public TextView subtitle;
    public TextView tagText;
    public FrameLayout tagContainer;
    public TextView countText;
    public TextView timeText;
    public FrameLayout timeContainer;
    public TextView authorText;
    public TextView dateText;
    public FrameLayout dateContainer;
    public FrameLayout badgeContainer;
    public TextView likeText;
    public TextView shareText;
    public FrameLayout shareContainer;
    public TextView commentText;
    public TextView readText;
    public FrameLayout readContainer;
    public FrameLayout moreContainer;
    protected View clickTarget;

    public BigSubjectItemViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's own
     * constructor body. Only clickTarget gets a listener, so taps elsewhere on the card are not
     * routed.
     */
    public void bindViews(View rootView) {
        cardLayout = rootView.findViewById(R.id.E1);
        icon = rootView.findViewById(R.id.mi);
        titleText = rootView.findViewById(R.id.d6);
        divider = rootView.findViewById(R.id.T5);
        subtitle = rootView.findViewById(R.id.W5);
        tagText = rootView.findViewById(R.id.U5);
        tagContainer = rootView.findViewById(R.id.V5);
        countText = rootView.findViewById(R.id.Z5);
        timeText = rootView.findViewById(R.id.X5);
        timeContainer = rootView.findViewById(R.id.Y5);
        authorText = rootView.findViewById(R.id.c6);
        dateText = rootView.findViewById(R.id.a6);
        dateContainer = rootView.findViewById(R.id.b6);
        badgeContainer = rootView.findViewById(R.id.ji);
        likeText = rootView.findViewById(R.id.z6);
        shareText = rootView.findViewById(R.id.x6);
        shareContainer = rootView.findViewById(R.id.y6);
        commentText = rootView.findViewById(R.id.C6);
        readText = rootView.findViewById(R.id.A6);
        readContainer = rootView.findViewById(R.id.B6);
        moreContainer = rootView.findViewById(R.id.ki);
        clickTarget = rootView.findViewById(R.id.gi);
        clickTarget.setOnClickListener((v)-> {
            onItemClick(v);
        });
    }

    public void onItemClick(View v) {
        // Repeated taps that Throttle flags for this view id are dropped.
        if (!Throttle.isThrottled(v.getId())) {
            Router.handleListContObject(item);
        }
    }
}
