/*
 * Binds a RecyclerView list of home-page and column entries, picking one of seven row layouts from
 * each item's view type and filling it from the item's first NewsDetailEntity or from a
 * ColumnEntity. convert sends each row to one binder. Most binders size an image from the window
 * width and the item's screen ratio, apply night-mode colours, set up an audio icon backed by the
 * FlowUtil singleton, and attach a click handler. That handler routes to the live player, a column
 * or topic page, or ContentUtils.contentClick. The adapter also acts as the image-loading listener
 * for loads that pass it in, so those images go through GifHelper. The marquee row keeps its
 * rotation in the adapter-wide titleIndex field, and the search flag only changes the type-3 row.
 */
package cn.com.tordavia.whb.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.entity.BaseApiEntity;
import cn.com.tordavia.android.ui.TopicDesActivity;
import cn.com.tordavia.android.utils.DoubleUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.android.widget.MarqueeTextView;
import cn.com.tordavia.whb.GifHelper;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.ColumnEntity;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.AliyunPlayActivity;
import cn.com.tordavia.whb.ui.AuthoDetailActivity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;
import cn.com.tordavia.whb.ui.ColumnMultipageActivity;
import cn.com.tordavia.whb.ui.ContentActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.utils.GrayUtils;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.quavanix.ebook.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.Serializable;
import java.util.List;

/**
 * T must be both an API entity and a multi-item entity, and at runtime the item class must also
 * match its view type, because convert casts it. The context field is used to start activities and
 * read the window width. tabIndex only feeds the tabIndex > 0 flag given to
 * ContentUtils.contentClick. isSearch is read only by the type-3 binder, and needType only by the
 * banner page holder.
 */
public class BaseMultiAdapter <T extends BaseApiEntity & MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements ImageLoadingListener {
    private Context context;
    private int tabIndex;
    /**
     * Read by BannerViewHolder.onBind, which hides every banner page's channel label while this is
     * false.
     */
    private boolean needType;
    private boolean isSearch = false;

    /**
     * Registers the seven view types, whose numbers must match what each item reports as its item
     * type. Type 3 uses the vt5 layout, type 4 the vt9 layout and type 5 the column layout. This
     * constructor leaves isSearch false.
     */
    public BaseMultiAdapter(Context context, List<T> data, int tabIndex) {
        super(data);
        this.context = context;
        this.tabIndex = tabIndex;
        // 绑定 Layout 类型
        addItemType(1, R.layout.frag_homepage_vt1);
        addItemType(2, R.layout.frag_homepage_vt2);
        addItemType(3, R.layout.frag_homepage_vt5);
        addItemType(4, R.layout.frag_homepage_vt9);
        addItemType(5, R.layout.frag_columnpage_vt5);
        addItemType(6, R.layout.frag_homepage_vt6);
        addItemType(7, R.layout.item_title_marquee);
    }

    /**
     * Same type registration as the three-argument constructor. Passing true for isSearch makes
     * type-3 rows show HTML search text.
     */
    public BaseMultiAdapter(Context context, List<T> data, int tabIndex, boolean isSearch) {
        super(data);
        this.context = context;
        this.tabIndex = tabIndex;
        // 绑定 Layout 类型
        addItemType(1, R.layout.frag_homepage_vt1);
        addItemType(2, R.layout.frag_homepage_vt2);
        addItemType(3, R.layout.frag_homepage_vt5);
        addItemType(4, R.layout.frag_homepage_vt9);
        addItemType(5, R.layout.frag_columnpage_vt5);
        addItemType(6, R.layout.frag_homepage_vt6);
        addItemType(7, R.layout.item_title_marquee);
        this.isSearch = isSearch;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
    }

