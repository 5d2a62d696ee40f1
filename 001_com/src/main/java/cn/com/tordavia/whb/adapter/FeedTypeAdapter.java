/*
 * Shows feedback types in a BaseQuickAdapter list: each row shows the type's name and a checked or
 * unchecked icon.
 */
package cn.com.tordavia.whb.adapter;

import android.app.Activity;

import cn.com.tordavia.whb.entity.FeedBackTypeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavanix.ebook.R;

import java.util.List;

public class FeedTypeAdapter extends BaseQuickAdapter<FeedBackTypeEntity, BaseViewHolder> {

    private final Activity mActivity;

    public FeedTypeAdapter(Activity activity, List<FeedBackTypeEntity> list) {
        super(R.layout.feed_type_item,list);
        this.mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedBackTypeEntity item) {
        holder.setText(R.id.title, item.getName());
        // The icon follows the item's checked flag each time a row is bound, so a recycled row
        // never keeps a stale state.
        if (item.isChecked()) {
            holder.setImageResource(R.id.img, R.drawable.checked_new);
        } else {
            holder.setImageResource(R.id.img, R.drawable.normal_new);
        }
    }
}
