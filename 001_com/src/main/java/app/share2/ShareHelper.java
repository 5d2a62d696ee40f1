/*
 * Sends content to the WeChat, WeChat Moments, QQ, Qzone and Weibo platforms through ShareSDK, in
 * two families of methods. The link methods turn a thumbnail URL into a local file path on an IO
 * thread and fall back to a bundled default image; they then build ShareParams on the main thread.
 * The info methods take an image path from a Single made by the image, web or QR factory, and hand
 * it to a platform-specific share method. Every share routes platform results to the one
 * ShareCallback, and every subscription goes into one CompositeDisposable that clearDisposables
 * cancels. The Default variants pass retry 1, which always skips the generated-image branch.
 */
package app.share2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ShareInfo;

import app.cache.CacheDirs;
import app.constants.SharePackages;
import app.util.ClipboardUtil;
import app.util.UserUtils;

import imageloader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import shareimage.ShareImageFactory;
import shareimage.ShareSingleFactory;

import toast.ToastUtils;

import app.AppContext;
import app.common.DiskCache;

/**
 * 微信、QQ、微博、QQ空间分享管理
 *
 */
public class ShareHelper {

    public static final String TAG = "g0";

    /**
     * Set on every Platform built here, so it receives each platform's complete, error and cancel
     * results. It also gets onAppNotInstalled when an install check fails, and onFinish after a
     * clipboard copy or a system text share.
     */
    private final ShareCallback listener;
    /**
     * Holds every pending thumbnail load and image build, so that clearDisposables can cancel them
     * all before they reach a share call.
     */
    private final CompositeDisposable disposables;

    public ShareHelper(ShareCallback listener) {
        this.listener = listener;
        this.disposables = new CompositeDisposable();
    }

