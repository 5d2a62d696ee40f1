/*
 * Hosts a WebView, configures its settings and clients, and ties its lifecycle to the activity's
 * pause, resume and destroy. The chrome client routes web file-input requests to a system image
 * chooser. The picked URI or URIs return through onActivityResult to whichever of the two pending
 * callbacks is set, and that callback is then cleared. The back button and back key go through
 * handleBack, which finishes the activity at the base URL or otherwise steps back in history. On
 * destroy, the view is blanked and a static WebKit callback is cleared through reflection before
 * the view is destroyed.
 */
package cn.com.tordavia.android.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.tordavia.android.AppConfig;
import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;

import com.quavanix.ebook.R;

import java.lang.reflect.Field;

/**
 * WebView界面
 */
@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
public abstract class AbstractWebViewActivity extends BaseActivity implements View.OnClickListener{
    protected WebSettings webSettings;

    protected String baseUrl;
    protected WebView webView;

    private boolean needJs;

    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    // Holds the pending callback used by the openFileChooser variants, which expects a single URI;
    // uploadMessageAboveL holds the array form used by onShowFileChooser.
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    // Builds the URI array for the array callback. A multi-select ClipData fills one slot per
    // item, but a non-null data string replaces that array with a single URI. A cancel or a
    // missing intent delivers null.
    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Results for other request codes are not ours.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Clearing the field marks the request as answered, so a later result with this code is
        // ignored by the guard above.
        uploadMessageAboveL = null;
    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);

    }

    // Returning true from onShowFileChooser takes ownership of the callback, which must later
    // receive a value through onActivityResult.
    class MyChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        //The undocumented magic method override
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        //The undocumented magic method override
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        //The undocumented magic method override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }
    }

    protected void handleBack(){
        if(webView.getOriginalUrl() != null ){
            if(TextUtils.isEmpty(baseUrl) || webView.getOriginalUrl().startsWith(baseUrl)){
                finish();
            }else{
                webView.goBack();
            }
        }else{
            finish();
        }
    }

    protected void initView(){
        webView = (WebView)findViewById(R.id.web_view);
        initWebSettings(true);
    }

    protected WebViewClient createWebViewClient(){
        return new WebViewClient();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Because && binds tighter than ||, this returns when the code differs or when neither
        // callback is pending.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }

        // The result is null when the chooser was cancelled or returned no intent.
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

        // When the array callback is set it takes precedence, and the single-URI callback is left
        // untouched.
        if (uploadMessageAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_header_back) {
            handleBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is blanked and the static callback cleared before destroy(), while the view
            // is still usable.
            releaseWebView(webView);
            webView.destroy();

            // Only for phone types starting with this string, transient music audio focus is
            // requested with a listener that ignores every change.
            if (AppContext.getPhoneType().startsWith("samsung gt-i9152")) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                AudioManager.OnAudioFocusChangeListener listener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                    }
                };
                audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }

            // Nulling the field makes the later null checks in onPause and onResume skip the
            // destroyed view.
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
            // resumeTimers acts on the JavaScript timers of every WebView in the process, not only
            // this one.
            webView.resumeTimers();
        }
    }

    protected void releaseWebView(WebView webView) {
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.loadUrl("about:blank");
            this.clearStaticConfigCallback(webView);
        }
    }

    /**
     * 清除引用的CallbackProxy可能引起的内存泄露
     *
     * @param webView The webView relative with WebViewCore.<br>
     *                Exception on other platform all caught.
     */
    protected final void clearStaticConfigCallback(final WebView webView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            try {
                // 通过WebView > WebViewCore > BrowserFrame访问sConfigCallback
                final Class< ? extends WebView> clazz = webView.getClass();

                final Field mWebViewCore = clazz.getDeclaredField("mWebViewCore");
                final Class< ? > webViewCoreClass = mWebViewCore.getType();

                final Field mBrowserFrame = webViewCoreClass.getDeclaredField("mBrowserFrame");
                final Class< ? > browserFrameClass = mBrowserFrame.getType();

                final Field sConfigCallback = browserFrameClass.getDeclaredField("sConfigCallback");
                sConfigCallback.setAccessible(true);
                sConfigCallback.set(null, null);
            } catch (final NoSuchFieldException e) {
            } catch (final IllegalAccessException e) {
            }
        } else {
            // 直接按类名加载BrowserFrame
            try {
                final Class< ? > browserFrameClass = Class.forName("android.webkit.BrowserFrame");

                final Field sConfigCallback = browserFrameClass.getDeclaredField("sConfigCallback");
                if (sConfigCallback != null) {
                    sConfigCallback.setAccessible(true);
                    sConfigCallback.set(null, null);
                }
            } catch (final NoSuchFieldException e) {
            } catch (final ClassNotFoundException e) {
            } catch (final IllegalAccessException e) {
            }
        }
    }

    // The WebView must already be assigned, as initView does. The clients are obtained from
    // overridable factory methods, so subclasses can replace them without touching the settings.
    protected void initWebSettings(boolean js){
        needJs = js;
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(js);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(AppConfig.PATH_CACHE_DEFAULT);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // The strict greater-than applies setDisplayZoomControls from API level 12 upward.
        if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB){
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createChromeClient());
    }

    protected WebChromeClient createChromeClient(){
        return new MyChromeClient();
    }

}
