/*
 * Saves the image shown in the share dialog into the share folder. onSave stops on an empty path,
 * asks for storage write permission, and on grant runs shareImage, which copies the image off the
 * main thread under a time-based name; onSaveResult then scans the new file and shows a success
 * toast, or shows a failure toast. On denial a guide dialog or a toast appears, and onShareDone
 * passes shareData to an optional ResultCallback.
 */
package app.share3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.cache.MediaScanner;
import app.cache.RxHelper;
import app.cache.ShareDirs;
import app.comment.DialogHelper;
import app.share2.ShareHelper;
import com.quavanix.ebook.share.listener.ShareListener;
import app.util.ClipboardUtil;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.view.CommonShareDialogFragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

import imageloader.ImageLoader;

import java.io.File;

import toast.ToastUtils;

import sharebase.BaseSharePresenter;

import app.AppContext;
import util.FileUtils;

public abstract class SharePicPresenter extends BaseSharePresenter {

    /**
     * Set through setResultCallback; while it is null, onShareDone notifies no one.
     */
    protected ResultCallback callback;

    // -------------------------------------------------------------------------
    // 核心方法
    // -------------------------------------------------------------------------
    protected void shareImage() {
        String imagePath = getImagePath();
        String placeholder = AppContext.get().getString(R.string.pic_url_marker);
        // A path containing the marker string resource is treated as a remote image, to be found
        // through the image loader's cache rather than copied directly.
        boolean isUrl = imagePath.contains(placeholder);

        String shareFile = ShareDirs.getShareRoot();
        // The name is the current time in milliseconds plus .jpg, so two saves in the same
        // millisecond aim at the same file.
        String filePath = shareFile + File.separator + System.currentTimeMillis() + ".jpg";

        // Errors are converted to an empty result, so an error shows no toast and nothing is
        // scanned.
        RxHelper.create(() -> saveShareImage(isUrl, imagePath, filePath))
                .compose(RxHelper.errorToEmpty())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(ok -> onSaveResult(filePath, ok));
    }

    /**
     * 保存分享图片
     * isUrl 为 true 时：从图片缓存中取文件再复制
     * 否则：直接复制原路径
     */
    private static Boolean saveShareImage(boolean isUrl, String imagePath, String filePath) {
        Boolean result;
        if (isUrl) {
            File cacheFile = ImageLoader.getInstance().getCacheFile(imagePath);
            // The log line is written only when the cache misses and the path is also empty.
            if (cacheFile == null && TextUtils.isEmpty(imagePath)) {
                android.util.Log.e(ShareHelper.TAG, "specialCoverPic is Empty");
            }
            // A cache miss leaves nothing to copy, so the save reports failure.
            if (cacheFile == null) {
                return Boolean.FALSE;
            }
            String sourcePath = cacheFile.getPath();
            result = FileUtils.copyFile(sourcePath, filePath, () -> true);
        } else {
            result = FileUtils.copyFile(imagePath, filePath, () -> true);
        }
        return result;
    }

    /**
     * 保存结果回调
     */
    private void onSaveResult(String filePath, Boolean success) {
        if (success) {
            // Scanning makes the saved file known to the media store, using the context held by
            // the base presenter.
            MediaScanner.scanFile(context, filePath);
            ToastUtils.show(R.string.save_success);
        } else {
            ToastUtils.show(R.string.g0);
        }
    }

    // -------------------------------------------------------------------------
    // 重写方法
    // -------------------------------------------------------------------------
    @Override
    public void onSave() {
        super.onSave();
        String imagePath = getImagePath();
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        // The context is cast to Activity, so this presenter must be built with an Activity
        // context.
        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> onPermissionResult(granted));
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            shareImage();
        } else {
            // 权限被拒绝
            boolean shown = ClipboardUtil.shouldShowGuide(context);
            if (shown) {
                DialogHelper.showSimpleDialog(context);
            } else {
                ToastUtils.show(R.string.permission_denied);
            }
        }
    }

    @Override
    public void onShareDone() {
        super.onShareDone();
        if (callback != null) {
            // shareData comes from the base presenter and is passed on unchanged.
            callback.onResult(shareData);
        }
    }

    // -------------------------------------------------------------------------
    // 构造器
    // -------------------------------------------------------------------------
    public SharePicPresenter(Context context, Object data, ShareListener l) {
        super(context, data, l);
    }

    // -------------------------------------------------------------------------
    // Getter/Setter
    // -------------------------------------------------------------------------
    /**
     * 获取分享对话框中的图片地址
     */
    protected String getImagePath() {
        // Works only while dialog is the CommonShareDialogFragment made by createDialog.
        return ((CommonShareDialogFragment) dialog).getCurrentPath();
    }

    /**
     * 创建 CommonShareDialogFragment 实例
     */
    @Override
    protected CommonShareDialogFragment createDialog() {
        return CommonShareDialogFragment.newInstance();
    }

    public interface ResultCallback {
        void onResult(Object result);
    }

    public SharePicPresenter setResultCallback(ResultCallback callback) {
        this.callback = callback;
        // Returns this so the setter can be chained after the constructor.
        return this;
    }
}
