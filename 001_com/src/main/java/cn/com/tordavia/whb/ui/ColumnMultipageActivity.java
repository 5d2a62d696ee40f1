/*
 * Hosts one to three tabbed pages for a channel, all backed by WhbNewBaseFragment, plus a share
 * menu that sends the channel's link to social platforms. onCreate reads the "zhanshi" and
 * "baoming" intent flags to set tabCount before initPager runs, and initTabs, getFragmentCount and
 * putFragmentArg all read that count and the flags. All tabs use the same fragment class, so
 * putFragmentArg tells them apart by passing a different modelId per position. The share icon
 * toggles a dimming mask and menu through the isShare flag, and a completed platform share fires a
 * TrackwareTask.
 */
package cn.com.tordavia.whb.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.ShareUtils;
import cn.com.tordavia.android.base.BaseFragment;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.MultiFragsActivity;
import cn.com.tordavia.whb.CommonHelper;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import cn.com.tordavia.whb.anims.MaskOutAnimator;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.ui.frags.WhbNewBaseFragment;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nineoldandroids.animation.Animator;
import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ColumnMultipageActivity extends MultiFragsActivity implements
        View.OnClickListener, PlatformActionListener, TaskProcessListener {
    /**
     * When true, the "tab_afterSales" tab is added; it also decides which tab sits at index 1 when
     * only two tabs exist.
     */
    private boolean zhanshi;
    /**
     * When true, the "tab_check_video" tab is added.
     */
    private boolean baoming;
    /**
     * Starts at 1 for the always-present first tab and is raised once per true flag in onCreate,
     * so it ranges from 1 to 3.
     */
    private int tabCount = 1;
    private String shareUrl;
    private MainPagerTabContext[] mTabContexts;
    /**
     * Binds a tab's fragment class, its layout view id and its label string; initTabs later fills
     * in the tab's views so setTabSelected can restyle them by index.
     */
    static class MainPagerTabContext {
        private final int mResTabId;
        private final int mResTabName;
        public MainPagerTabContext(Class cls, int mResTabId,
                                   int mResTabName) {
            this.mClsFragment = cls;
            this.mResTabId = mResTabId;
            this.mResTabName = mResTabName;
        }
        private final Class mClsFragment;
        private LinearLayout mTab;
        private TextView mTabText;
        private View line;

    }
    @Override
    protected void initTabs(View view) {
        // The array is sized by tabCount, so tabCount must already be final here; the branches
        // below fill slots 1 and 2 to match.
        mTabContexts = new MainPagerTabContext[tabCount];
        mTabContexts[0] = new MainPagerTabContext(WhbNewBaseFragment.class,
                R.id.tab_showStore,R.string.tab_monitor_showStore);
        // With two tabs, slot 1 depends on which flag is set: zhanshi true gives the after-sales
        // tab, otherwise baoming must be the flag and the video tab is used.
        if (tabCount == 2){
            if (zhanshi){
                mTabContexts[1] = new MainPagerTabContext(WhbNewBaseFragment.class,
                        R.id.tab_afterSales, R.string.tab_monitor_afterSale);
            }else {
                mTabContexts[1] = new MainPagerTabContext(WhbNewBaseFragment.class,
                        R.id.tab_check_video, R.string.tab_monitor_check_video);
            }
        }
        if (tabCount == 3){
            mTabContexts[1] = new MainPagerTabContext(WhbNewBaseFragment.class,
                    R.id.tab_afterSales, R.string.tab_monitor_afterSale);
            mTabContexts[2] = new MainPagerTabContext(WhbNewBaseFragment.class,
                    R.id.tab_check_video, R.string.tab_monitor_check_video);
        }
        LinearLayout mTab;
        for (int i = 0; i < mTabContexts.length; i++) {
            MainPagerTabContext t = mTabContexts[i];
            mTab = (LinearLayout) view.findViewById(t.mResTabId);
            t.mTab = mTab;
            mTab.setVisibility(View.VISIBLE);
            // The tag holds the tab's index; onClick reads any non-null tag as a page index and
            // selects that fragment.
            mTab.setTag(i);
            mTab.setOnClickListener(this);
            TextView tv = (TextView) mTab.findViewById(R.id.tv_monitor_tab);
            View line = mTab.findViewById(R.id.line);
            t.mTabText = tv;
            t.line = line;
            t.mTabText.setText(t.mResTabName);
        }
    }
    @Override
    protected BaseFragment createFragment(int position) throws IllegalAccessException, InstantiationException {
        // Creates the fragment by reflection, so the class needs an accessible no-argument
        // constructor; the exceptions are declared rather than handled here.
        return (BaseFragment) mTabContexts[position].mClsFragment.newInstance();
    }
    @Override
    protected void setTabSelected(int index, boolean focused) {
        mTabContexts[index].mTabText
                .setTextColor(getResources().getColor(R.color.black));
        mTabContexts[index].line.setBackgroundColor(focused ? getResources().getColor(com.drasarex.sdk.R.color.colorAccent) : getResources()
                .getColor(R.color.white));
    }
    @Override
    protected int getFragmentCount() {
        Log.i("YYYY",tabCount + " getFragmentCount");
        return tabCount;
    }
    @Override
    protected void initFragments() {
        // After the base setup, the first page is shown and its tab highlighted so the screen
        // never opens with no tab marked.
        super.initFragments();
        selectFragment(0);
        setTabSelected(0, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_multipage);
        zhanshi = getIntent().getBooleanExtra("zhanshi", false);
        baoming = getIntent().getBooleanExtra("baoming", false);
        // Defaults to -1 when the extra is missing; the value is handed to each fragment in
        // putFragmentArg.
        channelId = getIntent().getIntExtra("channelId", -1);
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle.
        shareUrl = super.getIntent().getExtras().getString("shareUrl");
        channelName = getIntent().getStringExtra("channelName");
        // The tab count is fixed here, before initPager, because the tab and fragment setup reads
        // tabCount. Example: zhanshi true and baoming true give 3 tabs.
        if (zhanshi)
            tabCount++;
        if (baoming)
            tabCount++;
        // Any failure while building the pager is only printed, and the header and share setup
        // below still run.
        try {
            initPager(findViewById(R.id.root));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_center)).setText(channelName);
        findViewById(R.id.activity_header_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mask = findViewById(R.id.mask);
        mask.setOnClickListener(this);
        ivshare = (ImageView) findViewById(R.id.iv_share);
        ll_share_menu = (LinearLayout) findViewById(R.id.ll_share_menu);
        share2qq_btn = (TextView) findViewById(R.id.share_to_qq_btn);
        share2qzone_btn = (TextView) findViewById(R.id.share_to_qzone_btn);
        share2wechat_btn = (TextView) findViewById(R.id.share_to_wechat_btn);
        share2wechatm_btn = (TextView) findViewById(R.id.share_to_wechatmoments_btn);
        share2sinawb_btn = (TextView) findViewById(R.id.share_to_sinaweibo_btn);
        share2renren_btn = (TextView) findViewById(R.id.share_to_renren_btn);
        share2alipay_btn = (TextView) findViewById(R.id.share_to_alipayshare_btn);
        share2sms_btn = (TextView) findViewById(R.id.share_to_shortmessage_btn);
        share2renren_btn.setOnClickListener(this);
        share2sms_btn.setOnClickListener(this);
        // The copy-link, Renren and WeChat-favourite buttons get listeners unconditionally, while
        // the buttons for installed clients get theirs in isAvilible.
        ivshare.setOnClickListener(this);
        findViewById(R.id.share_to_weixincollect_btn).setOnClickListener(this);
        isAvilible();
    }
    @Override
    protected void putFragmentArg(int position, Bundle bundle) {
        // Example traces: zhanshi only gives position 1 modelId 301. baoming only gives position 1
        // modelId 302. Both flags give positions 1 and 2 modelIds 301 and 302. Position 0 is
        // always 300.
        bundle.putSerializable("channelId", channelId);
        if (position == 0) {
            bundle.putSerializable("modelId", 300);
        }else if (position == 1){
            if (zhanshi){
                bundle.putSerializable("modelId", 301);
            }else{
                bundle.putSerializable("modelId", 302);
            }
        }else{
            bundle.putSerializable("modelId", 302);
        }
        super.putFragmentArg(position, bundle);
    }

    private int channelId;
    private String channelName;
    private ImageView ivshare;
    private View mask;
    private LinearLayout ll_share_menu;
    private MaskInAnimator maskInAnimator;
    private MaskOutAnimator maskOutAnimator;
    private TextView share2alipay_btn;
    private TextView share2qq_btn;
    private TextView share2qzone_btn;
    private TextView share2renren_btn;
    private TextView share2sinawb_btn;
    private TextView share2sms_btn;
    private TextView share2wechat_btn;
    private TextView share2wechatm_btn;
    /**
     * True while the share menu is showing; the mask and share-icon clicks use it to choose
     * between opening and closing.
     */
    private boolean isShare;

    /**
     * The animator is built and bound to the view only on the first call, so later calls must pass
     * the same view. It fades the mask to half opacity over 200 ms and makes the mask clickable
     * only once the fade ends.
     */
    private void doMaskIn(final View view) {
        if (this.maskInAnimator == null) {
            this.maskInAnimator = new MaskInAnimator(0.0F, 0.5F);
            this.maskInAnimator.setDuration(200L);
            this.maskInAnimator.prepare(view);
            this.maskInAnimator.addAnimatorListener(new Animator.AnimatorListener() {
                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationEnd(Animator animator) {
                    view.setClickable(true);
                    view.setOnClickListener(ColumnMultipageActivity.this);
                }

                public void onAnimationRepeat(Animator animator) {
                }

                public void onAnimationStart(Animator animator) {
                }
            });
        }
        this.maskInAnimator.animate();
    }

    private void doMaskOut(final View view) {
        if (this.maskOutAnimator == null) {
            this.maskOutAnimator = new MaskOutAnimator();
            this.maskOutAnimator.setDuration(200L);
            this.maskOutAnimator.prepare(view);
        }
        this.maskOutAnimator.animate();
        // Clicks are disabled at once, not after the fade, so the fading mask can't reopen or
        // re-close the menu.
        view.setOnClickListener(null);
        view.setClickable(false);
    }

    private void hideShareMenu() {
        this.ll_share_menu.setVisibility(View.GONE);
        this.mask.setVisibility(View.GONE);
        this.isShare = false;
    }

    /**
     * For each client that is installed, the matching button gets a click listener. Otherwise the
     * button gets no listener, so taps do nothing, and its top icon is swapped for an alternate
     * drawable.
     */
    private void isAvilible() {
        Drawable drawable0, drawable1;
        if (ShareUtils.isWeixinAvilible(this)) {
            this.share2wechat_btn.setOnClickListener(this);
            this.share2wechatm_btn.setOnClickListener(this);
        } else {
            drawable0 = getResources().getDrawable(R.drawable.ic_wechat_h);
            // setCompoundDrawables uses the drawable's existing bounds, so bounds are set to the
            // minimum size first or the icon would not be drawn at a visible size.
            drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
            drawable1 = getResources().getDrawable(R.drawable.ic_circlefriends_h);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            Drawable drawable2 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechat_checked_h);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            this.share2wechat_btn.setCompoundDrawables(null, drawable2, null, null);
            Drawable drawable3 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechatmoments_checked_h);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            this.share2wechatm_btn.setCompoundDrawables(null, drawable3, null, null);
        }
        if (ShareUtils.isQQClientAvailable(this)) {
            this.share2qq_btn.setOnClickListener(this);
            this.share2qzone_btn.setOnClickListener(this);
        } else {
            drawable0 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qq_checked_h);
            drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
            this.share2qq_btn.setCompoundDrawables(null, drawable0, null, null);
            drawable1 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qzone_checked_h);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            this.share2qzone_btn.setCompoundDrawables(null, drawable1, null, null);
        }
        if (ShareUtils.isSinaWeiBOClientAvailable(this)) {
            this.share2sinawb_btn.setOnClickListener(this);
        } else {
            drawable0 = getResources().getDrawable(R.drawable.ic_sina_h);
            drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
            drawable1 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_sinaweibo_checked_h);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            this.share2sinawb_btn.setCompoundDrawables(null, drawable1, null, null);
        }
        if (ShareUtils.isZhifuBoClientAvailable(this)) {
            this.share2alipay_btn.setOnClickListener(this);
        } else {
            drawable0 = this.getResources()
                    .getDrawable(R.drawable.ssdk_oks_skyblue_logo_alipayshare_checked_h);
            drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
            this.share2alipay_btn.setCompoundDrawables(null, drawable0, null, null);
        }
    }

    /**
     * Shares the channel as a web page on the named ShareSDK platform, with results delivered to
     * this activity's PlatformActionListener callbacks.
     */
    private void showShare(String platform) {
        FlowUtil.getInstance().setHide(true);
        Platform plat = ShareSDK.getPlatform(platform);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // Concatenating with "" turns a null channelName or shareUrl into the text "null" instead
        // of passing null.
        sp.setTitle("" + channelName);
        sp.setTitleUrl("" + shareUrl);
        sp.setText("活动");
        // The share image is rewritten to storage on every share, synchronously on the calling
        // thread.
        sp.setImagePath(saveBitmap());
        sp.setUrl("" + shareUrl);
        plat.setPlatformActionListener(this);
        plat.share(sp);
    }
    /**
     * Writes the bundled share logo as a PNG to a fixed path and returns that path. The path is
     * returned even when writing fails, so callers get a path that may not point to a file.
     */
    public String saveBitmap() {
        Log.e(simpleName, "保存图片");
        // No separator is placed between the package name and the file name, so both form a single
        // file name under /sdcard.
        String path =  "/sdcard/" + getPackageName() + "logo_share_img_content.png";
        File f = new File(path);
        // Any old file is deleted first so the new image replaces it.
        if (f.exists()) {
            f.delete();
        }
        try {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                    R.drawable.ic_logo_share);
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Log.i(simpleName, "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    private void showShareMenu() {
        this.mask.setVisibility(View.VISIBLE);
        this.ll_share_menu.setVisibility(View.VISIBLE);
        this.isShare = true;
    }

    /**
     * Uses the android.content.ClipboardManager text API to copy the link, then confirms with a
     * toast and closes the share menu and mask.
     */
    public void CopyToClipboard(final Context context, final String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        showToast("链接复制成功");
        hideShareMenu();
        doMaskOut(this.mask);
    }

    public void onCancel(final Platform platform, final int action) {
    }

    public void onClick(final View view) {
        // Only the tab views get a tag in initTabs, so a non-null tag means a tab was tapped. The
        // id checks below then fall through to the final return.
        if (view.getTag() != null) {
            this.selectFragment(((Integer) view.getTag()).intValue());
        }
        // The do/while(false) runs once, so every branch ends the method. The copy-link branch
        // leaves the loop instead of returning.
        do { int __id = view.getId();
            if (__id == R.id.mask) {
                // Tapping the mask closes the menu only when it is open. Otherwise the tap is
                // ignored.
                if (isShare) {
                    hideShareMenu();
                    doMaskOut(this.mask);
                    return;
                }
                return;
            } else if (__id == R.id.iv_share) {
                // The share icon works as a toggle, driven by isShare.
                if (isShare) {
                    hideShareMenu();
                    doMaskOut(this.mask);
                    return;
                }
                showShareMenu();
                doMaskIn(this.mask);
                return;
            } else if (__id == R.id.share_to_wechat_btn) {
                showShare(Wechat.NAME);
                return;
            } else if (__id == R.id.share_to_wechatmoments_btn) {
                showShare(WechatMoments.NAME);
                return;
            } else if (__id == R.id.share_to_weixincollect_btn) {
                showShare(WechatFavorite.NAME);
                return;
            } else if (__id == R.id.share_to_qq_btn) {
                showShare(QQ.NAME);
                return;
            } else if (__id == R.id.share_to_qzone_btn) {
                showShare(QQ.NAME);
                return;
            } else if (__id == R.id.share_to_sinaweibo_btn) {
                showShare(SinaWeibo.NAME);
                return;
            } else if (__id == R.id.share_to_renren_btn) {
                CommonHelper.showQidaiAlert(this);
                return;
            } else if (__id == R.id.share_to_alipayshare_btn) {
                CommonHelper.showQidaiAlert(this);
                return;
            } else if (__id == R.id.share_to_shortmessage_btn) {
                CopyToClipboard(this.appContext, shareUrl);
            } else {
                return;
        }
        } while (false);
    }


    public void onComplete(final Platform platform, final int action, final HashMap<String, Object> res) {
        // After a successful platform share, a tracking task is started with type 9. Its results
        // come back through the empty TaskProcessListener callbacks below, so they are ignored.
        BusinessTask tt = new TrackwareTask(activity,this);
        Bundle bb = new Bundle();
        bb.putInt("type",9);
        tt.exe(bb);
    }

    /**
     * This and the following empty callbacks mean share failures, share errors and tracking
     * results all pass without any effect on the screen.
     */
    public void onFailed(Bundle bundle) {
    }

    public void onError(final Platform platform, final int action, final Throwable throwable) {
    }

    public void onSuccess(Object result, Bundle bundle) {
    }

    public void onComplete() {
    }
}
