/*
 * Binds a flat list of TopicBean rows to four row layouts, chosen by each bean's item type: 1 is a
 * section title, 2 a content card, 3 a section "more" link and 4 a page footer. Content cards size
 * their image from the bean's screen ratio, and a click opens ContentActivity with the content's
 * ids, URLs and flags. "More" rows open ColumnMoreListActivity for the section's channel. The
 * footer click is not handled here; it is registered as a child click so the hosting screen
 * decides what it does.
 */
package cn.com.tordavia.android.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.topic.TopicBean;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;
import cn.com.tordavia.whb.ui.ContentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavanix.ebook.R;

import java.util.List;

public class TopicContentAdapter extends BaseMultiItemQuickAdapter<TopicBean, BaseViewHolder> {

    public TopicContentAdapter(List<TopicBean> data) {
        super(data);
        initViewType();
    }

    /**
     * The type numbers must match the itemType values set on the beans, since the layout is looked
     * up by that value.
     */
    private void initViewType() {
        addItemType(1, R.layout.item_topic_title);
        addItemType(2, R.layout.item_topic_content);
        addItemType(3, R.layout.item_topic_more);
        addItemType(4, R.layout.item_topic_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicBean item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_topic_title, item.getChannelName());
                break;
            case 2:
                ImageView imageView = (ImageView) helper.getView(R.id.img);
                // A ratio of zero or less skips resizing, so the image keeps the size from its
                // layout XML.
                if (item.getScreenRatio() > 0) {
                    // The image takes a third of the window width, and the height keeps
                    // width/height equal to the ratio. For example, a 1080 px window with ratio
                    // 1.5 gives 360 x 240.
                    float width = UiUtils.getWindowWidth(mContext) / 3.0F;
                    float height = width / item.getScreenRatio();
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = (int) width;
                    params.height = (int) height;
                    imageView.setLayoutParams(params);
                }
                ImageLoaderHelper.displayImage(imageView, item.getImageUrl());
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_type, item.getChannelName());
                helper.setText(R.id.tv_time, item.getPublishTimeDescp());
                helper.setVisible(R.id.play, false);
                // The listener is set again on every bind because rows are recycled, so each click
                // uses the item bound at that moment.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(mContext, ContentActivity.class);
                        i.putExtra("originId", item.getChannelParentId());
                        i.putExtra("id", item.getContentId());
                        i.putExtra("channelId", item.getChannelId());
                        i.putExtra("head", item.getImageUrl());
                        i.putExtra("isClub", item.getIsClub());
                        i.putExtra("contentUrl", item.getContentUrl());
                        i.putExtra("isVoteContent", item.getIsVoteContent());
                        i.putExtra("contentaudiopath", item.getContentAudioPath());
                        mContext.startActivity(i);
                    }
                });
                break;
            case 3:
                helper.getView(R.id.tv_topic_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ColumnMoreListActivity.class);
                        intent.putExtra("channelId", item.getChannelId());
                        intent.putExtra("channelName", item.getChannelName());
                        intent.putExtra("shareUrl", item.getShareUrl());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 4:
                // Colors are picked on each bind, so the footer follows the night-mode state at
                // the time it is bound.
                boolean nightMode = NightModeUtils.isNightMode(mContext);
                helper.setBackgroundColor(R.id.tv_topic_bottom, nightMode ? 0xFF888888 : 0xFFFFFFFF);
                helper.setTextColor(R.id.tv_topic_bottom, nightMode ? 0xFFFFFFFF : 0xFF000000);
                // The click goes to the adapter's OnItemChildClickListener, which the hosting
                // activity sets, rather than to a listener here.
                helper.addOnClickListener(R.id.tv_topic_bottom);
                break;
            default:
                break;
        }

    }
}
