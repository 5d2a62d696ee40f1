/*
 * Opens the web view activity as soon as the widget is created, using the content field of the
 * first resource's JSON as the URL. It then marks itself deletable at once.
 */
package com.bradelix.arwidget;

import android.content.Context;
import android.content.Intent;

import com.bradelix.data.CloudRecoResult;
import com.bradelix.out.demo.WebViewActivity;
import com.bradelix.utils.SystemOut;

import org.json.JSONException;
import org.json.JSONObject;

public class ARWebAutoToUrlWidget extends ARWidget{
	private Context mContext;
	
	@Override
	public void init(Context context) {
		mContext = context;
	}
	
	@Override
	public void onWidgetDetected() {
	}

	@Override
	public void onWidgetDisappear() {
	}

	@Override
	public void onWidgetCreate() {
		CloudRecoResult data = getCloudRecoResult();
		// The default URL survives only a JSON parse failure; a missing content field gives an
		// empty string.
		String url = "http://www.baidu.com";
		try {
			String resource_data = data.getInstances().get(0).getResources().get(0).getResource_data();
			JSONObject jsonObj = new JSONObject(resource_data);
			url = jsonObj.optString("content");
		} catch (JSONException e) {
			// Only JSONException is caught; an empty instance or resource list still throws out of
			// onWidgetCreate.
			e.printStackTrace();
		}
		Intent intent = new Intent(mContext, WebViewActivity.class);
		intent.putExtra("url", url);
		SystemOut.println("---web---intent");
		mContext.startActivity(intent);
		setDeletable(true);
	}

	@Override
	public void onWidgetDestroy() {
		
	}
}
