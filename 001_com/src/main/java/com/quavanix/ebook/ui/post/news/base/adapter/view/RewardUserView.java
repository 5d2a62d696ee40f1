/*
 * A FrameLayout whose constructors all chain to the three-argument one, which calls initView once
 * the frame exists; initView's body is empty, so construction adds nothing beyond the frame
 * itself.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardUserView extends FrameLayout {
    public RewardUserView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public RewardUserView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RewardUserView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    private void initView() {
    }
}
