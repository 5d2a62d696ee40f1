/*
 * Shows a banner ad that stays hidden until its image is ready. The constructor reads a closable
 * flag and an ad id from XML attributes, builds the image and an optional close button, hides the
 * view and requests the ad. The callback parses the reply into adBean and starts an image load;
 * when the bitmap arrives, it is shown, made clickable and slid in. Tapping the banner opens
 * WebActivity with the ad's title and URL, and the close button slides the banner out.
 */
package com.quavanix.ebook.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.quavanix.ebook.R;
import com.quavanix.ebook.activitys.WebActivity;
import com.quavanix.ebook.beans.ADBean;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.models.QuavaNixModel;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.utils.ParseXml;
import com.quavanix.ebook.utils.Tool;
import com.quavanix.ebook.utils.UmengUtil;

import org.apache.http.Header;

public class AdviceView extends FrameLayout implements View.OnClickListener {

	Context mContext;

	ImageView ivAdvice;
	ImageView ivClose;

	QuavaNixModel model = new QuavaNixModel();
	ADBean adBean;
	boolean closeAble;
	int id;

	public AdviceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		TypedArray attributes = context.obtainStyledAttributes(attrs,
				R.styleable.AdviceView);
		// A missing attribute means closable; a present one is read as given.
		if (attributes.hasValue(0)) {
			closeAble = attributes.getBoolean(0,
					false);
		} else {
			closeAble = true;
		}
		// The ad id defaults to 5, which onClick treats as the home-page ad.
		id = attributes.getInteger(1, 5);
		attributes.recycle();
		ivAdvice = new ImageView(context);
		ivAdvice.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The banner is full width and a fixed 50dp tall.
		LayoutParams paramsIvAdvice = new LayoutParams(LayoutParams.MATCH_PARENT,
				Tool.dip2px(context, 50));
		addView(ivAdvice, paramsIvAdvice);

		if (closeAble) {
			ivClose = new ImageView(context);
			ivClose.setImageResource(R.drawable.close_ad);
			LayoutParams paramsIvClose = new LayoutParams(
					LayoutParams.WRAP_CONTENT, Tool.dip2px(context, 50),
					Gravity.RIGHT | Gravity.CENTER);
			paramsIvClose.setMargins(0, 0, Tool.dip2px(context, 8), 0);
			addView(ivClose, paramsIvClose);
			ivClose.setOnClickListener(this);
		}

		// Hidden until onLoadingComplete, so a failed request or image load leaves nothing on
		// screen.
		setVisibility(View.GONE);
		model.getAdvice(id, callBack);
	}

	@Override
	public void onClick(View arg0) {
		if (arg0 == ivClose) {
			hideAd();
		} else if (arg0 == ivAdvice) {
			Intent intent = new Intent(mContext, WebActivity.class);
			// Only id 5 adds the "type" extra; other ids just report a different event through
			// UmengUtil.
			if(id==5){//首页广告
				intent.putExtra("type", 0);
				UmengUtil.onEvent(mContext, "ADVIEW_Home");
			}else{//新闻页广告
				UmengUtil.onEvent(mContext, "ADVIEW_News");
			}
			intent.putExtra("Title", adBean.getTitle());
			intent.putExtra("URL", adBean.getUrl());
			mContext.startActivity(intent);
		}
	}

	private void showAd() {
		Animation animation = AnimationUtils.loadAnimation(mContext,
				R.anim.base_slide_bottom_in);
		startAnimation(animation);
		setVisibility(View.VISIBLE);
	}

	private void hideAd() {
		Animation animation = AnimationUtils.loadAnimation(mContext,
				R.anim.base_slide_bottom_out);
		startAnimation(animation);
		setVisibility(View.GONE);
	}

	/**
	 * Both onFailure and a parse exception leave the view hidden. The banner stays unclickable
	 * because its listener is attached only after a successful image load.
	 */
	MyAjaxCallBack callBack = new MyAjaxCallBack() {
		@Override
		public void onSuccess(String t) {
			System.out.println(t);
			try {
				adBean = ParseXml.getAdBean(t).getAdBean();
				System.out.println("=====>" + adBean.getImage());
				ImageLoader.getInstance().loadImage(adBean.getImage(),
						DisplayImageOption.quavanixAd, loadingListener);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("=====>广告加载失败");
			}

		};

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
		}
	};

	ImageLoadingListener loadingListener = new ImageLoadingListener() {

		@Override
		public void onLoadingStarted(String imageUri, View view) {

		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				FailReason failReason) {

		}

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {

			ivAdvice.setImageBitmap(loadedImage);
			// Attaching the click listener only here means adBean is already set whenever onClick
			// reads it.
			ivAdvice.setOnClickListener(AdviceView.this);
			showAd();
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {

		}
	};

}
