/*
 * Pages list data through a BusinessTask supplied by the subclass: loadData asks for the next page
 * starting at the adapter's current count, and newData reloads from offset 0. Each request carries
 * a "type" string in its Bundle, and the subclass later passes the loaded list and that type to
 * applyListData. applyListData replaces or appends adapter data and ends the pull-to-refresh
 * animation. It then switches the list between pull-down-only and pull-both-ways, depending on
 * whether a full page is loaded.
 */
package cn.com.tordavia.android.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import cn.com.tordavia.android.base.adapter.WrapEntityListAdapter;
import cn.com.tordavia.android.base.net.BaseTask;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 底层ListView界面
 *
 */
public abstract class AbstractListActivity extends ProgressActivity implements TaskProcessListener {

    protected WrapEntityListAdapter listAdapter;
    protected PullToRefreshListView listView = null;

    public static final int PAGE_SIZE =100;

    protected int getPageSize(){
        return PAGE_SIZE;
    }

    /**
     * A full page suggests more data may exist, so pulling up to load more is enabled. With a page
     * size of 100, a count of 100 gives BOTH and a count of 40 gives PULL_FROM_START only.
     */
    protected void updateRefreshMode(int count){
        if(count >= getPageSize()){
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }else{
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    protected BusinessTask task;

    protected abstract BusinessTask createTask(Integer param, Integer arg);

    /**
     * The hook onDataLoaded runs as soon as requestData returns, not when the task delivers its
     * list.
     */
    protected final void loadData(boolean showProgressDialog) {
        if(showProgressDialog){
            requestData(showProgressDialog, "newadd", getListCount(), getPageSize());
        }else{
            requestData(showProgressDialog, "add", getListCount(), getPageSize());
        }
        onDataLoaded();
    }

    protected void onDataLoaded(){

    }

    protected int getListCount(){
        return listAdapter.getCount();
    }

    protected final void newData(boolean showProgressDialog) {
        requestData(showProgressDialog, "new", 0, getPageSize());
        onNewDataLoaded();
    }

    protected void onNewDataLoaded(){

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A running task is cancelled so that it does not deliver results to a destroyed activity.
        if (task != null && task.isRunning()) {
            task.cancel(true);
            task = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(listView != null){
            listView.clearFocus();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailed(Bundle bundle) {

    }

    /**
     * With "newadd", an empty or null list does not clear the adapter; it starts a full reload
     * from offset 0 with a progress dialog. An unrecognised type leaves the adapter untouched but
     * still ends the refresh animation.
     */
    protected final void applyListData(List< ? >list, String type, boolean showRefreshModel){
        if ("new".equals(type)){
            listAdapter.setListData(list);
        } else if ("add".equals(type)) {
            listAdapter.addListData(list);
        } else if ("newadd".equals(type)) {
            if(list != null && list.size() > 0){
                listAdapter.setListData(list);
            }else{
                newData(true);
            }
        }
        listView.onRefreshComplete();
        if(showRefreshModel){
            updateRefreshMode(listAdapter.getListData().size());
        }
    }

    protected final void applyListData(List< ? >list, String type){
        applyListData(list, type, true);
    }

    /**
     * Only one task runs at a time. A request made while the current task is running is dropped
     * without notice, so a second pull is ignored until the first one finishes.
     */
    protected void requestData(boolean showProgressDialog, String type, Integer param, Integer arg) {
        if (task == null || !task.isRunning()) {
            task = createTask(param, arg);
            if (showProgressDialog) {
                super.showLoading();
            }

            Bundle params = new Bundle();
            params.putString("type", type);
            task.exe(params);
        }
    }

}
