/*
 * Frame layout that stacks two stretched shadow images from assets, one pinned to its top edge and
 * one to its bottom, each full width and 92 units tall scaled by Utils.eH.
 */
package com.tencent.ads.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.ads.utility.Utils;

public class AdShadowView extends FrameLayout {
	
	public static final int SHADOW_HEIGHT_DP = 92;
	
	public AdShadowView(Context context) {
		super(context);
		
		// Both strips share this height; for example, a Utils.eH of 2 gives round(184.0) = 184
		// pixels.
		int shadowHeight = Math.round(SHADOW_HEIGHT_DP * Utils.eH);
		
		ImageView lImageView = new ImageView(this.getContext());
		lImageView.setImageDrawable(Utils.drawableFromAssets("images/ad_shadow_up.png", 1f));
		// FIT_XY stretches the image to the full width and computed height, ignoring its aspect
		// ratio.
		lImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT, shadowHeight);
		lParams.gravity = Gravity.TOP;
		this.addView(lImageView, lParams);
		
		ImageView lImageView2 = new ImageView(this.getContext());
		lImageView2.setImageDrawable(Utils.drawableFromAssets("images/ad_shadow_down.png", 1f));
		lImageView2.setScaleType(ImageView.ScaleType.FIT_XY);
		LayoutParams lParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, shadowHeight);
		lParams2.gravity = Gravity.BOTTOM;
		this.addView(lImageView2, lParams2);
	}

}
