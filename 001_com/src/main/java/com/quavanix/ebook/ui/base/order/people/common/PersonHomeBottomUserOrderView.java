/*
 * Concrete BaseCommonOrderView that only supplies layout R.layout.g8; the base constructor
 * inflates it and binds the variant views, so that layout must hold the ids the base class looks
 * up.
 */
package com.quavanix.ebook.ui.base.order.people.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanix.ebook.R;

public class PersonHomeBottomUserOrderView extends BaseCommonOrderView {

    @Override
    protected int getLayout() {
        // Returned before this class's constructor body has run.
        return R.layout.g8;
    }

    public PersonHomeBottomUserOrderView(@NonNull Context context) {
        this(context, null);
    }

    public PersonHomeBottomUserOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonHomeBottomUserOrderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
