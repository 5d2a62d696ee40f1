/*
 * Base class for the app's activities, tying each screen to shared app services for its lifetime.
 * onCreate applies the theme, registers the activity with AppManager, registers a connectivity
 * receiver and an EventBus subscription, then colours the status bar. onDestroy undoes the same
 * steps and also releases the database helper, closes the loading dialog and cancels tracked
 * tasks. The loading dialog is linked to a BaseTask by tag, so dismissing the dialog cancels that
 * task. Subclasses react through the empty onNetworkChanged and doChangeTheme hooks, and onResume
 * reapplies the configured gray theme.
 */
package cn.com.tordavia.android.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.AppManager;
import cn.com.tordavia.android.base.net.BaseTask;
import cn.com.tordavia.android.db.DatabaseHelper;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.android.utils.CroutonUtils;
import cn.com.tordavia.android.utils.SdkUtils;
import cn.com.tordavia.android.utils.StatisUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.android.widget.MyProgressDialog;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.StyleEntity;
import cn.com.tordavia.whb.event.ChangeThemeEvent;
import cn.com.tordavia.whb.ui.AliyunPlayActivity;
import cn.com.tordavia.whb.ui.AuthoDetailActivity;
import cn.com.tordavia.whb.ui.ContentActivity;
import cn.com.tordavia.whb.ui.DefaultWebViewActivity;
import cn.com.tordavia.whb.ui.GalleryUrlActivity;
import cn.com.tordavia.whb.ui.LoadingActivity;
import cn.com.tordavia.whb.ui.MainActivity;
import cn.com.tordavia.whb.ui.OpenEPagerActivity;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.utils.GrayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaeger.library.StatusBarUtil;
import com.quavanix.ebook.R;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {

    protected String simpleName;
    protected AppContext appContext;
    protected BaseActivity activity;

    private DatabaseHelper mDbHelper;
    /**
     * Created lazily on the first showLoadingDialog call and reused after that.
     */
    private MyProgressDialog mLoadingDialog;

    /**
     * Holds tasks keyed by their tag. It stays null until the first showLoadingDialog call creates
     * it, and onDestroy cancels every entry and sets it back to null.
     */
    private HashMap<String, BaseTask> mTaskMap;

    /**
     * Passes every connectivity change to onNetworkChanged as two flags, network available and on
     * Wi-Fi. It is registered in onCreate and unregistered in onDestroy.
     */
    protected BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {
                BaseActivity.this.onNetworkChanged(SdkUtils.isNetworkAvailable(BaseActivity.this), SdkUtils.isWifi(BaseActivity.this));
            }
        }
    };

    /**
     * Dismissing also runs the dismiss listener set in showLoadingDialog, which cancels the task
     * tagged on the dialog.
     */
    public void closeLoadingProgress() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public String decryptorFromString(String str) {
        return AESEncrypt.decryptorFromString(str);
    }

    public String encrytorAsString(String toEncrypt) {
        return AESEncrypt.encrytorAsString(toEncrypt);
    }

    public void errorToast(String str) {
        CroutonUtils.showError(this, str);
    }

    /**
     * Synchronized so concurrent callers share one helper. The helper is fetched again when it is
     * null or closed. It relies on onCreate having set activity first.
     */
    public synchronized DatabaseHelper getDbHelper() {
        if (mDbHelper == null || !mDbHelper.isOpen()) {
            mDbHelper = OpenHelperManager.getHelper(this.activity, DatabaseHelper.class);
        }
        return mDbHelper;
    }

    /**
     * Whole seconds, truncated; for example 12_999 ms becomes 12.
     */
    public long getTime() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE return false.
     */
    public boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public void logA(String text) {
        Log.i("AAAA", text);
    }

    public void logB(String text) {
        Log.i("BBBB", text);
    }

    public void logH(String text) {
        Log.i("HHHH", text);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        simpleName = getClass().getSimpleName();
        Log.i("ActivityTrace", simpleName);
        // The theme is applied before subclasses set their content in their own onCreate.
        NightModeUtils.setTheme(this);
        // Must be set before setStatusBarStyle below, which reads this.activity.
        this.activity = this;
        this.appContext = AppContext.getInstance();
        AppManager.getAppManager().addActivity(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        super.registerReceiver(this.networkReceiver, intentFilter);
        // Registering requires at least one @Subscribe method; onEventMainThread supplies it.
        EventBus.getDefault().register(this);
        setStatusBarStyle(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.networkReceiver != null) {
            super.unregisterReceiver(this.networkReceiver);
        }
        // Released only if getDbHelper actually obtained a helper.
        if (this.mDbHelper != null) {
            OpenHelperManager.releaseHelper();
            this.mDbHelper = null;
        }
        AppManager.getAppManager().finishActivity(this);
        if (this.mLoadingDialog != null && this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.cancel();
        }
        // Any task still in the map is cancelled with interruption, then the map is discarded.
        if (this.mTaskMap != null && !this.mTaskMap.isEmpty()) {
            for (String str : this.mTaskMap.keySet()) {
                BaseTask baseTask = this.mTaskMap.get(str);
                if (baseTask != null) {
                    baseTask.cancel(true);
                }
            }
            this.mTaskMap.clear();
            this.mTaskMap = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Final, so subclasses react by overriding doChangeTheme, which receives the current
     * night-mode flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(ChangeThemeEvent changeThemeEvent) {
        doChangeTheme(NightModeUtils.isNightMode(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        CroutonUtils.cancelAll();
        StatisUtils.onPause(this.activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. An empty result or a first entry that is not granted
        // shows the warning toast: without the permission the program can't run normally.
        if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showToast("没有赋予权限将导致程序不能正常运行");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisUtils.onResume(this.activity);
        FlowUtil.getInstance().check();
        // LoadingActivity is never grayed or styled.
        if (!(this instanceof LoadingActivity)) {
            applyThemeStyle();
        }
    }

    public void showLoadingDialog(BaseTask baseTask) {
        showLoadingDialog(getString(R.string.data_loading), baseTask);
    }

    public void startActivity(Class<? extends BaseActivity> cls) {
        startActivity(cls, null);
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarStyle(boolean night) {
        // The flags are read once, before any change, and both branches below modify this value.
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        // Applies only on API levels above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int color;
            if (NightModeUtils.isNightMode(this.activity)) {
                color = NightModeUtils.getNightBgColor(this.activity);
                // In night mode the light-status-bar bit is XOR-toggled, and only when night is
                // true: if it was set it is cleared, otherwise it is set. onCreate passes false,
                // so it leaves the bit alone in night mode.
                if (night) {
                    getWindow().getDecorView().setSystemUiVisibility(flag ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                color = NightModeUtils.getDayBgColor(this.activity);
                // In day mode the light-status-bar bit is always set, whatever its previous state.
                getWindow().getDecorView().setSystemUiVisibility(flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            StatusBarUtil.setColor(this, color, 0);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog((BaseTask) null);
    }

    /**
     * Only BaseActivity subclasses can be targets; the extras are copied only when a bundle is
     * given.
     */
    public void startActivity(Class<? extends BaseActivity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showLoadingDialog(String str) {
        showLoadingDialog(str, null);
    }

    /**
     * The first call builds the dialog and the task map. The user can cancel the dialog with back
     * or a touch outside it, and either way the dismiss listener runs.
     */
    public void showLoadingDialog(String str, final BaseTask baseTask) {
        if (this.mLoadingDialog == null) {
            this.mTaskMap = new HashMap<>();
            this.mLoadingDialog = new MyProgressDialog(this, R.style.CustomDialog);
            this.mLoadingDialog.setCancelable(true);
            this.mLoadingDialog.setCanceledOnTouchOutside(true);
            this.mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // On dismiss the task tagged on the dialog is cancelled if it is still
                    // running, then untracked and the tag reset.
                    if (BaseActivity.this.mLoadingDialog != null && BaseActivity.this.mTaskMap != null && !BaseActivity.this.mTaskMap.isEmpty()) {
                        String tag = BaseActivity.this.mLoadingDialog.getTag();
                        BaseTask baseTask = BaseActivity.this.mTaskMap.get(tag);
                        if (baseTask != null && baseTask.isRunning()) {
                            baseTask.cancel(true);
                        }
                        BaseActivity.this.mTaskMap.remove(tag);
                        // Clearing the tag means a later dismiss with no new task finds no map
                        // entry to cancel.
                        BaseActivity.this.mLoadingDialog.setTag("");
                    }
                }
            });
        }
        if (baseTask != null) {
            // The tag is overwritten on each call, so a task registered earlier stays in the map
            // and is cancelled only by onDestroy.
            this.mLoadingDialog.setTag(baseTask.getTag());
            this.mTaskMap.put(baseTask.getTag(), baseTask);
        }
        // The message is updated even when the dialog is already showing; show() runs only when it
        // is hidden.
        this.mLoadingDialog.setMessage(str);
        if (!this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.show();
        }
    }

    protected void applyThemeStyle() {

        // Per the branch comments, 3 grays the whole page and 4 grays only part of it. The six
        // activity types listed below are excluded from both.
        int theme = appContext.getConfig().getSysPara().getTheme();

        if (theme == 3 && !(this instanceof AliyunPlayActivity)
                && !(this instanceof ContentActivity)
                && !(this instanceof GalleryUrlActivity)
                && !(this instanceof AuthoDetailActivity)
                && !(this instanceof DefaultWebViewActivity)
                && !(this instanceof OpenEPagerActivity)) {//全局置灰

            GrayUtils.viewToGray(getWindow().getDecorView());

        } else if (theme == 4 && !(this instanceof AliyunPlayActivity)
                && !(this instanceof ContentActivity)
                && !(this instanceof GalleryUrlActivity)
                && !(this instanceof AuthoDetailActivity)
                && !(this instanceof DefaultWebViewActivity)
                && !(this instanceof OpenEPagerActivity)) { //局部置灰

            // MainActivity applies partial gray through its own method instead of gray-processing
            // the whole decor view.
            if (this instanceof MainActivity) {

                ((MainActivity) this).enablePartGrayTheme();

            } else {

                //其他页面局部置灰
                GrayUtils.viewToPartGray(getWindow().getDecorView());

            }

        }

        StyleEntity style = appContext.getConfig().getStyle();

        // When the style mode equals 2, the image at getImgUrl is fetched as a File through Glide;
        // the callback only logs.
        if (style != null && style.getMode() == 2) {

            Glide.with(this).asFile().load(style.getImgUrl()).into(new SimpleTarget<File>() {

                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    Log.e(simpleName, "onResourceReady: ");
                }

            });

        }

    }

    protected void showToast(String str) {
        UiUtils.toastShortMessage(str);
    }

    /**
     * z is network availability and z2 is Wi-Fi, as passed by networkReceiver.
     */
    protected void onNetworkChanged(boolean z, boolean z2) {
    }

    protected void doChangeTheme(boolean z) {
    }

}
