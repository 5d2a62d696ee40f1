/*
 * Shared setup that each older screen gets by extending this class.
 */
package com.quavanix.ebook.activitys;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quavanix.ebook.views.LoadingDialog;

import net.tsz.afinal.FinalActivity;

/**
 * Base of the older screens in this package: an afinal activity, so each screen's @ViewInject
 * fields are filled (and their click methods wired) when it sets its layout. The image loader
 * that their adapters show pictures through is set up here (a second init is ignored). The screens
 * keep their settings (first start, font size) in "settings", and show a loading dialog while
 * they wait for the server.
 */
public class BaseActivity extends FinalActivity {
	protected SharedPreferences settings;
	protected ImageLoader imageLoader;
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		imageLoader = ImageLoader.getInstance();
		// Opened by name, so every screen shares the same settings file.
		settings = getSharedPreferences("settings", MODE_PRIVATE);
	}

	public void showDialog() {
		// The no-argument form shows the dialog with empty text.
		showDialog("");
	}

	public void showDialog(String text) {
		if (loadingDialog == null) {
			// Created on first use and reused for the rest of the activity's life.
			loadingDialog = new LoadingDialog(this, null);
		}
		loadingDialog.showDialog(text);
	}

	public void dismissDialog() {
		// Safe to call before any show or twice: a missing or hidden dialog is skipped.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismissDialog();
		}
	}
}
