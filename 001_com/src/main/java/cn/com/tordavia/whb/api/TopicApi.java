/*
 * Requests the first page of a channel's topic data, sending channelId and page as strings.
 */
package cn.com.tordavia.whb.api;

import android.content.Context;

import cn.com.tordavia.android.base.net.BaseApi;
import cn.com.tordavia.whb.entity.topic.TopicDataEntity;

import java.util.HashMap;

public class TopicApi extends BaseApi{
	public TopicApi(){}
	public TopicDataEntity getTopicContent(Context context,int channelId){
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("channelId", String.valueOf(channelId));
		// page is always "1", so this method cannot fetch later pages.
		params.put("page", "1");
		return super.a(context, TopicDataEntity.class,
				"content/queryChannelAndArticleList.action",
				params, null);
	}
}
