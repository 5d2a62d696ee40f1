/*
 * Looks up the vote for a content item using an int "contentId" from the task arguments, and
 * returns the response's data object.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

public class LoadNewVoteTask extends BusinessTask {
    private ContentApi httpApi = new ContentApi();

    public LoadNewVoteTask(BaseActivity context, TaskProcessListener listener) {
        super(context, listener);
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        // If args has no "contentId", Bundle.getInt gives 0 and that id is sent.
        return TaskHelper.success(httpApi.findVoteByContent(context, args.getInt("contentId"), "findVoteByContent")
                .getData());
    }
}
