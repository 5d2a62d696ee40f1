/*
 * One row of a content page: a view type, a screen ratio and the TopicBean entries shown in that
 * row.
 */
package cn.com.tordavia.whb.entity.topic;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.util.List;

public class RowEntity extends BaseEntity {

    /**
     * Separate from TopicBean's own screenRatio field, so setting one never changes the other.
     */
    private float screenRatio;
    private int viewType;
    //数据
    private List<TopicBean> list;

    public List<TopicBean> getList() {
        return list;
    }

    public float getScreenRatio() {
        return screenRatio;
    }

    public int getViewType() {
        return viewType;
    }

    public void setList(List<TopicBean> list) {
        this.list = list;
    }

    public void setScreenRatio(float screenRatio) {
        this.screenRatio = screenRatio;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
