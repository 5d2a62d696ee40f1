/*
 * Binds one image card of a list to its views and routes taps on the cover. The holder stores
 * itself as the item view's tag, and bindData puts the current item on the cover as its tag. The
 * click handler reads the item back from that tag, so bindData must run before the cover can be
 * tapped.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.Throttle;
import app.constants.Router;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.AdInfo;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.NodeObject;

import java.util.ArrayList;

import imageloader.ImageLoader;

public class ImageItemViewHolder {
    public ImageView coverImage;

    public ImageView badgeImage;
    NodeObject node;

    public ImageItemViewHolder(View itemView) {
        itemView.setTag(this);
        this.bindViews(itemView);
    }

    public void bindViews(View view) {
        coverImage = view.findViewById(R.id.F1);
        itemLayout = view.findViewById(R.id.I1);
        badgeImage = view.findViewById(R.id.m);
        coverImage.setOnClickListener(this::onCoverClick);
    }

    public ConstraintLayout itemLayout;

    public void bindData(int position, ArrayList itemList, NodeObject node) {
        this.node = node;
        ListContObject item = (ListContObject) itemList.get(position);
        item.setTabPosition(position);
        coverImage.setTag(item);

        String imgUrl = item.getPic();
        AdInfo ad = item.getAdInfo();
        // An ad's creative image replaces the item's own picture.
        if (ad != null) {
            imgUrl = ad.getCreative();
            badgeImage.setVisibility(View.GONE);
        } else {
            badgeImage.setVisibility(View.GONE);
        }

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) coverImage.getLayoutParams();
        // A picture of 300 by 200 gives "h,300:200", the ConstraintLayout ratio form that sizes
        // the height from the width.
        String ratioStr = "h," + item.getPicWidth() + ":" + item.getPicHeight();
        lp.dimensionRatio = ratioStr;
        // Width 200 and scale 1.5 give height 300; the cast truncates, and a width of 0 yields 0.
        lp.height = (int) (lp.width * item.getPicScale());
        coverImage.setLayoutParams(lp);
        ImageLoader.getInstance().loadWithOptions(imgUrl, coverImage, ImageLoader.centerCropPlaceholderOptions().forCardImage());

    }

    public void onItemClick(View v) {
        if(Throttle.isThrottled(v.getId())) return;
        ListContObject item = (ListContObject) v.getTag();
        AdInfo ad = item.getAdInfo();
        // Ads go to the ad route, and other items go to the general content route.
        if (ad != null)
            Router.routeAd(ad);
        else
            Router.handleListContObject(item);
    }

    private void onCoverClick(View v) {
        onItemClick(v);
    }
}
