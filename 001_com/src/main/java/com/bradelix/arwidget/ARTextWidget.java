/*
 * Shows a tappable text label on the recognized target. onWidgetCreate inflates a layout and sets
 * its text to the content field of the first resource's JSON. It renders the layout into a 290 by
 * 100 bitmap and adds it as a single ARButton whose taps go to TextWidgetListener. The url field
 * keeps that content.
 */
package com.bradelix.arwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradelix.arview.ARButton;
import com.bradelix.utils.AppCommonUtil;
import com.bradelix.utils.ResourceIdByName;

import org.json.JSONException;
import org.json.JSONObject;

public class ARTextWidget extends ARWidget {
	private Bitmap mImageTexture;
	String url = "http://www.baidu.com";
	Context mContext;

	@Override
	public void init(Context context) {
		mContext = context;
	}

	@Override
	public void onWidgetCreate() {
		int rendWidth = 290;
		int rendHeight = 100;
		
		View textLayout = LayoutInflater.from(mContext).inflate(
				ResourceIdByName.getResourseIdByName(mContext.getPackageName(), 
						"layout", "hiscene_lay_text"), null);
		
		if (cloudRecoResult != null) {
			String resource_data = cloudRecoResult.getInstances()
					.get(0).getResources().get(0).getResource_data();
			try {
				JSONObject jsonObj = new JSONObject(resource_data);
				
				// optString returns an empty string when content is absent, so url becomes empty
				// rather than keeping its default.
				url = jsonObj.optString("content");
				TextView view  = (TextView)AppCommonUtil.findViewByIdName(mContext, "ar_text", textLayout);
				view.setText(url);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		mImageTexture = getArBitmap(mContext,textLayout, rendWidth,rendHeight);
		ARButton btn = new ARButton();
		btn.setBitmapTexture(mImageTexture);
		// Setting the listener also turns on touch for the button.
		btn.setARViewTouchEventListener(new TextWidgetListener(this));

		addSubARView(btn);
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
