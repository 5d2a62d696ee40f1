/*
 * Row holder for a date separator in the live hall list, showing an item's publish date.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.LiveCont;
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;

import app.util.UserUtils;

import item.DateItem;

/**
 * 日期
 */
public class ContentDateHolder extends BaseHolder {
    
    public TextView dateText;
    public LinearLayout dateLayout;

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        dateText = contentView.findViewById(R.id.D6);
        dateLayout = contentView.findViewById(R.id.la);
    }

    /**
     * item.getCont() must return non-null, since its publish date is read without a check.
     */
    public void bind(DateItem item) {
        LiveCont cont = item.getCont();
        dateText.setText(cont.getPubDate());
        // The whole date layout is hidden when UserUtils.isToday reports the publish date as
        // today, so only other dates get a visible separator.
        dateLayout.setVisibility(
                UserUtils.isToday(cont.getPubDate()) ? View.GONE : View.VISIBLE);
    }

    public ContentDateHolder(View itemView) {
        super(itemView);
    }
}
