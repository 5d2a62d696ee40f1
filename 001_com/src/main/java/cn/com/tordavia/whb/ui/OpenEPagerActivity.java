/*
 * Shows an e-paper web page in a WebView inside a pull-to-refresh layout, with a share panel that
 * slides in behind a dimming mask. onCreate reads the "epagerurl" extra and loads it, and a
 * pull-down reloads the page. The WebViewClient keeps the webviewerror and webviewsuccess flags.
 * They decide whether the loading view or the page is shown, and whether Back is passed to the
 * page's JavaScript goback() or closes the activity at once. The page answers through the
 * "android" bridge, where goback(0) finishes the activity. Share buttons build a ShareSDK request
 * from the title captured by the WebChromeClient, the current URL and a logo written to external
 * storage, and a completed share starts a TrackwareTask.
 */
package cn.com.tordavia.whb.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.tordavia.android.ShareUtils;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.widget.CustomRefreshLayout;
import cn.com.tordavia.whb.CommonHelper;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import cn.com.tordavia.whb.anims.MaskOutAnimator;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nineoldandroids.animation.Animator;
import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Acts as three listeners at once: view clicks, ShareSDK platform results (the
 * onComplete/onError/onCancel overloads taking a Platform), and TrackwareTask results
 * (onSuccess/onFailed/onComplete()).
 */
