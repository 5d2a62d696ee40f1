/*
 * Holds a single full-screen flag that can be given to the constructor or changed later through
 * the setter.
 */
package cn.com.tordavia.whb.event;

import cn.com.tordavia.android.base.entity.BaseEntity;

/**
 *
 * 类描述： 是否全屏事件
 */

public class FullScreenEvent extends BaseEntity {
    private boolean isFullScreen;

    /**
     * This constructor leaves the flag false, the Java default for boolean.
     */
    public FullScreenEvent() {
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public FullScreenEvent(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

}
