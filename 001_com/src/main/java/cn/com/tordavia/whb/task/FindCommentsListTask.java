/*
 * Fetches one page of comments for a content item. contentId, from and length are fixed at
 * construction. runTask tags the Bundle "commentsList", records from under the key pageNo, and
 * returns only the data list of the reply from ContentApi.findCommtents.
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
 * 类描述：根据新闻id，获取评论内容的异步任务
 */

public class FindCommentsListTask extends BusinessTask {
    private ContentApi api = new ContentApi();
    private int contentId;
    private int from;
    private int length;

    public FindCommentsListTask(BaseActivity context,
                                TaskProcessListener mProcessListener, int contentId, int from,
                                int length) {
        super(context, mProcessListener);
        this.contentId = contentId;
        this.from = from;
        this.length = length;
    }

    @Override
    protected TaskResult runTask(Bundle params) {
        params.putString("task", "commentsList");
        // The key is pageNo although the value is the from argument, so anything reading the
        // Bundle gets whatever the caller passed as from.
        params.putInt("pageNo", from);
        return TaskHelper.success(api.findCommtents(context, contentId, from,
                length).getDataList());
    }

}
