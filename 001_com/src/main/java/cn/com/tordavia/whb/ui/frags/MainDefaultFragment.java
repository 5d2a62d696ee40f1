/*
 * The default main-list fragment: createTask picks a load task from tabMovie, and a homepage
 * adapter renders news rows plus an autoload row. On a read-news event, it looks up the row
 * showing that content and its image navigation bar.
 */
package cn.com.tordavia.whb.ui.frags;

import android.util.Log;
import android.view.View;

import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.widget.ImageNavigationBar;
import cn.com.tordavia.android.widget.LoopPagerAdapter;
import cn.com.tordavia.whb.adapter.HomepageScrollAdapter;
import cn.com.tordavia.whb.adapter.LoopNewsPagerAdapter;
import cn.com.tordavia.whb.event.NewsReadEvent;
import cn.com.tordavia.whb.task.LoadLiveListTask;
import cn.com.tordavia.whb.task.LoadNewsListTask;
import cn.com.tordavia.whb.task.LoadV3ListTask;
import cn.com.tordavia.whb.viewbinder.AutoloadViewBinder;
import cn.com.tordavia.whb.viewbinder.GeneralNewsViewBinder;

import com.quavanix.ebook.R;

public class MainDefaultFragment extends AbstractMainFragment {

	@Override
	protected void handleNewsRead(NewsReadEvent event) {
		// The cast holds because initAdapter always creates a HomepageScrollAdapter. A null view
		// means no visible row shows that content.
		View view = ((HomepageScrollAdapter) listAdapter)
				.getViewByContentId(event.getContentId());
		if (view == null)
			return;
		ImageNavigationBar adverBg = (ImageNavigationBar) view
				.findViewById(R.id.frag_adver);
		if (adverBg == null)
			return;
		LoopPagerAdapter loopAdapter = adverBg.getAdapter();
		if (loopAdapter != null && loopAdapter instanceof LoopNewsPagerAdapter) {
			LoopNewsPagerAdapter newsAdapter = (LoopNewsPagerAdapter) loopAdapter;
			newsAdapter.getCurrentContentId();
			event.getContentId();
		}
	}

	@Override
	protected BusinessTask createTask(Integer nextPageNo, Integer pageSize) {
		Log.i("AAAA", "==" + nextPageNo);
		// tabMovie 2 loads the live list and 3 and 4 load the V3 list, differing only in the final
		// boolean. Any other value, including the default 0, loads the news list filtered by
		// channelId and modelId.
		if (tabMovie == 2)
			return new LoadLiveListTask(activity, this, nextPageNo,
					videoChannel);
		if (tabMovie == 3) {
			return new LoadV3ListTask(activity, this, channelId, -1,
					nextPageNo, false);
		} else if (tabMovie == 4) {
			return new LoadV3ListTask(activity, this, channelId, -1,
					nextPageNo, true);
		}
        return new LoadNewsListTask(activity, this, channelId, modelId,
                nextPageNo, videoChannel);
	}

	@Override
	protected void initAdapter() {
		// There are two layouts here, for news rows and the autoload row, and each is matched by
		// one of the two setViewBinder calls below. The last argument is true when channelId is
		// below 1.
		listAdapter = new HomepageScrollAdapter(activity, this, new int[] {
				R.layout.main_frag, R.layout.autoload_view }, tabIndex,
				channelId < 1);
		listAdapter.setViewBinder(new GeneralNewsViewBinder(activity));
		listAdapter.setViewBinder(new AutoloadViewBinder(activity));
	}

}
