/*
 * Turns a recognition result into an image gallery as soon as the widget is created. It gathers
 * the content value of every resource of the first instance. It then starts ArImageViewerActivity
 * with that list and the instance name, applies a slide transition, and marks itself deletable.
 */
package com.quavanix.ebook.ar.wdiget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bradelix.arwidget.ARWidget;
import com.bradelix.data.CloudRecoResult;
import com.bradelix.data.Resource;
import com.quavanix.ebook.R;
import com.quavanix.ebook.activitys.ArImageViewerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustormerImageWidget extends ARWidget {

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
		// Requires at least one instance; an empty instance list makes get(0) throw before
		// anything is launched.
		String name = mCloudRecoResult.getInstances().get(0).getName();
		
		List<Resource> listResource = mCloudRecoResult.getInstances().get(0).getResources();
		ArrayList<String> listImageUrl = new ArrayList<String>();
		// A resource whose data is not valid JSON is skipped, so three resources with one bad
		// entry give two URLs. A parsed object without content adds an empty string.
		for (Resource resource : listResource) {
			String data = resource.getResource_data();
			try {
				String imageurl = new JSONObject(data).optString("content");
				listImageUrl.add(imageurl);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		Intent intent = new Intent();
		intent.setClass(mContext, ArImageViewerActivity.class);
		intent.putStringArrayListExtra("images", listImageUrl);
		intent.putExtra("name", name);
		mContext.startActivity(intent);
		((Activity) mContext).overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_remain);
		setDeletable(true);
	}

	@Override
	public void onWidgetDisappear() {

	}

	@Override
	public void onWidgetDestroy() {

	}

}
