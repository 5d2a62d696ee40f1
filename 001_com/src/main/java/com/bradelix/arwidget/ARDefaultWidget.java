/*
 * Launches a full-screen activity for the first resource of the first recognized instance as soon
 * as the widget is created. The resource's JSON data supplies source and content. Type 0 opens the
 * web view with content as the URL. Type 2 opens the video player with a URL that is either
 * content itself or looked up through GetVedioUrl. Any other type reports failure code -7.
 */
package com.bradelix.arwidget;

import android.content.Context;
import android.content.Intent;

import com.bradelix.data.CloudRecoResult;
import com.bradelix.net.GetVedioUrl;
import com.bradelix.out.OnDistinguish;
import com.bradelix.out.demo.MySurfaceVideo;
import com.bradelix.out.demo.WebViewActivity;

import org.json.JSONObject;

public class ARDefaultWidget extends ARWidget{
	private Context mContext;

	@Override
	public void init(Context context) {
		mContext = context;
	}

	@Override
	public void onWidgetCreate() {
		CloudRecoResult data = getCloudRecoResult();
		// This lookup runs before the try, so an empty instance or resource list throws out of
		// onWidgetCreate.
		String resource_data = data.getInstances().get(0).getResources().get(0).getResource_data();
		try {
			JSONObject jsonObj = new JSONObject(resource_data);
			String source = jsonObj.optString("source");
			String content = jsonObj.optString("content");
			
			int resource_type = data.getInstances().get(0).getResources().get(0).getResource_type();
			if (resource_type == 0) {
				Intent intent = new Intent(mContext, WebViewActivity.class);
				intent.putExtra("url", content);
				mContext.startActivity(intent);
			} else if (resource_type == 2) {
				// url stays empty when source matches neither handled value, and the player is
				// still launched with it.
				String url ="";
				if("hiscene".equals(source)){
					url = content;
				}else if("letv".equals(source)){
					url = GetVedioUrl.getVedioUrl(source, content);
				}
				Intent intent = new Intent(mContext, MySurfaceVideo.class);
				intent.putExtra("url",url);
				mContext.startActivity(intent);
			}else{
				OnDistinguish.getInstance().onRecoFail(-7);  
			}
		} catch (Exception e) {
			// Parse or launch failures are only logged, so no failure code is reported for them.
			e.printStackTrace();
		}
	}

	@Override
	public void onWidgetDetected() {
	}

	@Override
	public void onWidgetDisappear() {
	}

	@Override
	public void onWidgetDestroy() {
	}
}
