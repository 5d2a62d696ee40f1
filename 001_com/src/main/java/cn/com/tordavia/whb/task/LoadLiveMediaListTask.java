/*
 * Fetches the media list of one live content item, identified by the contentId given at
 * construction, and returns the response's data list.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

import java.util.HashMap;

public class LoadLiveMediaListTask extends BusinessTask {
    private ContentApi httpApi = new ContentApi();

    /**
     * Sent as the "contentId" request parameter. Unlike the other list tasks, nothing is written
     * back into args.
     */
    private String contentId;

    public LoadLiveMediaListTask(BaseActivity context, TaskProcessListener listener, String contentId) {
        super(context, listener);
        this.contentId = contentId;
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("contentId", contentId);
        // Only the data list is kept; the response's other fields are dropped.
        return TaskHelper.success(httpApi.findLiveMediaList(context, params).getDataList());
    }
}
