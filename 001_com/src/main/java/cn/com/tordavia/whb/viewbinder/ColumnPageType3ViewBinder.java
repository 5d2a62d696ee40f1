/*
 * Binds a column header row whose top section is hidden when the column's first row has view type
 * 11. The title and the "more" link use reversed text colors. Under theme 3 the title also gets
 * the text_read background color; themes 1 and 2, and any other value, leave the background
 * unchanged. Tapping "more" opens ColumnMoreListActivity for the column's channel.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.ColumnEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;

import com.quavanix.ebook.R;

public class ColumnPageType3ViewBinder extends AbstractColumnPageTypeViewBinder {

    public ColumnPageType3ViewBinder(BaseActivity context, int position, boolean enabled) {
        super(context, position, enabled);
    }

    @Override
    protected void bindView(View view,
                            WrapDataEntity<ColumnEntity> entity) {
        ColumnEntity column = entity.getData();

        // hide the top section when the first row has view type 11
        View topView = view.findViewById(R.id.rl_columnpagetype3_top);
        topView.setVisibility(View.VISIBLE);
        // Null or empty rows keep the top section visible; only view type 11 hides it.
        if (column.getRows() != null && column.getRows().size() != 0) {
            NewsEntity news = column.getRows().get(0);
            if (news.getViewType() == 11) {
                // A recycled view hidden here is made visible again on the next bind.
                topView.setVisibility(View.GONE);
            }
        }


        TextView tempView = (TextView) view.findViewById(R.id.column_title);
        NightModeUtils.setReversedTextColor(context, tempView);
        tempView.setText(column.getChannelName());
        Log.i("mss",column.getChannelName() + "");

        // The theme id is read from the app-wide system parameters on every bind, so a theme
        // change shows up the next time the row is bound. Example: theme 3 sets the title
        // background to text_read, while theme 1 skips it.
        int themeId = AppContext.getInstance().getConfig().getSysPara().getTheme();
        switch (themeId) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                tempView.setBackgroundColor(context.getResources().getColor(R.color.text_read));
                break;
        }

        tempView = (TextView) view.findViewById(R.id.column_more);
        NightModeUtils.setReversedTextColor(context, tempView);
        // The divider takes the page background color here, not the gray used by the type 1 and
        // type 2 headers.
        NightModeUtils.setBgColor(context, view.findViewById(R.id.line));
        viewOnClickListener(tempView, column, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.column_more) {
            Intent intent = new Intent(context, ColumnMoreListActivity.class);
            ColumnEntity column = (ColumnEntity) v.getTag();
            intent.putExtra("channelId", column.getChannelId());
            intent.putExtra("channelName", column.getChannelName());
            context.startActivity(intent);
        }
    }
}