    /**
     * Runs only for loads that were given this adapter as their listener. It hands the loaded URL
     * and the target view to GifHelper, and the decoded bitmap is not used here.
     */
    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        GifHelper.displayGifImage(s, view);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Each cast needs the item's class to fit its type: a ColumnEntity under type 5 and a
        // NewsEntity under every other type, or a ClassCastException is thrown.
        switch (helper.getItemViewType()) {
            case 1:
                initBannerLayout(helper, (NewsEntity) item);
                break;
            case 2:
                initVt2Layout(helper, (NewsEntity) item);
                break;
            case 3:
                initVt5Layout(helper, (NewsEntity) item);
                break;
            case 4:
                initVt9Layout(helper, (NewsEntity) item);
                break;
            case 5:
                initct5Layout(helper, (ColumnEntity) item);
                break;
            case 6:
                initVt6Layout(helper, (NewsEntity) item);
                break;
            // Type 7 falls through to default, which only breaks, so nothing more runs for it.
            case 7:
                initMarqueeView(helper, (NewsEntity) item);
            default:
                break;
        }
        // Runs after the binder, so it works on the views as bound. Only the banner row, type 1,
        // keeps its colours.
        if (helper.getItemViewType() != 1) {
            // 非轮播条目置灰
            GrayUtils.viewToPartGray(helper.itemView);
        }
    }


    /**
     * Shows nothing when the item has no sub-list, yet createNewsKey still runs first on the whole
     * entity. The banner height is the window width over the screen ratio, rounded to one decimal,
     * truncated and reduced by 30. For example, a 1080 window and ratio 2.0 give 540.0, then a
     * height of 510 and a width of 1080.
     */
    private void initBannerLayout(final BaseViewHolder helper, NewsEntity adver) {
        ContentUtils.createNewsKey(adver);
        if (adver.getList() != null && !adver.getList().isEmpty()) {

            MZBannerView bannerView = helper.getView(R.id.frag_adver);
            float width = UiUtils.getWindowWidth(context);
            float height = width / adver.getScreenRatio();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.height = (int) DoubleUtils.round(height, 1) - 30;
            layoutParams.width = (int) width;

            bannerView.setLayoutParams(layoutParams);

            final TextView tvTitle = helper.getView(R.id.tv_title);
            final TextView tvContent = helper.getView(R.id.tv_content);
            View layout = helper.getView(R.id.tv_layout);
            final ImageView soundView = helper.getView(R.id.sound);
            // The title view carries the single entry as its tag only when the banner has exactly
            // one page. With more pages this code leaves the tag alone.
            if (adver.getList().size() == 1) {
                tvTitle.setTag(adver.getList().get(0));
            }

            // The title starts as the first page's title, and the page-change listener set in
            // initBannerView updates it later.
            tvTitle.setText(adver.getList().get(0).getTitle());
            NightModeUtils.setBgColor(context, layout);
            NightModeUtils.setBgColor(context, helper.getView(R.id.layout));
            NightModeUtils.setSubTextColor(context, tvContent);
            NightModeUtils.setTextColor(context, tvTitle);
            String audioPath = adver.getList().get(0).getContentAudioPath();
            // The page list drives the pages, the title and the click routing. The row's adapter
            // position and the adapter's whole data list mData are passed on for the audio player.
            initBannerView(bannerView, adver.getList(), tvTitle, soundView, helper.getAdapterPosition(), mData,audioPath,adver.getList().get(0).getContentId());
        }
    }

    /**
     * Wires clicks, audio and page changes, then starts auto-scrolling. Each call replaces the
     * page-change listeners of an earlier binding of the same banner view, as it replaces the
     * click listener.
     */
    private void initBannerView(MZBannerView banner, final List<NewsDetailEntity> list, final TextView texTitle, final ImageView soundView, final int position, final Object datalist, String audioPath,int contentId) {
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int pagePosition) {
                // pagePosition indexes the same list handed to setPages, so list.get stays within
                // that list.
                NewsDetailEntity content = list.get(pagePosition);
                if (content != null) {
                    // A non-empty live status opens the player. A live type of "现场直播" sets the
                    // rtmp flag. An ended stream plays the VOD path, and any other status plays
                    // the RTMP path. A null getLiveType() gives false.
                    if (StringUtils.isNotEmpty(content.getLiveStatus())) {
                        Intent intent = new Intent(context, AliyunPlayActivity.class);
                        boolean isRtmp = "现场直播".equals(content.getLiveType());
                        intent.putExtra("rtmp",isRtmp);
                        intent.putExtra("title", content.getTitle());
                        if (content.getLiveStatus().equals("已结束")) {
                            intent.putExtra("url", content.getVodPath());
                        } else {
                            intent.putExtra("url", content.getRtmpPath());
                        }
                        intent.putExtra("status", content.getLiveStatus());
                        intent.putExtra("imgUrl", content.getImageUrl());
                        intent.putExtra("shareUrl", content.getShareUrl());
                        intent.putExtra("description", content.getDigest());
                        intent.putExtra("contentId", content.getContentId());
                        intent.putExtra("screenRatio", content.getScreenRatio());
                        context.startActivity(intent);
                    } else if (content.getContentViewType() == 16) {
                        Intent intent = new Intent();
                        if (content.getTheme() == 0) {
                            intent.setClass(context, ColumnMoreListActivity.class);
                        } else if (content.getTheme() == 2) {
                            intent.setClass(context, TopicDesActivity.class);
                        }
                        intent.putExtra("channelId", content.getChannelId());
                        intent.putExtra("channelName", content.getChannelName());
                        intent.putExtra("shareUrl", content.getShareUrl());
                        context.startActivity(intent);

                    }else {
                        // The row position and the page list ride on the tapped page view as tags
                        // for ContentUtils.contentClick. Its last argument is true only when
                        // tabIndex is positive.
                        view.setTag(R.id.position, position);
                        view.setTag(R.id.datalist, list);
                        ContentUtils.contentClick(context, view, content, tabIndex > 0);
                    }
                }
            }
        });
        // The first page's index, 0, is passed as the index into the page list.
        initNewsAudio(list.get(0).getContentAudioPath(), soundView, list, 0, datalist);

        // Without this, listeners from an earlier binding of a recycled row would keep writing
        // titles and sound icons from the old page list into this row.
        banner.getViewPager().clearOnPageChangeListeners();
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Here the index is the page index, as in the initial call above. The same
                // position is also what FlowUtil receives when the sound icon is tapped.
                texTitle.setText(list.get(position).getTitle());
                String audioPath = list.get(position).getContentAudioPath();
                initNewsAudio(audioPath, soundView, list, position, datalist);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 设置是否显示指示器
        banner.setIndicatorVisible(true);
        // 传入数据源
        banner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Auto-scrolling starts on every binding, after the pages and all listeners are in place.
        banner.start();
    }

    /**
     * Builds a two-line scrolling headline row. The first line repeats the first title forever,
     * because each finished scroll sets the same text and scrolls again. The second line, shown
     * only when there are at least two titles, walks titles 1 to size-1 and wraps back to 1, so
     * index 0 never appears there. Each tap opens the content page of the title currently on that
     * line.
     */
    private void initMarqueeView(final BaseViewHolder helper, NewsEntity newsEntity){
        final List<NewsDetailEntity> list = newsEntity.getList();
        // An empty list skips both lines, but the click listeners below are still attached.
        // Tapping the first line then does nothing.
        if (list.size()>0){
            final MarqueeTextView marqueeTextView1 = helper.getView(R.id.tv_first_title);
            final String text1 = list.get(0).getTitle();
            marqueeTextView1.setScrollText(text1);
            // startScroll runs 50 ms later on the view's UI thread, after this binding has
            // returned.
            marqueeTextView1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    marqueeTextView1.startScroll();
                }
            }, 50);
            marqueeTextView1.setScrollListener(new MarqueeTextView.ScrollListener() {
                @Override
                public void onScrollFinish() {
                    marqueeTextView1.setScrollText(text1);
                    marqueeTextView1.startScroll();
                }
            });
        }
        if (list.size()>1) {
            helper.setVisible(R.id.tv_second_title, true);
            helper.setVisible(R.id.view_mark2, true);

            final MarqueeTextView marqueeTextView2 = helper.getView(R.id.tv_second_title);


            // titleIndex is one field for the whole adapter. Binding any marquee row with two or
            // more titles resets it to 1, and every second-line listener advances the same
            // counter.
            titleIndex = 1;
            marqueeTextView2.setScrollText(list.get(1).getTitle());
            marqueeTextView2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    marqueeTextView2.startScroll();
                }
            }, 50);
            marqueeTextView2.setScrollListener(new MarqueeTextView.ScrollListener() {
                @Override
                public void onScrollFinish() {
                    // Example with four titles: the index goes 1, 2, 3, then reaches 4, which
                    // equals the size, and wraps to 1. With exactly two titles it stays at 1 on
                    // every loop.
                    titleIndex++;
                    if (titleIndex == list.size()){
                        titleIndex = 1;
                    }
                    marqueeTextView2.setScrollText(list.get(titleIndex).getTitle());
                    marqueeTextView2.startScroll();
                }
            });
        }else {
            // With one title or none, the second line and its marker are hidden, but the click
            // listener below is still attached to that line.
            helper.setVisible(R.id.tv_second_title, false);
            helper.setVisible(R.id.view_mark2, false);
        }

        helper.getView(R.id.tv_first_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!list.isEmpty()) {
                    openContentPage(list.get(0));
                }
            }
        });
        helper.getView(R.id.tv_second_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads titleIndex at tap time, so it opens whichever title the shared counter
                // points to at that moment.
                openContentPage(list.get(titleIndex));
            }
        });
        // These calls use the base adapter's mContext, not the context field set in the
        // constructor.
        NightModeUtils.setBgColor(mContext,helper.itemView);
        NightModeUtils.setTextColor(mContext,(TextView) helper.getView(R.id.tv_first_title),R.color.black_light);
        NightModeUtils.setTextColor(mContext,(TextView) helper.getView(R.id.tv_second_title),R.color.black_light);
    }

    /**
     * Shared rotation index for the second marquee line. It starts at 0, is set to 1 when a
     * marquee row with two or more titles is bound, and wraps to 1 when it reaches the size of the
     * list in the advancing listener.
     */
    private int titleIndex = 0;

    /**
     * Sets one entry's sound icon and its tap action. An empty path hides the icon. Otherwise
     * micing3 marks the entry FlowUtil reports as current and soundclose marks the rest. The tap
     * listener is attached even when the icon is hidden. It passes the path, datalist cast to a
     * NewsDetailEntity list, and position to FlowUtil.start.
     */
    private void initNewsAudio(final String audioPath, final ImageView soundView, final List<NewsDetailEntity> list, final int position, final Object datalist) {
        if (StringUtils.isEmpty(audioPath)) {
            soundView.setVisibility(View.GONE);
        } else {
            soundView.setVisibility(View.VISIBLE);
            // position must be a valid index into the page list, or list.get throws.
            if (FlowUtil.getInstance().currentItem(list.get(position).getContentId())) {
                soundView.setImageResource(R.drawable.micing3);
            } else {
                soundView.setImageResource(R.drawable.soundclose);
            }
        }
        soundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlowUtil.getInstance().start(audioPath, (List<NewsDetailEntity>) datalist, position);
            }
        });
    }

    /**
     * Creates and fills one banner page. The creator in initBannerView returns a new holder on
     * each call, so img and typeText belong only to that holder's page view.
     */
    public class BannerViewHolder implements MZViewHolder<NewsDetailEntity> {
        private ImageView img;
        private TextView typeText;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.homepage_adv, null);
            // Inflating with a null root ignores the layout_ attributes on the layout's root view,
            // so the banner library sets the page's size.
            img = (ImageView) view.findViewById(R.id.img);
            typeText = (TextView) view.findViewById(R.id.tv_type);
            return view;
        }

        /**
         * The image is loaded without this adapter as listener, so GifHelper is not called for
         * banner pages. The channel label shows only while needType is true.
         */
        @Override
        public void onBind(Context context, int position, NewsDetailEntity bean) {
            // 数据绑定
            ImageLoaderHelper.displayImage(img, bean.getImageUrl());
            if (!needType) {
                typeText.setVisibility(View.GONE);
            } else {
                typeText.setVisibility(View.VISIBLE);
                typeText.setText(bean.getChannelName());
            }
        }
    }

    /**
     * 一张大图下面是标题
     */
    private void initVt2Layout(final BaseViewHolder helper, NewsEntity multiItem) {

        ImageView imgView = helper.getView(R.id.img);

        TextView tvTitle = helper.getView(R.id.tv_title);
        View layout = helper.getView(R.id.tv_layout);
        // 新样式
        TextView titleNew = helper.getView(R.id.tv_titlenew);
        View layoutnew = helper.getView(R.id.tv_layoutnew);
        View rlbotton = helper.getView(R.id.rl_bottom);
        View authoLayout = helper.getView(R.id.authorrl);
        TextView typeTextView = helper.getView(R.id.tv_channelname);
        TextView dateTextView = helper.getView(R.id.tv_time);
        TextView authorTextView = helper.getView(R.id.authoname);
        ImageView imgHeadrl = helper.getView(R.id.authoimg);
        ImageView soundView = helper.getView(R.id.sound);
        TextView autodescrib = helper.getView(R.id.authodescrib);
        TextView content = helper.getView(R.id.tv_content);
        View view_line = helper.getView(R.id.view_line);
        View view_line_1px = helper.getView(R.id.view_line_1px);
        // The views switched by the type cases below are first reset to their default visibility,
        // so recycled holders do not keep the state of an earlier item.
        if (multiItem.getList() != null && !multiItem.getList().isEmpty()) {
            NewsDetailEntity adver = multiItem.getList().get(0);

            ImageLoaderHelper.displayImage(imgView, adver.getImageUrl(), this);
            tvTitle.setText(adver.getTitle());
            titleNew.setText(adver.getTitle());
            typeTextView.setText(adver.getAuthor());
            dateTextView.setText(adver.getReleaseDate());
            rlbotton.setVisibility(View.GONE);
            layoutnew.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            authoLayout.setVisibility(View.GONE);
            typeTextView.setVisibility(View.VISIBLE);
            // Type 1 switches to the new title block with the bottom bar. Type 2 adds the author
            // block with name, a generated welcome line and avatar, and hides the author label.
            // Type 3 uses the new block without the label. Type 4 and any other value keep the
            // defaults set above.
            switch (multiItem.getType()) { // 0 浏览 1 新闻 2个人 3 组织 4 活动
                case 1: // 新样式
                    rlbotton.setVisibility(View.VISIBLE);
                    layoutnew.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                    break;
                case 2: // 个人
                    rlbotton.setVisibility(View.VISIBLE);
                    authoLayout.setVisibility(View.VISIBLE);
                    layoutnew.setVisibility(View.VISIBLE);
                    typeTextView.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    authorTextView.setText(adver.getAuthor());
                    autodescrib.setText("这里是" + adver.getAuthor() + "的官方账号，欢迎关注！");
                    ImageLoaderHelper.displayImage(imgHeadrl, adver.getHeadImg(), this);
                    break;
                case 3: // 组织
                    rlbotton.setVisibility(View.VISIBLE);
                    layoutnew.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                    typeTextView.setVisibility(View.GONE);
                    break;
                case 4: // 活动
                    break;
            }
            Log.i("iii", "HomepageType2ViewBinder 一张大图下面是标题==" + tvTitle.getText());
            ContentUtils.createDigestFromLineCount(tvTitle, content, multiItem.getList().get(0).getDigest());
            NightModeUtils.setBgColor(context, layout);
            NightModeUtils.setBgColor(context, helper.getView(R.id.layout));
            NightModeUtils.setTextColor(context, tvTitle);
            NightModeUtils.setSubTextColor(context, content);
            final String audioPath = multiItem.getList().get(0).getContentAudioPath();
            if (StringUtils.isEmpty(audioPath)) {
                soundView.setVisibility(View.GONE);
            } else {
                soundView.setVisibility(View.VISIBLE);
                if (FlowUtil.getInstance().currentItem(multiItem.getList().get(0).getContentId())) {
                    soundView.setImageResource(R.drawable.micing3);
                } else {
                    soundView.setImageResource(R.drawable.soundclose);
                }
                // The tap target is the play view, not the sound icon. It is attached only when
                // the entry has an audio path, and it gives FlowUtil the adapter's whole data list
                // and this row's adapter position.
                helper.getView(R.id.play).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlowUtil.getInstance().start(audioPath, mData, helper.getAdapterPosition());
                    }
                });
            }

        }
        // These steps run even when the list is empty, so the image view is still shown and sized
        // and the row is still clickable.
        imgView.setVisibility(View.VISIBLE);
        // Example: a 1080 window and ratio 1.6 give a width of 1040 and a height of 1040 / 1.6 =
        // 650.
        float width = UiUtils.getWindowWidth(context) - 40;
        float height = width / multiItem.getScreenRatio();
        ViewGroup.LayoutParams lp = imgView.getLayoutParams();
        lp.height = (int) height;
        lp.width = (int) width;
        imgView.setLayoutParams(lp);
        // The position passed here is the adapter position at bind time, and the listener keeps
        // that value.
        viewOnClickListener(helper.itemView, multiItem, helper.getAdapterPosition());
        if (multiItem.getList() != null && !multiItem.getList().isEmpty()) {
            // items is captured at bind time, while the listener re-reads multiItem's first entry
            // when tapped. The channel id comes from the app config's getWhbChannel, not from the
            // entry.
            final NewsDetailEntity items = multiItem.getList().get(0);
            authoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AuthoDetailActivity.class);
                    intent.putExtra("isattention", multiItem.getList().get(0).getIsAttention());
                    intent.putExtra("originshareurl", multiItem.getList().get(0).getOriginShareUrl());
                    intent.putExtra("originId", multiItem.getList().get(0).getOriginId());
                    intent.putExtra("channelId", AppContext.getInstance().getConfig()
                            .getWhbChannel().getId());
                    intent.putExtra("author", items.getAuthor());
                    intent.putExtra("avatar", items.getHeadImg());
                    intent.putExtra("contentaudiopath", items.getContentAudioPath());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 一张图片文字居右
     */
    private void initVt5Layout(final BaseViewHolder helper, NewsEntity adver) {

        ImageView imgView = helper.getView(R.id.img);

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView content = helper.getView(R.id.tv_content);

        TextView timeTextView = helper.getView(R.id.tv_time);
        TextView typeTextView = helper.getView(R.id.tv_type);
        TextView typeTextView1 = helper.getView(R.id.tv_type_new);
        TextView authorTextView = helper.getView(R.id.authoname);
        ImageView imgHeadrl = helper.getView(R.id.authoimg);
        ImageView soundView = helper.getView(R.id.sound);
        TextView autodescrib = helper.getView(R.id.authodescrib);
        View authoLayout = helper.getView(R.id.authorrl);

        // The image is a third of the window wide and as high as that width over the screen ratio.
        // For example, a 1080 window and ratio 1.5 give 360 by 240.
        float width = UiUtils.getWindowWidth(context) / 3;
        float height = width / adver.getScreenRatio();
        ViewGroup.LayoutParams lp = imgView.getLayoutParams();
        lp.width = (int) width;
        lp.height = (int) height;
        imgView.setLayoutParams(lp);
        List<NewsDetailEntity> list = adver.getList();
        if (list != null && !list.isEmpty()) {
            ImageLoaderHelper.displayImage(imgView, list.get(0).getImageUrl(), this);
            ContentUtils.createDigestFromLineCount(tvTitle, content, list.get(0).getDigest());
            // Concatenating with an empty string turns a null title into the text "null" instead
            // of passing null to setText.
            tvTitle.setText("" + list.get(0).getTitle());
            // 栏目名称
            typeTextView.setText(list.get(0).getChannelName());
            timeTextView.setText("" + list.get(0).getPublishTimeDescp());
            // Same type codes as initVt2Layout. The views switched here are reset first on every
            // binding.
            typeTextView.setVisibility(View.VISIBLE);
            typeTextView1.setVisibility(View.GONE);
            authoLayout.setVisibility(View.GONE);
            switch (adver.getType()) { // 0 浏览 1 新闻 2个人 3 组织 4 活动
                case 1: // 新样式
                    typeTextView.setVisibility(View.GONE);
                    typeTextView1.setVisibility(View.VISIBLE);
                    typeTextView1.setText(list.get(0).getAuthor());
                    break;
                case 2: // 个人
                    typeTextView.setVisibility(View.GONE);
                    authoLayout.setVisibility(View.VISIBLE);
                    authorTextView.setText(list.get(0).getAuthor());
                    autodescrib.setText("这里是" + list.get(0).getAuthor() + "的官方账号，欢迎关注！");
                    ImageLoaderHelper.displayImage(imgHeadrl, list.get(0).getHeadImg(), this);
                    break;
                case 3: // 组织
                    typeTextView.setVisibility(View.GONE);
                    break;
                case 4: // 活动
                    break;
            }
            NightModeUtils.setTextColor(context, tvTitle);
            NightModeUtils.setSubTextColor(context, content);
            NightModeUtils.setSubTextColor(context, timeTextView);
            final String audioPath = adver.getList().get(0).getContentAudioPath();
            if (StringUtils.isEmpty(audioPath)) {
                soundView.setVisibility(View.GONE);
            } else {
                soundView.setVisibility(View.VISIBLE);
                if (FlowUtil.getInstance().currentItem(list.get(0).getContentId())) {
                    soundView.setImageResource(R.drawable.micing3);
                } else {
                    soundView.setImageResource(R.drawable.soundclose);
                }
                // As in the large-image row, the play view starts FlowUtil with mData and this
                // row's adapter position.
                helper.getView(R.id.play).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlowUtil.getInstance().start(audioPath, mData, helper.getAdapterPosition());
                    }
                });
            }
        }

        // 设置信息布局
        View infoLayout = helper.getView(R.id.info_layout);
        NightModeUtils.setBgColor(context, infoLayout);
        NightModeUtils.setBgColor(context, helper.getView(R.id.layout));
        Log.i("iii", "HomepageType5ViewBinder 一张图片文字居右" + timeTextView.getText() + "|" + tvTitle.getText());
        viewOnClickListener(helper.itemView, adver, helper.getAdapterPosition());

        // Opens the author page with the same extras as the large-image row's author block, with
        // the channel id again taken from the app config.
        if (adver.getList() != null && !adver.getList().isEmpty()) {
            final NewsDetailEntity items = adver.getList().get(0);
            authoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AuthoDetailActivity.class);
                    intent.putExtra("isattention", adver.getList().get(0).getIsAttention());
                    intent.putExtra("originshareurl", adver.getList().get(0).getOriginShareUrl());
                    intent.putExtra("originId", adver.getList().get(0).getOriginId());
                    intent.putExtra("channelId", AppContext.getInstance().getConfig()
                            .getWhbChannel().getId());
                    intent.putExtra("author", items.getAuthor());
                    intent.putExtra("avatar", items.getHeadImg());
                    intent.putExtra("contentaudiopath", items.getContentAudioPath());
                    context.startActivity(intent);
                }
            });
        }

        TextView tv_news_content = helper.getView(R.id.tv_news_content);
        // In search mode the title and an extra text line are replaced by HTML-parsed search text,
        // overriding the plain title set above. Outside search mode that line is hidden. In search
        // mode with no entries, the line keeps the visibility it had.
        if (isSearch) {
            if (list != null && !list.isEmpty()) {
                tvTitle.setText(Html.fromHtml(list.get(0).getTitleTxt()));
                tv_news_content.setText(Html.fromHtml(list.get(0).getContentTxt()));
                tv_news_content.setVisibility(View.VISIBLE);
            }
        } else
            tv_news_content.setVisibility(View.GONE);
    }

    /**
     * 一张大图
     */
    private void initVt6Layout(final BaseViewHolder helper, NewsEntity adver) {
        // Sizes the image like the large-image row, window width minus 40 over the ratio, and
        // loads the first entry's image. This row binds no text.
        ImageView imgView = helper.getView(R.id.img);
        float width = UiUtils.getWindowWidth(context) - 40;
        float height = width / adver.getScreenRatio();
        ViewGroup.LayoutParams lp = imgView.getLayoutParams();
        lp.width = (int) width;
        lp.height = (int) height;
        imgView.setLayoutParams(lp);
        List<NewsDetailEntity> list = adver.getList();
        if (list != null && !list.isEmpty()) {
            ImageLoaderHelper.displayImage(imgView, list.get(0).getImageUrl(), this);
        }

        // 设置信息布局
        View infoLayout = helper.getView(R.id.info_layout);
        NightModeUtils.setBgColor(context, infoLayout);
        NightModeUtils.setBgColor(context, helper.getView(R.id.layout));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    // 不予响应
                    return;
                }
                // The list is read at tap time. A missing or empty list ignores the tap, because the
                // listener is attached even when nothing was bound.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Routes by the first entry's content view type: 1 opens a column or topic page by
                // theme, 2 opens ContentActivity, 3 opens the link with ACTION_VIEW, and anything
                // else does nothing.
                switch (list.get(0).getContentViewType())// 单张图
                {
                    case 1:
                        Intent intent = new Intent();
                        if (list.get(0).getTheme() == 0) {
                            intent.setClass(context, ColumnMoreListActivity.class);
                        } else if (list.get(0).getTheme() == 2) {
                            intent.setClass(context, TopicDesActivity.class);
                        }
                        // getKeys must hold a decimal integer here, because Integer.parseInt
                        // throws NumberFormatException otherwise.
                        intent.putExtra("channelId", Integer.parseInt(list.get(0).getKeys()));
                        intent.putExtra("channelName", list.get(0).getChannelName());
                        intent.putExtra("shareUrl", list.get(0).getShareUrl());
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(context, ContentActivity.class);
                        intent.putExtra("originId", list.get(0).getOriginId());
                        intent.putExtra("id", list.get(0).getKeys());
                        intent.putExtra("channelId", list.get(0).getChannelId());
                        intent.putExtra("head", list.get(0).getHeadImg());
                        intent.putExtra("isClub", list.get(0).getIsClub());
                        intent.putExtra("isattention", list.get(0).getIsAttention());
                        intent.putExtra("contentUrl", list.get(0).getContentUrl());
                        intent.putExtra("isVoteContent", list.get(0).getIsVoteContent());
                        // The list extra is whatever the tapped view holds under the R.id.datalist
                        // tag at tap time, and this listener never sets that tag itself.
                        intent.putExtra("list", (Serializable) v.getTag(R.id.datalist));
                        intent.putExtra("contentaudiopath", list.get(0).getContentAudioPath());
                        context.startActivity(intent);
                        break;
                    case 3:
                        // Uri.parse does not check the link. startActivity throws
                        // ActivityNotFoundException when no app handles the resulting intent.
                        Uri uri = Uri.parse(list.get(0).getLink());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 直播列表样式
     */
    private void initVt9Layout(final BaseViewHolder helper, NewsEntity adver) {

        ImageView imgView = helper.getView(R.id.img);

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView content = helper.getView(R.id.tv_content);
        TextView timeTextView = helper.getView(R.id.tv_time);
        TextView typeTextView = helper.getView(R.id.tv_type);
        LinearLayout linearlayout = helper.getView(R.id.linear);
        List<NewsDetailEntity> list = adver.getList();
        if (list != null && !list.isEmpty()) {
            ImageLoaderHelper.displayImage(imgView, list.get(0).getImageUrl(), this);
            tvTitle.setText(list.get(0).getTitle());
            list.get(0).getChannelName();
            String liveType = list.get(0).getLiveType();
            NightModeUtils.setReversedTextColor(context, tvTitle);
            NightModeUtils.setReversedTextColor(context, content);
            // 设置信息布局
            NightModeUtils.setBgColor(context, helper.getView(R.id.layout));
            String digest = list.get(0).getDigest();
            // An empty digest clears the text but leaves the view's visibility as it was.
            if (!TextUtils.isEmpty(digest)) {
                content.setText(digest);
                content.setVisibility(View.VISIBLE);
            } else
                content.setText("");
            // 未开始 shows the planned start date, while 已开始 and 已结束 show fixed texts. Any other
            // non-empty status makes the time line visible without changing its text. With an
            // empty status, the time line and type label keep their earlier visibility.
            String status = list.get(0).getLiveStatus();
            if (StringUtils.isNotEmpty(status)) {
                timeTextView.setVisibility(View.VISIBLE);
                if (status.equals("未开始")) {
                    String time = "将于 " + list.get(0).getPlanStartDate() + " 后开始";
                    timeTextView.setText(time);
                } else if (status.equals("已开始")) {
                    timeTextView.setText("直播进行中");
                } else if (status.equals("已结束")) {
                    timeTextView.setText("直播已结束");
                }
                // The live-type label is shown only for entries that have both a status and a live
                // type.
                if (StringUtils.isNotEmpty(liveType)) {
                    typeTextView.setVisibility(View.VISIBLE);
                    typeTextView.setText(liveType);
                }
            }
        }

        imgView.setVisibility(View.VISIBLE);
        // The height uses the full window width over the ratio, while both widths use the window
        // width minus 40. For example, a 1080 window and ratio 2.0 give a 1040 by 540 image and a
        // 1040-wide info block.
        float width = UiUtils.getWindowWidth(context);
        float height = width / adver.getScreenRatio();
        ViewGroup.LayoutParams lp = imgView.getLayoutParams();
        lp.height = (int) height;
        lp.width = (int) width - 40;
        imgView.setLayoutParams(lp);
        ViewGroup.LayoutParams lp1 = linearlayout.getLayoutParams();
        lp1.width = (int) width - 40;
        linearlayout.setLayoutParams(lp1);
        viewOnClickListener(helper.itemView, adver, helper.getAdapterPosition());
    }

    /**
     * Binds a column tile. The channel name and image are set only when present, and the image
     * keeps a fixed 1.75 width-to-height ratio whatever the column holds.
     */
    private void initct5Layout(BaseViewHolder helper, final ColumnEntity column) {
        ImageView imgView = helper.getView(R.id.img);

        TextView tvTitle = helper.getView(R.id.tv_title);
        if (column != null) {
            String title = column.getChannelName();
            String imgUrl = column.getImgUrl();
            if (title != null) {
                tvTitle.setText(title);
            }
            if (imgUrl != null && !imgUrl.equals("")) {
                ImageLoaderHelper.displayImage(imgView, imgUrl, this);
            }
        }

        // 设置信息布局
        View layout = helper.getView(R.id.layout);

        NightModeUtils.setBgColor(context, layout);
        NightModeUtils.setSubTextColor(context, tvTitle);

        // Example: a 1080 window gives a width of 1040 and a height of 1040 / 1.75 = 594.28,
        // truncated to 594.
        float oneImgWidth = UiUtils.getWindowWidth(context) - 40;
        double heightd = oneImgWidth;
        heightd /= 1.75;
        float oneImgHeight = (float) heightd;
        ViewGroup.LayoutParams lp = imgView.getLayoutParams();
        lp.height = (int) oneImgHeight;
        lp.width = (int) oneImgWidth;
        imgView.setLayoutParams(lp);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    // 不予响应
                    return;
                }
                // Column view type 5 opens ColumnMultipageActivity with the baoming and zhanshi
                // flags. Otherwise the theme picks the page as in the other column routes: 0 for
                // ColumnMoreListActivity and 2 for TopicDesActivity.
                if (column.getColumnViewType() == 5) {
                    Intent intent = new Intent(context, ColumnMultipageActivity.class);
                    intent.putExtra("channelId", column.getChannelId());
                    intent.putExtra("channelName", column.getChannelName());
                    intent.putExtra("baoming", column.isBaoming());
                    intent.putExtra("zhanshi", column.isZhanshi());
                    intent.putExtra("shareUrl", column.getShareUrl());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    if (column.getTheme() == 0) {
                        intent.setClass(context, ColumnMoreListActivity.class);
                    } else if (column.getTheme() == 2) {
                        intent.setClass(context, TopicDesActivity.class);
                    }
                    intent.putExtra("channelId", column.getChannelId());
                    intent.putExtra("channelName", column.getChannelName());
                    intent.putExtra("shareUrl", column.getShareUrl());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Logs at info level, tagged with the simple class name BaseMultiAdapter.
     */
    public void logBase(String str) {
        Log.i(BaseMultiAdapter.class.getSimpleName(), str);
    }

    /**
     * Starts ContentActivity for one entry with the same extras as the single-image row's type-2
     * route, except that no list extra is sent. It uses the base adapter's mContext.
     */
    private void openContentPage(NewsDetailEntity newsDetailEntity) {
        Intent intent = new Intent(mContext, ContentActivity.class);
        intent.putExtra("originId", newsDetailEntity.getOriginId());
        intent.putExtra("id", newsDetailEntity.getKeys());
        intent.putExtra("channelId", newsDetailEntity.getChannelId());
        intent.putExtra("head", newsDetailEntity.getHeadImg());
        intent.putExtra("isClub", newsDetailEntity.getIsClub());
        intent.putExtra("isattention", newsDetailEntity.getIsAttention());
        intent.putExtra("contentUrl", newsDetailEntity.getContentUrl());
        intent.putExtra("isVoteContent", newsDetailEntity.getIsVoteContent());
        intent.putExtra("contentaudiopath", newsDetailEntity.getContentAudioPath());
        mContext.startActivity(intent);
    }

    /**
     * Attaches the shared row-click routing used by the large-image, image-right and live rows.
     * The first entry decides the route in this order: a non-empty live status opens the player,
     * content view type 16 opens a column or topic page, and anything else goes to
     * ContentUtils.contentClick. Repeat taps that NoDoubleClickUtil flags are dropped.
     */
    private void viewOnClickListener(View v, final NewsEntity item, final int position) {

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    // 不予响应
                    return;
                }
                NewsDetailEntity news = null;
                // A missing or empty list leaves news null. The binders attach this listener
                // regardless of list size.
                if (item != null && item.getList() != null && !item.getList().isEmpty()) {
                    news = item.getList().get(0);
                }
                if (news != null) {
                    if (StringUtils.isNotEmpty(news.getLiveStatus())) {
                        Intent intent = new Intent(context, AliyunPlayActivity.class);
                        // A null getLiveType() gives false.
                        boolean isRtmp = "现场直播".equals(news.getLiveType());
                        intent.putExtra("rtmp",isRtmp);
                        intent.putExtra("title", news.getTitle());
                        // An ended stream plays the VOD path, and any other status plays the RTMP
                        // path.
                        if (news.getLiveStatus().equals("已结束")) {
                            intent.putExtra("url", news.getVodPath());
                        } else {
                            intent.putExtra("url", news.getRtmpPath());
                        }
                        intent.putExtra("status", news.getLiveStatus());
                        intent.putExtra("imgUrl", news.getImageUrl());
                        intent.putExtra("shareUrl", news.getShareUrl());
                        intent.putExtra("description", news.getDigest());
                        intent.putExtra("contentId", news.getContentId());
                        intent.putExtra("screenRatio", news.getScreenRatio());
                        context.startActivity(intent);
                    } else if (news.getContentViewType() == 16) {
                        Intent intent = new Intent();
                        if (news.getTheme() == 0) {
                            intent.setClass(context, ColumnMoreListActivity.class);
                        } else if (news.getTheme() == 2) {
                            intent.setClass(context, TopicDesActivity.class);
                        }
                        intent.putExtra("channelId", news.getChannelId());
                        intent.putExtra("channelName", news.getChannelName());
                        intent.putExtra("shareUrl", news.getShareUrl());
                        context.startActivity(intent);

                    } else {
                        // The banner tags its page list, but this tags the adapter's whole data
                        // list along with the position captured at bind time.
                        v.setTag(R.id.position, position);
                        v.setTag(R.id.datalist, mData);
                        ContentUtils.contentClick(context, v, news, tabIndex > 0);
                    }

                }
            }
        });
    }
}
