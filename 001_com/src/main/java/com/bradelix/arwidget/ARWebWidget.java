/*
 * Shows one touchable button whose texture is a bitmap drawn from a layout's text view, labelled
 * with the name of the first recognised instance. `init` must run before `onWidgetCreate`, because
 * the button takes the bitmap that `init` stores. The detect, disappear and destroy hooks do
 * nothing here.
 */
package com.bradelix.arwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.bradelix.arview.ARButton;
import com.bradelix.utils.AppCommonUtil;

public class ARWebWidget extends ARWidget {
	private Bitmap mImageTexture;
	Context mContext; 
	@Override
	public void onWidgetCreate() {
		ARButton mLink=new ARButton();
		mLink.setBitmapTexture(mImageTexture);
		mLink.setARViewTouchEventListener(new WebLinkTouchListener(this));
		addSubARView(mLink);
	}
	
	
	@Override
	public void init(Context context){
		mContext = context;
		View linkView=AppCommonUtil.findViewByLayoutName(context, "hiscene_lay_link");
		TextView linkText=(TextView) AppCommonUtil.findViewByIdName(context, "ar_link_text", linkView);
		// Needs `cloudRecoResult` to be set with at least one instance, since only the name at
		// index 0 is shown.
		linkText.setText(cloudRecoResult.getInstances().get(0).getName());
		// Renders the filled-in text view into a 230 by 110 bitmap, which `onWidgetCreate` later
		// hands to the button.
		mImageTexture=getArBitmap(context, linkText,230,110);
	}
	
	@Override
	public void onWidgetDestroy() {
	}

	@Override
	public void onWidgetDetected() {
	}

	@Override
	public void onWidgetDisappear() {
	}

}
