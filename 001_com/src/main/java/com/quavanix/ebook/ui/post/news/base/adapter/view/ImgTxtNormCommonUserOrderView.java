/*
 * A BaseCommonOrderView that differs only in the layout it returns, R.layout.V. Its three
 * constructors chain to the three-argument one, with null attributes and a default style of 0 when
 * those are not given.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.order.people.common.BaseCommonOrderView;

public class ImgTxtNormCommonUserOrderView extends BaseCommonOrderView {
    public ImgTxtNormCommonUserOrderView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public ImgTxtNormCommonUserOrderView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ImgTxtNormCommonUserOrderView(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.V;
    }
}
