/*
 * Binds the views of an ad list card, which has a second set of title, source, time, praise and
 * label views next to the first, and routes taps on either content layout to the ad. All lookups
 * run once in the constructor. A tap reads the ListContObject stored on the tapped view's tag and
 * passes its ad info to Router, unless Throttle reports the view's id as throttled.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.ui.advertise.view.AdvertiseCardView;
import com.quavanix.ebook.ui.base.praise.PostPraiseView;
import com.quavanix.ebook.ui.base.waterMark.BaseWaterMarkView;
import com.quavanix.ebook.widget.text.CornerLabelTextView;

import app.click.Throttle;
import app.constants.Router;

    /**
     * Each field is looked up by id once per holder and kept for reuse each time RecyclerView
     * rebinds the row.
     */
    public class AdHolder extends RecyclerView.ViewHolder {
        public AdvertiseCardView adCardView;
        public View titleRow;
        public View tagRow;
        public View imageContainer;
        public ImageView cover;
        public ImageView badge;
        public TextView title;
        public BaseWaterMarkView waterMark;
        public View footer;
        public TextView source;
        public TextView time;
        public TextView readCount;
        public PostPraiseView praiseView;
        public CornerLabelTextView cornerLabel;
        public ConstraintLayout contentLayout;
        public ImageView avatar;
        public ImageView avatarBadge;
        public TextView authorName;
        public BaseWaterMarkView secondWaterMark;
        public View secondFooter;
        public TextView secondTitle;
        public TextView secondSource;
        public TextView secondTime;
        public PostPraiseView secondPraiseView;
        public CornerLabelTextView secondCornerLabel;
        public ConstraintLayout secondContentLayout;

        public AdHolder(View itemView) {
            super(itemView);
            this.bindViews(itemView);
        }

        /**
         * findViewById yields null for an id absent from the layout. Most fields tolerate that
         * until used, but contentLayout and secondContentLayout are dereferenced here, so any
         * layout used with this holder must contain both ids.
         */
        public void bindViews(View rootView) {
            this.adCardView = rootView.findViewById(R.id.x);
            this.titleRow = rootView.findViewById(R.id.g);
            this.tagRow = rootView.findViewById(R.id.da);
            this.imageContainer = rootView.findViewById(R.id.Bd);
            this.cover = rootView.findViewById(R.id.E0);
            this.badge = rootView.findViewById(R.id.C0);
            this.title = rootView.findViewById(R.id.M0);
            this.waterMark = rootView.findViewById(R.id.N0);
            this.footer = rootView.findViewById(R.id.F0);
            this.source = rootView.findViewById(R.id.J0);
            this.time = rootView.findViewById(R.id.L0);
            this.readCount = rootView.findViewById(R.id.D0);
            this.praiseView = rootView.findViewById(R.id.K0);
            this.cornerLabel = rootView.findViewById(R.id.H0);
            this.contentLayout = rootView.findViewById(R.id.I0);
            this.avatar = rootView.findViewById(R.id.Hh);
            this.avatarBadge = rootView.findViewById(R.id.Eh);
            this.authorName = rootView.findViewById(R.id.Ph);
            this.secondWaterMark = rootView.findViewById(R.id.Qh);
            this.secondFooter = rootView.findViewById(R.id.Ih);
            this.secondTitle = rootView.findViewById(R.id.Mh);
            this.secondSource = rootView.findViewById(R.id.Oh);
            this.secondTime = rootView.findViewById(R.id.Fh);
            this.secondPraiseView = rootView.findViewById(R.id.Nh);
            this.secondCornerLabel = rootView.findViewById(R.id.Kh);
            this.secondContentLayout = rootView.findViewById(R.id.Lh);
            // Both content layouts share one handler, which reads the tapped layout's tag rather
            // than holder state, so one holder serves either layout.
            this.contentLayout.setOnClickListener((v) -> {
                this.onAdClick(v);
            });
            this.secondContentLayout.setOnClickListener((v) -> {
                this.onAdClick(v);
            });
        }

        public void onAdClick(View v) {
            // Repeated taps that Throttle reports for this view id are dropped.
            if (!Throttle.isThrottled(v.getId())) {
                // The tag must hold a ListContObject: any other type fails the cast, and a missing
                // tag leaves item null, so getAdInfo throws.
                ListContObject item = (ListContObject) v.getTag();
                Router.routeAd(item.getAdInfo());
            }
        }
    }
