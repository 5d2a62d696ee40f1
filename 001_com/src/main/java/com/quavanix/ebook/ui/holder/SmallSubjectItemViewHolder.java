/*
 * Holds the views of one small-topic card and turns a tap on its click area into navigation.
 * bindViews runs from the constructor and wires the click area. onItemClick drops throttled taps
 * and hands the holder's _item to the router, so the code that binds the card must set _item
 * before a tap.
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

import app.click.Throttle;
import app.constants.Router;

public class SmallSubjectItemViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout exposureLayout;
    public ImageView coverImage;

    public TextView titleText;
    public TextView subtitleText;
    /**
     * The item a tap routes to; the click area's tag is not consulted.
     */
    protected ListContObject _item;
    public View contentView;
    public FrameLayout clickArea;

    public SmallSubjectItemViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View view){
        exposureLayout = view.findViewById(R.id.E1);
        coverImage = view.findViewById(R.id.mi);
        contentView = view.findViewById(R.id.ih);
        titleText = view.findViewById(R.id.E3);
        subtitleText = view.findViewById(R.id.x4);

        clickArea = view.findViewById(R.id.gi);
        clickArea.setOnClickListener(this::onClickAreaClick);
    }
    public void onItemClick(View view) {
        // The throttle is keyed by the tapped view's id.
        if(Throttle.isThrottled(view.getId())) return;
        Router.handleListContObject(_item);

    }

    private void onClickAreaClick(View view) {
        onItemClick(view);
    }
}
