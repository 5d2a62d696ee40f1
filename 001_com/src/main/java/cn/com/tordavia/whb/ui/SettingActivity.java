/*
 * Settings screen that wires up rows for the day/night switch, cache clearing, update check, about
 * page, font choice, policy pages and store rating. Startup runs two tasks that share this
 * activity as their listener: FileSizeTask (bundle type "1") measures the cached news and image
 * folders, and UpdateVersionTask (type "2") fetches version data. onSuccess branches on that type
 * to fill the cache label, or to store entity, set needupdate and show the update marker. Clicks
 * on the update row and the rating row read needupdate and entity, so before the version reply
 * arrives they act as if no update exists.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.CommonHelper;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.VersionEntity;
import cn.com.tordavia.whb.event.ChangeThemeEvent;
import cn.com.tordavia.whb.ui.updateversion.UpdateVersionTask;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.DataCleanManager;
import cn.com.tordavia.whb.utils.LocalFileSizeUtil;

import com.quavanix.ebook.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

//设置页面
public class SettingActivity extends BaseActivity implements View.OnClickListener, TaskProcessListener {

    private ImageView iv_switch;//切换日夜模式按钮
    /**
     * Update marker; onSuccess shows it only when the server version is higher than the installed
     * one.
     */
    private ImageView alarm;

    private TextView tv_cache_sze;//缓存大小

    private TextView tv_version;

    private RelativeLayout rl_clearcache;
    private RelativeLayout rl_updateversion;
    private RelativeLayout rl_about;


    /**
     * Holds the version-check task; the local variable of the same name in onCreate is the
     * separate file-size task.
     */
    private UpdateVersionTask task;

    private View activity_header_back;

    private RelativeLayout fontrl;
    private TextView font_tv;

    /**
     * Stays false until a version reply reports a higher server version, and keeps its value if
     * the comparison cannot run.
     */
    private boolean needupdate;
    /**
     * Looks up and wires every row, shows the installed version, sets the switch icon, then starts
     * the version check whose result returns through onSuccess.
     */
    private void initView() {
        this.findViewById(R.id.user_instructions).setOnClickListener(this);
        this.findViewById(R.id.privacy_policy).setOnClickListener(this);
        iv_switch = (ImageView) findViewById(R.id.iv_switch);
        fontrl=(RelativeLayout) findViewById(R.id.fontrl);
        font_tv=(TextView) findViewById(R.id.font_tv);
        rl_clearcache = (RelativeLayout) findViewById(R.id.rl_clearcache);
        rl_updateversion = (RelativeLayout) findViewById(R.id.rl_updateversion);
        rl_about = (RelativeLayout) findViewById(R.id.rl_about);
        activity_header_back = findViewById(R.id.activity_header_back);
        tv_cache_sze = (TextView) findViewById(R.id.tv_cache_size);
        tv_version = (TextView) findViewById(R.id.tv_version);
        alarm=(ImageView) findViewById(R.id.alarm);
        iv_switch.setOnClickListener(this);
        rl_clearcache.setOnClickListener(this);
        rl_updateversion.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        fontrl.setOnClickListener(this);
        activity_header_back.setOnClickListener(this);
        this.findViewById(R.id.give_mark).setOnClickListener(this);
        // If the package lookup fails, the version label keeps whatever text the layout gives it.
        try {
            this.tv_version.setText("当前版本" + this.getVersionName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The icon starts out matching the mode that is active now; onClick flips it before
        // switching.
        if (NightModeUtils.isNightMode(this))//夜间模式
            iv_switch.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));
        else
            iv_switch.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));

        task = new UpdateVersionTask(this, this, "1");
        Bundle bundle = new Bundle();
        // Type "2" sends this task's result to the version branch of onSuccess, which it shares
        // with FileSizeTask's type "1".
        bundle.putString("type", "2");
        task.exe(bundle);
    }
    /**
     * 获取文件大小
     */
    private double getFileSize() {
        // Adds the sizes of both cache folders, passing 2 as the size-type argument; FileSizeTask
        // divides the sum by 1024 and the label appends "M".
        return LocalFileSizeUtil.getFileOrFilesSize(ContentUtils.NEWS_DIR, 2) + LocalFileSizeUtil.getFileOrFilesSize(ContentUtils.IMGS_DIR, 2);
    }
    @Override
    protected void doChangeTheme(boolean isNightMode) {
        // The base handling runs first; the lines after it recolor this screen's own backgrounds
        // and texts for the new mode.
        super.doChangeTheme(isNightMode);
        NightModeUtils.setBgColor(this, findViewById(R.id.rl_top));
        NightModeUtils.setTextColor(this, (TextView) findViewById(R.id.tv_center));
        NightModeUtils.setBgColor(this, findViewById(R.id.ll1));
        NightModeUtils.setBgColor(this, findViewById(R.id.ll2));
        NightModeUtils.setBgColor(this, fontrl);
        NightModeUtils.setBgColor(this, rl_clearcache);
        NightModeUtils.setGrayBgColor(this, findViewById(R.id.top));
        NightModeUtils.setTextColor(this, (TextView) findViewById(R.id.setting_tv1));
        NightModeUtils.setTextColor(this, (TextView) findViewById(R.id.setting_tv2));
        NightModeUtils.setTextColor(this, (TextView) findViewById(R.id.setting_tv3));
        NightModeUtils.setTextColor(this, (TextView) findViewById(R.id.setting_tv4));
        NightModeUtils.setTextColor(this, (TextView) findViewById(R.id.setting_tv5));
        NightModeUtils.setTextColor(this, (TextView) findViewById(R.id.setting_tv6));
        NightModeUtils.setTextColor(this, (TextView) findViewById(R.id.setting_tv7));
        NightModeUtils.setTextColor(this, (TextView)findViewById(R.id.tv_nightmode));
        NightModeUtils.setTextColor(this, tv_cache_sze);
        NightModeUtils.setTextColor(this, tv_version);
        NightModeUtils.setTextColor(this, font_tv);

    }
    /**
     * Returns the installed package's versionName; both callers catch the lookup exception and
     * skip the text or comparison that depends on it.
     */
    public String getVersionName() throws PackageManager.NameNotFoundException {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionName;
    }

    /**
     * Returns negative, zero or positive, like a comparator; for example "1.2" against "1.10"
     * compares 1 with 1 and then 2 with 10, giving negative, and "2.0" against "2" gives 0.
     */
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionSegment(x, i), versionSegment(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int versionSegment(String[] parts, int i) {
        // The regex cuts the part at its first non-digit, so "3beta" becomes 3, and a part with no
        // leading digit (or one past the array's end) counts as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The one-pass do/while lets each branch leave with break; any id not listed falls to the
        // last branch and does nothing.
        do { int __id = v.getId();
            if (__id == R.id.iv_switch) {
                // The icon is set to the opposite of the current mode because the switch call
                // below changes the mode.
                if (NightModeUtils.isNightMode(this))
                    iv_switch.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));
                else
                    iv_switch.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));
                NightModeUtils.switchDayNightMode(SettingActivity.this);
                // Posts the shared ChangeThemeEvent instance so that EventBus subscribers can
                // react to the new mode.
                EventBus.getDefault().post(ChangeThemeEvent.instance);
                break;
            } else if (__id == R.id.rl_clearcache) {
                // Deletes both cache folders and writes the cleared text directly, without
                // measuring the size again.
                DataCleanManager.cleanCustomCache(ContentUtils.NEWS_DIR);
                DataCleanManager.cleanCustomCache(ContentUtils.IMGS_DIR);
                tv_cache_sze.setText("已清空");
                break;
            } else if (__id == R.id.rl_updateversion) {
                // needupdate is also false before the version reply arrives, so early taps show
                // the latest-version message.
                if(!needupdate){
                    rl_updateversion.setClickable(true);
                    rl_updateversion.setOnClickListener(this);
                    rl_updateversion.setEnabled(true);
                    CommonHelper.showLastest(this);
                }else {
                    rl_updateversion.setClickable(true);
                    rl_updateversion.setOnClickListener(this);
                    rl_updateversion.setEnabled(true);
                    intent=new Intent(this,AutoupdateDialogActivity.class);
                    // entity is set whenever needupdate is true, because onSuccess assigns it
                    // before the comparison.
                    intent.putExtra("data",entity);
                    startActivity(intent);
                }
                break;
            } else if (__id == R.id.rl_about) {
                intent = new Intent(this, AboutActivity.class);
                // The about page URL comes from the app's system parameters in its config.
                intent.putExtra( "abouturl",appContext.getConfig().getSysPara().getAboutUrl());
                startActivity(intent);
                break;
            } else if (__id == R.id.activity_header_back) {
                finish();
                break;
            } else if (__id == R.id.fontrl) {
                // The font choice is read back from "webFontSize" in onResume when this screen
                // returns.
                startActivity(new Intent(activity,FontSelectActivity.class));
                break;
            } else if (__id == R.id.privacy_policy) {
                intent=new Intent(activity,PrivacypolicyActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","http://app.example/xieyi/privacy.html");
                startActivity(intent);
                break;
            } else if (__id == R.id.user_instructions) {
                intent=new Intent(activity,PrivacypolicyActivity.class);
                intent.putExtra("title","用户使用协议");
                intent.putExtra("url","http://app.example/xieyi/agree.html");
                startActivity(intent);
                break;
            } else if (__id == R.id.give_mark) {
                goMarketPkg();
                break;
            } else {
                break;
        }
        } while (false);
    }
    /**
     * Returns true only when the package manager finds pkg; a missing package is logged and gives
     * false.
     */
    private boolean isAppInstalled(String pkg) {
        PackageInfo info = null;
        try {
            info = activity.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null ;
    }
    /**
     * Picks a store package by manufacturer, compared case-insensitively, for four brands; on
     * other devices it takes the first installed package from a fixed list. For the four brands
     * the store is not checked for installation, so a missing store makes startActivity throw and
     * the catch below falls back to the web URL. With no store found and no version reply yet,
     * nothing happens.
     */
    private void goMarketPkg() {
        String pkg = "";
        String manufacturer = android.os.Build.MANUFACTURER;
        if (StringUtils.isEqualsNocase(manufacturer, "huawei")) {
            pkg = "com.huawei.appmarket";
        } else if (StringUtils.isEqualsNocase(manufacturer, "xiaomi")) {
            pkg = "com.xiaomi.market";
        } else if (StringUtils.isEqualsNocase(manufacturer, "oppo")) {
            pkg = "com.oppo.market";
        } else if (StringUtils.isEqualsNocase(manufacturer, "lenovo")) {
            pkg = "com.lenovo.leos.appstore";
        } else {
            if (isAppInstalled("com.tencent.android.qqdownloader")) {
                pkg = "com.tencent.android.qqdownloader";
            } else if (isAppInstalled("com.baidu.appsearch")) {
                pkg = "com.baidu.appsearch";
            } else if (isAppInstalled("com.sogou.androidtool")) {
                pkg = "com.sogou.androidtool";
            } else if (isAppInstalled("com.wandoujia.phoenix2")) {
                pkg = "com.wandoujia.phoenix2";
            } else if (isAppInstalled("com.qihoo.appstore")) {
                pkg = "com.qihoo.appstore";
            } else if (isAppInstalled("com.dragon.android.pandaspace")) {
                pkg = "com.dragon.android.pandaspace";
            } else if (isAppInstalled("com.yingyonghui.market")) {
                pkg = "com.yingyonghui.market";
            }
        }

        if (StringUtils.isNotEmpty(pkg)) {
            try {
                Log.i("AAAA",pkg);
                // Opens this app's own store page, limited to the chosen store by setPackage, and
                // then closes settings.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(pkg);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                // Falls back to the web URL from the version check; this is skipped while entity
                // has not been set by onSuccess.
                if (entity != null) downloadApkFromWeb(entity.getData().getWebUrl());
            }
        } else if (entity != null) {
            // No matching store was found, so the web URL from the version reply is used.
            downloadApkFromWeb(entity.getData().getWebUrl());
        }
    }
    /**
     * Opens apkUrl with any handler for a VIEW intent, then closes this screen.
     */
    private void downloadApkFromWeb(String apkUrl) {
        Uri uri = Uri.parse(apkUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        // Starts the cache measurement with type "1", so onSuccess fills the cache label from its
        // result.
        BusinessTask task = new FileSizeTask(this, this);
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        task.exe(bundle);
        long start;
        start=System.currentTimeMillis()/1000;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 0 shows small, 1 shows standard, and any other stored value shows the largest label.
        int i= SpfUtils.getInt(activity,"webFontSize");
        if(i==0){
            font_tv.setText("小");
        }
        else if(i==1){
            font_tv.setText("标准");
        }else {
            font_tv.setText("特大");
        }
    }


    /**
     * Null until the version reply arrives; read by the update row and by the store fallback.
     */
    private VersionEntity entity;

    @Override
    public void onSuccess(Object data, Bundle bundle) {
        // The bundle's type tells the two tasks' results apart, since both report to this one
        // listener.
        String type = bundle.getString("type");
        if ("1".equals(type)) {
            // Rounds to two decimals with US symbols so the text always uses a dot and parses back
            // with Double.valueOf whatever the device locale; for example 3.456 gives "3.46" and
            // 0.004 gives ".00", which is 0.0.
            Double size = Double.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(data));
            // The unboxed comparison catches totals that round to zero and shows the cleared text
            // instead of a size.
            if (size == 0) {
                tv_cache_sze.setText("已清空");
                return;
            }
            if (size < 0.01) size = 0.01;
            tv_cache_sze.setText("清理" + size + "M");
        } else if ("2".equals(type)) {
            entity = (VersionEntity) data;
            entity.getData().getFileSize();
            String version = entity.getData().getVersion();

            String updateinfo = entity.getData().getFileUrl();
            try {
                // Versions are compared segment by segment as numbers, reading the leading digits
                // of each dot-separated part and treating missing parts as 0.
                // An equal or higher installed version hides the red marker and makes the row show
                // the "latest" message instead of the update dialog.
                if (compareVersion(this.getVersionName(), version) >= 0) {
                    needupdate=false;
                    this.tv_version.setText("已是最新版本");
                    alarm.setVisibility(View.GONE);
                } else {
                    needupdate=true;
                    this.tv_version.setText("当前有新版本");
                    alarm.setVisibility(View.VISIBLE);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // When the lookup fails, entity has already been replaced but needupdate and the
                // marker keep their earlier state.
                e.printStackTrace();
            }
        }
    }

    /**
     * A failure of either task changes nothing: the labels keep their text and needupdate stays
     * false.
     */
    @Override
    public void onFailed(Bundle bundle) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Inner class so runTask can call the outer getFileSize; its result reaches onSuccess under
     * type "1".
     */
    private class FileSizeTask extends BusinessTask {

        protected FileSizeTask(BaseActivity activity, TaskProcessListener taskProcessListener) {
            super(activity, taskProcessListener);
        }

        @Override
        protected TaskResult runTask(Bundle bundle){
            // Divides the folder total by 1024; for example 2048 becomes 2.0, which the label
            // shows as "清理2.0M".
            return TaskHelper.success(getFileSize() / 1024);
        }
    }
}
