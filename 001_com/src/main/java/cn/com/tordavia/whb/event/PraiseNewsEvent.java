/*
 * Wraps one ResultEntity reference, stored without copying by the constructor or setter and
 * returned as is by getResultEntity.
 */
package cn.com.tordavia.whb.event;

import cn.com.tordavia.whb.entity.ResultEntity;

/**
 *
 * 类描述：赞一个事件
 */

public class PraiseNewsEvent {
    private ResultEntity entity;

    public PraiseNewsEvent(ResultEntity entity) {
        this.entity = entity;
    }

    public ResultEntity getResultEntity() {
        return entity;
    }

    public void setResultEntity(ResultEntity entity) {
        this.entity = entity;
    }
}
