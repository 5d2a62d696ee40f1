package com.quavanix.ebook.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BetterSmartRefreshLayout extends SmartRefreshLayout {
    public BetterSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public BetterSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Auto load-more is turned off for every instance, including subclasses, right after the superclass
        // constructor.
        setEnableAutoLoadMore(false);
    }


    public boolean isLoadMoreEnabled() {
        return mEnableLoadMore;
    }
}
