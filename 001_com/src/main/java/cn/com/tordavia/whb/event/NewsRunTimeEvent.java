/*
 * Wraps one NewsDynamicEntity reference. The constructor and setter store it as given, and the
 * getter hands back that same object, so every holder sees any change made to it.
 */
package cn.com.tordavia.whb.event;

import cn.com.tordavia.whb.entity.NewsDynamicEntity;

/**
 *
 * 类描述：新闻事件
 */

public class NewsRunTimeEvent {
    private NewsDynamicEntity mNewsDynamicEntity;

    public NewsRunTimeEvent(NewsDynamicEntity mNewsDynamicEntity) {
        this.mNewsDynamicEntity = mNewsDynamicEntity;
    }

    public NewsDynamicEntity getmNewsDynamicEntity() {
        return mNewsDynamicEntity;
    }

    public void setmNewsDynamicEntity(NewsDynamicEntity mNewsDynamicEntity) {
        this.mNewsDynamicEntity = mNewsDynamicEntity;
    }
}
