// Stands in for the mediator of the unpublished BetterTabLayout fork (see BetterTabLayout): like
// Material's TabLayoutMediator, it keeps a BetterTabLayout's tabs in step with a ViewPager2's pages.
package com.google.android.material.tabs;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class BetterTabLayoutMediator {
    /** Sets up the tab made for one page (its text or custom view). */
    public interface TabConfigurationStrategy {
        void onConfigureTab(@NonNull BetterTabLayout.Tab tab, int position);
    }

    private final BetterTabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    private RecyclerView.Adapter<?> adapter;

    public BetterTabLayoutMediator(@NonNull BetterTabLayout tabLayout, @NonNull ViewPager2 viewPager,
                                   @NonNull TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Makes the tabs now and again whenever the pager's adapter changes its pages. */
    public void attach() {
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("BetterTabLayoutMediator attached before ViewPager2 has an adapter");
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                populateTabs();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                populateTabs();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                populateTabs();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                populateTabs();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                populateTabs();
            }
        });
        // Only the page selection is followed, so the indicator does not track a swipe while it is
        // under way, unlike Material's mediator, which also moves it on page scroll.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                BetterTabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tab);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new BetterTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(BetterTabLayout.Tab tab) {
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    // The pager switches at once, without smooth scrolling, whereas Material's
                    // TabLayoutMediator smooth-scrolls to the tapped page by default.
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(BetterTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(BetterTabLayout.Tab tab) {
            }
        });
        populateTabs();
    }

    private void populateTabs() {
        tabLayout.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            BetterTabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        BetterTabLayout.Tab current = tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1));
        if (current != null) {
            tabLayout.selectTab(current);
        }
    }
}
