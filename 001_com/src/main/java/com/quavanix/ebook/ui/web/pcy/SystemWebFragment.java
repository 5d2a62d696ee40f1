/*
 * Shows an ad's click URL in a WebView that is created lazily and torn down by hand. onCreate
 * reads the AdInfo argument and its click URL, onLazyInitView builds the WebView and calls
 * setupWebView to configure it and load that URL, and the client callbacks switch the loading,
 * error and retry views. Page links are routed by scheme, downloads go to an outside viewer, and
 * full-screen video swaps the WebView for the page's custom view. File inputs go through
 * FileChooser, which launches a picker through ChooserHost after camera permission and gets its
 * answer from onActivityResult, or a cancelled one from onDestroy.
 */
package com.quavanix.ebook.ui.web.pcy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util.ClipboardUtil;
import app.util.PermissionUtils;
import app.util.UserUtils;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.AdInfo;
import com.quavanix.ebook.ui.pelrorix.PelrorixActivity;

import app.player.util.PlayerHelper;

import java.io.File;

import kotlin.Unit;

import toast.ToastUtils;

public class SystemWebFragment extends BaseFragment {
    /**
     * Bound in initViews. While video is full screen, the WebView is taken out of webContainer and
     * contentContainer is hidden.
     */
    public ViewGroup contentContainer;
    public ImageView backButton;
    public TextView titleView;
    public ViewGroup webContainer;
    public StateSwitchLayout stateLayout;
    public ViewGroup retryLayout;
    public TextView hintView;
    public ViewGroup footerLayout;
    /**
     * Looked up in onLazyInitView from the state layout's loading view, then given page progress
     * by onProgressChanged.
     */
    ProgressBar progressBar;

    /**
     * Created once in onLazyInitView and destroyed in onDestroy.
     */
    protected WebView webView;

    /**
     * Replaced by a new chooser on each file input request; onActivityResult and onDestroy only
     * reach the latest one.
     */
    private FileChooser fileChooser;//文件上传

    /**
     * Read from the key_ad_info argument; its getSupportApp value, checked with
     * UserUtils.isEnabled, decides whether unknown link schemes may open other apps.
     */
    private AdInfo adInfo;

    /**
     * The address for loading and reload: it starts as the ad's click URL and is replaced by each
     * http or https link the page navigates to.
     */
    protected String url;

