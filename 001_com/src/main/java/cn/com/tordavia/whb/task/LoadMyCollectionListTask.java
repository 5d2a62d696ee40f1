/*
 * Loads one page of favourites through UserApi, with the page number and page length fixed at
 * construction.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.UserApi;

public class LoadMyCollectionListTask extends BusinessTask {
    private UserApi userApi = new UserApi();

    private Integer pageNo;

    private Integer length;

    /**
     * pageNo is a boxed Integer that is unboxed for args.putInt, so it must not be null.
     */
    public LoadMyCollectionListTask(BaseActivity context, TaskProcessListener listener, Integer pageNo, Integer length) {
        super(context, listener);
        this.length = length;
        this.pageNo = pageNo;
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        args.putInt("pageNo", pageNo);
        // The task name and page number put into args let a shared handler tell this result apart
        // from the other list tasks.
        args.putString("task", "LoadMyCollectionListTask");
        return TaskHelper.success(userApi.findFaverates(context, pageNo, length).getDataList());
    }
}
