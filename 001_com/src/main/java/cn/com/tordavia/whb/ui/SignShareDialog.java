/*
 * Shows a share card in a window sized to 90% of the screen width, built from the title,
 * description, share image and QR image that SignActivity passes as extras. The user can send the
 * card through ShareSDK platforms or copy the download link to the clipboard. onCreate sizes the
 * window, binds the views, then reads the extras, and isAvilible wires a platform button only when
 * its client app is installed. showShare writes a logo image to storage, hands all values to the
 * chosen platform and registers this class as listener. A successful share therefore comes back in
 * onComplete, which reports it with a TrackwareTask of type 7.
 */
package cn.com.tordavia.whb.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.ShareUtils;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.utils.FlowUtil;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class SignShareDialog extends BaseActivity implements View.OnClickListener, PlatformActionListener, TaskProcessListener {
    private TextView qq;
    private TextView qzone;
    private TextView wechat;
    private TextView wechatmoment;
    private TextView sinaweibo;
    private TextView weixincollect;
    private ImageView qr;
    private ImageView bg;
    private TextView title;
    private TextView descrip;
    /**
     * These values are read from the launching intent in initdata; the key names must match those
     * SignActivity writes, including the shartitle spelling.
     */
    private String shareimg;
    private String qrimg;
    private String sharetitle;
    private String sharedescp;
    private String downloadUrl;


    /**
     * This needs the views bound by initview; the texts and the two images fill the card.
     */
    private void initdata() {
        shareimg = getIntent().getStringExtra("shareimg");
        qrimg = getIntent().getStringExtra("qrimg");
        sharetitle = getIntent().getStringExtra("shartitle");
        sharedescp = getIntent().getStringExtra("sharedescp");
        downloadUrl = getIntent().getStringExtra("downloadUrl");
        title.setText(sharetitle);
        descrip.setText(sharedescp);
        ImageLoaderHelper.displayImage(qr, qrimg);
        ImageLoaderHelper.displayImage(bg, shareimg);
    }

    private void initview() {
        findViewById(R.id.back).setOnClickListener(this);
        qr = (ImageView) findViewById(R.id.qr);
        bg = (ImageView) findViewById(R.id.bg);
        title = (TextView) findViewById(R.id.title);
        descrip = (TextView) findViewById(R.id.descrip);
        qq = (TextView) findViewById(R.id.share_to_qq_btn);
        qzone = (TextView) findViewById(R.id.share_to_qzone_btn);
        wechat = (TextView) findViewById(R.id.share_to_wechat_btn);
        wechatmoment = (TextView) findViewById(R.id.share_to_wechatmoments_btn);
        sinaweibo = (TextView) findViewById(R.id.share_to_sinaweibo_btn);
        weixincollect = (TextView) findViewById(R.id.share_to_weixincollect_btn);
        // The short-message button is always clickable and copies the link, while the platform
        // buttons get their listeners in isAvilible.
        findViewById(R.id.share_to_shortmessage_btn).setOnClickListener(this);
        isAvilible();
    }


    /**
     * For each platform, an installed client gets the click listener. Otherwise the button keeps
     * no listener and its top icon is swapped for another drawable, so taps on it do nothing.
     */
    private void isAvilible() {
        if (ShareUtils.isWeixinAvilible(this)) {
            wechat.setOnClickListener(this);
            wechatmoment.setOnClickListener(this);
            weixincollect.setOnClickListener(this);
        } else {
            Drawable drawable1 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechat_checked_h);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first; without them the icon would have zero size.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            wechat.setCompoundDrawables(null, drawable1, null, null);
            Drawable drawable2 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechatmoments_checked_h);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            wechatmoment.setCompoundDrawables(null, drawable2, null, null);
            Drawable drawable3 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechatfavorite);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            weixincollect.setCompoundDrawables(null, drawable3, null, null);
        }
        if (ShareUtils.isQQClientAvailable(this)) {
            qq.setOnClickListener(this);
            qzone.setOnClickListener(this);
        } else {
            Drawable drawable4 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qq_checked_h);
            drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
            qq.setCompoundDrawables(null, drawable4, null, null);
            Drawable drawable5 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qzone_checked_h);
            drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
            qzone.setCompoundDrawables(null, drawable5, null, null);
        }
        if (ShareUtils.isSinaWeiBOClientAvailable(this)) {
            sinaweibo.setOnClickListener(this);
        } else {
            Drawable drawable6 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_sinaweibo_checked_h);
            drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
            sinaweibo.setCompoundDrawables(null, drawable6, null, null);
        }
    }

    /**
     * site is a ShareSDK platform name used to look up the platform.
     */
    private void showShare(String site) {
        FlowUtil.getInstance().setHide(true);
        Platform platform = ShareSDK.getPlatform(site);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(4);
        // Prefixing an empty string makes a missing value appear as the text null instead of
        // passing null.
        shareParams.setTitle("" + sharetitle);
        shareParams.setTitleUrl("" + downloadUrl);
        shareParams.setText("" + sharedescp);
        // The logo image is rewritten to storage on every share and its path is handed to the
        // platform.
        shareParams.setImagePath(saveBitmap());
        shareParams.setUrl("" + downloadUrl);
        // With this class as listener, ShareSDK reports back through onComplete, onError or
        // onCancel.
        platform.setPlatformActionListener(this);
        platform.share(shareParams);


    }

    /**
     * The text goes onto the system clipboard through android.content.ClipboardManager, followed
     * by a confirming toast.
     */
    public void CopyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setText(text);
        showToast("链接复制成功");
    }


    @Override
    public void onClick(View v) {
        // This runs once, and break leaves after the branch matching the view id; platform buttons
        // reach here only if isAvilible registered them.
        do { int __id = v.getId();
            if (__id == R.id.back) {
                finish();
                break;
            } else if (__id == R.id.share_to_sinaweibo_btn) {
                showShare(SinaWeibo.NAME);
                break;
            } else if (__id == R.id.share_to_wechat_btn) {
                showShare(Wechat.NAME);
                break;
            } else if (__id == R.id.share_to_wechatmoments_btn) {
                showShare(WechatMoments.NAME);
                break;
            } else if (__id == R.id.share_to_weixincollect_btn) {
                showShare(WechatFavorite.NAME);
                break;
            } else if (__id == R.id.share_to_qq_btn) {
                showShare(QQ.NAME);
                break;
            } else if (__id == R.id.share_to_qzone_btn) {
                showShare(QQ.NAME);
                break;
            } else if (__id == R.id.share_to_shortmessage_btn) {
                // A null link becomes the text null through the concatenation before it is copied.
                CopyToClipboard(activity, "" + downloadUrl);
                break;

            } else {
                break;
        }
        } while (false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_share_dialog);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值

        // For example, a display 1080 px wide gives a 972 px window.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9

        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        p.alpha = 1.0f; // 透明度

        // The attributes are applied before the views are bound, and initview must precede
        // initdata since initdata writes to the views.
        getWindow().setAttributes(p); // 设置生效
        initview();
        initdata();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        logB("TrackwareTask");
        BusinessTask businessTask = new TrackwareTask(activity, this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 7);
        businessTask.exe(bundle);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        logA("onError");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        logB("onCancel");
    }

    /**
     * This decodes the ic_logo_share resource and writes it as a PNG to a fixed path, replacing
     * any earlier file. The path is returned even when writing failed, and the quality value 90
     * has no effect because PNG is lossless.
     */
    public String saveBitmap() {
        Log.e(simpleName, "保存图片");
        // No separator follows the package name, so the file sits directly under /sdcard with the
        // package name as the start of its file name.
        String name = "/sdcard/" + getPackageName() + "logo_share_img_content.png";
        File f = new File(name);
        if (f.exists()) {
            f.delete();
        }
        try {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_share);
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

        return name;
    }

    /**
     * Task results are not used in this class; onFailed and onComplete are empty as well.
     */
    @Override
    public void onSuccess(Object result, Bundle bundle) {

    }

    @Override
    public void onFailed(Bundle bundle) {

    }

    @Override
    public void onComplete() {
    }
}
