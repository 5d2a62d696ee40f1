/*
 * Background task that branches on the "TaskType" int in its bundle, spelled with a capital T.
 * Type 2 sends the sex value to UserApi.updateSex and, on success, returns that value as the
 * result. Type 1, any other type, and a missing key (read as 0) all succeed with a null result and
 * make no call.
 */
package cn.com.tordavia.whb.ui.user;

import android.graphics.Bitmap;
import android.os.Bundle;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.UserApi;

class UserInfoTask extends BusinessTask {
    private UserApi userApi = new UserApi();

    private Bitmap protraitBitmap;

    protected UserInfoTask(BaseActivity context, TaskProcessListener listener) {
        super(context, listener);
    }

    @Override
    protected TaskResult runTask(Bundle bundle) {
        int taskType = bundle.getInt("TaskType");
        switch (taskType) {
            case 1:

                break;
            case 2:
                int valueSex = bundle.getInt("sex");
                // The int is sent as its decimal string. Success returns valueSex rather than the
                // API code, so the listener receives the chosen value, for example 1.
                int apiResultCode = userApi.updateSex(context, String.valueOf(valueSex));
                if (apiResultCode == 0)
                    return TaskHelper.success(valueSex);
                else
                    return TaskHelper.failed();
            default:
                return TaskHelper.success(null);
        }
        return TaskHelper.success(null);
    }

}
