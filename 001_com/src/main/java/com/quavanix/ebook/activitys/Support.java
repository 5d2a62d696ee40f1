/*
 * Shows the hot-news pager: once the layout is set, the injected FocusView is initialised with
 * this activity, and the back button closes the screen with a slide-out exit.
 */
package com.quavanix.ebook.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.quavanix.ebook.R;
import com.quavanix.ebook.views.FocusView;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 精彩时刻: the hot news, a page each with its picture and title; a tap opens the article.
 */
public class Support extends BaseActivity
{
	@ViewInject(id = R.id.focusview)
	FocusView focusView;
	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton btnBack;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.support);
		// Runs after setContentView so that the layout holding focusView exists.
		focusView.init(720, 330, false, this);
	}

	public void back(View v)
	{
		finish();
		// The first argument is zero, so the screen underneath gets no enter animation while this
		// one slides out at the bottom.
		overridePendingTransition(0, R.anim.base_slide_bottom_out);
	}
}
