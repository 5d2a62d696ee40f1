/*
 * Marker carrying no data of its own; the private constructor leaves the shared static instance as
 * the only object there is.
 */
package cn.com.tordavia.whb.event;

import cn.com.tordavia.android.base.entity.BaseEntity;

/**
 *
 * 类描述： 主题修改事件
 */

public class ChangeThemeEvent extends BaseEntity {
    public final static ChangeThemeEvent instance = new ChangeThemeEvent();

    private ChangeThemeEvent() {
    }
}
