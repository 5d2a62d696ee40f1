/*
 * Loads one page of a news list with optional channel, model and video-channel filters. When the
 * response carries a non-empty rotation block, that block is put at the front of the list as one
 * extra entry. The page number, channel id and a task tag are copied into args for the result
 * handler.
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

public class LoadNewsListTask extends BusinessTask {
    private ContentApi httpApi = new ContentApi();

    private int channelId;

    private int modelId;

    private int pageNo;

    private boolean videoChannel;

    public LoadNewsListTask(BaseActivity context, TaskProcessListener listener, int channelId, int modelId, int pageNo, boolean videoChannel) {
        super(context, listener);
        this.channelId = channelId;
        this.pageNo = pageNo;
        this.modelId = modelId;
        this.videoChannel = videoChannel;
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        args.putString("task", "LoadNewsListTask");
        HashMap<String, Object> params = new HashMap<>();
        // A channelId or modelId of zero or below leaves that filter out of the request. For
        // example, channelId 0 with modelId 5 sends only modelId=5 plus page and version.
        if (channelId > 0) {
            params.put("channelId", channelId);
        }
        logH("111");
        if (modelId > 0) {
            params.put("modelId", modelId);
        }
        logH("33");
        if (videoChannel) {
            params.put("videoChannel", AppContext.getInstance().getConfigVideo().getVideoChannel());
        }
        logH("444");
        params.put("page", pageNo);
        params.put("version", 2);
        args.putInt("pageNo", pageNo);
        args.putInt("channelId", channelId);
        logH("222222");
        BaseApiListEntity<NewsEntity> base = httpApi.findList(context, params);
        if (base.getContentRotation() != null) {
            NewsEntity contentRotation = base.getContentRotation();
            if (contentRotation.getList() != null && contentRotation.getList().size() > 0) {
                // The rotation's items are wrapped into one NewsEntity built with 7 as its first
                // argument and placed at index 0. A page of 10 items becomes 11, with the rotation
                // first.
                NewsEntity rotationEntity = new NewsEntity(7, contentRotation.getScreenRatio(),
                        contentRotation.getList());
                base.getDataList().add(0, rotationEntity);
            }
        }
        return TaskHelper.success(base.getDataList());
    }
}
