/*
 * Opens a web page for a recognized target. On creation it takes the first resource of the first
 * instance, uses its name as the page title and the content value of its JSON data as the address.
 * It then starts WebActivity and marks itself deletable.
 */
package com.quavanix.ebook.ar.wdiget;

import android.content.Context;
import android.content.Intent;

import com.bradelix.arwidget.ARWidget;
import com.bradelix.data.CloudRecoResult;
import com.quavanix.ebook.activitys.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CustormerWebWidget extends ARWidget {

	private Context mContext;

	@Override
	public void init(Context context) {
		mContext = context;

	}

	@Override
	public void onWidgetDetected() {

	}

	@Override
	public void onWidgetCreate() {
		CloudRecoResult mCloudRecoResult = getCloudRecoResult();
		// The fallback survives only if the data is not valid JSON. A parsed object without
		// content makes optString return an empty string.
		String url = "http://www.baidu.com";
		// Requires at least one instance with at least one resource; both this line and the next
		// read index 0.
		String title = mCloudRecoResult.getInstances().get(0).getResources().get(0).getName();
		String data = mCloudRecoResult.getInstances().get(0).getResources().get(0).getResource_data();
		try {
			url = new JSONObject(data).optString("content");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Intent intent = new Intent(mContext, WebActivity.class);
		// The extras use the keys URL and Title, unlike the lowercase url key the WebViewActivity
		// widgets use.
		intent.putExtra("URL", url);
		intent.putExtra("Title", title);
		mContext.startActivity(intent);
		setDeletable(true);
	}

	@Override
	public void onWidgetDisappear() {

	}

	@Override
	public void onWidgetDestroy() {

	}

}
