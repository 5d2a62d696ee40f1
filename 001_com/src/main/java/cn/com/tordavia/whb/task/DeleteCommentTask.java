/*
 * Deletes one comment. runTask takes commentId from the params Bundle, tags the Bundle
 * "delteComment", and wraps the result of ContentApi.deleteComment as a success.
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
 * 类描述： 删除评论的任务
 */

public class DeleteCommentTask extends BusinessTask {

    private ContentApi api = new ContentApi();

    public DeleteCommentTask(BaseActivity context,
                             TaskProcessListener mProcessListener) {
        super(context, mProcessListener);
    }

    @Override
    protected TaskResult runTask(Bundle params) {
        // Bundle.getInt returns 0 when the key is absent, so a missing commentId is sent as 0.
        int commentId = params.getInt("commentId");
        params.putString("task", "delteComment");
        return TaskHelper.success(api.deleteComment(context, commentId));
    }
}
