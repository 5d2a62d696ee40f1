/*
 * Shows a two-image card and opens the item behind whichever image is tapped. Each image carries
 * its own ListContObject as its view tag, set by the code that fills the card, and both click
 * handlers lead into onItemClick.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

import app.click.Throttle;
import app.constants.Router;

public class WorkCircleContViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout exposureLayout;
    public ImageView leftImage;
    public ImageView rightImage;
    public ViewGroup container;

    public WorkCircleContViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View view){
        exposureLayout = view.findViewById(R.id.E1);
        container=view.findViewById(R.id.Ao);
        leftImage = view.findViewById(R.id.Co);
        rightImage = view.findViewById(R.id.Bo);
        leftImage.setOnClickListener(this::onLeftClick);
        rightImage.setOnClickListener(this::onRightClick);
    }

    public void onItemClick(View v) {
        // The throttle key is the tapped view's id, so the two images pass different keys.
        if(Throttle.isThrottled(v.getId())) return;

        // The item comes from the tapped image's tag, not from any holder field.
        ListContObject item = (ListContObject) v.getTag();
        Router.handleListContObject(item);
    }
    private void onLeftClick(View v) {
        onItemClick(v);
    }

    private void onRightClick(View v) {
        onItemClick(v);
    }
}
