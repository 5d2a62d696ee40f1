/*
 * Adds to its parent query builder shortcuts that fix the ajax result type to File or JSONObject,
 * and holds one JSONObject, set by object(), from which text(id, property) fills views. Call
 * object() before text(), since text() does nothing while it is unset; every method returns this
 * for chaining.
 */
package com.bradelix.androidquery;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class AndQuery extends AbstractAQuery<AndQuery>{

	public AndQuery(Activity act) {
		super(act);
	}
	
	public AndQuery(View root) {
		super(root);
	}
	
	public AndQuery(Activity act, View root) {
		super(act, root);
	}
	
	public AndQuery(Context context) {
		super(context);
	}
	
	public AndQuery ajaxFile(String url, long retry, HttpCallback<File> cb) {
		return ajax(url, File.class, retry, cb);
	}
	
	public AndQuery ajaxJson(String url, long retry, HttpCallback<JSONObject> cb) {
		return ajax(url, JSONObject.class, retry, cb);
	}
	
	public AndQuery ajaxJson(String url, HttpCallback<JSONObject> cb) {
		return ajax(url, JSONObject.class, cb);
	}
	
	public AndQuery ajaxJson(String url, Map<String, ?> params, HttpCallback<JSONObject> cb) {
		return ajax(url, params, JSONObject.class, cb);
	}
	
	public AndQuery ajaxJsonString(String url, String postData, HttpCallback<JSONObject> cb){
		// The raw JSON body is sent as the request entity
		Map<String, StringEntity> params = new HashMap<String, StringEntity>();
		try {
			params.put("%entity", new StringEntity(postData, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return ajax(url, params, JSONObject.class, cb);
	}
	
	/**
	 * Kept for later text() calls until it is replaced; while it is null, text() sets nothing.
	 */
	private JSONObject object;

	public AndQuery object(JSONObject jo) {
		this.object = jo;
		return this;
	}

	public AndQuery text(int id, String propertyName) {
		if (object != null) {
			// optString yields an empty string for a missing key, so with {"a":1} a property "b"
			// sets empty text.
			this.id(id).text(object.optString(propertyName));
		}
		return this;
	}

	@Override
	public AndQuery textColorId(int color) {
		if (view instanceof TextView) {
			((TextView) view).setTextColor(getContext().getResources().getColor(color));
		}
		return this;
	}
}
