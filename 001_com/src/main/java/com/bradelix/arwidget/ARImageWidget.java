/*
 * Shows images from the recognition result, one at a time. init starts a background task that
 * loads one bitmap for each resource of type 1, using the content field of its JSON as the image
 * source. When the task finishes, it wraps each bitmap in a hidden ARButton child and shows the
 * first. render draws nothing until then, and changeImage swaps which child is visible.
 */
package com.bradelix.arwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.bradelix.arview.ARButton;
import com.bradelix.data.Resource;
import com.bradelix.net.HiSceneOauth;
import com.bradelix.utils.image.ImageHelper;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ARImageWidget extends ARWidget {

	List<ARButton> imgView;
	String content;
	List<Bitmap> mImageTexture = null;
	private int lastPosition = 0;
	boolean loadFinish = false;

	/**
	 * Ignores an index equal to the current one or at or past the loaded count; curPosition must
	 * not be negative. With 3 images, changeImage(2) from 0 shows child 2 and hides child 0. The
	 * statistic is counted on every call, including ignored ones.
	 */
	public void changeImage(int curPosition) {
		if (curPosition != lastPosition && curPosition < mImageTexture.size()) {
			imgView.get(curPosition).bIsHidden = false;
			imgView.get(lastPosition).bIsHidden = true;
			lastPosition = curPosition;
		}
		HiSceneOauth.getInstance().incrementStatistic("changeImage");
	}

	@Override
	public void init(Context context) {
		mImageTexture = new ArrayList<Bitmap>();
		if (cloudRecoResult != null) {
			new LoadImageTask().execute(context, this);
		}
	}

	/**
	 * params must be the Context followed by the widget, in the order init passes them.
	 */
	class LoadImageTask extends AsyncTask<Object, Object, Object> {

		private ARImageWidget widget;

		@Override
		protected Object doInBackground(Object... params) {
			Context context = (Context) params[0];
			widget = (ARImageWidget) params[1];
			// Reads the outer widget's cloudRecoResult and fills the shared mImageTexture list off
			// the UI thread. content ends up holding the last image's source.
			for (Resource resource : cloudRecoResult.getInstances().get(0).getResources()) {
				com.alibaba.fastjson.JSONObject jsonObj = JSON.parseObject(resource
						.getResource_data());
				if (resource.getResource_type() == 1) {
					content = jsonObj.getString("content");
					mImageTexture.add(ImageHelper.getInstance(context).loadImage(content));
				}
			}
			return mImageTexture;
		}

		@Override
		protected void onPostExecute(Object result) {
			loadFinish = true;
			imgView = new ArrayList<ARButton>();
			for (Bitmap texture : mImageTexture) {
				ARButton img = new ARButton();
				img.setBitmapTexture(texture);
				img.bIsHidden = true;
				imgView.add(img);
				widget.addSubARView(img);
			}
			// Requires at least one loaded image; with none, get(0) throws.
			imgView.get(0).bIsHidden = false;
		}

	}

	@Override
	public void onWidgetDetected() {
	}

	@Override
	public void onWidgetDisappear() {
	}

	@Override
	public void onWidgetCreate() {
	}

	@Override
	public void onWidgetDestroy() {
	}

	@Override
	public void render(GL10 gl) {
		// Nothing, children included, is drawn until onPostExecute has set loadFinish.
		if (loadFinish) {
			super.render(gl);
		}
	}
}
