/*
 * Loads one page of a topic's columns for a sub-channel and puts a blank ColumnEntity with view
 * type -1 in front, so the returned list always starts with that entry.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;
import cn.com.tordavia.whb.entity.ColumnEntity;

import java.util.List;

public class LoadTopicMoreListTask extends BusinessTask {
    private ContentApi httpApi = new ContentApi();

    private int page;

    private int topicId;

    private int subChannelId;

    public LoadTopicMoreListTask(BaseActivity context, TaskProcessListener listener, int topicId, int subChannelId, int page) {
        super(context, listener);
        this.topicId = topicId;
        this.subChannelId = subChannelId;
        this.page = page;
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        args.putInt("topicId", topicId);
        args.putInt("pageNo", page);
        // This list is changed in place below, so the API must return a mutable list.
        List<ColumnEntity> columnEntities = httpApi.findTopicColumnPage(context, topicId, subChannelId, page).getDataList();

        ColumnEntity columnEntity = new ColumnEntity();
        //设置为col标题
        columnEntity.setColumnViewType(-1);
        // Every page gets its own leading entry, page 2 included. Three columns from the server
        // come back as four entries.
        columnEntities.add(0, columnEntity);

        return TaskHelper.success(columnEntities);
    }
}