    /**
     * Configures the settings, cookies and user agent, installs the download, chrome and view
     * clients, then loads url, so it must run after onCreate has set url.
     */
    private void setupWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");//设置默认为utf-8
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);//设置js可以直行
        webSettings.setSupportZoom(true);//设置是否可以缩放
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // The ClipboardUtil suffix is appended to the WebView's own user agent, so servers see the
        // normal agent plus that suffix.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + ClipboardUtil.getUserAgentSuffix());

        // 设置下载监听
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String u, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Nothing is saved here: the download URL goes to whichever app handles a
                // browsable VIEW, and a failure such as no matching app is only printed.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(u));
                    startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        // 设置 WebChromeClient 通知宿主应用更多的 Chrome UI 事件
        webView.setWebChromeClient(new WebChromeClient() {
            // The page's full-screen view and its callback while video is full screen; both are
            // null otherwise.
            View customView;
            CustomViewCallback customViewCallback;

            // Titles are ignored, so titleView keeps what the layout gives it.
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // progressBar stays null until onLazyInitView has looked it up.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String accept = "";
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i] == null || acceptTypes[i].length() == 0) {
                        continue;
                    }
                    accept += acceptTypes[i] + ";";
                }
                if (accept.length() == 0) {
                    accept = "*/*";
                }
                // The single Uri is wrapped in the array the WebView expects, with null meaning
                // nothing was picked. Capture is always "filesystem" here, so only capture=
                // entries in the accept string can pick a device.
                openChooser(new ValueCallback<Uri>() {

                    @Override
                    public void onReceiveValue(Uri value) {
                        deliver(value);
                    }

                    protected void deliver(Uri result) {
                        Uri[] uris = null;
                        if (result != null) {
                            uris = new Uri[]{result};
                        }

                        filePathCallback.onReceiveValue(uris);
                    }
                }, accept, "filesystem");
                // Returning true tells the WebView the callback will be answered, which
                // FileChooser.onChooserResult does.
                return true;
            }

            // Each request gets a fresh FileChooser, which replaces the field that
            // onActivityResult forwards to.
            public void openChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                fileChooser = new FileChooser(new ChooserHost());
                fileChooser.openChooser(filePathCallback, acceptType, capture);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                try {
                    // Shown before a video starts; if decoding throws, the WebView's default
                    // poster is used instead.
                    return BitmapFactory.decodeResource(_mActivity.getApplicationContext().getResources(), R.drawable.c2);
                } catch (Exception e) {
//                要是找不到图片就直接使用系统默认的
                    return super.getDefaultVideoPoster();
                }
            }


            @Override
            public void onHideCustomView() {
                // Below Android N both full-screen callbacks return at once, so the WebView is
                // never swapped out.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return;
                }
                // Returns to portrait and leaves player full screen only when the activity is not
                // already portrait.
                if (_mActivity != null && _mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    PlayerHelper.exitFullScreen(_mActivity);
                }
                // Tells the page its custom view is gone, then drops the callback so this is not
                // repeated.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if (customView != null) {
                    // Reverses onShowCustomView: the WebView goes back in place of the video view
                    // and the title area is shown again.
                    webContainer.removeView(customView);
                    webContainer.addView(SystemWebFragment.this.webView);
                    contentContainer.setVisibility(View.VISIBLE);
                    customView = null;
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return;
                }
                // Forces landscape and full screen only when the activity is not already
                // landscape.
                if (_mActivity != null && _mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    PlayerHelper.enterFullScreen(_mActivity);
                }
                // A second show without a hide in between first ends the earlier custom view
                // through its callback.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                this.customView = view;
                this.customViewCallback = callback;
                // The WebView leaves webContainer while the custom view fills it; onHideCustomView
                // puts it back.
                webContainer.removeView(SystemWebFragment.this.webView);
                webContainer.addView(view);
                contentContainer.setVisibility(View.GONE);
            }
        });

        // 设置 WebViewClient 通知其他事件
        webView.setWebViewClient(new WebViewClient() {
            // Set by the offline error and reset by each onPageStarted, so only the current load
            // counts.
            boolean loadFailed = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                if (stateLayout != null) {
                    // State 4 is passed on every finish, whether or not the load failed; the state
                    // layout is shown and retry hidden only when it did not fail.
                    switchState(4);
                }
                if (!loadFailed) {
                    if (stateLayout != null) {
                        stateLayout.setVisibility(View.VISIBLE);
                    }
                    retryLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                if (stateLayout != null) {
                    // State 1 is passed as each load starts.
                    switchState(1);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a host lookup error described as net::ERR_INTERNET_DISCONNECTED shows the
                // retry view; any other error leaves the screen as it is.
                if (error.getErrorCode() == ERROR_HOST_LOOKUP) {
                    if (TextUtils.equals("net::ERR_INTERNET_DISCONNECTED", error.getDescription())) {
                        loadFailed = true;
                        stateLayout.setVisibility(View.GONE);
                        showNetworkError(view);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                Context context = getContext();
                if (context != null) {
                    // The user decides: the positive button proceeds with the load despite the
                    // certificate error, and the negative one cancels it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.F1);
                    builder.setPositiveButton(R.string.n0, (i, p1) -> handler.proceed());
                    builder.setNegativeButton(R.string.m0, (i, p1) -> {
                        handler.cancel();
                    });
                    builder.create().show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https stay in the WebView and are remembered for reload(). The app
                // scheme goes to PelrorixActivity. Other schemes open an outside app only when the
                // ad allows it. Empty URLs and everything else return true, so the WebView never
                // loads them itself.
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        SystemWebFragment.this.url = url;
                        return false;
                    } else if (url.startsWith("app.newsportal.example:")) {
                        // The intent targets PelrorixActivity explicitly and carries the full URL
                        // as its data.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PelrorixActivity.class);
                        startActivity(intent);
                        return true;
                    } else {
                        // adInfo is not null here, because onCreate makes an empty one when the
                        // argument is missing.
                        if (UserUtils.isEnabled(adInfo.getSupportApp())) {
                            // 其他链接：打开第三方应用
                            try {
                                // If no app handles the scheme, the error is printed and the link
                                // is still kept out of the WebView.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return true;
                    }
                }

                return true;
            }
        });
        // Loading starts only after all the clients are set, so the first page already goes
        // through them.
        webView.loadUrl(url);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Every view except the close button is used without a null check, so the layout must
        // contain those ids.
        contentContainer = rootView.findViewById(R.id.uj);
        backButton = rootView.findViewById(R.id.pj);
        titleView = rootView.findViewById(R.id.Oj);
        webContainer = rootView.findViewById(R.id.po);
        stateLayout = rootView.findViewById(R.id.ai);
        retryLayout = rootView.findViewById(R.id.kd);
        hintView = rootView.findViewById(R.id.Wh);
        footerLayout = rootView.findViewById(R.id.y4);
        View closeButton = rootView.findViewById(R.id.U8);
        backButton.setOnClickListener(this::onBackButtonClicked);
        retryLayout.setOnClickListener(this::onReloadClicked);
        // The close button is optional in the layout and gets a listener only when it is present.
        if (closeButton != null) {
            closeButton.setOnClickListener(this::onCloseClicked);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.H2;
    }

    public void handleBackButton(View view) {
        // Acts only for the back button id; any other view passed in does nothing.
        if (view.getId() == R.id.pj) {
            _mActivity.onBackPressed();
        }
    }

    private void onBackButtonClicked(View v) {
        handleBackButton(v);
    }

    private void onReloadClicked(View v) {
        reload(v);
    }

    private void onCloseClicked(View v) {
        // Closes the fragment directly instead of going through back handling.
        finishSelf();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // contentContainer is given to the immersion bar as its title bar, with dark status bar
        // text.
        immersionBar.statusBarDarkFont(true).titleBar(contentContainer).init();
    }

    @Override
    protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);

        // The audio focus set up here is requested in onPause and given up in onResume and
        // onDestroy.
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // The listener ignores focus changes, but each request and abandon must pass this same
        // object to match up.
        audioFocusListener = focusChange -> onAudioFocusChanged(focusChange);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Retry stays hidden until a load fails offline.
        retryLayout.setVisibility(View.GONE);
        progressBar = stateLayout.getLoadingView().findViewById(R.id.tf);
        // The null check stops the WebView, its history and its clients from being rebuilt if this
        // runs again.
        if (webView == null) {
            webView = new WebView(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(params);
            webContainer.addView(webView);
            setupWebView(webView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other codes only reach super.
        if (requestCode == REQUEST_FILE_PICKER && fileChooser != null) {
            fileChooser.onChooserResult(resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Web history is used up first; the back press goes to the base fragment only at its
        // start.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments. A missing key_ad_info entry gives an AdInfo
        // with an empty click URL.
        adInfo = getArguments().getParcelable("key_ad_info");

        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.setClick("");
        }
        // adInfo is never null at this point, so url is always the click value.
        url = adInfo != null ? adInfo.getClick() : "";
    }

    @Override
    public void onDestroy() {
        // The chooser never returned a result, deliver a cancelled one
        if (fileChooser != null && !fileChooser.isResultDelivered()) {
            fileChooser.onChooserResult(Activity.RESULT_CANCELED, null);
            fileChooser = null;
        }
        if (audioManager != null) {
            // Gives back the focus requested in onPause.
            audioManager.abandonAudioFocus(audioFocusListener);
            audioManager = null;
        }

        if (webView != null) {
            // The WebView is detached from its parent before it is torn down.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            // Loading is stopped, JavaScript switched off, and history and child views cleared
            // before destroy is called.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Created in initSwipeState; onDestroy sets audioManager to null after abandoning focus.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    /**
     * Every focus change is ignored.
     */
    private static void onAudioFocusChanged(int focusChange) {
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webView != null) {
            // Pauses the WebView, then asks for transient focus on the music stream so that other
            // players pause while this screen is hidden.
            webView.onPause();

            // Requests are retried until granted, ten in all at most: retry reaches 10 on the
            // tenth refusal and the loop breaks.
            int retry = 0;
            while (audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                retry++;
                if (retry >= 10) {
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Resumes the WebView and gives back the focus taken in onPause, before the base onResume
        // runs.
        if (webView != null) {
            webView.onResume();
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }

        super.onResume();
    }

    @Override
    public void switchState(int state, Object data) {
        // stateLayout also shows the state; for state 5 a Throwable's message becomes the server
        // message text.
        super.switchState(state, data);
        stateLayout.q(state);
        if (state == 5 && data instanceof Throwable) {
            stateLayout.setSvrMsgContent(((Throwable) data).getMessage());
        }
    }

    protected void showNetworkError(WebView view) {
        // Only shows the retry view; onPageFinished hides it again after a load that did not fail.
        retryLayout.setVisibility(View.VISIBLE);
    }

    public void reload(View view) {
        // Loads url again, which is the last http or https address kept by
        // shouldOverrideUrlLoading, or else the click URL.
        webView.loadUrl(url);
    }

    private void requestPermissionThen(final Runnable runnable) {
        // Every chooser launch waits for the camera permission result, and the runnable runs only
        // if permission is granted.
        PermissionUtils.requestCameraPermissions(_mActivity, given -> runIfGranted(runnable, given));
    }

    private static Unit runIfGranted(Runnable runnable, Boolean given) {
        // When permission is denied, the runnable is dropped and a toast shown. The chooser never
        // launches, and the page's callback waits until onDestroy cancels it, provided this is
        // still the latest chooser.
        if (given) {
            runnable.run();
        } else {
            ToastUtils.show(R.string.N3);
        }
        // Returns null to satisfy the callback's Kotlin Unit return type.
        return null;
    }

    // 文件上传
    class FileChooser {
        /**
         * Each FileChooser serves one file input request: openChooser builds the intents,
         * startChooser launches them through the host, and onChooserResult turns the activity
         * result into one Uri for the page's callback.
         */
        private final ChooserHost host;
        /**
         * Set by the first openChooser and never cleared, so later calls on the same instance
         * return early.
         */
        private ValueCallback filePathCallback;
        /**
         * Lets onDestroy tell whether the page is still waiting for an answer.
         */
        private boolean resultDelivered;
        // When launching native file chooser fails for some reason. Fall back to generic file
        // chooser.
        private boolean pendingFallback;

        /**
         * Where a camera photo should land. openChooser resets it to null, and building an image
         * capture intent sets it again.
         */
        private String cameraImagePath;
        // The media store entry that the camera app writes the photo to, from Android 10 on.
        private Uri cameraImageUri;

        public FileChooser(ChooserHost host) {
            this.host = host;
        }

        private Intent createImageCaptureIntent() {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Photos go to a browser-photos folder under the public DCIM directory, each named
            // with the current time in milliseconds plus .jpg.
            File external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File picturesDir = new File(external.getAbsolutePath() + File.separator + "browser-photos");
            picturesDir.mkdirs();
            cameraImagePath = picturesDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            Uri output = Uri.fromFile(new File(cameraImagePath));
            // A file link handed to another app throws FileUriExposedException, so from Android 10
            // the camera app gets a media store entry of the same name to write to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, output.getLastPathSegment());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                output = cameraImageUri = host.getHostActivity().getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            // Every image capture intent built, including those nested in choosers, sets a new
            // path and, from Android 10, inserts a new media store entry.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            return intent;
        }

        private Intent createVideoCaptureIntent() {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        private Intent createAudioCaptureIntent() {
            return new Intent("android.provider.MediaStore.RECORD_SOUND");
        }

        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            // The capture intents are offered as extra choices next to the main intent that
            // callers put in EXTRA_INTENT.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, host.getHostActivity().getResources().getString(R.string.F));
            return chooser;
        }

        /**
         * The generic picker: any openable content, with photo, video and sound capture offered as
         * alternatives.
         */
        private Intent createFileChooserIntent() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            Intent chooser = createChooserIntent(createImageCaptureIntent(), createVideoCaptureIntent(), createAudioCaptureIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            return chooser;
        }

        private Intent createContentIntent(String type) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(type);
            return i;
        }

        /**
         * If launching throws ActivityNotFoundException, pendingFallback is set and the generic
         * picker is tried; if that throws too, only a toast is shown.
         */
        private void startChooser(Intent intent) {
            try {
                host.launchActivityWhenReady(intent, SystemWebFragment.REQUEST_FILE_PICKER);
            } catch (ActivityNotFoundException e) {
                //No installed app was able to handle the intent that
                //we sent, so fallback to the default file chooser.
                try {
                    pendingFallback = true;
                    Intent fallbackIntent = createFileChooserIntent();
                    host.launchActivityWhenReady(fallbackIntent, SystemWebFragment.REQUEST_FILE_PICKER);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(host.getHostActivity(), R.string.P3, Toast.LENGTH_LONG).show();
                }
            }
        }

        void onChooserResult(int resultCode, Intent data) {
            // A cancel while pendingFallback is set is taken as the failed first launch and
            // swallowed once, so the page keeps waiting for the fallback's result.
            if (resultCode == Activity.RESULT_CANCELED && pendingFallback) {
                pendingFallback = false;
                return;
            }

            Uri result = null;
            // Picked content arrives as the result intent's data Uri.
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            // If it is a capture intent we get result as null
            if (result == null && data == null && resultCode == Activity.RESULT_OK) {
                // A capture given EXTRA_OUTPUT returns OK with no intent. The photo then comes
                // from the media store entry, or before Android 10 from the file if it was
                // written.
                File cameraFile = new File(cameraImagePath);
                if (cameraImageUri != null) {
                    // The photo is in the media store entry, which the gallery lists already.
                    result = cameraImageUri;
                } else if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo so it will be added into the gallery.
                    host.getHostActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            // The check compares references, so only the exact Uri object handed to the camera
            // counts as used.
            if (cameraImageUri != null && result != cameraImageUri) {
                // No photo was taken: the empty entry made for it goes.
                host.getHostActivity().getContentResolver().delete(cameraImageUri, null, null);
            }
            // The page gets null for a cancel or an empty result, and pendingFallback is cleared
            // so a later cancel is not swallowed.
            filePathCallback.onReceiveValue(result);
            resultDelivered = true;
            pendingFallback = false;
        }

        void openChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            // Save the callback
            if (this.filePathCallback != null) {
                // Already in progress, we only support one at a time
                return;
            }
            this.filePathCallback = filePathCallback;

            String[] acceptTypes = acceptType.split(";");
            String firstAcceptType = acceptTypes[0];

            String firstCapture;
            if (capture.length() > 0) {
                firstCapture = capture;
            } else {
                firstCapture = "filesystem";
            }
            if (capture.equals("filesystem")) {
                for (String type : acceptTypes) {
                    String[] pieces = type.split("=");
                    if (pieces.length == 2) {
                        if ("capture".equals(pieces[0])) {
                            firstCapture = pieces[1];
                        }
                    }
                }
            }

            // Cleared before any intent is built; building an image capture intent sets it again.
            cameraImagePath = null;

            // For each media type, the capture app launches directly when firstCapture names it;
            // otherwise a chooser offers capture next to a content picker for that type.
            if (firstAcceptType.equals("image/*")) {
                if (firstCapture.equals("camera")) {
                    startChooser(createImageCaptureIntent());
                    return;
                } else {
                    Intent chooser = createChooserIntent(createImageCaptureIntent());
                    chooser.putExtra(Intent.EXTRA_INTENT, createContentIntent("image/*"));
                    startChooser(chooser);
                    return;
                }
            } else if (firstAcceptType.equals("video/*")) {
                if (firstCapture.equals("camcorder")) {
                    startChooser(createVideoCaptureIntent());
                    return;
                } else {
                    Intent chooser = createChooserIntent(createVideoCaptureIntent());
                    chooser.putExtra(Intent.EXTRA_INTENT, createContentIntent("video/*"));
                    startChooser(chooser);
                    return;
                }
            } else if (firstAcceptType.equals("audio/*")) {
                if (firstCapture.equals("microphone")) {
                    startChooser(createAudioCaptureIntent());
                    return;
                } else {
                    Intent chooser = createChooserIntent(createAudioCaptureIntent());
                    chooser.putExtra(Intent.EXTRA_INTENT, createContentIntent("audio/*"));
                    startChooser(chooser);
                    return;
                }
            }
            startChooser(createFileChooserIntent());
        }

        boolean isResultDelivered() {
            return resultDelivered;
        }
    }

    /**
     * Gives FileChooser the host activity and a permission-gated way to start activities for
     * result from this fragment.
     */
    class ChooserHost {
        /**
         * Starting for result on the fragment sends the answer back to
         * SystemWebFragment.onActivityResult.
         */
        private void startActivityForResultSafe(Intent intent, int requestCode) {
            SystemWebFragment.this.startActivityForResult(intent, requestCode);
        }

        Activity getHostActivity() {
            // Can be null once the fragment is detached.
            return SystemWebFragment.this.getActivity();
        }

        void launchActivityWhenReady(final Intent intent, final int requestCode) {
            // The intent launches only after the camera permission is granted.
            SystemWebFragment.this.requestPermissionThen(() -> {
                startActivityForResultSafe(intent, requestCode);
            });
        }
    }

    /**
     * One request code is shared by every chooser launch, and onActivityResult matches on it.
     */
    private static final int REQUEST_FILE_PICKER = 4;
}
