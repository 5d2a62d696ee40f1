/*
 * Connects a WebView page to native features through @JavascriptInterface methods: saving a base64
 * image, downloading files, reading user, position and volume data, toggling a pop-up ad layer,
 * and forwarding mini-program and QR payloads. JavaScript calls arrive on a WebView background
 * thread, so anything that touches views, permissions or loadUrl is handed to
 * ClipboardUtil.runOnMain first. Saves and downloads ask for WRITE_EXTERNAL_STORAGE through
 * RxPermissions, then do their disk work inside an RxHelper chain that moves to IO and back for
 * the result toast. Every subscription goes into one CompositeDisposable, and unSubscribe must be
 * called when the page goes away to cancel that work and drop the login listener.
 */
package app.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.util.ClipboardUtil;

import com.google.gson.Gson;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.body.WebSaveBody;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.advertise.view.onPop.OnPopAdUtils;
import com.quavanix.ebook.ui.advertise.view.onPop.WebOnPopBean;
import com.quavanix.ebook.ui.web.js.bean.DownloadInfo;
import com.quavanix.ebook.util.os.OutputFilePath;

import app.cache.LoginGate;
import app.cache.MediaScanner;
import app.cache.RxHelper;
import app.cache.ShareDirs;

import media.MediaSaver;
import util.MediaStoreHelper;

import app.comment.DialogHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;
import download.DownloadCallback;
import imageloader.ImageLoader;
import service.NetworkManager;
import toast.ToastUtils;
import log.Logger;
import org.greenrobot.eventbus.EventBus;
import app.AppContext;
import util.FileUtils;
import util.DensityUtils;
import model.AppletInfo;
import app.constants.Router;
import model.QrInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import user.UserManager;

import json.JsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as a UserManager listener only while a page waits for login (see loginIfNeeded), so a
 * login that happens later is still pushed to the page.
 */
public abstract class WebJsBridge implements UserManager.NotificationListener {

    /**
     * Target of the javascript: callback in notifyLoginSuccess and the view measured by posInfo;
     * it also anchors the pop-up ad layer.
     */
    private final WebView webView;
    private final Context context;
    /**
     * Holds every permission request, save and download subscription; unSubscribe clears it, and
     * clear rather than dispose keeps it usable for later adds.
     */
    private final CompositeDisposable disposables;

    public WebJsBridge(WebView webView) {
        this.webView = webView;
        this.context = webView.getContext();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Runs with the RxPermissions result; only a grant starts the save, and a refusal shows either
     * a dialog or the q0 toast, chosen by ClipboardUtil.hasPermission.
     */
    private void saveImageAfterPermission(WebSaveBody saveBody, Boolean granted) {
        if (granted) {
            saveBase64Async(saveBody);
        } else if (ClipboardUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogHelper.showSimpleDialog(context);
        } else {
            ToastUtils.showResource(R.string.q0);
        }
    }

    /**
     * Must run on the main thread because RxPermissions works through the activity; the caller
     * posts it there.
     */
    private void requestSavePermission(Activity activity, WebSaveBody saveBody) {
        Disposable disposable = new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> saveImageAfterPermission(saveBody, granted));
        disposables.add(disposable);
    }

    private void removePopAd() {
        System.out.println("webOnClose");
        OnPopAdUtils.removeOnPopAdLayout(context);
    }

