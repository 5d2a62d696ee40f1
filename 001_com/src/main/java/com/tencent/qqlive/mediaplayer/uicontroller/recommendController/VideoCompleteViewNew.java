/*
 * Shows an end-of-playback overlay. It stacks a swipeable recommendation gallery with a page
 * indicator, a bottom-right replay button and a title bar that is shown only in landscape. It also
 * reads whether the com.tencent.qqlive package is installed, or its APK already downloaded, and
 * uses that state to decide what a banner or recommendation click does: open the app with a vid,
 * start a download, or hand the APK to the system installer. Messages posted to mHandler drive the
 * rest: gallery and item views, download helpers and size changes send them to rebuild the UI,
 * show download progress, record the chosen item and report clicks. dispatchTouchEvent splits each
 * gesture between the gallery and the child views.
 */
package com.tencent.qqlive.mediaplayer.uicontroller.recommendController;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.Uri.Builder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqlive.mediaplayer.appconfig.ConfigIdProvider;
import com.tencent.qqlive.mediaplayer.config.AppEnvironment;
import com.tencent.qqlive.mediaplayer.utils.FileUtils2;
import com.tencent.qqlive.mediaplayer.recommend.RecommendInfo;
import com.tencent.qqlive.mediaplayer.report.ReportDispatcher;
import com.tencent.qqlive.mediaplayer.uicontroller.ApkDownloader;
import com.tencent.qqlive.mediaplayer.uicontroller.DownloadObserver;
import com.tencent.qqlive.mediaplayer.uicontroller.DownloadTask;
import com.tencent.qqlive.mediaplayer.uicontroller.PowerImageView;
import com.tencent.qqlive.mediaplayer.uicontroller.PowerTextView;
import com.tencent.qqlive.mediaplayer.uicontroller.UIControllerListener;
import com.tencent.qqlive.mediaplayer.uicontroller.Utils;
import com.tencent.qqlive.mediaplayer.uicontroller.recommendController.base.RecommendViewContainer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The constructor builds its layers in a fixed order: gallery first, then the replay button, then
 * the title bar. Because a FrameLayout draws later children on top, the title bar sits above the
 * gallery. The parent attaches the view through addViewTo.
 */
public class VideoCompleteViewNew extends FrameLayout implements RecommendViewContainer {
    /**
     * Download and install progress of the package. getBannarState picks INSTALLED, DOWNLOADED or
     * NODOWNLOAD from the package manager and the file system. DOWNLOADING is set only when a
     * download is started, and dealDownload branches on the current value.
     */
    public enum BannarState {
        NODOWNLOAD, DOWNLOADING, DOWNLOADED, INSTALLED;
    }

    /**
     * Only the length of this array matters: it gives the gallery adapter a count of four. getView
     * ignores the strings and builds a RecommendItemView for each position.
     */
    private final String [] mLabelArray = {"View1","View2","View3","View4"};
    public static final int DEFAULT_ITEM_NUM_PER_VIEWPATER_PORTRAIT = 4;
    public static final int DEFAULT_ITEM_NUM_PER_VIEWPATER_LADNSCAPE = 6;
    public static final int DEFAULT_VIEWPAGER_NUM = 3;


    private ImageView mBack;
    private Context mContext;
    private TextView mTitle;
    private ImageView mMore;
    private TextView mDanmu;
    private PowerImageView mPower;
    private TextView mProcessText;
    private ProgressBar mProgressBar;

    /**
     * Stays 0 until the first onSizeChanged, then becomes 1. The first size change, from the
     * initial layout, is skipped, and only later ones post UPDATEUI to rebuild.
     */
    private int mstate =0;
    private LinearLayout mRePlayLayout;
    private LinearLayout mPowerLayout;

    private LinearLayout mFinishedShowLayout;
    private LinearLayout mViewPaperLayout;
    private LinearLayout mFillTitle;
    private LinearLayout mTitleLayout;
    private RecommendInfo mRecommendInfo;
    /**
     * Index of the recommendation last recorded by GETRECOMMANDVID; it is -1 before any is
     * recorded. RECOMMAND_CLICK reads it to choose the vid put into the click report.
     */
    private int mCurrentId = -1;
    BannarState mBannarState = BannarState.NODOWNLOAD;

