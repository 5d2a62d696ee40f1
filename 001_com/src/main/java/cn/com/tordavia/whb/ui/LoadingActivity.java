/*
 * Runs the startup screen. onCreate starts the config and video-config tasks and a one-second
 * countdown Timer, and it auto-logs in when the stored version name matches the current one. When
 * the config task succeeds, onSuccess loads up to three splash images with Glide, sets delayTime
 * and contt from the ad time, and picks a display path by splash type. Each path ends in a delayed
 * Timer task, Handler message or Runnable that calls gotoMainPage. The countdown, the skip button,
 * image clicks and the privacy result race to leave the screen.
 */
package cn.com.tordavia.whb.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.android.utils.SdkUtils;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.entity.ConfigEntity;
import cn.com.tordavia.whb.entity.ConfigValueEntity;
import cn.com.tordavia.whb.entity.ConfigVideoEntity;
import cn.com.tordavia.whb.entity.SplashEntity;
import cn.com.tordavia.whb.entity.SysPara;
import cn.com.tordavia.whb.task.LoadConfigTask;
import cn.com.tordavia.whb.task.LoadVideoConfigTask;
import cn.com.tordavia.whb.task.LoginTask;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator;
import com.jaeger.library.StatusBarUtil;
import com.nineoldandroids.animation.Animator;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen that loads the app config and video config, optionally auto-logs in, shows a
 * startup image or ad, and then moves on to MainActivity. Several paths (the countdown timer,
 * handler messages, the skip button, the privacy result) can each call gotoMainPage, but it hands
 * off only once.
 */
