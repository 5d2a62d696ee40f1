/*
 * Concrete home content fragment that pairs HomeNormContAdapter with HomeContPresenterImpl for its
 * node. It registers with the default EventBus in onShow and unregisters in onHide, so a
 * SameNodeEvent reaches onTabReselected only while the fragment is shown. It registers with
 * UserManager after the view is created and unregisters when the view is destroyed. When a
 * non-channel node is hidden, it posts a value-holder event that wraps this fragment.
 */
package com.quavanix.ebook.ui.main.fragment.home.content.normal;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.View;

import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.ui.main.fragment.home.content.base.HomeBaseContFragment;
import com.quavanix.ebook.ui.main.fragment.home.content.normal.adapter.HomeNormContAdapter;

import user.UserManager;

import app.event.EventFactory;
import app.event.SameNodeEvent;

import home.HomeContPresenter;
import home.HomeContPresenterImpl;
import home.HomeContView;

public class HomeNormContFragment  extends HomeBaseContFragment<HomeNormContAdapter, HomeContPresenter> implements HomeContView, UserManager.NotificationListener {


	@Override
	public void onShow() {
		super.onShow();
		// Registration comes after the base onShow, which has already resumed items and checked
		// the state.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onLoadSuccess(ChannelContList channelList) {
		super.onLoadSuccess(channelList);
		this.channelList = channelList;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		UserManager.unregister(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		UserManager.register(this);
	}

	@Override
	public void onHide() {
		super.onHide();
		EventBus.getDefault().unregister(this);
		// Channel nodes never post this event; only non-channel nodes hand their fragment over on
		// hide.
		if (!isChannel) {
			EventBus.getDefault().post(EventFactory.createValueHolder(this));
		}
	}

	@org.greenrobot.eventbus.Subscribe
	public void sameNodeClick(SameNodeEvent event) {
		onTabReselected();
	}

	@Override
	protected void onDataLoaded(boolean isRefresh,ChannelContList channelList) {
		super.onDataLoaded(isRefresh,channelList);
	}

	@Override
	protected HomeNormContAdapter createAdapter(ChannelContList channelList) {
		// Uses the nodeObject that readArguments set, so the arguments must be read before the
		// adapter is built.
		return new HomeNormContAdapter(getContext(),channelList,nodeObject);
	}

	@Override
	protected HomeContPresenter createPresenter() {
		// The presenter gets the node and the channel flag as they stood when it was created;
		// later changes to either field do not reach it.
		return new HomeContPresenterImpl(this, nodeObject, isChannel);
	}

	@Override
	public void userStateChange(boolean userIsLogin) {
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}
}
