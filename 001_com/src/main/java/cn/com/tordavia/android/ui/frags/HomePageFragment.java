/*
 * Builds the home page's channel tabs: a ViewPager of channel fragments with a MagicIndicator
 * title strip above it. onCreateView first copies the configured channels into channels and
 * mDataList. initdata then either rebuilds the tabs from that configuration or keeps a
 * user-ordered list saved in shared preferences. inits must wire the pager before
 * initMagicIndicator3, because the indicator binds to it. The "more" button or a
 * TopMenuNewsChannelChangeEvent opens NewsChannelActivity, and its result replaces the channel
 * list and rebuilds the fragments, or only switches to a tab.
 */
package cn.com.tordavia.android.ui.frags;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.adapter.NewsFragmentPagerAdapter;
import cn.com.tordavia.whb.entity.ConfigValueEntity;
import cn.com.tordavia.whb.event.ChannelClickEvent;
import cn.com.tordavia.whb.event.SwitchChannelNameEvent;
import cn.com.tordavia.whb.event.TopMenuNewsChannelChangeEvent;
import cn.com.tordavia.whb.ui.NewsChannelActivity;
import cn.com.tordavia.whb.ui.OpenEPagerActivity;
import cn.com.tordavia.whb.ui.SearchV2Activity;
import cn.com.tordavia.whb.ui.frags.WhbNewBaseFragment;
import cn.com.tordavia.whb.utils.GrayUtils;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quavanix.ebook.R;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private LinearLayout llTop;

    private String getStyleModeImg() {
        return appContext.getConfig().getStyle().getImgUrl();
    }

    private void initMagicIndicator3(View view) {
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator1);
        // Background precedence: style mode 2 uses a transparent strip so the top-bar image shows
        // through, then night mode, then white.
        if (isStyleMode2())
            magicIndicator.setBackgroundColor(getResources().getColor(com.quavanix.ebook.R.color.transparent));
        else if (NightModeUtils.isNightMode(activity))
            magicIndicator.setBackgroundColor(getResources().getColor(com.quavanix.ebook.R.color.night_bg));
        else
            magicIndicator.setBackgroundColor(getResources().getColor(com.quavanix.ebook.R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows tabCountNEW, the number of channels shown now, not the
                // configured count, so a reordered or trimmed list is drawn correctly.
                return tabCountNEW;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                if (isStyleMode2()) {
                    indicator.setColors(getResources().getColor(com.quavanix.ebook.R.color.color_orange));
                } else {
                    indicator.setColors(Color.RED);
                }
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);

                if (isStyleMode2())
                    titleView.setNormalColor(Color.WHITE);
                else
                    titleView.setNormalColor(Color.GRAY);
                if (isStyleMode2())
                    titleView.setSelectedColor(getResources().getColor(com.quavanix.ebook.R.color.color_orange));
                else if (NightModeUtils.isNightMode(activity))
                    titleView.setSelectedColor(Color.WHITE);
                else
                    titleView.setSelectedColor(getResources().getColor(com.quavanix.ebook.R.color.night_bg));

                // The first tab is always titled "首页" whatever its channel entry holds, which
                // matches the "首页" used elsewhere for channels with no name.
                if (position == 0) {
                    titleView.setText("首页");
                } else {
                    titleView.setText(channels.get(position).getName());
                }

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMainContainer.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks the pager's current item before binding, so a rebuilt strip (after a night-mode
        // change or channel edit) highlights the tab already on screen.
        magicIndicator.onPageSelected(mMainContainer.getCurrentItem());
        ViewPagerHelper.bind(magicIndicator, mMainContainer);
    }

    private ViewPager mMainContainer;
    /**
     * Configured channel names in config order, with a null name stored as "首页"; used to map a
     * reordered channel back to its index in the configuration.
     */
    private ArrayList<String> mDataList = new ArrayList<>();
    /**
     * Number of channels in the app configuration, compared in initdata against the saved list to
     * detect a changed configuration.
     */
    private int tabCount;
    private MagicIndicator magicIndicator;
    private NewsFragmentPagerAdapter adapter;
    /**
     * Number of channels currently shown, which can differ from tabCount after the user edits the
     * list.
     */
    private int tabCountNEW;
    /**
     * JSON of the channels currently shown, handed to the channel editor; newsStringJSONReset
     * keeps the configured list for the editor's reset.
     */
    private String newsStringJSON;
    private String newsStringJSONReset;
    private Gson gson = new Gson();
    List<ConfigValueEntity> channels = new ArrayList<>();

    private void initdata() {
        // Without a config or channel list there are no tabs to build (see onCreateView).
        if (appContext.getConfig() == null || appContext.getConfig().getChannels() == null) {
            return;
        }
        ArrayList<String> mchanges = new ArrayList<>();
        ArrayList<String> chanData = new ArrayList<>();
        // Channel names stored under "mChangeList" count toward the saved total alongside the
        // saved channel list.
        String mChangeList = SpfUtils.getString(activity, "mChangeList");
        Type mchangesType = new TypeToken<Collection<String>>() {
        }.getType();

        if (!mChangeList.equals("")) {
            try {
                mchanges = gson.fromJson(mChangeList, mchangesType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        String newsStringJSON = SpfUtils.getString(activity, "newsChannelList");

        boolean isChange = false;
        // This local list shadows the field; it becomes the field only if the saved list is kept,
        // in the else branch below.
        List<ConfigValueEntity> channels = new ArrayList<>();
        if (!newsStringJSON.equals("")) {
            Type type = new TypeToken<Collection<ConfigValueEntity>>() {
            }.getType();

            // The saved value is JSON stored as a string (see onActivityResult), so if the text
            // is not a bare array, it is first decoded from that string form.
            String newsStringJSOS = newsStringJSON;
            try {
                // onActivityResult stores the list JSON-encoded as a string literal, e.g.
                // "[{\"name\":\"A\"}]", so anything not starting with "[" is first unwrapped to
                // the bare array text.
                if (!newsStringJSOS.startsWith("[")) {
                    newsStringJSOS = gson.fromJson(newsStringJSOS, String.class);
                }
                channels = gson.fromJson(newsStringJSOS, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < channels.size(); i++) {
            chanData.add(channels.get(i).getName());
        }
        chanData.addAll(mchanges);
        // Any non-null configured name missing from the saved names means the configuration gained
        // a channel, so the saved layout is stale.
        for (int i = 0; i < appContext.getConfig().getChannels().size(); i++) {
            String name = appContext.getConfig().getChannels().get(i).getName();
            if (name != null && !chanData.contains(name)) {
                isChange = true;
            }
        }
        Log.i("wwww", chanData.toString() + "/ change==" + isChange);
        Log.i("wwww", "tabcount=" + tabCount + " list==" + channels.size() + " mchange=" + mchanges.size());
        // Falls back to the configuration when nothing is saved, when the counts differ (config of
        // 8 against 6 saved plus 2 in mChangeList matches, but 9 would not), or when a new name
        // appeared. It also clears both preference keys.
        if (newsStringJSON.equals("") || tabCount != channels.size() + mchanges.size() || isChange)
        {
            SpfUtils.saveString(activity, "mChangeList", "");
            SpfUtils.saveString(activity, "newsChannelList", "");
            for (int i = 0; i < appContext.getConfig().getChannels().size(); i++) {
                String name = appContext.getConfig().getChannels().get(i).getName();
                if (name == null) name = "首页";
                Fragment fragment;
                // Both branches create the same fragment type; the flag only changes the
                // "tabMovie" argument below.
                if (appContext.getConfig().getChannels().get(i).isColumnPageFlag()) {
                    fragment = new WhbNewBaseFragment();
                } else {
                    fragment = new WhbNewBaseFragment();
                }
                Bundle arg = new Bundle();
                if (StringUtils.isEqualsNocase(name, "直播")) {
                    arg.putInt("tabMovie", 2);
                }

                // This reads the field filled in onCreateView, which holds the configured channels
                // at the same index i. The column-page value 5 overwrites a live-stream value 2
                // because it is written later under the same key.
                if (this.channels.get(i).isColumnPageFlag()) {
                    arg.putInt("tabMovie", 5);
                }

                putFragmentArg(i, arg);
                fragment.setArguments(arg);
                ((List) fragments).add(fragment);
            }
        } else {
            this.newsStringJSON = newsStringJSON;
            this.channels = channels;
            tabCountNEW = channels.size();
            for (int i = 0; i < this.channels.size(); i++) {
                Fragment fragment;
                if (this.channels.get(i).isColumnPageFlag()) {
                    fragment = new WhbNewBaseFragment();
                } else {
                    fragment = new WhbNewBaseFragment();
                }
                Bundle arg = new Bundle();
                if (StringUtils.isEqualsNocase(this.channels.get(i).getName(), "直播")) {
                    arg.putInt("tabMovie", 2);
                }

                if (this.channels.get(i).isColumnPageFlag()) {
                    arg.putInt("tabMovie", 5);
                }

                // The saved order may differ from the config order. Example: config [首页, A, B] and
                // saved [首页, B, A]: at i=1, mDataList holds A, not B, so indexOf("B")=2 supplies
                // configured channel 2 and tabIndex 2.
                if (i == 0 || mDataList.get(i).equals(this.channels.get(i).getName())) {
                    putFragmentArg(i, arg);
                } else {
                    putFragmentArg(mDataList.indexOf(this.channels.get(i).getName()), arg);
                }
                fragment.setArguments(arg);
                ((List) fragments).add(fragment);
            }
        }
    }

    private void putFragmentArg(int i, Bundle arg) {

        // The fragment always receives the configured channel object at index i, never the entity
        // parsed from the saved list.
        arg.putSerializable("channel", (Serializable) appContext.getConfig().getChannels().get(i));
        arg.putInt("tabIndex", i);
    }


    /**
     * Backs the pager adapter. The raw List casts at the add calls let plain Fragment instances go
     * into this list declared for BaseFragment.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    private void inits(View view) {
        llTop = (LinearLayout) view.findViewById(R.id.ll_top);
        view.findViewById(R.id.more).setOnClickListener(this);
        mMainContainer = (ViewPager) view.findViewById(R.id.viewpager);
        adapter = new NewsFragmentPagerAdapter(activity, getActivity().getSupportFragmentManager(), fragments);
        mMainContainer.setAdapter(adapter);
        // Each page change posts the selected channel's name on the EventBus for other listeners.
        mMainContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new SwitchChannelNameEvent(channels.get(position % tabCountNEW).getName()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        loadTopLayoutStyle();

        // Runs after loadTopLayoutStyle, so it applies to the top bar as styled there.
        GrayUtils.viewToPartGray(llTop);
    }

    // 返回当前Fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a config or channel list, the tab lists stay empty and initdata builds no tabs.
        if (appContext.getConfig() != null && appContext.getConfig().getChannels() != null) {
            // Fills the config-order lists before initdata, which reads this.channels by index
            // when rebuilding and mDataList when keeping the saved order.
            tabCount = appContext.getConfig().getChannels().size();
            for (int i = 0; i < tabCount; i++) {// 初始化本地的tab
                if (appContext.getConfig().getChannels().get(i).getName() == null) {
                    mDataList.add("首页");
                    channels.add(appContext.getConfig().getChannels().get(i));
                } else {
                    mDataList.add(appContext.getConfig().getChannels().get(i).getName());
                    channels.add(appContext.getConfig().getChannels().get(i));
                }
            }
            tabCountNEW = channels.size();
            newsStringJSON = gson.toJson(channels);// ConfigValue对象json数据
            newsStringJSONReset = gson.toJson(channels);// ConfigValue对象json数据
        }
        view = inflater.inflate(R.layout.fragment_home_page, container, false);
        initdata();
        inits(view);
        initMagicIndicator3(view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code set by the channel editor; the request code is not
        // checked.
        switch (resultCode) {
            default:
                break;
            case 2:
                if (data != null) {
                    newsStringJSON = data.getStringExtra("channelData");
                    Type type = new TypeToken<Collection<ConfigValueEntity>>() {
                    }.getType();
                    channels = gson.fromJson(newsStringJSON, type);// 转为集合Collection

                    tabCountNEW = channels.size();
                    refreshFragments();
                    // The JSON text is encoded again as a JSON string before saving, which is why
                    // initdata unwraps values that do not start with "[".
                    SpfUtils.saveString(activity, "newsChannelList", gson.toJson(newsStringJSON));
                    String mTitleName = data.getStringExtra("channelName");//当前频道
                    EventBus.getDefault().post(new ChannelClickEvent(mTitleName));
                    int pageindex = 0;
                    // The search starts at 1, so index 0 is the default when no name matches; if
                    // several names match, the last one wins.
                    for (int i = 1; i < channels.size(); i++) {
                        if (channels.get(i).getName().equals(mTitleName)) {
                            pageindex = i;
                        }
                    }
                    selectTab(pageindex);
                }
                break;
            case 3: // 按下标切换频道
                if (data != null) {
                    selectTab(data.getIntExtra("channelString", 0));
                }
                break;
        }
    }

    private void refreshFragments() {
        // Rebuilds the indicator first, so its tab count follows the tabCountNEW just set by the
        // caller.
        initMagicIndicator3(view);
        // The adapter is told the list is empty before being refilled, and is told again after, so
        // it reloads the pages.
        fragments.clear();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < this.channels.size(); i++) {
            Fragment fragment;
            if (this.channels.get(i).isColumnPageFlag()) {
                fragment = new WhbNewBaseFragment();
            } else {
                fragment = new WhbNewBaseFragment();
            }
            Bundle arg = new Bundle();
            if (StringUtils.isEqualsNocase(this.channels.get(i).getName(), "直播")) {
                arg.putInt("tabMovie", 2);
            }
            if (this.channels.get(i).isColumnPageFlag()) {
                arg.putInt("tabMovie", 5);
            }
            // Uses the same mapping from shown position to configured channel index as the else
            // branch in initdata.
            if (i == 0 || mDataList.get(i).equals(this.channels.get(i).getName())) {
                putFragmentArg(i, arg);
            } else {
                putFragmentArg(mDataList.indexOf(this.channels.get(i).getName()), arg);
            }
            fragment.setArguments(arg);
            ((List) fragments).add(fragment);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Name of the channel current when the editor was opened.
     */
    private String channelAclick;

    @Override
    public void onClick(View v) {
        // Presses that NoDoubleClickUtil reports as a double click are dropped, so the editor or
        // search screen is not started twice.
        if (NoDoubleClickUtil.isDoubleClick()) {// 防双击工具类
            return;
        }
        // Each branch ends with break, so the do-while(false) runs at most one branch.
        do { int __id = v.getId();
            if (__id == R.id.more) {
                Intent intent = new Intent(activity, NewsChannelActivity.class);
                intent.putExtra("channelString", channels.get(mMainContainer.getCurrentItem()).getName());
                channelAclick = channels.get(mMainContainer.getCurrentItem()).getName();
                intent.putExtra("newsStringJSON", newsStringJSON);
                intent.putExtra("newsStringJSONReset", newsStringJSONReset);
                // Request code 1 opens the editor; its result arrives in onActivityResult, which
                // acts on result codes 2 and 3.
                startActivityForResult(intent, 1);
                break;
            } else if (__id == R.id.top_menu) {
                // The menu button only posts an event; the subscriber below handles that event
                // type by opening the channel editor the same way as "more".
                EventBus.getDefault().post(new TopMenuNewsChannelChangeEvent(true));
                break;
            } else if (__id == R.id.top_share) {
                Intent intent = new Intent(getContext(), OpenEPagerActivity.class);
                intent.putExtra("epagerurl", appContext.getConfig().getSysPara().getEpaperUrl());
                startActivity(intent);
                break;
            } else if (__id == R.id.searchddd) {
                Intent intent = new Intent(activity, SearchV2Activity.class);
                // Tab index 2 adds the "whnumber" flag to the search screen.
                if (mCurrentTab == 2) {
                    intent.putExtra("whnumber", true);
                }
                startActivity(intent);
                break;
        }
        } while (false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TopMenuNewsChannelChangeEvent event) {
        Intent intent = new Intent(activity, NewsChannelActivity.class);
        intent.putExtra("channelString", channels.get(mMainContainer.getCurrentItem()).getName());
        channelAclick = channels.get(mMainContainer.getCurrentItem()).getName();
        intent.putExtra("newsStringJSON", newsStringJSON);
        intent.putExtra("newsStringJSONReset", newsStringJSONReset);
        startActivityForResult(intent, 1);
    }

    protected final void selectTab(int nextTab) {
        // Re-selecting the current tab does nothing; mCurrentTab starts at -1, so the first
        // selection of tab 0 still goes through.
        if (nextTab == mCurrentTab) {
            return;
        }

        // Indices past the adapter's page count are logged and ignored instead of moving the
        // pager.
        if (nextTab >= adapter.getCount()) {
            LogUtils.e(simpleName, String.format("Unkown tab index %d, current tab size is %d", nextTab, adapter.getCount()));
            return;
        }
        // Stores the wrapped index, e.g. 3 with five channels shown, so later calls compare
        // against the page actually selected.
        mCurrentTab = nextTab % tabCountNEW;
        mMainContainer.setCurrentItem(nextTab % tabCountNEW, true);
    }

    @Override
    protected void applyNightMode(boolean isNightMode) {
        super.applyNightMode(isNightMode);

        // The strip is rebuilt because its colours come from night mode and style mode.
        initMagicIndicator3(view);

        selectTab(mCurrentTab);

        loadTopLayoutStyle();

        // In style mode 2 the top bar shows the downloaded image, so solid day or night colours
        // are applied only outside it.
        if (!isStyleMode2()) {
            if (isNightMode)
                llTop.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
            else
                llTop.setBackgroundColor(NightModeUtils.getDayBgColor(activity));
        }
    }

    private boolean isStyleMode2() {
        // Style mode 2 applies only in day mode; night mode always falls back to the standard
        // look.
        return appContext.getConfig().getStyle() != null && appContext.getConfig().getStyle().getMode() == 2
                && !NightModeUtils.isNightMode(activity);
    }

    private void loadTopLayoutStyle() {
        ImageView ibMenu = (ImageView) view.findViewById(R.id.top_menu);
        ImageView ss = (ImageView) view.findViewById(R.id.ss);
        LinearLayout searchddd = (LinearLayout) view.findViewById(R.id.searchddd);
        ImageView ibShare = (ImageView) view.findViewById(R.id.top_share);
        View line = view.findViewById(R.id.top_menu_line);
        View viewLine = view.findViewById(R.id.view_line);
        ImageView more = (ImageView) view.findViewById(R.id.more);
        // Wires the menu, search and share buttons to onClick; the "more" button is wired in
        // inits.
        ibMenu.setOnClickListener(this);
        view.findViewById(R.id.searchddd).setOnClickListener(this);
        ibShare.setOnClickListener(this);

        if (isStyleMode2()) {
            view.findViewById(R.id.view_bar).setVisibility(View.VISIBLE);
            line.setVisibility(View.INVISIBLE);
            ibMenu.setImageResource(com.quavanix.ebook.R.drawable.ic_menu_orange);
            ss.setImageResource(com.quavanix.ebook.R.drawable.ic_wh_white);
            searchddd.setBackgroundResource(com.quavanix.ebook.R.drawable.shape_textview_border_white);
            ibShare.setImageResource(com.quavanix.ebook.R.drawable.ic_news_orange);

            // The style image is fetched as a file and decoded into a bitmap, which becomes the
            // top bar's background when the download finishes.
            Glide.with(this).asFile().load(getStyleModeImg()).into(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    final Bitmap myBitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                    llTop.setBackground(new BitmapDrawable(getResources(), myBitmap));
                }
            });
            viewLine.setVisibility(View.INVISIBLE);
            more.setImageResource(R.mipmap.ic_add_orange);
        } else {
            view.findViewById(R.id.view_bar).setVisibility(View.GONE);
            line.setVisibility(View.INVISIBLE);
            ibMenu.setImageResource(com.quavanix.ebook.R.drawable.hp_menu);
            ss.setImageResource(com.quavanix.ebook.R.drawable.homepage_logo);
            searchddd.setBackgroundResource(com.quavanix.ebook.R.drawable.shape_textview_border);
            ibShare.setImageResource(com.quavanix.ebook.R.drawable.ic_epager_new);
            viewLine.setVisibility(View.VISIBLE);
            more.setImageResource(R.drawable.more);
        }
    }

    /**
     * -1 means no tab has been selected yet, so the first selectTab call always acts.
     */
    private int mCurrentTab = -1;
}