public class LoadingActivity extends BaseActivity implements
        TaskProcessListener, View.OnClickListener {

    /**
     * Root view: start1 sets its background and fades it in, and the type 1 and type 2 paths make
     * it fully opaque.
     */
    private View root;
    /**
     * iv_img shows imgUrl1, iv_img2 shows imgUrl2 and iv_img3 shows the advert image; clicking one
     * opens the matching URL.
     */
    private ImageView iv_img, iv_img2, iv_img3;
    /**
     * Shows contt; the countdown task refreshes it through message 111.
     */
    private TextView countdown;

    private LoginTask loginTask;
    private AssetManager manager;

    private SplashEntity splashLocal,
            splashEntity;// 当前广告实体类

    private LinearLayout tv_skip;

    /**
     * Countdown value shown on the skip button. Each tick lowers it by one, never below 0, and the
     * tick that brings it to 1 calls gotoMainPage. With the default of 6 and the first tick at
     * time 0, that happens at about 4 seconds. onSuccess resets it to adTime + 1, so an ad time of
     * 5 leaves five more ticks.
     */
    private int contt = 6;
    /**
     * Held while start1's timer task checks for the config and sets timerOverFlag.
     */
    private Object lock = new Object();
    private Timer timer = null;

    /**
     * 动画计时结束时配置尚未加载完成，则这个标记为true
     */
    private transient boolean timerOverFlag = false;

    /**
     * Read and written only on the UI thread, because gotoMainPage reposts itself there before
     * touching it.
     */
    private boolean mainPageStarted = false;

    private Bitmap bitmap1 = null;
    private Bitmap bitmap2 = null;
    private Bitmap bitmap3 = null;

    /**
     * Milliseconds used for Timer delays, Runnable posts and the start1 fade. onSuccess sets it to
     * adTime * 1000 - 2000, so an ad time of 5 gives 3000.
     */
    private int delayTime = 3000;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. This lets Timer threads post here to change views. Message codes: 1 shows the ad, 2
     * shows the second image, 3 and 100 leave the screen, and 111 refreshes the countdown.
     */
    private android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            // All three images are hidden first. iv_img3 and the skip button come back only when
            // bitmap3 is set, and when bitmap1 is null the screen moves on at once.
            if (msg.what == 1) {//开屏广告
                iv_img.setVisibility(View.GONE);
                iv_img2.setVisibility(View.GONE);
                iv_img3.setVisibility(View.GONE);
                if (bitmap1 != null) {
                    iv_img.setVisibility(View.GONE);
                    if (bitmap3 != null) {//再显示广告图
                        tv_skip.setVisibility(View.VISIBLE);
                        iv_img3.setVisibility(View.VISIBLE);
                    }
                    // Keeps the ad on screen for delayTime ms before mRunnable calls gotoMainPage.
                    mHandler.postDelayed(mRunnable, delayTime);
                } else {
                    mHandler.postDelayed(mRunnable, 0);
                }
            } else if (msg.what == 2) {//自定义启动页
                // The second image stays for delayTime ms. mRunnable3 then sends message 3, which
                // calls gotoMainPage.
                iv_img2.setVisibility(View.VISIBLE);
                mHandler.postDelayed(mRunnable3, delayTime);
            } else if (msg.what == 3) {
                gotoMainPage();
            } else if (msg.what == 100) {//普通开屏页 不带广告

                gotoMainPage();

            } else if (msg.what == 111) {//更新跳过文案
                // Runs on the main thread because the timer thread may not touch the TextView.
                countdown.setText(contt + "");
            }


        }
    };

    /**
     * Skip, image clicks, the back key and onDestroy remove it, so a pending handoff cannot fire
     * after the screen is left.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            gotoMainPage();
            Log.i("bbb", "3333");
        }
    };
    private Runnable mRunnable2 = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 2;
            mHandler.sendMessage(message);
        }
    };
    private Runnable mRunnable3 = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 3;
            mHandler.sendMessage(message);
        }
    };

    @Override
    protected void setStatusBarStyle(boolean isDark) {
        // Ignores isDark and always makes the status bar transparent, so the splash draws beneath
        // it.
        StatusBarUtil.setTransparent(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_loading);

        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity finishes and
        // returns before any views, tasks or timers are set up.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        root = findViewById(R.id.root);
        iv_img = (ImageView) findViewById(R.id.iv_img);
        iv_img2 = (ImageView) findViewById(R.id.iv_img2);
        iv_img3 = (ImageView) findViewById(R.id.iv_img3);
        iv_img.setOnClickListener(this);
        iv_img2.setOnClickListener(this);
        iv_img3.setOnClickListener(this);
        tv_skip = (LinearLayout) findViewById(R.id.tv_skip);
        tv_skip.setOnClickListener(this);
        countdown = (TextView) findViewById(R.id.countdown);

        manager = getAssets();

        // Both tasks report to this activity through onSuccess or onFailed, which tells them apart
        // with TaskHelper.isThisTask.
        new LoadConfigTask(this, this).exe();
        new LoadVideoConfigTask(this,this).exe();
        String userCode = SpfUtils.getString(activity, "code");
        String nowVersionName = SdkUtils.getAppVersionName(activity);
        String oldVersionName = SpfUtils.getString(activity, "versionname");
        // On first run or after a version change, this launch only records the new version name.
        // Auto-login runs only when the stored name matches the current one, ignoring case, and a
        // user code is saved.
        if (oldVersionName.isEmpty()
                || !StringUtils.isEqualsNocase(oldVersionName, nowVersionName)) {
            SpfUtils.saveString(activity, "versionname", nowVersionName);
        } else {
            if (StringUtils.isNotEmpty(userCode)) {
                autoLogin(userCode);
            }
        }
        if (timer == null) {
            timer = new Timer();
        }
        // Ticks every 1000 ms starting at once, on the Timer's background thread. Countdown text
        // therefore goes through message 111.
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                if (contt > 0) {
                    contt--;
                }
                Message message = new Message();
                message.what = 111;
                mHandler.sendMessage(message);
                // Only the tick that lands on 1 triggers this. A later reset by onSuccess can make
                // it fire again, but the mainPageStarted check in gotoMainPage stops a second
                // handoff.
                if (contt == 1) {
                    gotoMainPage();

                }
            }
        }, 0, 1000);
        // The skip button stays hidden until onSuccess sees an ad time above 0.
        findViewById(R.id.tv_skip).setVisibility(View.INVISIBLE);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);// 页面退出销毁Runnable
            mHandler.removeCallbacks(mRunnable2);
            mHandler.removeCallbacks(mRunnable3);
        }
        // Stops the fade animation and the countdown Timer. Any exception from either is ignored
        // so the rest of the teardown still runs.
        try {
            if (anim != null)
                anim.cancel();
        } catch (Exception e) {
        }
        try {
            if (timer != null)
                timer.cancel();
        } catch (Exception e) {
        }

    }

    /**
     * 自动登录
     */
    private void autoLogin(String userCode) {
        // The bundle carries the code and the login type. Type 0 adds the stored password after
        // AES decryption. Other types add the stored avatar and nick name. If decryption throws,
        // the password is left out and the task still runs.
        loginTask = new LoginTask(this, appContext, manager);
        Bundle bundle = new Bundle();
        bundle.putString("code", userCode);
        int type = SpfUtils.getInt(activity, "type");
        bundle.putInt("type", type);
        if (type == 0) {
            String pwd = SpfUtils.getString(
                    activity, "pwd");
            try {
                String password = AESEncrypt.decrypt(pwd, "YOUR_AES_KEY_16B");
                bundle.putString("pwd", password);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bundle.putString("avatar", SpfUtils.getString(
                    activity, "avatar"));
            bundle.putString("nickName", SpfUtils.getString(
                    activity, "nickName"));
        }
        loginTask.exe(bundle);
    }

    /**
     * 根据启动页类型及图片地址计算停留时间
     */
    private void calculateTime(int type, String imgUrl) {
        // Picks the stay time from the splash type and whether an image URL exists. For example,
        // type 1 with a URL gives 1500 ms and without one gives 3000 ms. Any other type leaves
        // delayTime unchanged.
        if (type == 0) {
            delayTime = 3000;
        } else if (type == 1) {
            if (TextUtils.isEmpty(imgUrl)) {
                delayTime = 3000;
            } else {
                delayTime = 1500;
            }
        } else if (type == 2) {
            if (TextUtils.isEmpty(imgUrl)) {
                delayTime = 2000;
            } else {
                delayTime = 1000;
            }
        }
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_skip) {
            // Skip works only once a config exists, from onSuccess or from the onFailed fallback,
            // so gotoMainPage can check the channel list.
            if (AppContext.getInstance().getConfig() != null) {
                gotoMainPage();
                mHandler.removeCallbacks(mRunnable);
            }
        } else if (id == R.id.iv_img3) {
            // Each image click opens the ad page with its URL, cancels the pending handoff
            // runnables and finishes. iv_img3 uses the advert URL, while iv_img and iv_img2 use
            // the splash URL. If the URL or splashEntity is null, nothing happens and the splash
            // continues.
            Intent intent = new Intent(this, LoadAdvertisementAtivity.class);
            if (splashEntity != null && splashEntity.getAdvertUrl() != null) {
                intent.putExtra("url", splashEntity.getAdvertUrl());
                startActivity(intent);
                if (mHandler != null) {
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.removeCallbacks(mRunnable3);
                }
                finish();
            }
        } else if (id == R.id.iv_img2) {
            Intent intent = new Intent(this, LoadAdvertisementAtivity.class);
            if (splashEntity != null && splashEntity.getSplashUrl() != null) {
                intent.putExtra("url", splashEntity.getSplashUrl());
                startActivity(intent);
                if (mHandler != null) {
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.removeCallbacks(mRunnable3);
                }
                finish();
            }
        } else if (id == R.id.iv_img) {
            Intent intent = new Intent(this, LoadAdvertisementAtivity.class);
            if (splashEntity != null && splashEntity.getSplashUrl() != null) {
                intent.putExtra("url", splashEntity.getSplashUrl());
                startActivity(intent);
                if (mHandler != null) {
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.removeCallbacks(mRunnable3);
                }
                finish();
            }
        }
    }

    @Override
    public void onFailed(final Bundle bundle) {
        // Builds a fallback config with empty system parameters, no tags and a single blank
        // channel. Whichever task failed, this replaces the config and starts the default fade.
        // Because gotoMainPage needs more than one channel, this route ends in QuitAppActivity.
        ConfigEntity configEntity = new ConfigEntity();
        configEntity.setSysPara(new SysPara());
        configEntity.setTags(new ArrayList<>(0));
        List<ConfigValueEntity> values = new ArrayList<ConfigValueEntity>(1);
        ConfigValueEntity valueEntity = new ConfigValueEntity(0, null, null, null, 0, false, false, false);
        values.add(0, valueEntity);
        configEntity.setChannels(values);//最重要 频道列表设置了
        AppContext.getInstance().setConfig(configEntity);
        start1();
    }

    @Override
    public void onSuccess(Object object, Bundle bundle) {
        // Results with a null object or bundle are ignored.
        if (object == null) {
            return;
        } else if (bundle == null)
            return;
        if (TaskHelper.isThisTask(bundle,
                LoadConfigTask.class)) {
            ConfigEntity config = (ConfigEntity) object;
            AppContext.getInstance().setConfig(config);
            // With no splash entity, type stays 0 and the default start1 fade runs.
            splashEntity = config.getSplash();
            int type = 0;
            if (splashEntity != null) {
                String imgUrl1 = splashEntity.getImgUrl1();
                String imgUrl2 = splashEntity.getImgUrl2();
                String imgUrl3 = splashEntity.getAdvertImgUrl();
                // The isDestroy check matters because Glide throws when a load is started for a
                // destroyed activity.
                if (StringUtils.isNotEmpty(imgUrl1) && !isDestroy(activity)) {
                    Glide.with(activity).load(imgUrl1).into(iv_img);
                }

                if (StringUtils.isNotEmpty(imgUrl2) && !isDestroy(activity)) {
                    Glide.with(activity).load(imgUrl2).into(iv_img2);
                }

                if (StringUtils.isNotEmpty(imgUrl3) && !isDestroy(activity)) {
                    Glide.with(activity).load(imgUrl3).into(iv_img3);
                }
                type = splashEntity.getType();
                int adTime = splashEntity.getAdTime();
                // An ad time above 0 shows the skip button. Above 2, it sets delayTime and contt:
                // 5 gives 3000 ms and a countdown of 6. Exactly 0 stops the countdown and leaves
                // at once. Values 1 and 2 keep the defaults.
                if (adTime > 0) {//有广告-》跳过按钮可见
                    findViewById(R.id.tv_skip).setVisibility(View.VISIBLE);
                }
                if (adTime > 2) {//有广告-》设置倒计时
                    delayTime = adTime * 1000 - 2000;
                    contt = adTime + 1;
                    countdown.setText(String.valueOf(adTime));
                } else if (adTime == 0) {//无广告
                    // The Timer is set to null so the later branches below build a fresh one
                    // before scheduling.
                    timer.cancel();
                    timer.purge();
                    timer = null;
                    gotoMainPage();

                }


            }
            // Type 0 runs the background fade, type 1 shows the first image, and type 2 fades in
            // the first image and then shows the second.
            if (type == 0) {
                start1();
            } else if (type == 1) {//自定义图片
                root.setAlpha(1);
                iv_img.setVisibility(View.VISIBLE);
                // With no bitmap3, message 100 leaves after delayTime. Otherwise message 1 runs
                // the ad display.
                if (bitmap3 == null) {
                    if (timer == null) {
                        timer = new Timer();
                    }
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 100;
                            mHandler.sendMessage(message);
                        }
                    }, delayTime);

                } else {
                    if (timer == null) {
                        timer = new Timer();
                    }
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                    }, delayTime);
                }


            } else if (type == 2) {//显示可配置的文件图片
                // The first image fades in over 1.5 s. After delayTime, message 2 shows the second
                // image, and after another delayTime message 3 leaves. The countdown reaching 1
                // can end this sooner.
                anim = new FadeInAnimator();
                anim.prepare(iv_img);
                anim.setDuration(1500);
                anim.animate();
                root.setAlpha(1);
                iv_img.setVisibility(View.VISIBLE);
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessage(message);
                    }
                }, delayTime);

            }
            applyThemeStyle();
            // Until the stored privacy flag is non-zero, gotoMainPage returns early, so this
            // dialog's result in onActivityResult decides whether the app goes on.
            if (SpfUtils.getInt(activity, "sp_key_privacy", 0) == 0) {
                Intent intent = new Intent(activity,
                        PrivacypolicyDialog.class);
                startActivityForResult(intent, 1002);
            }
        } else if (TaskHelper.isThisTask(bundle,
                LoadVideoConfigTask.class)) {
            // Only stores the video config; it does not change the splash flow.
            ConfigVideoEntity configVideoEntity = (ConfigVideoEntity) object;
            AppContext.getInstance().setConfigVideo(configVideoEntity);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result with the agreed extra goes on once the config exists. An OK result without
        // it finishes the app. Other result codes do nothing.
        if (requestCode == 1002
                && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("extra_key_is_user_agreed", false)) {
                if (AppContext.getInstance().getConfig() != null) {
                    gotoMainPage();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the pending handoff runnables and finishes the activity. Returning true
        // consumes the key. The countdown Timer runs until onDestroy cancels it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mHandler != null) {
                mHandler.removeCallbacks(mRunnable);// 页面退出销毁Runnable
                mHandler.removeCallbacks(mRunnable3);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void gotoMainPage() {
        // Callers include Timer threads and animator callbacks, so the method reposts itself to
        // the UI thread before reading the flag or starting activities.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gotoMainPage();
                }
            });
            return;
        }

        // Returns before setting mainPageStarted, so a call after consent can still proceed.
        if (SpfUtils.getInt(activity, "sp_key_privacy", 0) == 0) {
            return;
        }
        if (mainPageStarted) {
            return;
        }
        mainPageStarted = true;
        // MainActivity opens only with more than one channel. Otherwise QuitAppActivity starts in
        // a new task and this activity finishes.
        if (appContext.getConfig() != null && appContext.getConfig().getChannels() != null
                && appContext.getConfig().getChannels().size() > 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            // This start is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent;
                    intent = new Intent(activity, QuitAppActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        }

    }

    //判断当前的Activity是否存活
    public static boolean isDestroy(Activity mActivity) {
        // Counts a null, finishing or destroyed activity as dead. isDestroyed is only checked from
        // API 17, where it exists.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * Shared by start1 and the type 2 path so onDestroy can cancel whichever ran last.
     */
    private FadeInAnimator anim;

    /**
     * Sets the background, fades the root over delayTime, and after the fade waits another
     * delayTime. With the default 3000 that is about 6 s. It then leaves if the config exists, or
     * sets timerOverFlag.
     */
    private void start1() {
        findViewById(R.id.root).setBackground(getResources().getDrawable(R.drawable.ic_kaiji1));

        anim = new FadeInAnimator();
        anim.prepare(findViewById(R.id.root));
        anim.setDuration(delayTime);
        anim.animate();
        anim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                // The task joins the running Timer, so onDestroy cancels both; none is made once
                // the activity is destroyed.
                if (isDestroy(activity)) {
                    return;
                }
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The config check and the flag write happen together under lock.
                        synchronized (lock) {
                            if (AppContext.getInstance().getConfig() != null) {
                                gotoMainPage();
                            } else {
                                timerOverFlag = true;
                            }
                        }
                    }
                }, delayTime);
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
    }

}
