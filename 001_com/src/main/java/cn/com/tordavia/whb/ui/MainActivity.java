/*
 * Runs the app's main screen: a pager of four or five tab fragments switched by a bottom radio
 * group, with a top bar, status-bar styling, a slide-out menu with a mask, a guide overlay and
 * startup service setup. onCreate fixes tabCount from the config's Whh switch, binds the views and
 * may start a version check whose result comes back through onSuccess. The base class builds the
 * pages through getTabCount, getFragmentCount, initViews, createFragment and putFragmentArg, which
 * all read tabCount and mTabContexts. Tab changes arrive from the radio group listener or from
 * SwitchMainEvent, and each path updates the top bar and status bar.
 */
package cn.com.tordavia.whb.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.MultiFragsNoScrollActivity;
import cn.com.tordavia.android.ui.frags.HomePageFragment;
import cn.com.tordavia.android.ui.frags.MineFragment;
import cn.com.tordavia.android.ui.frags.MovieFragment;
import cn.com.tordavia.android.ui.frags.SportsFragment;
import cn.com.tordavia.android.ui.frags.WhnumberFragment;
import cn.com.tordavia.android.utils.DoubleClickExitHelper;
import cn.com.tordavia.android.utils.NavBarUtils;
import cn.com.tordavia.android.widget.CircleImageView;
import cn.com.tordavia.highlight.HighLight;
import cn.com.tordavia.highlight.interfaces.HighLightInterface;
import cn.com.tordavia.highlight.position.OnTopPosCallback;
import cn.com.tordavia.highlight.shape.CircleLightShape;
import cn.com.tordavia.push.AliPushService;
import cn.com.tordavia.whb.AdvHelper;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import cn.com.tordavia.whb.anims.MaskOutAnimator;
import cn.com.tordavia.whb.anims.SlideInAnimator;
import cn.com.tordavia.whb.anims.SlideOutAnimator;
import cn.com.tordavia.whb.entity.VersionEntity;
import cn.com.tordavia.whb.event.AdvAutoChangeEvent;
import cn.com.tordavia.whb.event.KeyDownEvent;
import cn.com.tordavia.whb.event.SwitchChannelNameEvent;
import cn.com.tordavia.whb.event.SwitchMainEvent;
import cn.com.tordavia.whb.event.TopMenuNewsChannelChangeEvent;
import cn.com.tordavia.whb.ui.updateversion.UpdateVersionTask;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.utils.GrayUtils;
import cn.com.tordavia.whb.widget.CustomTextView;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jaeger.library.StatusBarUtil;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.nineoldandroids.animation.Animator;
import com.umeng.commonsdk.UMConfigure;
import com.quavanix.ebook.R;

