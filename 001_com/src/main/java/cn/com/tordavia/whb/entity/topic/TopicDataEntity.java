/*
 * API response wrapper: BaseApiEntity supplies the code and message, and dataList carries the
 * NewTopicEntity payload.
 */
package cn.com.tordavia.whb.entity.topic;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

public class TopicDataEntity extends BaseApiEntity {

    private NewTopicEntity dataList;

    /**
     * Leaves dataList null until setDataList is called.
     */
    public TopicDataEntity() {

    }

    public TopicDataEntity(Integer code, String msg) {
        super(code, msg);
    }

    public NewTopicEntity getDataList() {
        return dataList;
    }


    public void setDataList(NewTopicEntity dataList) {
        this.dataList = dataList;
    }
}