    /**
     * mHandler is handed to the gallery, the item views, DownloadTask, DownloadObserver and
     * ApkDownloader. These codes are the messages they post back. UPDATEMORE is sent whenever a
     * download starts.
     */
    private static final int UPDATEUI = 1;
    private static final int UPDATEMORE = 3;
    private static final int UPDATEBANNAR_DOWNLOAD = 7;
    private static final int RECOMMAND_CLICK = 10;
    private static final int GETRECOMMANDVID = 11;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view. Messages
     * posted from mDownloadThread are therefore handled on that thread, not on the download
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {

                case UPDATEUI:
                    updateUI();
                    break;
                case UPDATEBANNAR_DOWNLOAD:
                    updateBANNARDownload(msg.arg1);
                    break;
                // Only records which item was chosen and its vid. The click itself arrives as a
                // separate RECOMMAND_CLICK, so this message has to arrive first for the report and
                // the download to use the right item.
                case GETRECOMMANDVID:
                    mCurrentId = msg.arg1;
                    mCurrentClickVid  = (String) msg.obj;
                    break;
                case RECOMMAND_CLICK:

                    // rlist stays empty when there is no recommendation info, when the index is
                    // past the end of the list, or when the item at that index is null.
                    String rlist = "";
                    if (mRecommendInfo != null) {
                        if (mCurrentId < mRecommendInfo.getCoverItemsList().size()) {
                            if (mRecommendInfo.getCoverItemsList().get(mCurrentId) != null) {
                                rlist = mRecommendInfo.getCoverItemsList().get(mCurrentId).getVid();
                            }

                        }
                    }
                    if (mRecommendInfo != null) {

                        ReportDispatcher.report("finish_recommend_click",
                                "vid", mRecommendInfo.getRequestVid(),
                                "rlist", rlist,
                                "rtype", mRecommendInfo.getRtype());
                    }
                    // Passes the recorded vid, so an installed app opens the recommended video
                    // rather than the one that just finished.
                    dealDownload(mCurrentClickVid);
                    break;
            }
        }
    };

    OnClickListener mBackListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Leaves full screen only in landscape. In portrait the title bar that holds this
            // button is hidden, so taps should not reach it.
            if (Utils.getOrientation(mContext) != Configuration.ORIENTATION_PORTRAIT) {
                if(mLis!= null){
                    mLis.exitFullScreen();
                }
            }
        }
    };

    /**
     * Starts true to match the "on" look that createTitleUI gives the button. Each tap swaps the
     * label, colour and background between the bullet_on.png and bullet_off.png styles. The button
     * is made invisible where it is built.
     */
    private boolean mIsBullet = true;
    OnClickListener mDanmuListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mDanmu == null) {
                return;
            }
            if (mIsBullet) {
                mDanmu.setText("弹幕");
                mDanmu.setTextColor(Color.WHITE);
                mDanmu.setBackgroundDrawable(Utils.getDrawable("bullet_off.png", Utils.DIRECTORY.COMMON, mContext,
                        4.0f * Utils.density / 5.0f));
                mIsBullet = false;
            }else {
                mDanmu.setText("     弹幕");
                mDanmu.setTextColor(Color.rgb(255, 112, 0));

                mDanmu.setBackgroundDrawable(Utils.getDrawable("bullet_on.png", Utils.DIRECTORY.COMMON, mContext,
                        4.0f * Utils.density / 5.0f));
                mIsBullet = true;
            }
        }
    };

    /**
     * Set when a download starts and cleared only when updateBANNARDownload sees 100. While it is
     * set, dealDownload ignores every click, so repeated taps cannot start a second download.
     */
    private boolean mDownloadState = false;
    OnClickListener mDownloadOrLauch = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mRecommendInfo != null) {
                ReportDispatcher.report("finish_recommend_banner_click",
                        "vid", mRecommendInfo.getRequestVid());
            }
            dealDownload(null);
        }
    };
    private String mCurrentClickVid = "";

    /**
     * Chooses its action from mBannarState. INSTALLED opens the app with a vid: the given one, or
     * the current video's when vid is null. NODOWNLOAD starts a download. DOWNLOADED launches the
     * installer on the APK. DOWNLOADING does nothing. Both the banner listener and RECOMMAND_CLICK
     * call it, and updateBANNARDownload calls it again at 100 to go straight on to installing.
     */
    private void dealDownload(String vid) {
        if (mDownloadState) {
            return;
        }
        if (mBannarState == BannarState.INSTALLED) {
            // A null vid means the banner, not a recommendation, was clicked, so the video now
            // playing is used instead.
            if (mLis != null && mLis.getVideoInfoUI() != null && vid == null) {
                vid = mLis.getVideoInfoUI().getVid();
            }
            Utils.openApp("", "com.tencent.qqlive", mContext, vid,
                    null);
        } else if (mBannarState == BannarState.NODOWNLOAD) {
            // Set before the download path is chosen, so a second click while setup is under way
            // returns at the guard above.
            mDownloadState = true;

            Map<String, String> keyValues = new HashMap<String, String>();
            keyValues.put("confid",
                    ConfigIdProvider.getConfigId());

            Builder builder = Uri.parse("https://apkdownload.example/commdatav2?cmd=4&platform=aphone").buildUpon();
            // Appends every entry of keyValues, which currently holds only confid, as a
            // URL-encoded query parameter to the fixed base URL.
            for (String key : keyValues.keySet()) {
                builder.appendQueryParameter(key, keyValues.get(key));
            }

            String downurl = builder.toString();
            // getApplicationEnabledSetting returns 2, 3 or 4 for the disabled states (DISABLED,
            // DISABLED_USER, DISABLED_UNTIL_USED). Defaulting to 2 makes a failed lookup count as
            // disabled.
            int flag = 2;
            try {
                flag = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            } catch (Exception e) {
                flag = 2;
                e.printStackTrace();
            }
                // The file is fetched by mDownloadThread with ApkDownloader when the system
                // downloads provider is disabled or the platform is older than Gingerbread.
                // Otherwise a DownloadTask is started and a DownloadObserver on the downloads
                // content URI follows that task's id and reports through mHandler.
                if(flag == 2 || flag == 3 || flag == 4|| Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                try {
                    mDownloadThread.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DownloadTask task;
                try {
                    task = new DownloadTask(mContext, downurl, mHandler);
                } catch (Exception e) {
                    // If the task cannot be built, it falls back to the thread path and returns
                    // before any state is changed here; run() sets DOWNLOADING itself.
                    e.printStackTrace();
                    mDownloadThread.start();
                    return;
                }
                task.start();
                mBannarState = BannarState.DOWNLOADING;
                mHandler.sendEmptyMessage(UPDATEMORE);
                DownloadObserver downloadObserver = new DownloadObserver(mHandler, mContext, task.getId());
                mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, downloadObserver);
            }
        } else if (mBannarState == BannarState.DOWNLOADED) {
            // Looks for the APK in this order: the app's download directory from FileUtils2, then
            // the public Download folder, then getExternalFilesDir. The last result is used as is,
            // even when nothing exists there.
            String path = Environment.getExternalStorageDirectory()
                    + "/Download/TencentVideo.apk";
            File file = null;
            try{
                file = FileUtils2.getFile(
                        AppEnvironment.getAppContext(), "download",
                        "TencentVideo.apk");
                if (!file.exists()) {
              file = new File(path);
              if (!file.exists()) {
                  file = mContext.getExternalFilesDir("TencentVideo.apk");
              }
          }
            } catch (Exception e){
                // When FileUtils2 throws, it keeps a file already found and otherwise tries the
                // other two locations in the same order as above.
                if (file != null && file.exists()) {

                }else{
                    file = new File(path);
                    if (!file.exists()) {
                        file = mContext.getExternalFilesDir("TencentVideo.apk");
                    }
                }
            }
            // FLAG_ACTIVITY_NEW_TASK is required when mContext is not an Activity. If the
            // installer cannot be started, the exception is caught and nothing else happens.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds the same download URL as dealDownload and, off the UI thread, sets DOWNLOADING, posts
     * UPDATEMORE and calls ApkDownloader.request with mHandler so progress comes back as messages.
     */
    private Thread mDownloadThread = new Thread(new Runnable() {

        @Override
        public void run() {
            Map<String, String> keyValues = new HashMap<String, String>();
            keyValues.put("confid",
                    ConfigIdProvider.getConfigId());

            Builder builder = Uri.parse("https://apkdownload.example/commdatav2?cmd=4&platform=aphone").buildUpon();
            for (String key : keyValues.keySet()) {
                builder.appendQueryParameter(key, keyValues.get(key));
            }

            String downurl = builder.toString();

            ApkDownloader downloader = new ApkDownloader();
            mBannarState = BannarState.DOWNLOADING;
            mHandler.sendEmptyMessage(UPDATEMORE);
            downloader.request(mContext, downurl, mHandler);
        }
    });


    /**
     * Empty handler attached to the invisible "more" button.
     */
    OnClickListener mShowMoreListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Empty listener. Setting it makes the title parts, the spacer, the indicator row and the
     * power layout clickable, so taps on them are consumed with no action.
     */
    OnClickListener mLisTodo = new OnClickListener() {

        @Override
        public void onClick(View v) {

        }
    };

    private UIControllerListener mLis;
    /**
     * getBannarState runs before any view is built. mstate is reset after the builders so that the
     * first onSizeChanged counts as the initial layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    public VideoCompleteViewNew(Context context, RecommendInfo recommendInfo,
                                UIControllerListener lis) {
        super(context);
        mLis = lis;
        mContext = context;
        mRecommendInfo = recommendInfo;
        getBannarState();
        createViewUI();
        CreateRePlayUI();
        createTitleUI();
        mstate =0;

        // consumes clicks so they do not reach the views below
        this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
			}
		});
        // A 1x1 SurfaceView used as a hook. Each time its surface is created, the state is read
        // again, and if the package is now installed, an APK left in the public Download folder is
        // deleted.
        SurfaceView surfaceview = new SurfaceView(mContext);
        surfaceview.getHolder().addCallback(new Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                getBannarState();
                if (mBannarState == BannarState.INSTALLED) {
                    File file = new File(Environment.getExternalStorageDirectory() + "/Download/TencentVideo.apk");
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format,
                                       int width, int height) {

            }
        });
        this.addView(surfaceview,new LayoutParams(1, 1));

    }

    /**
     * The first call, from the initial layout, only sets mstate to 1. Later calls post UPDATEUI,
     * so the rebuild runs after the current layout pass instead of inside it.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
       if(mstate !=0){
        mHandler.sendEmptyMessage(UPDATEUI);
       }else{
           mstate = 1;
       }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Scales and places the replay button by orientation. At density 2, the icon scale is 0.9 and
     * the margins are 24 px bottom and 30 px right in portrait; in landscape the scale is 1.0 and
     * the margins are 48 px and 40 px.
     */
    @SuppressLint("NewApi") private void CreateRePlayUI(){
        mRePlayLayout = new LinearLayout(mContext);
        mRePlayLayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(mContext);
        float size = 0;
        if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT){
            size = Utils.density*9/20.0f;
        }else{
            size = Utils.density/2.0f;
        }
        Drawable drawable = Utils.getDrawable("icon_replay.png",  Utils.DIRECTORY.RECOMMOND, mContext, size);

        imageView.setImageDrawable(drawable);
        imageView.setScaleType(ScaleType.CENTER);
        LinearLayout.LayoutParams mILayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mILayoutParams.gravity = Gravity.CENTER ;
        mRePlayLayout.addView(imageView,mILayoutParams);


        TextView textView = new TextView(mContext);
        textView.setText(" 重新播放");
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        if (android.os.Build.VERSION.SDK_INT >= 14) {
            textView.setAlpha(255f);
        }
        textView.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) ;
        mRePlayLayout.addView(textView, layoutParams);
        // Only the text is clickable. The overlay removes all its children and detaches itself
        // from the parent before calling mLis.reOpen with 0 and null arguments.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(VideoCompleteViewNew.this.getParent() != null){
                    VideoCompleteViewNew.this.removeAllViews();
                    ((ViewGroup)VideoCompleteViewNew.this.getParent()).removeView(VideoCompleteViewNew.this);
                }
             if(mLis != null){
                 mLis.reOpen( 0,null,null, null);
             }
            }
        });
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) ;
        layoutParams2.gravity = Gravity.BOTTOM|  Gravity.RIGHT;
        if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT){
            layoutParams2.bottomMargin = (int) (Utils.density*12);
            layoutParams2.rightMargin = (int) (Utils.density*15);
        }else{
            layoutParams2.bottomMargin = (int) (Utils.density*24);
            layoutParams2.rightMargin = (int) (Utils.density*20);
        }
        addView(mRePlayLayout,layoutParams2);
    }
    /**
     * Vertical stack with three parts. First a spacer as tall as the title bar, hidden in portrait
     * where there is no title bar. Then the gallery and its indicator. A new RecommendGallery is
     * created on every call, so a rebuild starts the gallery afresh.
     */
    private void createViewUI(){
        mFinishedShowLayout = new LinearLayout(mContext);
        mFinishedShowLayout.setGravity(Gravity.TOP);
        mFinishedShowLayout.setOrientation(LinearLayout.VERTICAL);
        mFinishedShowLayout.setBackgroundDrawable(Utils.getDrawable("ic_player_controller_bg_new.9.png",Utils.DIRECTORY.COMMON,mContext,Utils.density/2.0f));
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mFillTitle = new LinearLayout(mContext);
        mLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getCurrentHeigth());
        mFillTitle.setOnClickListener(mLisTodo);
        mFinishedShowLayout.addView(mFillTitle,mLayoutParams);

        mViewPaperLayout = new LinearLayout(mContext);
        mViewPaperLayout.setOrientation(LinearLayout.VERTICAL);
        // The gallery gets the same handler and info, so item clicks come back as GETRECOMMANDVID
        // and RECOMMAND_CLICK.
        mGallery = new RecommendGallery(mContext,mHandler,mRecommendInfo);
        // 设置页数
        int pageCount = 5;
        mGallery.setPageCount(pageCount);
        // 设置适配器
        mGallery.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1,
                mLabelArray) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // 适配器去生成具体项的视图
                return new RecommendItemView(mContext, mRecommendInfo, position, mLis,mHandler,true);
            }
        });

        LinearLayout mViewPaperLine = new LinearLayout(mContext);
        mViewPaperLine.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams mViewLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mViewPaperLine.addView(mGallery, mViewLayoutParams);



        LinearLayout indicatorView = new LinearLayout(mContext);
       RecommendIndicatorView rIndicatorView =  new RecommendIndicatorView(mContext);
		mGallery.setIndicatorView(rIndicatorView);
        indicatorView.setGravity(Gravity.CENTER);
        indicatorView.addView(rIndicatorView);

		indicatorView.setOnClickListener(mLisTodo);

		// Both rows have MATCH_PARENT heights, so LinearLayout shares out negative leftover space
		// and the smaller weight gets the larger share. With height H, the gallery row gets H -
		// 0.2H = 0.8H and the indicator row gets 0.2H.
		mLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,0.2f);
        mViewPaperLayout.addView(mViewPaperLine,mLayoutParams);

        mLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,0.80f);
        mLayoutParams.gravity = Gravity.CENTER;
        mViewPaperLayout.addView(indicatorView,mLayoutParams);
        if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT){
            mFillTitle.setVisibility(View.GONE);
        }
        mLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
       mFinishedShowLayout.addView(mViewPaperLayout,mLayoutParams);
        FrameLayout.LayoutParams mLayoutParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mLayoutParams2.gravity = Gravity.TOP;
       this.addView(mFinishedShowLayout, mLayoutParams2);
        }
    /**
     * Builds the landscape title bar from left to right: back, title (weight 0.5), the invisible
     * danmu and more buttons that still take their space, then the power layout. Its height comes
     * from getCurrentHeigth, the same as the spacer in createViewUI, so the gallery starts just
     * below it.
     */
    private void createTitleUI() {

        mTitleLayout = new LinearLayout(mContext);
        mTitleLayout.setGravity(Gravity.TOP);
        mTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTitleLayout.setBackgroundDrawable(Utils.getDrawable("ic_player_controller_bg_new.9.png", Utils.DIRECTORY.COMMON,
                mContext, Utils.density / 2.0f));

        mBack = new ImageView(mContext);
        mBack.setPadding((int) (Utils.density * 16), 0, 0, 0);
        mBack.setImageDrawable(Utils.getDrawable("ic_back_bg_player.png", Utils.DIRECTORY.COMMON, mContext,
                Utils.density / 2.0f));
        LinearLayout.LayoutParams mBackLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        mBack.setScaleType(ScaleType.CENTER);
        mTitleLayout.addView(mBack, mBackLayoutParams);
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(mBackListener);

        mTitle = new TextView(mContext);
        // Falls back to an empty title when there is no listener, video info or title.
        if (mLis != null && mLis.getVideoInfoUI() != null && mLis.getVideoInfoUI().getTitle() != null) {
            mTitle.setText(mLis.getVideoInfoUI().getTitle());
        } else {
            mTitle.setText("");
        }
        if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        mTitle.setOnClickListener(mLisTodo);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(android.text.TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams mTitleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, 0.5f);
        mTitleLayout.addView(mTitle, mTitleLayoutParams);

        mDanmu = new TextView(mContext);
        mTitleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mTitleLayoutParams.leftMargin = (int) (12.0f * Utils.density);
        mTitleLayoutParams.rightMargin = (int) (12.0f * Utils.density);
        mTitleLayoutParams.gravity = Gravity.CENTER;
        mDanmu.setGravity(Gravity.CENTER);
        mDanmu.setText("     弹幕");
        mDanmu.setTextSize(14f);
        mDanmu.setTextColor(Color.rgb(255, 112, 0));

        mDanmu.setBackgroundDrawable(Utils.getDrawable("bullet_on.png", Utils.DIRECTORY.COMMON, mContext, Utils.density * 4.0f / 5.0f));
        mTitleLayout.addView(mDanmu, mTitleLayoutParams);
        mDanmu.setOnClickListener(mDanmuListener);
        mDanmu.setVisibility(View.INVISIBLE);


        mMore = new ImageView(mContext);
        mMore.setScaleType(ScaleType.CENTER);
        mMore.setImageDrawable(Utils.getDrawable("player_morebt_normal.png", Utils.DIRECTORY.COMMON, mContext,
                Utils.density * 2 / 3.0f));
        mTitleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mTitleLayoutParams.leftMargin = (int) (12.0f * Utils.density);
        mTitleLayoutParams.rightMargin = (int) (12.0f * Utils.density);
        mTitleLayout.addView(mMore, mTitleLayoutParams);
        mMore.setVisibility(View.INVISIBLE);
        mMore.setOnClickListener(mShowMoreListener);

            // mPowerLayout stacks a PowerImageView above a PowerTextView, each with weight 0.5
            // inside a vertical layout.
            mPowerLayout = new LinearLayout(mContext);
            mPowerLayout.setGravity(Gravity.CENTER );
            mPowerLayout.setOrientation(LinearLayout.VERTICAL);
            mPower = new PowerImageView(mContext);
            mPower.setScaleType(ScaleType.CENTER);
            mTitleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f);
            mPowerLayout.setGravity(Gravity.CENTER);
            mPowerLayout.addView(mPower, mTitleLayoutParams);

            mTitleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f);
            PowerTextView powerText = new PowerTextView(mContext);
            powerText.setGravity(Gravity.CENTER);
            powerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            powerText.setTextColor(Color.rgb(0xb3, 0xb3, 0xb3));
            mPowerLayout.addView(powerText, mTitleLayoutParams);
            mPowerLayout.setOnClickListener(mLisTodo);

            mTitleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            mTitleLayoutParams.leftMargin = (int) (12 * Utils.density);
            mTitleLayoutParams.rightMargin = (int) (16 * Utils.density);
            mTitleLayoutParams.gravity = Gravity.CENTER;
            mTitleLayout.addView(mPowerLayout, mTitleLayoutParams);


        FrameLayout.LayoutParams mLayoutParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                getCurrentHeigth());
        mLayoutParams2.gravity = Gravity.TOP;
        this.addView(mTitleLayout, mLayoutParams2);
        if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
            mTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Removes and re-creates all three layers in the constructor's order, so the z-order stays
     * gallery, replay, title. Each builder reads the orientation again for sizes and visibility.
     * The 1x1 SurfaceView is not touched.
     */
    private void  updateUI(){
        if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
            mTitleLayout.setVisibility(View.GONE);
            mFillTitle.setVisibility(View.GONE);
        } else {
            mTitleLayout.setVisibility(View.VISIBLE);
            mBack.setVisibility(View.INVISIBLE);
            mFillTitle.setVisibility(View.INVISIBLE);
        }
        this.removeView(mFinishedShowLayout);
        createViewUI();
        this.removeView(mRePlayLayout);
        CreateRePlayUI();
        this.removeView(mTitleLayout);
        createTitleUI();
    }

    /**
     * downloadSize is a percentage. At 100 the state becomes DOWNLOADED, the download guard is
     * cleared and dealDownload moves on to the installer. Other values are padded to two digits: 5
     * gives "05%", 42 gives "42%", and 0 or a negative value gives "00%".
     */
    @SuppressLint("DefaultLocale")
    private void updateBANNARDownload(int downloadSize) {
        if (downloadSize == 100) {
            mBannarState = BannarState.DOWNLOADED;
            mDownloadState = false;
            dealDownload(null);
            return;
        }
        String per = "00";
        if (downloadSize < 10 && downloadSize > 0) {
            per = String.format("0%d", downloadSize);
        } else if (downloadSize >= 10) {
            per = String.format("%d", downloadSize);
        } else {
            per = "00";
        }
        // Without both progress views only the 100 case above has any effect.
        if (mProcessText == null || mProgressBar == null) {
            return;
        }
        mProgressBar.setProgress(downloadSize);
        mProcessText.setText(per + "%");

    }

    /**
     * 40 dp in portrait and 52 dp in landscape, converted to pixels and truncated. For example,
     * density 3 gives 120 px and 156 px.
     */
    private int getCurrentHeigth() {
        int currentHeight = 0;
        if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
            currentHeight = (int) (40.0f * Utils.density);
        } else {
            currentHeight = (int) (52.0f * Utils.density);
        }
        return currentHeight;
    }

    /**
     * An installed package takes precedence. Otherwise an APK in the app download directory or in
     * the public Download folder counts as DOWNLOADED. NameNotFoundException is caught and leaves
     * packageInfo null.
     */
    private void getBannarState() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo("com.tencent.qqlive", 0);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            mBannarState = BannarState.INSTALLED;
        } else {

            File file = FileUtils2.getFile(
                    AppEnvironment.getAppContext(), "download",
                    "TencentVideo.apk");

            if(file.exists()){
                mBannarState = BannarState.DOWNLOADED;

            }else {
                String path = Environment.getExternalStorageDirectory()
                        + "/Download/TencentVideo.apk";
                file = new File(path);
                if(file.exists()){
                    mBannarState = BannarState.DOWNLOADED;
                }else{
                    mBannarState = BannarState.NODOWNLOAD;
                }
            }

        }

    }

    /**
     * Set once a move step is mainly horizontal. After that, the rest of the gesture stays with
     * the gallery until ACTION_UP, even if it turns vertical.
     */
    private boolean mChangeView = false;
    private Point startPoint = new Point();
    private Point currentPoint = new Point();
    private RecommendGallery mGallery;
    /**
     * Every DOWN, MOVE and UP goes to the gallery first. DOWN is also passed to the children, and
     * true is returned to keep receiving the gesture. A MOVE step goes to the children too when
     * its vertical distance is at least its horizontal one and no horizontal step has happened
     * yet. For example, dx 3, dy 5 reaches the children, but dx 8, dy 2 keeps the gesture for the
     * gallery. startPoint is updated on every step, so each test uses only the last movement.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startPoint.set((int) ev.getX(), (int) ev.getY());
            mGallery.handleTouch(ev);
            super.dispatchTouchEvent(ev);
            return true;
        }else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            currentPoint.set((int) ev.getX(), (int) ev.getY());
            if (Math.abs(startPoint.y - currentPoint.y) >= Math.abs(startPoint.x - currentPoint.x)
                    && !mChangeView) {
                startPoint.set(currentPoint.x, currentPoint.y);
                mGallery.handleTouch(ev);
                super.dispatchTouchEvent(ev);
                return false;
            } else {
                mGallery.handleTouch(ev);
                startPoint.set(currentPoint.x, currentPoint.y);
                mChangeView = true;
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            mGallery.handleTouch(ev);
            super.dispatchTouchEvent(ev);
            mChangeView = false;
        }
		// Other actions, such as ACTION_CANCEL, reach neither the gallery nor the children.
		return false;
    }

    /**
     * Never consumes; touches are split in dispatchTouchEvent instead.
     */
    @Override
    public boolean dealTouch(MotionEvent ev) {
        return false;
    }

    /**
     * Adds this overlay to the given parent with that parent's default layout params.
     */
    @Override
    public void addViewTo(ViewGroup parent) {
        parent.addView(this);
    }
}
