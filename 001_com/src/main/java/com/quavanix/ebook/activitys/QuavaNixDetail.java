/*
 * Shows one issue as a swipeable pager of page images, with a right-side sliding menu that lists
 * the same pages, and both adapters share one list taken from the summary bean. Previous/next
 * buttons, swipes and menu taps all move the pager, and its page listener then updates
 * currentPage, the title, the checked list row and the button states. Broadcasts whose action
 * carries the bean's ID add pages or change the loaded count, which caps how far next can go.
 * Tapping an image hit-tests the page's news areas and opens the matching article. The receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.quavanix.ebook.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.quavanix.ebook.R;
import com.quavanix.ebook.adapters.ForumAdapter;
import com.quavanix.ebook.adapters.ForumSummaryAdapter;
import com.quavanix.ebook.beans.ForumBean;
import com.quavanix.ebook.beans.NewsBean;
import com.quavanix.ebook.beans.QuavaNixSummaryBean;
import com.quavanix.ebook.utils.Tool;
import com.quavanix.ebook.utils.UmengUtil;
import com.quavanix.ebook.utils.Util;
import com.quavanix.ebook.utils.QuavaNixDownloader;
import com.quavanix.ebook.views.GalleryViewPager;
import com.quavanix.ebook.views.TouchImageView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class QuavaNixDetail extends BaseActivity implements TouchImageView.ImageClick {

	String date;
	QuavaNixSummaryBean quavaNixSummaryBean;

	List<ForumBean> listForumBean;

	ForumAdapter forumAdapter;
	ForumSummaryAdapter forumSummaryAdapter;
	/**
	 * Index of the shown page; set by onPageSelected, and stepped by previous/next before the
	 * pager is moved.
	 */
	int currentPage;
	/**
	 * Count of pages whose images are loaded, from Util.calculateLoadedForumImage; setButtonEnable
	 * uses it to stop next at the first page not yet loaded.
	 */
	int loadedForumNum;
	QuavaNixDownloader downloader;

	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton ibBack;

	@ViewInject(click = "showMenu", id = R.id.btn_forum_list)
	ImageButton ibShowForumList;

	@ViewInject(click = "previous", id = R.id.ib_previous)
	ImageButton ibPrevious;

	@ViewInject(click = "next", id = R.id.ib_next)
	ImageButton ibNext;

	@ViewInject(click = "showNewsList", id = R.id.btn_right)
	ImageButton ibRight;

	@ViewInject(id = R.id.tv_titlebartitle)
	TextView tvTitleBar;

	@ViewInject(id = R.id.myViewPagerChild1)
	GalleryViewPager viewPager;

	@ViewInject(id = R.id.listview)
	ListView lvForumSummary;

	SlidingMenu slidingMenu;

	View content;
	View ForumList;

	int width, height;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		date = getIntent().getStringExtra("Date");
		// The QuavaNixSummaryBean extra is required: onCreate reads quavanixDetailBean from it without
		// a null check, and it also forms the broadcast action name.
		quavaNixSummaryBean = getIntent().getParcelableExtra("QuavaNixSummaryBean");
		content = LayoutInflater.from(this).inflate(R.layout.quavanix_detail,
				null);
		ForumList = LayoutInflater.from(this).inflate(
				R.layout.forum_summary_list, null);

		slidingMenu = new com.jeremyfeinstein.slidingmenu.lib.SlidingMenu(this);

		slidingMenu.setMode(SlidingMenu.RIGHT);
		slidingMenu.setContent(content);
		slidingMenu.setMenu(ForumList);
		// With TOUCHMODE_NONE, swiping over the content does not open the menu, so in this class
		// it opens only from showMenu and horizontal swipes stay with the pager.
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		slidingMenu.setShadowWidth(7);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setBehindWidth(Tool.dip2px(this, 160));

		setContentView(slidingMenu);
		UmengUtil.onEvent(this, "Epaper");
		// The downloader must be set before fillView, because calculateLoadedForum reads its
		// nodeList.
		downloader = QuavaNixDownloader.getInstance(this, quavaNixSummaryBean);
		listForumBean = quavaNixSummaryBean.quavanixDetailBean.getForumList();
		fillView();
		// Only broadcasts whose action ends with this issue's ID reach the receiver, so another
		// issue's download does not change this screen.
		filter = new IntentFilter("com.quavanix.ebook.ActionQuavaNix"
				+ quavaNixSummaryBean.getID());
		registerReceiver(receiver, filter);
	}

	private void fillView() {
		forumAdapter = new ForumAdapter(this, listForumBean, date, this);
		viewPager.setAdapter(forumAdapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
		forumSummaryAdapter = new ForumSummaryAdapter(this, listForumBean, date);
		lvForumSummary.setAdapter(forumSummaryAdapter);
		lvForumSummary.setOnItemClickListener(itemClickListener);
		// currentPage is still its default 0 here, so the title, checked row and buttons start on
		// the first page.
		changePage(0);
		calculateLoadedForum();
	}

	private void calculateLoadedForum() {
		// The new count goes to both adapters and then to the buttons, so the pager, the list and
		// next all use the same limit.
		loadedForumNum = Util.calculateLoadedForumImage(downloader.nodeList,
				quavaNixSummaryBean);
		forumAdapter.setLoadedForumNum(loadedForumNum);
		forumSummaryAdapter.setLoadedForumNum(loadedForumNum);
		setButtonEnable();
	}

	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			currentPage = position;
			changePage(currentPage);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};

	public void back(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	public void showMenu(View view) {
		UmengUtil.onEvent(this, "Epaper_Forum");
		slidingMenu.showMenu();
	}

	public void showNewsList(View view) {
		UmengUtil.onEvent(this, "Epaper_List");
		Intent intent = new Intent(this, NewsList.class);
		// The cast needs the forum list to be an ArrayList of Parcelable items, or it throws
		// ClassCastException.
		intent.putParcelableArrayListExtra("ForumList",
				(ArrayList<? extends Parcelable>) listForumBean);
		intent.putExtra("Date", date);
		startActivity(intent);
	}

	public void previous(View view) {
		// At page 0 setButtonEnable has disabled this button, so this path does not move
		// currentPage below 0.
		currentPage--;
		changeViewPager(currentPage, true);
	}

	public void next(View view) {
		currentPage++;
		changeViewPager(currentPage, true);
	}

	private void changePage(int currentPage) {
		// With no pages, the title and list are left unchanged, because get(currentPage) would
		// throw.
		if (listForumBean.size() != 0) {
			tvTitleBar.setText(Util.getForumTitle(listForumBean.get(
					currentPage).getTitle()));
			lvForumSummary.setItemChecked(currentPage, true);
			lvForumSummary.smoothScrollToPosition(currentPage);
			setButtonEnable();
		}

	}

	private void setButtonEnable() {
		if (listForumBean.size() == 0) {
			ibNext.setEnabled(false);
			ibPrevious.setEnabled(false);
		} else {
			// While not all pages are loaded, next stops at index loadedForumNum; for example,
			// with 10 pages and 3 loaded, next turns off on index 3. Once all are loaded it turns
			// off on the last index, 9.
			if (loadedForumNum < listForumBean.size()) {
				if (currentPage == loadedForumNum) {
					ibNext.setEnabled(false);
				} else {
					ibNext.setEnabled(true);
				}

			} else {
				if (currentPage == listForumBean.size() - 1) {
					ibNext.setEnabled(false);
				} else {
					ibNext.setEnabled(true);
				}
			}

			if (currentPage == 0) {
				ibPrevious.setEnabled(false);
			} else {
				ibPrevious.setEnabled(true);
			}
		}
	}

	private void changeViewPager(int currentPage, boolean animated) {
		viewPager.setCurrentItem(currentPage, animated);
	}

	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The jump is not animated, and onPageSelected then syncs currentPage and the title;
			// showContent closes the menu.
			lvForumSummary.setItemChecked(position, true);
			changeViewPager(position, false);
			slidingMenu.showContent();
		}
	};

	@Override
	public void onClick(View view, float scaleOrigin, float scale, float matrixX,
			float matrixY, float x, float y) {
		System.out.println("scaleOrigin=" + scaleOrigin + "    scale" + scale);
		// The tapped view's tag must be the ForumBean of its page, because its news areas are read
		// from it.
		ForumBean forumBean = (ForumBean) view.getTag();
		List<NewsBean> listNewsBean = forumBean.getNewsList();
		for (NewsBean newBean : listNewsBean) {
			// The polygon scale is a fixed factor times both zoom values; for example, scale 1 and
			// scaleOrigin 0.5 give 1.05597. Only the first area that contains the point opens,
			// because of the break.
			if (Util.isPointInPolygon((float) (2.11194 * scale * scaleOrigin),
					matrixX, matrixY, x, y, newBean.getArea())) {
				Intent intent = new Intent(this, News.class);
				intent.putExtra("NewsBean", newBean);
				intent.putExtra("Date", date);
				startActivity(intent);
				overridePendingTransition(R.anim.base_slide_right_in, 0);
				break;
			}
		}

	}

	IntentFilter filter;
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			intent.getAction();
			String type = intent.getStringExtra("Type");
			// The Type extra picks the branch, and most types need no action here.
			if (type.equals("Type_StartPreDownload")) {
			} else if (type.equals("Type_SuccessPreDownload")) {
				// The forum list from the pre-download is appended to the list shared with both
				// adapters. Both adapters are notified and the loaded count recomputed.
				listForumBean
						.addAll(downloader.mQuavaNixSummaryBean.quavanixDetailBean
								.getForumList());
				forumAdapter.notifyDataSetChanged();
				forumSummaryAdapter.notifyDataSetChanged();
				calculateLoadedForum();
			} else if (type.equals("Type_FailedPreDownload")) {

			} else if (type.equals("Type_CancelPreDownload")) {
			} else if (type.equals("TYPE_StartDowmload")) {
			} else if (type.equals("TYPE_PauseDowmload")) {
			} else if (type.equals("Type_SuccessDownload")) {
				// Marking the issue loaded and recounting lets next reach pages that finished
				// downloading.
				quavaNixSummaryBean.setLoaded(true);
				calculateLoadedForum();
			} else if (type.equals("TYPE_UpDateProgress")) {
				// A missing Progress extra reads as 0; the value is stored on the bean before the
				// recount.
				int current = intent.getIntExtra("Progress", 0);
				quavaNixSummaryBean.setCurrent(current);
				calculateLoadedForum();
			} else if (type.equals("Type_StartDelete")) {
			} else if (type.equals("Type_Delete")) {
			} else if (type.equals("Type_ClearAll")) {
			}
		}
	};

}
