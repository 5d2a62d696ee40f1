/*
 * Binds a title-only card and opens the tapped item through Router, reading it from the
 * container's tag. Here id K9 is the title, while the other card holders bind that id to summary
 * or note content.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

import app.click.Throttle;
import app.constants.Router;

public class JingzhengTitleContViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout cardLayout;
    public ViewGroup container;
    public TextView titleText;

    public JingzhengTitleContViewHolder(View itemView) {
        super(itemView);
        this.bindViews(itemView);
    }

    public void bindViews(View rootView) {
        this.cardLayout = rootView.findViewById(R.id.E1);
        this.container = rootView.findViewById(R.id.H9);
        this.titleText = rootView.findViewById(R.id.K9);
        this.container.setOnClickListener((v)-> {
            this.onItemClick(v);
        });
    }

    public void onItemClick(View v) {
        // The container's tag must hold a ListContObject, as in the other card holders.
        if (!Throttle.isThrottled(v.getId())) {
            Router.handleListContObject((ListContObject)v.getTag());
        }
    }
}
