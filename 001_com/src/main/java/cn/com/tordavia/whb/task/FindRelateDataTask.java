/*
 * Looks up content related to one item. runTask reads contentId from the params Bundle, calls
 * ContentApi.findContentRelated, and returns only the data part of the reply; no task tag is
 * written.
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
 * 类描述：查找关联新闻的异步任务
 */

public class FindRelateDataTask extends BusinessTask {
    private ContentApi api = new ContentApi();

    public FindRelateDataTask(BaseActivity context,
                              TaskProcessListener mProcessListener) {
        super(context, mProcessListener);
    }

    @Override
    protected TaskResult runTask(Bundle params) {
        // An absent contentId key reads as 0.
        int contentId = params.getInt("contentId");
        return TaskHelper.success(api.findContentRelated(context, contentId)
                .getData());
    }
}