    /**
     * Reads close_type and key_event from the page's JSON; a show event adds the layer only when
     * none is present yet, so repeated show events never stack layers, and a hide event removes
     * it.
     */
    private void handlePopAd(String json) {
        Gson gson = new Gson();
        WebOnPopBean webOnPopBean = gson.fromJson(json, WebOnPopBean.class);
        System.out.println("arg = " + json);
        if (webOnPopBean != null) {
            String clickClose = webOnPopBean.getClose_type();
            // The flag is inverted when passed on below, so the close icon is shown unless
            // close_type asks to hide it.
            boolean isNotClose = WebOnPopBean.Utils.isNotShowCloseIcon(clickClose);
            System.out.println("clickClose = " + clickClose);
            String key_event = webOnPopBean.getKey_event();
            if (WebOnPopBean.Utils.isShowEvent(key_event)) {
                System.out.println("isDownKeyEvent");
                if (!OnPopAdUtils.hasOnPopAdLayout(context)) {
                    OnPopAdUtils.addOnPopAdLayout(webView, webOnPopBean, !isNotClose);
                }
            } else if (WebOnPopBean.Utils.isHideEvent(key_event)) {
                System.out.println("isUpKeyEvent");
                OnPopAdUtils.removeOnPopAdLayout(context);
            }
        }
    }

