/*
 * Shows the header of a live post entry. When isTopCont is true it shows a top block with date and
 * time; otherwise it shows a plain time. It also shows the name when the name is present.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.LiveCont;
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;

/**
 * 标题
 */
public class ContentTitleHolder extends BaseHolder {
    public TextView timeText;
    public TextView topDateText;
    public View topLayout;
    public LinearLayout nameLayout;
    public TextView nameText;

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        timeText = contentView.findViewById(R.id.Ca);
        topDateText = contentView.findViewById(R.id.za);
        topLayout = contentView.findViewById(R.id.ja);
        nameLayout = contentView.findViewById(R.id.Da);
        nameText = contentView.findViewById(R.id.Fa);
    }

    public void bind(LiveCont cont) {
        // Both variants are hidden first because the holder is recycled; the branch below then
        // makes exactly one visible.
        topLayout.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        if (cont.isTopCont()) {
            // Without a publish date only the time is shown; otherwise the date and then the time
            // fill the R.string.R0 format.
            String date = TextUtils.isEmpty(cont.getPubDate()) ? cont.getPubTime() :
                    context.getResources().getString(R.string.R0, cont.getPubDate(), cont.getPubTime());
            topDateText.setText(date);
            topLayout.setVisibility(View.VISIBLE);
        } else {
            timeText.setText(cont.getPubTime());
            timeText.setVisibility(View.VISIBLE);
        }
        nameText.setText(cont.getName());

        // An empty or null name hides the name view.
        nameText.setVisibility(TextUtils.isEmpty(cont.getName()) ? View.GONE : View.VISIBLE);
    }

    public ContentTitleHolder(View itemView) {
        super(itemView);
    }
}
