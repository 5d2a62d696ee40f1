/*
 * Posts a reply to a comment. runTask reads contentId, commentId and content from the params
 * Bundle, tags the Bundle with task "commentreply", and wraps whatever ContentApi.addCommentReply
 * returns as a success result. Missing int keys read as 0, and a missing content reads as null.
 */
package cn.com.tordavia.whb.task;

import android.content.Context;
import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

/**
 *
 * 类描述：添加评论的回复
 */

public class AddCommentReplyTask extends BusinessTask {
    private int contentId;
    private int commentId;
    private String content;
    private ContentApi api = new ContentApi();
    /**
     * Hides the inherited context field; the constructor sets it to the same activity that is
     * passed to super, and runTask uses this copy.
     */
    private Context context;

    public AddCommentReplyTask(BaseActivity context,
                               TaskProcessListener mProcessListener) {
        super(context, mProcessListener);
        this.context = context;
    }

    @Override
    protected TaskResult runTask(Bundle params) {
        contentId = params.getInt("contentId");
        commentId = params.getInt("commentId");
        content = params.getString("content");
        params.putString("task", "commentreply");
        return TaskHelper.success(api.addCommentReply(context, contentId,
                content, commentId));
    }
}
