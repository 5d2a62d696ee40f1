/*
 * Runs one request for the newest release for a client type and turns the reply into the task's
 * result. The nested VersionApi makes the call through BaseApi and calls checkServerResult on the
 * entity before handing it back. runTask then gives a success carrying the whole entity, or a
 * failed result when the entity has no data.
 */
package cn.com.tordavia.whb.ui.updateversion;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.net.BaseApi;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.entity.VersionEntity;

/**
 * Asks the server for the newest version of the app for this client type ("1": Android); the
 * VersionEntity goes to the listener, whose bundle carries the caller's "type".
 */
public class UpdateVersionTask extends BusinessTask {
    private final String clientType;

    public UpdateVersionTask(BaseActivity context, TaskProcessListener listener, String clientType) {
        super(context, listener);
        this.clientType = clientType;
    }

    static final class VersionApi extends BaseApi {
        VersionEntity latest(Context context, String clientType) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("clientType", clientType);
            VersionEntity entity = a(context, VersionEntity.class, "content/getLatestVersion.action", params, null);
            entity.checkServerResult();
            return entity;
        }
    }

    @Override
    protected TaskResult runTask(Bundle param) {
        VersionEntity entity = new VersionApi().latest(context, clientType);
        // A reply whose data is null counts as no release information and is returned as a failed
        // result, not thrown.
        return entity.getData() == null ? TaskHelper.failed() : TaskHelper.success(entity);
    }
}
