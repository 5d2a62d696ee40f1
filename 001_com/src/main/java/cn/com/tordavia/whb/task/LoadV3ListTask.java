/*
 * Loads one page of the V3 news list for a channel. The request carries the current login token,
 * an optional origin filter and an optional attention flag. Besides the data list, it reports the
 * response's origin isNull value through args.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.BaseApiListEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.api.ContentApi;
import cn.com.tordavia.whb.entity.NewsEntity;

import java.util.HashMap;

public class LoadV3ListTask extends BusinessTask {
    private ContentApi httpApi = new ContentApi();

    private int pageNo;

    private int channelId;

    /**
     * -1 means no origin filter. Any other value, 0 included, is sent as "originId".
     */
    private int originid;

    private boolean focus;

    public LoadV3ListTask(BaseActivity context, TaskProcessListener listener, int channelId, int originid, int pageNo, boolean focus) {
        super(context, listener);
        this.pageNo = pageNo;
        this.channelId = channelId;
        this.focus = focus;
        this.originid = originid;

    }

    @Override
    protected TaskResult runTask(Bundle args) {
        String token = AppContext.getInstance().getLoginToken();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("channelId", channelId);
        params.put("token", token);
        args.putString("task", "loadv3");
        if(originid!=-1){
            params.put("originId", originid);
        }
        // When focus is true, isAttention=1 is added. When it is false, the key is left out rather
        // than sent as 0.
        if (focus) {
            params.put("isAttention", 1);
        }
        args.putInt("pageNo", pageNo);

        BaseApiListEntity<NewsEntity> base = httpApi.findListV3(context, params);
        if(base.getOriginInfo()!=null){
            // Set only when origin info is present. A handler reading "isnull" from a bundle
            // without it gets Bundle.getInt's default of 0.
            args.putInt("isnull", base.getOriginInfo().getIsNull());

        }
        return TaskHelper.success(base.getDataList());
    }
}
