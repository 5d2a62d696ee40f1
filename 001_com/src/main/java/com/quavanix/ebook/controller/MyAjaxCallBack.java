/*
 * Turns the byte-array success callback into one that takes a single String, so callers only
 * implement onSuccess(String).
 */
package com.quavanix.ebook.controller;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public abstract class MyAjaxCallBack extends AsyncHttpResponseHandler {
	public abstract void onSuccess(String t);

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// The body is decoded with the platform default charset.
		onSuccess(new String(responseBody));
	}

}
