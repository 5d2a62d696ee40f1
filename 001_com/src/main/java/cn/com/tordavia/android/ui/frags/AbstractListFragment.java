/*
 * Loads pages of list items through a cancellable business task and feeds the results into a
 * pull-to-refresh list. loadNew and loadMore pass a mode string ("new", "add" or "newadd") into
 * the task's parameter bundle, and applyListData applies the matching change to the adapter. After
 * each change, the list's pull directions are reset from the item count. Only one task runs at a
 * time, and any running task is cancelled when the fragment is destroyed.
 */
package cn.com.tordavia.android.ui.frags;

import android.os.Bundle;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.base.adapter.WrapEntityListAdapter;
import cn.com.tordavia.android.base.net.BaseTask;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public abstract class AbstractListFragment<T> extends BaseFragment implements TaskProcessListener<T> {

    protected PullToRefreshListView listView = null;
    protected WrapEntityListAdapter listAdapter;

    protected BusinessTask currentTask;

    @Override
    public void onFailed(Bundle bundle) {
    }

    @Override
    public void onComplete() {
        // Stops the pull-to-refresh spinner once the task reports completion, whether it succeeded
        // or not.
        listView.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running task is cancelled so that it cannot deliver results to a destroyed fragment.
        if (currentTask != null && currentTask.isRunning()) {
            currentTask.cancel(true);
            currentTask = null;
        }
    }

    protected final void applyListData(List<T> result, String type, boolean isFirstLoad) {
        if ("new".equals(type)) // 刷新列表。
        {
            listAdapter.setListData(result);
        } else if ("add".equals(type)) // 添加新数据到列表。
        {
            listAdapter.addListData(result);
        } else if ("newadd".equals(type)) // 有数据则替换列表，否则重新加载最新数据。
        {
            // An empty result in "newadd" mode restarts from the first page instead of clearing
            // the list.
            if (result != null && result.size() > 0) {
                listAdapter.setListData(result);
            } else {
                // 无数据，重新加载最新数据
                loadNew(true);
            }
        }

        // 更新加载模式。
        updateRefreshMode(listAdapter.getListData().size(), isFirstLoad);
    }

    protected int getItemCount() {
        return listAdapter.getCount();
    }

    protected abstract BusinessTask createTask(Integer pageIndex, Integer pageSize);

    protected void executeTask(boolean isLoad, String result, Integer pageIndex, Integer pageSize) {
        // A new request is ignored while another task is still running, so rapid pulls cannot
        // start overlapping loads.
        if (currentTask == null || !currentTask.isRunning()) {
            currentTask = createTask(pageIndex, pageSize);

            // 创建参数
            Bundle param = new Bundle();
            param.putString("type", result);

            currentTask.exe(param);
        }
    }

    protected final void loadMore(boolean isLoad) {
        if (isLoad) {
            // The page index passed is the current item count, used as an offset: with 20 items
            // shown, the next request starts at 20.
            executeTask(isLoad, "newadd", getItemCount(), getPageSize());
        } else {
            executeTask(isLoad, "add", getItemCount(), getPageSize());
        }

        onAfterLoadMore();
    }

    protected final void loadNew(boolean isLoad) {
        executeTask(isLoad, "new", 0, getPageSize());
        onAfterLoadNew();
    }

    // 子类可去实现该方法。
    protected void onAfterLoadMore() {
    }

    // 子类可去实现该方法。
    protected void onAfterLoadNew() {
    }

    protected int getPageSize() {
        return 1;
    }

    protected final void updateRefreshMode(int itemCount, boolean isLoad) {
        if (isLoad) {
            // With the default page size of 1, an empty list allows only pull-down, and one or
            // more items also enable pull-up to load more.
            if (itemCount >= getPageSize()) {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }
    }
}
