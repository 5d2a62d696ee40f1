/*
 * Shows a topic page with a header, top image, description, a strip of section tabs and a list of
 * section contents. onCreate reads the channel id from the intent and starts GetTopicTask with the
 * activity as its listener. onSuccess then fills the header and builds the share popup. It
 * flattens each section into a title row, one card per non-empty content row and a "more" row, and
 * adds one footer at the end. The tab strip and list are kept in step both ways: tapping a tab
 * scrolls to its section's title row. When scrolling settles or a drag starts, the tab of the
 * section holding the first visible row is selected through a simulated click marked by
 * clickByScroll.
 */
package cn.com.tordavia.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.widget.AvatarImageView;
import cn.com.tordavia.android.widget.LinearLayoutManagerWithScrollTop;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.topic.NewTopicEntity;
import cn.com.tordavia.whb.entity.topic.RowEntity;
import cn.com.tordavia.whb.entity.topic.ShareBean;
import cn.com.tordavia.whb.entity.topic.TopicBean;
import cn.com.tordavia.whb.entity.topic.TopicDataEntity;
import cn.com.tordavia.whb.entity.topic.TopicItemEntity;
import cn.com.tordavia.whb.task.GetTopicTask;
import cn.com.tordavia.whb.widget.CustomTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TopicDesActivity extends BaseActivity implements TaskProcessListener<TopicDataEntity> {

    private LinearLayout llBack;
    private CustomTextView tvTitle;
    private ImageView ivShare;
    private AvatarImageView ivTopImg;
    private TextView tvDescription;
    private MagicIndicator miTopic;
    private RecyclerView rvTopicContent;
    /**
     * Stays null until onSuccess builds it, so the share button does nothing before the data
     * arrives.
     */
    private SharePopWindow popWindow;
    private TopicContentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_description);
        initViews();
        initListener();

        // A missing channelId extra is sent to the task as 0.
        Bundle bundle = new Bundle();
        int channel_id = getIntent().getIntExtra("channelId", 0);
        bundle.putInt("channelId", channel_id);

        GetTopicTask task = new GetTopicTask(this, this);
        task.exe(bundle);
    }

    @SuppressWarnings("deprecation")
    private void initViews() {
        llBack = (LinearLayout) findViewById(R.id.activity_header_back);
        tvTitle = (CustomTextView) findViewById(R.id.text_activity_menuname);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivTopImg = (AvatarImageView) findViewById(R.id.iv_top_img);
        tvDescription = (TextView) findViewById(R.id.tv_description);
        miTopic = (MagicIndicator) findViewById(R.id.mi_topic);
        rvTopicContent = (RecyclerView) findViewById(R.id.rv_topic_content);

        tvTitle.setText("");
        ivShare.setVisibility(View.VISIBLE);

        // The scroll listener added in initTopicIndicator only syncs tabs when the manager is of
        // this type.
        LinearLayoutManagerWithScrollTop layoutManagerWithScrollTop = new LinearLayoutManagerWithScrollTop(this);
        rvTopicContent.setLayoutManager(layoutManagerWithScrollTop);
        mAdapter = new TopicContentAdapter(new ArrayList<TopicBean>());
        // Only the footer row's child click is registered by the adapter, and it closes the page.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_topic_bottom) {
                    finish();
                }
            }
        });
        rvTopicContent.setAdapter(mAdapter);
        if (NightModeUtils.isNightMode(activity)) {
            rvTopicContent.setBackgroundColor(getResources().getColor(R.color.night_bg));
        }
    }

    private void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    SharePopWindow.showPopWindow(popWindow, ivShare, findViewById(R.id.page_default_title_rl));
                }
            }
        });
    }

    @Override
    public void onSuccess(TopicDataEntity entity, Bundle extras) {
        Log.e(simpleName, "onSuccess: ");
        if (entity != null && entity.getDataList() != null) {

            NewTopicEntity dataList = entity.getDataList();

            // The share popup is built from the topic-level name, description, URL and channel id.
            popWindow = SharePopWindow.newInstance(this, new ShareBean(dataList.getChannelName(), dataList.getDescription(),
                    dataList.getShareUrl(), dataList.getChannelId()));

            tvTitle.setText(dataList.getChannelName());

            ImageLoaderHelper.displayImage(ivTopImg, dataList.getTitleImg());

            tvDescription.setText(dataList.getDescription());

            // Rows are added in order: title (1), cards (2), more (3) for each section, then a
            // footer (4). For example, sections with 2 and 0 non-empty rows give the types
            // [1,2,2,3,1,3,4].
            List<TopicBean> topicBeans = new ArrayList<>();
            List<String> indicatorContent = new ArrayList<>();
            for (TopicItemEntity item : dataList.getList()) {
                indicatorContent.add(item.getChannelName());
                topicBeans.add(new TopicBean(item.getShareUrl(), item.getChannelId(), item.getChannelName(), 1));
                if (item.getContentPage() != null && item.getContentPage().getRows() != null) {
                    for (RowEntity rowEntity : item.getContentPage().getRows()) {
                        // Rows with a null or empty list are skipped. Only the first bean of a row
                        // is shown, and it receives the row's screen ratio so the adapter can size
                        // its image.
                        if (rowEntity.getList() == null || rowEntity.getList().isEmpty()) {
                            continue;
                        }
                        TopicBean bean = rowEntity.getList().get(0);
                        bean.setScreenRatio(rowEntity.getScreenRatio());
                        bean.setItemType(2);
                        topicBeans.add(bean);
                    }
                }
                topicBeans.add(new TopicBean(item.getShareUrl(), item.getChannelId(), item.getChannelName(), 3));
            }
            // The footer carries placeholder values because only its item type is used when it is
            // bound.
            topicBeans.add(new TopicBean("invalid_url", -1, "bottom", 4));
            // The indicator takes its positions from the same list that is then handed to the
            // adapter, so tab indices match title row positions.
            initTopicIndicator(indicatorContent, topicBeans);
            mAdapter.setNewData(topicBeans);
        } else {
            Log.e(simpleName, "onSuccess: null entity");
        }
    }

    /**
     * Set to true just before a scroll-triggered tab click, so that click only updates the strip
     * and does not scroll the list back.
     */
    private boolean clickByScroll = false;
    /**
     * Index of the tab selected last, used to avoid reselecting the tab that is already current
     * while scrolling.
     */
    private int currentSelectedPos = 0;

    private void initTopicIndicator(final List<String> titles, final List<TopicBean> topicBeans) {
        // Entry i is the list position of the i-th title row. It lines up with tab i because
        // titles and title rows are added in the same loop order.
        final List<Integer> topPositions = new ArrayList<>();
        for (int i = 0; i < topicBeans.size(); i++) {
            if (topicBeans.get(i).getItemType() == 1) {
                topPositions.add(i);
            }
        }
        final FragmentContainerHelper helper = new FragmentContainerHelper();
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(0xFFFF0000);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(NightModeUtils.isNightMode(activity) ? 0xFF888888 : Color.BLACK);
                pagerTitleView.setSelectedColor(0xFFFF0000);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only real taps scroll the list. The flag is cleared afterwards, so the
                        // next tap scrolls again.
                        if (!clickByScroll) {
                            rvTopicContent.smoothScrollToPosition(topPositions.get(index));
                        }
                        currentSelectedPos = index;
                        clickByScroll = false;
                        // Moves the indicator line and selected color to this tab without a
                        // ViewPager.
                        helper.handlePageSelected(index);
                    }
                });
                return pagerTitleView;
            }
        });
        miTopic.setNavigator(navigator);
        helper.attachMagicIndicator(miTopic);

        // Section start positions plus an end boundary at the last "more" row
        final List<Integer> positionList = new ArrayList<>(topPositions);
        // Size minus 2 is the last "more" row, because the footer is always last. It closes the
        // final section's range. With the example list of 7 rows this gives [0,4,5].
        positionList.add(topicBeans.size() - 2);

        rvTopicContent.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Syncing both when scrolling stops and when a drag begins keeps the tab from
                // lagging behind a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManagerWithScrollTop) {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                        for (int i = 0; i < positionList.size() - 1; i++) {
                            // Each boundary is shifted back by one row. With [0,4,5], first
                            // visible rows -1 to 2 select tab 0, row 3 selects tab 1, and row 4 or
                            // later selects none. A tab that is already current is skipped.
                            if (firstVisibleItemPosition >= positionList.get(i) - 1 && firstVisibleItemPosition < positionList.get(i + 1) - 1 && i != currentSelectedPos) {
                                Log.e(simpleName, "onScrollStateChanged: " + i);
                                // getTitleView builds a new title view carrying the same click
                                // logic. performClick on it runs that logic, with clickByScroll
                                // set, for tab i.
                                SimplePagerTitleView titleView = (SimplePagerTitleView) navigator.getAdapter().getTitleView(activity, i);
                                clickByScroll = true;
                                titleView.performClick();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A failed load is only logged. The list stays empty, and the share button stays inactive
     * because popWindow is still null.
     */
    @Override
    public void onFailed(Bundle extras) {
        Log.e(simpleName, "onFailed: ");
    }

    @Override
    public void onComplete() {
        Log.e(simpleName, "onComplete: ");
    }
}
