/*
 * Immutable holder for a refresh flag, fixed at construction and read through isRefresh.
 */
package cn.com.tordavia.whb.event;

/**
 *
 * 类描述：头条的事件
 */

public class WhTopEvent {
    private boolean refresh;// 是否刷新

    public WhTopEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