public class OpenEPagerActivity extends BaseActivity implements
        View.OnClickListener, PlatformActionListener, TaskProcessListener {

    private View activity_header_back;
    private TextView tv_center_title;
    private WebView webview;
    private ImageView img;
    private LinearLayout loading;
    /**
     * Set by onReceivedError and cleared at the end of every onPageFinished, so it only describes
     * the load currently in progress.
     */
    private boolean webviewerror;
    /**
     * True once a load finished without an error and false after any error. goback reads it to
     * choose between page-driven and native back.
     */
    private boolean webviewsuccess;
    private LinearLayout ll_share_menu;
    private View mask;
    /**
     * Mirrors whether ll_share_menu is visible; only showShareMenu and hideShareMenu change it.
     */
    private boolean isShare = false;
    private MaskInAnimator maskInAnimator;
    private MaskOutAnimator maskOutAnimator;
    private ImageView iv_share;
    private TextView share2qq_btn;
    private TextView share2qzone_btn;
    private TextView share2wechat_btn;
    private TextView share2wechatm_btn;
    private TextView share2sinawb_btn;
    private TextView share2renren_btn;
    private TextView share2alipay_btn;
    private TextView share2sms_btn;
    /**
     * Starts as the intent extra and is overwritten by the chrome client whenever a title arrives,
     * so it follows in-page navigation.
     */
    private String epagerurl;
    private CustomRefreshLayout refreshLayout;// 自定义下拉刷新控件
    private String title;
    private RelativeLayout relativeLayout;
    /**
     * Only read and cleared in this class. While it is true, opening the share panel skips the
     * mask fade-in, and a mask tap clears it before anything else.
     */
    boolean fontMenuShown = false;

    /**
     * Captures the page title and URL as they arrive. showShare uses title for the share text, so
     * a share made before any title arrives carries a null title.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            OpenEPagerActivity.this.title = title;
            OpenEPagerActivity.this.epagerurl = view.getUrl();


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before the WebSettings calls because it is what assigns webview.
        setContentView(R.layout.activity_epager);
        initView();

        //得到webView设置
        WebSettings wvcc = webview.getSettings();
        //启动支持ViewPort
        wvcc.setUseWideViewPort(true);
        //自适应屏幕
        wvcc.setLoadWithOverviewMode(true);

        // 支持javascript
        wvcc.setJavaScriptEnabled(true);
        // 可以访问文件
        wvcc.setAllowFileAccess(true);
        webview.setWebViewClient(new webViewClient());
        // Exposes JavaScriptinterface to page script as window.android, so the page can call
        // android.goback(code).
        webview.addJavascriptInterface(new JavaScriptinterface(activity), "android");

        // Without extras no URL is loaded at all.
        if (getIntent() != null && getIntent().getExtras() != null) {
            epagerurl = getIntent().getExtras().getString("epagerurl");

            //加载网页
            webview.loadUrl(epagerurl);
            Log.i("sss", epagerurl + "");
        }
        // The mask starts unclickable. The mask-in animation's end listener enables it, and
        // doMaskOut disables it again.
        mask.setClickable(false);
        img = (ImageView) findViewById(R.id.img);
        // Glide plays the loading GIF resource in the loading view's image.
        Glide.with(activity).asGif().load(R.drawable.loading).into(img);


        share2qq_btn = (TextView) findViewById(R.id.share_to_qq_btn);
        share2qzone_btn = (TextView) findViewById(R.id.share_to_qzone_btn);
        share2wechat_btn = (TextView) findViewById(R.id.share_to_wechat_btn);
        share2wechatm_btn = (TextView) findViewById(R.id.share_to_wechatmoments_btn);
        share2sinawb_btn = (TextView) findViewById(R.id.share_to_sinaweibo_btn);
        share2renren_btn = (TextView) findViewById(R.id.share_to_renren_btn);
        // The favorite, renren and SMS buttons get listeners regardless of installed clients; the
        // others wait for isAvilible.
        findViewById(R.id.share_to_weixincollect_btn).setOnClickListener(this);
        share2renren_btn.setOnClickListener(this);
        share2alipay_btn = (TextView) findViewById(R.id.share_to_alipayshare_btn);
        refreshLayout = (CustomRefreshLayout) findViewById(R.id.refreshLayout);//自定义刷新布局
        share2sms_btn = (TextView) findViewById(R.id.share_to_shortmessage_btn);
        share2sms_btn.setOnClickListener(this);
        // Must follow the findViewById calls above because it reads every share button field.
        isAvilible();
        webview.setWebChromeClient(webChromeClient);
        // Configured for pull-down only: load-more and overscroll are off, and webview is the
        // scroll target that decides when a pull may start.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.onLoadmoreCanceled();
        refreshLayout.setTargetView(webview);
        refreshLayout.setOverScrollBottomShow(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The refresh indicator is stopped by onPageFinished, which calls finishRefreshing
                // once the reload completes.
                webview.reload();
                logA(epagerurl);
            }
        });


    }


    /**
     * 任务成功
     */
    @Override
    public void onSuccess(Object sucessData, Bundle bundle) {
    }

    /**
     * 任务失败
     */
    @Override
    public void onFailed(Bundle bundle) {

    }

    /**
     * 任务完成
     */
    @Override
    public void onComplete() {

    }

    /**
     * 初始化view
     */
    private void initView() {
        // Looks up the header, the WebView, the share icon, the share panel and the mask, and
        // wires their click listeners. The title is always R.string.epager, whatever the page is.
        loading = (LinearLayout) findViewById(R.id.loading);
        tv_center_title = (TextView) findViewById(R.id.tv_center);
        tv_center_title.setText(getString(R.string.epager));
        activity_header_back = findViewById(R.id.activity_header_back);
        activity_header_back.setOnClickListener(this);

        webview = (WebView) findViewById(R.id.webview_about);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        ll_share_menu = (LinearLayout) findViewById(R.id.ll_share_menu);
        mask = findViewById(R.id.mask);
        mask.setOnClickListener(this);
    }

    /**
     * 未安装对应客户端时分享按钮换成灰色图标且不响应点击
     */
    private void isAvilible() {
        // For each client, an installed client gives its buttons a click listener. A missing one
        // swaps in a grey top icon and sets no listener, so taps on that button do nothing.
        // setBounds is required because setCompoundDrawables draws with the drawable's existing
        // bounds.
        if (ShareUtils.isWeixinAvilible(this)) {
            share2wechat_btn.setOnClickListener(this);
            share2wechatm_btn.setOnClickListener(this);
        } else {
            Drawable wechatIcon = getResources().getDrawable(R.drawable.ic_wechat_h);
            wechatIcon.setBounds(0, 0, wechatIcon.getMinimumWidth(), wechatIcon.getMinimumHeight());
            Drawable circleFriendsIcon = getResources().getDrawable(R.drawable.ic_circlefriends_h);
            circleFriendsIcon.setBounds(0, 0, circleFriendsIcon.getMinimumWidth(), circleFriendsIcon.getMinimumHeight());
            Drawable wechatChecked = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechat_checked_h);
            wechatChecked.setBounds(0, 0, wechatChecked.getMinimumWidth(), wechatChecked.getMinimumHeight());
            share2wechat_btn.setCompoundDrawables(null, wechatChecked, null, null);
            Drawable wechatMomentsChecked = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechatmoments_checked_h);
            wechatMomentsChecked.setBounds(0, 0, wechatMomentsChecked.getMinimumWidth(), wechatMomentsChecked.getMinimumHeight());
            share2wechatm_btn.setCompoundDrawables(null, wechatMomentsChecked, null, null);
        }
        if (ShareUtils.isQQClientAvailable(this)) {
            share2qq_btn.setOnClickListener(this);
            share2qzone_btn.setOnClickListener(this);
        } else {
            Drawable qqChecked = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qq_checked_h);
            qqChecked.setBounds(0, 0, qqChecked.getMinimumWidth(), qqChecked.getMinimumHeight());
            share2qq_btn.setCompoundDrawables(null, qqChecked, null, null);
            Drawable qzoneChecked = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qzone_checked_h);
            qzoneChecked.setBounds(0, 0, qzoneChecked.getMinimumWidth(), qzoneChecked.getMinimumHeight());
            share2qzone_btn.setCompoundDrawables(null, qzoneChecked, null, null);
        }
        if (ShareUtils.isSinaWeiBOClientAvailable(this)) {
            share2sinawb_btn.setOnClickListener(this);
        } else {
            Drawable sinaIcon = getResources().getDrawable(R.drawable.ic_sina_h);
            sinaIcon.setBounds(0, 0, sinaIcon.getMinimumWidth(), sinaIcon.getMinimumHeight());
            Drawable sinaChecked = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_sinaweibo_checked_h);
            sinaChecked.setBounds(0, 0, sinaChecked.getMinimumWidth(), sinaChecked.getMinimumHeight());
            share2sinawb_btn.setCompoundDrawables(null, sinaChecked, null, null);
        }
        if (ShareUtils.isZhifuBoClientAvailable(this)) {
            share2alipay_btn.setOnClickListener(this);
        } else {
            Drawable alipayChecked = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_alipayshare_checked_h);
            alipayChecked.setBounds(0, 0, alipayChecked.getMinimumWidth(), alipayChecked.getMinimumHeight());
            share2alipay_btn.setCompoundDrawables(null, alipayChecked, null, null);
        }
    }


    /**
     * 用户控制返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys keep their default handling; Back is always consumed here.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        //web有返回事件 不退出本页面
        goback();
        return true;
    }


    /**
     * Back from the header or the hardware key ends up here.
     */
    private void goback() {
        if (webviewsuccess) {
            //js主动控制返回
            webview.loadUrl("javascript:goback()");
        } else {
            // After a failed or unfinished load there is no page to ask, so Back closes
            // immediately.
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.activity_header_back == view.getId()) {
            //'返回';
            goback();
        } else if (R.id.iv_share == view.getId()) {
            //分享
            if (isShare) {
                hideShareMenu();

                doMaskOut(mask);
            } else {
                if (!fontMenuShown) {
                    doMaskIn(mask);
                } else {
                    hideFontMenu();
                }
                showShareMenu();
            }
        } else if (R.id.mask == view.getId()) {
            //蒙板
            if (fontMenuShown) {
                hideFontMenu();
            } else if (isShare) {
                hideShareMenu();
            }
            doMaskOut(mask);
        } else if (R.id.share_to_sinaweibo_ll == view.getId() || R.id.share_to_sinaweibo_btn == view.getId()) {
            // Each platform button and its surrounding layout id map to one ShareSDK platform name
            // passed to showShare.
            showShare(SinaWeibo.NAME);
        } else if (R.id.share_to_wechat_ll == view.getId() || R.id.share_to_wechat_btn == view.getId()) {
            showShare(Wechat.NAME);
        } else if (R.id.share_to_wechatmoments_ll == view.getId() || R.id.share_to_wechatmoments_btn == view.getId()) {
            showShare(WechatMoments.NAME);
        } else if (R.id.share_to_qq_btn == view.getId()) {
            showShare(QQ.NAME);
        } else if (R.id.share_to_qzone_btn == view.getId()) {
            showShare(QQ.NAME);
        } else if (R.id.share_to_weixincollect_btn == view.getId()) {
            showShare(WechatFavorite.NAME);
        } else if (R.id.share_to_renren_btn == view.getId()) {
            // Renren and Alipay only show CommonHelper.showQidaiAlert and never reach ShareSDK.
            CommonHelper.showQidaiAlert(this);
        } else if (R.id.share_to_alipayshare_btn == view.getId()) {

            CommonHelper.showQidaiAlert(this);
        } else if (R.id.share_to_shortmessage_btn == view.getId()) {

            // The SMS button does not share; it copies the current page URL and closes the panel.
            CopyToClipboard(activity, webview.getUrl());
        }


    }

    /**
     * 显示分享列表滑动面板
     */
    private void showShareMenu() {
        ll_share_menu.setVisibility(View.VISIBLE);
        isShare = true;
    }

    /**
     * 隐藏分享列表滑动面板
     */
    private void hideShareMenu() {
        ll_share_menu.setVisibility(View.GONE);//Gone
        isShare = false;
    }

    private void hideFontMenu() {
        fontMenuShown = false;
    }

    /**
     * Builds the animator once, fading the mask from 0 to 0.5 alpha over 200 ms, and reuses it on
     * later calls. The mask becomes clickable only when the fade-in ends, so taps during the
     * animation do not reach onClick.
     */
    private void doMaskIn(final View mask) {
        if (maskInAnimator == null) {
            maskInAnimator = new MaskInAnimator(0f, 0.5f);
            maskInAnimator.setDuration(200);
            maskInAnimator.prepare(mask);
            maskInAnimator.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mask.setClickable(true);
                    mask.setOnClickListener(OpenEPagerActivity.this);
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
     * Unlike mask-in, clicks are disabled at once rather than at the end of the fade-out. The
     * animator is likewise built once and reused.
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


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        //share成功 统计分享量
        TrackwareTask trackwareTask = new TrackwareTask(activity, this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 9);
        trackwareTask.exe(bundle);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    /**
     * Sets the FlowUtil hide flag and fills a OnekeyShare with title, URL and logo path. A null
     * platform shows the OnekeyShare picker and returns. A named platform bypasses it and shares
     * directly through ShareSDK as a web page, with this activity receiving the result either way.
     */
    private void showShare(String platform) {
        FlowUtil.getInstance().setHide(true);
        final OnekeyShare oks = new OnekeyShare();
        if (appContext.getShareTpye() == 1) {
            oks.setTitle(title);
            oks.setImagePath(saveBitmap());
        } else {
            oks.setTitle(title);
            oks.setImagePath(saveBitmap());
        }
        oks.setTitleUrl(webview.getUrl());
        oks.setText(title);
        //指定使用自定义回调
        oks.setCallback(this);

        oks.setUrl(webview.getUrl());
        oks.setSilent(true);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (platform == null) {
            oks.show(this);
            return;
        }

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // Appending "" turns a null value into the text "null", so the direct share never receives
        // null fields.
        sp.setTitle(title + "");
        sp.setTitleUrl(webview.getUrl() + "");
        sp.setText(title + "");
        sp.setImagePath(saveBitmap());
        sp.setUrl(webview.getUrl() + "");
        // Holds whichever platform the argument names, despite the variable name.
        Platform wechatFavorite = ShareSDK.getPlatform(platform);
        wechatFavorite.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        wechatFavorite.share(sp);
    }

    /**
     * 保存图片至本地
     *
     * @return 图片路径
     */
    public String saveBitmap() {
        Log.e(simpleName, "保存图片");
        // The package name is joined straight onto the file name with no separator. For a package
        // "a.b" the path becomes "/sdcard/a.blogo_share_img_book.png".
        String sharepath = "/sdcard/" + getPackageName() + "logo_share_img_book.png";

        File f = new File(sharepath);
        // Deleting first means the logo is rewritten on every call; a direct share calls this
        // twice.
        if (f.exists()) {
            f.delete();
        }
        try {
            // Decodes the bundled share logo and writes it as PNG. For PNG output the quality
            // value 90 is ignored because the format is lossless.
            Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_share);
            FileOutputStream fos = new FileOutputStream(f);
            pic.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            Log.i(simpleName, "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when writing failed, because the exceptions are only printed.
        return sharepath;
    }

    /**
     * Tracks load outcome through the two flags and decides which URLs the WebView reloads itself.
     */
    private class webViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // On success the page is revealed after a 200 ms delay. On error the loading view
            // stays up, the WebView is hidden and the refresh indicator stops at once.
            if (!webviewerror) {
                webviewsuccess = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading.setVisibility(View.GONE);
                        webview.setVisibility(View.VISIBLE);
                        refreshLayout.finishRefreshing();
                    }
                }, 200);

            } else {
                loading.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);
                refreshLayout.finishRefreshing();
            }
            // Cleared so the next load starts without an error. An error counts only if
            // onReceivedError for that load fires before its onPageFinished.
            webviewerror = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            webviewerror = true;
            webviewsuccess = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs containing this fragment are loaded explicitly into this same WebView, and true
            // is returned. Any other URL returns false so the WebView loads it itself, with the
            // loading view shown until onPageFinished reveals the page.
            if (url.contains("client.epaper.example")) {
                //统一页面加载内部
                view.loadUrl(url);
                return true;
            } else {
                //其他页面交由WebView自行加载，先显示加载中
                loading.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);
            }
            return false;
        }
    }

    /**
     * Places the string on the system clipboard, confirms with a toast and closes the share panel
     * and mask, since it is only reached from the open panel.
     */
    public void CopyToClipboard(Context context, String mString) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(mString);
        showToast("链接复制成功");
        hideShareMenu();
        doMaskOut(mask);
    }

    /**
     * The bridge object registered as "android". Its constructor ignores the context, and goback
     * is the only method page script can call.
     */
    public class JavaScriptinterface {

        public JavaScriptinterface(Context c) {

        }

        @JavascriptInterface
        public void goback(int code) {
            Log.i("AAAA", "goback返回==" + code);
            // Only code 0 closes the activity. Any other value is just logged, leaving the page to
            // handle Back itself.
            if (code == 0) {
                finish();
            }


        }
    }

}
