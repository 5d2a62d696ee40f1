/*
 * A column-list variant of the main fragment that loads a channel's column list with
 * LoadColumnListTask and renders it through five view binders. Binder i is added in the same
 * position as layout i in the adapter's layout array.
 */
package cn.com.tordavia.whb.ui.frags;

import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.adapter.ColumnPageScrollAdapter;
import cn.com.tordavia.whb.event.NewsReadEvent;
import cn.com.tordavia.whb.task.LoadColumnListTask;
import cn.com.tordavia.whb.viewbinder.ColumnPageType1ViewBinder;
import cn.com.tordavia.whb.viewbinder.ColumnPageType2ViewBinder;
import cn.com.tordavia.whb.viewbinder.ColumnPageType3ViewBinder;
import cn.com.tordavia.whb.viewbinder.ColumnPageType4ViewBinder;
import cn.com.tordavia.whb.viewbinder.ColumnPageType5ViewBinder;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：目录Fragment
 */
public class MainColumnFragment extends AbstractMainFragment {

    @Override
    protected BusinessTask createTask(Integer nextPageNo, Integer pageSize) {
        // nextPageNo and pageSize are ignored, and 0 is always passed, so every request asks for
        // the same list whatever page paging reports.
        return new LoadColumnListTask(activity, this, 0, channelId,
                videoChannel);
    }

    @Override
    protected void handleNewsRead(NewsReadEvent event) {

    }

    @Override
    protected void initAdapter() {
        listAdapter = new ColumnPageScrollAdapter(activity, new int[]{
                R.layout.frag_columnpage_vt1, R.layout.frag_columnpage_vt2,
                R.layout.frag_columnpage_vt3, R.layout.frag_columnpage_vt4,
                R.layout.frag_columnpage_vt5});
        List<EntityViewBinder> byndlerList = new ArrayList<EntityViewBinder>();
        // The last argument is true when channelId is below 1, for example 0 when neither a
        // channel nor a channelId argument was given. The same flag is passed to all five binders.
        byndlerList.add(new ColumnPageType1ViewBinder(activity, tabIndex,
                channelId < 1));
        byndlerList.add(new ColumnPageType2ViewBinder(activity, tabIndex,
                channelId < 1));
        byndlerList.add(new ColumnPageType3ViewBinder(activity, tabIndex,
                channelId < 1));
        byndlerList.add(new ColumnPageType4ViewBinder(activity, tabIndex,
                channelId < 1));
        byndlerList.add(new ColumnPageType5ViewBinder(activity, tabIndex,
                channelId < 1));
        listAdapter.setViewBinders(byndlerList);
    }

}
