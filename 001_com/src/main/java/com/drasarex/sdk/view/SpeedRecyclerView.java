/*
 * Caps fling speed on each axis at 8000 px/s in either direction before RecyclerView starts the
 * fling; slower flings pass through unchanged.
 */
package com.drasarex.sdk.view;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自定义滑动速度的RecyclerView
 * 控制RecyclerView滑动的最大速度
 */

public class SpeedRecyclerView extends RecyclerView {

    //单位：像素/秒
    private static final int FLING_MAX_VELOCITY = 8000;

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 处理滑动速度
     */
    private int solveVelocity(int velocity) {
        // Positive speeds are capped at 8000 and everything else is floored at -8000. For example,
        // 12000 gives 8000, -9500 gives -8000, and 0 stays 0.
        if (velocity > 0) {
            return Math.min(velocity, FLING_MAX_VELOCITY);
        }
        return Math.max(velocity, -FLING_MAX_VELOCITY);
    }

    /**
     * 限制惯性滑动速度
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(solveVelocity(velocityX), solveVelocity(velocityY));
    }
}
