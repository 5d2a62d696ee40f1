/*
 * Hosts a single topic page inside the pager-based MultiFragsActivity, with
 * MainColumnTopicFragment as the only tab. onCreate inflates the layout, sets the header title,
 * copies the topic extras into fields and wires the back button to finish. putFragmentArg hands
 * those fields to the fragment's arguments, and createFragment instantiates the fragment class
 * registered in initTabs.
 */
package cn.com.tordavia.whb.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.ui.MultiFragsActivity;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.anims.BlackMaskTransformer;
import cn.com.tordavia.whb.ui.frags.MainColumnTopicFragment;

import com.quavanix.ebook.R;

import java.io.Serializable;

public class TopicMoreActivityFrag extends MultiFragsActivity {

	/**
	 * Tab registry built by initTabs; createFragment indexes it, so initTabs must run before any
	 * fragment is created.
	 */
	private MainPagerTabContext[] mTabContexts;
	static class MainPagerTabContext {
		private final Class mClsFragment;
		public MainPagerTabContext(Class clsFragment) {
			mClsFragment = clsFragment;
		}
	}

	private int pageNo;

	private int topicId;

	private String imgUrl;
	private String desc;
	private String channelName;
	private int channelId;
	private String imageRatio;
	
	private int subChannelId;


	/**
	 * Size of mTabContexts and the modulus for tab indexes; with a value of 1, every index maps to
	 * 0.
	 */
	private int tabCount = 1;

	@Override
	protected void initTabs(View viewMonitorHeadRoot) {
		mTabContexts = new MainPagerTabContext[tabCount];
		mTabContexts[0] = new MainPagerTabContext(MainColumnTopicFragment.class);
		// Pages are drawn with BlackMaskTransformer as they move.
		viewPager.setPageTransformer(true, new BlackMaskTransformer());
	}

	protected void doChangeTheme(boolean themeMode) {
		super.doChangeTheme(themeMode);
		NightModeUtils.setBgColor(this, this.findViewById(R.id.root));
		NightModeUtils.setBgColor(this, this.findViewById(R.id.rl_top));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_pager_frag);
		// Any exception from initRootView is printed and onCreate carries on.
		try {
			initRootView(findViewById(R.id.root));

		} catch (Exception e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.tv_center)).setText("专题");
		RelativeLayout rl_root = (RelativeLayout) findViewById(R.id.root);
		pageNo = -1;
		// These fields feed putFragmentArg, so the fragment gets them only if its arguments are
		// built after this point; missing ids fall back to -1.
		topicId = getIntent().getExtras().getInt("topicId", -1);
		channelId = getIntent().getExtras().getInt("channelId", -1);
		channelName = getIntent().getExtras().getString("channelName", "栏目");
		imgUrl = getIntent().getExtras().getString("imgUrl");
		desc = getIntent().getExtras().getString("desc");
		imageRatio = getIntent().getExtras().getString("imageRatio");
		findViewById(R.id.activity_header_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
			}

	protected void putFragmentArg(int index, Bundle args) {

		// The channel is chosen from the configured channel list at index % tabCount; with one
		// tab, index 3 gives 0, so the first channel is always used and the list must not be
		// empty.
		args.putSerializable("channel", (Serializable) appContext.getConfig().getChannels()
				.get(index % tabCount));

		args.putInt("tabIndex", index % tabCount);
		args.putInt("topicId", topicId);
		args.putString("imgUrl", imgUrl);
		args.putString("desc", desc);
		args.putString("imageRatio", imageRatio);
		

		super.putFragmentArg(index, args);
	}

	protected int getTabCount() {
		// Returns a literal 1 rather than tabCount; it must stay equal to the length of
		// mTabContexts.
		return 1;
	}

	@Override
	protected void selectTab(int tabIndex, boolean clicked) {

	}

	@Override
	protected BaseFragment createFragment(int index)
			throws IllegalAccessException, InstantiationException {
		// Class.newInstance needs the fragment class to have an accessible no-argument
		// constructor; the modulo keeps any index inside the single-entry array.
		return (BaseFragment) mTabContexts[index % tabCount].mClsFragment
				.newInstance();
	}

}
