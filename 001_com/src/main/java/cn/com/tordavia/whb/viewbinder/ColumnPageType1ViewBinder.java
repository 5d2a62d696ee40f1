/*
 * Binds a column header row: the channel name as title, a "more" link, and night-mode colors for
 * the text, the background and the gray divider. The "more" link carries the ColumnEntity, and
 * onClick reads it back from the view's tag to open ColumnMoreListActivity for that channel.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.ColumnEntity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;

import com.quavanix.ebook.R;

public class ColumnPageType1ViewBinder extends AbstractColumnPageTypeViewBinder {

    public ColumnPageType1ViewBinder(BaseActivity context, int position, boolean enabled) {
        super(context, position, enabled);
    }

    @Override
    protected void bindView(View view,
                            WrapDataEntity<ColumnEntity> entity) {
        ColumnEntity column = entity.getData();

        TextView tempView = (TextView) view.findViewById(R.id.column_title);
        NightModeUtils.setTextColor(context, tempView);
        tempView.setText(column.getChannelName());
        Log.i("mss",column.getChannelName() + "");
        tempView = (TextView) view.findViewById(R.id.column_more);
        NightModeUtils.setSubTextColor(context, tempView);
        NightModeUtils.setBgColor(context, view);
        NightModeUtils.setGrayBgColor(context, view.findViewById(R.id.line));
        // The column has to end up as the view's tag, because onClick casts getTag() to
        // ColumnEntity. Only the "more" link gets this wiring; the title does not.
        viewOnClickListener(tempView, column, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the "more" link navigates. Other ids fall through after the base handler, which
        // does nothing.
        if (v.getId() == R.id.column_more) {
            Intent intent = new Intent(context, ColumnMoreListActivity.class);
            ColumnEntity column = (ColumnEntity) v.getTag();
            intent.putExtra("channelId", column.getChannelId());
            intent.putExtra("channelName", column.getChannelName());
            context.startActivity(intent);
        }
    }
}
