/*
 * Bottom popup for sharing a ShareBean through ShareSDK, copying its link, or showing a poster
 * card (cl_img) with title, plain-text content, time, image and a QR code of the link. The
 * poster's visibility is the state the popup shares between its handlers. While the poster is
 * shown, the image button saves it and every platform share sends a snapshot of it as an image.
 * Otherwise platform shares send a web page with the bundled logo as image. dismiss hides the
 * poster before closing, and ShareSDK callbacks report results as toasts and start tracking tasks
 * on success.
 */
package cn.com.tordavia.android.ui;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.utils.QrCodeUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.entity.topic.ShareBean;
import cn.com.tordavia.whb.task.ShareContentTask;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.ui.ContentActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.jsoup.Jsoup;

public class ShareBottomPop extends PopupWindow implements
        PlatformActionListener, TaskProcessListener, View.OnClickListener {
    private final View rootView;
    private final BaseActivity mActivity;
    private final ShareBean shareBean;

    /**
     * Private; callers go through newInstance, which inflates the layout this constructor uses as
     * the popup's content.
     */
    private ShareBottomPop(View parent, BaseActivity context, ShareBean bean) {
        super(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView = parent;
        mActivity = context;
        shareBean = bean;
        initViews();
    }

    private void androidToast(String tip) {
        UiUtils.toastShortMessage(tip);
    }

    /**
     * True switches the image button to its save label and icon, used while the poster is visible.
     * False restores the share label and icon.
     */
    private void changeShareImgLayout(boolean showImg){
        TextView shareTitle = rootView.findViewById(R.id.tv_handle_img);
        shareTitle.setText(showImg ? R.string.label_save_img : R.string.label_img_share);
        ImageView imageView = rootView.findViewById(R.id.iv_handle_img);
        imageView.setImageResource(showImg ? R.drawable.ic_save_img : R.drawable.ic_share_img);
    }

    /**
     * Parses the content as HTML and keeps only its text, e.g. "<p>Hi <b>all</b></p>" becomes "Hi
     * all". Empty input or empty text gives "".
     */
    private String getFromTxt(String fromUrl) {
        if (StringUtils.isEmpty(fromUrl)) {
            return "";
        } else {
            String string = Jsoup.parse(fromUrl).text();
            if (StringUtils.isEmpty(string)) {
                return "";
            }
            return string;
        }
    }

    private void hideShareImg() {
        // INVISIBLE rather than GONE, so the poster keeps its space in the layout.
        rootView.findViewById(R.id.cl_img).setVisibility(View.INVISIBLE);
    }

    private void initViews() {
        View shadowView = rootView.findViewById(R.id.tv_cancel);
        shadowView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });

        // Every listed button routes to onClick; the cancel view is wired separately above and
        // only dismisses.
        int[] arr = new int[]{
                R.id.tv_share_we_chat,
                R.id.tv_share_friends,
                R.id.tv_share_qq,
                R.id.tv_share_qq_zone,
                R.id.tv_share_sina,
                R.id.tv_copy_link,
                R.id.tv_share_wc_collect,
                R.id.tv_share_img
        };

        for (int i = 0; i < arr.length; i++) {
            int id = arr[i];
            rootView.findViewById(id).setOnClickListener(this);
        }

        TextView shareTitle = rootView.findViewById(R.id.tv_share_title);
        TextView shareContent = rootView.findViewById(R.id.tv_share_content);
        TextView shareTime = rootView.findViewById(R.id.tv_share_time);
        ImageView imageView = rootView.findViewById(R.id.iv_share_img);
        ImageView QRCodeView = rootView.findViewById(R.id.iv_qr_code);

        shareTitle.setText(shareBean.getTitle());
        shareContent.setText(getFromTxt(shareBean.getContent()));
        shareTime.setText(shareBean.getTime());
        ImageLoaderHelper.displayImage(imageView, shareBean.getImgUrl());
        // The QR bitmap encodes the share link at the size the view reports at this moment.
        QRCodeView.setImageBitmap(QrCodeUtils.createQRCode(shareBean.getUrl(),QRCodeView.getWidth(),QRCodeView.getHeight()));

    }

    private boolean isImgShow() {
        // Poster visibility decides whether the image button saves, whether shares send an image,
        // and whether dismiss resets the layout.
        return rootView.findViewById(R.id.cl_img).getVisibility() == View.VISIBLE;
    }

    @SuppressLint("InflateParams")
    public static ShareBottomPop newInstance(BaseActivity host,
                                             ShareBean bean) {
        LayoutInflater from = LayoutInflater.from(host);
        View rootView = from.inflate(R.layout.fragment_bottom_share, null, false);
        return new ShareBottomPop(rootView, host, bean);
    }

    /**
     * Toggles the popup: a second call while it is showing closes it instead of showing it again.
     */
    public static void showAtBottom(PopupWindow pop, View current) {
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAtLocation(current, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public static void showPopWindow(PopupWindow pop, View view, View root) {
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            int popHeight = view.getHeight();
            int rootHeight = root.getHeight();
            // Places the popup below the anchor, lowered by half the height difference. With a
            // root of 1000 px and an anchor of 200 px, the offset is 400 px.
            int yOffset = (rootHeight - popHeight) / 2;
            pop.showAsDropDown(view, 0, yOffset);
        }
    }

    private void showShare(String platformName) {
        Platform.ShareParams params = new Platform.ShareParams();
        if (isImgShow()) {
            // Snapshots the poster to a file and shares only that image, with title, text and
            // title link cleared.
            String imgPath=saveShareImg();
            params.setTitle("");
            params.setText("");
            params.setTitleUrl("");// 标题的超链接
            params.setImagePath(imgPath);
            params.setShareType(Platform.SHARE_IMAGE);//图片
        } else {
            params.setShareType(Platform.SHARE_WEBPAGE);//链接
            params.setTitle(shareBean.getTitle());
            params.setTitleUrl(shareBean.getUrl());  // 标题的超链接
            params.setText(shareBean.getContent());
            // Decodes the bundled logo and writes it to the Pictures folder under a fixed name,
            // reusing the file if it is already there.
            params.setImagePath(saveImageToGallery(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.ic_logo_share), "logo_share_img_content"));
            params.setUrl(shareBean.getUrl());
        }
        // The variable holds whichever platform was named, not only QQ zone.
        Platform qqZone = ShareSDK.getPlatform(platformName);
        qqZone.setPlatformActionListener(this);
        qqZone.share(params);
        // Closes right after handing the request to ShareSDK; the result arrives later through the
        // listener callbacks.
        dismiss();
    }

    private void showShareImg() {
        rootView.findViewById(R.id.cl_img).setVisibility(View.VISIBLE);
    }

    public void copyToClipboard(Context context, String string) {
        ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cbm != null) {
            cbm.setText(string);
            androidToast("链接复制成功");
        }
    }

    @Override
    public void dismiss() {
        // Resets the poster and button label so the next time the popup opens it starts in link
        // mode.
        if (isImgShow()) {
            hideShareImg();
            changeShareImgLayout(false);
        }
        super.dismiss();
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        androidToast("分享已取消 arg1=" + arg1 + " arg0=" + arg0.toString());
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // The do-while(false) lets each match break out of the chain; any id not listed falls
        // through with no effect.
        do { int __id = v.getId();
            if (__id == R.id.tv_copy_link) {
                copyToClipboard(mActivity, shareBean.getUrl());
                break;
            } else if (__id == R.id.tv_share_friends) {
                showShare(WechatMoments.NAME);
                break;
            } else if (__id == R.id.tv_share_we_chat) {
                showShare(Wechat.NAME);
                break;
            } else if (__id == R.id.tv_share_qq) {
                showShare(QQ.NAME);
                break;
            } else if (__id == R.id.tv_share_qq_zone) {
                showShare(QQ.NAME);
                break;
            } else if (__id == R.id.tv_share_sina) {
                showShare(SinaWeibo.NAME);
                break;
            } else if (__id == R.id.tv_share_wc_collect) {
                showShare(WechatFavorite.NAME);
                break;
            } else if (__id == R.id.tv_share_img) {
                // The first tap reveals the poster and changes the button to save; a second tap
                // saves the poster and closes the popup.
                if (isImgShow()) {
                    saveShareImg();
                    androidToast("图片已保存");
                    dismiss();
                } else {
                    showShareImg();
                    changeShareImgLayout(true);
                }
                break;
        }
        } while (false);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onComplete(Platform arg0, int arg1,
                           HashMap<String, Object> arg2) {
        androidToast("分享成功");
        // Only a ContentActivity host also sends the content id through ShareContentTask.
        if (mActivity instanceof ContentActivity) {
            Bundle param = new Bundle();
            param.putInt("contentId", shareBean.getId());
            ShareContentTask task = new ShareContentTask(mActivity);
            task.exe(param);
        }
        // Every successful share also starts a TrackwareTask with type 9; this popup is its
        // listener, whose callbacks here are empty.
        BusinessTask task = new TrackwareTask(mActivity, this);
        Bundle param = new Bundle();
        param.putInt(
                "type",
                9);
        task.exe(param);
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        androidToast("分享失败 Throwable=" + arg2.getMessage());
    }

    @Override
    public void onFailed(Bundle bundle) {

    }

    public String saveImageToGallery(Bitmap bmp, String fileName) {
        // Files go to the shared public Pictures directory, which is created if it does not exist.
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        fileName += ".jpg";
        final File file = new File(appDir, fileName);
        // An existing file of that name is returned as is, and the given bitmap is not written.
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        try {
            appDir.mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // The scan broadcast asks the media scanner to index the new file so it shows up in
            // the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            mActivity.sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when writing failed with an IOException, which is only
        // printed.
        return file.getAbsolutePath();
    }

    public String saveShareImg() {
        View cache = rootView.findViewById(R.id.cl_img);
        // Renders the poster into its drawing cache so its current on-screen content can be saved
        // as a bitmap.
        cache.setDrawingCacheEnabled(true);
        cache.buildDrawingCache();
        // The file name comes from the bean id, e.g. id 42 gives shareImg-42.jpg in Pictures.
        return saveImageToGallery(cache.getDrawingCache(), "shareImg-" + shareBean.getId());
    }

    @Override
    public void onSuccess(Object arg0, Bundle arg1) {

    }
}
