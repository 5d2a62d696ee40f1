/*
 * Hosts the keyword search screen: a two-tab indicator above a pager whose first page is
 * CommonSearchFragment and whose second is a BlankFragment. Tapping either tab keeps the pager on
 * page 0, and the second tab opens SearchAdvancedActivity instead. A search, started from the
 * keyboard's search action or through doSearch(String), checks the text, records it in a history
 * list of up to eight entries kept in shared preferences, and hands it to the fragment to show
 * results. Back first leaves the fragment's result view and only then closes the screen.
 */
package cn.com.tordavia.whb.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.ui.CustomFragmentStatePagerAdapter;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.widget.ClearEditText;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.SearchKeywordEntity;
import cn.com.tordavia.whb.ui.frags.search.BlankFragment;
import cn.com.tordavia.whb.ui.frags.search.CommonSearchFragment;
import androidx.viewpager.widget.NoScrollViewPager;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SearchV2Activity extends BaseActivity {

    private ClearEditText mEditText;
    /**
     * Tab labels; their order matches fragments, and index 1 is the tab that opens the advanced
     * search screen.
     */
    private final String[] searchTypes = new String[]{"全文检索", "高级搜索"};
    private final List<Fragment> fragments = new ArrayList<>();
    private NoScrollViewPager vpSearch;

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handled only when page 0 is a CommonSearchFragment, as initView sets it
                // up; from the result view it returns the fragment to its earlier view and
                // refocuses the search box.
                Fragment fragment = fragments.get(0);
                if (fragment instanceof CommonSearchFragment) {
                    CommonSearchFragment searchFragment = (CommonSearchFragment) fragment;
                    if (searchFragment.isShowSearch()) {
                        searchFragment.showSearchResult(false);
                        showSoftInputWindow(mEditText);
                    } else {
                        finish();
                    }
                }
            }
        });
        mEditText = (ClearEditText) findViewById(R.id.tv_search_conn_edit);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int currentItem = vpSearch.getCurrentItem();
                // The keyboard's search action runs a search only while page 0 is shown; returning
                // false otherwise leaves the action to default editor handling.
                if (currentItem == 0 && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(null);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Order matters: the back button, the search action and doSearch all treat index 0 as the
        // search fragment.
        fragments.add(CommonSearchFragment.newInstance());
        fragments.add(new BlankFragment());

        vpSearch = (NoScrollViewPager) findViewById(R.id.vp_search);
        vpSearch.setAdapter(new CustomFragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        MagicIndicator mi = (MagicIndicator) findViewById(R.id.mi_search);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return searchTypes.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE stretches the line to the full width of the tab, and 2 dp is
                // converted to pixels for the current screen.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(Color.parseColor("#E02020"));
                indicator.setLineHeight(AutoSizeUtils.dp2px(context, 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView publicPagerTitleView = new ColorTransitionPagerTitleView(context);
                publicPagerTitleView.setNormalColor(Color.GRAY);
                // Only the selected title color depends on night mode; unselected titles stay gray
                // either way.
                if (NightModeUtils.isNightMode(activity)) {
                    publicPagerTitleView.setSelectedColor(Color.WHITE);
                } else {
                    publicPagerTitleView.setSelectedColor(getResources().getColor(R.color.night_bg));
                }
                publicPagerTitleView.setText(searchTypes[index]);
                publicPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every tap returns the pager to page 0, so the blank page is not shown;
                        // the second tab then opens the advanced search screen on top.
                        vpSearch.setCurrentItem(0);
                        if (index == 1) {
                            startActivity(new Intent(context, SearchAdvancedActivity.class));
                        }
                    }
                });
                return publicPagerTitleView;
            }
        });
        mi.setNavigator(navigator);
        // Marks the current tab selected before binding, so the indicator starts in step with the
        // pager.
        mi.onPageSelected(vpSearch.getCurrentItem());
        ViewPagerHelper.bind(mi, vpSearch);
    }

    /**
     * A null argument searches the box's current text, while a non-null one first replaces it.
     * Text that is empty once spaces are removed is rejected with a toast; otherwise the text,
     * spaces kept, is saved and searched.
     */
    public void doSearch(String str) {
        hideSoftInputWindow(mEditText);
        if (str != null) {
            mEditText.setText(str);
        }
        String keywords = mEditText.getText().toString();
        if (StringUtils.isEmpty(keywords.replaceAll(" ", ""))) {
            showToast("搜索关键词不能为空");
        } else {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof CommonSearchFragment) {
                CommonSearchFragment searchFragment = (CommonSearchFragment) fragment;
                // History is a JSON list in shared preferences under the key spelled histroy; if
                // parseList returns null, the list starts empty.
                String histroy = SpfUtils.getString(activity, "histroy");
                List<SearchKeywordEntity> searchKeywordEntities = new ArrayList<>();
                ArrayList<SearchKeywordEntity> gsonToArrayList = JsonUtils.parseList(histroy, SearchKeywordEntity.class);
                if (gsonToArrayList != null) {
                    searchKeywordEntities.addAll(gsonToArrayList);
                }
                // A keyword is added only when the list's toString form does not contain it, or
                // when the list is empty; new entries go to the front, so the newest comes first.
                if (!searchKeywordEntities.toString().contains(keywords) || searchKeywordEntities.isEmpty()) {
                    SearchKeywordEntity searchKeywordEntity = new SearchKeywordEntity();
                    searchKeywordEntity.setName(keywords);
                    searchKeywordEntities.add(0, searchKeywordEntity);
                    // Caps the list by dropping the last entry: with eight stored, the insert
                    // makes nine and the oldest is removed. Storage and the fragment's history
                    // view change only when a keyword was added.
                    if (searchKeywordEntities.size() > 8) {
                        searchKeywordEntities.remove(searchKeywordEntities.size() - 1);
                    }
                    SpfUtils.saveString(activity, "histroy", JsonUtils.gsonToJson(searchKeywordEntities));
                    searchFragment.updateSearchHistory(searchKeywordEntities);
                }
                // Results are shown whether or not the history changed.
                searchFragment.showSearchResult(true);
                searchFragment.getSearchResult(keywords);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_v2);
        initView();
    }

    public void showSoftInputWindow(View view) {
        // Focus comes first because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInputWindow(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so any view in this window works; HIDE_NOT_ALWAYS leaves a
        // keyboard that was forced open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
