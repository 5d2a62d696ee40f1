/*
 * Shows one item page with a video player or a cover image on top, a description that can expand,
 * a web page below, and a bar with back, collect and share buttons. onCreate reads the intent
 * extras, starts the related-data task, loads the web page for contentId, and then sets up either
 * the Aliyun player with the given URL or a cover image sized by the ratio extra. The related-data
 * result returns through onSuccess, which posts a NewsRunTimeEvent. That event and the
 * collection-status event both reach EventBus handlers that set isFaverateFlag and the collect
 * icon. Share buttons open a menu over a fading mask and hand parameters to ShareSDK, whose
 * success callback starts a tracking task.
 */
package cn.com.tordavia.whb.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.tordavia.aliyun.constants.PlayParameter;
import cn.com.tordavia.aliyun.utils.ScreenUtils;
import cn.com.tordavia.aliyun.widget.AliyunScreenMode;
import cn.com.tordavia.aliyun.widget.AliyunVodPlayerView;
import cn.com.tordavia.android.AppConfig;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.CommonHelper;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import cn.com.tordavia.whb.anims.MaskOutAnimator;
import cn.com.tordavia.whb.entity.ContentRelatedEntity;
import cn.com.tordavia.whb.event.NewsCollectionStatusEvent;
import cn.com.tordavia.whb.event.NewsRunTimeEvent;
import cn.com.tordavia.whb.task.FindRelateDataTask;
import cn.com.tordavia.whb.task.LoadLiveMediaListTask;
import cn.com.tordavia.whb.task.NewsCollectionStatusTask;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.nineoldandroids.animation.Animator;
import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.LowWebview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AliyunPlayActivity extends BaseActivity implements View.OnClickListener, TaskProcessListener, PlatformActionListener, LowWebview.OnScrollListener {
    /**
     * Not read anywhere in this class; the player URL comes from the intent extra instead.
     */
    private static final String DEFAULT_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";

    /**
     * 播放视频的view
     */
    private AliyunVodPlayerView videoView;

    /**
     * 当前屏幕模式
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    /**
     * Set to this in onCreate before initData runs, so FindRelateDataTask reports back to this
     * activity's onSuccess.
     */
    private TaskProcessListener taskListener;

    /**
     * ======================分享弹出部分=============================
     */
    private LinearLayout ll_share_menu;

    private LowWebview webview;
    private ImageView ivback;
    private ImageView ivcollect;
    private ImageView ivshare;
    private TextView titletv;
    private String title;
    /**
     * Collection state for this content. Only the two EventBus handlers change it, and the collect
     * click sends its current value to the status task.
     */
    private boolean isFaverateFlag;
    /**
     * Read from the int extra with a default of -1. It keys the related-data task, the collect
     * request and the web page query string.
     */
    private int contentId;
    private String shareUrl;
    private String description;
    private MaskOutAnimator maskOutAnimator;
    private MaskInAnimator maskInAnimator;
    private View mask;
    private LinearLayout rl_top;
    private ImageView cachImage;
    /**
     * True only when a play URL and a matching status were passed. It also gates
     * updatePlayerViewMode, so orientation handling is skipped when only a cover image is shown.
     */
    private boolean screenChange;
    private TextView more;
    private TextView content;

    /**
     * Fades the mask in over 200 ms. The animator is built and bound to the mask on the first call
     * and reused afterwards.
     */
    private void doMaskIn(final View mask) {
        if (maskInAnimator == null) {
            maskInAnimator = new MaskInAnimator(0, 0.5f);
            maskInAnimator.setDuration(200);
            maskInAnimator.prepare(mask);
            maskInAnimator.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The mask becomes tappable only after the fade ends, so a tap during the
                    // fade-in does not close the menu at once. Tapping it afterwards goes to
                    // onClick's mask branch.
                    mask.setClickable(true);
                    mask.setOnClickListener(AliyunPlayActivity.this);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        maskInAnimator.animate();
    }

    /**
     * Builds its animator lazily like doMaskIn, but clears the click listener right away rather
     * than at the end, so the fading mask cannot be tapped again.
     */
    private void doMaskOut(final View mask) {
        if (maskOutAnimator == null) {
            maskOutAnimator = new MaskOutAnimator();
            maskOutAnimator.setDuration(200);
            maskOutAnimator.prepare(mask);
        }
        maskOutAnimator.animate();
        mask.setOnClickListener(null);
        mask.setClickable(false);
    }

    /**
     * Tracks the menu's visibility so the share button and the mask tap know whether to hide or
     * show it.
     */
    boolean shareMenuShown = false;

    /**
     * 展示分享菜单
     */
    private void showShareMenu() {
        ll_share_menu.setVisibility(View.VISIBLE);
        shareMenuShown = true;
    }

    /**
     * 隐藏分享菜单
     */
    private void hideShareMenu() {
        ll_share_menu.setVisibility(View.GONE);
        shareMenuShown = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById calls below.
        this.setContentView(R.layout.activity_aliyun_play);

        taskListener = this;

        title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        String status = getIntent().getStringExtra("status");
        String imgUrl = getIntent().getStringExtra("imgUrl");
        shareUrl = getIntent().getStringExtra("shareUrl");
        description = getIntent().getStringExtra("description");
        contentId = getIntent().getIntExtra("contentId", -1);
        // A missing extra leaves -1 and only an explicit 0 is replaced with 1.75. The ratio is
        // width over height, so a 1080 px wide screen gives a cover height of 1080 / 1.75 = 617
        // px.
        double screenRatio = getIntent().getDoubleExtra("screenRatio", -1);
        if (screenRatio == 0) {
            screenRatio = 1.75;
        }

        cachImage = (ImageView) findViewById(R.id.cachImage);
        titletv = (TextView) findViewById(R.id.title);
        titletv.setText(title);
        ll_share_menu = (LinearLayout) findViewById(R.id.ll_share_menu);

        ivback = (ImageView) findViewById(R.id.iv_back);
        ivcollect = (ImageView) findViewById(R.id.iv_collect);
        ivshare = (ImageView) findViewById(R.id.iv_share);

        rl_top = (LinearLayout) findViewById(R.id.activity_content_top);

        ivback.setOnClickListener(this);
        ivcollect.setOnClickListener(this);
        ivshare.setOnClickListener(this);

        mask = findViewById(R.id.mask);

        findViewById(R.id.share_to_qq_btn).setOnClickListener(this);
        findViewById(R.id.share_to_qzone_btn).setOnClickListener(this);
        findViewById(R.id.share_to_wechat_btn).setOnClickListener(this);
        findViewById(R.id.share_to_wechatmoments_btn).setOnClickListener(this);
        findViewById(R.id.share_to_sinaweibo_btn).setOnClickListener(this);
        findViewById(R.id.share_to_renren_btn).setOnClickListener(this);
        findViewById(R.id.share_to_alipayshare_btn).setOnClickListener(this);
        findViewById(R.id.share_to_shortmessage_btn).setOnClickListener(this);
        findViewById(R.id.share_to_weixincollect_btn).setOnClickListener(this);
        findViewById(R.id.iv_font).setVisibility(View.GONE);

        more = (TextView) findViewById(R.id.more);
        more.setOnClickListener(this);

        content = (TextView) findViewById(R.id.content);
        if (StringUtils.isNotEmpty(description)) {
            content.setText(description);
            content.setVisibility(View.VISIBLE);
        }
        // Runs once, before the first draw after layout. The line count is only known at that
        // point, so the check for more than two lines cannot be done directly in onCreate.
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver vto = content.getViewTreeObserver();
                // Removed right away so later redraws, including those from the more/collapse
                // toggle, do not clip the text again.
                vto.removeOnPreDrawListener(this);

                int lineCount = content.getLineCount();
                LogUtils.i("AAAA", "TextView 行数：" + lineCount);

                if (content.getLineCount() > 2) {
                    more.setVisibility(View.VISIBLE);
                    content.setMaxLines(2);
                }

                // Returning false cancels this draw pass, so the view is drawn again with the
                // two-line limit instead of briefly showing the full text.
                return false;
            }
        });

        // initData needs contentId and taskListener, which are both set above. initView builds the
        // web page URL from contentId, so the extras must be read first.
        initData();
        initView();

        // status is compared with the two status strings shown. Either match, together with a
        // non-empty url, turns on player mode; any other case falls through to the cover image.
        screenChange = StringUtils.isNotEmpty(url) && (status.equals("已开始") || status.equals("已结束")) ? true : false;
        if (screenChange) {
            videoView = (AliyunVodPlayerView) findViewById(R.id.video_view);
            videoView.setKeepScreenOn(true);
            final String cacheFullPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
            // The first argument is false; the 3600 s and 300 MB limits come with the inline
            // comments.
            videoView.setPlayingCache(false, cacheFullPath, 60 * 60 /*时长, s */, 300 /*大小，MB*/);
            videoView.setTheme(AliyunVodPlayerView.Theme.white);
            //设置是否循环播放
            videoView.setCirclePlay(true);
            videoView.setAutoPlay(true);
            videoView.setOnCompletionListener(new MyCompletionListener(this));
            videoView.setOrientationChangeListener(new MyOrientationChangeListener(this));
            videoView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));

            videoView.enableNativeLog();
            // setPlaySource reads the URL from this shared static field rather than taking it as a
            // parameter, so the field must be written before that call.
            PlayParameter.PLAY_PARAM_URL = url;
            setPlaySource(videoView);
        } else {
            if (StringUtils.isNotEmpty(imgUrl)) {
                float screenWidth = UiUtils.getWindowWidth(activity);
                double screenHeight = screenWidth / screenRatio;
                ViewGroup.LayoutParams layoutParams = cachImage.getLayoutParams();
                // The double height is narrowed to float and then truncated to int, so 617.14
                // becomes 617.
                layoutParams.height = (int) (float) screenHeight;
                layoutParams.width = (int) screenWidth;
                cachImage.setLayoutParams(layoutParams);
                cachImage.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImage(cachImage, imgUrl);
            }
        }
        // Only in night mode is the icon chosen here from isFaverateFlag. In day mode the icon
        // stays as the layout defines it until an event handler updates it.
        if (NightModeUtils.isNightMode(this)) {
            if (isFaverateFlag) {
                ivcollect.setImageResource(R.drawable.ic_collect_succ);
            } else {
                ivcollect.setImageResource(R.drawable.ic_collect_top);
            }
        }
    }

    /**
     * Sets up the lower web view and loads the live page for this content. onResume later resumes
     * it.
     */
    public void initView() {
        webview = (LowWebview) findViewById(R.id.web_view);
        webview.setmOnScrollListener(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(AppConfig.PATH_CACHE_DEFAULT);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // setDisplayZoomControls is only called on versions above this one, since earlier releases
        // lack it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists from API 21, hence the version guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Removing the "whbApi/" segment leaves the host root, and then the live page path and
        // query are appended. For contentId 42 the address ends in index.html?contentId=42.
        String path = "https://quavanix.whb.cn/whbApi/".replace("whbApi/", "") + "live/whb/index.html?contentId=" + contentId;
        Log.i("AAAA", path);
        webview.loadUrl(path);
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtils.i("AAAA", "onResume");

        // The layout is reapplied on every resume, because the orientation may have changed while
        // the activity was in the background.
        updatePlayerViewMode();

        if (videoView != null) {
            videoView.onResume();
        }
        if (webview != null) {
            webview.onResume();
            // resumeTimers is process-wide for all web views. It restarts JavaScript timers that a
            // pause elsewhere may have stopped.
            webview.resumeTimers();
        }
    }

    /**
     * Resizes the player for the current orientation. Portrait shows the top bar and uses a 16:9
     * box: a 1080 px width gives 9 × 1080 / 16 = 607 px high. Landscape hides the top bar, turns
     * on fullscreen and immersive flags, and fills the parent. The existing layout params object
     * is changed in place.
     */
    private void updatePlayerViewMode() {
        // With no player, or in cover-image mode, there is nothing to resize.
        if (videoView == null || !screenChange) {
            return;
        }
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rl_top.setVisibility(View.VISIBLE);
            this.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            params.height = (int) (9.0f * ScreenUtils.getWidth(this) / 16);
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            rl_top.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes can reset system UI flags, so the landscape immersive flags are applied
        // again each time focus changes.
        updatePlayerViewMode();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("AAAA", "onStop");
        if (videoView != null) {
            videoView.onStop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.i("AAAA", "onConfigurationChanged");
        // Called instead of recreating the activity when the manifest declares the change. The
        // same resize path as onResume is reused here.
        updatePlayerViewMode();
    }

    /**
     * Holds the activity only weakly, so the player view's reference to the listener does not keep
     * a finished activity from being garbage-collected.
     */
    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {

        private final WeakReference<AliyunPlayActivity> weakReference;

        public MyOrientationChangeListener(AliyunPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            AliyunPlayActivity playActivity = weakReference.get();
        }
    }

    /**
     * 视频播放结束的回调
     */
    private static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener {

        private WeakReference<AliyunPlayActivity> activityWeakReference;

        public MyCompletionListener(AliyunPlayActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            AliyunPlayActivity playActivity = activityWeakReference.get();
            if (playActivity != null) {
                playActivity.onCompletion();
            }
        }
    }

    /**
     * Runs on each completion. With circular play enabled this can show the toast once per loop.
     */
    private void onCompletion() {
        Toast.makeText(getApplicationContext(), R.string.toast_play_compleion, Toast.LENGTH_SHORT).show();
    }

    /**
     * Like the other listeners, it reaches the activity only through a weak reference and drops
     * the click if the activity is gone.
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<AliyunPlayActivity> activityRef;

        MyPlayStateBtnClickListener(AliyunPlayActivity aliyunPlayActivity) {
            activityRef = new WeakReference<AliyunPlayActivity>(aliyunPlayActivity);
        }

        @Override
        public void onPlayBtnClick(IAliyunVodPlayer.PlayerState playerState) {
            AliyunPlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    private void onPlayStateSwitch(IAliyunVodPlayer.PlayerState playerState) {
        if (playerState == IAliyunVodPlayer.PlayerState.Paused) {
        }
    }

    /**
     * 设置播放源
     */
    private void setPlaySource(AliyunVodPlayerView mAliyunVodPlayerView) {

        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            asb.setSource(PlayParameter.PLAY_PARAM_URL);
            // The scheme is parsed from the URL, so only rtmp addresses get the empty title.
            if ("rtmp".equals(Uri.parse(PlayParameter.PLAY_PARAM_URL).getScheme())) {
                //如果是直播流，设置title
                asb.setTitle("");
            }
            AliyunLocalSource mAliyunLocalSource = asb.build();
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setLocalSource(mAliyunLocalSource);
            }
        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            //point play
            AliyunVidSts vidSts = new AliyunVidSts();
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
            vidSts.setAcId(PlayParameter.PLAY_PARAM_AK_ID);
            vidSts.setAkSceret(PlayParameter.PLAY_PARAM_AK_SECRE);
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVidSts(vidSts);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released and the field set to null, so onKeyDown and updatePlayerViewMode
        // see no player if they are called after this.
        super.onDestroy();

        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
    }

    /**
     * Required by LowWebview.OnScrollListener. Scroll events from the web view are ignored here.
     */
    @Override
    public void onScrolled(int sx, int sy, int x, int y) {

    }

    @Override
    public void showOrHide(boolean show, boolean animate) {

    }

    /**
     * Starts the related-data request for contentId. Its result comes back through taskListener to
     * onSuccess, which turns it into the event that sets the collect icon.
     */
    public void initData() {
        //获取相关文章
        Bundle map = new Bundle();
        map.putInt("contentId", contentId);
        new FindRelateDataTask(activity, taskListener).exe(map);
    }

    @Override
    public void onClick(View v) {
        if (R.id.iv_back == v.getId()) {
            finish();
        } else if (R.id.iv_collect == v.getId()) {
            // A logged-in user sends the current flag and the id as a string. The new state comes
            // back as a NewsCollectionStatusEvent. Otherwise the login screen opens and nothing is
            // toggled.
            if (appContext.isLogin()) {
                BusinessTask task = new NewsCollectionStatusTask(this);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFaverateFlag", isFaverateFlag);
                bundle.putString("contentId", String.valueOf(contentId));
                task.exe(bundle);
            } else {
                super.startActivity(LoginActivity.class);
            }
        } else if (R.id.iv_share == v.getId()) {
            // The share button toggles the menu and the mask together, so both always change in
            // step.
            if (shareMenuShown) {
                hideShareMenu();
                doMaskOut(mask);
            } else {
                doMaskIn(mask);
                showShareMenu();
            }
        } else if (R.id.mask == v.getId()) {
            if (shareMenuShown) {
                hideShareMenu();
            }
            // The mask is faded out even when the menu is already hidden.
            doMaskOut(mask);
        } else if (R.id.share_to_sinaweibo_ll == v.getId() || R.id.share_to_sinaweibo_btn == v.getId()) {
            showShare(SinaWeibo.NAME);
        } else if (R.id.share_to_wechat_ll == v.getId() || R.id.share_to_wechat_btn == v.getId()) {
            showShare(Wechat.NAME);
        } else if (R.id.share_to_wechatmoments_ll == v.getId() || R.id.share_to_wechatmoments_btn == v.getId()) {
            showShare(WechatMoments.NAME);
        } else if (R.id.share_to_qq_btn == v.getId()) {
            showShare(QQ.NAME);
        } else if (R.id.share_to_qzone_btn == v.getId()) {
            // The qzone button passes the same QQ platform name as the QQ button.
            showShare(QQ.NAME);
        } else if (R.id.share_to_renren_btn == v.getId()) {
            CommonHelper.showQidaiAlert(this);
        } else if (R.id.share_to_weixincollect_btn == v.getId()) {
            showShare(WechatFavorite.NAME);
        } else if (R.id.share_to_alipayshare_btn == v.getId()) {
            CommonHelper.showQidaiAlert(this);
        } else if (R.id.share_to_shortmessage_btn == v.getId()) {
            // Appending an empty string turns a null shareUrl into the text "null" instead of
            // passing null.
            CopyToClipboard(activity, shareUrl + "");
        } else if (R.id.more == v.getId()) {
            // The toggle is driven by the label text itself. The collapsed label expands to at
            // most 100 lines and switches the label, and any other label collapses back to two
            // lines.
            if (more.getText().toString().equals("全部")) {
                more.setText("收起");
                content.setMaxLines(100);
            } else {
                more.setText("全部");
                content.setMaxLines(2);
            }
        }
    }

    /**
     * Copies the text through the clipboard service of the given context and then shows a
     * confirmation toast.
     */
    public void CopyToClipboard(Context context, String text) {
        ClipboardManager copy = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        copy.setText(text);
        showToast("链接复制成功");
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {

    }

    @Override
    public void onComplete(Platform arg0, int action, HashMap<String, Object> arg2) {
        //通知后台统计
        BusinessTask task = new TrackwareTask(activity, this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 9);
        task.exe(bundle);
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
    }

    /**
     * Hides the flow element through FlowUtil, fills one ShareParams object and shares it on the
     * named platform, with this activity as the callback. Each text field is concatenated with an
     * empty string, so a null title, URL or description is sent as "null".
     */
    private void showShare(String platform) {
        FlowUtil.getInstance().setHide(true);
        Platform plat = ShareSDK.getPlatform(platform);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        // 标题
        sp.setTitle("" + title);
        // 标题的链接
        sp.setTitleUrl("" + shareUrl);
        // 分享文本
        sp.setText("" + description);
        // 分享本地保存的logo图片
        sp.setImagePath(saveBitmap());
        sp.setUrl("" + shareUrl);

        plat.setPlatformActionListener(this);
        // 执行分享
        plat.share(sp);
    }

    @Override
    public void onSuccess(Object result, Bundle map) {
        if (result != null && map != null) {
            if (TaskHelper.isThisTask(map, LoadLiveMediaListTask.class)) {

            } else if (TaskHelper.isThisTask(map, FindRelateDataTask.class)) {
                ContentRelatedEntity contentRelatedEntity = (ContentRelatedEntity) result;
                EventBus.getDefault().post(new NewsRunTimeEvent(contentRelatedEntity.getContentRuntime()));
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailed(Bundle map) {

    }

    /**
     * Deletes any earlier copy, then decodes the share logo resource and writes it as PNG. The
     * quality value 90 does not apply to lossless PNG. A failed open or write is only printed, and
     * the path is returned in every case.
     */
    public String saveBitmap() {
        Log.e(simpleName, "保存图片");
        String imagePath = "/sdcard/" + getPackageName() + "logo_share_img_content.png";
        File f = new File(imagePath);
        if (f.exists()) {
            f.delete();
        }
        try {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_share);
            // The stream is closed only on the success path; an exception after opening skips the
            // close.
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Log.i(simpleName, "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imagePath;
    }

    /**
     * Receives the collect task's outcome on the main thread, stores the new flag, and shows a
     * toast and icon for added or removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsCollectionStatusEvent mNewsCollectionStatusEvent) {
        isFaverateFlag = mNewsCollectionStatusEvent.getIsFaverateFlag();
        if (isFaverateFlag) {
            super.showToast("收藏成功.");
            ivcollect.setImageResource(R.drawable.ic_collect_succ);
        } else {
            super.showToast("取消收藏.");
            ivcollect.setImageResource(R.drawable.ic_collect_top);
        }
    }

    /**
     * Receives the runtime data posted from onSuccess and syncs the flag and icon without a toast,
     * so the initial state loads silently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsRunTimeEvent mNewsRunTimeEvent) {
        isFaverateFlag = mNewsRunTimeEvent.getmNewsDynamicEntity().isFaverateFlag();
        if (isFaverateFlag) {
            ivcollect.setImageResource(R.drawable.ic_collect_succ);
        } else {
            ivcollect.setImageResource(R.drawable.ic_collect_top);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a player exists and its own key handling returns false, the activity returns false
        // and skips super, so default key actions such as back do not run. With no player, or when
        // the player returns true, super handles the key.
        if (videoView != null && !videoView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
