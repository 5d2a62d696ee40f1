/*
 * Loads one page of a topic's contents filtered by a sub-channel. It returns the data list and
 * copies topicId and the page number into args.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

public class LoadTopicListTask extends BusinessTask {
    private ContentApi httpApi = new ContentApi();

    /**
     * Sent to the API, and stored in args under "pageNo" rather than "page".
     */
    private int page;

    private int topicId;

    private int subChannelId;

    public LoadTopicListTask(BaseActivity context, TaskProcessListener listener, int topicId, int subChannelId, int page) {
        super(context, listener);
        this.topicId = topicId;
        this.subChannelId = subChannelId;
        this.page = page;
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        args.putInt("topicId", topicId);
        args.putInt("pageNo", page);
        // Uses the four-argument findTopicContents. LoadTopicOnlyListTask calls the overload
        // without subChannelId.
        return TaskHelper.success(httpApi.findTopicContents(context, topicId, subChannelId, page).getDataList());
    }
}
