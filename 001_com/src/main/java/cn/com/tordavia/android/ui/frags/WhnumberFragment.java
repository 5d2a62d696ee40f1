/*
 * Shows a two-channel page with a horizontal list of entries across the top and a pager whose two
 * pages are both WhbAbstactFragment instances, told apart only by the arguments putFragmentArg
 * gives them. The pager, the TabLayout and the bottom RadioGroup are kept in step. Each channel
 * switch posts a WhnumberRefreshEvent whose code, 3 or 4, matches the page's tabMovie argument.
 * SeachWhbTask loads the top list on resume and on a refreshing WhTopEvent, and tapping an entry
 * runs AddwuliTask; onSuccess tells the two results apart by the bundle's "task" string. A
 * HighLight overlay can show a tip over the app bar.
 */
package cn.com.tordavia.android.ui.frags;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.highlight.HighLight;
import cn.com.tordavia.highlight.interfaces.HighLightInterface;
import cn.com.tordavia.highlight.position.OnBottomPosCallback;
import cn.com.tordavia.highlight.shape.RectLightShape;
import cn.com.tordavia.whb.adapter.OnRecycleItemClickListener;
import cn.com.tordavia.whb.adapter.WhHorizitalAdapter;
import cn.com.tordavia.whb.entity.AddwuliEntity;
import cn.com.tordavia.whb.entity.WhbEntity;
import cn.com.tordavia.whb.event.WhTopEvent;
import cn.com.tordavia.whb.event.WhnumberRefreshEvent;
import cn.com.tordavia.whb.task.AddwuliTask;
import cn.com.tordavia.whb.task.SeachWhbTask;
import cn.com.tordavia.whb.ui.WhbMoreActivity;
import cn.com.tordavia.whb.ui.frags.WhbAbstactFragment;
import cn.com.tordavia.whb.widget.MyContentLinearLayoutManager;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhnumberFragment extends MultiFragsChildManagerFragment implements
		OnRecycleItemClickListener, TaskProcessListener {

	public static final int TAB_ONE_REFRESH = 0;
	public static final int TAB_TWO_REFRESH = 1;

	/**
	 * Its length sets the tab count and the size of mTabContexts, and createFragment wraps page
	 * indexes by it.
	 */
	private static final String[] CHANNELS = new String[] { "最新", "关注" };

	/**
	 * One entry per channel, holding the fragment class that createFragment instantiates; initData
	 * fills it.
	 */
	private MainPagerTabContext[] mTabContexts;

	private boolean videoChannel = false;
	private View view;
	private View sss;
	TabLayout tabLayout;
	private RecyclerView recyclerView;
	private WhHorizitalAdapter mAdapter;
	private HighLight mHightLight;
	/**
	 * Backing list shared with mAdapter. onSuccess replaces or edits it in place and then notifies
	 * the adapter.
	 */
	private List<WhbEntity> mDatas = new ArrayList<WhbEntity>();
	private View focusline;
	private TextView more;
	private View diverview;
	private View newsline;
	private RadioGroup rg_content_bottom;

	/**
	 * Uses the inherited viewPager, so it runs after the base init, as onCreateView orders it. The
	 * RadioGroup listener and onPageSelected both update the same underline views, so the radio
	 * buttons and the pager show the same channel whichever one the user moves.
	 */
	private void inits(View view) {
		sss = view.findViewById(R.id.sss);
		tabLayout = (TabLayout) view.findViewById(R.id.lmd_tl_tablayout);
		focusline = view.findViewById(R.id.focusline);
		more = (TextView) view.findViewById(R.id.more);
		diverview = view.findViewById(R.id.diverview);
		newsline = view.findViewById(R.id.newsline);
		recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
		rg_content_bottom = (RadioGroup) view
				.findViewById(R.id.rg_content_bottom);
		rg_content_bottom
				.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
		tabLayout.setupWithViewPager(viewPager);
		TabLayout.Tab tabAt = tabLayout.getTabAt(0);
		TabLayout.Tab tabAt1 = tabLayout.getTabAt(1);
		viewPager.setOffscreenPageLimit(0);

		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(activity, WhbMoreActivity.class);
				startActivity(intent);
			}
		});
		recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new MyContentLinearLayoutManager(
				getActivity(), LinearLayoutManager.HORIZONTAL, false));
		mAdapter = new WhHorizitalAdapter(getActivity(), mDatas, this);
		recyclerView.setAdapter(mAdapter);
	}

	class MyOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Only the two channel buttons act. The focus button selects page 1 and refresh code
			// 4, and the new button selects page 0 and code 3, the same pairing that
			// putFragmentArg gives as tabMovie.
			do { int __id = checkedId;
			if (__id == R.id.rb_focuse) {
				switchTab(1);
				newsline.setVisibility(View.GONE);
				focusline.setVisibility(View.VISIBLE);
				EventBus.getDefault().post(
						new WhnumberRefreshEvent(4));
				break;
			} else if (__id == R.id.rb_new) {
				switchTab(0);
				newsline.setVisibility(View.VISIBLE);
				focusline.setVisibility(View.GONE);
				EventBus.getDefault().post(
						new WhnumberRefreshEvent(3));
				break;
			} else {
				break;
			}
			} while (false);
		}
	}

	/**
	 * Needs showKnownTipViews to have built mHightLight first; until then mHightLight is null.
	 */
	public void add(View view) {
		mHightLight.show();
	}

	/**
	 * Steps through the overlay's highlights while it is showing. It removes the overlay after the
	 * last highlight, or at once if the overlay is no longer showing.
	 */
	public void clickKnown(View view) {
		if (mHightLight.isShowing()) {
			if (mHightLight.isNext())
				mHightLight.next();
			else
				remove(null);
		} else {
			remove(null);
		}
	}

	@Override
	protected int getTabCount() {
		return CHANNELS.length;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_whnumber, container, false);
		super.init(view);
		inits(view);
		return view;
	}

	/**
	 * Runs on the main thread. A refresh request reloads the top list with the same task that
	 * onResume starts.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(WhTopEvent carEvent) {
		if (carEvent.isRefresh()) {
			SeachWhbTask seachVideoTask = new SeachWhbTask(activity, 1, this,
					true);
			seachVideoTask.exe();
		}
	}

	/**
	 * After the base handling, the radio button and underline follow the page and the page's
	 * refresh code is posted: page 0 gives 3 and page 1 gives 4. Any other index does nothing
	 * here.
	 */
	@Override
	public void onPageSelected(int tabIndex) {
		super.onPageSelected(tabIndex);
		if (tabIndex == 0) {
			rg_content_bottom.check(R.id.rb_new);
			newsline.setVisibility(View.VISIBLE);
			focusline.setVisibility(View.GONE);
			EventBus.getDefault()
					.post(new WhnumberRefreshEvent(3));
		} else if (tabIndex == 1) {
			rg_content_bottom.check(R.id.rb_focuse);
			newsline.setVisibility(View.GONE);
			focusline.setVisibility(View.VISIBLE);
			EventBus.getDefault()
					.post(new WhnumberRefreshEvent(4));
		}
	}

	/**
	 * Passes the tapped item's origin id and its index to AddwuliTask. onSuccess later reads the
	 * index back from the result bundle's "position" to update that item.
	 */
	@Override
	public void onRecycleItemClick(int position) {
		BusinessTask getVerifyDataTask = new AddwuliTask(activity, this,
				mDatas.get(position).getOriginId(), position);
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		getVerifyDataTask.exe();
	}

	@Override
	public void onResume() {
		super.onResume();
		SeachWhbTask seachVideoTask = new SeachWhbTask(activity, 1, this, true);
		seachVideoTask.exe();
	}

	public void remove(View view) {
		if (mHightLight != null) {
			mHightLight.remove();
		}
	}

	/**
	 * autoRemove(false) keeps the overlay up until remove is called, here through the click
	 * callback or clickKnown. The tip layout is anchored to the app bar, placed by
	 * OnBottomPosCallback, with a rectangular highlight shape.
	 */
	public void showKnownTipViews() {
		mHightLight = new HighLight(activity)
				.autoRemove(false)
				.intercept(false)
				.setClickCallback(new HighLightInterface.OnClickCallback() {
					@Override
					public void onClick() {
						remove(null);
					}
				})
				.addHighLight(R.id.lmd_app_bar_layout,
						R.layout.info_known,
						new OnBottomPosCallback(),
						new RectLightShape());
		mHightLight.show();
	}

	@Override
	protected void initData(View view) {
		// Both channels use the same fragment class; the pages differ only through putFragmentArg.
		// createFragment reads this array, so it must be filled before any page is made.
		this.mTabContexts = new MainPagerTabContext[CHANNELS.length];
		this.mTabContexts[0] = new MainPagerTabContext(WhbAbstactFragment.class);
		this.mTabContexts[1] = new MainPagerTabContext(WhbAbstactFragment.class);
	}

	@Override
	protected void applyNightMode(boolean isNightMode) {
		super.applyNightMode(isNightMode);
	}

	@Override
	protected void onTabChanged(int arg1) {
	}

	/**
	 * Instantiates the page's class through its no-argument constructor; the reflection exceptions
	 * are declared so they reach the caller. The modulo wraps the index: with two channels, index
	 * 2 gives channel 0 and index 3 gives channel 1.
	 */
	@Override
	protected BaseFragment createFragment(int arg1)
			throws IllegalAccessException, java.lang.InstantiationException {
		return (BaseFragment) this.mTabContexts[arg1 % CHANNELS.length].mClsFragment
				.newInstance();
	}

	/**
	 * Every page gets tabIndex 1 and the configured channel id. tabMovie is 3 for page 0 and 4 for
	 * any other page, so page 1 gets 4.
	 */
	@Override
	protected void putFragmentArg(int tabIndex, Bundle bundle) {
		bundle.putInt("tabIndex", 1);
		if (tabIndex == 0) {
			bundle.putInt("tabMovie", 3);
		} else {
			bundle.putInt("tabMovie", 4);
		}
		bundle.putInt(
				"channelId",
				this.appContext.getConfig().getWhbChannel().getId());
		super.putFragmentArg(-1, bundle);
	}

	@Override
	protected void setTabSelected(int arg1, boolean arg2) {
	}

	/**
	 * Holds the fragment class for one channel; createFragment calls newInstance on it.
	 */
	static class MainPagerTabContext {

		private final Class mClsFragment;

		public MainPagerTabContext(Class cls) {
			mClsFragment = cls;
		}

	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onFailed(Bundle bundle) {
	}

	/**
	 * Returns early if data or bundle is null. For an AddwuliTask result, data 1 marks the item at
	 * the bundle's position as followed and any other value marks it as not followed. Refresh
	 * codes 3 and 4 are then both posted, covering both channels. Any other named task result
	 * replaces the whole list plus one trailing blank entry, so n results show as n+1 items.
	 */
	@Override
	public void onSuccess(Object data, Bundle bundle) {
		if (data == null || bundle == null) {
			return;
		}

		String response = bundle.getString("task");
		int position = bundle.getInt("position");
		if (response != null) {
			if (response.equalsIgnoreCase("AddwuliTask")) {
				AddwuliEntity re = (AddwuliEntity) data;
				if (re.getData() == 1) {
					this.showToast("关注成功");
					mDatas.get(position).setIsAttention(1);
				} else {
					this.showToast("已取消关注");
					mDatas.get(position).setIsAttention(0);
				}
				mAdapter.notifyDataSetChanged();
				EventBus.getDefault().post(
						new WhnumberRefreshEvent(3));

				EventBus.getDefault().post(
						new WhnumberRefreshEvent(4));
			} else {
				mDatas.clear();
				mDatas.addAll((List<WhbEntity>) data);
				// empty entry appended at the end of the list
				mDatas.add(new WhbEntity());
				mAdapter.notifyDataSetChanged();
			}
		}
	}

}
