/*
 * Shows the user's saved items as a pull-to-refresh list that AbstractListActivity fills page by
 * page through LoadMyCollectionListTask. The header text action toggles a delete mode that flags
 * every row and collects the rows' content ids into contentIds; pulling down reloads and leaves
 * delete mode. A DeleteFaverateEvent sends the removal to NewsCollectionStatusTask and drops the
 * matching row. lock keeps that removal from interleaving with list updates in onSuccess.
 */
package cn.com.tordavia.whb.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.ui.AbstractListActivity;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.adapter.GeneralNewsListAdapter;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.event.DeleteFaverateEvent;
import cn.com.tordavia.whb.task.LoadMyCollectionListTask;
import cn.com.tordavia.whb.task.NewsCollectionStatusTask;
import cn.com.tordavia.whb.viewbinder.MyCollectionViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quavanix.ebook.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏列表2
 * 
 */
public class MyCollectionList2Activity extends AbstractListActivity {

	private boolean deleteFlag;
	private NewsCollectionStatusTask newsCollectionStatusTask;
	/**
	 * Ids are appended each followed by a comma, so rows with ids 12 and 34 give "12,34,".
	 */
	private StringBuilder contentIds = new StringBuilder();
	/**
	 * When true, onResume reloads the first page and clears the flag.
	 */
	private boolean dataSetChanged = false;
	private Object lock = new Object();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection);
	}

	@Override
	protected void bindContentView(View contentView) {
		contentView.findViewById(R.id.mycollection_delete_all_btn)
				.setOnClickListener(this);
		listView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pulling down reloads the list and resets delete mode: the label, the
						// collected ids and the flag.
						newData(false);
						usefulText.setText("删除");
						contentIds.delete(0, contentIds.length());
						deleteFlag = false;
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pulling up asks the base class for the next page.
						loadData(false);
					}
				});

		listAdapter = new GeneralNewsListAdapter(this,
				R.layout.adapter_my_collection);
		listAdapter.setViewBinder(new MyCollectionViewBinder(this));
		listView.setAdapter(listAdapter);
		// Starts the first load once the adapter is attached.
		newData(true);
		super.showContent();
	}

	@Override
	protected void onUsefulTextClick() {
		super.onUsefulTextClick();
		// The label text is the mode state: "删除" means delete mode is off, so clicking it turns
		// delete mode on.
		if (usefulText.getText().toString().equals("删除")) {
			usefulText.setText("取消");
			deleteFlag = true;
		} else {
			usefulText.setText("删除");
			contentIds.delete(0, contentIds.length());
			deleteFlag = false;
		}
		// Runs in both branches, so every row's flag follows the new mode before the list is
		// redrawn.
		checkDataList(deleteFlag);
		listAdapter.notifyDataSetChanged();
	}

	private void checkDataList(boolean deleteFlag2) {
		List<WrapDataEntity> dataList = listAdapter.getListData();
		for (WrapDataEntity wrapDataEntity : dataList) {
			NewsEntity newsList = (NewsEntity) wrapDataEntity.getData();
			wrapDataEntity.setFlag(deleteFlag2);
			// Each row's id comes from the first detail entry of its NewsEntity; a row with an
			// empty detail list would throw IndexOutOfBoundsException here.
			contentIds.append(String
					.valueOf(newsList.getList().get(0).getContentId()));
			contentIds.append(",");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (dataSetChanged) {
			newData(false);
			dataSetChanged = false;
		}
	}

	@Override
	protected BusinessTask createTask(Integer page, Integer pageSize) {
		return new LoadMyCollectionListTask(this, this, page, pageSize);
	}

	@Override
	public void onSuccess(Object result, Bundle bundle) {
		synchronized (lock) {
			// The bundle's "type" string is passed on so the base class knows how to merge this
			// page.
			super.applyListData((List<WrapDataEntity>) result, bundle.getString("type"));
		}
	}

	@Override
	protected int getMenuTitleResId() {
		return R.string.pageMenu_collection_list;
	}

	@Override
	protected String getUsefulText() {
		return "删除";
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(DeleteFaverateEvent event) {
		newsCollectionStatusTask = new NewsCollectionStatusTask(this, true);
		Bundle bundle = new Bundle();
		bundle.putBoolean("isFaverateFlag", true);
		// The content id is turned into a string by concatenation before being sent.
		bundle.putString("contentId", event.getContentId() + "");
		newsCollectionStatusTask.exe(bundle);
		synchronized (lock) {
			List<WrapDataEntity> data = listAdapter.getListData();
			WrapDataEntity select = null;
			// The loop stops with select on the matching row and resets it to null after each
			// miss. For example, with ids 5, 7 and 9 and a target of 7, it stops at index 1; with
			// no match, select ends as null.
			for (int i = 0; i < data.size(); i++) {
				select = data.get(i);
				NewsEntity newsList = (NewsEntity) select.getData();
				NewsDetailEntity sndDetail = newsList.getList().get(0);
				if (sndDetail.getContentId() == event.getContentId()) {
					break;
				}
				select = null;
			}
			if (null != select) {
				// The row is removed locally right away, without waiting for the server request
				// started above.
				listAdapter.remove(select);
			}
		}
	}

	@Override
	protected void doChangeTheme(boolean theme) {
		super.doChangeTheme(theme);
		// Both backgrounds are recoloured for the new theme, and the adapter is then notified so
		// the rows redraw.
		NightModeUtils.setBgColor(this,
				findViewById(R.id.mycollection_root));
		NightModeUtils.setBgColor(this,
				findViewById(R.id.adapter_mycollection_delete_ll));
		listAdapter.notifyDataSetChanged();
	}

}