    /**
     * Calls the page's global webOnLogin function with the user fields as a JSON object literal;
     * loadUrl needs the main thread, which both callers provide. Nothing is sent when no user is
     * stored.
     */
    private void notifyLoginSuccess() {
        UserInfo userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            Map<String, String> map = new HashMap<>(3);
            map.put("userId", userInfo.getUserId());
            map.put("userIphone", userInfo.getMobile());
            map.put("userToken", userInfo.getToken());
            map.put("name", userInfo.getSname());
            Logger.log("loginSuccess ,map:" + map);
            webView.loadUrl("javascript:webOnLogin(" + new Gson().toJson(map) + ")");
        }
    }

    /**
     * The decode and write run off the main thread; a false result and a thrown error both end in
     * the g0 toast, the error also being logged.
     */
    private void saveBase64Async(WebSaveBody saveBody) {
        Disposable disposable = RxHelper.create(() -> saveBase64ToGallery(saveBody))
                .compose(RxHelper.ioToMainTransform())
                .subscribe(success -> showSaveResult(success), throwable -> showSaveError(throwable));
        disposables.add(disposable);
    }

    /**
     * Saves a download through MediaSaver; the file name comes from the Content-Disposition header
     * when present, otherwise from the current time with an .xls suffix.
     */
    private void downloadSpreadsheet(String url) {

        Logger.log("downloadFile :" + url);

        PaperService paperService = NetworkManager.getInstance().createService(PaperService.class);

        paperService.downloadFile(url).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                Disposable disposable = RxHelper.create(() -> {
                            // Fallback name, kept when the header is missing or lacks the
                            // attachment prefix.
                            String fileName = System.currentTimeMillis() + ".xls";
                            boolean isSuc = false;
                            String path = "";
                            if (response.body() != null) {

                                String disposition = response.headers().get("content-disposition");

                                if (!TextUtils.isEmpty(disposition) && disposition.indexOf("attachment;filename=") != -1) {
                                    // Takes everything after the prefix length; for
                                    // "attachment;filename=report%20a.xls" this gives
                                    // "report%20a.xls", decoded below to "report a.xls".
                                    fileName = disposition.substring("attachment;filename=".length());
                                    try {
                                        fileName = URLDecoder.decode(fileName, "utf-8");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Strips any directory part so a header value cannot place the
                                    // file outside the target folder; an empty or dot name falls
                                    // back to a timestamp name.
                                    String baseName = fileNameOf(fileName);
                                    fileName = baseName != null ? baseName : System.currentTimeMillis() + ".xls";
                                }

                                Logger.log("downloadFile ,url: " + url + "lastPathSegment:" + fileName);
                                OutputFilePath outputFilePath = new OutputFilePath();
                                Uri uri = MediaSaver.createDownloadUri(AppContext.getContext(), fileName, "示例文档", outputFilePath);
                                isSuc = MediaStoreHelper.writeStream(((ResponseBody) response.body()).byteStream(), uri);

                                if (isSuc) app.util.MediaStoreHelper.INSTANCE.markImageComplete(AppContext.getContext(), uri, null);

                                path = outputFilePath.getPath();
                            }
                            // The path is empty when there is no body, and the subscriber then
                            // shows only the failure toast.
                            return new Pair<Boolean, String>(isSuc, path);
                        }
                ).compose(RxHelper.ioToMainTransform())
                        .subscribe(show -> {
                                    if (show.first) {
                                        ToastUtils.showMessage("已保存到：" + show.second);
                                    } else {
                                        ToastUtils.showResource(R.string.g0);
                                    }
                                },
                                throwable -> {
                                    ToastUtils.showResource(R.string.g0);
                                });
                disposables.add(disposable);

            }

            @Override
            public void onFailure(Call call, Throwable t) {

                ClipboardUtil.runOnMain(() -> ToastUtils.showResource(R.string.I0));

            }
        });

        // Runs right after enqueue, before any response, so the h0 toast signals that the download
        // has started.
        ClipboardUtil.runOnMain(() -> ToastUtils.showResource(R.string.h0));
    }

    /**
     * Hands the URL to ImageLoader, which saves into the Pictures share directory; its callbacks
     * may come from another thread, hence the runOnMain posts for the toasts.
     */
    private void downloadWithListener(String url) {
        Disposable disposable = ImageLoader.getInstance().loadWithCallback(ShareDirs.getPicturesShareDir(), url, new DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel() {
                ClipboardUtil.runOnMain(() -> ToastUtils.showResource(R.string.h0));
            }

            @Override
            public void onResult(boolean isSaveSuccess) {
                ClipboardUtil.runOnMain(() -> {
                    if (isSaveSuccess) {
                        ToastUtils.showResource(R.string.j0);
                    } else {
                        ToastUtils.showResource(R.string.g0);
                    }
                });
            }
        });

        disposables.add(disposable);
    }

    /**
     * Saves a download into the Movies share directory under the URL's last path segment, using a
     * plain file below Android Q and a MediaStore Uri from Q on.
     */
    private void downloadFileToStorage(String url) {

        PaperService paperService = NetworkManager.getInstance().createService(PaperService.class);

        paperService.downloadFile(url).enqueue(new Callback() {

            private Boolean saveResponse(String url, Response response) {
                // A URL whose last segment is missing, empty or a dot name yields false before
                // anything is written.
                String lastPathSegment = fileNameOf(Uri.parse(url).getLastPathSegment());
                if (lastPathSegment == null) {
                    return false;
                }
                boolean isSuc = false;
                if (response.body() != null) {

                    // Before Q the file is written directly and handed to the media scanner; from
                    // Q on the system MediaStore owns the entry, so the write goes through the
                    // content Uri instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        File imageFile = new File(ShareDirs.getMoviesShareDir(), lastPathSegment);
                        isSuc = FileUtils.writeToFile(imageFile, ((ResponseBody) response.body()).byteStream());
                        if (isSuc) MediaScanner.scanFile(context, imageFile);
                    } else {
                        Uri uri = MediaStoreHelper.createUri(AppContext.getContext(), lastPathSegment, ShareDirs.getMoviesShareDir());
                        isSuc = MediaStoreHelper.writeStream(((ResponseBody) response.body()).byteStream(), uri);
                        if (isSuc) MediaScanner.scanUri(context, uri);
                    }
                }
                return isSuc;

            }

            @Override
            public void onResponse(Call call, Response response) {

                // saveResponse reads the whole body stream, so it runs on the IO side of the
                // chain, never in the Retrofit callback itself.
                Disposable disposable = RxHelper.create(() -> saveResponse(url, response))
                        .compose(RxHelper.ioToMainTransform())
                        .subscribe(isSuc -> {

                                    if (isSuc) {
                                        ToastUtils.showResource(R.string.j0);
                                    } else {
                                        ToastUtils.showResource(R.string.g0);
                                    }
                                }, throwable -> {
                                    ToastUtils.showResource(R.string.g0);
                                }
                        );
                disposables.add(disposable);
            }

            @Override
            public void onFailure(Call call, Throwable t) {

                ClipboardUtil.runOnMain(() -> ToastUtils.showResource(R.string.I0));

            }
        });

        ClipboardUtil.runOnMain(() -> ToastUtils.showResource(R.string.h0));
    }

    /**
     * type "1" saves to Movies, "2" uses the Content-Disposition path, and any other value, null
     * included, goes to ImageLoader. A refusal is handled as in saveImageAfterPermission.
     */
    private void dispatchDownload(DownloadInfo downloadInfo, Boolean granted) {
        if (granted) {
            if (TextUtils.equals(downloadInfo.type, "1")) {
                downloadFileToStorage(downloadInfo.url);
            } else if (TextUtils.equals(downloadInfo.type, "2")) {
                downloadSpreadsheet(downloadInfo.url);
            } else {
                downloadWithListener(downloadInfo.url);
            }

        } else if (ClipboardUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogHelper.showSimpleDialog(context);
        } else {
            ToastUtils.showResource(R.string.q0);
        }
    }

    private void requestDownloadPermission(Activity activity, DownloadInfo downloadInfo) {
        Disposable disposable = new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> dispatchDownload(downloadInfo, granted));
        disposables.add(disposable);
    }

    /**
     * Already logged in means an immediate push; otherwise the bridge waits for
     * userStateChange(true).
     */
    private void loginIfNeeded() {
        if (LoginGate.isLoggedIn()) {
            notifyLoginSuccess();
        } else {
            UserManager.addListener(this);
        }
    }

    private static Boolean saveBase64ToGallery(WebSaveBody saveBody) {
        String base64String = saveBody.getBase64String();
        if (TextUtils.isEmpty(base64String) || !base64String.startsWith("data:image")) {
            return false;
        }
        final int pos = base64String.indexOf(',');
        if (pos == -1) {
            return false;
        }
        final String info = base64String.substring(0, pos);
        if (!info.endsWith(";base64")) {
            return false;
        }

        final String mimeType = "image/*";
        Logger.log("mimeType:" + mimeType);

        String data64 = base64String.substring(pos + 1);
        byte[] bytes = Base64.decode(data64, Base64.DEFAULT);

        boolean isSuc = false;
        if (bytes != null) {
            String fileName = "shrd_" + System.currentTimeMillis() + ".jpg";

            Uri uri = app.util.MediaStoreHelper.INSTANCE.insertImage(AppContext.getContext(), fileName, "示例文档", mimeType, null);
            isSuc = MediaStoreHelper.writeStream(new ByteArrayInputStream(bytes), uri);

            // Only a complete write finalises the entry through markImageComplete.
            if (isSuc) app.util.MediaStoreHelper.INSTANCE.markImageComplete(AppContext.getContext(), uri, null);
        }


        return isSuc;
    }

    /**
     * Keeps the text after the last '/' or '\\', so "a/b\\c.xls" gives "c.xls"; "dir/" gives an
     * empty name and returns null, as do "." and "..".
     */
    private static String fileNameOf(String name) {
        if (name == null) {
            return null;
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return null;
        }
        return base;
    }

    private static void showSaveResult(Boolean success) {
        if (success) {
            ToastUtils.showResource(R.string.j0);
        } else {
            ToastUtils.showResource(R.string.g0);
        }
    }

    private static void showSaveError(Throwable t) {
        Logger.log("saveBase64 ,t:" + t.getMessage());
        ToastUtils.showResource(R.string.g0);
    }

    @JavascriptInterface
    public void downloadInfo(String arg) {
        Logger.log("downloadInfo , arg:" + arg);
        DownloadInfo downloadInfo = JsonUtils.fromJson(arg, DownloadInfo.class);

        Activity activity = AppContext.getCurrentActivity();
        if (downloadInfo != null && activity != null) {
            ClipboardUtil.runOnMain(() -> requestDownloadPermission(activity, downloadInfo));
        }
    }

    @JavascriptInterface
    public String getUserInfo() {
        UserInfo userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            Map<String, String> map = new HashMap<>(3);
            map.put("userId", userInfo.getUserId());
            map.put("userIphone", userInfo.getMobile());
            map.put("userToken", userInfo.getToken());
            map.put("name", userInfo.getSname());
            return JsonUtils.toJson(map);
        }
        return null;
    }

    @JavascriptInterface
    public void loginInfo() {
        ClipboardUtil.runOnMain(this::loginIfNeeded);
    }

    @JavascriptInterface
    public void gpsInfo() {

    }

    @JavascriptInterface
    public String posInfo() {
        int[] location = new int[2];
        webView.getLocationOnScreen(location);

        int height = DensityUtils.getScreenHeight(context);

        Map<String, String> map = new HashMap<>(5);
        map.put("pos_percent", String.valueOf(location[1] * 100f / height));
        map.put("pos_x", String.valueOf(location[0]));
        map.put("pos_y", String.valueOf(location[1]));
        map.put("pos_w", String.valueOf(webView.getMeasuredWidth()));
        map.put("pos_h", String.valueOf(webView.getMeasuredHeight()));
        return new Gson().toJson(map);
    }

    @JavascriptInterface
    public void saveBase64Image(String arg) {
        WebSaveBody saveBody = JsonUtils.fromJson(arg, WebSaveBody.class);
        Activity activity = AppContext.getCurrentActivity();
        Logger.log("saveBase64Image ,activity==" + activity);
        if (saveBody != null && activity != null) {
            Logger.log("saveBase64Image");
            ClipboardUtil.runOnMain(() -> requestSavePermission(activity, saveBody));
        }
    }

    /**
     * Must be called when the page is torn down; it cancels pending saves, downloads and
     * permission requests and detaches the login listener.
     */
    public void unSubscribe() {
        disposables.clear();
        // remove web listener
        UserManager.removeListener(this);
    }

    @Override
    public void userStateChange(boolean isLogin) {
        if (isLogin) {
            notifyLoginSuccess();
        }
    }

    @JavascriptInterface
    public void webOnClose(String arg) {
        ClipboardUtil.runOnMain(this::removePopAd);
    }

    @JavascriptInterface
    public void webOnPopView(String arg) {
        ClipboardUtil.runOnMain(() -> handlePopAd(arg));
    }

    @JavascriptInterface
    public String volumeInfo() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Activity.AUDIO_SERVICE);
        if (audioManager != null) {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  // 获取当前值
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);   // 获取最大值
            // Rounds the music stream level to two decimals: a level of 7 out of 15 gives 0.4667,
            // then 46.67 rounds to 47, which becomes 0.47.
            float volume = (Math.round((float) currentVolume / maxVolume * 100)) / 100f;
            return String.valueOf(volume);
        }
        // Without an AudioManager the page receives "0".
        return String.valueOf(0);
    }

    @JavascriptInterface
    public void weChatApplet(String arg) {
        AppletInfo appletInfo = new Gson().fromJson(arg, AppletInfo.class);
        EventBus.getDefault().post(appletInfo);

        ClipboardUtil.runOnMain(new UpdateTask(appletInfo));

    }

    /**
     * Launches the mini program from the user name and path in the parsed info.
     */
    public static void handleAppletInfo(AppletInfo dataBean) {
        processAppletInfo(dataBean);
    }

    private static void processAppletInfo(AppletInfo dataBean) {
        Router.launchMiniProgram(dataBean.getUserName(), dataBean.getPath());
    }


    /**
     * Carries the parsed info into the main-thread post made by weChatApplet.
     */
    static class UpdateTask implements Runnable {

        // 持有initialObject对象的引用
        private final AppletInfo initialObject;

        // 构造函数
        public UpdateTask(AppletInfo initialObject) {
            this.initialObject = initialObject;
        }

        @Override
        public void run() {
            handleAppletInfo(initialObject);
        }

    }


    @JavascriptInterface
    public void QRInfo(String arg) {

        QrInfo dataBean = new Gson().fromJson(arg, QrInfo.class);

        EventBus.getDefault().post(dataBean);

    }

}
