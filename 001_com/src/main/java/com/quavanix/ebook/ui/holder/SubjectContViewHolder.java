/*
 * Holds the views of a topic card with cover, icon, title, subtitle, tag and arrow, and opens the
 * card's item when its click area is tapped. Views are bound once in the constructor. The click
 * handler finds its item only through the tag of the tapped view, so the code that fills the card
 * must tag the click area with its ListContObject.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

import app.click.Throttle;
import app.constants.Router;

public class SubjectContViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout exposureLayout;
    public ViewGroup clickArea;
    public ImageView coverImage;
    public ImageView iconImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView tagText;
    public ImageView arrowImage;

    public SubjectContViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View view) {
        exposureLayout = view.findViewById(R.id.E1);
        clickArea = view.findViewById(R.id.gi);
        coverImage = view.findViewById(R.id.mi);
        iconImage = view.findViewById(R.id.li);
        titleText = view.findViewById(R.id.E3);
        subtitleText = view.findViewById(R.id.oi);
        tagText = view.findViewById(R.id.hi);
        arrowImage = view.findViewById(R.id.pi);
        clickArea.setOnClickListener(this::onClickAreaClick);
    }
    public void onItemClick(View v) {
        // Taps that Throttle reports for this view id are dropped before any routing.
        if(Throttle.isThrottled(v.getId())) return;
        ListContObject item = (ListContObject) v.getTag();

        Router.handleListContObject(item);
    }

    private void onClickAreaClick(View v) {
        onItemClick(v);
    }
}
