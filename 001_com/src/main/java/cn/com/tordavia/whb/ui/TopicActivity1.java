/*
 * Shows a pull-to-refresh list of a topic's items within a channel, loaded page by page by a
 * LoadTopicListTask that receives both topicId and channelId. The first launch and each later
 * intent go through onNewIntent, which re-reads the extras, resets pageNo and triggers a fresh
 * load. The list is set up so a pull down calls newData and a pull up calls loadData. onSuccess
 * records the page and type, then for a "new" reply inserts a header entry holding the topic image
 * and ratio before the list reaches applyListData.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.os.Bundle;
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
import cn.com.tordavia.whb.task.LoadTopicListTask;
import cn.com.tordavia.whb.viewbinder.ColumnMoreViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity1 extends AbstractListActivity {
	/**
	 * Page number from the most recent reply, or -1 after a new intent until one arrives.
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
		// The rows are redrawn so the adapter picks up the new theme; listAdapter is created in
		// bindContentView and must exist before a theme change.
		listAdapter.notifyDataSetChanged();
	}

	protected int getPageNo() {
		return pageNo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic);
		// The launch intent is passed to onNewIntent so first creation and reuse share one path.
		onNewIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		pageNo = -1;
		// Extras come from getIntent(), which the line above points at the new intent; missing ids
		// fall back to -1.
		topicId = getIntent().getExtras().getInt("topicId", -1);
		channelId = getIntent().getExtras().getInt("channelId", -1);
		channelName = getIntent().getExtras().getString("channelName", "栏目");
		imgUrl = getIntent().getExtras().getString("imgUrl");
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
		// A reply without pageNo leaves the field at -1.
		pageNo = data.getInt("pageNo", -1);

		type = data.getString("type");

		NewsEntity newsentity = new NewsEntity();
		// The header is added only when the reply type is "new"; a null type skips it. Example: a
		// "new" reply with 5 items grows to 6, with the header first.
		if ("new".equals(type)) {

			// The header entry is given view type -1 and one detail whose image URL and topic
			// ratio come from the intent extras.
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
		// The raw cast requires the task result to be a List that accepts an insert at index 0.
		super.applyListData((List) result, data.getString("type"), false);
	}

	@Override
	protected void bindContentView(View v) {
		listView = (PullToRefreshListView) v.findViewById(R.id.list);
		listView.setPullToRefreshOverScrollEnabled(false);
		// Scroll friction is set to twice the system default, so flings slow down faster.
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
		// The image URL is taken from the current intent; imageRatio is passed from the field as
		// it stands when this runs.
		imgUrl = getIntent().getExtras().getString("imgUrl");
		listAdapter = new GeneralTopicListAdapter(this, R.layout.adapter_topic,
				imgUrl, imageRatio);
		listAdapter.setViewBinder(new ColumnMoreViewBinder(this));
		listView.setAdapter(listAdapter);

	}

	@Override
	protected void requestData(boolean isLoadMore, String type, Integer nextPage, Integer curPage) {
		// The base class's next page is raised by one before it is passed on, so 1 becomes 2; a
		// null nextPage would fail on unboxing.
		super.requestData(isLoadMore, type, nextPage + 1, curPage);
	}

	@Override
	protected BusinessTask createTask(Integer curPage, Integer nextPage) {
		// Unlike a topic-only load, this task is also keyed on channelId, which falls back to -1
		// when the extra is missing.
		return new LoadTopicListTask(activity, this, topicId, channelId,
				curPage);

	}

}
