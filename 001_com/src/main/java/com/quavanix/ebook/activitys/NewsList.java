/*
 * Flattens the forums passed in by intent into one news list with sticky section headers, and
 * opens News for a tapped item. init builds the section titles, section start positions and flat
 * list in one pass, so header i begins at sectionPositions[i] in listNewsBean.
 */
package com.quavanix.ebook.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.quavanix.ebook.R;
import com.quavanix.ebook.adapters.NewsListAdapter;
import com.quavanix.ebook.beans.ForumBean;
import com.quavanix.ebook.beans.NewsBean;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NewsList extends BaseActivity
{
	@ViewInject(id = R.id.lv_sticky)
	StickyListHeadersListView stickyListView;
	List<String> sectionTitles;

	List<ForumBean> listForumBean;

	List<NewsBean> listNewsBean;

	List<Integer> sectionPositions;

	NewsListAdapter adapter;

	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton ibBack;

	String date;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_list);
		this.listForumBean = getIntent().getParcelableArrayListExtra("ForumList");
		this.date = getIntent().getStringExtra("Date");
		init();
	}

	public void init()
	{
		sectionTitles = new ArrayList<String>();
		sectionPositions = new ArrayList<Integer>();
		listNewsBean = new ArrayList<NewsBean>();

		// Each forum appends its news and records the running total, so forums of 3 and 2 items
		// give 0, 3, 5.
		sectionPositions.add(0);
		for (ForumBean forumBean : this.listForumBean)
		{
			this.sectionTitles.add(forumBean.getTitle());
			this.listNewsBean.addAll(forumBean.getNewsList());
			this.sectionPositions.add(this.listNewsBean.size());
		}
		if (this.sectionPositions.size() > 0)
			this.sectionPositions.remove(this.sectionPositions.size() - 1);

		this.adapter = new NewsListAdapter(this, this.sectionTitles, this.sectionPositions, listNewsBean);
		this.stickyListView.setAdapter(this.adapter);
		this.stickyListView.setOnItemClickListener(this.itemclicklistener);
	}

	AdapterView.OnItemClickListener itemclicklistener = new AdapterView.OnItemClickListener()
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			Intent intent = new Intent(NewsList.this, News.class);
			// The position indexes the flat list built in init, and the date is passed on so News
			// can load local images.
			intent.putExtra("NewsBean", NewsList.this.listNewsBean.get(position));
			intent.putExtra("Date", date);
			NewsList.this.startActivity(intent);
			NewsList.this.overridePendingTransition(R.anim.base_slide_right_in, 0);
		}
	};

	public void back(View view)
	{
		finish();
	}
}
