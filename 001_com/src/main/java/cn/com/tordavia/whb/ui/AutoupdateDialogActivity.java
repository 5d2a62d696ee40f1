/*
 * Shows a dialog-style screen offering the update described by the VersionEntity passed in the
 * launching Intent under "data", and acts on the user's choice. Accepting does one of three
 * things: it installs an APK already in the APK directory, starts a background download that
 * reports progress through a registered broadcast receiver, or, when the version data has no
 * direct APK, opens an app store page or the web URL. The receiver is created only when a download
 * starts and is unregistered in onDestroy. downloadSuccess closes the screen and installs the file
 * named from the same version and update time used to start the download.
 */
package cn.com.tordavia.whb.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.download.DownloadProgressListener;
import cn.com.tordavia.android.download.DownloadProgressReceiver;
import cn.com.tordavia.android.service.HttpDownloadService;
import cn.com.tordavia.android.utils.FileUtils;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.entity.VersionDetailEntity;
import cn.com.tordavia.whb.entity.VersionEntity;
import cn.com.tordavia.whb.ui.updateversion.DownloadApkTask;
import cn.com.tordavia.whb.ui.updateversion.ProgressDialogHandler;

import com.quavanix.ebook.R;

import java.io.File;
import java.util.List;

/**
 * 类说明	：自动更新提示界面
 */
