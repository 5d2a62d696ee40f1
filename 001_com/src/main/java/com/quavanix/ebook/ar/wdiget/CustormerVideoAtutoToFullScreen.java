/*
 * Jumps straight to full-screen video. On creation it parses the data of the first resource of the
 * first instance and starts MySurfaceVideo with its source and content values as extras.
 */
package com.quavanix.ebook.ar.wdiget;

import android.content.Context;
import android.content.Intent;

import com.bradelix.arwidget.ARWidget;
import com.bradelix.out.demo.MySurfaceVideo;

import org.json.JSONObject;

public class CustormerVideoAtutoToFullScreen extends ARWidget {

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
		// Reads the inherited cloudRecoResult field directly instead of calling
		// getCloudRecoResult.
		String data = cloudRecoResult.getInstances().get(0).getResources().get(0).getResource_data();
		try {
			JSONObject object = new JSONObject(data);
			String source = object.optString("source");
			String content = object.optString("content");
			Intent intent = new Intent(mContext, MySurfaceVideo.class);
			intent.putExtra("source", source);
			intent.putExtra("content", content);
			mContext.startActivity(intent);
			setDeletable(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onWidgetDisappear() {

	}

	@Override
	public void onWidgetDestroy() {

	}

}
