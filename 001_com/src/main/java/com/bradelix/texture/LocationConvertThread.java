/*
 * Fetches a location reply from the given URL on its own thread and, when the reply's status is 0,
 * stores the first result's coordinates in HisceneApi for later requests.
 */
package com.bradelix.texture;

import com.bradelix.net.HisceneApi;
import com.bradelix.utils.HttpRequestSender;
import com.bradelix.utils.SystemOut;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求url，将返回结果中第一个坐标的x、y赋予HisceneApi
 * 
 */
class LocationConvertThread extends Thread {

	LocationConvertThread(String url) {
		this.url = url;
	}

	public void run() {
		try {
			String response = HttpRequestSender.request(this.url) ;
			JSONObject jsonObject = new JSONObject(response);
			// optInt gives 0 for a missing status, so a reply without a status is handled like a
			// success.
			if (jsonObject.optInt("status") == 0) {
				// result数组只取第一个值
				JSONArray results = jsonObject.getJSONArray("result");
				// Only the first result is read, and an empty array throws. The x value is passed
				// to setLatitude and y to setLongitude, exactly as the code does.
				double longitude1 = results.getJSONObject(0).optDouble("x");
				HisceneApi.setLatitude(longitude1);
				double latitude1 = results.getJSONObject(0).optDouble("y");
				HisceneApi.setLongitude(latitude1);

				SystemOut.println(
						"hiscenelocation" + longitude1 + latitude1);
			}

		} catch (Exception e) {
			// A failed request or parse is only printed, and any coordinate not yet set keeps its
			// earlier value.
			e.printStackTrace();
		}
	}

	private final String url;
}
