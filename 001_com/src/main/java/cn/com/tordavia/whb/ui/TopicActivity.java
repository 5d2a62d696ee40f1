/*
 * Shows a pull-to-refresh list of one topic's items, loaded page by page by a
 * LoadTopicOnlyListTask keyed on the topicId extra. The first launch and any later intent both go
 * through onNewIntent, which reloads the extras into fields, resets pageNo and starts a fresh
 * load. bindContentView maps a pull down to newData and a pull up to loadData. Replies arrive in
 * onSuccess, which for a reply typed "new" puts a header row built from the imgUrl and imageRatio
 * extras in front before passing the list to applyListData.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.ui.AbstractListActivity;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.adapter.GeneralTopicListAdapter;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.entity.TopicEntity;
import cn.com.tordavia.whb.task.LoadTopicOnlyListTask;
import cn.com.tordavia.whb.viewbinder.ColumnMoreViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity extends AbstractListActivity {
	/**
	 * Page number from the last successful reply; each new intent resets it to -1 until a reply
	 * arrives.
	 */
	private int pageNo;
	private String type;
	private int topicId;
	private String imgUrl;
	private String channelName;
	private int channelId;
	private String imageRatio;

	@Override
	protected void doChangeTheme(boolean themeMode) {
		super.doChangeTheme(themeMode);
		NightModeUtils.setBgColor(this, this.findViewById(R.id.root));
		// The adapter draws the rows, so it is told to redraw them in the new theme colours;
		// listAdapter must already exist, and bindContentView creates it.
		listAdapter.notifyDataSetChanged();
	}

	protected int getPageNo() {
		return pageNo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic);
		// Passing the launch intent through onNewIntent puts first launch and later intents on one
		// code path.
		onNewIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		pageNo = -1;
		// Extras are read from getIntent(), which the line above points at the new intent, so a
		// reused instance loads the topic it was asked for.
		topicId = getIntent().getExtras().getInt("topicId", -1);

		channelId = getIntent().getExtras().getInt("channelId", -1);
		channelName = getIntent().getExtras().getString("channelName", "栏目");
		imgUrl = getIntent().getExtras().getString("imgUrl");
		Log.i("veryw", "zoudaozhele=" + imgUrl);
		imageRatio = getIntent().getExtras().getString("imageRatio");
		newData(true);

		setMenuTitle(channelName);
		showContent();
	}

	@Override
	public void onSuccess(Object result, Bundle data) {
		if (data == null || result == null) {
			return;
		}
		// If the reply carries no pageNo, the field falls back to -1.
		pageNo = data.getInt("pageNo", -1);

		type = data.getString("type");

		NewsEntity newsentity = new NewsEntity();
		// Only a reply typed "new" gets the header row; calling equals on the literal also handles
		// a null type. Example: a "new" reply of 3 items becomes 4, with the header at index 0 and
		// the 3 items after it.
		if ("new".equals(type)) {

			// The header entry gets view type -1 and a single detail that carries the topic image
			// URL and its ratio, both taken from the intent extras.
			newsentity.setViewType(-1);
			NewsDetailEntity detailEntity = new NewsDetailEntity();
			detailEntity.setImageUrl(imgUrl);
			TopicEntity tEntity = new TopicEntity();
			tEntity.setImageRatio(imageRatio);
			detailEntity.setTopic(tEntity);
			List<NewsDetailEntity> newsDetailList = new ArrayList<NewsDetailEntity>();
			newsDetailList.add(detailEntity);

			newsentity.setList(newsDetailList);

			((List) result).add(0, newsentity);
		}
		// The result is cast to a raw List and may have had the header inserted, so the task must
		// return a mutable list.
		super.applyListData((List) result, data.getString("type"), false);
	}

	@Override
	protected void bindContentView(View v) {
		listView = (PullToRefreshListView) v.findViewById(R.id.list);
		listView.setPullToRefreshOverScrollEnabled(false);
		// Doubling the default scroll friction makes flings stop sooner.
		listView.getRefreshableView().setFriction(
				ViewConfiguration.getScrollFriction() * 2);
		listView.setMode(Mode.BOTH);
		listView
				.setOnRefreshListener(new OnRefreshListener2<ListView>() {
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						newData(false);
					}

					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						loadData(false);
					}
				});
		// The adapter takes the image URL read from the current intent and imageRatio from the
		// field as it stands at this point.
		imgUrl = getIntent().getExtras().getString("imgUrl");
		listAdapter = new GeneralTopicListAdapter(this, R.layout.adapter_topic,
				imgUrl, imageRatio);
		listAdapter.setViewBinder(new ColumnMoreViewBinder(this));
		listView.setAdapter(listAdapter);

	}

	@Override
	protected void requestData(boolean isLoadMore, String type, Integer nextPage, Integer curPage) {
		// The next page passed on is one more than the value the base class supplies, so 2 becomes
		// 3; nextPage is unboxed for the addition and must not be null.
		super.requestData(isLoadMore, type, nextPage + 1, curPage);
	}

	@Override
	protected BusinessTask createTask(Integer curPage, Integer nextPage) {
		// This loader receives only topicId and the current page; channelId is read from the
		// extras but not passed here.
		return new LoadTopicOnlyListTask(activity, this, topicId, curPage);

	}

}
