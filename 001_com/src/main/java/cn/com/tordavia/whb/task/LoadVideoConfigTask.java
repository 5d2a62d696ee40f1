/*
 * Fetches the video configuration from the server and caches the whole response as JSON under the
 * "videoConfig" preference. When the request fails or is not ok, it falls back to that cache.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.BaseApiEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.api.ConfigApi;
import cn.com.tordavia.whb.entity.ConfigVideoEntity;

public class LoadVideoConfigTask extends BusinessTask {
    private ConfigApi httpApi = new ConfigApi();
    private static final String KEY = "videoConfig";

    public LoadVideoConfigTask(BaseActivity context, TaskProcessListener listener) {
        super(context, listener);
    }

    private TaskResult loadLocal() {
        String result = SpfUtils.getString(context, KEY);
        if (!TextUtils.isEmpty(result)) {
            // An empty preference or a null parse result gives a failed task, so a start with no
            // network and no earlier cache fails.
            ConfigVideoEntity configApiEntity = JsonUtils.parseObject(result, ConfigVideoEntity.class);
            if (configApiEntity != null) {
                return TaskHelper.success(configApiEntity);
            }
        }
        return TaskHelper.failed();
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        // A null response and one reporting not ok both fall back to the cache.
        BaseApiEntity entity = httpApi.getVideoConfig(context);
        if (entity != null && entity.isOk()) {
            //本地缓存一份
            SpfUtils.keepPreference(context, KEY, JsonUtils.toJSONString(entity));
            return TaskHelper.success(entity);
        } else {
            return loadLocal();
        }
    }
}
