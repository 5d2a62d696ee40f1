package com.quavanix.ebook.activitys;

import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import net.tsz.afinal.FinalActivity;

/**
 * Base of the older screens in this package: an afinal activity, so each screen's @ViewInject
 * fields are filled (and their click methods wired) when it sets its layout. The image loader
 * that their adapters show pictures through is set up here (a second init is ignored).
 */
public class BaseActivity extends FinalActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
	}
}