import java.io.Serializable;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MultiFragsNoScrollActivity
		implements
		View.OnClickListener,TaskProcessListener {

	/**
	 * Maps each bottom button to a pager page and sets the top bar, divider, status bar and title
	 * for that page. The page index moves with the Whh switch because the Whh page sits at index 2
	 * only when it is on. Example: with Whh off the pages are home, video, activity, mine, so the
	 * subscribe button goes to page 2 and mine to page 3; with Whh on they go to 3 and 4.
	 */
	class MyOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// The do/while(false) wrapper only lets each branch leave with break; an id matching
			// no branch changes nothing.
			do { int __id = checkedId;
				if (__id == R.id.rb_bottom_news) {
					viewPager.setCurrentItem(0);
					topMenu.setVisibility(View.GONE);
					top_menu_line.setVisibility(View.GONE);
					// Only the news page passes true, which makes the status bar immersive in
					// style mode 2.
					updateStatusBar(true);
					break;
				} else if (__id == R.id.rb_bottom_subscribt) {
					viewPager.setCurrentItem(1);
					topMenu.setVisibility(View.VISIBLE);
					top_menu_line.setVisibility(View.VISIBLE);
					updateStatusBar(false);
					title.setText("视频");
					break;
				} else if (__id == R.id.rb_bottom_whnumber) {
					viewPager.setCurrentItem(2);
					topMenu.setVisibility(View.VISIBLE);
					top_menu_line.setVisibility(View.VISIBLE);
					updateStatusBar(false);
					title.setText("文汇号");
					break;
				} else if (__id == R.id.rb_bottom_subscribe) {
					if (!AppContext.getInstance().getConfig().isOpenWhh()) {
						viewPager.setCurrentItem(2);
					} else {
						viewPager.setCurrentItem(3);
					}
					topMenu.setVisibility(View.VISIBLE);
					top_menu_line.setVisibility(View.VISIBLE);
					updateStatusBar(false);
					title.setText("活动");
					break;
				} else if (__id == R.id.rb_bottom_mine) {
					if (!AppContext.getInstance().getConfig().isOpenWhh()) {
						viewPager.setCurrentItem(3);
					} else {
						viewPager.setCurrentItem(4);
					}
					topMenu.setVisibility(View.GONE);
					top_menu_line.setVisibility(View.GONE);
					updateStatusBar(false);
					break;
			}
			} while (false);
		}
	}

	/**
	 * Holds the fragment class for one tab; createFragment instantiates it by reflection, so each
	 * class must have an accessible no-argument constructor.
	 */
	static class MainPagerTabContext {

		private final Class mClsFragment;

		public MainPagerTabContext(Class clsFragment) {
			mClsFragment = clsFragment;
		}
	}

	private static final int LEFT_RIGHT_COUNT = 10;
	private UserBean CurrUser;
	private Handler handler = new Handler();
	private HighLight mHightLight;
	private LinearLayout mPoints;
	private CircleImageView iv_login_face;
	private RadioGroup rg_content_bottom;
	private RadioButton rb_bottom_news;
	private RadioButton rb_bottom_subscribt;
	private RadioButton rb_bottom_subscribe;
	private RadioButton rb_bottom_mine;
	private LinearLayout bottom_navigation;
	private TextView tv_homepager;
	private TextView tv_login;
	private MainPagerTabContext[] mTabContexts;
	private float scrollWidth;
	private Drawable mSelectDrawable;
	private Drawable mSelectDrawableBlack;
	private Drawable mUnselectDrawable;
	private MagicIndicator  magicIndicator;
	private CustomTextView title;
	private ImageView ss;
	private RelativeLayout rl;
	/**
	 * Drops to 4 in onCreate when the Whh switch is off; page counts and every index modulo below
	 * depend on it.
	 */
	private int tabCount = 5; // 默认开启文汇号
	/**
	 * Seconds-based scroll interval read from the config in onCreate, falling back to 3 when the
	 * value is missing or not an integer.
	 */
	private int headScrollInterval = 3;
	private View viewBar;
	private SlideInAnimator showAnimator;
	private SlideOutAnimator hideAnimator;
	private MaskInAnimator maskInAnimator;
	private MaskOutAnimator maskOutAnimator;
	private View menuLayout;
	/**
	 * Cleared elsewhere when the menu opens and set again only when the hide animation ends, so
	 * onKeyDown treats the menu as open until the slide-out finishes.
	 */
	boolean menuHidden = true;
	private View top_menu_line;// 头部下面的条线
	private LinearLayout tv_setting;
	private LinearLayout tv_search;
	private LinearLayout tv_ar;
	private View view_5;
	private View view_4;
	private View view_3;
	private View sliding;
	private View ll_5;
	private View ll_4;
	private View ll_3;
	private View ll_login;
	private View topMenu;
	private ImageView topMenuImg;
	private ImageView topShareImg;
	private ImageView titleImg;
	private String name;
	View maskView;
	private Runnable runnerble;
	private ActionBarDrawerToggle mDrawerToggle;
    private int mDrawerWidth;
	private DrawerLayout mDrawerLayout;
	private boolean showOne;
	private boolean showTwo;
	private DoubleClickExitHelper mExitHelper;

	/**
	 * The animator is built and prepared for the first view passed in; later calls replay it on
	 * that same view whatever argument they give.
	 */
	private void doMaskIn(View maskView) {
		if (maskInAnimator == null) {
			maskInAnimator = new MaskInAnimator(0, 0.5f);
			maskInAnimator.setDuration(200);
			maskInAnimator.prepare(maskView);
		}
		maskInAnimator.animate();
		// Passing null removes the click listeners from every menu entry while the mask is
		// showing.
		setMenuClickEvent(null);
	}

	/**
	 * Same lazy set-up as doMaskIn: prepared once with a 200 ms duration, then replayed on the
	 * first view given.
	 */
	private void doMaskOut(View maskView) {
		if (maskOutAnimator == null) {
			maskOutAnimator = new MaskOutAnimator();
			maskOutAnimator.setDuration(200);
			maskOutAnimator.prepare(maskView);
		}
		maskOutAnimator.animate();
	}

	/**
	 * Returns false when the config has no style object, so status-bar code falls back to the
	 * default path.
	 */
	private boolean isStyleMode2() {
		if (appContext.getConfig().getStyle() != null && appContext.getConfig().getStyle().getMode() == 2) {
			return true;
		}
		return false;
	}

	/**
	 * Hides the menu on an upward swipe of more than 80 pixels. Example: down at y=300 and up at
	 * y=200 gives 100, which hides it; up at y=250 gives 50, which does not.
	 */
	private void moveToUp(View target) {
		target.setOnTouchListener(new View.OnTouchListener() {
			float downY, upY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					downY = event.getY();
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					upY = event.getY();
					if (downY - upY > 80) {
						hideMenu(target);
					}
				}
				// Returning false leaves the touch unconsumed, so the view's own clicks and
				// scrolling still work.
				return false;
			}
		});
	}

	/**
	 * Logs the push device id, routes incoming pushes to AliPushService, registers this device
	 * with callbacks that only log the outcome, then turns off in-app notification display through
	 * AppContext.
	 */
	private void registerPushService() {
		CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
		System.out.println("device_id++++++++++++++++++++++++++++:"+cloudPushService.getDeviceId());

		cloudPushService.setPushIntentService(AliPushService.class);
		cloudPushService.setLogLevel(2);
		// 注册
		cloudPushService.register(this, new CommonCallback() {
			@Override
			public void onSuccess(String response) {
				Log.e("initCloudChannel", "init cloudchannel success");
			}
			@Override
			public void onFailed(String errorCode, String errorMessage) {
				Log.e("initCloudChannel", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
			}
		});
		AppContext.createNotifyInApp(false);
	}
	/**
	 * Needs mHightLight to have been built by showKnownTipView first.
	 */
	public void add(View view) {
		mHightLight.show();
	}

	/**
	 * Steps to the next highlight while the guide has more steps; on the last one it removes the
	 * overlay.
	 */
	public void clickKnown(View view) {
		if (mHightLight.isShowing() && mHightLight.isNext()) {
			mHightLight.next();
		} else {
			remove(null);
		}
	}
	/**
	 * Toggles authorization: an already valid account is signed out and the method returns,
	 * otherwise authorization starts. A null platform is ignored and the listener callbacks do
	 * nothing.
	 */
	public void doAuthorize(Platform plat) {
		if (plat != null) {
			plat.setPlatformActionListener(new PlatformActionListener() {
				@Override
				public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
				}

				@Override
				public void onError(Platform platform, int i, Throwable throwable) {
				}

				@Override
				public void onCancel(Platform platform, int i) {
				}
			});
			if (plat.isAuthValid()) {
				plat.removeAccount(true);
				return;
			} else {
				plat.authorize();
			}
		}
	}

	/**
	 * In style mode 2 the status bar follows the current page (immersive only on page 0);
	 * otherwise setStatusBarStyle(true) applies the base style. The rest swaps background colors,
	 * top-bar icons and menu text colors between night and day resources.
	 */
	@Override
	protected void doChangeTheme(boolean isNightTheme) {
		if (isStyleMode2()) {
			updateStatusBar(viewPager.getCurrentItem() == 0 ? true : false);
		} else {
			setStatusBarStyle(true);
		}
		if (isNightTheme) {
			bottom_navigation.setBackgroundColor(NightModeUtils.getNightBgColor(this));
			menuLayout.setBackgroundColor(NightModeUtils.getNightBgColor(this));
			topMenu.setBackgroundColor(NightModeUtils.getNightBgColor(this));
			// The sliding view, tv_homepager and tv_login may be absent, so each is null-checked
			// before recoloring.
			if (sliding != null)// 夜间，头部的布局小的
				sliding.setBackgroundColor(NightModeUtils.getNightBgColor(this));
			topMenuImg.setImageResource(R.drawable.night_hp_menu);// 左边菜单按钮
			topShareImg.setImageResource(R.drawable.night_hp_epaper_new);// 右边报纸图标
			//菜单项文字
			ColorStateList textColor = super.getResources().getColorStateList(
					R.drawable.hp_menu_text_selector_night);
			if (tv_homepager != null)
				tv_homepager.setTextColor(textColor);
			if (tv_login != null)
				tv_login.setTextColor(textColor);
		}else {
			bottom_navigation.setBackgroundColor(NightModeUtils.getDayBgColor(this));
			menuLayout.setBackgroundColor(NightModeUtils.getDayBgColor(this));
			topMenu.setBackgroundColor(NightModeUtils.getDayBgColor(this));
			if (sliding != null)
				sliding.setBackgroundColor(NightModeUtils.getDayBgColor(this));
			topMenuImg.setImageResource(R.drawable.hp_menu);// 左边菜单按钮
			topShareImg.setImageResource(R.drawable.ic_epager_new);// 右边报纸图标

			ColorStateList textColor = super.getResources().getColorStateList(
					R.drawable.hp_menu_text_selector);
			if (tv_homepager != null)
				tv_homepager.setTextColor(textColor);
			if (tv_login != null)
				tv_login.setTextColor(textColor);
		}

	}
	/**
	 * Grays only the title bar and the bottom navigation rather than the whole window.
	 */
	public void enablePartGrayTheme() {
		GrayUtils.viewToPartGray(findViewById(R.id.titlell));
		GrayUtils.viewToPartGray(findViewById(R.id.bottom_navigation));
	}
	/**
	 * Reads the installed version name from the package manager; onSuccess compares it with the
	 * server version.
	 */
	public String getVersionName() throws PackageManager.NameNotFoundException {
		// 获取packagemanager的实例
		PackageManager packageManager = getPackageManager();
		PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
		return packInfo.versionName;

	}
	/**
	 * Ignores a click that NoDoubleClickUtil reports as too close to the previous one, then
	 * dispatches on the view id.
	 */
	@Override
	public void onClick(View v) {
		if ( NoDoubleClickUtil.isDoubleClick()) {
			return;
		}
		if (v.getId() == R.id.mask) {
			hideMenu(menuLayout);
		}else if (v.getId() == R.id.top_menu) {// 打开新闻菜单界面
			// The top menu button does not open anything here; it posts an event that the news
			// channel page handles.
			EventBus.getDefault().post(new TopMenuNewsChannelChangeEvent(true));
		} else if (v.getId() == R.id.top_share) {
			Intent intent = new Intent(this, OpenEPagerActivity.class);
			intent.putExtra("epagerurl", appContext.getConfig().getSysPara()
					.getEpaperUrl());
			startActivity(intent);
		} else if(v.getId()==R.id.searchddd){
			logA("mCurrentTab=="
					+ currentTab);
			Intent intent = new Intent(activity,
					SearchV2Activity.class);
			// Page index 2 marks the search as started from the Whh page.
			if(currentTab==2){
				intent.putExtra("whnumber", true);//如果是在文汇号界面启动的搜索
			}
			startActivity(intent);
		}
	}


	/**
	 * Sets up the screen in order: tab count, storage permissions, views and listeners, optional
	 * update check, initial news-page state, then SDK and push registration.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_pager);

		// tabCount is settled before any view setup below because getTabCount, getFragmentCount
		// and initViews all read it.
		if (!AppContext.getInstance().getConfig().isOpenWhh()) {
			tabCount = 4;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Asks for both storage permissions together if either is denied, using request code
			// 12.
			if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
					|| checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
				requestPermissions(
						new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.WRITE_EXTERNAL_STORAGE },
						12);
            }
        }
        initContent(findViewById(R.id.root));
        maskView = this.findViewById(R.id.mask);
        ss = (ImageView) findViewById(R.id.ss);
        title = (CustomTextView) findViewById(R.id.tv_center_title);
        top_menu_line = this.findViewById(R.id.top_menu_line);// 头部下面的条线

        menuLayout = findViewById(R.id.menu);
        sliding = findViewById(R.id.sliding);
        viewBar = this.findViewById(R.id.view_bar);
        topMenu = findViewById(R.id.layout_menu);
		findViewById(R.id.titlell).setOnClickListener(this);
        topMenuImg = (ImageView) topMenu.findViewById(R.id.top_menu);
        topMenuImg.setOnClickListener(this);
        topShareImg = (ImageView) topMenu.findViewById(R.id.top_share);
        topShareImg.setOnClickListener(this);
        bottom_navigation = (LinearLayout) findViewById(R.id.bottom_navigation);
        titleImg = (ImageView) findViewById(R.id.iv_center_title);
        mPoints = (LinearLayout) findViewById(R.id.homepage_points);//指示器ll:1 2 3
        mSelectDrawable = activity.getResources().getDrawable(R.drawable.round_homepage);
        mSelectDrawableBlack = activity.getResources().getDrawable(R.drawable.round_homepage_black);
        mUnselectDrawable = activity.getResources().getDrawable(R.drawable.round_notselect);

		rb_bottom_news=(RadioButton)findViewById(R.id.rb_bottom_news);
		rb_bottom_subscribt=(RadioButton)findViewById(R.id.rb_bottom_subscribt);

		rb_bottom_subscribe=(RadioButton)findViewById(R.id.rb_bottom_subscribe);
		rb_bottom_mine=(RadioButton)findViewById(R.id.rb_bottom_mine);
		findViewById(R.id.searchddd).setOnClickListener(this);
		rl = (RelativeLayout) findViewById(R.id.root);
        // Any parse failure, including a null value, keeps the default of 3.
        try {
            headScrollInterval = Integer.parseInt(appContext.getConfig().getSysPara().getHeadScrollInterval());
        } catch (Exception e) {
            headScrollInterval = 3;
        }
        // The update task reports back through this activity's TaskProcessListener methods, where
        // onSuccess decides whether to show the upgrade dialog.
        if (appContext.getConfig().getSysPara().isAutoPromtUpdateFlag()) {
            BusinessTask businessTask = new UpdateVersionTask(this, this, "1");
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            businessTask.exe(bundle);
        }
        rg_content_bottom =(RadioGroup)findViewById(R.id.rg_content_bottom);
        // Starts in the news-page layout: title shown, menu icon, search icon, top bar and divider
        // hidden, and an immersive status bar.
        title.setVisibility(View.VISIBLE);
        topMenuImg.setVisibility(View.GONE);
        ss.setVisibility(View.GONE);
        updateStatusBar(true);

        topMenu.setVisibility(View.GONE);
        top_menu_line.setVisibility(View.GONE);
        rg_content_bottom.setOnCheckedChangeListener(new MyOnCheckedChangeListener());

        // Keeps three pages on each side of the current one alive so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
		submitPrivacyGrantResult(true);
		UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,"");
		//注册推送服务
		registerPushService();
    }

	/**
	 * Submits the privacy consent result to MobSDK, logging success or failure, and then signs out
	 * of the Wechat share account.
	 */
	private void submitPrivacyGrantResult(boolean granted) {
		MobSDK.submitPolicyGrantResult(granted, new OperationCallback<Void>() {
			public void onComplete(Void data) {
				Log.d(MainActivity.this.simpleName, "隐私协议授权结果提交：成功");
			}
			public void onFailure(Throwable t) {
				Log.d(MainActivity.this.simpleName, "隐私协议授权结果提交：失败");
			}
		});
		ShareSDK.getPlatform(Wechat.NAME).removeAccount(true);
	}

	/**
	 * Has effect only in style mode 2. The news page in day mode hides the status-bar placeholder,
	 * uses dark status icons and sizes the fake navigation-bar view to the device's bar height;
	 * every other case shows the placeholder tinted dark gray at night or white by day.
	 */
	private void updateStatusBar(boolean slidingVisible) {
		// 当滑到Fragtment1的时候沉侵式
		if (isStyleMode2()) {
			if (slidingVisible && !NightModeUtils.isNightMode(this)) {
				viewBar.setVisibility(View.GONE);
				StatusBarUtil.setDarkMode(this);
				if (NavBarUtils.checkDeviceHasNavigationBar(this)) {
					View navBar = findViewById(R.id.view_fake_nav);
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) navBar.getLayoutParams();
					params.height = NavBarUtils.getNavigationBarHeight(this);
					navBar.setLayoutParams(params);
				}
			} else {
				viewBar.setVisibility(View.VISIBLE);
				int color = NightModeUtils.isNightMode(this) ? Color.parseColor("#FF181818") : getResources().getColor(android.R.color.white);
				if (NightModeUtils.isNightMode(this)) {
					StatusBarUtil.setDarkMode(this);
				} else {
					StatusBarUtil.setLightMode(this);
				}
				viewBar.setBackgroundColor(color);
			}
		}
	}
	/**
	 * The cleanup runs only while the activity reports neither finishing nor destroyed, and any
	 * exception from it is swallowed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (!isFinishing() && !isDestroyed()) {
				AdvHelper.destroy();
				FlowUtil.getInstance().destroy();
			}
		} catch (Exception e) {

		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(SwitchChannelNameEvent event) {

	}
	/**
	 * Reduces the tab index modulo tabCount before passing it on. Example: currentTab 6 with 5
	 * tabs gives ad slot 1.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AdvAutoChangeEvent event) {
		AdvHelper.doChange(currentTab%tabCount);
	}
	/**
	 * Every key press is broadcast as a KeyDownEvent first. Back while the menu is open starts
	 * hiding it and returns false; otherwise the exit helper, created on first use, decides, and
	 * true is returned only when it handles the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		EventBus.getDefault().post(new KeyDownEvent(true));

		if (!menuHidden && keyCode == KeyEvent.KEYCODE_BACK) {
			hideMenu(menuLayout);
			return false;
		}
		if(mExitHelper==null){
			mExitHelper = new DoubleClickExitHelper(this);
		}

		if(mExitHelper.onKeyDown(keyCode, event)){
			return true;
		}
		return false;
	}
	public void remove(View view) {
		if (mHightLight != null) {
			mHightLight.remove();
		}
	}
	/**
	 * Builds a one-step guide that circles the Whh bottom button and places the hint layout above
	 * it. Touches outside are intercepted, and the click callback removes the overlay.
	 */
	public void showKnownTipView() {
		mHightLight = new HighLight(this)
				.autoRemove(false)
				.intercept(true)
				.setClickCallback(new HighLightInterface.OnClickCallback() {
					@Override
					public void onClick() {
						remove(null);
					}
				})
				.anchor(findViewById(R.id.root))
				.addHighLight(R.id.rb_bottom_whnumber, R.layout.info_known, new OnTopPosCallback(20.0f), new CircleLightShape());

		mHightLight.show();
	}

	/**
	 * Takes a raw page index, unlike the radio listener, which adjusts for the Whh switch. The top
	 * bar is shown first and then changed per case: page 0 shows the menu and search icons without
	 * a title, page 4 hides the top bar, and an unknown index only calls selectTab.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(SwitchMainEvent event) {
		selectTab(event.getIndex());
		topMenu.setVisibility(View.VISIBLE);
		top_menu_line.setVisibility(View.VISIBLE);
		topMenuImg.setVisibility(View.GONE);

		switch (event.getIndex()) {
			case 0:
				rb_bottom_news.setChecked(true);
				viewPager.setCurrentItem(0);/*显示新闻列表页*/
				title.setVisibility(View.GONE);
				topMenuImg.setVisibility(View.VISIBLE);
				ss.setVisibility(View.VISIBLE);
				break;
			case 1:
				rb_bottom_subscribt.setChecked(true);
				viewPager.setCurrentItem(1);/*显示视频列表页*/
				ss.setVisibility(View.GONE);
				title.setText("视频");
				title.setVisibility(View.VISIBLE);
				break;
			case 2:
				rb_bottom_subscribe.setChecked(true);
				viewPager.setCurrentItem(2);/*显示文汇号列表页*/
				ss.setVisibility(View.GONE);
				title.setText("文汇号");
				title.setVisibility(View.VISIBLE);
				break;
			case 3:
				rb_bottom_subscribe.setChecked(true);
				viewPager.setCurrentItem(3);/*显示活动页*/
				ss.setVisibility(View.GONE);
				title.setText("活动");
				title.setVisibility(View.VISIBLE);
				break;
			case 4:
				rb_bottom_mine.setChecked(true);
				viewPager.setCurrentItem(4);/*显示我的页*/
				topMenu.setVisibility(View.GONE);
				top_menu_line.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}
    @Override
    protected int getTabCount() {
        return tabCount;
    }

    @Override
    protected int getFragmentCount() {
        return tabCount;
    }
	/**
	 * Both the animator and its end listener are bound to the first target passed in. If an
	 * animation is already running the call does nothing, so repeated taps do not restart it. The
	 * mask fades out and stops taking clicks at once, but the target is hidden and menuHidden set
	 * only when the slide ends.
	 */
	protected void hideMenu(final View target) {
		if (hideAnimator == null) {
			hideAnimator = new SlideOutAnimator();
			hideAnimator.addAnimatorListener(new Animator.AnimatorListener() {

				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {
					target.setVisibility(View.GONE);
					target.setClickable(false);
					menuHidden = true;
				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}
			});
			hideAnimator.setDuration(200);
			hideAnimator.prepare(target);
		}
		if (!hideAnimator.isRunning()) {
			hideAnimator.animate();
			doMaskOut(maskView);
			maskView.setOnClickListener(null);
			maskView.setClickable(false);
		}
	}

	/**
	 * Style mode 2 always uses a transparent status bar and ignores lightMode.
	 */
	@Override
	protected void setStatusBarStyle(boolean lightMode) {
		if (isStyleMode2()) {
			StatusBarUtil.setTransparent(activity);
		} else {
			super.setStatusBarStyle(lightMode);
		}
	}

	/**
	 * tv_setting is assigned twice; the second call has no further effect.
	 */
	final void setMenuClickEvent(View.OnClickListener listener) {
		tv_setting.setOnClickListener(listener);
		tv_search.setOnClickListener(listener);
		tv_ar.setOnClickListener(listener);
		tv_homepager.setOnClickListener(listener);
		tv_login.setOnClickListener(listener);
		tv_setting.setOnClickListener(listener);
		ll_login.setOnClickListener(listener);
	}

	/**
	 * The array size must match tabCount; with Whh off the Whh button is hidden and the fragment
	 * list skips WhnumberFragment, so later pages shift down by one.
	 */
	@Override
	protected void initViews(View container /* 不使用 */) {
		mTabContexts = new MainPagerTabContext[tabCount];
		if (AppContext.getInstance().getConfig().isOpenWhh()) {
			mTabContexts[0] = new MainPagerTabContext(HomePageFragment.class);
			mTabContexts[1] = new MainPagerTabContext(MovieFragment.class);
			mTabContexts[2] = new MainPagerTabContext(WhnumberFragment.class);
			mTabContexts[3] = new MainPagerTabContext(SportsFragment.class);
			mTabContexts[4] = new MainPagerTabContext(MineFragment.class);
		} else {
			findViewById(R.id.rb_bottom_whnumber).setVisibility(View.GONE);
			mTabContexts[0] = new MainPagerTabContext(HomePageFragment.class);
			mTabContexts[1] = new MainPagerTabContext(MovieFragment.class);
			mTabContexts[2] = new MainPagerTabContext(SportsFragment.class);
			mTabContexts[3] = new MainPagerTabContext(MineFragment.class);
		}
	}

	/**
	 * Wraps the position with modulo tabCount. Example: position 5 with 4 tabs yields index 1, the
	 * MovieFragment.
	 */
	@Override
	protected BaseFragment createFragment(int position) throws IllegalAccessException, InstantiationException {
		return (BaseFragment) mTabContexts[position%tabCount].mClsFragment.newInstance();
	}

	/**
	 * The channel list is indexed with the same wrapped position, so it needs an entry at every
	 * index below tabCount.
	 */
	@Override
	protected void putFragmentArg(int position, Bundle args) {
		args.putSerializable("channel", (Serializable) appContext.getConfig().getChannels().get(position % tabCount));
		args.putInt("tabIndex", position % tabCount);
		super.putFragmentArg(position, args);
	}

	/**
	 * Runs only when there is more than one channel and the tab is being selected; every theme
	 * branch currently leaves the tab unchanged.
	 */
	@Override
	protected void setTabSelected(int position, boolean selected) {
		if (appContext.getConfig().getChannels().size() > 1) {
			if (selected == true) { // 选中
				int theme = appContext.getConfig().getSysPara().getTheme();
				switch (theme) {
					case 1:
						break;
					case 2:
						break;
					case 3:
						if (NightModeUtils.isNightMode(this)) {
							// 晚上
						} else {
							// 白天
						}
						break;
					default:
						break;
				}
			}
		}
	}

	protected boolean isScrollEnabled() {
		return false;
	}

	/**
	 * The task result must be a VersionEntity; the cast fails for any other type.
	 */
	@Override
	public void onSuccess(Object o, Bundle params) {
		VersionEntity versionEntity = (VersionEntity) o;
		versionEntity.getData().getFileSize();
		String newVersion = versionEntity.getData().getVersion();
		versionEntity.getData().getFileUrl();
		try {
			// Versions are compared segment by segment as numbers, as in SettingActivity.
			// An upgrade dialog opens only when the installed version number is strictly lower;
			// equal versions do nothing.
			if (SettingActivity.compareVersion(getVersionName(), newVersion) < 0) {
				// 调用升级对话框
				Intent intent = new Intent(this, AutoupdateDialogActivity.class);
				intent.putExtra("data", versionEntity);
				startActivity(intent);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailed(Bundle bundle) {

	}

	@Override
	public void onComplete() {

	}
}
