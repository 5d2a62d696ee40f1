/*
 * Lets the user search news by keyword and page through the matches in a pull-to-refresh list,
 * opening a detail screen when an item is tapped. The Enter key or the search button stores the
 * keyword, moves the list out of DISABLED mode and starts a refresh. Pulling down runs search(key)
 * for page 1, and pulling up in BOTH mode runs nextPage for the next page. Both requests share one
 * callback, and the refresh flag set just before each request tells it whether to replace the list
 * or append to it. After a successful response the mode becomes PULL_FROM_START on the last page
 * and BOTH otherwise.
 */
package com.quavanix.ebook.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.adapters.SearchNewsListAdapter;
import com.quavanix.ebook.beans.NewsBean;
import com.quavanix.ebook.beans.SearchResultOnePageBean;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.models.QuavaNixModel;
import com.quavanix.ebook.utils.ParseXml;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

import org.apache.http.Header;

/**
 * 搜索新闻列表
 */
public class SearchNewsActivity extends BaseActivity implements OnRefreshListener2<ListView>{
	/**
	 * The click attribute names the public method taking a View that is bound as this view's click
	 * handler.
	 */
	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton ibBack;
	
	@ViewInject(id = R.id.ib_x,click="clear")
	ImageButton ibX;
	
	@ViewInject(click = "search",id=R.id.tv_search)
	TextView tvSearch;
	
	@ViewInject(id=R.id.et_search)
	EditText etSearch;
	
	@ViewInject(id=R.id.tv_header)
	TextView tvHeader;

	@ViewInject(id=R.id.ptr)
	PullToRefreshListView ptr;
	
	/**
	 * The adapter is built over the same list instance, so clearing or filling mListNewsBean and
	 * then calling notifyDataSetChanged updates the rows.
	 */
	SearchNewsListAdapter adapter;
	List<NewsBean> mListNewsBean;

	/**
	 * Total page count from the most recent first-page response; it stays 0 until one arrives.
	 */
	int pages=0;
	/**
	 * One-based number of the last page appended; it advances only when a next-page response
	 * parses, so a failed request retries the same page.
	 */
	int page=1;
	static final int NUM = 10;
	
	/**
	 * The keyword actually searched, as opposed to keyChanging, which follows every edit and is
	 * only copied here by the search button.
	 */
	String key;
	String keyChanging;
	/**
	 * True only while a first-page request is outstanding; the callback's finally block and the
	 * failure path both reset it.
	 */
	boolean refresh;
	
	QuavaNixModel model= new QuavaNixModel();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_news);

		initHeaderView();
		mListNewsBean = new ArrayList<NewsBean>();
		adapter = new SearchNewsListAdapter(this, mListNewsBean);
		// Pull gestures stay off until a keyword is submitted, so an empty list cannot be
		// refreshed.
		ptr.setMode(Mode.DISABLED);
		ptr.setAdapter(adapter);
		ptr.setOnRefreshListener(this);
		ptr.setOnItemClickListener(newsDetail);

		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Mirrors the field text so the clear button is shown only when there is text to
				// clear.
				keyChanging=s.toString();
				if (TextUtils.isEmpty(keyChanging))
					ibX.setVisibility(View.GONE);
				else
					ibX.setVisibility(View.VISIBLE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		etSearch.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
            	if(keyCode==KeyEvent.KEYCODE_ENTER)
            	{
            		// Reads the field directly instead of keyChanging; an empty field leaves the
            		// list and its mode untouched.
            		key =etSearch.getText().toString();
            		if(!TextUtils.isEmpty(key))
            		{
            			// The mode is changed before setRefreshing so the list leaves DISABLED and
            			// refreshes from the top end, which reaches onPullDownToRefresh.
            			ptr.setMode(Mode.PULL_FROM_START);
            			ptr.setRefreshing();
            		}
            	}
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
	}
	
	void initHeaderView() {
	
	}

	public void clear(View v){
		// Emptying the text fires the watcher, which hides the clear button and empties
		// keyChanging.
		etSearch.setText("");
	}
	
	public void search(View v){
		if(!TextUtils.isEmpty(keyChanging))
		{
			key=keyChanging;
			ptr.setMode(Mode.PULL_FROM_START);
			ptr.setRefreshing();
		}
	}
	
	public void back(View v){
		close();
	}

	OnItemClickListener newsDetail = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			// Positions count the list's header views, so the header count is subtracted. With one
			// header, position 1 maps to index 0.
			NewsBean newsBean = mListNewsBean.get(arg2
					- ((ListView) arg0).getHeaderViewsCount());
			Intent intent = new Intent(SearchNewsActivity.this, News.class);
			intent.putExtra("NewsBean", newsBean);
			startActivity(intent);
			overridePendingTransition(R.anim.base_slide_right_in, 0);
		}
	};
	
	public void search(String key){
		// An empty keyword only stops the refresh animation, without sending a request.
		if(TextUtils.isEmpty(key))
			ptr.onRefreshComplete();
		else{
			this.hideSoft();
			this.key=key;
			// Set before the request so the shared callback clears the list and resets page and
			// pages.
			refresh=true;
			model.searchNews(key, 1, NUM, callBack);
		}
	}
	
	public void nextPage(){
		refresh=false;
		// Page size stays NUM so page+1 continues directly after the rows already shown.
		model.searchNews(key, page+1, NUM, callBack);
	}
	
	public void hideSoft(){
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);   
		imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		search(key);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pulling up fetches the next page only in BOTH mode; in any other mode the first page is
		// reloaded.
		if(ptr.getMode()==Mode.BOTH)
			nextPage();
		else
			search(key);
	}
	
	MyAjaxCallBack callBack = new MyAjaxCallBack() {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			Toast.makeText(SearchNewsActivity.this, "加载失败，请检查网络",
					Toast.LENGTH_LONG).show();
			ptr.onRefreshComplete();
			// Switching to BOTH lets the user retry by pulling in either direction.
			ptr.setMode(Mode.BOTH);
			refresh = false;
		}
		
		@Override
		public void onSuccess(String t) {
			try {
				SearchResultOnePageBean result = ParseXml
						.getSearchNewsResultBean(t);
				// For example, if the first response reports 3 pages, page is set to 1. Two
				// successful pull-ups raise it to 3, equal to pages, and pull-up is then turned
				// off.
				if (refresh) {
					mListNewsBean.clear();
					page = 1;
					pages=result.getPages();	
					if(result.getNums()>0){
						tvHeader.setText("共有"+result.getNums()+"条 查询结果");
						tvHeader.setVisibility(View.VISIBLE);
					}else
						tvHeader.setVisibility(View.GONE);
				}else
					page++;
				mListNewsBean.addAll(result.getOnePageNewsBean());
				adapter.notifyDataSetChanged();
				ptr.onRefreshComplete();
				if(page==pages)
					ptr.setMode(Mode.PULL_FROM_START);
				else
					ptr.setMode(Mode.BOTH);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(SearchNewsActivity.this, "没有相关内容",
						Toast.LENGTH_LONG).show();
				ptr.onRefreshComplete();
				ptr.setMode(Mode.BOTH);
			}finally{
				refresh = false;
			}
		}
	};
	
	public void close(){
		finish();
		// The exit animation is applied right after finish so this screen slides out downward.
		overridePendingTransition(0, R.anim.base_slide_bottom_out);
	}
	
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	close();
    }
}
