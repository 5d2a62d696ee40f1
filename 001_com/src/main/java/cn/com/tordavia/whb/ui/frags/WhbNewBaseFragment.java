/*
 * Shows a channel tab's content as a paged list of mixed item types, with pull-to-refresh,
 * load-more and one advertising item placed near the top. initview calls autoRefresh, and a
 * night-mode change calls it again; refresh and load-more both go through getData, which picks a
 * list task from entityTemplate and tabMovie. onSuccess handles two kinds of result. List pages
 * replace or extend mDatas. The advert, requested after each first-page result, is inserted into
 * mDatas when it arrives. mDatas is the list the adapter holds, so every change is made in place
 * and followed by notifyDataSetChanged.
 */
package cn.com.tordavia.whb.ui.frags;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.base.entity.BaseApiEntity;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.whb.adapter.BaseMultiAdapter;
import cn.com.tordavia.whb.entity.ColumnEntity;
import cn.com.tordavia.whb.entity.ConfigValueEntity;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.entity.content.AdvertisingEntity;
import cn.com.tordavia.whb.event.CheckMusicEvent;
import cn.com.tordavia.whb.task.GetAdvertisingTask;
import cn.com.tordavia.whb.task.LoadColumnListTask;
import cn.com.tordavia.whb.task.LoadLiveListTask;
import cn.com.tordavia.whb.task.LoadNewsListTask;
import cn.com.tordavia.whb.task.LoadV3ListTask;
import cn.com.tordavia.whb.widget.MyContentLinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhbNewBaseFragment<T extends BaseApiEntity & MultiItemEntity> extends BaseFragment implements TaskProcessListener {
    private RecyclerView mRecyclerView;
    private BaseMultiAdapter mAdapter;
    protected int pageNo = 1;
    private List<T> mDatas = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private int channelId;
    private int modelId;
    /**
     * Passed to BaseMultiAdapter when the adapter is built.
     */
    private int tabIndex;
    private int tabMovie;
    private ConfigValueEntity channel;
    /**
     * 视频频道
     */
    private boolean videoChannel = false;
    private T entityTemplate;

    /**
     * Task choice: a ColumnEntity template or tabMovie 5 loads the column list, tabMovie 2 loads
     * the live list, tabMovie 3 and 4 use LoadV3ListTask with false or true as the last argument,
     * and any other value uses LoadNewsListTask, the only task that receives modelId.
     */
    private void getData(boolean isLoadMore) {
        if (isLoadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        Bundle args = new Bundle();
        args.putBoolean("type", isLoadMore);
        args.putInt("pageNo", pageNo);
        args.putBoolean("type", isLoadMore);

        if (entityTemplate instanceof ColumnEntity)
            new LoadColumnListTask(activity, this, pageNo, channelId, videoChannel).exe(args);
        else if (tabMovie == 2) {
            new LoadLiveListTask(activity, this, pageNo, videoChannel).exe(args);
        } else if (tabMovie == 3)
            new LoadV3ListTask(activity, this, channelId,
                    -1,
                    pageNo, false).exe(args);
        else if (tabMovie == 4) {
            new LoadV3ListTask(activity, this, channelId,
                    -1,
                    pageNo, true).exe(args);
        } else if (tabMovie == 5) {
            new LoadColumnListTask(activity, this, pageNo, channelId, videoChannel).exe(args);
        } else {
            new LoadNewsListTask(activity, this, channelId, modelId, pageNo, videoChannel).exe(args);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whbnew_base, container, false);
        initview(view);
        return view;
    }

    private void initview(View view) {
        // When a "channel" argument is present, its id takes priority over the plain "channelId"
        // argument.
        channel = (ConfigValueEntity) getArguments().get("channel");
        if (channel == null) {
            channelId = getArguments().getInt("channelId");
        } else {
            channelId = channel.getId();
        }
        modelId = getArguments().getInt("modelId");
        tabIndex = getArguments().getInt("tabIndex");
        tabMovie = getArguments().getInt("tabMovie", 0);
        // A missing "videoChannel" argument reads as false.
        videoChannel = getArguments().getBoolean("videoChannel");
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new MyContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseMultiAdapter(getActivity(), mDatas, tabIndex);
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
        // autoRefresh fires the refresh listener, so page one loads as soon as the view is built;
        // onResume does not load anything.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onComplete() {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckMusicEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void applyNightMode(boolean isNightModel) {
        super.applyNightMode(isNightModel);
        // The list is reloaded after a night-mode change.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(Object o, Bundle bundle) {
        if (o != null && bundle != null) {
            String task = bundle.getString("task");
            if (task == null || !task.equalsIgnoreCase("AddwuliTask")) {
                if (task != null && task.equalsIgnoreCase("GetAdvertisingTask")) {
                    AdvertisingEntity advertisingEntity = (AdvertisingEntity) o;
                    // Only the first poster is used. Appending "" turns each value into a String,
                    // so a null field becomes the text "null".
                    if (advertisingEntity.getDataList() != null && advertisingEntity.getDataList().getPosters() != null && !advertisingEntity.getDataList().getPosters().isEmpty()) {
                        List<NewsDetailEntity> list = new ArrayList<>();
                        NewsDetailEntity newsDetailEntity = new NewsDetailEntity();
                        newsDetailEntity.setContentViewType(advertisingEntity.getDataList().getPosters().get(0).getType());
                        newsDetailEntity.setChannelName(advertisingEntity.getDataList().getPosters().get(0).getName() + "");
                        newsDetailEntity.setKeys(advertisingEntity.getDataList().getPosters().get(0).getKeys() + "");
                        newsDetailEntity.setContentUrl(advertisingEntity.getDataList().getPosters().get(0).getContentUrl() + "");
                        newsDetailEntity.setShareUrl(advertisingEntity.getDataList().getPosters().get(0).getShareUrl() + "");
                        newsDetailEntity.setLink(advertisingEntity.getDataList().getPosters().get(0).getLink() + "");
                        newsDetailEntity.setImageUrl(advertisingEntity.getDataList().getPosters().get(0).getImgPath() + "");
                        list.add(newsDetailEntity);
                        NewsEntity newsEntity = new NewsEntity(6, (float) 3, list);

                        // 广告插在第一项之后，第一项类型为7时插在第二项之后
                        int index;
                        // With no items the advert is skipped, and a lone type-7 item gets it
                        // right after itself.
                        if (mDatas.isEmpty()) {
                            return;
                        }
                        // Example: for [type-7 item, A, B] the advert goes at index 2, giving [7,
                        // A, ad, B]; for [A, B] it goes at index 1, giving [A, ad, B].
                        if (mDatas.get(0).getItemType() == 7 && mDatas.size() > 1) {
                            index = 2;
                        } else {
                            index = 1;
                        }
                        // The advert is a NewsEntity, so it has to be cast to T before it can go
                        // into the generic list.
                        mDatas.add(index, (T) newsEntity);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    boolean type = bundle.getBoolean("type");
                    List<T> datas = (List<T>) o;
                    if (type) {
                        // An empty load-more page tells the layout that no more data exists;
                        // adding the empty list afterwards changes nothing.
                        if (datas.size() <= 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // Each refresh requests a new advert, and the clear below drops the
                        // previous one. The advert is placed according to whatever mDatas holds
                        // when its result arrives.
                        new GetAdvertisingTask(activity, channelId, this).exe();
                        mDatas.clear();
                    }
                    mDatas.addAll(datas);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailed(Bundle bundle) {
        // Same rollback as in the other list fragments: only a failed load-more whose page still
        // equals pageNo lowers pageNo, so the next load-more retries that page.
        if (bundle != null && bundle.getBoolean("type") && bundle.getInt("pageNo", 0) == pageNo) {
            pageNo--;
        }
    }
}
