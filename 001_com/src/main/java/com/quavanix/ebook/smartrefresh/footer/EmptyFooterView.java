/*
 * Footer built on FalsifyFooter that, when a footer drag is released, runs the base behaviour and
 * then calls showEmpty on the BookListView given to the two-argument constructor. The other
 * constructors leave the listener null, so release then does only the base behaviour.
 */
package com.quavanix.ebook.smartrefresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.FalsifyFooter;

import app.presenter.BookListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class EmptyFooterView extends FalsifyFooter {
    private BookListView listener;
    public EmptyFooterView(Context context) {
        super(context);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i1) {
        super.onReleased(refreshLayout, i, i1);
        if(listener != null) listener.showEmpty();
    }

    public EmptyFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyFooterView(Context context, BookListView listener){
        this(context);
        this.listener = listener;
    }
}
