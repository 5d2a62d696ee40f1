/*
 * Requests one page of the live list, optionally limited to the configured video channel, and
 * returns the page's data list.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;

import java.util.HashMap;

public class LoadLiveListTask extends BusinessTask {
    private ContentApi httpApi = new ContentApi();

    /**
     * Sent to the server as "page" and copied into args as "pageNo".
     */
    private int pageNo;

    private boolean videoChannel;

    public LoadLiveListTask(BaseActivity context, TaskProcessListener listener, int pageNo, boolean videoChannel) {
        super(context, listener);
        this.pageNo = pageNo;
        this.videoChannel = videoChannel;
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        // The channel value is read from AppContext's video config, so that config must be loaded
        // before this task runs with videoChannel true.
        if (videoChannel) {
            params.put("videoChannel", AppContext.getInstance().getConfigVideo().getVideoChannel());
        }
        // Copied into args so the page number travels with the task's arguments to whoever handles
        // the result.
        args.putInt("pageNo", pageNo);
        return TaskHelper.success(httpApi.findLiveList(context, params).getDataList());
    }
}
