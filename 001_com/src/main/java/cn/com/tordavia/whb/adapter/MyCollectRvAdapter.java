/*
 * Binds a list of collected news items in a BaseQuickAdapter. Each NewsEntity is shown through the
 * first entry of its detail list. convert sizes the thumbnail, fills title, digest, time and a
 * type or author area chosen by the item type, and shows an audio button that starts FlowUtil
 * playback. It also applies night-mode colours and wires clicks on the item and on the author
 * area. deleteFlag switches the delete icons for rows bound after it is set. Item clicks lead to
 * live playback, a column list, or ContentUtils.contentClick.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.GifHelper;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.AliyunPlayActivity;
import cn.com.tordavia.whb.ui.AuthoDetailActivity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.quavanix.ebook.R;

import java.util.List;

public class MyCollectRvAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements ImageLoadingListener {

    private Context context;
    /**
     * Read only in convert, so a change shows only on rows bound after it, after the caller
     * refreshes the list.
     */
    private boolean deleteFlag;
    public MyCollectRvAdapter(int layoutResId, @Nullable List<NewsEntity> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NewsEntity item) {
        ImageView delete = (ImageView) holder.getView(R.id.mycollection_delete_iv);
        if (deleteFlag) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        // Delete-icon taps are routed to the child-click listener set on this BaseQuickAdapter,
        // not handled here.
        holder.addOnClickListener(R.id.mycollection_delete_iv);
        final ImageView img = (ImageView) holder.getView(R.id.img);
        TextView title = (TextView) holder.getView(R.id.tv_title);
        TextView content = (TextView) holder.getView(R.id.tv_content);
        TextView time = (TextView) holder.getView(R.id.tv_time);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        TextView tvTypeNew = (TextView) holder.getView(R.id.tv_type_new);
        TextView authoname = (TextView) holder.getView(R.id.authoname);
        ImageView authoimg = (ImageView) holder.getView(R.id.authoimg);
        final ImageView play = (ImageView) holder.getView(R.id.sound);
        TextView authodescrib = (TextView) holder.getView(R.id.authodescrib);
        View authorrl = holder.getView(R.id.authorrl);
        // The integer division happens before the float cast. For example, a window 1000 px wide
        // gives a width of 333, and a screen ratio of 1.5 gives a height of 222.
        float windowWidth = (float) (UiUtils.getWindowWidth(context) / 3);
        float imgHeight = windowWidth / item.getScreenRatio();
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = (int) windowWidth;
        layoutParams.height = (int) imgHeight;
        img.setLayoutParams(layoutParams);
        List<NewsDetailEntity> list = item.getList();
        // Only the first detail entry is displayed; with a null or empty list, the image and text
        // views are not filled by this block.
        if (list != null && !list.isEmpty()) {

            ImageLoaderHelper.displayImage(img, list.get(0).getImageUrl(), this);
            ContentUtils.createDigestFromLineCount(title, content, list.get(0).getDigest());
            title.setText("" + list.get(0).getTitle());
            tvType.setText(list.get(0).getChannelName());
            time.setText("" + list.get(0).getPublishTimeDescp());
            // Visibility is reset before each branch because holders are reused. Type 1 swaps the
            // channel label for the author name. Type 2 shows the author block with name, head
            // image and the line "This is <author>'s official account, welcome to follow!". Type 3
            // just hides the label. Any other type keeps the channel name.
            int style = item.getType();
            tvType.setVisibility(View.VISIBLE);
            tvTypeNew.setVisibility(View.GONE);
            authorrl.setVisibility(View.GONE);
            if (style == 1) {
                tvType.setVisibility(View.GONE);
                tvTypeNew.setVisibility(View.VISIBLE);
                tvTypeNew.setText(list.get(0).getAuthor());
            } else if (style == 2) {
                tvType.setVisibility(View.GONE);
                authorrl.setVisibility(View.VISIBLE);
                authoname.setText(list.get(0).getAuthor());
                authodescrib.setText("这里是" + list.get(0).getAuthor() + "的官方账号，欢迎关注！");
                ImageLoaderHelper.displayImage(authoimg, list.get(0).getHeadImg(), this);
            } else if (style == 3) {
                tvType.setVisibility(View.GONE);
            }
            NightModeUtils.setTextColor(context, title);
            NightModeUtils.setSubTextColor(context, content);
            NightModeUtils.setSubTextColor(context, time);
            // An empty audio path hides the sound icon. Otherwise the icon shows micing3 when
            // FlowUtil's current item has this content id, and soundclose when it does not.
            final String audioPath = item.getList().get(0).getContentAudioPath();
            if (StringUtils.isEmpty(audioPath)) {
                play.setVisibility(View.GONE);
            } else {
                play.setVisibility(View.VISIBLE);
                if (FlowUtil.getInstance().currentItem(list.get(0).getContentId())) {
                    play.setImageResource(R.drawable.micing3);
                } else {
                    play.setImageResource(R.drawable.soundclose);
                }
                // The listener goes on the play view, not on the sound icon. It passes the whole
                // data list and the holder's current position to FlowUtil.start.
                holder.getView(R.id.play).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlowUtil.getInstance().start(audioPath, mData, holder.getAdapterPosition());
                    }
                });
            }

        }
        // Night-mode backgrounds are applied to both layouts whether or not the detail list had
        // entries.
        View view = holder.getView(R.id.info_layout);
        NightModeUtils.setBgColor(context, view);
        View contentView = holder.getView(R.id.layout);
        NightModeUtils.setBgColor(context, contentView);
        Log.i("iii", "HomepageType5ViewBinder 一张图片文字居右" + time.getText() + "|" + title.getText());

        // The position is read at bind time and kept in the click listener.
        viewOnClickListener(holder.itemView, item, holder.getAdapterPosition());
        if (item.getList() == null || item.getList().isEmpty()) {
        } else {
            // The author area opens AuthoDetailActivity with the attention state, origin share
            // URL, origin id, the configured channel id, author, avatar and audio path of the
            // first entry.
            final NewsDetailEntity nd = item.getList().get(0);
            authorrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyCollectRvAdapter.this.context, AuthoDetailActivity.class);
                    intent.putExtra("isattention", item.getList().get(0).getIsAttention());
                    intent.putExtra("originshareurl", item.getList().get(0).getOriginShareUrl());
                    intent.putExtra("originId", item.getList().get(0).getOriginId());
                    intent.putExtra("channelId", AppContext.getInstance().getConfig().getWhbChannel().getId());
                    intent.putExtra("author", nd.getAuthor());
                    intent.putExtra("avatar", nd.getHeadImg());
                    intent.putExtra("contentaudiopath", nd.getContentAudioPath());
                    MyCollectRvAdapter.this.context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Only stores the flag; rows change once they are rebound.
     */
    public void deleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Hands the loaded URI and the view to GifHelper, for both the thumbnail and the author
        // head image.
        GifHelper.displayGifImage(imageUri, view);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    /**
     * Sets the row click handler. Double taps are ignored. The first detail entry decides the
     * target: a live status opens the player, type 16 without a topic opens the column list, and
     * anything else goes to ContentUtils.contentClick.
     */
    private void viewOnClickListener(final View itemView, final NewsEntity news, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    // 如果双击，则忽略
                    return;
                }
                NewsDetailEntity entity = null;
                if (news != null && news.getList() != null && !news.getList().isEmpty()) {
                    entity = news.getList().get(0);
                }
                if (entity != null) {
                    // The "rtmp" extra is true only for the live type "现场直播" (on-site live). An
                    // ended status ("已结束") plays the VOD path; any other status plays the RTMP
                    // path.
                    if (StringUtils.isNotEmpty(entity.getLiveStatus())) {// 直播
                        Intent intent = new Intent(context, AliyunPlayActivity.class);
                        intent.putExtra("rtmp", "现场直播".equals(entity.getLiveType()));
                        intent.putExtra("title", entity.getTitle());
                        if (entity.getLiveStatus().equals("已结束")) {
                            intent.putExtra("url", entity.getVodPath());
                        } else {
                            intent.putExtra("url", entity.getRtmpPath());
                        }

                        intent.putExtra("status", entity.getLiveStatus());
                        intent.putExtra("imgUrl", entity.getImageUrl());
                        intent.putExtra("shareUrl", entity.getShareUrl());
                        intent.putExtra("description", entity.getDigest());
                        intent.putExtra("contentId", entity.getContentId());
                        intent.putExtra("screenRatio",entity.getScreenRatio());
                        context.startActivity(intent);
                    } else {
                        if (entity.getContentViewType() == 16 && entity.getTopic() == null) {
                            //专区,并且没有关联专题
                            Intent intent = new Intent(context, ColumnMoreListActivity.class);
                            intent.putExtra("channelId", entity.getChannelId());
                            intent.putExtra("channelName", entity.getChannelName());
                            intent.putExtra("shareUrl", "");
                            context.startActivity(intent);
                        } else {
                            // The bound position and the full data list are stored as tags on the
                            // clicked view before it is handed to contentClick.
                            v.setTag(R.id.position, position);
                            v.setTag(R.id.datalist, mData);
                            ContentUtils.contentClick(context, v, entity, false);
                        }

                    }
                }
            }
        });
    }

}
