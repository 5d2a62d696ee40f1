/*
 * Hosts a one-tab pager screen whose only page is a WhbBaseFragment, with a header holding search
 * and back buttons. onCreate inflates the layout, runs initRootView and then wires the buttons.
 * initTabs binds each tab context to its tab view in the head layout. selectFirstTab opens page 0
 * and colours its tab label.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.ui.MultiFragsActivity;
import cn.com.tordavia.whb.ui.frags.WhbBaseFragment;

import com.quavanix.ebook.R;

public class WhbMoreActivity extends MultiFragsActivity {

	/**
	 * Filled in by initTabs; createFragment and selectTab both index it, so neither can run before
	 * it exists.
	 */
	private MainPagerTabContext[] mTabContexts;

	static class MainPagerTabContext {
		private final Class mClsFragment;
		private final int mResTabId;
		private final int mResTabName;
		private TextView mTabText;
		private LinearLayout mTab;
		/**
		 * View handles looked up in initTabs; before that they are null.
		 */
		private View line;

		public MainPagerTabContext(Class clsFragment, int tabId, int tabName) {
			mClsFragment = clsFragment;
			mResTabId = tabId;
			mResTabName = tabName;
		}
	}

	private int tabCount = 1;
	
	private void initView() {
		findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, SearchV2Activity.class);
				// The search screen is opened with the "whnumber" flag set to true.
				intent.putExtra("whnumber", true);
				startActivity(intent);
			}
		});
		findViewById(R.id.activity_header_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	protected int getTabCount() {
		return tabCount;
	}

	@Override
	protected void selectFirstTab() {
		super.selectFirstTab();
		// After the base behaviour, page 0 is shown and its tab coloured as if it had been
		// clicked.
		setCurrentPage(0);
		selectTab(0, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_whb_more);
		try {
			// If initRootView fails, the exception is printed and the buttons are still wired.
			initRootView(findViewById(R.id.root));
		} catch (Exception e) {
			e.printStackTrace();
		}
		initView();
	}

	protected void putFragmentArg(int index, Bundle args) {
		super.putFragmentArg(index, args);
	}

	@Override
	protected void initTabs(View viewMonitorHeadRoot) {
		mTabContexts = new MainPagerTabContext[tabCount];
		mTabContexts[0] = new MainPagerTabContext(WhbBaseFragment.class,
				R.id.tab_showStore, R.string.all);

		for (int i = 0; i < mTabContexts.length; i++) {

			MainPagerTabContext context = mTabContexts[i];
			// Each tab layout is looked up by its resource id in the head view, shown, and tagged
			// with its array index.
			context.mTab = (LinearLayout) viewMonitorHeadRoot.findViewById(context.mResTabId);
			context.mTab.setVisibility(View.VISIBLE);
			context.mTab.setTag(Integer.valueOf(i));
			context.mTabText = (TextView) context.mTab.findViewById(R.id.tv_monitor_tab);
			context.line = context.mTab.findViewById(R.id.line);
			// Sets the label from the tab's string resource id.
			context.mTabText.setText(context.mResTabName);
		}
	}

	protected BaseFragment createFragment(int index)
			throws IllegalAccessException, InstantiationException {
		// No modulo is applied here, so index must be below tabCount; an index of 1 would throw
		// ArrayIndexOutOfBoundsException.
		return (BaseFragment) mTabContexts[index].mClsFragment.newInstance();
	}

	@Override
	protected void selectTab(int tabIndex, boolean clicked) {
		// Only the chosen tab's text is set to black; other tabs are left as they are.
		mTabContexts[tabIndex].mTabText.setTextColor(getResources().getColor(R.color.black));
	}
	
}
