/*
 * Adds the layout under id sm to the views the base small subject holder binds.
 */
package com.quavanix.ebook.ui.holder;

import android.view.View;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.UmengCardExposureVerticalLayout;

public class HomeCommonSmallSubjectViewHolder extends SmallSubjectItemViewHolder {
    public UmengCardExposureVerticalLayout exposureLayout2;

    public HomeCommonSmallSubjectViewHolder(View itemView) {
        super(itemView);
        this.bindViews(itemView);
    }

    @Override
    public void bindViews(View rootView) {
        // super runs first, so the base views are bound before this lookup.
        super.bindViews(rootView);
        this.exposureLayout2 = rootView.findViewById(R.id.sm);
    }
}
