/*
 * Shows the summaries for the date passed in the intent. It requests them from the model as soon
 * as the screen is created. Each parsed summary is replaced by the locally stored copy with the
 * same ID when Util finds one in FinalDb. The merged list is then copied into the list that backs
 * the adapter.
 */
package com.quavanix.ebook.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavanix.ebook.R;
import com.quavanix.ebook.adapters.QuavaNixSummaryAdapter;
import com.quavanix.ebook.beans.QuavaNixSummaryBean;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.controller.MyApplication;
import com.quavanix.ebook.models.QuavaNixModel;
import com.quavanix.ebook.utils.ParseXml;
import com.quavanix.ebook.utils.Util;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

import org.apache.http.Header;

/**
 * 搜索总文汇查询结果
 */
public class SearchResult extends BaseActivity {

	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton ibBack;

	@ViewInject(id = R.id.listview)
	ListView lv;

	@ViewInject(id = R.id.tv_no_quavanix)
	TextView tvNoQuavanix;

	@ViewInject(id = R.id.tv_date)
	TextView tvDate;

	String searchDate;

	QuavaNixSummaryAdapter adapter;
	List<QuavaNixSummaryBean> listQuavaNixSummaryBeans;

	QuavaNixModel model = new QuavaNixModel();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_result);
		// The Date extra is both the search argument and the text shown in the header.
		searchDate = getIntent().getStringExtra("Date");
		tvDate.setText(searchDate);
		listQuavaNixSummaryBeans = new ArrayList<QuavaNixSummaryBean>();
		adapter = new QuavaNixSummaryAdapter(this, listQuavaNixSummaryBeans);
		lv.setAdapter(adapter);
		// The loading dialog opened in onStart is closed in both onSuccess and onFailure.
		model.search(searchDate, callbackSearch);
	}

	public void back(View v) {
		finish();
	}

	MyAjaxCallBack callbackSearch = new MyAjaxCallBack() {

		@Override
		public void onStart() {
			showDialog("正在加载数据...");
		}

		@Override
		public void onSuccess(String t) {
			try {
				// The dialog is dismissed before parsing, so it also closes when the parse throws.
				dismissDialog();
				List<QuavaNixSummaryBean> mlistHuiSummaryBeans = ParseXml
						.getQuavaNixSummaryManagerBean(t)
						.getListQuavaNixSummaryBean();
				QuavaNixSummaryBean mQuavanixSummaryBean;
				// Entries are replaced in place by index, so the server's order and count are kept
				// and only matched entries take the stored copy.
				for (int i = 0; i < mlistHuiSummaryBeans.size(); i++) {
					mQuavanixSummaryBean = Util.getQuavaNixSummaryBean(
							mlistHuiSummaryBeans.get(i).getID(),
							MyApplication.getFinalDb(SearchResult.this));
					if (mQuavanixSummaryBean != null) {
						mlistHuiSummaryBeans.set(i, mQuavanixSummaryBean);
					}
				}
				// Clearing and refilling keeps the adapter's own list instance instead of handing
				// it a new one.
				listQuavaNixSummaryBeans.clear();
				listQuavaNixSummaryBeans.addAll(mlistHuiSummaryBeans);
				adapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
				// Any parse or lookup failure shows the no-results text and leaves the current
				// rows unchanged.
				tvNoQuavanix.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			dismissDialog();
			Toast.makeText(SearchResult.this, error.getMessage(),
					Toast.LENGTH_LONG).show();
		}

		// This overload has a different signature and no @Override, and its body is empty.
		public void onFailure(Throwable t, int errorNo, String strMsg) {
		}

	};
}
