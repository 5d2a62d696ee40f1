/*
 * Binds a homepage row that shows one live-broadcast item. The first entry of the news entity's
 * list supplies the image, title, digest, live status, live type and audio icon. The image and
 * bottom bar are then sized from the window width. The base binder calls bindNews for each row,
 * and getNewsEntity reads the entity back from the view's tag, which holds a WrapDataEntity
 * wrapper. When the list is null or empty, the text and audio steps are skipped, but sizing and
 * the click listener are still applied.
 */
package cn.com.tordavia.whb.viewbinder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.utils.FlowUtil;

import com.quavanix.ebook.R;

/**
 * 显示直播,图片为单图的样式
 */
public class HomepageType9ViewBinder extends AbstractHomepageTypeViewBinder {

    public HomepageType9ViewBinder(BaseActivity context, int index, boolean isChannel) {
        super(context, index, isChannel);
    }

    @Override
    protected void bindNews(View v, NewsEntity entity) {
        ImageView img = (ImageView) v.findViewById(R.id.img);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        TextView tvTime = (TextView) v.findViewById(R.id.tv_time);
        TextView tvLiveType = (TextView) v.findViewById(R.id.tv_type);
        LinearLayout llBottom = (LinearLayout) v.findViewById(R.id.linear);
        ImageView sound = (ImageView) v.findViewById(R.id.sound);
        // Only the first list entry drives the row; any further entries are ignored.
        if (entity.getList() != null && !entity.getList().isEmpty()) {
            ImageLoaderHelper.displayImage(img, entity.getList().get(0).getImageUrl(), this);
            tv_title.setText(entity.getList().get(0).getTitle());
            String channelName = entity.getList().get(0).getChannelName();
            String liveType = entity.getList().get(0).getLiveType();
            // 设置日夜间模式
            NightModeUtils.setReversedTextColor(context, tv_title);
            NightModeUtils.setReversedTextColor(context, tv_content);
            NightModeUtils.setBgColor(context, v.findViewById(R.id.layout));

            String digstStr = entity.getList().get(0).getDigest();
            // An empty digest clears the text but leaves the view's visibility as it was.
            if (!TextUtils.isEmpty(digstStr)) {
                tv_content.setText(digstStr);
                tv_content.setVisibility(View.VISIBLE);
            } else {
                tv_content.setText("");
            }

            // The time line is shown only for a non-empty status. Only the three recognised values
            // (not started, started, ended) set its text; any other value leaves the text
            // unchanged. The live-type label is handled inside this branch, so an item without a
            // status never shows its type.
            String liveStatus = entity.getList().get(0).getLiveStatus();
            if (StringUtils.isNotEmpty(liveStatus)) {
                tvTime.setVisibility(View.VISIBLE);
                if (liveStatus.equals("未开始")) {
                    String startDate = entity.getList().get(0).getPlanStartDate();
                    // With a planned start of 10:00 this shows "将于 10:00 后开始"; a null start date
                    // is concatenated as the text null.
                    tvTime.setText("将于 " + startDate + " 后开始");
                } else if (liveStatus.equals("已开始")) {
                    tvTime.setText("直播进行中");
                } else if (liveStatus.equals("已结束")) {
                    tvTime.setText("直播已结束");
                }
                if (StringUtils.isNotEmpty(liveType)) {
                    tvLiveType.setVisibility(View.VISIBLE);
                    tvLiveType.setText(liveType);
                }
            }

            // Items without an audio path hide the sound icon. Otherwise the icon reflects whether
            // FlowUtil reports this content id as its current item.
            if (StringUtils.isEmpty(entity.getList().get(0).getContentAudioPath())) {
                sound.setVisibility(View.GONE);
            } else {
                if (FlowUtil.getInstance().currentItem(entity.getList().get(0).getContentId())) {
                    sound.setImageResource(R.drawable.micing3);
                } else {
                    sound.setImageResource(R.drawable.soundclose);
                }
                v.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }

        img.setVisibility(View.VISIBLE);
        float windowWidth = UiUtils.getWindowWidth(context);
        // Height is the window width divided by the entity's screen ratio, e.g. 1080 / 1.5 = 720
        // px. Both the image and the bottom bar get the window width minus 40 px, so their widths
        // match.
        float height = windowWidth / entity.getScreenRatio();
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.height = (int) height;
        layoutParams.width = (int) windowWidth - 40;
        img.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams linParams = llBottom.getLayoutParams();
        linParams.width = (int) windowWidth - 40;
        llBottom.setLayoutParams(linParams);
        // Click handling is handed to the shared EntityViewBinder helper, with this binder as the
        // listener.
        EntityViewBinder.viewOnClickListener(v, entity, this);
    }

    @Override
    protected NewsEntity getNewsEntity(View view) {
        // Assumes the tag is a WrapDataEntity whose data is a NewsEntity; any other tag fails the
        // cast.
        return (NewsEntity) ((WrapDataEntity<?>) view.getTag()).getData();
    }

}
