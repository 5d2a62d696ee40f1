/*
 * Shows one channel's news items as a paged list in a RecyclerView, with pull-to-refresh,
 * load-more and a follow or unfollow action on each item. Refresh, load-more, onResume and a
 * matching WhnumberRefreshEvent all call getData. getData sets pageNo and starts a LoadV3ListTask.
 * Results return through onSuccess, which replaces or extends mDatas, the list the adapter was
 * built on. A tap on an item starts an AddwuliTask; its result shows a toast, reloads page one and
 * posts a WhTopEvent. onFailed rolls pageNo back after a failed load-more.
 */
package cn.com.tordavia.whb.ui.frags;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.adapter.MyRecyclerAdapter;
import cn.com.tordavia.whb.adapter.OnRecycleItemClickListener;
import cn.com.tordavia.whb.entity.AddwuliEntity;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.event.CheckMusicEvent;
import cn.com.tordavia.whb.event.WhTopEvent;
import cn.com.tordavia.whb.event.WhnumberRefreshEvent;
import cn.com.tordavia.whb.task.AddwuliTask;
import cn.com.tordavia.whb.task.LoadV3ListTask;
import cn.com.tordavia.whb.ui.WhbMoreActivity;
import cn.com.tordavia.whb.widget.MyContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：文汇类选项卡基类
 */

public class WhbAbstactFragment extends BaseFragment implements TaskProcessListener, OnRecycleItemClickListener {
    private RecyclerView mRecyclerView;
    private MyRecyclerAdapter mAdapter;
    private boolean repeatrefresh;
    /**
     * Page most recently requested: reset to 1 by a refresh, raised by one per load-more, and
     * lowered again by onFailed when that load-more fails.
     */
    protected int pageNo = 1;
    /**
     * The adapter receives this exact list in initview, so the list is only changed in place and
     * never reassigned; each change is followed by notifyDataSetChanged.
     */
    private List<NewsEntity> mDatas = new ArrayList<>();
    private View suggestionll;
    private View focusmore;
    private RefreshLayout refreshLayout;
    private int channelId;
    /**
     * Read from the "tabMovie" argument, default 0. It is compared with the index of each
     * WhnumberRefreshEvent. The value 4 also switches the last LoadV3ListTask argument to true and
     * turns on the suggestion-panel logic in onSuccess.
     */
    private int movieIndex;

    /**
     * Example: with pageNo 3, a load-more requests page 4, and a refresh requests page 1. The
     * bundle stores the mode and the page, and onSuccess and onFailed read both back to tell which
     * kind of request answered.
     */
    private void getData(boolean isLoadMore) {
        if (isLoadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        BusinessTask task;
        // The two branches differ only in the last constructor argument.
        if (movieIndex == 4) {
            Log.i("BBBB", "ppooo");
            task = new LoadV3ListTask(activity, this, channelId,
                    -1,
                    pageNo, true);
        } else {
            task = new LoadV3ListTask(activity, this, channelId,
                    -1,
                    pageNo, false);
        }
        Bundle args = new Bundle();
        args.putBoolean("type", isLoadMore);
        args.putInt("pageNo", pageNo);
        task.exe(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whb_abstact, container, false);
        initview(view);
        return view;
    }

    private void initview(View view) {
        // getArguments() must be non-null here; a missing "channelId" reads as 0.
        channelId = getArguments().getInt("channelId");
        movieIndex = getArguments().getInt("tabMovie", 0);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        suggestionll = view.findViewById(R.id.suggestionll);
        focusmore = view.findViewById(R.id.focusmore);
        focusmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,
                        WhbMoreActivity.class);
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new MyContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Passing this makes onRecycleItemClick receive the taps from the adapter.
        mAdapter = new MyRecyclerAdapter(getActivity(), mDatas, this);
        mRecyclerView.setAdapter(mAdapter);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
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
    }

    /**
     * Both indicators are finished because the fragment does not track whether a refresh or a
     * load-more was running.
     */
    @Override
    public void onComplete() {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WhnumberRefreshEvent event) {
        // Only the tab whose movieIndex equals the event index reloads, so one post can target a
        // single tab.
        if (event.getIndex() == movieIndex) {
            getData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckMusicEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Override

    public void onRecycleItemClick(int position) {
        // The item must have at least one detail entry; the first detail's origin id is sent to
        // AddwuliTask, along with the position.
        NewsDetailEntity newsDetailEntity = mDatas.get(position).getList().get(0);
        new AddwuliTask(activity, this, newsDetailEntity.getOriginId(), position).exe();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData(false);
    }

    @Override
    public void onSuccess(Object o, Bundle bundle) {
        // Results from AddwuliTask and from the list task both arrive here and are told apart by
        // the "task" string. A result with no "task" value is dropped, list pages included.
        if (o != null && bundle != null) {
            String task = bundle.getString("task");
            int position = bundle.getInt("position");
            if (task != null) {
                if (task.equalsIgnoreCase("AddwuliTask")) {
                    AddwuliEntity addwuliEntity = (AddwuliEntity) o;
                    Log.i("AAAA", "ppp=" + position);
                    // A data value of 1 shows the "followed" toast; any other value shows the
                    // "unfollowed" toast.
                    if (addwuliEntity.getData() == 1) {
                        showToast("关注成功");
                    } else {
                        showToast("已取消关注");
                    }
                    // Page one is reloaded so the list reflects the new follow state.
                    getData(false);
                    //刷新一下wh切换栏目
                    EventBus.getDefault().post(new WhTopEvent(true));
                } else {
                    boolean type = bundle.getBoolean("type");
                    int nulldate = bundle.getInt("isnull", 0);
                    int pageNo = bundle.getInt("pageNo", 0);
                    // The suggestion panel is updated only on a refresh of tab 4. It is shown when
                    // "isnull" is 1 or when no login token exists.
                    if (movieIndex == 4 && !type) {
                        if (nulldate == 1 || StringUtils.isEmpty(AppContext.getLoginToken())) {
                            //表示还未登录或者没有关注
                            suggestionll.setVisibility(View.VISIBLE);
                        } else {
                            suggestionll.setVisibility(View.GONE);
                        }
                    }
                    List<NewsEntity> datas = (List<NewsEntity>) o;
                    // A refresh replaces the whole list; a load-more appends its page to the end.
                    if (!type) {
                        mDatas.clear();
                        mDatas.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mDatas.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(Bundle bundle) {
        // Example: a load-more raised pageNo to 4 and then failed with bundle pageNo 4, so pageNo
        // drops to 3 and the next load-more asks for 4 again. If a refresh has reset pageNo to 1
        // in the meantime, the two values differ and pageNo is left as it is.
        if (bundle != null && bundle.getBoolean("type") && bundle.getInt("pageNo", 0) == pageNo) {
            pageNo--;
        }
    }
}
