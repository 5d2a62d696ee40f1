/*
 * Binds one search-keyword row, showing the keyword's name and applying day or night background
 * and text colors through NightModeUtils.
 */
package cn.com.tordavia.whb.viewbinder;

import android.view.View;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.SearchKeywordEntity;

import com.quavanix.ebook.R;

/**
 * 搜索话题的适配器
 */

public class SearchKeywordViewBinder extends EntityViewBinder<SearchKeywordEntity> {

    /**
     * Context passed to the night-mode color lookups.
     */
    protected BaseActivity activity;

    public SearchKeywordViewBinder(BaseActivity context) {
        this.activity = context;
    }

    @Override
    protected void bindView(View view, WrapDataEntity<SearchKeywordEntity> wrapDataEntity) {

        SearchKeywordEntity entity = wrapDataEntity.getData();
        TextView topic = (TextView) view.findViewById(R.id.item_selected_name);
        topic.setText(entity.getName());
        // 设置日夜间模式
        NightModeUtils.setBgColor(activity, view);
        NightModeUtils.setTextColor(activity, topic);
    }
}
