/*
 * A topic variant of the main fragment that loads more items of one topic by page number and
 * renders them with three binders. The second and third binders receive the topic image, ratio and
 * description taken from the arguments in onCreate.
 */
package cn.com.tordavia.whb.ui.frags;

import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.adapter.ColumnPageScrollAdapter;
import cn.com.tordavia.whb.event.NewsReadEvent;
import cn.com.tordavia.whb.task.LoadTopicMoreListTask;
import cn.com.tordavia.whb.viewbinder.ColumnPageType1ViewBinder;
import cn.com.tordavia.whb.viewbinder.ColumnPageType2ViewBinder;
import cn.com.tordavia.whb.viewbinder.MyTopicPageTypeViewBinder;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

public class MainColumnTopicFragment extends AbstractMainFragment {

	@Override
	protected BusinessTask createTask(Integer nextPageNo, Integer pageSize) {
		// Unlike the column fragment, this passes the incoming page number through to the task.
		return new LoadTopicMoreListTask(activity, this, topicId, 0, nextPageNo);
	}

	@Override
	protected void handleNewsRead(NewsReadEvent event) {

	}

	@Override
	protected void initAdapter() {
		listAdapter = new ColumnPageScrollAdapter(activity, new int[] {
				R.layout.frag_columnpage_vt1, R.layout.frag_columnpage_vt2,R.layout.adapter_topicmore});
		List<EntityViewBinder> byndlerList = new ArrayList<EntityViewBinder>();
		// channelEntity must be present here: unlike the base class, this reads getId from the
		// entity directly rather than using channelId.
		byndlerList.add(new ColumnPageType1ViewBinder(activity, tabIndex,
				channelEntity.getId() < 1));
		byndlerList.add(new ColumnPageType2ViewBinder(activity, tabIndex,
				channelEntity.getId() < 1,topicId,imageUrl,imageRatio));
		byndlerList.add(new MyTopicPageTypeViewBinder(activity, tabIndex,
				channelEntity.getId() < 1,imageUrl,description,imageRatio));

		listAdapter.setViewBinders(byndlerList);
	}

}
