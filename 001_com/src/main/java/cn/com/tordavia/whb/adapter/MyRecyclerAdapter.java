/*
 * Binds a list of news entries to cards in a RecyclerView, showing for each entry only the first
 * detail record of its inner list: a thumbnail sized from the window width, title, digest, time,
 * author block, follow button and audio icon. Taps go three ways: the author block opens the
 * author screen, the info area opens the content screen with the whole list and the tapped
 * position, and the follow button is handed to the OnRecycleItemClickListener given to the
 * constructor. The caller's list is kept by reference, so the caller must use the RecyclerView
 * notify methods after changing it.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.AuthoDetailActivity;
import cn.com.tordavia.whb.ui.ContentActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.FlowUtil;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Caller's list, kept by reference; the item count, every bind, and the lists handed to the
     * content screen and to the audio player all read it as it is at that moment.
     */
    private List<NewsEntity> mList;
    /**
     * Called for follow-button taps with the position captured when the row was bound.
     */
    private OnRecycleItemClickListener listener;

    public MyRecyclerAdapter(Context context, List<NewsEntity> list, OnRecycleItemClickListener listener) {
        mContext = context;
        mList = list;
        this.listener = listener;
    }

    private void logA(String s) {
        Log.i("AAAA", "MyRecyclerAdapter-" + s);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final NewsEntity newsEntity = mList.get(position);
        final int positions = position;
        // Shown again on every bind because holders are recycled; the follow text and colors are
        // set only when the entry has details.
        holder.focus.setVisibility(View.VISIBLE);
        // The thumbnail is a third of the window width, and its height follows the entry's screen
        // ratio: on a 1080-pixel window the width is 360, and a ratio of 1.5 gives a height of
        // 240.
        float width = UiUtils.getWindowWidth(mContext) / 3;
        float height = width / newsEntity.getScreenRatio();
        ViewGroup.LayoutParams params = holder.img.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        holder.img.setLayoutParams(params);
        // Only the first detail record is shown; entries with a null or empty list skip this whole
        // block.
        if (newsEntity.getList() != null && !newsEntity.getList().isEmpty()) {
            ImageLoaderHelper.displayImage(holder.img, newsEntity.getList().get(0).getImageUrl());
            ContentUtils.createDigestFromLineCount(holder.tv_title, holder.tv_content, newsEntity.getList().get(0).getDigest());
            holder.tv_title.setText(newsEntity.getList().get(0).getTitle() + "");
            holder.tv_type.setText(newsEntity.getList().get(0).getChannelName());
            holder.tv_time.setText(newsEntity.getList().get(0).getPublishTimeDescp() + "");
            newsEntity.getType();
            // For entries with details, the channel label is always hidden and the author block
            // always shown.
            holder.tv_type.setVisibility(View.GONE);
            holder.authorrl.setVisibility(View.VISIBLE);
            holder.authoname.setText(newsEntity.getList().get(0).getAuthor());
            holder.authodescrib.setText("这里是" + newsEntity.getList().get(0).getAuthor() + "的官方账号，欢迎关注！");
            ImageLoaderHelper.displayImage(holder.authoimg, newsEntity.getList().get(0).getHeadImg());
            // 夜间/日间 切换
            NightModeUtils.setTextColor(mContext, holder.tv_title);
            NightModeUtils.setSubTextColor(mContext, holder.tv_content);
            NightModeUtils.setSubTextColor(mContext, holder.tv_time);
            // An isAttention of 1 means already followed (gray button, "已关注"); any other value
            // shows the red "关注" follow button.
            if (newsEntity.getList().get(0).getIsAttention() == 1) {
                holder.focus.setText("已关注");
                holder.focus.setBackgroundResource(R.drawable.shape_btn_focus_gray_new);
                holder.focus.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
            } else {
                holder.focus.setText("关注");
                holder.focus.setBackgroundResource(R.drawable.shape_btn_focus_red_new);
                holder.focus.setTextColor(mContext.getResources().getColor(R.color.wh_red));
            }
        }
        // Backgrounds are set on every bind, with or without details, so recycled rows follow the
        // current night or day mode.
        NightModeUtils.setBgColor(mContext, holder.infoLayout);
        NightModeUtils.setBgColor(mContext, holder.layout);
        if (newsEntity.getList() != null && !newsEntity.getList().isEmpty()) {
            // The click listeners below capture this detail and the bound position, and they are
            // set only when details exist.
            final NewsDetailEntity news = newsEntity.getList().get(0);
            holder.authorrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AuthoDetailActivity.class);
                    intent.putExtra("isattention", news.getIsAttention());
                    intent.putExtra("originshareurl", news.getOriginShareUrl());
                    intent.putExtra("originId", news.getOriginId());
                    // The channel id here comes from the app config, not from the detail as it
                    // does in the content intent below.
                    intent.putExtra("channelId", AppContext.getInstance().getConfig().getWhbChannel().getId());
                    intent.putExtra("author", news.getAuthor());
                    intent.putExtra("avatar", news.getHeadImg());
                    mContext.startActivity(intent);
                }
            });
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ContentActivity.class);
                    intent.putExtra("originId", news.getOriginId());
                    intent.putExtra("id", news.getContentId());
                    intent.putExtra("channelId", news.getChannelId());
                    intent.putExtra("head", news.getHeadImg());
                    intent.putExtra("isClub", news.getIsClub());
                    intent.putExtra("isattention", news.getIsAttention());
                    intent.putExtra("contentUrl", news.getContentUrl());
                    intent.putExtra("isVoteContent", news.getIsVoteContent());
                    intent.putExtra("position", positions);
                    // The whole adapter list is wrapped into WrapDataEntity items, so the content
                    // screen receives every entry together with the tapped position.
                    ArrayList<WrapDataEntity> list = new ArrayList<WrapDataEntity>();
                    for (int i = 0; i < mList.size(); i++) {
                        list.add(new WrapDataEntity(mList.get(i)));
                    }
                    intent.putExtra("list", list);
                    intent.putExtra("contentaudiopath", news.getContentAudioPath());
                    mContext.startActivity(intent);
                }
            });
            holder.focus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter itself changes neither isAttention nor the button, so the
                    // listener's owner must update the data and refresh the row.
                    listener.onRecycleItemClick(positions);
                }
            });
        }
        // An empty path is used when there are no details, so a non-empty path implies a first
        // detail exists, which the get(0) below relies on.
        final String audioPath = newsEntity.getList() != null && !newsEntity.getList().isEmpty()
                ? newsEntity.getList().get(0).getContentAudioPath() : "";
        if (StringUtils.isEmpty(audioPath)) {
            holder.sound.setVisibility(View.GONE);
        } else {
            holder.sound.setVisibility(View.VISIBLE);
            // micing3 marks the entry that FlowUtil reports as current for this content id; every
            // other entry shows soundclose.
            if (FlowUtil.getInstance().currentItem(newsEntity.getList().get(0).getContentId())) {
                holder.sound.setImageResource(R.drawable.micing3);
            } else {
                holder.sound.setImageResource(R.drawable.soundclose);
            }
            holder.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FlowUtil.getInstance().start(audioPath, mList, positions);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same card layout.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.frag_homepage_vt5, null);
        return new MyViewHolder(inflate);
    }

    /**
     * Views are looked up once per holder and then reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView tv_title, tv_content, tv_time, tv_type, tv_type_new, authoname, focus;
        public ImageView sound;
        public ImageView authoimg;
        public TextView authodescrib;
        public RelativeLayout authorrl;
        public View infoLayout, play, layout;

        public MyViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_type_new = (TextView) view.findViewById(R.id.tv_type_new);
            authoname = (TextView) view.findViewById(R.id.authoname);
            focus = (TextView) view.findViewById(R.id.focus);
            authoimg = (ImageView) view.findViewById(R.id.authoimg);
            authodescrib = (TextView) view.findViewById(R.id.authodescrib);
            authorrl = (RelativeLayout) view.findViewById(R.id.authorrl);
            infoLayout = view.findViewById(R.id.info_layout);
            layout = view.findViewById(R.id.layout);
            sound = (ImageView) view.findViewById(R.id.sound);
            play = view.findViewById(R.id.play);
        }
    }
}
