/*
 * Fetches app configuration through BaseApi's a. getConfig reads content/getConfigV2.action into
 * ConfigEntity, and getVideoConfig reads content/getConfigVideo.action into ConfigVideoEntity.
 */
package cn.com.tordavia.whb.api;

import android.content.Context;

import cn.com.tordavia.android.base.net.BaseApi;
import cn.com.tordavia.whb.entity.ConfigEntity;
import cn.com.tordavia.whb.entity.ConfigVideoEntity;

import java.util.HashMap;

public class ConfigApi extends BaseApi{
	public ConfigApi(){}
	public ConfigEntity getConfig(Context context){
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Both requests send the same fixed version value, 738, in separate maps, so changing it
		// in one method leaves the other as it was.
		params.put("version", 738);
		return super.a(context, ConfigEntity.class, "content/getConfigV2.action", params, null);
	}

	public ConfigVideoEntity getVideoConfig(Context context){
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("version", 738);
		return super.a(context, ConfigVideoEntity.class, "content/getConfigVideo.action", params, null);
	}
}
