/*
 * Runs one pre-fetch request on its own thread and caches each instance of the reply on disk as a
 * separate recognition reply. The reply is parsed twice: once as a generic object to read retCode
 * and ids, and once as CloudRecoResult to read the instances. The ids are checked by the
 * fragment's static method, and the result is posted to its handler as a PreFetchs message before
 * caching starts.
 */
package com.bradelix.texture;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradelix.data.CloudRecoResult;
import com.bradelix.utils.AppResourcePaths;
import com.bradelix.utils.CacheFiles;
import com.bradelix.utils.SystemOut;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 将识别结果的json数据按素材逐个缓存起来。
 *
 */
class PrefetchListThread extends Thread {

	PrefetchListThread(HttpGet get) {
		this.get = get;
	}

	public void run() {
		// Only protocol and I/O failures are caught below; a malformed JSON reply, a missing ids
		// value or a null material throws out of run and ends the thread.
		try {

			HttpResponse localHttpResponse = new DefaultHttpClient()
					.execute(this.get);
			// Non-200 responses and nonzero retCode are silently ignored.
			if (localHttpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String str = EntityUtils.toString(localHttpResponse
						.getEntity(), "utf-8");
				
				JSONObject jsonObject = JSONObject.parseObject(str);
				// getIntValue gives 0 when retCode is missing, so such a reply is taken as a
				// success.
				if (jsonObject.getIntValue("retCode") == 0) {
					CloudRecoResult valueNumber = JSON
							.parseObject(str, CloudRecoResult.class);
					String idsString = jsonObject.getString("ids");
					// Strips the first and last characters of the ids string, so "[a,b]" becomes
					// "a,b" and then {"a","b"}; a string shorter than 2 characters throws here.
					String idsSubString = idsString.substring(1, idsString.length()-1);
					String[] ids = idsSubString.split(",");
					
					
					
					// The split ids go to the fragment's static check, and the string it returns
					// is what the handler receives and what is logged below.
					String existids = RecoARFragment.getLocalNoExistIds(ids);
					
					Message message = new Message();
                    message.what = RecoARFragment.PreFetchs;
                    message.obj = existids;
                    // Posted before the cache writes below, so the handler may act before every
                    // file is saved.
                    RecoARFragment.mHandler.sendMessage(message);
                    
					for (int i = 0; i < valueNumber
							.getInstances().size(); i++) {
						String materialId=valueNumber.getInstances().get(i).getMaterial().getId();					
						
						
						
						// Each instance is wrapped in its own single-instance response and saved
						// under a path derived from its material id; a later duplicate id
						// overwrites an earlier one.
						String jsons = "{\"instances\":[" + JSON.toJSONString(valueNumber.getInstances().get(i)) + "],\"retCode\":0}";						
						// A reply with three instances gives three cache files, one for each
						// material id.
						CacheFiles.saveString(AppResourcePaths.getPath(materialId), jsons);

					}
					
					SystemOut.println("pre---"+existids);
										
					
					
				}

			}
		} catch (ClientProtocolException localClientProtocolException) {
			localClientProtocolException.printStackTrace();
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
	}

	private final HttpGet get;
}
