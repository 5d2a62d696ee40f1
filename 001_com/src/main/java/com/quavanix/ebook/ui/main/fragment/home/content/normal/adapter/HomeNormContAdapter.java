/*
 * Adds nothing to HomeBaseContAdapter; its single constructor passes the context, content list and
 * node straight to the superclass.
 */
package com.quavanix.ebook.ui.main.fragment.home.content.normal.adapter;

import android.content.Context;

import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.main.fragment.home.adapter.HomeBaseContAdapter;

public class HomeNormContAdapter extends HomeBaseContAdapter {

	public HomeNormContAdapter(Context context, ChannelContList bannerContList, NodeObject nodeObject) {
		super(context, bannerContList, nodeObject);
	}
}
