/*
 * Binds the views of a card with an image, title, summary and footer, and opens the tapped item
 * through Router. The item comes from the container's tag, not from holder state, so binding code
 * must tag the container with its ListContObject.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;
import com.quavanix.ebook.widget.text.SongYaTextView;

import app.click.Throttle;
import app.constants.Router;

public class JingzhengContViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout cardLayout;
    public ViewGroup container;
    public ImageView image;
    public TextView titleText;
    public SongYaTextView summaryText;
    public LinearLayout footer;

    public JingzhengContViewHolder(View itemView) {
        super(itemView);
        this.bindViews(itemView);
    }

    public void bindViews(View rootView) {
        this.cardLayout = rootView.findViewById(R.id.E1);
        this.container = rootView.findViewById(R.id.H9);
        this.image = rootView.findViewById(R.id.J9);
        this.titleText = rootView.findViewById(R.id.L9);
        this.summaryText = rootView.findViewById(R.id.K9);
        this.footer = rootView.findViewById(R.id.M9);
        this.container.setOnClickListener((v)-> {
            this.onItemClick(v);
        });
    }

    public void onItemClick(View v) {
        // Taps that Throttle flags for this id are dropped; a tag that is not a ListContObject
        // fails the cast.
        if (!Throttle.isThrottled(v.getId())) {
            Router.handleListContObject((ListContObject)v.getTag());
        }
    }
}
