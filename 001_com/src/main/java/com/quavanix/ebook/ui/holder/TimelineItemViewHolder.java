/*
 * Fills one timeline row with publish day, time and title, and opens that entry on tap. It tags
 * the item view with itself. bindData keeps the bound ListContObject in listObject, and the click
 * handler routes whatever was bound last, so bindData must run before the row can be tapped.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.click.Throttle;
import app.constants.Router;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.NodeObject;

import java.util.ArrayList;

public class TimelineItemViewHolder {
    public TextView dayText;
    public TextView timeText;
    public TextView titleText;
    public FrameLayout clickArea;
    ListContObject listObject;
    NodeObject node;

    public TimelineItemViewHolder(View itemView) {
        itemView.setTag(this);
        bindViews(itemView);
    }

    public void bindViews(View view) {
        dayText = view.findViewById(R.id.I3);
        timeText = view.findViewById(R.id.Xi);
        titleText = view.findViewById(R.id.Zi);
        clickArea = view.findViewById(R.id.I1);
        clickArea.setOnClickListener(this::onClickAreaClick);
    }

    public void bindData(int position, ArrayList itemList, NodeObject node) {
        this.node = node;
        listObject = (ListContObject) itemList.get(position);
        dayText.setText(listObject.getPubDay());
        timeText.setText(listObject.getPubTime());
        titleText.setText(listObject.getName());
    }

    public void onItemClick(View v) {
        // Throttled taps, keyed by the click area's id, are dropped.
        if(Throttle.isThrottled(v.getId())) return;
        Router.handleListContObject(listObject);
    }

    private void onClickAreaClick(View v) {
        onItemClick(v);
    }
}
