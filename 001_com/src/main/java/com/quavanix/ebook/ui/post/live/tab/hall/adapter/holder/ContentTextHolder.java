/*
 * Renders a text entry of a live post as HTML with clickable, colored links.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import link.ArrowClickMovement;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;

import comment.LinkStyleUtils;

import item.TextItem;

/**
 * 文字内容
 */
public class ContentTextHolder extends BaseHolder {
    public TextView contentText;

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        contentText = contentView.findViewById(R.id.Sn);
    }

    public void bind(TextItem item) {
        String text = item.getText();
        // Html.fromHtml treats a bare newline as whitespace, so each newline becomes two breaks
        // and the source lines come out separated by a blank line.
        text = text.replace("\n", "<br /><br />");
        contentText.setText(Html.fromHtml(text));
        contentText.setLinkTextColor(context.getResources().getColor(R.color.C));
        contentText.setMovementMethod(ArrowClickMovement.getInstance());
        // Links are styled again here with the same R.color.C passed to setLinkTextColor.
        LinkStyleUtils.styleLinks(contentText, R.color.C);
    }

    public ContentTextHolder(View itemView) {
        super(itemView);
    }
}
