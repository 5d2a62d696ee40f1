/*
 * Holds two flags, baoming and zhanshi, and the list of RowEntity rows that a TopicItemEntity
 * carries as its contentPage.
 */
package cn.com.tordavia.whb.entity.topic;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.util.List;

public class ContentRowEntity extends BaseEntity {

    private boolean baoming;
    private boolean zhanshi;
    private List<RowEntity> rows;


    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this entity;
     * it is null until setRows is called.
     */
    public List<RowEntity> getRows() {
        return rows;
    }

    public boolean isBaoming() {
        return baoming;
    }

    public boolean isZhanshi() {
        return zhanshi;
    }

    public void setBaoming(boolean baoming) {
        this.baoming = baoming;
    }

    public void setRows(List<RowEntity> rows) {
        this.rows = rows;
    }

    public void setZhanshi(boolean zhanshi) {
        this.zhanshi = zhanshi;
    }
}
