/*
 * Adds the layout under id sm to the views the big subject holder binds.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.UmengCardExposureVerticalLayout;

public class HomeCommonBigSubjectViewHolder extends BigSubjectItemViewHolder {
    public UmengCardExposureVerticalLayout exposureLayout;

    public HomeCommonBigSubjectViewHolder(View itemView) {
        super(itemView);
        // The base constructor already dispatches to this override, so every view, exposureLayout
        // included, is bound before this line runs again.
        this.bindViews(itemView);
    }

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        this.exposureLayout = rootView.findViewById(R.id.sm);
    }
}
