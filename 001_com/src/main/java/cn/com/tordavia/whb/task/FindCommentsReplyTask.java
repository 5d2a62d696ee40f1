/*
 * Loads the replies to one comment, identified by the contentId and commentId given to the
 * constructor. runTask tags the Bundle "commentsListreply" and wraps the full result of
 * ContentApi.findCommtentsReply as a success.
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
 * 类描述：获取评论回复列表的任务
 */

public class FindCommentsReplyTask extends BusinessTask {
    private ContentApi api = new ContentApi();
    private int commentId;
    private int contentId;

    public FindCommentsReplyTask(BaseActivity context,
                                 TaskProcessListener mProcessListener, int contentId, int commentId) {
        // The constructor takes contentId before commentId, the same order the API call uses.
        super(context, mProcessListener);
        this.contentId = contentId;
        this.commentId = commentId;
    }

    @Override
    protected TaskResult runTask(Bundle params) {

        params.putString("task", "commentsListreply");
        return TaskHelper.success(api.findCommtentsReply(context, contentId,
                commentId));
    }
}
