/*
 * Binds a column header row for topic columns: channel title, a "more" link, and night-mode
 * colors, including a separate background for the "more" area. Here the "more" link opens
 * TopicActivity1 instead of the column list. It forwards the topic id, image URL and image ratio
 * fixed at construction, so each binder instance serves a single topic.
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
import cn.com.tordavia.whb.ui.TopicActivity1;

import com.quavanix.ebook.R;

public class ColumnPageType2ViewBinder extends AbstractColumnPageTypeViewBinder {

    /**
     * Topic data given at construction. The short constructor sets id 0 and a null URL and ratio,
     * which onClick forwards unchanged.
     */
    private int topicId;
    private String imgUrl;
    private String imageRatio;

    public ColumnPageType2ViewBinder(BaseActivity context, int position, boolean enabled) {
        this(context, position, enabled, 0, null, null);
    }

    public ColumnPageType2ViewBinder(BaseActivity context, int position, boolean enabled,
                                     int topicId, String imgUrl, String imageRatio) {
        super(context, position, enabled);
        this.topicId = topicId;
        this.imgUrl = imgUrl;
        this.imageRatio = imageRatio;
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
        // rl_more gets its own topic background on top of the row background set above.
        NightModeUtils.setBgColorTopicMore(context,view.findViewById(R.id.rl_more));
        viewOnClickListener(tempView, column, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.column_more) {
            // The ColumnEntity read here is the one attached in bindView through
            // viewOnClickListener.
            ColumnEntity column = (ColumnEntity) v.getTag();
            Intent intent = new Intent(context, TopicActivity1.class);
            intent.putExtra("channelId", column.getChannelId());
            intent.putExtra("channelName", column.getChannelName());
            intent.putExtra("topicId", topicId);
            intent.putExtra("imgUrl", imgUrl);
            intent.putExtra("imageRatio", imageRatio);
            context.startActivity(intent);
        }
    }
}
