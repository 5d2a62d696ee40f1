/*
 * One RecyclerView switches between two adapters, history before a search and results after, with
 * a text above telling the state. getSearchResult clears the old results, switches to the result
 * view and starts SearchTask; its answer comes back through onSuccess or onFailed, which refill
 * the list and set the text. Both lists are owned here and handed to the adapters once, so they
 * are refilled in place rather than replaced. showSearchResult may be called before the view
 * exists; it then only stores the flag, which onCreateView applies.
 */
package cn.com.tordavia.whb.ui.frags.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.base.entity.BaseApiListEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.whb.adapter.SearchHistoryAdapter;
import cn.com.tordavia.whb.adapter.SearchResultAdapter;
import cn.com.tordavia.whb.api.ContentApi;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.entity.SearchKeywordEntity;

/**
 * The search screen's full-text page: the history of searched words until a search is made,
 * then the articles found (ContentApi.searchContents), until the screen goes back to the form.
 */
public class CommonSearchFragment extends BaseFragment implements TaskProcessListener<List<NewsEntity>> {
    private final List<SearchKeywordEntity> history = new ArrayList<>();
    private final List<NewsEntity> results = new ArrayList<>();
    /**
     * Made in onCreateView and null before it; each use outside it checks for null first.
     */
    private SearchHistoryAdapter historyAdapter;
    private SearchResultAdapter resultAdapter;
    private RecyclerView list;
    private TextView empty;
    /**
     * Kept when the view is rebuilt, so a recreated view returns to whichever of the two lists was
     * shown.
     */
    private boolean showSearch;

    public static CommonSearchFragment newInstance() {
        return new CommonSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(inflater.getContext());
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(empty);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapters get these very lists, which is why later updates clear and add instead of
        // assigning new lists.
        historyAdapter = new SearchHistoryAdapter(history);
        resultAdapter = new SearchResultAdapter(results);
        // Applies the stored flag now that the list and the text exist.
        showSearchResult(showSearch);
        return root;
    }

    /** True while the results (not the history) are shown. */
    public boolean isShowSearch() {
        return showSearch;
    }

    public void showSearchResult(boolean show) {
        showSearch = show;
        if (list != null) {
            // Swapping the adapter redraws the list from the chosen data.
            list.setAdapter(show ? resultAdapter : historyAdapter);
            // Results mode with none yet shows the searching notice, otherwise no text; history
            // mode shows the no-history notice or the history heading.
            empty.setText(show ? (results.isEmpty() ? "正在搜索..." : "") : (history.isEmpty() ? "暂无搜索记录" : "搜索历史"));
        }
    }

    public void updateSearchHistory(List<SearchKeywordEntity> words) {
        history.clear();
        // The words are copied in, so later changes to the caller's list do not reach the adapter.
        history.addAll(words);
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
    }

    public void getSearchResult(String keywords) {
        // Emptied first, so the result mode shows the searching notice rather than the last
        // search's hits.
        results.clear();
        showSearchResult(true);
        // The fragment itself is the listener, so the answer arrives in onSuccess or onFailed.
        new SearchTask(activity, this).exe(SearchTask.args(keywords));
    }

    @Override
    public void onSuccess(List<NewsEntity> found, Bundle bundle) {
        results.clear();
        // A null answer is treated as no hits.
        if (found != null) {
            results.addAll(found);
        }
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
        // If the user went back to history meanwhile, the text there is left alone, though the
        // results are still stored.
        if (empty != null && showSearch) {
            empty.setText(results.isEmpty() ? "没有找到相关内容" : "");
        }
    }

    @Override
    public void onFailed(Bundle bundle) {
        if (empty != null && showSearch) {
            // The list was emptied when the search began, so only this notice shows.
            empty.setText("搜索失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    /** Searches the articles for "keywords"; the result is the list found. */
    static class SearchTask extends BusinessTask {
        private final ContentApi api = new ContentApi();

        SearchTask(BaseActivity activity, TaskProcessListener listener) {
            super(activity, listener);
        }

        /**
         * The keyword travels in the Bundle under the same key that runTask reads.
         */
        static Bundle args(String keywords) {
            Bundle b = new Bundle();
            b.putString("keywords", keywords);
            return b;
        }

        @Override
        protected TaskResult runTask(Bundle param) {
            BaseApiListEntity<NewsEntity> entity = api.searchContents(context, param.getString("keywords"), 0);
            entity.checkServerResult();
            // A null list in the reply is replaced by an empty one before it is handed on.
            return TaskHelper.success(entity.getDataList() == null ? new ArrayList<NewsEntity>() : entity.getDataList());
        }
    }
}
