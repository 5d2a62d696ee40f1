/*
 * Shows a live-coverage page: a header with a title and digest from the launching intent, above a
 * pull-to-refresh list that FindLiveTask fills page by page. onCreate passes its intent to
 * onNewIntent, which stores the extras, resets to page 1 and asks the base list activity for fresh
 * data. requestData then picks the page, createTask builds the task from it, and onSuccess hands
 * the returned rows back to the base class. The header text size, the seek bar and three font
 * buttons share one stored "webFontSize" step. A received ShareEvent opens the share panel and is
 * kept for showShare, which builds the share sheet for the chosen platform.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.tordavia.android.base.adapter.WrapEntityListAdapter;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.AbstractListActivity;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.CommonHelper;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.LiveContentEntity;
import cn.com.tordavia.whb.event.ChangeThemeEvent;
import cn.com.tordavia.whb.event.ShareEvent;
import cn.com.tordavia.whb.task.FindLiveTask;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.viewbinder.LiveViewBinder;
import cn.com.tordavia.whb.widget.BoldTextView;
import cn.com.tordavia.whb.widget.RegularTextView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播界面
 */
public class LiveActivity extends AbstractListActivity implements TaskProcessListener, View.OnClickListener,
        PlatformActionListener {

    private int contentId;
    private String title;
    private int channelId;
    private LinearLayout llHeader;
    private FrameLayout flHeader;
    private BoldTextView tvLiveTitle;
    private RegularTextView tvDigest;
    private String digest;
    /**
     * Page requested by createTask; requestData sets it to 1 for a fresh load and moves it on by
     * one for each pull from the end.
     */
    private int pagerNo;
    private int webViewWidth;
    /**
     * Last result from onSuccess. postShareEvent reads its share URL, so a page must have loaded
     * before that call.
     */
    private LiveContentEntity contentEntity;
    /**
     * Flipped by toggleFontPanel together with the font panel and the cover, so the next toggle
     * knows which way to go.
     */
    private boolean isFontVisible = false;

    private LinearLayout ll_font_top;
    private TextView tv_font_smaller;
    private TextView tv_font_small;
    private TextView tv_font_normal;
    private ImageView iv_nightmode;
    private TextView tv_nightmode;
    private SeekBar seekBar;

    /**
     * Overlay shown behind the font or share panel. A tap on it hides both panels.
     */
    private View v_cover;
    private LinearLayout mFont;
    private LinearLayout mShare;
    private boolean isShareVisible = false;
    private TextView share2qq_btn;
    private TextView share2qzone_btn;
    private TextView share2wechat_btn;
    private TextView share2wechatm_btn;
    private TextView share2sinawb_btn;
    private TextView share2renren_btn;
    private TextView share2alipay_btn;
    private TextView share2sms_btn;
    /**
     * Share data from the latest ShareEvent. showShare reads it, so an event must have arrived
     * before any share button is used.
     */
    private ShareEvent event;

    protected boolean showMenu() {
        return true;
    }


    /**
     * 改变字体大小
     */
    private void changeWebFont(int currentItem) {
        // Text size is the window width in dp divided by the count for the chosen step, using
        // integer division. For example, a 1080 px window at density 3.0 is 360 dp, and a count of
        // 20 gives size 18. The step is saved so that bindContentView restores it on the next
        // start.
        int webFontCount = ContentUtils.WEB_FONT_COUNT[currentItem];
        SpfUtils.saveInt(LiveActivity.this, "webFontSize", currentItem);
        listAdapter.notifyDataSetChanged();
        int windowWidth = UiUtils.getWindowWidth(activity);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = dm.density;
        int dpWidth = (int) (windowWidth / density);
        tvDigest.setTextSize(dpWidth / webFontCount);
    }

    /**
     * 改变主题
     */
    @Override
    public void doChangeTheme(boolean dayAndNightMode) {
        // The flag is true only when night mode was on before the theme click, because onClick
        // calls this before NightModeUtils flips the stored mode. In the false branch, flHeader
        // gets the divider colour before the topic colour is applied.
        super.doChangeTheme(dayAndNightMode);
        NightModeUtils.setBgColor(activity, findViewById(R.id.fl_live_background));
        NightModeUtils.setTextColor(this, tvDigest);
        NightModeUtils.setBgColor(activity, tvDigest);

        if (dayAndNightMode) {
            NightModeUtils.setBgColor(this, flHeader);
        } else {
            flHeader.setBackgroundColor(activity.getResources().getColor(R.color.divider));
            NightModeUtils.setBgColorTopicMore(this, flHeader);
        }
        NightModeUtils.setBgColor(this, listView);

        NightModeUtils.setBgColor(this, tv_font_small);
        NightModeUtils.setBgColor(this, tv_font_smaller);
        NightModeUtils.setBgColor(this, tv_font_normal);
        NightModeUtils.setBgColor(this, tv_nightmode);
        NightModeUtils.setBgColor(this, mFont);
        NightModeUtils.setBgColor(this, mShare);
        NightModeUtils.setTextColor(this, share2qq_btn);
        NightModeUtils.setTextColor(this, share2qzone_btn);
        NightModeUtils.setTextColor(this, share2wechat_btn);
        NightModeUtils.setTextColor(this, share2wechatm_btn);
        NightModeUtils.setTextColor(this, share2sinawb_btn);
        NightModeUtils.setTextColor(this, share2renren_btn);
        NightModeUtils.setTextColor(this, share2alipay_btn);
        NightModeUtils.setTextColor(this, share2sms_btn);
        NightModeUtils.setTextColor(this, tv_nightmode);
        NightModeUtils.setTextColor(this, tv_font_smaller);
        NightModeUtils.setTextColor(this, tv_font_small);
        NightModeUtils.setTextColor(this, tv_font_normal);
        NightModeUtils.setTextColor(this, tvLiveTitle);
        // Redraws the list rows after the colours change.
        listAdapter.notifyDataSetChanged();
    }


    /**
     * OnekeyShare reports results here through setCallback(this) in showShare. Success, error and
     * cancel are all ignored.
     */
    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }


    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    protected int getPagerNo() {
        return pagerNo;
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for views the base class handles. Each font button moves the
        // seek bar to the stop for its step (0, 50 or 100), so the bar and the saved step agree.
        super.onClick(view);
        if (R.id.tv_smaller == view.getId()) {
            seekBar.setProgress(0);
            changeWebFont(0);
            listAdapter.notifyDataSetChanged();
        } else if (R.id.tv_small == view.getId()) {
            seekBar.setProgress(50);
            changeWebFont(1);
            listAdapter.notifyDataSetChanged();
        } else if (R.id.tv_normal == view.getId()) {
            seekBar.setProgress(100);
            changeWebFont(2);
            listAdapter.notifyDataSetChanged();
        }else if (R.id.iv_switch == view.getId()){
            // The stored mode is flipped by switchDayNightMode only after the views are restyled.
            // The ChangeThemeEvent is then posted so that other subscribers can restyle too.
            if (NightModeUtils.isNightMode(this)) {
                iv_nightmode.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));
                seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_style));
                doChangeTheme(true);
                listAdapter.notifyDataSetChanged();
            } else {
                iv_nightmode.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));
                seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.night_seekbar_style));
                doChangeTheme(false);
                listAdapter.notifyDataSetChanged();
            }
            NightModeUtils.switchDayNightMode(this);
            //切换白天黑夜模式时，发送一个事件
            EventBus.getDefault().post(ChangeThemeEvent.instance);
        }else if (R.id.v_cover == view.getId()){
                // One tap on the cover closes the font panel and the share panel together.
                mFont.setVisibility(View.GONE);
                mShare.setVisibility(View.GONE);
                v_cover.setVisibility(View.GONE);
        }else if (R.id.share_to_sinaweibo_btn == view.getId()) {
            // Each share button passes a platform name to showShare. The QQ-zone button passes the
            // same name as the QQ button.
            showShare(SinaWeibo.NAME);
        } else if (R.id.share_to_wechat_btn == view.getId()) {
            showShare(Wechat.NAME);
        } else if (R.id.share_to_wechatmoments_btn == view.getId()) {
            showShare(WechatMoments.NAME);
        } else if (R.id.share_to_qq_btn == view.getId()) {
            showShare(QQ.NAME);
        } else if (R.id.share_to_qzone_btn == view.getId()) {
            showShare(QQ.NAME);
        } else if (R.id.share_to_renren_btn == view.getId()) {
            // These two buttons call CommonHelper.showQidaiAlert instead of showShare.
            CommonHelper.showQidaiAlert(this);
        } else if (R.id.share_to_alipayshare_btn == view.getId()) {
            CommonHelper.showQidaiAlert(this);
        } else if (R.id.share_to_shortmessage_btn == view.getId()) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // First launch goes through the same path as a new intent, so extras are read and data is
        // requested in one place. tvLiveTitle and tvDigest must already be non-null here, because
        // onNewIntent writes to them.
        onNewIntent(super.getIntent());
        // Window width converted from pixels to dp.
        webViewWidth = (int) (UiUtils.getWindowWidth(this) / getResources().getDisplayMetrics().density);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareEvent event) {
        // Runs on the main thread because it changes view visibility. It keeps the event for
        // showShare and opens the share panel over the cover.
        this.event = event;
        mShare.setVisibility(View.VISIBLE);
        v_cover.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the channelId lookup in createTask, read
        // this intent instead of the first one.
        setIntent(intent);
        title = intent.getStringExtra("title");
        contentId = intent.getIntExtra("contentId", 0);
        digest = intent.getStringExtra("digest");
        tvLiveTitle.setText(title);
        tvDigest.setText(digest);
        // Reset to the first page before newData(true) asks for a fresh load.
        pagerNo = 1;
        super.newData(true);
        super.showContent();
        super.setMenuTitle("直播");

    }


    public void onStopTrackingTouch_(SeekBar seekBar) {
        // Snaps the released bar to one of three stops and applies the matching step. Below 34
        // gives 0 and step 0, 34 to 66 gives 50 and step 1, and 67 or more gives 100 and step 2.
        // For example, a release at 40 becomes 50 with step 1.
        int process = seekBar.getProgress();
        if (process < 34) {
            seekBar.setProgress(0);
            changeWebFont(0);
        } else if (process >= 34 && process < 67) {
            seekBar.setProgress(50);
            changeWebFont(1);
        } else if (process >= 67) {
            seekBar.setProgress(100);
            changeWebFont(2);
        }
    }

    @Override
    public void onSuccess(Object result, Bundle bundle) {
        // The cast expects FindLiveTask to deliver a LiveContentEntity. Its rows go to
        // applyListData with the bundle's "type" value, and the entity is kept for postShareEvent.
        contentEntity = (LiveContentEntity) result;
        super.applyListData(contentEntity.getDataList(), bundle.getString("type"));
        listAdapter.notifyDataSetChanged();
    }


    private void showShare(String name) {
        FlowUtil.getInstance().setHide(true);
        OnekeyShare mShare = new OnekeyShare();
        // When the share type is not 1, the title gets a fixed prefix and the event's image URL is
        // used if it has one, otherwise the logo file from saveBitmap. With type 1, the plain
        // title and the logo file are always used.
        if (appContext.getShareTpye() != 1){
            mShare.setTitle("【新闻】" + event.getTitle());
            if (StringUtils.isNotEmpty(event.getShareImg())) {
                mShare.setImageUrl(event.getShareImg());
            } else {
                mShare.setImagePath(saveBitmap());
            }
        }else{
            mShare.setTitle(event.getTitle());
            mShare.setImagePath(saveBitmap());
        }
        mShare.setTitleUrl(event.getShareUrl());
        mShare.setText(event.getDescp());
        mShare.setCallback(this);
        mShare.setUrl(event.getShareUrl());
        mShare.setSilent(true);
        // The platform is set only for a non-null name. Every caller in this class passes one of
        // the platform NAME constants.
        if (name != null) {
            mShare.setPlatform(name);
        }
        mShare.show(this);
    }

    public String saveBitmap() {
        Log.e(simpleName, "保存图片");
        // The path is the storage root joined directly to the package name and the file name, with
        // no separator between the last two.
        String path = "/sdcard/" + getPackageName() + "logo_share_img.png";
        File f = new File(path);
        f.exists();
        try {
            // The bundled share logo is written as PNG, which is lossless, so the quality of 90
            // has no effect. Exceptions are only printed, and the path is returned either way,
            // even when no file was written.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_share);
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Log.i(simpleName, "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    protected void postShareEvent() {
        // Builds a share event from this page's title, its digest and the share URL of the last
        // loaded result, so onSuccess must have run first. onEvent in this class subscribes to
        // this event type.
        ShareEvent event = new ShareEvent();
        event.setTitle(title);
        event.setShareUrl(contentEntity.getShareUrl());
        event.setDescp(digest);
        EventBus.getDefault().post(event);
    }

    @Override
    protected BusinessTask createTask(Integer categoryId, Integer topicId) {
        // categoryId and topicId are not used. The channel comes from the current intent's
        // "channelId" (0 when absent), and the page comes from pagerNo as set by requestData.
        return new FindLiveTask(this, this, getIntent().getIntExtra("channelId", 0), pagerNo);
    }

    protected void toggleFontPanel() {
        // Shows or hides the font panel together with the cover, keeping isFontVisible in step
        // with them.
        if (isFontVisible) {
            mFont.setVisibility(View.GONE);
            v_cover.setVisibility(View.GONE);
            isFontVisible = false;
        } else {
            mFont.setVisibility(View.VISIBLE);
            v_cover.setVisibility(View.VISIBLE);
            isFontVisible = true;
        }
    }

    @Override
    protected void requestData(boolean isSlience, String promptTitle, Integer categoryId, Integer topicId) {
        // The base class drops a request made while a task runs, so the page moves only when the
        // request goes out.
        if (task == null || !task.isRunning()) {
            // For example, after a fresh load at page 1, two "add" pulls request pages 2 and 3.
            // Any other prompt title goes back to page 1.
            pagerNo = "add".equals(promptTitle) ? pagerNo + 1 : 1;
        }
        super.requestData(isSlience, promptTitle, categoryId, topicId);
    }

    @Override
    protected void bindContentView(View view) {
        // Wires the list, the header and the font and share panels from the inflated content view,
        // and applies the current day or night colours before any data arrives.
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_live);
        if (NightModeUtils.isNightMode(this)) {
            listView.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
        } else {
            listView.setBackgroundColor(NightModeUtils.getDayBgColor(activity));
        }
        // BOTH enables pulling at either end: pull-down starts a fresh load, and pull-up loads the
        // next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                newData(false);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });
        listAdapter = new WrapEntityListAdapter(this, R.layout.item_live);
        listAdapter.setViewBinder(new LiveViewBinder(this));
        listView.setAdapter(listAdapter);
        // The header is inflated without a parent and added to the inner ListView, so it scrolls
        // with the rows. Its text starts from the intent extras.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.live_header_title, null);
        tvLiveTitle = (BoldTextView) headerView.findViewById(R.id.tv_live_title);
        tvDigest = (RegularTextView) headerView.findViewById(R.id.tv_digest);
        tvLiveTitle.setText(getIntent().getStringExtra("title"));
        tvDigest.setText(getIntent().getStringExtra("digest"));
        flHeader = (FrameLayout) headerView.findViewById(R.id.fl_live_header);
        llHeader = (LinearLayout) headerView.findViewById(R.id.ll_live_header);
        if(NightModeUtils.isNightMode(activity)){
            NightModeUtils.setBgColor(this,flHeader);
        }else {
            NightModeUtils.setBgColorTopicMore(activity, headerView);
            NightModeUtils.setBgColorTopicMore(this,headerView.findViewById(R.id.fl_live_header));
            headerView.findViewById(R.id.ll_live_header).setBackgroundColor(activity.getResources().getColor(R.color.light_gray));
        }
        NightModeUtils.setTextColor(activity, tvLiveTitle);
        NightModeUtils.setTextColor(activity, tvDigest);
        NightModeUtils.setBgColor(activity, tvDigest);
        listView.getRefreshableView().addHeaderView(headerView);
        super.showContent();
        //设置tvDigest字体大小
        int webFontSize = SpfUtils.getInt(activity, "webFontSize", 1);
        int[] webFontCountArray = ContentUtils.WEB_FONT_COUNT;
        if (webFontSize >= webFontCountArray.length) {
            webFontSize = webFontCountArray.length - 1;
        }
        int webFontCount = webFontCountArray[webFontSize];
        int windowWidth = UiUtils.getWindowWidth(activity);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = dm.density;
        int dpWidth = (int) (windowWidth / density);
        tvDigest.setTextSize(dpWidth / webFontCount);

        mFont = (LinearLayout) view.findViewById(R.id.ll_font_top);
        mShare = (LinearLayout) view.findViewById(R.id.ll_share_menu);

        seekBar = (SeekBar) view.findViewById(R.id.seekbar_font);
        tv_font_smaller = (TextView) view.findViewById(R.id.tv_smaller);
        tv_font_small = (TextView) view.findViewById(R.id.tv_small);
        tv_font_normal = (TextView) view.findViewById(R.id.tv_normal);
        iv_nightmode = (ImageView) view.findViewById(R.id.iv_switch);
        tv_nightmode = (TextView) view.findViewById(R.id.tv_nightmode);

        v_cover = view.findViewById(R.id.v_cover);
        v_cover.setOnClickListener(this);

        share2qq_btn = (TextView) view.findViewById(R.id.share_to_qq_btn);
        share2qzone_btn = (TextView) view.findViewById(R.id.share_to_qzone_btn);
        share2wechat_btn = (TextView) view.findViewById(R.id.share_to_wechat_btn);
        share2wechatm_btn = (TextView) view.findViewById(R.id.share_to_wechatmoments_btn);
        share2sinawb_btn = (TextView) view.findViewById(R.id.share_to_sinaweibo_btn);
        share2renren_btn = (TextView) view.findViewById(R.id.share_to_renren_btn);
        share2alipay_btn = (TextView) view.findViewById(R.id.share_to_alipayshare_btn);
        share2sms_btn = (TextView) view.findViewById(R.id.share_to_shortmessage_btn);

        share2qq_btn.setOnClickListener(this);
        share2qzone_btn.setOnClickListener(this);
        share2wechat_btn.setOnClickListener(this);
        share2wechatm_btn.setOnClickListener(this);
        share2sinawb_btn.setOnClickListener(this);
        share2renren_btn.setOnClickListener(this);
        share2alipay_btn.setOnClickListener(this);
        share2sms_btn.setOnClickListener(this);

        iv_nightmode.setOnClickListener(this);

        // The bar starts at the stored step times 50, mapped through readLocalFont, so steps 0, 1
        // and 2 give 0, 50 and 100.
        int sharePrefferfontStep = SpfUtils.getInt(this, "webFontSize", 1);
        seekBar.setProgress(readLocalFont(sharePrefferfontStep * 50));
        // Only releasing the bar changes the font; dragging alone does nothing.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onStopTrackingTouch_(seekBar);
            }
        });

        // The switch icon and the bar style follow the current mode, matching what the theme click
        // in onClick sets.
        if (NightModeUtils.isNightMode(this)) {
            iv_nightmode.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.night_seekbar_style));
        } else {
            iv_nightmode.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_style));
        }

    }


    public int readLocalFont(int font) {
        // Maps a value to a bar position in five bands: below 13 gives 0, 13 to 37 gives 20, 38 to
        // 62 gives 50, 63 to 87 gives 70, and 88 or more gives 100. With stored steps 0 to 2, the
        // call in bindContentView only ever gets 0, 50 or 100 back.
        int progress = 50;
        if (font < 13) {
            progress = 0;
        } else if (font >= 13 && font < 38) {
            progress = 20;
        } else if (font >= 38 && font < 63) {
            progress = 50;
        } else if (font >= 63 && font < 88) {
            progress = 70;
        } else if (font >= 88) {
            progress = 100;
        }
        return progress;
    }

    protected int getLeftIconRes() {
        return R.drawable.ic_font;
    }

    protected int getRightIconRes() {
        return R.drawable.ic_share;
    }
}
