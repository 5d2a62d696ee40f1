/*
 * Shows a tabbed page backed by a ViewPager, with a state layout for loading, error and empty
 * screens. The presenter is created in onCreate, subscribed on lazy init and on each retry, and
 * calls showNodes. showNodes always builds the same three fixed tabs and creates the pager adapter
 * on the first call. A sticky tab switch event records a wanted node id. While the page is
 * visible, the request is applied after a 100 ms delay run through the presenter. The fragment is
 * registered with the EventBus only while visible, so such events are delivered each time the page
 * shows.
 */
package com.quavanix.ebook.ui.post.myguanz;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.click.Throttle;
import app.event.EventFactory;

import com.google.android.material.tabs.BetterTabLayout;
import com.jsheng.exttablayout.widget.TabLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.AllNodes;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.post.myguanz.adapter.MyGuanzPagerAdapter;

import java.util.ArrayList;

import follow.FollowPresenter;
import follow.FollowPresenterImpl;
import follow.FollowView;

public class MyGuanzFragment extends BaseFragment implements FollowView, BetterTabLayout.OnTabSelectedListener {

    /**
     * Set when a tab request arrives, and cleared once findInitialTabIndex consumes it.
     */
    protected boolean pendingInitialSelect;
    private boolean lazyInited;
    protected String initialNodeId;
    /**
     * Returns the index of the tab whose node id matches the requested one, or 0 when nothing is
     * pending or no tab matches. For example, a request for "3" against the fixed order "2", "3",
     * "1" returns 1. The pending flag is cleared either way, so a request is used at most once.
     */
    private int findInitialTabIndex() {
        if (pendingInitialSelect) {
            pendingInitialSelect = false;
            for (int i = 0; i < nodeList.size(); i++) {
                if (TextUtils.equals(nodeList.get(i).getNodeId(), initialNodeId)) {
                    return i;
                }
            }
        }
        return 0;
    }
    /**
     * Without an adapter the flag stays set, so showNodes can use the request when it builds the
     * tabs.
     */
    private void applyInitialTab() {
        if (pagerAdapter != null && pendingInitialSelect) {
            int position = findInitialTabIndex();
            if (position != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(position, false);
            }
        }
    }

