/*
 * Concrete BaseCommonOrderView whose only own behavior is supplying layout R.layout.U; inflation,
 * view binding and choosing a variant all happen in the base class.
 */
package com.quavanix.ebook.ui.base.order.people.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanix.ebook.R;

public class CommonUserOrderView extends BaseCommonOrderView {
    @Override
    protected int getLayout() {
        // Read during the base constructor, so this must stay a constant and not depend on
        // instance state.
        return R.layout.U;
    }


    public CommonUserOrderView(@NonNull Context context) {
        this(context, null);
    }

    public CommonUserOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonUserOrderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
