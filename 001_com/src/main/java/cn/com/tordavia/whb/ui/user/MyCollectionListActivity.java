/*
 * Shows a paged list of NewsEntity items loaded by LoadMyCollectionListTask, with pull-to-refresh,
 * load-more and removal of single items. Every fetch goes through getData, which sets pageNo and
 * starts the task with this activity as its listener. onSuccess then either replaces or appends to
 * mDatas, depending on the "type" flag it reads back from the bundle. onFailed rolls back a failed
 * load-more page, and onComplete stops both refresh indicators. The toolbar label switches a
 * delete mode that is passed to the adapter. Delete clicks start NewsCollectionStatusTask and drop
 * the row locally.
 */
package cn.com.tordavia.whb.ui.user;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.ProgressActivity;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.adapter.MyCollectRvAdapter;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.task.LoadMyCollectionListTask;
import cn.com.tordavia.whb.task.NewsCollectionStatusTask;
import cn.com.tordavia.whb.widget.MyContentLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionListActivity extends ProgressActivity implements TaskProcessListener {
    /**
     * This same list instance is handed to the adapter, so it is always changed in place and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<NewsEntity> mDatas = new ArrayList<>();
    private MyCollectRvAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private Object lock = new Object();
    private RefreshLayout refreshLayout;
    private NewsCollectionStatusTask newsCollectionStatusTask;
    private boolean deleteFlag;
    /**
     * 1-based page of the most recent request. It is reset to 1 by a refresh, raised by one on
     * load-more, and lowered again by onFailed when that load-more fails.
     */
    protected int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_my_collection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading page 1 on every resume means coming back to this screen always restarts the list
        // from the first page and drops pages loaded earlier.
        getData(false);
    }

    @Override
    protected void bindContentView(View contentView) {
        contentView.findViewById(R.id.mycollection_delete_all_btn).setOnClickListener(this);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new MyContentLinearLayoutManager(this, MyContentLinearLayoutManager.VERTICAL, false));
        // The adapter shares mDatas, so removing from mDatas below also removes the row the
        // adapter shows.
        mAdapter = new MyCollectRvAdapter(R.layout.adapter_my_collection, mDatas, this);
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout = (RefreshLayout) contentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData(true);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // adapter.getData() is the shared mDatas, so position indexes the same list that
                // mDatas.remove(position) changes further down.
                NewsEntity news = (NewsEntity) adapter.getData().get(position);
                if (view.getId() == R.id.mycollection_delete_iv) {
                    newsCollectionStatusTask = new NewsCollectionStatusTask(activity, true);
                    Bundle exeBundle = new Bundle();
                    exeBundle.putBoolean("isFaverateFlag", true);
                    // Only the first inner entry's contentId identifies the item, so getList() is
                    // expected to hold at least one element.
                    exeBundle.putString("contentId", news.getList().get(0).getContentId() + "");
                    newsCollectionStatusTask.exe(exeBundle);
                    // The row is removed locally right after the task starts, without waiting for
                    // its result.
                    mDatas.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        super.showContent();
    }

    /**
     * Worked example: pageNo 1, two load-mores give 3, then a refresh sets it back to 1. The
     * bundle records both the mode and the page, so the callbacks can tell which request answered.
     */
    private void getData(boolean loadMore) {
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        // Pages are requested 20 items at a time.
        BusinessTask task = new LoadMyCollectionListTask(this, this, pageNo, 20);
        Bundle exeBundle = new Bundle();
        // onSuccess and onFailed read "type" (true means load-more) and "pageNo" back from the
        // bundle they receive.
        exeBundle.putBoolean("type", loadMore);
        exeBundle.putInt("pageNo", pageNo);
        task.exe(exeBundle);
    }

    @Override
    public void onSuccess(Object data, Bundle exeBundle) {
        // A null result or null bundle is ignored, so the list keeps its current contents.
        if (data != null && exeBundle != null) {
            String task = exeBundle.getString("task");
            // Only results whose "task" entry names LoadMyCollectionListTask are handled here; any
            // other result is ignored.
            if (task != null && task.equalsIgnoreCase("LoadMyCollectionListTask")) {
                boolean loadMore = exeBundle.getBoolean("type");
                List<NewsEntity> news = (List<NewsEntity>) data;
                // Load-more appends the new page. A refresh clears the list first, so a refresh
                // that returns an empty list shows nothing.
                if (loadMore) {
                    mDatas.addAll(news);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mDatas.clear();
                    mDatas.addAll(news);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected int getMenuTitleResId() {
        return R.string.pageMenu_collection_list;
    }

    @Override
    public void onFailed(Bundle exeBundle) {
        // Example: pageNo is 2, a load-more asks for 3 and fails, and pageNo goes back to 2 so the
        // next load-more asks for 3 again. The pageNo match skips the rollback if a newer request
        // has already moved pageNo.
        if (exeBundle != null && exeBundle.getBoolean("type") && exeBundle.getInt("pageNo", 0) == pageNo) {
            pageNo--;
        }
    }

    @Override
    public void onComplete() {
        // Both are finished because either gesture may have started the request that just
        // completed.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected String getUsefulText() {
        return "删除";
    }

    @Override
    protected void onUsefulTextClick() {
        super.onUsefulTextClick();
        // The delete mode is tracked through the label text itself; deleteFlag mirrors it and is
        // pushed to the adapter.
        if (this.usefulText.getText().toString().equals("删除")) {
            this.usefulText.setText("取消");
            deleteFlag = true;
        } else {
            this.usefulText.setText("删除");
            deleteFlag = false;
        }
        mAdapter.deleteFlag(deleteFlag);
        mAdapter.notifyDataSetChanged();
    }

    // <editor-fold desc="DoChangeTheme" defaultstate="collapsed">
    @Override
    protected void doChangeTheme(boolean isChecked) {
        super.doChangeTheme(isChecked);
        // Backgrounds are recolored on the root and on the view found by this id, then the adapter
        // is notified so that visible rows rebind under the new theme.
        NightModeUtils.setBgColor(this, super.findViewById(R.id.mycollection_root));
        NightModeUtils.setBgColor(this, super.findViewById(R.id.adapter_mycollection_delete_ll));
        mAdapter.notifyDataSetChanged();
    }
    // </editor-fold>
}
