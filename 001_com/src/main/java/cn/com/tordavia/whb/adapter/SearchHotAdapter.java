/*
 * Shows hot-search titles, each with a two-digit rank number whose color sets the first three
 * positions apart.
 */
package cn.com.tordavia.whb.adapter;

import android.graphics.Color;

import cn.com.tordavia.whb.entity.HotSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavanix.ebook.R;

import java.util.List;
import java.util.Locale;

public class SearchHotAdapter extends BaseQuickAdapter<HotSearchBean, BaseViewHolder> {

    public SearchHotAdapter(List<HotSearchBean> data) {
        super(R.layout.item_search_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean item) {
        // Positions 0, 1 and 2 each get their own rank color, and every later position gets
        // #9b9b9b.
        if (getItemCount() > 0 && helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.tv_num, Color.parseColor("#E02020"));
        } else if (getItemCount() > 1 && helper.getAdapterPosition() == 1) {
            helper.setTextColor(R.id.tv_num, Color.parseColor("#fa6400"));
        } else if (getItemCount() > 2 && helper.getAdapterPosition() == 2) {
            helper.setTextColor(R.id.tv_num, Color.parseColor("#f7b500"));
        } else {
            helper.setTextColor(R.id.tv_num, Color.parseColor("#9b9b9b"));
        }
        // The rank is the position plus one, padded with zeros to two digits: position 0 shows 01,
        // and position 11 shows 12.
        helper.setText(R.id.tv_num, String.format(Locale.getDefault(), "%02d", helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_text, item.getTitle());
    }
}
