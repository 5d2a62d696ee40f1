/*
 * Lists search-history keywords with BaseQuickAdapter, one row per SearchKeywordEntity name.
 */
package cn.com.tordavia.whb.adapter;

import cn.com.tordavia.whb.entity.SearchKeywordEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavanix.ebook.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchKeywordEntity, BaseViewHolder> {

    public SearchHistoryAdapter(List<SearchKeywordEntity> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchKeywordEntity item) {
        helper.setText(R.id.tv_text, item.getName());
        // The divider shows on even adapter positions (0, 2, 4, …) and is hidden on odd ones.
        helper.setVisible(R.id.view_divider, helper.getAdapterPosition() % 2 == 0);
    }
}
