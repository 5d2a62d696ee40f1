/*
 * Shows a tabbed video page whose tabs come from the channel list of the app's video config.
 * onCreateView inflates the layout, loads the channels, runs the inherited init, binds the title
 * and background views, and then builds the tab strip bound to the inherited viewPager. The
 * overrides getTabCount, initTabContexts, createFragment and putFragmentArg all read the same
 * channels list through checkChannels. That keeps the tab count, the child fragment class and the
 * per-tab arguments indexed by the same position. Night mode rebuilds the strip and recolors the
 * background.
 */
package cn.com.tordavia.android.ui.frags;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.ConfigVideoEntity;
import cn.com.tordavia.whb.ui.frags.MainColumnFragment;
import cn.com.tordavia.whb.ui.frags.WhbNewBaseFragment;

import com.quavanix.ebook.R;

import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MovieFragment extends MultiFragsChildManagerFragment{
    private LinearLayout magic;
    private TextView title;
    private View view;
    /**
     * Shared by the tab strip and every per-tab override, so an index into this list is a tab
     * position.
     */
    private List<ConfigVideoEntity.ChannelsBean> channels;

    /**
     * Holds one entry per channel and is built in initTabContexts. createFragment instantiates the
     * class stored here, so the array must be filled before any child fragment is created.
     */
    private MainPagerTabContext[] mTabContexts;

    /**
     * Refills channels from the video config only when it is null or empty, so every caller below
     * can index it; if the config returns null or an empty list, callers still fail or report zero
     * tabs. While the video config is not loaded, channels is left empty, so callers report zero tabs.
     */
    private void checkChannels() {
        if(null == channels || channels.size() < 1) {
            ConfigVideoEntity configVideo = appContext.getConfigVideo();
            if (null == configVideo) {
                channels = Collections.emptyList();
                return;
            }
            channels = configVideo.getChannels();
        }
    }

/**
 * Each title shows a channel name, gray when unselected and white (night) or the night_bg color
 * (day) when selected. Clicking a title moves viewPager to that index. The method runs again from
 * applyNightMode so that the selected color follows the mode.
 */
private void initMagicIndicator4(View view) {
    final MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator4);
    CommonNavigator commonNavigator = new CommonNavigator(activity);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // The navigator may ask for its count before onCreateView has filled channels, so the
            // list is checked here as well.
            checkChannels();
            return channels.size();
        }
        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
            if (NightModeUtils.isNightMode(activity)){
                colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
            }else {
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.night_bg));
            }
            checkChannels();
            colorTransitionPagerTitleView.setText(channels.get(index).getName());
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
            return badgePagerTitleView;
        }
        @Override
        public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.WHITE);
            return linePagerIndicator;
        }
    });
    magicIndicator.setNavigator(commonNavigator);
    // The ColorDrawable subclass only overrides its width, which gives a 1 dp divider before the
    // first title.
    final LinearLayout titleContainer = commonNavigator.getTitleContainer();
    titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING);
    titleContainer.setDividerDrawable(new ColorDrawable() {
        @Override
        public int getIntrinsicWidth() {
            return UIUtil.dip2px(activity, 1);
        }
    });
    // Binding makes page swipes move the indicator, while title clicks move the pager through the
    // listener above.
    ViewPagerHelper.bind(magicIndicator,viewPager);
}
    private void inits(View view ){
        title =  view.findViewById(R.id.title);
        magic = (LinearLayout) view.findViewById(R.id.magic);
    }
@Override
protected int getTabCount() {
    checkChannels();
    return channels.size();
}
   /**
    * Never reassigned in this class, so every tab's arguments carry true.
    */
   private boolean videoChannel = true;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The channel list is not written into the bundle (onSaveInstanceState adds nothing), so
        // on recreation it is reloaded from the video config when one exists.
        if(savedInstanceState!=null && null!=appContext.getConfigVideo()){
            channels = appContext.getConfigVideo().getChannels();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_movie, container, false);
        // getConfigVideo() is checked here, as in checkChannels and onActivityCreated.
        if (null!=appContext.getConfigVideo()){
            channels = appContext.getConfigVideo().getChannels();
        }
        // channels is assigned above, before init(view) and initMagicIndicator4, so they read a
        // filled list whenever the config is present.
        init(view);
        inits(view);
       
        initMagicIndicator4(view);
        return view;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void putFragmentArg(int position,Bundle args)
    {
        checkChannels();
        // tabIndex is always 1. tabMovie is 2 when the channel name matches the literal compared
        // case-insensitively, otherwise 1. For example, a position whose name matches yields
        // tabMovie=2 together with its own channelId.
        args.putInt("tabIndex",1);
        if (StringUtils.isEqualsNocase(channels.get(position).getName(), "直播")) {
            args.putInt("tabMovie",2);
        }else {
            args.putInt("tabMovie",1);
        }
    
        args.putInt("channelId",channels.get(position).getId());
        args.putBoolean("videoChannel",videoChannel);
        // The superclass receives -1 instead of the real position, and the per-tab values are
        // already in args.
        super.putFragmentArg(-1,args);
    }
    @Override
    protected void initTabContexts(View view) {
        // Channels with columnPageFlag set get MainColumnFragment, and the rest get
        // WhbNewBaseFragment. For example, flags [true, false] give [MainColumnFragment,
        // WhbNewBaseFragment].
        checkChannels();
        int count = channels.size();
        mTabContexts= new MainPagerTabContext[count];
        for(int i=0;i<count;i++){
            if(channels.get(i).isColumnPageFlag()){
            mTabContexts[i]=new MainPagerTabContext(MainColumnFragment.class);
            }else{
                mTabContexts[i]=new MainPagerTabContext(WhbNewBaseFragment.class);
            }
        }
    }
    @Override
    protected void onTabSelected(int position, boolean isRepeatedClick) {
    }
    @Override
    protected BaseFragment createFragment(int position) throws IllegalAccessException, java.lang.InstantiationException {
        checkChannels();
        // The modulo wraps the position onto the tab contexts. With 3 channels, position 4 maps to
        // entry 1. newInstance needs an accessible no-arg constructor, and its failures propagate
        // as the declared exceptions.
        return (BaseFragment) mTabContexts[position % channels.size()].mClsFragment.newInstance();
    }
    @Override
    protected void onPageSelected(int position) {
    }
    @Override
    protected void applyNightMode(boolean isNightMode) {
        super.applyNightMode(isNightMode);
        // The strip is rebuilt first so that the selected title color matches the new mode, and
        // then the background is recolored.
        initMagicIndicator4(view);
        if (isNightMode){
            magic.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
        }else {
            magic.setBackgroundColor(NightModeUtils.getDayBgColor(activity));
        }
    }
   
    /**
     * Pairs a tab with the fragment class that createFragment instantiates for it.
     */
    static class MainPagerTabContext {
        private final Class mClsFragment;
        
        public MainPagerTabContext(Class clsFragment) {
            mClsFragment=clsFragment;
        }
    }
}
