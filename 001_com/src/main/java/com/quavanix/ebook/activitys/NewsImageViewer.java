/*
 * Pages through the images of one article, which arrive as a parcelable list together with the
 * edition date the adapter uses to locate them. Each page change updates the caption, the
 * one-based counter and which of the previous and next buttons are enabled. Tapping an image or
 * pressing back closes the viewer with a fade.
 */
package com.quavanix.ebook.activitys;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.adapters.NewsImageAdapter;
import cn.com.tordavia.whb.entity.content.NewsImageBean;
import com.quavanix.ebook.views.GalleryViewPager;
import com.quavanix.ebook.views.TouchImageView;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class NewsImageViewer extends BaseActivity implements TouchImageView.ImageClick
{
	@ViewInject(id = R.id.myViewPagerChild1)
	GalleryViewPager viewPager;

	@ViewInject(id = R.id.tv_count)
	TextView tvCount;

	@ViewInject(id = R.id.tv_current)
	TextView tvCurrent;

	@ViewInject(id = R.id.tv_news_image_des)
	TextView tvNewsImageTitle;

	@ViewInject(click = "pre", id = R.id.ib_previous)
	ImageButton ibPre;

	@ViewInject(click = "next", id = R.id.ib_next)
	ImageButton ibNext;

	NewsImageAdapter adapter;

	int currentIndex;

	List<NewsImageBean> listNewsImageBean;

	String date;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsimage_viewer);
		this.date = getIntent().getStringExtra("Date");
		this.listNewsImageBean = getIntent().getParcelableArrayListExtra("NewsImageList");
		this.adapter = new NewsImageAdapter(this, this.listNewsImageBean, date, this);
		this.viewPager.setAdapter(adapter);
		this.viewPager.setOnPageChangeListener(pageChangeListener);
		// The caption starts at the first image, so the list must hold at least one entry.
		this.tvNewsImageTitle.setText(this.listNewsImageBean.get(0).getText());
		// Long captions scroll inside the fixed-size text view.
		this.tvNewsImageTitle.setMovementMethod(ScrollingMovementMethod.getInstance()); 
		// Set by hand because the page listener is not called for the page shown first.
		setButtonEnable(0);
		setCurrentPage(0);
	}

	/**
	 * Any tap on an image closes the viewer; the scale and position arguments go unused.
	 */
	@Override
	public void onClick(View view, float scaleOrigin, float scale, float matrixX, float matrixY, float x, float y)
	{
		this.finish();
		this.overridePendingTransition(0, R.anim.base_alpha_out);
	}

	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
	{

		@Override
		public void onPageSelected(int arg0)
		{
			NewsImageViewer.this.tvNewsImageTitle.setText(NewsImageViewer.this.listNewsImageBean.get(arg0).getText());
			setCurrentPage(arg0);
			setButtonEnable(arg0);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2)
		{

		}

		@Override
		public void onPageScrollStateChanged(int arg0)
		{

		}
	};

	void setCurrentPage(int index)
	{
		// Shown one-based: index 0 of five images reads 1 of 5.
		this.tvCurrent.setText((index + 1) + "");
		this.tvCount.setText(this.listNewsImageBean.size() + "");
	}

	void setButtonEnable(int index)
	{
		// With a single image both buttons end up disabled, since index 0 is also the last.
		if (index == 0)
			this.ibPre.setEnabled(false);
		else
			this.ibPre.setEnabled(true);
		if (index == this.listNewsImageBean.size() - 1)
			this.ibNext.setEnabled(false);
		else
			this.ibNext.setEnabled(true);
	}

	public void next(View v)
	{
		// Smooth-scrolls one page forward; the page listener then refreshes caption, counter and
		// buttons.
		this.viewPager.setCurrentItem(Math.min(this.viewPager.getCurrentItem() + 1, this.listNewsImageBean.size()), true);
	}

	public void pre(View v)
	{
		// Clamped at 0, so previous on the first page stays put.
		this.viewPager.setCurrentItem(Math.max(this.viewPager.getCurrentItem() - 1, 0), true);
	}

	@Override
	public void onBackPressed()
	{
		this.finish();
		this.overridePendingTransition(0, R.anim.base_alpha_out);
	}
}
