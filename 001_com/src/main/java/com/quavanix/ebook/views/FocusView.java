/*
 * Runs a paged carousel of hot-news items with indicator dots and optional auto-advance. The view
 * must come from XML so onFinishInflate can find the pager and the dot container. init must run
 * before any data arrives, because it creates the list and adapter and sizes the pager. Data comes
 * first from the "HotNews" cache entry, then from a network request whose reply is cached and
 * shown; notifyDateSetChanged swaps in each list and rebuilds the dots. Auto-advance uses a
 * one-shot Timer whose task posts to handler, so paging happens on the main thread, and nextFocus
 * reschedules the timer after each step.
 */
package com.quavanix.ebook.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavanix.ebook.R;
import com.quavanix.ebook.activitys.WebActivity;
import com.quavanix.ebook.beans.HotNewsBean;
import com.quavanix.ebook.controller.ACache;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.models.QuavaNixModel;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.utils.ParseXml;
import com.quavanix.ebook.utils.Tool;
import com.quavanix.ebook.utils.UmengUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;

public class FocusView extends LinearLayout {

	private static final int NEXT_FOCUS = 1;
	/**
	 * Milliseconds before an automatic page turn; each schedule fires once.
	 */
	private static final int DELAY_TIME = 3000;
	private MyViewPagerChild viewPager;
	private int currentIndex;
	private LinearLayout pointContainer;
	private HotNewsAdapter pagerAdapter;
	private List<HotNewsBean> mListImage;
	private ViewGroup.LayoutParams params2;
	/**
	 * Aspect-ratio defaults, replaced by init before initFocus uses them.
	 */
	private int focuswidth = 680;
	private int focusheight = 330;
	private android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	private int mScreenWidth;
	private boolean needTimer;
	private Activity mActivity;
	QuavaNixModel model = new QuavaNixModel();

	public FocusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	Timer timer;
	LayoutInflater inflater;
	Context context;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		findView();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	private void findView() {
		viewPager = (MyViewPagerChild) findViewById(R.id.vPager);
		pointContainer = (LinearLayout) findViewById(R.id.point_container);
	}

	public void init(int width, int height, Boolean needTimer, Activity activity) {
		mListImage = new ArrayList<HotNewsBean>();
		pagerAdapter = new HotNewsAdapter(context, mListImage);
		viewPager.setAdapter(pagerAdapter);
		// Keeps up to four pages on each side of the current one attached instead of destroying
		// them.
		viewPager.setOffscreenPageLimit(4);
		this.needTimer = needTimer;
		focuswidth = width;
		focusheight = height;
		mActivity = activity;
		mScreenWidth = activity.getWindowManager().getDefaultDisplay()
				.getWidth();
		initFocus();
		if (needTimer)
			startTimer();
		getHotNewsCache();

	}

