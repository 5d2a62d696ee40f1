/*
 * Fetches one page of live news for a channel through ContentApi.LiveNews, using the channelId and
 * page fixed at construction. Unlike most tasks here, it writes no task tag into the params Bundle
 * and reads nothing from it.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

/**
 *
 * 类描述：按频道分页获取直播新闻的异步任务
 */

public class FindLiveTask extends BusinessTask {
    private ContentApi api = new ContentApi();
    private int channelId;
    private int page;

    public FindLiveTask(BaseActivity context,
                        TaskProcessListener mProcessListener, int channelId, int page) {
        super(context, mProcessListener);
        this.channelId = channelId;
        this.page = page;
    }

    @Override
    protected TaskResult runTask(Bundle params) {
        return TaskHelper.success(api.LiveNews(context, channelId, page));
    }
}
