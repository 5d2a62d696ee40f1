/*
 * Shows a single fixed tab whose list of names is a one-element constant, and sizes the tab strip,
 * tab count, tab contexts and fragment creation from it. onCreateView inflates the layout, runs
 * the inherited init and binds the title view. The one child is a WhbNewBaseFragment that receives
 * a fixed channel id and tabMovie value through putFragmentArg. Night mode recolors only the title
 * background.
 */
package cn.com.tordavia.android.ui.frags;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.ui.frags.WhbNewBaseFragment;

import com.quavanix.ebook.R;

import java.util.Arrays;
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

public class SportsFragment extends MultiFragsChildManagerFragment{
    private static final String[] CHANNELS = new String[]{"进行中"};
    /**
     * Arrays.asList wraps CHANNELS as a fixed-size list, so mDataList.size() is 1.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private TextView title;
    private MainPagerTabContext[] mTabContexts;
    /**
     * Builds a tab strip with black titles that turn red when selected, a red line indicator and a
     * 1 dp leading divider. Clicking a title moves viewPager to that index, and
     * ViewPagerHelper.bind keeps the strip in step with swipes.
     */
    private void initMagicIndicator4(View view) {
        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator4);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.RED);
                 colorTransitionPagerTitleView.setText(mDataList.get(index));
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
                linePagerIndicator.setColors(Color.RED);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
       
        final LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(activity, 1);
            }
        });
        ViewPagerHelper.bind(magicIndicator,viewPager);
    }
    private void inits(View view){
        title =  view.findViewById(R.id.title);
       
    }
    @Override
    protected void onPageSelected(int position) {
        // Only logs the selected position at info level.
        Log.i("ooo","pp"+position);
    }
    @Override
    protected int getTabCount() {
        return mDataList.size();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sports, container, false);
        init(view);
        inits(view);
        return view;
    }
  @Override
protected void putFragmentArg(int position, Bundle args) {
    // Both values are fixed and position is ignored, so every tab gets the same arguments. The
    // superclass then receives -1 instead of the position.
    args.putInt("channelId",3083);
    args.putInt("tabMovie",5);
    super.putFragmentArg(-1, args);
}
@Override
protected void initTabContexts(View view){
    // Only index 0 is set, which fills the array because CHANNELS has exactly one entry.
    int count = mDataList.size();
    mTabContexts = new MainPagerTabContext[count];
   
    mTabContexts[0] = new MainPagerTabContext(WhbNewBaseFragment.class);
}
@Override
protected BaseFragment createFragment(int position) throws IllegalAccessException, java.lang.InstantiationException {
    // position % 1 is 0 for every position, so each request creates a new instance of the index-0
    // class.
    return (BaseFragment) mTabContexts[position % mDataList.size()].mClsFragment.newInstance();
}
    @Override
    protected void onTabSelected(int position, boolean isRepeatedClick) {
        appContext.getConfig().getChannels().size();
    }
   
    /**
     * Pairs the tab with the fragment class that createFragment instantiates.
     */
    static class MainPagerTabContext {
        private final Class mClsFragment;
        public MainPagerTabContext(Class clsFragment) {
            mClsFragment=clsFragment;
        }
    }
   
    @Override
    protected void applyNightMode(boolean isNightMode) {
        super.applyNightMode(isNightMode);
        if (isNightMode){
            title.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
        }else {
            title.setBackgroundColor(NightModeUtils.getDayBgColor(activity));
        }
    }
}