    /**
     * 加载缩略图
     */
    private Observable<String> loadImageObservable(final String picUrl) {
        // The download runs on the IO scheduler. Everything after observeOn runs on the main
        // thread, including the map step that may call getDefaultImagePath and its disk writes.
        // The stream emits a local file path, or an empty string when no cached copy could be
        // found.
        return Observable.<String>create(observableEmitter -> downloadImage(picUrl, observableEmitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取默认图片路径
     * @return 图片路径
     */
    private String getDefaultImagePath() {
        // The cache key is the resource id as text, so the bundled image is decoded and written
        // only when the cache lacks it. Later calls find the file and return its path straight
        // away.
        DiskCache cache = CacheDirs.getShareCache();
        String key = String.valueOf(R.mipmap.ic_share_default);
        File imgFile = cache.getFile(key, ".png");
        if (!imgFile.exists()) {
            FileOutputStream fos = null;
            try {
                Bitmap bmp = BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.mipmap.ic_share_default);
                // The bitmap is written to a temp file first and only then handed to the disk
                // cache. imgFile is looked up again after putFile, so the returned path is the one
                // the cache reports for the key.
                File tempFile = new File(CacheDirs.getTempDir(), key + ".png");
                fos = new FileOutputStream(tempFile);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                cache.putFile(key, ".png", tempFile);
                imgFile = cache.getFile(key, ".png");
            } catch (Exception e) {
                // A failure while decoding, writing or inserting into the cache returns an empty
                // path rather than throwing. Any cache file already present is deleted, so the
                // next call tries the write again.
                e.printStackTrace();
                if (imgFile.exists()) {
                    imgFile.delete();
                }
                return "";
            } finally {
                // Runs on every path. After the close inside the try block, a second close on a
                // FileOutputStream has no effect.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return imgFile.getAbsolutePath();
    }

    /**
     * 安装检查
     * @param packageNames app包名列表
     * @return 是否安装
     */
    private boolean isAnyAppInstalled(String[] packageNames) {
        // Returns true on the first installed package. An empty array returns false, and each
        // caller then reports onAppNotInstalled instead of sharing.
        for (String packageName : packageNames) {
            if (AppContext.isAppInstalled(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下载缩略图
     * @param picUrl 缩略图的网址
     * @param emitter 图片输出
     */
    private static void downloadImage(String picUrl,
                                      ObservableEmitter<String> emitter) {
        // A null URL is replaced by the empty key in all three cache calls, so every null URL maps
        // to the same cache entry.
        DiskCache cache = CacheDirs.getShareCache();
        File imgFile = cache.getFile(picUrl == null ? "" : picUrl, ".png");
        try {
            if (!imgFile.exists()) {
                // On a share-cache miss, the file ImageLoader holds for this URL is copied into
                // the share cache under the URL key. When ImageLoader has no such file and the
                // subscriber is still attached, the thrown exception goes to the catch block
                // below.
                File cacheFile = ImageLoader.getInstance().getCacheFile(picUrl);
                if (cacheFile != null && cacheFile.exists()) {
                    cache.putFile(picUrl == null ? "" : picUrl, ".png", cacheFile);
                    imgFile = cache.getFile(picUrl == null ? "" : picUrl, ".png");
                } else {
                    if (!emitter.isDisposed()) {
                        throw new Exception("picUrl can't download image");
                    } else {
                        emitter.onComplete();
                    }
                }
            }
            // Reached when the share cache already held the URL or the copy succeeded; the
            // absolute path of the cached file is emitted.
            emitter.onNext(imgFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            // Errors become an empty path, so this stream never signals onError. The resolve
            // methods then substitute the default image for the empty value.
            emitter.onNext("");
            if (imgFile.exists()) {
                imgFile.delete();
            }
        }
        emitter.onComplete();
    }

    /**
     * 分享微信朋友圈
     * @param title 标题
     * @param momentsType 分享的类型
     * @param coverUrl  缩略图url
     */
    public void shareWechatMomentsLink(final String title,
                                       final String coverUrl,
                                       final String shareUrl,
                                       final int momentsType) {
        // When the package is not installed, nothing is loaded and the listener gets
        // onAppNotInstalled. The same check guards every WeChat and Moments flow in this class.
        if (isAppInstalled("com.tencent.mm")) {
            Disposable disposable = loadImageObservable(coverUrl)
                    .map(pic -> resolveWechatMomentsImage(pic))
                    .subscribe(picUrl -> shareWechatMoments(title,
                                    momentsType,
                                    picUrl));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    /**
     * 获取朋友圈缩略图路径
     * @param picUrl  图片缓存路径
     * @return 图片缓存路径
     */
    private String resolveWechatMomentsImage(String picUrl) {
        // An empty path from downloadImage, for example when the cover was never cached, becomes
        // the default image path. If writing the default image also fails, an empty string reaches
        // shareWechatMoments.
        return TextUtils.isEmpty(picUrl) ? getDefaultImagePath() : picUrl;
    }

    /**
     * 分享微信朋友圈
     * @param title 标题
     * @param shareType 分享的类型
     * @param picFilePath  包括本地已下载的图片
     */
    private void shareWechatMoments(String title,
                                    int shareType,
                                    String picFilePath) {
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setUrl(" ");
        shareParams.setImagePath(picFilePath);
        shareParams.setShareType(shareType);
        // ShareSDK reports completion, error or cancellation to the listener set here, which is
        // why ShareCallback extends PlatformActionListener.
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * 分享微博
     * @param text 文本
     * @param picUrl 缩略图Url
     */
    public void shareWeiboLink(final String text,
                               final String picUrl) {
        // No install check is made here, as in shareQqLink, so this flow never raises
        // onAppNotInstalled. The share is attempted whatever apps are present.
        Disposable disposable = loadImageObservable(picUrl)
                .map(localPicUrl -> resolveWeiboImage(localPicUrl))
                .subscribe(localPicUrl -> shareWeibo(picUrl,
                                text,
                                localPicUrl));
        disposables.add(disposable);
    }

    /**
     * 获取微博缩略图路径
     * @param picUrl url
     * @return 图片缓存路径
     */
    private String resolveWeiboImage(String picUrl) {
        // Same rule as the other resolve methods: an empty path becomes the default image path,
        // and an empty default passes through unchanged.
        return TextUtils.isEmpty(picUrl) ? getDefaultImagePath() : picUrl;
    }

    /**
     * 分享微博
     * @param picUrl url
     * @param text 文本
     * @param picFilePath 包括本地已下载的图片
     */
    private void shareWeibo(String picUrl,
                            String text,
                            String picFilePath) {
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Worked case: the cover is not cached and the default image write fails, so picFilePath
        // is "" and the remote picUrl is sent as the image URL. In any other case the local file
        // is used.
        if (TextUtils.isEmpty(picFilePath)) {
            shareParams.setImageUrl(picUrl);
        } else {
            shareParams.setImagePath(picFilePath);
        }
        shareParams.setText(text);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * 分享QQ
     * @param title 标题
     * @param text 文本
     * @param picUrl url
     * @param shareUrl 分享链接
     */
    public void shareQqLink(final String title,
                            final String text,
                            final String picUrl,
                            final String shareUrl) {
        // The original picUrl is passed as well as the resolved path, because shareQq can fall
        // back to the remote URL.
        Disposable disposable = loadImageObservable(picUrl)
                .map(localPicUrl -> resolveQqImage(localPicUrl))
                .subscribe(localPicUrl -> shareQq(text,
                                title, picUrl,
                                shareUrl,
                                localPicUrl
                        )
                );
        disposables.add(disposable);
    }

    /**
     * 获取QQ缩略图缓存路径
     * @param picUrl url
     * @return 图片缓存路径
     */
    private String resolveQqImage(String picUrl) {
        return TextUtils.isEmpty(picUrl) ? getDefaultImagePath() : picUrl;
    }

    /**
     * 分享QQ
     * @param text 文本
     * @param title 标题
     * @param picUrl url
     * @param shareUrl 分享链接
     * @param picFilePath 包括本地已下载的图片
     */
    private void shareQq(String text,
                         String title,
                         String picUrl,
                         String shareUrl,
                         String picFilePath) {
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(text);
        shareParams.setTitle(title);
        // Same fallback as shareWeibo: the remote URL is used only when no local path could be
        // resolved, not even the default image.
        if (TextUtils.isEmpty(picFilePath)) {
            shareParams.setImageUrl(picUrl);
        } else {
            shareParams.setImagePath(picFilePath);
        }
        // With SHARE_WEBPAGE set below, QQ shares a web page whose title links to shareUrl.
        shareParams.setTitleUrl(shareUrl); // 标题的超链接
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * 分享微信
     * @param text 文本
     * @param title 标题
     * @param shareUrl 分享链接
     * @param shareType 类型
     * @param picFilePath 包括本地已下载的图片
     */
    private void shareWechat(String text,
                             String title,
                             String shareUrl,
                             int shareType,
                             String picFilePath) {
        // Unlike shareWeibo and shareQq, this has no remote-URL fallback: an empty picFilePath is
        // set as it is.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(text);
        shareParams.setTitle(title);
        shareParams.setUrl(shareUrl);
        shareParams.setImagePath(picFilePath);
        // shareType comes unchanged from the caller of shareWechatLink. Nothing here checks that
        // it is a valid Platform share type.
        shareParams.setShareType(shareType);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * （微信会话）分享
     * @param title 标题
     * @param text 文本
     * @param picUrl 缩略图Url
     * @param shareUrl 分享链接
     * @param shareType 类型
     */
    public void shareWechatLink(final String title,
                                final String text,
                                final String picUrl,
                                final String shareUrl,
                                final int shareType) {
        if (isAppInstalled("com.tencent.mm")) {
            // The text, title, URL and type captured by the final parameters are used only once
            // the thumbnail path arrives on the main thread.
            Disposable disposable = loadImageObservable(picUrl)
                    .map(localPicUrl -> resolveWechatImage(localPicUrl))
                    .subscribe(localPicUrl -> shareWechat(text,
                                    title,
                                    shareUrl,
                                    shareType,
                                    localPicUrl));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    /**
     * 获取微信缩略图缓存地址
     * @param picUrl 缩略图网址
     * @return 图片缓存路径
     */
    private String resolveWechatImage(String picUrl) {
        return TextUtils.isEmpty(picUrl) ? getDefaultImagePath() : picUrl;
    }

    /**
     * 分享QQ空间
     * @param title  标题
     * @param text 分享文本
     * @param picUrl  缩略图
     * @param shareUrl  分享链接
     */
    public void shareQzoneLink(final String title,
                               final String text,
                               final String picUrl,
                               final String shareUrl) {
        // Passes when any one package in SharePackages.appPackages is installed, not one fixed
        // package; every QQ and Qzone flow with an install check uses this test.
        if (isAnyAppInstalled(SharePackages.appPackages)) {
            Disposable disposable = loadImageObservable(picUrl)
                    .map(localPicUrl -> resolveQzoneImage(localPicUrl))
                    .subscribe(localPicUrl -> shareQzone(text,
                                    title,
                                    shareUrl, picUrl,
                                    localPicUrl));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    /**
     * 获取Qzone缩略图缓存地址
     * @param picUrl 缩略图网址
     * @return 图片缓存路径
     */
    private String resolveQzoneImage(String picUrl) {
        return TextUtils.isEmpty(picUrl) ? getDefaultImagePath() : picUrl;
    }

    /**
     * 分享Qzone
     * @param text 文本
     * @param title 标题
     * @param shareUrl 分享链接
     * @param picUrl 图片网址
     * @param picFilePath 包括本地已下载的图片
     */
    private void shareQzone(String text,
                            String title,
                            String shareUrl,
                            String picUrl,
                            String picFilePath) {
        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(text);
        shareParams.setTitle(title);
        shareParams.setTitleUrl(shareUrl);
        // Falls back to the remote picUrl only when the resolved path is empty, as in shareQq.
        if (TextUtils.isEmpty(picFilePath)) {
            shareParams.setImageUrl(picUrl);
        } else {
            shareParams.setImagePath(picFilePath);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * 分享朋友圈图片
     * @param imagePath 缓存图片
     */
    private void shareWechatMomentsPicture(String imagePath) {
        // Shares the path emitted by the Single in shareInfoToWechat as a bare image, with no
        // title, text or link.
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagePath);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * 分享qq图片
     * @param imagePath 缓存图片
     */
    private void shareQqPicture(String imagePath) {
        // Bare image share to QQ with no text; the path is the value emitted by the Single in
        // shareInfoToQq.
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagePath);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share( shareParams);
    }

    /**
     * 分享微博图片
     * @param imagePath 缓存图片
     */
    private void shareWeiboPicture(String text,String imagePath) {
        // The Weibo image shares are the only info-flow shares that send caller text alongside the
        // image.
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagePath);
        shareParams.setText(text);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share( shareParams);
    }

    /**
     * 分享微信图片
     * @param imagePath 缓存图片
     */
    private void shareWechatPicture(String imagePath) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagePath);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share( shareParams);
    }

    /**
     * 分享qzone图片
     * @param shareInfo 分享数据
     * @param imagePath 缓存图片
     */
    private void shareQzoneInfoPicture( ShareInfo shareInfo,String imagePath) {
        // Qzone image shares still use SHARE_WEBPAGE. The info's title is both title and text, and
        // its share URL is the title link.
        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareInfo.getTitle());//标题
        shareParams.setText(shareInfo.getTitle());//内容
        shareParams.setImagePath(imagePath);//获取图片缓存地址
        shareParams.setTitleUrl(shareInfo.getShareUrl());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(listener);
        platform.share( shareParams);
    }

    /**
     * 分享朋友圈文件
     * @param imagePath 缓存图片
     */
    private void shareWechatMomentsFile(String imagePath) {
        // Same parameters as shareWechatMomentsPicture. The two differ only in which shareInfo
        // flow calls them.
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagePath);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * 分享QQ文件
     * @param imagePath 缓存图片
     */
    private void shareQqFile(String imagePath) {
        // Same parameters as shareQqPicture; this one is called from shareInfoToQqWithImage.
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagePath);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * 分享微博文件
     * @param text 微博内容
     * @param imagePath 微博图片
     */
    private void shareWeiboFile(String text,String imagePath) {
        // Same parameters as shareWeiboPicture; this one is called from shareInfoToWeiboWithImage.
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImagePath(imagePath);
        shareParams.setText(text);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share( shareParams);
    }



    /**
     * 分享微信文件
     * @param imagePath 缓存图片
     */
    private void shareWechatFile(String imagePath) {
        // Same parameters as shareWechatPicture; this one is called from
        // shareInfoToWechatMomentsImage.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setImagePath(imagePath);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(listener);
        platform.share( shareParams);
    }

    /**
     * 分享qzone文件
     * @param shareInfo 分享数据
     * @param imagePath 缓存图片
     */
    private void shareQzoneInfoFile( ShareInfo shareInfo,String imagePath) {
        // Same parameters as shareQzoneInfoPicture; this one is called from shareInfoToQzoneImage,
        // after the image or QR build.
        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams shareParams= new Platform.ShareParams();
        shareParams.setTitle(shareInfo.getTitle());//标题
        shareParams.setText(shareInfo.getTitle());//内容
        shareParams.setImagePath(imagePath);
        shareParams.setTitleUrl(shareInfo.getShareUrl());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    /**
     * 获取字符串资源
     */
    public static String getString2(int strId) {
        // Reads from the application context, so it can be called without an Activity.
        return AppContext.getContext().getString(strId);
    }

    /**
     * 获取格式化后的字符串资源
     */
    public static String getFormattedString(int strId, Object... args) {
        // args fill the resource's format placeholders, as Context.getString(int, Object...) does.
        return AppContext.getContext().getString(strId, args);
    }

    private static boolean isAppInstalled(String appPkg) {
        return AppContext.isAppInstalled(appPkg);
    }

    /**
     * This and every handler below only toast the throwable's message. The listener is not told
     * about these failures, so ShareCallback sees no error for them.
     */
    private static void showWechatError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showQqError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showWeiboError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showWechatImageError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showQzoneError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showWechatMomentsError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showQqImageError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showWeiboImageError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showWechatMomentsImageError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    private static void showQzoneImageError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    public void shareInfoToWechatDefault(Context context, ShareInfo shareInfo) {
        // Retry 1 fails the retry < 1 test, so this default always builds the web-share image.
        shareInfoToWechat(context, shareInfo, 1);
    }

    /**
     * 分享朋友圈图片
     * @param retry 小于1且可用图片分享时使用图片分享
     */
    public void shareInfoToWechat(Context context, ShareInfo shareInfo, int retry) {
        // Checks the WeChat package, then publishes the built image to WechatMoments through
        // shareWechatMomentsPicture.
        if (isAppInstalled("com.tencent.mm")) {
            Single<String> single;
            // Worked case: shouldShareAsImage true and retry 0 selects buildImageShare. With retry
            // 1, buildWebShare is chosen whatever shouldShareAsImage returns. With
            // shouldShareAsImage false, the web share is used for any retry.
            if (UserUtils.shouldShareAsImage(shareInfo)
                    && retry < 1) {
                single = buildImageShare(context, shareInfo);
            } else {
                single = buildWebShare(context, shareInfo);
            }
            Disposable disposable = single
                    .subscribe(imgUrl -> shareWechatMomentsPicture(imgUrl),
                            throwable -> showWechatError(throwable));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    public void shareInfoToQqDefault(Context context, ShareInfo shareInfo) {
        shareInfoToQq(context, shareInfo, 1);
    }

    /**
     * 分享QQ
     */
    public void shareInfoToQq(Context context, ShareInfo shareInfo, int retry) {
        // Uses the package-list check, so any one listed app is enough for the QQ image share to
        // go ahead.
        if (isAnyAppInstalled(SharePackages.appPackages)) {
            Single<String> single;
            if (UserUtils.shouldShareAsImage(shareInfo)
                    && retry < 1) {
                single = buildImageShare(context, shareInfo);
            } else {
                single = buildWebShare(context, shareInfo);
            }
            Disposable disposable = single
                    .subscribe(imgUrl -> shareQqPicture(imgUrl),
                            throwable -> showQqError(throwable));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    public void shareInfoToWeiboWithTextDefault(Context context, String text, ShareInfo shareInfo) {
        shareInfoToWeiboWithText(context, text, shareInfo, 1);
    }

    /**
     * 分享微博
     */
    public void shareInfoToWeiboWithText(Context context, String text, ShareInfo shareInfo, int retry) {
        // No install check here, so the Single is built and the Weibo share attempted even when no
        // app is present.
        Single<String> single;
        if (UserUtils.shouldShareAsImage(shareInfo)
                && retry < 1) {
            single = buildImageShare(context, shareInfo);
        } else {
            single = buildWebShare(context, shareInfo);
        }
        Disposable disposable = single
                .subscribe(imgUrl -> shareWeiboPicture(text,imgUrl),
                        throwable -> showWeiboError(throwable));
        disposables.add(disposable);
    }

    /**
     * 构造web分享内容
     */
    public Single buildWebShare(Context context,  ShareInfo shareInfo) {
        // Builds from the title, cover, QR share URL, source and publish time. shareInfo must be
        // non-null, because each getter is called on it directly.
        return ShareSingleFactory.createWebShare(context,
                shareInfo.getTitle(),
                shareInfo.getCoverPic(),
                shareInfo.getQrCodeShareUrl(),
                shareInfo.getSource(),
                shareInfo.getPubTime()
        );
    }

    public void shareInfoImageToWechatDefault(Context context, ShareInfo shareInfo) {
        shareInfoImageToWechat(context, shareInfo, 1);
    }

    /**
     * 分享微信图片
     */
    public void shareInfoImageToWechat(Context context,  ShareInfo shareInfo, int retry) {
        // Publishes to the Wechat platform through shareWechatPicture, using the same retry and
        // image rule as the other info flows.
        if (isAppInstalled("com.tencent.mm")) {
            Single<String> single;
            if (UserUtils.shouldShareAsImage(shareInfo)
                    && retry < 1) {
                single = buildImageShare(context, shareInfo);
            } else {
                single = buildWebShare(context, shareInfo);
            }
            Disposable disposable = single
                    .subscribe(imgUrl -> shareWechatPicture(imgUrl),
                            throwable -> showWechatImageError(throwable));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    /**
     * 构造图片分享内容
     */
    public Single buildImageShare(Context context, ShareInfo shareInfo) {
        // The whole ShareInfo is handed to the factory. It is used only when shouldShareAsImage
        // holds and retry is below 1.
        return ShareImageFactory.createImageShare(context, shareInfo);
    }

    public void shareInfoToQzoneWithImageDefault(Context context, ShareInfo shareInfo) {
        shareInfoToQzoneWithImage(context, shareInfo, 1);
    }

    /**
     * 分享qzone
     */
    public void shareInfoToQzoneWithImage(Context context, ShareInfo shareInfo, int retry) {
        // Success goes to shareQzoneInfoPicture, which reads shareInfo again for its title and
        // link, so the same object must stay valid until the Single completes.
        if (isAnyAppInstalled(SharePackages.appPackages)) {
            Single<String> single;
            if (UserUtils.shouldShareAsImage(shareInfo)
                    && retry < 1) {
                single = buildImageShare(context, shareInfo);
            } else {
                single = buildWebShare(context, shareInfo);
            }
            Disposable disposable = single
                    .subscribe(imgUrl -> shareQzoneInfoPicture(shareInfo, imgUrl),
                            throwable -> showQzoneError(throwable));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    /**
     * 生成分享标题
     */
    public String getFormattedTitle() {
        // getEmptyText always returns an empty string, so the format's argument is filled with
        // nothing.
        String userName = getEmptyText();
        return getFormattedString(R.string.share_title_format, userName);
    }

    public String getEmptyText() {
        return "";
    }

    public void shareInfoToWechatMomentsDefault(Context context, ShareInfo shareInfo) {
        shareInfoToWechatMoments(context, shareInfo, 1);
    }

    /**
     * 分享朋友圈文件
     */
    public void shareInfoToWechatMoments(Context context, ShareInfo shareInfo, int retry) {
        // The Moments variants use buildQrShare instead of buildWebShare in their non-image
        // branch.
        if (isAppInstalled("com.tencent.mm")) {
            Single<String> single;
            if (UserUtils.shouldShareAsImage(shareInfo)
                    && retry < 1) {
                single = buildImageShare(context, shareInfo);
            } else {
                single = buildQrShare(context, shareInfo);
            }
            Disposable disposable = single
                    .subscribe(imgUrl -> shareWechatMomentsFile(imgUrl),
                            throwable -> showWechatMomentsError(throwable));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    /**
     * 构造二维码分享内容
     */
    public Single buildQrShare(Context context, ShareInfo shareInfo) {
        // Takes the same five fields as buildWebShare but goes through createQrShare, so the
        // fallback image differs only by factory.
        return ShareSingleFactory.createQrShare(context,
                shareInfo.getTitle(),
                shareInfo.getCoverPic(),
                shareInfo.getQrCodeShareUrl(),
                shareInfo.getSource(),
                shareInfo.getPubTime()
        );
    }


    public void shareInfoToQqWithImageDefault(Context context, ShareInfo shareInfo) {
        shareInfoToQqWithImage(context, shareInfo, 1);
    }

    /**
     *  分享qq文件
     *
     */
    public void shareInfoToQqWithImage(Context context, ShareInfo shareInfo, int retry) {
        // Same branch rule as shareInfoToQq, but the fallback is the QR build and success goes to
        // shareQqFile.
        if (isAnyAppInstalled(SharePackages.appPackages)) {
            Single<String> single;
            if (UserUtils.shouldShareAsImage(shareInfo)
                    && retry < 1) {
                single = buildImageShare(context, shareInfo);
            } else {
                single = buildQrShare(context, shareInfo);
            }
            Disposable disposable = single
                    .subscribe(imgUrl -> shareQqFile(imgUrl),
                            throwable -> showQqImageError(throwable));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    public void shareInfoToWeiboWithImageDefault(Context context, String text, ShareInfo shareInfo) {
        shareInfoToWeiboWithImage(context, text, shareInfo, 1);
    }

    /**
     * 分享微博文件
     */
    public void shareInfoToWeiboWithImage(Context context, String text, ShareInfo shareInfo, int retry) {
        // No install check, as in shareInfoToWeiboWithText. The caller's text is sent with
        // whatever image path the Single emits.
        Single<String> single;
        if (UserUtils.shouldShareAsImage(shareInfo)
                && retry < 1) {
            single = buildImageShare(context, shareInfo);
        } else {
            single = buildQrShare(context, shareInfo);
        }
        Disposable disposable = single
                .subscribe(imgUrl -> shareWeiboFile(text,imgUrl),
                        throwable -> showWeiboImageError(throwable));
        disposables.add(disposable);
    }

    public void shareInfoToWechatMomentsImageDefault(Context context, ShareInfo shareInfo) {
        shareInfoToWechatMomentsImage(context, shareInfo, 1);
    }

    public void shareInfoToQzoneImageDefault(Context context, ShareInfo shareInfo) {
        shareInfoToQzoneImage(context, shareInfo, 1);
    }

    /**
     * 分享微信文件
     */
    public void shareInfoToWechatMomentsImage(Context context, ShareInfo shareInfo, int retry) {
        // Although named for Moments, its success handler shares to the Wechat platform through
        // shareWechatFile.
        if (isAppInstalled("com.tencent.mm")) {
            Single<String> single;
            if (UserUtils.shouldShareAsImage(shareInfo)
                    && retry < 1) {
                single = buildImageShare(context, shareInfo);
            } else {
                single = buildQrShare(context, shareInfo);
            }
            Disposable disposable = single
                    .subscribe(imgUrl -> shareWechatFile(imgUrl),
                            throwable -> showWechatMomentsImageError(throwable));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    /**
     * 分享qzone文件
     *
     */
    public void shareInfoToQzoneImage(Context context, ShareInfo shareInfo, int retry) {
        // The Qzone file flow, gated by the package list. shareInfo is read again in
        // shareQzoneInfoFile when the image arrives.
        if (isAnyAppInstalled(SharePackages.appPackages)) {
            Single<String> single;
            if (UserUtils.shouldShareAsImage(shareInfo)
                    && retry < 1) {
                single = buildImageShare(context, shareInfo);
            } else {
                single = buildQrShare(context, shareInfo);
            }
            Disposable disposable = single
                    .subscribe(imgUrl -> shareQzoneInfoFile(shareInfo, imgUrl),
                            throwable -> showQzoneImageError(throwable));
            disposables.add(disposable);
        } else {
            listener.onAppNotInstalled();
        }
    }

    /**
     * 复制信息并显示提示
     * @param message 要复制的消息
     */
    public void onShareSucceeded(Context context, String message) {
        // Copies the text first, then toasts success, then signals onFinish, so the listener is
        // told only after the clipboard holds the message.
        ClipboardUtil.copyText(message);
        ToastUtils.show(context.getText(R.string.copy_success));
        listener.onFinish();
    }

    /**
     * 分享系统文本
     * @param title 标题
     * @param text 文本
     */
    public void shareSystemText(Context context, String title,
                                    String text) {
        // Sends plain text through ACTION_SEND. onFinish fires as soon as startActivity returns,
        // not when the user completes the share.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.setType("text/plain");
        context.startActivity(intent);
        listener.onFinish();
    }

    public void clearDisposables() {
        // Cancels every pending load and image build, so no share fires after this call. Unlike
        // dispose, clear leaves the container able to take new subscriptions, so the helper stays
        // usable.
        disposables.clear();
    }
}
