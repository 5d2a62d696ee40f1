/*
 * Shows paged search results in a pull-to-refresh ListView on top of AbstractListFragment, with a
 * follow action on each row. Pull-down and onResume clear dateList, reset pageIndex to 1 and call
 * loadNew; pull-up calls loadMore. The executeTask override drops the page it is given and passes
 * the field pageIndex instead. Each list result is appended to dateList, and only then is
 * pageIndex advanced. Follow taps from WhbBaseBinder start an AddwuliTask, and this fragment
 * ignores that task's result.
 */
package cn.com.tordavia.whb.ui.frags;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.ui.frags.AbstractListFragment;
import cn.com.tordavia.whb.adapter.WhbListAdapter;
import cn.com.tordavia.whb.entity.WhbEntity;
import cn.com.tordavia.whb.task.AddwuliTask;
import cn.com.tordavia.whb.task.SeachWhbTask;
import cn.com.tordavia.whb.viewbinder.WhbBaseBinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

public class WhbBaseFragment extends AbstractListFragment<Object> implements WhbBaseBinder.FocusListener {
    private List<WhbEntity> dateList = new ArrayList<WhbEntity>();
    /**
     * Next page to request. It starts at 1 and rises only after a page has been loaded.
     */
    protected int pageIndex = 1;
    private WhbListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whb_base, container, false);
        initview(view);
        return view;
    }

    private void initview(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.list_view);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setPullToRefreshOverScrollEnabled(false);
        // Doubling the platform scroll friction makes flings stop sooner.
        listView.getRefreshableView().setFriction(ViewConfiguration.getScrollFriction() * 2);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                dateList.clear();
                pageIndex = 1;
                loadNew(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore(false);
            }
        });
        adapter = new WhbListAdapter(activity, new WhbBaseBinder(activity, this));
        listView.setAdapter(listAdapter);
        listView.setAdapter(adapter);
    }


    @Override
    protected void executeTask(boolean type, String condition, Integer pageIndex, Integer pageSize) {
        // The field is used in place of the argument, so the request always follows the page count
        // this fragment tracks itself.
        super.executeTask(type, condition, this.pageIndex, pageSize);
    }

    @Override
    protected BusinessTask createTask(Integer pageIndex, Integer pageSize) {
        return new SeachWhbTask(activity, pageIndex, this, false);
    }

    @Override
    protected int getItemCount() {
        return this.pageIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        dateList.clear();
        pageIndex = 1;
        loadNew(false);
    }

    @Override
    public void onSuccess(Object o, Bundle bundle) {
        if (o != null && bundle != null) {
            String task = bundle.getString("task");
            Log.i("AAAA", "task==" + task);
            // Results tagged AddwuliTask are skipped. Untagged results and results with any other
            // tag are treated as list pages.
            if (task == null || !task.equalsIgnoreCase("AddwuliTask")) {

                List<WhbEntity> datas = (List<WhbEntity>) o;
                dateList.addAll(datas);
                adapter.setListData(dateList);
                adapter.notifyDataSetChanged();
                // Example: after onResume loads page 1, pageIndex becomes 2, so the next pull-up
                // requests page 2.
                pageIndex++;
            }
        }
    }

    /**
     * The binder's value is passed straight to AddwuliTask as its third argument, with 0 as its
     * fourth.
     */
    @Override
    public void focus(final int position) {
        new AddwuliTask(activity, this, position, 0).exe();
    }
}
