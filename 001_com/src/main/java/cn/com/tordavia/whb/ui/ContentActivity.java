/*
 * Shows one article in a WebView. A LoadContentTask fetches the article as a ContentEntity.
 * renderPage merges it into an HTML template from assets using Jsoup and placeholder replacement,
 * then loads the result as local HTML. The page's scripts call back through the inner
 * JavaScriptInterface, which is registered under the name "console". Task results arrive in
 * onSuccess and onFailed, keyed by a "task" string or by task class; many are relayed as EventBus
 * events to main-thread handlers that update the bottom bar or call page functions such as
 * setComments and setVote. One dimming mask view is shared by the font menu, the share menu and
 * the comment panel, with boolean flags recording which one is open.
 */
package cn.com.tordavia.whb.ui;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ShareUtils;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.ui.AbstractWebViewActivity;
import cn.com.tordavia.android.ui.ShareBottomPop;
import cn.com.tordavia.android.utils.DoubleUtils;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.CommonHelper;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.PhoneAdapter;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import cn.com.tordavia.whb.anims.MaskOutAnimator;
import cn.com.tordavia.whb.anims.SlideInFromBottomAnimator;
import cn.com.tordavia.whb.anims.SlideOutFromBottomAnimator;
import cn.com.tordavia.whb.entity.AddwuliEntity;
import cn.com.tordavia.whb.entity.ContentRelatedEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.entity.ResultEntity;
import cn.com.tordavia.whb.entity.TrackwareBean;
import cn.com.tordavia.whb.entity.content.ContentEntity;
import cn.com.tordavia.whb.entity.content.ImageEntity;
import cn.com.tordavia.whb.entity.content.NewVoteEntity;
import cn.com.tordavia.whb.entity.content.SendVoteEntity;
import cn.com.tordavia.whb.entity.content.VideoEntity;
import cn.com.tordavia.whb.entity.topic.ShareBean;
import cn.com.tordavia.whb.event.ChangeThemeEvent;
import cn.com.tordavia.whb.event.CheckMusicEvent;
import cn.com.tordavia.whb.event.FullScreenEvent;
import cn.com.tordavia.whb.event.NewsCollectionStatusEvent;
import cn.com.tordavia.whb.event.NewsReadEvent;
import cn.com.tordavia.whb.event.NewsRunTimeEvent;
import cn.com.tordavia.whb.event.PraiseNewsEvent;
import cn.com.tordavia.whb.task.AddCommentTask;
import cn.com.tordavia.whb.task.AddwuliTask;
import cn.com.tordavia.whb.task.AppLoginTask;
import cn.com.tordavia.whb.task.FindRelateDataTask;
import cn.com.tordavia.whb.task.LoadContentTask;
import cn.com.tordavia.whb.task.LoadNewVoteTask;
import cn.com.tordavia.whb.task.LoadVoteTask;
import cn.com.tordavia.whb.task.NewVoteTask;
import cn.com.tordavia.whb.task.NewsCollectionStatusTask;
import cn.com.tordavia.whb.task.PraiseCommentTask;
import cn.com.tordavia.whb.task.PraiseNewsTask;
import cn.com.tordavia.whb.task.ShareContentTask;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.task.VoteTask;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.UpdateUserMobileActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.LowWebview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ContentActivity extends AbstractWebViewActivity implements TaskProcessListener, PlatformActionListener, android.view.View.OnFocusChangeListener, LowWebview.OnScrollListener {

    /**
     * Dimming overlay behind the font menu, the share menu and the comment panel. A tap on it,
     * handled in the R.id.mask branch of onClick, closes whichever of these is open and fades the
     * overlay out.
     */
    private View mask;

    /**
     * Article container that fades in once the page finishes loading. It is handed to
     * ContentWebClient in createWebViewClient, together with maskView.
     */
    private View rootView;

    /**
     * Loading overlay holding an animated image. onNewIntent shows it for every new load, and
     * webViewLoadFinished hides it.
     */
    private View maskView;

    /**
     * cookieexist becomes true the first time a club link triggers AppLoginTask, so later club
     * links only sync the cookie. isPraise blocks repeat praise requests and picks the praise
     * icon. iswhbnumber selects whh_template.html over template.html.
     */
    private boolean cookieexist,isFaverateFlag,isattention, isPraise = false,iswhbnumber = false;

    /**
     * contentaudiopath comes from the intent; when it is non-empty the page gets a top audio
     * control. cookieurl holds the club link that was intercepted while the login task ran, and it
     * is loaded once the "appLogin" result arrives.
     */
    private String contentaudiopath, cookieurl;

    /**
     * id is the content id used for collection, sharing and tracking. originId is sent to
     * AddwuliTask and to the author page. position, together with datalist, starts playback in
     * FlowUtil. webViewWidth is the window width in density-independent pixels, and it drives
     * every font and CSS size.
     */
    private int channelId, id, isClub, isVoteContent, originId, position, webViewWidth;

    /**
     * contentUrl is both the address passed to LoadContentTask and the key under which the loaded
     * entity is cached via ContentUtils. head is the avatar URL, and finalDoRelapce substitutes a
     * fixed default when it is empty.
     */
    private String contentUrl, head;

    private List<NewsEntity> datalist;

    /**
     * Set only from a LoadContentTask result and cleared in onDestroy. Most page callbacks read
     * it, and renderPage returns early while it is null.
     */
    private ContentEntity entity;

    private List<VideoEntity> listVideos;

    /**
     * Last interest choice sent from the page by setInterest: false for "cancel", true otherwise.
     * It is echoed back to clickInterestFeedback in both the success and failure paths of
     * AddwuliTask.
     */
    private boolean type;

    /**
     * While true, renderPage also hands the final HTML to printlog.
     */
    private boolean printlog = true;

    private ImageView iv_back, iv_collect, iv_nightmode, iv_font, iv_share,icon_pen;

    private ImageView iv_praise;

    private TextView tv_sina;

    private TextView tv_wechat;

    private TextView tv_wechatcircle;

    private TextView tv_shareSina;

    private TextView tv_shareWechat;

    private ImageView iv_comment;

    private EditText et_comment;

    private TextView tv_send;

    private TextView tv_shareWechatMoments;

    private AnimationDrawable animDrawable;

    private TextView tv_font_smaller;

    private TextView tv_font_small;

    private TextView tv_font_normal;

    private TextView tv_font_large;

    private TextView tv_font_larger;

    private TextView tv_comment,tv_praise,tv_nightmode;

    private TextView share2qq_btn,share2qzone_btn,share2wechat_btn,share2wechatm_btn,share2sinawb_btn,share2renren_btn,
            share2alipay_btn,share2sms_btn,tv_say;

    private RelativeLayout rl_commit;

    private SeekBar seekbar;

    private LinearLayout ll_font_top, ll_comment, ll_share_menu, ll_share, ll_praise,activity_content_top;

    private FrameLayout webView_parent;

    private ShareBottomPop sharePop;

    private MaskInAnimator    maskInAnimator;
    private MaskOutAnimator   maskOutAnimator;
    private NewsCollectionStatusTask newsCollectionStatusTask;

    /**
     * The page's changeFont function receives a base size of webViewWidth / 36 and the
     * WEB_FONT_COUNT entry for the chosen index. On a 360-dp-wide screen the first argument is 10.
     * The index is stored under "webFontSize", which renderPage and showFontMenu read back later.
     */
    private void changeWebFont(int index) {
        int fontCount = ContentUtils.WEB_FONT_COUNT[index];
        webView.loadUrl("javascript:changeFont(" + webViewWidth / 36 + ", " + fontCount + ");");
        SpfUtils.saveInt(this, "webFontSize", index);
    }

    /**
     * Media pause and resume are sent to the page only when an article has been loaded and it
     * carries a media path.
     */
    private boolean checkWebViewWithVideo() {
        return webView != null && entity != null && !TextUtils.isEmpty(entity.getMediaPath());
    }

    /**
     * The animator is created once, prepared for the first target and reused on every later call;
     * every caller here passes mask. The click listener is attached only after the fade-in ends,
     * so a tap during the 200 ms animation does not immediately close the menu it dims.
     */
    private void doMaskIn(final View target) {
        target.setVisibility(View.VISIBLE);
        if (maskInAnimator == null) {
            maskInAnimator = new MaskInAnimator(0f, 0.5f);
            maskInAnimator.setDuration(200);
            maskInAnimator.prepare(target);
            maskInAnimator.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    target.setClickable(true);
                    target.setOnClickListener(ContentActivity.this);
                }
            });
        }
        maskInAnimator.animate();
    }

    /**
     * Clearing the listener and clickability lets touches pass through the hidden mask again. As
     * with doMaskIn, the animator is bound to the first target it was prepared with.
     */
    private void doMaskOut(final View target) {
        if (maskOutAnimator == null) {
            maskOutAnimator = new MaskOutAnimator();
            maskOutAnimator.setDuration(200);
            maskOutAnimator.prepare(target);
        }
        maskOutAnimator.animate();
        target.setVisibility(View.GONE);
        target.setOnClickListener(null);
        target.setClickable(false);
    }

    /**
     * Fills the template placeholders that Jsoup does not touch. fake.css is scaled to the width:
     * for a width of 360, number1 is 10, number2 is 7 and number3 is 5 by integer division. The
     * remaining three use the width minus two margins of w/36, here 340, divided in double
     * arithmetic, so number4 is "20.606060606060606", number5 is about 15.45 and number6 is
     * "13.6".
     */
    private String finalDoRelapce(String html, ContentEntity entity) {
        String content = html;
        String cssString = getFileStringFromAsset("fake.css");
        cssString = cssString.replace("[@number1]", "" + webViewWidth / 36);
        cssString = cssString.replace("[@number2]", "" + webViewWidth / 50);
        cssString = cssString.replace("[@number3]", "" + webViewWidth / 72);
        cssString = cssString.replace("[@number4]", ""
                + ((webViewWidth - webViewWidth / 36 * 2) / 16.5));
        cssString = cssString.replace("[@number5]", ""
                + ((webViewWidth - webViewWidth / 36 * 2) / 22));
        cssString = cssString.replace("[@number6]", ""
                + ((webViewWidth - webViewWidth / 36 * 2) / 25));
        content = content.replace("<!--publish-->", entity.getPublishTime());
        content = content.replace("<!--author-->", entity.getAuthor());
        // An empty avatar falls back to a fixed image, and the value is stored back into head, so
        // showAuthorAllContent later passes the fallback too.
        if (StringUtils.isEmpty(head)) {
            head = "http://portal.example/96.png";
        }
        content = content.replace("<!--avater-->", head);
        // Only articles with a media path get the video URL and player script substituted in. On
        // API levels above 18 the web view is switched to a hardware layer for playback.
        if (!TextUtils.isEmpty(entity.getMediaPath())) {
            content = content.replace("<!-- videoUrl -->", entity.getMediaPath())
                    .replaceAll("<!-- playerJsUrl -->", appContext.getConfig().getSysPara().getPlayerJsUrl());
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
        return content.replace("<!-- cssPlaceHolder1 -->", cssString);
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it with the platform
     * default charset. Any failure is logged and the method returns null; a failed close is
     * ignored.
     */
    private String getFileStringFromAsset(String fileName) {
        InputStream is = null;
        AssetManager am = getAssets();
        try {
            is = am.open(fileName);
            byte[] b = new byte[is.available()];
            is.read(b);
            return new String(b);
        } catch (Exception ex) {
            LogUtils.e(simpleName, ex);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Parses the template from assets into a Jsoup document, so renderPage can edit its elements
     * by id before serialising it.
     */
    private Document getHtmlFromTemplate(String fileName) {
        String htmlString = getFileStringFromAsset(fileName);
        return Jsoup.parse(htmlString);
    }

    /**
     * hideFontMenu and hideShareMenu only hide the panel and clear its flag; callers decide
     * separately whether the mask should fade out.
     */
    private void hideFontMenu() {
        ll_font_top.setVisibility(View.GONE);
        fontMenuVisible = false;
    }

    private void hideShareMenu() {
        ll_share_menu.setVisibility(View.GONE);
        shareMenuVisible = false;
    }

    /**
     * For each share client installed on the device, the matching buttons get this activity as
     * click listener. Where a client is missing, the alternate drawables replace the icons.
     * setBounds is required because setCompoundDrawables draws with the drawable's own bounds,
     * unlike the intrinsic-bounds variant. The pen and praise icons are then set for the current
     * day or night mode.
     */
    private void isAvilible() {
        if (ShareUtils.isWeixinAvilible(this)) {
            tv_wechat.setOnClickListener(this);
            tv_wechatcircle.setOnClickListener(this);
            share2wechat_btn.setOnClickListener(this);
            share2wechatm_btn.setOnClickListener(this);
        } else {
            Drawable drawable = getResources().getDrawable(com.quavanix.ebook.R.drawable.ic_wechat_h);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_wechat.setCompoundDrawables(drawable, null, null, null);

            Drawable drawable_circlefriends = getResources().getDrawable(com.quavanix.ebook.R.drawable.ic_circlefriends_h);
            drawable_circlefriends.setBounds(0, 0, drawable_circlefriends.getMinimumWidth(), drawable_circlefriends.getMinimumHeight());
            tv_wechatcircle.setCompoundDrawables(drawable_circlefriends, null, null, null);

            Drawable drawable_wechat_share = getResources().getDrawable(com.quavanix.ebook.R.drawable.ssdk_oks_skyblue_logo_wechat_checked_h);
            drawable_wechat_share.setBounds(0, 0, drawable_wechat_share.getMinimumWidth(), drawable_wechat_share.getMinimumHeight());
            share2wechat_btn.setCompoundDrawables(null, drawable_wechat_share, null, null);

            Drawable drawable_wechatmoments_share = getResources().getDrawable(com.quavanix.ebook.R.drawable.ssdk_oks_skyblue_logo_wechatmoments_checked_h);
            drawable_wechatmoments_share.setBounds(0, 0, drawable_wechatmoments_share.getMinimumWidth(), drawable_wechatmoments_share.getMinimumHeight());
            share2wechatm_btn.setCompoundDrawables(null, drawable_wechatmoments_share, null, null);
        }
        if (ShareUtils.isQQClientAvailable(this)) {
            share2qq_btn.setOnClickListener(this);
            share2qzone_btn.setOnClickListener(this);
        } else {
            Drawable drawable_share_qq = getResources().getDrawable(com.quavanix.ebook.R.drawable.ssdk_oks_skyblue_logo_qq_checked_h);
            drawable_share_qq.setBounds(0, 0, drawable_share_qq.getMinimumWidth(), drawable_share_qq.getMinimumHeight());
            share2qq_btn.setCompoundDrawables(null, drawable_share_qq, null, null);

            Drawable drawable_share_qzone = getResources().getDrawable(com.quavanix.ebook.R.drawable.ssdk_oks_skyblue_logo_qzone_checked_h);
            drawable_share_qzone.setBounds(0, 0, drawable_share_qzone.getMinimumWidth(), drawable_share_qzone.getMinimumHeight());
            share2qzone_btn.setCompoundDrawables(null, drawable_share_qzone, null, null);
        }

        if (ShareUtils.isSinaWeiBOClientAvailable(this)) {
            tv_sina.setOnClickListener(this);
            share2sinawb_btn.setOnClickListener(this);
        } else {
            Drawable drawable = getResources().getDrawable(com.quavanix.ebook.R.drawable.ic_sina_h);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sina.setCompoundDrawables(drawable, null, null, null);
            Drawable drawable_share_sina = getResources().getDrawable(com.quavanix.ebook.R.drawable.ssdk_oks_skyblue_logo_sinaweibo_checked_h);
            drawable_share_sina.setBounds(0, 0, drawable_share_sina.getMinimumWidth(), drawable_share_sina.getMinimumHeight());
            share2sinawb_btn.setCompoundDrawables(null, drawable_share_sina, null, null);
        }
        if (ShareUtils.isZhifuBoClientAvailable(this)) {
            share2alipay_btn.setOnClickListener(this);
        } else {
            Drawable drawable_share_ali = getResources().getDrawable(com.quavanix.ebook.R.drawable.ssdk_oks_skyblue_logo_alipayshare_checked_h);
            drawable_share_ali.setBounds(0, 0, drawable_share_ali.getMinimumWidth(), drawable_share_ali.getMinimumHeight());
            share2alipay_btn.setCompoundDrawables(null, drawable_share_ali, null, null);
        }


        if (NightModeUtils.isNightMode(activity)) {
            icon_pen.setImageResource(com.quavanix.ebook.R.drawable.icon_pen_night);
            if (isPraise) {
                iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise_p);
            } else {
                iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise);
            }

        } else {
            icon_pen.setImageResource(com.quavanix.ebook.R.drawable.icon_pen);
            if (isPraise) {
                iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise_p);
            } else {
                iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise);
            }
        }

    }

    /**
     * The content request is asynchronous: the result comes back in onSuccess, where a
     * LoadContentTask result is stored as entity and rendered.
     */
    private void loadData() {
        loadDataFromHttp();
    }

    private void loadDataFromHttp() {
        Bundle args = new Bundle();
        args.putString("url", contentUrl);
        LoadContentTask task = new LoadContentTask(this, this);
        task.exe(args);
    }

    /**
     * Writes the given text to mChannelInfoList.log in an AppCrash folder, but only while external
     * storage is mounted. Errors are only logged, so rendering continues either way.
     */
    private void printlog(String htmlString) {
        StringBuilder builder = new StringBuilder();
        builder.append(htmlString);
        FileOutputStream out;
        try{
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "AppCrash/";
                File dir = new File(path);
                if(!dir.exists()){
                    dir.mkdirs();
                }
                out = new FileOutputStream(path+"mChannelInfoList.log");
                out.write(builder.toString().getBytes());
                out.close();
            }
        }catch(Exception e){
            Log.e("AAAA", "an error occured while writing file...",e);
        }
    }

    private void renderPage() {
        if (entity == null)
            return;
        Document document;
        if(iswhbnumber){
            logA("iswhbnumber");
            document = getHtmlFromTemplate("whh_template.html");
        } else {
            logA("Notwhbnumber");
            document = getHtmlFromTemplate("template.html");
        }
        if (document == null)
            return;
        String content = entity.getHtml();
        if (!TextUtils.isEmpty(content)) {
            List<ImageEntity> imageEntities = entity.getImages();
            // Each image reference becomes an img tag whose onclick calls console.openImg with the
            // loop index i. That index is later used by GalleryUrlActivity, so it must match the
            // position of the image in entity.getImages(). The width is the image's proportion as
            // a percentage: a proportion of 0.5 gives 50.
            for (int i = 0; i < imageEntities.size(); i++) {
                Log.e("index", i + "");
                ImageEntity imageEntity = imageEntities.get(i);
                String imageUrl = imageEntity.getImageUrl();
                String smallUrl = imageEntity.getImageUrl();
                content = content.replace(imageEntity.getRef(),
                        "<div width='100%' height='auto' align='center' >" +
                                "<img onclick='console.openImg(this.src, " + i + ");' " +
                                "lazyload='" + imageUrl + "' " +
                                "height='auto' " +
                                "src='" + smallUrl + "' " +
                                "width='" + DoubleUtils.round(imageEntity.getProportion() * 100, 2) + "%' /></div>");
            }

            listVideos = this.entity.getVideos();
            if (listVideos != null) {
                VideoEntity videoEntity;
                // Each video reference becomes an empty div that the page's player script fills
                // later. With a vid of "abc" the div id is "tvabc"; without a vid, the third video
                // gets id "xg_2".
                for (int i = 0; i < listVideos.size(); i++) {
                    videoEntity = listVideos.get(i);
                    String vid = videoEntity.getVid();
                    Log.i("wwww","imageUrl=="+videoEntity.getImage()+"****");
                    Log.i("wwww","vid=="+videoEntity.getRef()+"***");
                    Log.i("wwww","size =="+listVideos.size()+"****");
                    if (StringUtils.isNotEmpty(vid)) {
                        content = content.replace(videoEntity.getRef(), "<div id='tv" + vid + "'></div>");
                    } else {
                        content = content.replace(videoEntity.getRef(), "<div id='xg_" + i + "'></div>");
                    }
                }
            }
        }
        Element bodyElement = document.getElementsByTag("body").get(0);
        bodyElement.attr("bgColor", NightModeUtils.isNightMode(this) ? "#181818" : "#FFFFFF");
        Element font_node = bodyElement.getElementById("font_node");
        if (NightModeUtils.isNightMode(this)) {
            font_node.attr("color", "#898989");
        } else {
            font_node.attr("color", "#000000");
        }
        // The stored font index defaults to 1 and is clamped to the last entry of WEB_FONT_COUNT.
        // The body font size is then webViewWidth divided by that entry; for example, a width of
        // 360 and an entry of 18 give 20px.
        int count = SpfUtils.getInt(this, "webFontSize", 1);
        if (count >= ContentUtils.WEB_FONT_COUNT.length) {
            count = ContentUtils.WEB_FONT_COUNT.length - 1;
        }
        int fontSize = count;
        fontSize = ContentUtils.WEB_FONT_COUNT[fontSize];
        Element dataElement = bodyElement.getElementById("data");
        dataElement.attr("style", "font-size:" + (webViewWidth / fontSize) + "px; wrap-word:normal; line-height:1.6;");
        Element titleElement = bodyElement.getElementById("title");
        titleElement.html(entity.getTitle());
        titleElement.attr("color", !NightModeUtils.isNightMode(this) ? "#000000" : "#898989");
        String fontColor = NightModeUtils.isNightMode(this) ? "#595757" : "#5c5c5c";
        Element source_manager_Element = bodyElement.getElementById("source_manager_font");
        if (isVoteContent != 1 && !TextUtils.isEmpty(entity.getSource())) {
            String source_manager_font = "来源：" + entity.getSource();
            String strSource = source_manager_font + "&nbsp; | &nbsp;";
        }

        Element authorTimeDiv = bodyElement.getElementById("authorTimeDiv");
        Element expertName = bodyElement.getElementById("time");
        // The expert block is shown only when both the expert name and the photo are present.
        // Otherwise, for ordinary channels, the time line shows either the author and publish time
        // left-aligned, or just the time centred when there is no author. The avatar size converts
        // 223 by 272 device pixels into CSS pixels by dividing by the density.
        if (TextUtils.isEmpty(entity.getExpertName()) || TextUtils.isEmpty(entity.getExpertPhoto())) {
            if (!iswhbnumber) {
                if (!TextUtils.isEmpty(entity.getAuthor())) {
                    authorTimeDiv.attr("style", "text-align:left");
                    expertName.html("作者：" + entity.getAuthor() + "&nbsp;&nbsp;&nbsp;" + entity.getPublishTime());
                } else {
                    authorTimeDiv.attr("style", "text-align:center");
                    expertName.html(entity.getPublishTime());
                }
            }
        } else {
            bodyElement.getElementById("expertInfo").attr("style", "display:block");
            Element expertNameElement = bodyElement.getElementById("expertName");
            expertNameElement.html(entity.getExpertName());
            expertNameElement.attr("color", fontColor);
            Element expertDescpElement = bodyElement.getElementById("expertDescp");
            expertDescpElement.html(entity.getExpertBrief());
            expertDescpElement.attr("color", fontColor);
            Element expertAvatarElement = bodyElement.getElementById("expertAvatar");
            expertAvatarElement.attr("lazyload", entity.getExpertPhoto());
            expertAvatarElement.attr("src", entity.getExpertPhoto());
            expertAvatarElement.attr("width", (int) (223 / getResources().getDisplayMetrics().density) + "px");
            expertAvatarElement.attr("height", (int) (272 / getResources().getDisplayMetrics().density) + "px");
            if (!iswhbnumber) {
                authorTimeDiv.attr("style", "text-align:center");
                expertName.html(entity.getPublishTime());
            }
        }
        if (!iswhbnumber) {
            expertName.attr("color", fontColor);
        }
        // These hooks make the page lazy-load images as it scrolls, and run the page's calculate
        // function with the width once loading completes.
        bodyElement.attr("onscroll", "javascript:lazyloadImg()");
        bodyElement.attr("onload", "javascript:calculate(" + webViewWidth + ")");
        dataElement.html(content);

        String html = document.toString();
        html = finalDoRelapce(html, entity);
        debugHtmlFile(html.getBytes());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webSettings.setBlockNetworkImage(PhoneAdapter.needBlockWebViewLoadImage(true));
            webSettings.setBlockNetworkLoads(PhoneAdapter.needBlockWebViewUseNetwork(true));
        }
        webView.loadDataWithBaseURL("http://localhost", html, "text/html", "utf8", null);
        if(printlog){
            printlog(html);
        }
    }

    /**
     * Maps the stored index to a slider position: index 0 gives 0, index 1 gives 50 and index 2
     * gives 100. It then passes that position through readLocalFont, which returns the same three
     * values for these inputs.
     */
    private void showFontMenu() {
        ll_font_top.setVisibility(View.VISIBLE);
        int index = SpfUtils.getInt(this, "webFontSize", 1);
        int progress = 50 * index;
        int progress_p = readLocalFont(progress);
        seekbar.setProgress(progress_p);
        fontMenuVisible = true;
    }

    /**
     * Shares the article as a web page, using its title, share URL and description. The attached
     * image is the bundled logo, which saveBitmap writes to a file first. The outcome arrives in
     * onComplete, onError or onCancel.
     */
    private void showShare(String platform) {
        FlowUtil.getInstance().setHide(true);
        Platform plat = ShareSDK.getPlatform(platform);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle("" + entity.getTitle());
        sp.setTitleUrl("" + entity.getShareUrl()); // 标题的超链接
        sp.setText("" + entity.getDescp());
        String shareImg_content=saveBitmap();
        sp.setImagePath(shareImg_content);
        sp.setUrl(""+entity.getShareUrl());
        plat.setPlatformActionListener(this); // 设置分享事件回调
        plat.share(sp);
    }

    private void showShareMenu() {
        ll_share_menu.setVisibility(View.VISIBLE);
        shareMenuVisible = true;
    }

    private long starttime;

    /**
     * Before Lollipop, CookieSyncManager must be created before CookieManager is used. The cookie
     * is then stored for the given URL, so the web view sends it on its next request there.
     */
    public static void synCookies(Context context, String url, String cookie) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        Log.i("AAAA", "newCookie set");
    }

    /** A page of the club's own site, the one that its session cookie is for. */
    private static boolean isClubUrl(String url) {
        // A URL with no host parses to a null host, and equalsIgnoreCase then returns false, so
        // relative links never count as club pages.
        return "members.example".equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Runs when the article page finishes loading. It re-enables network loads and images, hides
     * the loading overlay, fades the content in over 600 ms, and only now wires the night-mode,
     * collect, font and share buttons. It then initialises the page's audio, theme and interest
     * state. starttime marks the start of reading, and onDestroy reports it.
     */
    private void webViewLoadFinished(final View loadingMask, final View content) {
        synchronized (loadingMask) {
            if (webSettings.getBlockNetworkLoads()) {
                webSettings.setBlockNetworkLoads(false);
            }
            if (webSettings.getBlockNetworkImage()) {
                webSettings.setBlockNetworkImage(false);
            }
            if (loadingMask.getVisibility() != View.GONE) {
                loadingMask.setVisibility(View.GONE);
            }
            MaskInAnimator contentIn = new MaskInAnimator();
            contentIn.setDuration(600);
            contentIn.prepare(content);
            contentIn.animate();

            iv_nightmode.setOnClickListener(this);
            iv_collect.setOnClickListener(this);
            iv_font.setOnClickListener(this);
            iv_share.setOnClickListener(this);

            // The top audio control is initialised with "1" when FlowUtil's current item is this
            // article and with "0" otherwise, so the page shows the matching playing state.
            if (!StringUtils.isEmpty(contentaudiopath)) {
                String url2 = "javascript:initTopAudio(\"0\")";
                if (FlowUtil.getInstance().currentItem(entity.getContentId())) {
                    url2 = "javascript:initTopAudio(\"1\")";
                }
                webView.loadUrl(url2);
            }
            // The audio path is escaped before it goes inside the double-quoted JavaScript string
            // literal, so quotes or angle brackets in it cannot end the literal.
            String url3 = "javascript:initAudio(\"" + escapeJsString(entity.getAudioPath()) + "\")";
            webView.loadUrl(url3);
            webView.loadUrl("javascript:changeTheme(" + NightModeUtils.isNightMode(activity) + ");");
            webView.loadUrl("javascript:initInterest(" + isattention + ");");
        }
        starttime = getTime();
    }

    private void webViewPause() {
        if (checkWebViewWithVideo()) {
            webView.loadUrl("javascript:mediaPause()");
        }
    }

    private void webViewResume() {
        if (checkWebViewWithVideo()) {
            webView.loadUrl("javascript:mediaResume()");
        }
    }

    /**
     * Used by the short-message share button: it copies the share link, confirms with a toast, and
     * closes the share menu and mask.
     */
    public void CopyToClipboard(Context context, String str) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(str);
        showToast("链接复制成功");
        hideShareMenu();
        doMaskOut(mask);
    }

    @Subscribe
    public void OnMainEventThread(final NewVoteEntity newVote) {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(ContentActivity.this, "javascript:_setVote(" + JsonUtils.toJSONString(newVote) + "," + NightModeUtils.isNightMode(ContentActivity.this) + ")", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new SendVoteEntity(newVote));
            }

        };
        Timer timer = new Timer();
        timer.schedule(task, 1000);

    }

    @Override
    protected void doChangeTheme(boolean isNightMode) {
        webView.loadUrl("javascript:changeTheme(" + isNightMode + ");");

        Log.i("AAAA", "doChangeTheme" + isNightMode);
        setStatusBarStyle(true);
        NightModeUtils.setBgColor(this, super.findViewById(com.quavanix.ebook.R.id.content_root));
        NightModeUtils.setTextColor(this, tv_shareSina);
        NightModeUtils.setTextColor(this, tv_shareWechat);
        NightModeUtils.setTextColor(this, tv_shareWechatMoments);
        NightModeUtils.setBgColor(this, ll_share_menu);
        NightModeUtils.setBgColor(this, ll_font_top);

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
        NightModeUtils.setTextColor(this, tv_font_large);
        NightModeUtils.setTextColor(this, tv_font_larger);
        NightModeUtils.setBgColor(this, ll_share);

        NightModeUtils.setTextColor(this, tv_send);
        if (isNightMode) {
            icon_pen.setImageResource(com.quavanix.ebook.R.drawable.icon_pen_night);
            if (isPraise) {
                iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise_p);
            } else {
                iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise);
            }

        } else {
            icon_pen.setImageResource(com.quavanix.ebook.R.drawable.icon_pen);
            if (isPraise) {
                iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise_p);
            } else {
                iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise);
            }
        }
    }

    public ContentEntity getEntity() {
        return entity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && data != null) {
            int commentId = data.getIntExtra("commentId",-1);
            Bundle args = new Bundle();
            args.putInt("contentId", entity.getContentId());
            args.putInt("commentId", commentId);
            new FindRelateDataTask(this, this).exe(args);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else super.onBackPressed();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        showToast("分享已取消 arg1="+i+" arg0="+platform.toString());
    }

    @Override
    public void onClick(View v) {
        if (R.id.iv_back == v.getId()) {
            if (webView.canGoBack()) webView.goBack();
            else finish();
        }
        else if (R.id.iv_collect == v.getId()){
            // Collecting needs a login. The task receives the current flag and the content id, and
            // the result comes back as a NewsCollectionStatusEvent, which updates isFaverateFlag
            // and the icon.
            if (appContext.isLogin()) {
                newsCollectionStatusTask = new NewsCollectionStatusTask(this);
                Bundle args = new Bundle();
                args.putBoolean("isFaverateFlag",isFaverateFlag);
                args.putString("contentId",String.valueOf(id));
                newsCollectionStatusTask.exe(args);
            }else{
                super.startActivity(LoginActivity.class);
            }
        }
        else if (R.id.iv_font == v.getId()) {
            // If the share menu is already open, it is swapped for the font menu without fading
            // the mask in again, because the mask is already visible.
            if (fontMenuVisible) {
                hideFontMenu();
                doMaskOut(mask);
            } else {
                if (shareMenuVisible)
                    hideShareMenu();
                else
                    doMaskIn(mask);
                showFontMenu();
            }
        } else if (R.id.mask == v.getId()) {
            // A tap on the mask closes the font menu or the share menu, and also closes the
            // comment panel and its keyboard if that is open, before fading out.
            if (fontMenuVisible)
                hideFontMenu();
            else if (shareMenuVisible)
                hideShareMenu();
            if (rl_commit.getVisibility() == View.VISIBLE) {
                rl_commit.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            doMaskOut(mask);
        } else if (R.id.iv_share == v.getId()) {
            // The bottom share popup is built once from the current entity and then cached. The
            // description falls back to the article HTML when the description is empty, and
            // nothing is shown until an article is loaded.
            if (sharePop==null){
                if (entity==null) return;
                String sharedescp = StringUtil.isEmpty(entity.getDescp())?entity.getHtml():entity.getDescp();
                sharePop = ShareBottomPop.newInstance(this,
                        new ShareBean(entity.getTitle(),sharedescp,entity.getShareUrl(),entity.getContentId(),entity.getShareImg(),entity.getPublishTime()));
            }
            if (sharePop!=null) ShareBottomPop.showAtBottom(sharePop,iv_share);
        } else if (R.id.tv_smaller == v.getId()) {
            // The three font labels set the slider to the same positions that onStopTrackingTouch_
            // snaps to: 0, 50 and 100 for indexes 0, 1 and 2.
            seekbar.setProgress(0);
            changeWebFont(0);
        } else if (R.id.tv_small == v.getId()) {
            seekbar.setProgress(50);
            changeWebFont(1);
        } else if (R.id.tv_normal == v.getId()) {
            seekbar.setProgress(100);
            changeWebFont(2);
        } else if (R.id.iv_switch == v.getId()) {
            // The switch icon and slider style are chosen from the mode before the switch, because
            // the mode is about to flip. The ChangeThemeEvent then tells other screens about the
            // change.
            if (NightModeUtils.isNightMode(this)) {
                iv_nightmode.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));
                seekbar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_style));
            } else {
                iv_nightmode.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));
                seekbar.setProgressDrawable(getResources().getDrawable(R.drawable.night_seekbar_style));
            }
            NightModeUtils.switchDayNightMode(this);
            EventBus.getDefault().post(ChangeThemeEvent.instance);
        } else if (R.id.share_to_sinaweibo_ll == v.getId() || R.id.share_to_sinaweibo_btn == v.getId()) {
            showShare(SinaWeibo.NAME);
        } else if (R.id.share_to_wechat_ll == v.getId() || R.id.share_to_wechat_btn == v.getId()) {
            showShare(Wechat.NAME);
        } else if (R.id.share_to_wechatmoments_ll == v.getId() || R.id.share_to_wechatmoments_btn == v.getId()) {
            showShare(WechatMoments.NAME);
        } else if (R.id.share_to_qq_btn == v.getId()) {
            showShare(QQ.NAME);
        } else if (R.id.share_to_qzone_btn == v.getId()) {
            showShare(QQ.NAME);
        } else if (R.id.share_to_weixincollect_btn == v.getId()) {
            showShare(WechatFavorite.NAME);
        } else if (R.id.share_to_renren_btn == v.getId()) {
            CommonHelper.showQidaiAlert(this);
        } else if (R.id.share_to_alipayshare_btn == v.getId()) {
            CommonHelper.showQidaiAlert(this);
        }
        else if (R.id.share_to_shortmessage_btn == v.getId()) {
            CopyToClipboard(activity, "" + entity.getShareUrl());
        } else if (R.id.ll_comment_bar == v.getId()) {
            webView.loadUrl("javascript:jumpHash()");
        } else if (R.id.ll_praise == v.getId()) {
            // Praising is allowed only when the system flag permits it and this article is not
            // already praised. isPraise becomes true in the PraiseNewsEvent handler, so the task
            // is not repeated.
            if (AppContext.getInstance().getConfig().getSysPara().isPraiseFlag()) {
                if (!isPraise) {
                    BusinessTask praiseNewsTask = new PraiseNewsTask(this, this);
                    Bundle args = new Bundle();
                    args.putInt("contentId", entity.getContentId());
                    praiseNewsTask.exe(args);
                }

            }
        } else if (R.id.tv_wechat == v.getId()) {
            showShare(Wechat.NAME);
        } else if (R.id.tv_wechatcircle == v.getId()) {
            showShare(WechatMoments.NAME);
        } else if (R.id.tv_sina == v.getId()) {
            showShare(SinaWeibo.NAME);
        } else if (R.id.tv_send == v.getId()) {

            // A comment that is empty after trimming is rejected with a toast. Otherwise it is
            // sent with the content id; the "comment" branch of onSuccess clears the box and hides
            // the panel and keyboard.
            String comment = et_comment.getText().toString().trim();
            if (comment.isEmpty()){
                Toast.makeText(activity, "评论不能为空！", Toast.LENGTH_SHORT).show();
            } else {
                BusinessTask sendComment = new AddCommentTask(this, this);
                Bundle args = new Bundle();
                args.putInt("contentId", entity.getContentId());
                args.putString("content", comment);
                sendComment.exe(args);
                doMaskOut(mask);
            }
        } else if (R.id.say_text == v.getId()){
            // Opening the comment box requires a logged-in user with a bound mobile number; each
            // missing step sends the user to the matching screen. When both are present, the mask
            // and panel are shown, and the text field takes focus so the soft keyboard can open on
            // it.
            if (AppContext.getLoginUser() == null) {
                showToast("请登录");
                Intent mIntent05 = new Intent(activity, LoginActivity.class);
                startActivity(mIntent05);
            } else if (AppContext.getLoginUser().getMobile() == null || AppContext.getLoginUser().getMobile().equals("")) {
                showToast("请绑定手机号");
                Intent mIntent02 = new Intent(activity, UpdateUserMobileActivity.class);
                mIntent02.putExtra("title", R.string.pageMenu_binding_mobile);
                startActivity(mIntent02);
            } else {
                doMaskIn(mask);
                rl_commit.setVisibility(View.VISIBLE);
                et_comment.setFocusable(true);
                et_comment.setFocusableInTouchMode(true);
                et_comment.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) et_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_comment, 0);
            }
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
        showToast("分享成功");
        Bundle args = new Bundle();
        args.putInt("contentId",id);
        ShareContentTask shareNewsTask = new ShareContentTask(this);
        shareNewsTask.exe(args);

        BusinessTask trackwareTask = new TrackwareTask(activity,this);
        Bundle args2 = new Bundle();
        args2.putInt("type",9);
        args2.putInt("contentId",id);
        trackwareTask.exe(args2);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavanix.ebook.R.layout.activity_content);
        // The window width is converted from pixels to density-independent pixels: 1080 px at
        // density 3 gives 360. All page sizes are derived from this value.
        webViewWidth = (int) (UiUtils.getWindowWidth(this) / getResources().getDisplayMetrics().density);
        isClub = getIntent().getIntExtra("isClub", -1);
        channelId = getIntent().getIntExtra("channelId", -1);
        originId = getIntent().getIntExtra("originId", -1);
        head = getIntent().getStringExtra("head");
        contentaudiopath = getIntent().getStringExtra("contentaudiopath");
        position = getIntent().getIntExtra("position", -1);
        datalist = (List<NewsEntity>) getIntent().getSerializableExtra("list");
        int pisattention = getIntent().getIntExtra("isattention", 0);
        if (pisattention == 1) {
            isattention = true;
        } else {
            isattention = false;
        }
        // The article counts as belonging to the special channel when the intent's channelId
        // equals the configured channel id. With no config or channel, it stays false and the
        // standard template is used.
        if (AppContext.getInstance().getConfig() != null &&
                AppContext.getInstance().getConfig().getWhbChannel() != null){
            int wenhuibao = AppContext.getInstance().getConfig().getWhbChannel().getId();
            if (channelId == wenhuibao){
                iswhbnumber = true;
            }
        }
        LinearLayout mLinearLayout = findViewById(com.quavanix.ebook.R.id.ll_comment);
        mLinearLayout.setVisibility(View.VISIBLE);
        webView_parent = (FrameLayout) findViewById(com.quavanix.ebook.R.id.webView_parent);
        activity_content_top = (LinearLayout) findViewById(com.quavanix.ebook.R.id.activity_content_top);
        rootView = findViewById(com.quavanix.ebook.R.id.web_view);
        maskView = findViewById(com.quavanix.ebook.R.id.loadingMask);
        tv_shareSina = (TextView) findViewById(com.quavanix.ebook.R.id.tv_share_sina);
        tv_shareWechat = (TextView) findViewById(com.quavanix.ebook.R.id.tv_share_wechat);
        tv_shareWechatMoments = (TextView) findViewById(com.quavanix.ebook.R.id.tv_share_wechatmoments);
        iv_back = (ImageView) findViewById(com.quavanix.ebook.R.id.iv_back);
        ll_font_top = (LinearLayout) findViewById(R.id.ll_font_top);
        iv_font = (ImageView) findViewById(R.id.iv_font);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        ll_share_menu = (LinearLayout) findViewById(com.quavanix.ebook.R.id.ll_share_menu);
        mask = findViewById(R.id.mask);

        tv_font_smaller = (TextView) findViewById(R.id.tv_smaller);
        tv_font_small = (TextView) findViewById(R.id.tv_small);
        tv_font_normal = (TextView) findViewById(R.id.tv_normal);
        iv_nightmode = (ImageView) findViewById(R.id.iv_switch);
        seekbar = (SeekBar) findViewById(R.id.seekbar_font);
        mask.setOnClickListener(this);
        iv_collect = (ImageView) findViewById(R.id.iv_collect);
        tv_nightmode = (TextView) findViewById(R.id.tv_nightmode);

        iv_back.setOnClickListener(this);
        ll_font_top.setOnClickListener(this);
        tv_font_smaller.setOnClickListener(this);
        tv_font_small.setOnClickListener(this);
        tv_font_normal.setOnClickListener(this);
        tv_comment = (TextView) findViewById(R.id.tv_comment);
        tv_praise = (TextView) findViewById(R.id.tv_praise);
        iv_praise = (ImageView) findViewById(R.id.iv_praise);
        iv_comment = (ImageView) findViewById(R.id.iv_comment);
        icon_pen = (ImageView) findViewById(R.id.icon_pen);
        ll_share = (LinearLayout) findViewById(com.quavanix.ebook.R.id.ll_share);
        et_comment = (EditText) findViewById(com.quavanix.ebook.R.id.et_comment);
        tv_send = (TextView) findViewById(com.quavanix.ebook.R.id.tv_send);
        ll_comment = (LinearLayout) findViewById(com.quavanix.ebook.R.id.ll_comment_bar);
        ll_praise = (LinearLayout) findViewById(com.quavanix.ebook.R.id.ll_praise);
        findViewById(R.id.share_to_weixincollect_btn).setOnClickListener(this);
        et_comment.setOnFocusChangeListener(this);
        tv_send.setOnClickListener(this);

        tv_wechat = (TextView) findViewById(com.quavanix.ebook.R.id.tv_wechat);
        tv_wechatcircle = (TextView) findViewById(com.quavanix.ebook.R.id.tv_wechatcircle);
        tv_sina = (TextView) findViewById(com.quavanix.ebook.R.id.tv_sina);

        tv_wechat.setOnClickListener(this);
        tv_wechatcircle.setOnClickListener(this);
        tv_sina.setOnClickListener(this);

        ll_comment.setOnClickListener(this);
        ll_praise.setOnClickListener(this);
        iv_collect.setOnClickListener(this);
        findViewById(R.id.say_text).setOnClickListener(this);
        rl_commit = (RelativeLayout) findViewById(com.quavanix.ebook.R.id.rl_commit);

        if (NightModeUtils.isNightMode(this)) {
            iv_nightmode.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));
            seekbar.setProgressDrawable(getResources().getDrawable(R.drawable.night_seekbar_style));
            if (isFaverateFlag) {
                iv_collect.setImageResource(com.quavanix.ebook.R.drawable.ic_collect_succ);
            } else {
                iv_collect.setImageResource(com.quavanix.ebook.R.drawable.ic_collect_top);
            }
        } else {
            iv_nightmode.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));
            seekbar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_style));
        }
        initView();

        // Restores the web view's back history and scroll state after recreation. The page itself
        // is rendered again by onNewIntent at the end of onCreate.
        if (savedInstanceState != null) webView.restoreState(savedInstanceState);

        webSettings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        // Registering the interface as "console" is what lets the template's onclick handlers,
        // such as console.openImg, and the page scripts reach the JavaScriptInterface methods.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "console");//创建JS接口


        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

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


        share2qq_btn = (TextView) findViewById(R.id.share_to_qq_btn);
        share2qzone_btn = (TextView) findViewById(R.id.share_to_qzone_btn);
        share2wechat_btn = (TextView) findViewById(R.id.share_to_wechat_btn);
        share2wechatm_btn = (TextView) findViewById(R.id.share_to_wechatmoments_btn);
        share2sinawb_btn = (TextView) findViewById(R.id.share_to_sinaweibo_btn);
        share2renren_btn = (TextView) findViewById(R.id.share_to_renren_btn);
        share2renren_btn.setOnClickListener(this);
        share2alipay_btn = (TextView) findViewById(R.id.share_to_alipayshare_btn);
        share2sms_btn = (TextView) findViewById(R.id.share_to_shortmessage_btn);

        share2sms_btn.setOnClickListener(this);
        share2sinawb_btn.setOnClickListener(this);
        // Runs after all share buttons are looked up, because it swaps their icons and sets their
        // listeners.
        isAvilible();
        Log.i("DDDD", "isVotecontent" + getIntent().getIntExtra("isVoteContent", 0));
        onNewIntent(super.getIntent());
        ((LowWebview) webView).setmOnScrollListener(this);
    }

    @Override
    protected void onDestroy() {
        entity = null;
        BusinessTask trackwareTask = new TrackwareTask(activity, this);

        Bundle args2 = new Bundle();
        args2.putInt("contentId", id);
        args2.putInt( "type", 3);
        args2.putLong("startTime", starttime);
        args2.putLong("endTime", getTime());
        trackwareTask.exe(args2);

        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        showToast("分享失败 Throwable="+t.getMessage());
        logA("分享失败 Throwable="+t.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FullScreenEvent event) {
        if (event.isFullScreen()) {
            hideWithSlideOut(ll_share);
        } else {
            showWithSlideIn(ll_share);
        }
    }

    @Override
    public void onFailed(Bundle errorArgs) {
        if (!TaskHelper.isThisTask(errorArgs, VoteTask.class)) {
            if (!TaskHelper.isThisTask(errorArgs, LoadVoteTask.class)) {
            }
        }

        if (errorArgs!=null){
            String task = errorArgs.getString("task");
            if (task!=null && task.equalsIgnoreCase("AddwuliTask")){
                webView.loadUrl("javascript:clickInterestFeedback(" + type + ",false);");
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((fontMenuVisible || shareMenuVisible) && keyCode == KeyEvent.KEYCODE_BACK) {
            if (fontMenuVisible)
                hideFontMenu();
            else if (shareMenuVisible)
                hideShareMenu();
            doMaskOut(mask);
            return false;
        }else if (rl_commit.getVisibility() == View.VISIBLE && keyCode == KeyEvent.KEYCODE_BACK){
            rl_commit.setVisibility(View.GONE);
            doMaskOut(mask);
            return false;
        } else if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        isVoteContent = intent.getIntExtra("isVoteContent", 0);
        Log.i("DDDD", "isVoteContent:" + isVoteContent);
        id = intent.getIntExtra("id", 0);
        if (isVoteContent == 1) {
            LoadNewVoteTask loadNewVotetask = new LoadNewVoteTask(this, this);//加载投票
            Bundle args = new Bundle();
            args.putString("task", "findVoteByContent");
            args.putInt("contentId", id);
            loadNewVotetask.exe(args);
        }
        contentUrl = intent.getStringExtra("contentUrl");
        ContentUtils.getLocalContent(contentUrl);
        maskView.setVisibility(View.VISIBLE);
        maskView.setClickable(true);
        ImageView imageView = ((ImageView) maskView.findViewById(com.quavanix.ebook.R.id.img));
        animDrawable = (AnimationDrawable) imageView.getDrawable();
        animDrawable.start();
        mask.setClickable(false);
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webViewPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webViewResume();
        webView.onResume();
    }

    /**
     * Snaps a released slider to one of three stops: below 34 goes to 0 and index 0, 34 to 66 goes
     * to 50 and index 1, and 67 or more goes to 100 and index 2. A release at 40, for example,
     * becomes 50 with font index 1.
     */
    public void onStopTrackingTouch_(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (progress < 34) {
            seekBar.setProgress(0);
            changeWebFont(0);
        } else if (progress >= 34 && progress < 67) {
            seekBar.setProgress(50);

            changeWebFont(1);
        } else if (progress >= 67) {
            seekBar.setProgress(100);

            changeWebFont(2);
        }
    }

    @Override
    public void onScrolled(int x, int y, int oldX, int oldY) {

    }

    @Override
    public void onSuccess(Object result, Bundle extraArgs) {
        if (result != null) {
            if (extraArgs != null) {
                String task = extraArgs.getString("task");
                if (task != null) {
                    if (task.equalsIgnoreCase("praiseNews")) {
                        EventBus.getDefault().post(new PraiseNewsEvent((ResultEntity) result));
                    } else if (task.equalsIgnoreCase("comment")) {
                        et_comment.setText("");
                        rl_commit.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                    } else if (task.equalsIgnoreCase("findVoteByContent")) {
                        Log.e("findVoteByContent",JsonUtils.toJSONString(result));
                        EventBus.getDefault().post((NewVoteEntity) result);
                    } else if (task.equalsIgnoreCase("appLogin")) {
                        // Login for the club site has finished. Its cookie is synced for the club
                        // root and for the intercepted link, and that link is then loaded in the
                        // web view.
                        Log.i("AAAA", cookieurl);
                        synCookies(activity, "http://members.example", appContext.getCookie());
                        synCookies(activity, cookieurl, appContext.getCookie());
                        webView.loadUrl(cookieurl);
                    }else if (task.equalsIgnoreCase("AddwuliTask")){
                        AddwuliEntity addwuliEntity = (AddwuliEntity) result;
                        String selectInterest = "javascript:clickInterestFeedback("+type+",true);";
                        logA(selectInterest);
                        webView.loadUrl(selectInterest);
                    }
                } else {
                    if (result != null) {
                        // The first article load stores the entity, renders it, caches its JSON
                        // under contentUrl and posts a read event for this id.
                        if (TaskHelper.isThisTask(extraArgs, LoadContentTask.class)) {
                            entity = (ContentEntity) result;
                            renderPage();
                            ContentUtils.saveLocalContent(contentUrl, JsonUtils.toJSONString(entity));
                            EventBus.getDefault().post(new NewsReadEvent(id));
                        }else if (TaskHelper.isThisTask(extraArgs, VoteTask.class)) {
                        } else if (TaskHelper.isThisTask(extraArgs, FindRelateDataTask.class)) {
                            // The commentId is present only when the refresh came from
                            // onActivityResult; for the page's loadComplete call it reads as 0.
                            // The runtime part goes out as an event that updates the collect,
                            // praise and comment counters. Comments, related articles and any vote
                            // are each pushed to the page only when present.
                            int commentId = extraArgs.getInt("commentId");
                            logA("AAA" + commentId);
                            ContentRelatedEntity entity = (ContentRelatedEntity) result;
                            NewsRunTimeEvent event = new NewsRunTimeEvent(entity.getContentRuntime());
                            EventBus.getDefault().post(event);

                            //设置评论
                            if (!entity.getComments().isEmpty()) {
                                webView.loadUrl("javascript:setComments(" + JsonUtils.toJSONString(entity.getComments()) + "," + entity.getComments().size() + "," + NightModeUtils.isNightMode(this) + "," + commentId + ");");
                            }
                            //设置相关文章、推荐文章
                            if (!entity.getRelatedContents().isEmpty()) {
                                webView.loadUrl("javascript:setContent(" + JsonUtils.toJSONString(entity.getRelatedContents()) + "," + NightModeUtils.isNightMode(this) + ");");
                            }
                            //设置投票
                            if (entity.getVote() != null) {
                                LogUtils.e(">>>>> ", JsonUtils.toJSONString(entity.getVote()));
                                webView.loadUrl("javascript:setVote(" + webViewWidth + ", " + JsonUtils.toJSONString(entity.getVote()) + ", " + NightModeUtils.isNightMode(this) + ");");
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes the bundled share logo and writes it as a PNG to a fixed file, replacing any earlier
     * copy. Write errors are only printed, and the path is returned in either case.
     */
    public String saveBitmap() {
        Log.e(simpleName, "保存图片");

        String path="/sdcard/"+getPackageName()+"logo_share_img_content.png";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            Bitmap bit = BitmapFactory.decodeResource(getResources(), com.quavanix.ebook.R.drawable.ic_logo_share);
            FileOutputStream fos = new FileOutputStream(file);
            bit.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            Log.i(simpleName, "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    public void showOrHide(boolean isNormal, boolean isSlide) {
        if (isNormal) {
            if (!isVisible(ll_share)) {
                showWithSlideIn(ll_share);
            }
        } else {
            if (isVisible(ll_share)) {
                hideWithSlideOut(ll_share);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMainEventThread(SendVoteEntity event) {
        Log.e("ddd", JsonUtils.toJSONString(event.getEntity()));
        Log.i("DDDD", "OnMainEventThread'''javascript:_setVote(" + JsonUtils.toJSONString(event.getEntity()) + "," + NightModeUtils.isNightMode(this) + ")");
        webView.loadUrl("javascript:_setVote(" + JsonUtils.toJSONString(event.getEntity()) + "," + NightModeUtils.isNightMode(this) + ")");

        Log.i("dev", "voteDate" + JsonUtils.toJSONString(event.getEntity()));
    }

    @Override
    protected WebChromeClient createChromeClient() {
        return new ContentWebChromeClient();
    }

    @Override
    protected WebViewClient createWebViewClient() {
        //将视图传给webClient, 渲染完成后显示
        return new ContentWebClient(rootView, maskView);
    }

    /**
     * Exactly one of these is meant to be true while its panel is open. The mask, onClick and
     * onKeyDown use them to decide what to close.
     */
    boolean fontMenuVisible = false, shareMenuVisible = false;

    /**
     * Toggled by the page through doFullscreen and published as a FullScreenEvent.
     */
    private boolean fullscreenFlag = false;

    private void debugHtmlFile(byte[] htmlBytes) {

    }

    private static String escapeJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private class JavaScriptInterface {

        private ContentActivity activity;

        JavaScriptInterface(ContentActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void debug(String content) {
            LogUtils.e("console", content);
        }

        @JavascriptInterface
        public void doFullscreen() {
            activity.fullscreenFlag = !activity.fullscreenFlag;
            EventBus.getDefault().post(new FullScreenEvent(activity.fullscreenFlag));
        }

        @JavascriptInterface
        public void handleChangeTopAudioSta(String stateParam) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (FlowUtil.getInstance().currentContentItem(activity.entity.getContentId())) {
                        FlowUtil.getInstance().playorPause();

                    } else {
                        FlowUtil.getInstance().start(activity.contentaudiopath, activity.datalist, activity.position);
                    }
                }

            });
        }


        @JavascriptInterface
        public void loadComplete() {
            Bundle args = new Bundle();
            args.putInt("contentId", activity.entity.getContentId());
            FindRelateDataTask task = new FindRelateDataTask(activity, activity);
            task.exe(args);
        }

        @JavascriptInterface
        public void openComments(String commentId, boolean hasPraise) {
            if (AppContext.getInstance().getConfig().getSysPara().isCommentFlag()) {
                Intent intent = new Intent(ContentActivity.this.activity, CommentsActivity.class);
                intent.putExtra("contentId", activity.entity.getContentId());
                intent.putExtra("commentId", Integer.parseInt(commentId));
                intent.putExtra("prase",hasPraise);
                activity.startActivityForResult(intent,1);
            } else {
                Toast.makeText(ContentActivity.this.activity, "您尚未获得评论权限", Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void openImg(String imgUrl,int index)
        {
            Log.i("AAAA","openNews");
            if(activity.getEntity()!=null) {
                Log.e("images",activity.getEntity().getImages().size()+":size");
                Intent intent = new Intent(activity, GalleryUrlActivity.class);
                intent.putExtra("data", activity.getEntity());
                intent.putExtra("index", index);
                activity.startActivity(intent);
            }
        }
        @JavascriptInterface
        public void praiseComment(String commentId) {
            Bundle args = new Bundle();
            args.putInt("commentId", Integer.parseInt(commentId));
            PraiseCommentTask task = new PraiseCommentTask(ContentActivity.this.activity, activity);
            task.exe(args);
        }

        @JavascriptInterface
        public boolean showLogin(int type) {
            if (type == 1) {
                if (!AppContext.getInstance().isLogin()) {
                    Intent intent = new Intent(ContentActivity.this.activity, ShowLoginDialog.class);
                    activity.startActivity(intent);
                    return true;
                }
            }
            return false;
        }

        @JavascriptInterface
        public void vote(String itemIds){
            Bundle args = new Bundle();
            args.putString("itemIds",itemIds);
            Log.e("vote","vote"+itemIds);
            new VoteTask(activity,activity).exe(args);
        }

        @JavascriptInterface
        public void voteNew(int itemIds){
            Bundle args = new Bundle();
            args.putInt("contentId",itemIds);
            new NewVoteTask(activity,activity).exe(args);
        }

        @JavascriptInterface
        public void setInterest(String typestr){
            if (typestr.equals("cancel")){
                activity.type = false;
            }else{
                activity.type = true;
            }
            new AddwuliTask(ContentActivity.this.activity,activity,activity.originId,0).exe();
        }
        @JavascriptInterface
        public void openNews(String url, int id) {
            Log.i("AAAA", "openNews");
            Intent intent = new Intent(ContentActivity.this.activity, ContentActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("contentUrl", url);
            activity.startActivity(intent);
        }


        //播放
        @JavascriptInterface
        public void openVideo(String vid) {
            Log.i("wwww", "openVideo");
            if (activity.getEntity() != null) {
                Intent mIntent = new Intent(activity, OpenVideoActivity.class);
                mIntent.putExtra("vid", vid);
                activity.startActivity(mIntent);
            }
        }

        @JavascriptInterface
        public void log(String content) {
        }

        @JavascriptInterface
        public void showAuthorAllContent() {
            Intent mIntent = new Intent(ContentActivity.this.activity, AuthoDetailActivity.class);
            mIntent.putExtra("isattention", activity.isattention);
            mIntent.putExtra("originshareurl", activity.entity.getShareUrl());
            mIntent.putExtra("originId",activity.originId);
            mIntent.putExtra("channelId", AppContext.getInstance().getConfig().getWhbChannel().getId());
            mIntent.putExtra("author", activity.entity.getAuthor());
            mIntent.putExtra("avatar", activity.head);
            activity.startActivity(mIntent);
        }

    }


    /**
     * Hosts full-screen video. The player's view is swapped into webView_parent in place of the
     * web view and the top bar, and orientation is forced to landscape until the view is hidden
     * again.
     */
    class ContentWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onHideCustomView() {
            // The web view is made visible before the null check, so it reappears even if no
            // custom view was recorded.
            webView.setVisibility(View.VISIBLE);
            if (mCustomView == null) return;

            mCustomView.setVisibility(View.GONE);
            webView_parent.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            activity_content_top.setVisibility(View.VISIBLE);
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }

        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is held at a time. A second request is refused at once by
            // telling its callback that it is hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            webView_parent.addView(mCustomView);
            activity_content_top.setVisibility(View.GONE);
            mCustomViewCallback = callback;
            webView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return false;
        }
    }

    /**
     * Finishes the article load and routes link taps. Club links go through login and cookie
     * setup; other links open in an external viewer, or stay in the web view when marked with
     * "?zaodu".
     */
    class ContentWebClient extends WebViewClient {

        private View rootView;

        private View maskView;

        private Context context;

        ContentWebClient(View rootView, View maskView) {
            this.rootView = rootView;
            this.maskView = maskView;
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
            // Pages from the club host do not rerun the article setup. Otherwise the setup runs,
            // and the player script is lazy-loaded with the video list and media path, all escaped
            // for single-quoted JavaScript strings, but only when the system parameters are
            // available.
            if (entity != null) {
                if (!s.contains("members.example")) {
                    webViewLoadFinished(maskView, rootView);
                    //初始化视频
                    String path = entity.getMediaPath();
                    if (path != null && !path.startsWith("http")){
                        path = "https://portal.example/whbApi/" + path;
                    }

                    if (appContext.getConfig() != null && appContext.getConfig().getSysPara() != null) {
                        String playerJsUrl = appContext.getConfig().getSysPara().getPlayerJsUrl();
                        webView.loadUrl("javascript:lazyloadJs('" + escapeJsString(playerJsUrl) + "', '"+ escapeJsString(JsonUtils.toJSONString(listVideos)) +"', '" + escapeJsString(entity.getMediaPath()) + "');");
                        webView.loadUrl("javascript:lazyloadJsVideo('" + escapeJsString(playerJsUrl) + "', '" + escapeJsString(entity.getMediaPath()) + "');");
                    }
                }
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link tap stops the current load first. Handled links are then either loaded
            // again explicitly or passed to another app.
            view.stopLoading();
            if (isClub==1 && isClubUrl(url)){
                if (AppContext.getLoginUser() == null) {
                    showToast("请登录");
                    Intent mIntent05 = new Intent(activity, LoginActivity.class);
                    startActivity(mIntent05);
                }else if (AppContext.getLoginUser().getMobile() == null || AppContext.getLoginUser().getMobile().equals("")) {
                    showToast("请绑定手机号");
                    Intent mIntent02 = new Intent(activity, UpdateUserMobileActivity.class);
                    mIntent02.putExtra("title", R.string.pageMenu_binding_mobile);
                    startActivity(mIntent02);
                } else {
                    // The first club link in this activity starts AppLoginTask and returns true.
                    // The URL is kept in cookieurl, and the "appLogin" branch of onSuccess loads
                    // it once the cookie exists. Later club links only sync the cookie and load
                    // directly.
                    if (!cookieexist) {
                        UserBean userInfo = AppContext.getLoginUser();
                        logA(userInfo.getWxId() + ".." + userInfo.getNickname() + ".." + userInfo.getMobile());
                        cookieurl = url;
                        cookieexist = true;
                        AppLoginTask mAppLoginTaks = new AppLoginTask(activity, (TaskProcessListener) activity, "" + userInfo.getWxId(), userInfo.getNickname(), userInfo.getMobile());
                        mAppLoginTaks.exe();
                        return true;
                    }
                    synCookies(activity, url, appContext.getCookie());
                    view.loadUrl(url);
                }
            }else{
                if (url.contains("?zaodu")){
                    view.loadUrl(url.replace("?zaodu",""));
                }else if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                    url = "http://" + url;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
                    view.getContext().startActivity(intent);
                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
                    view.getContext().startActivity(intent);
                }
            }
            return false;
        }
    }

    /**
     * The animator is built once for the first view passed in, which is always ll_share here. The
     * view becomes GONE and non-clickable only when the slide ends, and a call while the animation
     * runs is ignored.
     */
    protected void hideWithSlideOut(final View view) {
        if (hideAnimator == null) {
            hideAnimator = new SlideOutFromBottomAnimator();
            hideAnimator.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setClickable(false);
                }
            });
            hideAnimator.setDuration(200);
            hideAnimator.prepare(view);
        }
        if (!hideAnimator.isRunning()) {
            hideAnimator.animate();
        }
    }

    /**
     * The view is made visible before the slide starts, and clickable only once it ends. As with
     * hideWithSlideOut, calls during a running animation are ignored.
     */
    protected void showWithSlideIn(final View view) {
        if (showAnimator == null) {
            showAnimator = new SlideInFromBottomAnimator();
            showAnimator.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setClickable(true);
                }
            });
            showAnimator.setDuration(400);
            showAnimator.prepare(view);
        }
        if (!showAnimator.isRunning()) {
            view.setVisibility(View.VISIBLE);
            showAnimator.animate();
        }
    }

    private SlideOutFromBottomAnimator hideAnimator;

    private SlideInFromBottomAnimator  showAnimator;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsCollectionStatusEvent event) {
        isFaverateFlag = event.getIsFaverateFlag();
        if (isFaverateFlag) {
            super.showToast("收藏成功.");
            iv_collect.setImageResource(com.quavanix.ebook.R.drawable.ic_collect_succ);
        } else {
            super.showToast("取消收藏.");
            iv_collect.setImageResource(com.quavanix.ebook.R.drawable.ic_collect_top);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsRunTimeEvent event) {
        isFaverateFlag = event.getmNewsDynamicEntity().isFaverateFlag();
        Log.i("AAAA", "NewsRunTimeEventshifou收藏" + isFaverateFlag);
        if (isFaverateFlag) {
            iv_collect.setImageResource(com.quavanix.ebook.R.drawable.ic_collect_succ);
        } else {
            iv_collect.setImageResource(com.quavanix.ebook.R.drawable.ic_collect_top);
        }

        tv_praise.setText("" + event.getmNewsDynamicEntity().getPraiseCountDescp());
        String count = event.getmNewsDynamicEntity().getCommentCountDescp();
        if (StringUtils.isNotEmpty(count)) {
            if (!count.equals("0")) {
                tv_comment.setText(count);
                tv_comment.setVisibility(View.VISIBLE);
            }
        }
        TrackwareBean trackwareBean = event.getmNewsDynamicEntity().getTrackware();
        if (trackwareBean != null){
            if (trackwareBean.getScore()!=0){
                showToast(trackwareBean.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseNewsEvent event) {
        tv_praise.setText("" + event.getResultEntity().getCountDescp());
        tv_praise.setTextColor(getResources().getColor(R.color.prase_color));
        iv_praise.setImageResource(com.quavanix.ebook.R.drawable.ic_praise_p);
        isPraise = true;

        Animation prase = AnimationUtils.loadAnimation(this, R.anim.prase_animation);
        iv_praise.startAnimation(prase);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckMusicEvent event) {
        if (!StringUtils.isEmpty(contentaudiopath)){
            String url2 = "javascript:initTopAudio(\"0\")";
            if (FlowUtil.getInstance().currentItem(entity.getContentId())){
                url2 = "javascript:initTopAudio(\"1\")";
            }
            webView.loadUrl(url2);
        }
    }


    /**
     * Maps a 0–100 value to a slider stop: below 13 gives 0, 13–37 gives 20, 38–62 gives 50, 63–87
     * gives 70, and 88 or more gives 100. For the stored font indexes 0, 1 and 2, showFontMenu
     * passes 0, 50 and 100, which map to themselves.
     */
    public int readLocalFont(int count){
        int progress;
        if(count < 13){
            progress = 0;
        }else if(count >=13 && count <38){
            progress = 20;
        }else if(count >=38 && count <63){
            progress = 50;
        }else if(count >=63 && count <88){
            progress = 70;
        }else if(count >=88 ){
            progress =100;
        }else{
            progress =50;
        }
        return progress;
    }
}