public class AutoupdateDialogActivity extends BaseActivity
    implements
        View.OnClickListener,
        DownloadProgressListener {

    /**
     * Accept button. Its click listener is removed while an update is under way so that a second
     * tap cannot start it again, and downloadFailed restores it.
     */
    private View yesBtn;

    private ProgressBar progressBar;
    private TextView progressText;
    private TextView yesText;

    /**
     * Stays null unless startUpdate begins a download, so onDestroy must check it before
     * unregistering.
     */
    private BroadcastReceiver downloadReceiver;

    /**
     * Version data from the launching Intent, read by the click handler, the store fallback and
     * downloadSuccess.
     */
    private VersionEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AutoUpdate_Dialog_Style);
        setContentView(R.layout.activity_autoupdate);

        // The window is sized as a fraction of the display; for example, a 1080x1920 screen gives
        // a 756x768 dialog.
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高  
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值  
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7
        p.height = (int) (d.getHeight() * 0.4);   //高度设置为屏幕的0.4
        p.alpha = 1.0f;      //设置本身透明度
        getWindow().setAttributes(p);     //设置生效

        progressBar = (ProgressBar)super.findViewById(R.id.dialog_progress);
        progressText = (TextView)super.findViewById(R.id.dialog_progress_text);
        yesBtn = super.findViewById(R.id.layout_dialog_yes);
        yesText = (TextView)yesBtn.findViewById(R.id.text_btn1);
        yesBtn.setOnClickListener(this);
        super.findViewById(R.id.layout_dialog_no).setOnClickListener(this);

        // The Intent must carry a VersionEntity under "data", because the lines below dereference
        // it and its getData() result without checks.
        this.entity = (VersionEntity)super.getIntent().getSerializableExtra("data");
        TextView version = (TextView)super.findViewById(R.id.dialog_version);
        TextView size = (TextView)super.findViewById(R.id.dialog_size);
        TextView descp = (TextView)super.findViewById(R.id.dialog_descp);
        version.setText("最新版本：" + this.entity.getData().getVersion());
        size.setText("新版本大小：" + this.entity.getData().getFileSize());
        // A missing description shows a fixed placeholder instead of the text "null".
        if(this.entity.getData().getDescp() != null) descp.setText("更新内容：" + this.entity.getData().getDescp());
        else descp.setText("更新内容：" + "无");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver only when startUpdate registered one, which happens only on the
        // download path.
        if(downloadReceiver != null) super.unregisterReceiver(downloadReceiver);
    }

    /**
     * A failed lookup is caught and logged, which leaves packageInfo null and the result false.
     */
    private boolean isAppInstalled(String pkgName){
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(packageInfo != null) return true;
        return false;
    }

    /**
     * Hands the URL to whatever handles ACTION_VIEW, then closes this screen straight after
     * starting it.
     */
    private void downloadApkFromWeb(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        finish();
    }

    /**
     * Chooses a store package in two stages. Certain device makers map straight to their own store
     * without checking that it is installed; for any other maker, the first installed store from a
     * fixed ordered list wins.
     */
    private void downloadApkFromMarketPkg() {
        String marketPkg = "com.yingyonghui.market";
        String manufacturer = android.os.Build.MANUFACTURER;
        if(StringUtils.isEqualsNocase(manufacturer, "huawei"))
            marketPkg = "com.huawei.appmarket";
        else if(StringUtils.isEqualsNocase(manufacturer, "oppo"))
            marketPkg = "com.oppo.market";
        else if(StringUtils.isEqualsNocase(manufacturer, "lenovo"))
            marketPkg = "com.lenovo.leos.appstore";
        
        else if(isAppInstalled("com.tencent.android.qqdownloader")) // 应用宝
            marketPkg = "com.tencent.android.qqdownloader";
        else if(isAppInstalled("com.baidu.appsearch")) // 百度手机助手
            marketPkg = "com.baidu.appsearch";
        else if(isAppInstalled("com.sogou.androidtool")) // 搜狗助手
            marketPkg = "com.sogou.androidtool";
        else if(isAppInstalled("com.wandoujia.phoenix2")) // 豌豆荚
            marketPkg = "com.wandoujia.phoenix2";
        else if(isAppInstalled("com.qihoo.appstore")) // 360手机助手
            marketPkg = "com.qihoo.appstore";

        else if(isAppInstalled("com.dragon.android.pandaspace")) // 91手机助手
            marketPkg = "com.dragon.android.pandaspace";
        else if(isAppInstalled("com.yingyonghui.market")) // 应用汇
            marketPkg = "com.yingyonghui.market";
        else {
            // No known store was found, so the web URL is opened and marketPkg is cleared, which
            // makes the store launch below be skipped.
            this.downloadApkFromWeb(entity.getData().getWebUrl());
            marketPkg = "";
        }
        if(StringUtils.isNotEmpty(marketPkg)) {
            try {
                Log.i("AAAA", marketPkg);
                // Asks the chosen store for this app's own details page. If startActivity throws,
                // for example because no activity handles the intent, a toast is shown and the web
                // URL is opened instead.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(marketPkg);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                super.showToast("打开应用商店失败");
                this.downloadApkFromWeb(entity.getData().getWebUrl());
            }
        }
    }

    /**
     * Opens the store details page for appPkg, pinned to marketPkg when one is given. An empty
     * appPkg does nothing, launch errors are only logged, and this screen is not finished.
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if(TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if(!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decline stops the download tagged "new_version" and closes with result 0. Accept uses
     * isApkUrl to choose between a direct APK update and the store path.
     */
    public void onClick(View v) {
        if(v.getId() == R.id.layout_dialog_no) {
            HttpDownloadService.stopDownload(this, "new_version");
            this.setResult(0);
            finish();
        } else if(v.getId() == R.id.layout_dialog_yes) {
            // The listener is detached first so that repeated taps are ignored while the update
            // proceeds.
            yesBtn.setOnClickListener(null);
            if(entity.getData().isApkUrl()) this.startUpdate(entity.getData());
            else this.downloadApkFromMarketPkg();
        }
    }

    /**
     * Builds the expected path from the APK directory plus a name derived from the version and
     * update time, the same pair given to DownloadApkTask. Returns null when nothing, or something
     * other than a regular file, is at that path.
     */
    private File getLocalApk(VersionDetailEntity entity) {
        File file = new File(FileUtils.getApkDir(this) + FileUtils.getApkFileName(entity.getVersion(), entity.getUpdateTime() + ""));
        LogUtils.d(simpleName, "localApk.file=" + file);
        if(!file.exists() || !file.isFile()) return null;
        return file;
    }

    protected void startUpdate(VersionDetailEntity entity) {
        File apkFile = this.getLocalApk(entity);
        if(apkFile != null) this.installApk(apkFile); // 如果存在则直接安装
        else {
            // The receiver is given this activity as the progress listener, along with a handler
            // built on the progress bar and progress text.
            downloadReceiver = new DownloadProgressReceiver(this, this, new ProgressDialogHandler(progressBar, progressText));
            IntentFilter intentFilter = new IntentFilter();
            // This is the only action the receiver listens for, so progress broadcasts must use
            // exactly this string.
            intentFilter.addAction("DOWNLOAD_PROGRESS_RECEIVER");
            super.registerReceiver(downloadReceiver, intentFilter);
            // 开始下载APK
            HttpDownloadService.startDownload(this, "new_version",
                    DownloadApkTask.makeParams(entity.getFileUrl(), entity.getVersion(), "" + entity.getUpdateTime()),
                    DownloadApkTask.class.getName());
            // The button label changes and the progress bar appears only on the download path; an
            // APK that is already present goes straight to installation.
            this.yesText.setText(R.string.dialog_downloading);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void downloadFailed(Object... params) {
        // Restores the accept label and click listener so that the user can try again.
        this.yesText.setText(R.string.dialog_autoupdate);
        yesBtn.setOnClickListener(this);
    }

    @Override
    public void downloadComplete(Object... params) {
    }

    @Override
    public void downloadSuccess(Object... params) {
        // Does nothing when params or the version data is missing. The screen finishes before the
        // installer starts, and the APK is found again through getLocalApk using the same version
        // and update time.
        if(params == null || entity == null) return;
        finish();
        this.installApk(getLocalApk(entity.getData())); // 下载完成则后安装
    }
    
    protected void installApk(File file) {
        Intent installIntent = new Intent();
        installIntent.setAction(Intent.ACTION_VIEW);
        Log.i("AAAA", file.getAbsolutePath()+";"+file.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.quavanix.ebook.fileprovider", file);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Starts the installer only if some activity can resolve the intent; otherwise nothing
        // happens.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(installIntent, 0);
        if (resInfoList.size() > 0) {
            startActivity(installIntent);
        }
    }

}
