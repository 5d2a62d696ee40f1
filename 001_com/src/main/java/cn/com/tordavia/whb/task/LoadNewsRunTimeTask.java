/*
 * Fetches dynamic data for one channel and, having no listener, broadcasts it on the default
 * EventBus as a NewsRunTimeEvent once the task succeeds.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;
import cn.com.tordavia.whb.entity.NewsDynamicEntity;
import cn.com.tordavia.whb.event.NewsRunTimeEvent;

import org.greenrobot.eventbus.EventBus;

public class LoadNewsRunTimeTask extends BusinessTask {
    private int channelId;

    private ContentApi httpApi = new ContentApi();

    public LoadNewsRunTimeTask(BaseActivity context, int channelId) {
        super(context);
        this.channelId = channelId;
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        // channelId is sent in its string form.
        return TaskHelper.success(httpApi.getNewsDynamic(context, String.valueOf(channelId)).getData());
    }

    @Override
    protected void onTaskFailed(TaskResult result) {
        super.onTaskFailed(result);
    }

    @Override
    protected void onTaskSucceeded(TaskResult result) {
        super.onTaskSucceeded(result);
        // The cast holds because runTask wraps getNewsDynamic(...).getData(). Nothing is posted on
        // failure, so subscribers only ever see successful loads, after the base success handling
        // has run.
        EventBus.getDefault().post(new NewsRunTimeEvent((NewsDynamicEntity) result.getResult()));
    }
}