	private void getHotNewsCache() {
		// The cached list is shown first, so the carousel can appear before the network reply; the
		// request below runs either way.
		String hotNews = ACache.get(context).getAsString("HotNews");
		if (!TextUtils.isEmpty(hotNews)) {
			try {
				List<HotNewsBean> listImage = ParseXml.getHotNewsList(hotNews)
						.getList();
				notifyDateSetChanged(listImage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Asks for 4 items; the reply goes to callBackHotNewsList.
		model.getHotNews(4, callBackHotNewsList);
	}

	MyAjaxCallBack callBackHotNewsList = new MyAjaxCallBack() {
		@Override
		public void onSuccess(String t) {
			// Stores the raw reply before parsing, so even a reply that fails to parse is what the
			// next getHotNewsCache reads.
			ACache.get(context).put("HotNews", t);
			System.out.println("===>" + t);
			try {
				List<HotNewsBean> listImage = ParseXml.getHotNewsList(t)
						.getList();
				notifyDateSetChanged(listImage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		};

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
		}
	};

	/**
	 * An empty list hides the view and keeps the old items. Otherwise the shared list is refilled
	 * and a fresh adapter is set, which makes the pager rebuild its pages starting at position 0,
	 * and the dots are redrawn.
	 */
	public void notifyDateSetChanged(List<HotNewsBean> listImage) {
		if (listImage.size() > 0) {
			mListImage.clear();
			pagerAdapter.notifyDataSetChanged();
			mListImage.addAll(listImage);
			viewPager.removeAllViews();

			pagerAdapter = new HotNewsAdapter(context, mListImage);
			viewPager.setAdapter(pagerAdapter);
			initPoints();
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}

	}

	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case NEXT_FOCUS:
				nextFocus();
				break;
			}
		}

	};

	/**
	 * Runs on the Timer thread, so it only posts NEXT_FOCUS; it skips the turn while the user is
	 * dragging.
	 */
	class FocusTimerTask extends TimerTask {
		@Override
		public void run() {
			if (!dragged) {
				handler.sendEmptyMessage(NEXT_FOCUS);
			}
		}
	}

	private void initFocus() {
		params2 = viewPager.getLayoutParams();
		params2.width = mScreenWidth;
		// Height keeps the width:height ratio at full screen width; for example, 1080 px wide with
		// 680x330 gives 1080*330/680 = 524 after integer division.
		params2.height = mScreenWidth * this.focusheight / this.focuswidth;
		viewPager.setLayoutParams(params2);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	private void initPoints() {
		currentIndex = 0;
		pointContainer.removeAllViews();
		// A single item gets no dots; currentIndex is still reset to match the pager's restart at
		// page 0.
		if (mListImage.size() == 1)
			return;
		for (int i = 0; i < mListImage.size(); i++) {
			ImageView iv = new ImageView(context);
			iv.setLayoutParams(params);
			iv.setBackgroundResource(R.drawable.selector_radio);
			LinearLayout linear = new LinearLayout(context);
			linear.setPadding(Tool.dip2px(context, 5), 0, Tool.dip2px(context, 5),
					0);
			linear.addView(iv);
			pointContainer.addView(linear);
		}
		changePointState();
	}

	private void changePointState() {
		// Bounded by both counts, so it does nothing when initPoints added no dots.
		for (int i = 0; i < mListImage.size() && i < pointContainer.getChildCount(); i++) {
			LinearLayout layout = (LinearLayout) pointContainer.getChildAt(i);
			ImageView point = (ImageView) layout.getChildAt(0);
			if (i == currentIndex) {
				point.setEnabled(true);
			} else {
				point.setEnabled(false);
			}
		}

	}

	public void cancelTimer() {
		timer.cancel();
	}

	/**
	 * A cancelled Timer can't schedule again, so each start creates a new one.
	 */
	public void startTimer() {
		timer = new Timer();
		timer.schedule(new FocusTimerTask(), DELAY_TIME);
	}

	class HotNewsAdapter extends PagerAdapter {

		private Context mContext;
		private List<HotNewsBean> mListHotNewsBean;
		private LayoutInflater inflater;

		public HotNewsAdapter(Context context, List<HotNewsBean> listHotNewsBean) {
			mContext = context;
			mListHotNewsBean = listHotNewsBean;
			inflater = LayoutInflater.from(mContext);
		}

		private View.OnClickListener itemClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UmengUtil.onEvent(mContext, "HOTNEWS");
				// Uses currentIndex, the page last reported by onPageSelected, to pick the item.
				HotNewsBean hotNewsBean = mListHotNewsBean.get(currentIndex);
				// "0" opens the URL in WebActivity; any other value asks the system for an app
				// that views the URL as video.
				if (hotNewsBean.getIs_video().equals("0")) {
					Intent intent = new Intent(mContext, WebActivity.class);
					intent.putExtra("Title", hotNewsBean.getTitle());
					intent.putExtra("URL", hotNewsBean.getUrl());
					mContext.startActivity(intent);
				}else{
					Intent intent = new Intent(Intent.ACTION_VIEW);  
					String type = "video/* ";
					Uri uri = Uri.parse(hotNewsBean.getUrl());
					intent.setDataAndType(uri, type);   
					mContext.startActivity(intent);
				}
			}
		};

		@Override
		public int getCount() {
			return mListHotNewsBean.size();
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			super.setPrimaryItem(container, position, object);

		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position) {

			HotNewsBean hotNewsBean = mListHotNewsBean.get(position);

			ViewHolder holder = new ViewHolder();
			View convertView = inflater.inflate(R.layout.itemfocus, null);
			holder.ivHotNews = (ImageView) convertView
					.findViewById(R.id.iv_hotnews);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
			ImageLoader.getInstance().displayImage(
					hotNewsBean.getAndroidImage(), holder.ivHotNews,
					DisplayImageOption.hotNews);
			holder.tvTitle.setText(hotNewsBean.getTitle());
			System.out.println("======>hotnews_image   "
					+ hotNewsBean.getAndroidImage());
			holder.ivHotNews.setOnClickListener(itemClickListener);
			// The inflated view itself is the page key, which isViewFromObject checks by identity.
			collection.addView(convertView, 0);
			return convertView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public class ViewHolder {
			public ImageView ivHotNews;
			TextView tvTitle;
		}
	}

	boolean dragged = false;

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			currentIndex = position;
			changePointState();
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (!needTimer)
				return;
			switch (state) {
			// State 1 is ViewPager's dragging state, and the pending turn is dropped. State 0 is
			// idle: if a drag led to it, the timer restarts with a full delay. Settling (2) is
			// ignored.
			case 1:
				dragged = true;
				cancelTimer();
				break;
			case 0:
				if (dragged) {
					startTimer();
					dragged = false;
				}
				break;
			}

		}

	}

	private void nextFocus() {
		if (mListImage == null || mListImage.size() == 0)
			return;
		// Wraps to the first page; for example, with 4 items and currentIndex 3 it goes to (3+1)%4
		// = 0.
		viewPager.setCurrentItem(
				(currentIndex + 1) % Math.max(1, mListImage.size()));
		// Replaces the spent one-shot timer, so the next turn comes DELAY_TIME later.
		timer.cancel();
		startTimer();
	};
}