    protected void scheduleTabSwitch() {
        // Requests arriving while hidden stay pending until onSupportVisible or onResume calls
        // this again.
        if (pendingInitialSelect && isVisible()) {
            presenter.delayRun("TabSwitch", 100, this::applyInitialTab);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.U1;
    }

    public ViewGroup contentView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public StateSwitchLayout stateSwitchLayout;
    public View placeholderView;
    private ImageView backButton;
    private ImageView shareButton;
    private TextView titleView;
    private FollowPresenter presenter;
    private MyGuanzPagerAdapter pagerAdapter;
    private ArrayList<NodeObject> nodeList;


    public static MyGuanzFragment newInstance() {
        Bundle arguments = new Bundle();
        MyGuanzFragment fragment = new MyGuanzFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    public void onBackClick(View v) {
        if (Throttle.isThrottled(v.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        contentView = v.findViewById(R.id.uj);
        tabLayout = v.findViewById(R.id.Gi);
        viewPager = v.findViewById(R.id.R6);
        stateSwitchLayout = v.findViewById(R.id.ai);
        placeholderView = v.findViewById(R.id.R4);
        backButton = (ImageView)v.findViewById(R.id.pj);
        shareButton = (ImageView)v.findViewById(R.id.Kj);
        titleView = v.findViewById(R.id.Oj);
        titleView.setText(getString(R.string.P0));
        shareButton.setVisibility(View.GONE);

        backButton.setOnClickListener((view) -> {
            onBackButtonClick(view);
        });
        stateSwitchLayout.i(true, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });

    }

    @Override
    public void showNodes(AllNodes value) {
        // The presenter's value is not read: the tabs are always the same three local nodes,
        // ordered "2", "3", "1".
        ArrayList<NodeObject> newNodeList = new ArrayList<>();
        NodeObject  videoNode = new NodeObject();
        videoNode.setName(MyGuanzFragment.this.getString(R.string.Q3));
        videoNode.setNodeId("1");

        NodeObject  imageNode = new NodeObject();
        imageNode.setName(MyGuanzFragment.this.getString(R.string.t));
        imageNode.setNodeId("2");

        NodeObject  specialNode = new NodeObject();
        specialNode.setName(MyGuanzFragment.this.getString(R.string.Q0));
        specialNode.setNodeId("3");

        newNodeList.add(imageNode);
        newNodeList.add(specialNode);
        newNodeList.add(videoNode);
        if (newNodeList.isEmpty()) {
            if (pagerAdapter == null) {
                switchState(3);
            }
        } else if (!newNodeList.equals(nodeList)) {
            this.nodeList = newNodeList;
            // Only the first load creates the adapter and jumps to the requested tab, or tab 0.
            // Later loads hand the new list to the existing adapter.
            if (pagerAdapter == null) {
                pagerAdapter = new MyGuanzPagerAdapter(getChildFragmentManager(), newNodeList);
                int index = findInitialTabIndex();
                pagerAdapter.setInitPrimaryItemPosition(index);
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(index, false);
            } else {
                pagerAdapter.setNodeList(newNodeList);
            }
            // Keeping every page offscreen needs lazy init to have happened. If the adapter
            // already exists at lazy init, onLazyInitView applies the same limit 50 ms later.
            if (lazyInited) {
                viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            }
        }

    }

    @Override
    protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        // Content stays hidden until switchState reports state 4.
        contentView.setVisibility(View.INVISIBLE);
        stateSwitchLayout.setErrorClickListener((v) -> {
            onErrorRetryClick(v);
        });
        stateSwitchLayout.setSvrMsgClickListener((v) -> {
            onSvrMsgRetryClick(v);
        });
        stateSwitchLayout.setEmptyClickListener((v) -> {
            onEmptyRetryClick(v);
        });
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The flag is set before subscribing so that showNodes applies the offscreen limit
        // whenever it runs.
        lazyInited = true;
        presenter.doSubscribe();
        if (pagerAdapter != null) {
            postDelayedIfAdded(() -> {
                updateOffscreenLimit();
            }, 50);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registering here, and unregistering in onSupportInvisible, delivers any sticky tab
        // request posted while the page was hidden.
        EventBus.getDefault().register(this);
        scheduleTabSwitch();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FollowPresenterImpl(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unSubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleTabSwitch();
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        if (pagerAdapter != null) {
            // Tapping the current tab again asks the adapter to refresh its primary page.
            pagerAdapter.refreshPrimaryItem();
        }

    }


    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void switchState(int state, Object v) {
        super.switchState(state, v);
        stateSwitchLayout.q(state);
        // State 5 with a Throwable shows that throwable's message.
        if (state == 5 && v instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) v).getMessage());
        }
        // Once revealed by state 4, the content is not hidden again by later states.
        if (state == 4) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tab request (the node id of a tab): switches to that tab once the tabs exist and show; one
     * posted before this page shows is delivered when it registers.
     */
    @Subscribe(sticky = true)
    public void onHomeTabSwitchEvent(EventFactory.HomeTabSwitchEvent event) {
        // Removing the sticky event keeps the same request from being reapplied at the next
        // registration. String.valueOf turns a null payload into "null", which matches no tab.
        EventBus.getDefault().removeStickyEvent(event);
        initialNodeId = String.valueOf(event.data);
        pendingInitialSelect = true;
        scheduleTabSwitch();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The empty, error and server message retries all rerun the same subscription.
     */
    private void onEmptyRetryClick(View v) {
        presenter.doSubscribe();
    }

    private void updateOffscreenLimit() {
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    private void onBackButtonClick(View view) {
        onBackClick(view);
    }

    private void onErrorRetryClick(View view) {
        presenter.doSubscribe();
    }

    private void onSvrMsgRetryClick(View view) {
        presenter.doSubscribe();
    }
}
