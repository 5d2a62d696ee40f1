/*
 * Shows a paged news list for one channel, with pull-to-refresh and load-more, plus a share panel
 * shown over a mask. Intent extras supply the channel id, title and share URL. bindContentView
 * builds the list and starts an automatic refresh, which calls newData; newData's LoadNewsListTask
 * reports back through onSuccess, onFailed and onComplete. Loaded entities collect in dateList,
 * the same list the adapter was built on. The share icon opens and closes the panel and mask
 * together, tracked by isShare; a platform button saves a logo image, passes the title and URL to
 * ShareSDK, and a completed share starts a TrackwareTask.
 */
package cn.com.tordavia.whb.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.ShareUtils;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.ProgressActivity;
import cn.com.tordavia.whb.CommonHelper;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.adapter.BaseMultiAdapter;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import cn.com.tordavia.whb.anims.MaskOutAnimator;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.event.CheckMusicEvent;
import cn.com.tordavia.whb.task.LoadNewsListTask;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.widget.MyContentLinearLayoutManager;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColumnMoreListActivity extends ProgressActivity implements PlatformActionListener,View.OnClickListener,TaskProcessListener {

    /**
     * Both the news load and the share tracking task report to this listener. Data is appended
     * only when the param bundle's "task" value is something other than "TrackwareTask".
     */
    @Override
    public void onSuccess(Object data, Bundle param) {
        if (data != null&&(param!=null)){
            if (!param.getString("task").equals("TrackwareTask")){
                // The cast assumes the news task delivers a List of NewsEntity; the type is not
                // checked at runtime until an element is used.
                List<NewsEntity> entities = (List<NewsEntity>) data;
                // Appending works for both gestures because newData already emptied the list for a
                // pull; a load-more page goes after the rows already shown.
                dateList.addAll(entities);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Undoes the page increase that newData made before sending, but only when page is above 1 and
     * the failed request's "pageNo" equals the current page. Example: page is 3 and pageNo 3
     * fails, so page becomes 2 and the next load-more asks for 3 again. A failure reporting pageNo
     * 2 leaves page at 3, and page 1 is never lowered.
     */
    @Override
    public void onFailed(Bundle parame) {
        if (parame != null && page > 1 && parame.getInt("pageNo", 0) == page) {
            page--;
        }
    }

    /**
     * Both indicators are finished because the callback does not say whether a pull or a load-more
     * started the request.
     */
    @Override
    public void onComplete() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    private RecyclerView mRecyclerView;
    private BaseMultiAdapter<NewsEntity> mAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this list itself, so it must remain the same instance: newData clears it
     * and onSuccess appends to it.
     */
    private List<NewsEntity> dateList = new ArrayList<>();
    private View mask;
    // 遮罩淡出动画
    private MaskOutAnimator maskOutAnimator;
    // 遮罩淡入动画
    private MaskInAnimator maskInAnimator;
    private int channelId;
    private String channelName;

    private TextView share2qq_btn;//分享到QQ
    private TextView share2qzone_btn;//分享到空间
    private TextView share2wechat_btn;//分享到微信好友
    private TextView share2wechatm_btn;//分享到微信朋友圈
    private TextView share2sinawb_btn;//分享到新浪微博
    private TextView share2renren_btn;//分享到人人
    private TextView share2alipay_btn;//分享到支付宝
    private TextView share2sms_btn;//复制链接
    private LinearLayout ll_share_menu;

    /**
     * True while the share panel and mask are shown. Only showShareMenu and hideShareMenu change
     * it; the icon and mask clicks read it to choose between opening and closing.
     */
    private boolean isShare;
    private String shareUrl;

    /**
     * 1-based page index sent with each load. newData raises it before a load-more and onFailed
     * may lower it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_more);
        // The launch intent goes through onNewIntent, so the first launch and later intents use
        // the same setup.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getExtras() must not be null here. A missing channelId gives -1, and a missing
        // channelName gives the default title "栏目".
        channelId = getIntent().getExtras().getInt("channelId", -1);
        channelName = getIntent().getExtras().getString("channelName", "栏目");
        shareUrl = getIntent().getExtras().getString("shareUrl");
        // The panel is looked up on the activity, not on the root view handed to bindContentView.
        ll_share_menu = (LinearLayout) findViewById(R.id.ll_share_menu);
        // shareIcon belongs to ProgressActivity; making it visible and clickable sends its taps to
        // this activity's onClick.
        shareIcon.setVisibility(View.VISIBLE);
        shareIcon.setOnClickListener(this);
        super.setMenuTitle(channelName);
        super.showContent();

    }

    @Override
    protected void bindContentView(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new MyContentLinearLayoutManager(activity, MyContentLinearLayoutManager.VERTICAL, false));
        // Because the adapter wraps dateList directly, later changes to that list only need a
        // notify call.
        mAdapter = new BaseMultiAdapter<>(activity, dateList, 0);
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                newData(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                newData(false);
            }
        });
        // autoRefresh fires the refresh listener above, so the first page loads through
        // newData(true) with no separate call.
        refreshLayout.autoRefresh();
        mask = rootView.findViewById(R.id.mask);
        mask.setOnClickListener(this);
        // The WeChat favorite button always gets a listener, unlike the other WeChat buttons,
        // which isAvilible wires only when the client is installed.
        View share2weixincollect_btn = rootView.findViewById(R.id.share_to_weixincollect_btn);
        share2weixincollect_btn.setOnClickListener(this);

        share2qq_btn = (TextView) rootView.findViewById(R.id.share_to_qq_btn);
        share2qzone_btn = (TextView) rootView.findViewById(R.id.share_to_qzone_btn);
        share2wechat_btn = (TextView) rootView.findViewById(R.id.share_to_wechat_btn);
        share2wechatm_btn = (TextView) rootView.findViewById(R.id.share_to_wechatmoments_btn);
        share2sinawb_btn = (TextView) rootView.findViewById(R.id.share_to_sinaweibo_btn);
        share2renren_btn = (TextView) rootView.findViewById(R.id.share_to_renren_btn);
        share2alipay_btn = (TextView) rootView.findViewById(R.id.share_to_alipayshare_btn);
        share2sms_btn = (TextView) rootView.findViewById(R.id.share_to_shortmessage_btn);

        // Renren and copy-link are wired here with no client check. The other platform buttons get
        // listeners only in isAvilible.
        share2renren_btn.setOnClickListener(this);
        share2sms_btn.setOnClickListener(this);

        isAvilible();
    }

    /**
     * super.onClick runs first so ProgressActivity still handles its own views. The
     * do-while(false) lets each id branch break out like a switch case; unmatched ids reach the
     * empty else.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        do { int __id = view.getId();
            if (__id == R.id.share_to_qq_btn) {
                showShare(QQ.NAME);
                break;
            } else if (__id == R.id.share_to_qzone_btn) {
                showShare(QQ.NAME);
                break;
            } else if (__id == R.id.share_to_wechat_btn) {
                showShare(Wechat.NAME);
                break;
            } else if (__id == R.id.share_to_wechatmoments_btn) {
                showShare(WechatMoments.NAME);
                break;
            } else if (__id == R.id.share_to_sinaweibo_btn) {
                showShare(SinaWeibo.NAME);
                break;
            } else if (__id == R.id.share_to_weixincollect_btn) {
                showShare(WechatFavorite.NAME);
                break;
            } else if (__id == R.id.share_to_renren_btn) {
                CommonHelper.showQidaiAlert(this);//暂不开通
                break;
            } else if (__id == R.id.share_to_alipayshare_btn) {
                CommonHelper.showQidaiAlert(this);//暂不开通
                break;
            } else if (__id == R.id.iv_share) {
                // Uses isShare to choose: either close the panel and fade the mask out, or open
                // the panel and fade the mask in.
                if (isShare) {
                    hideShareMenu();
                    doMaskOut(mask);
                } else {
                    showShareMenu();
                    doMaskIn(mask);
                }

                break;
            } else if (__id == R.id.share_to_shortmessage_btn) {
                CopyToClipboard(activity, shareUrl);

                break;
            } else if (__id == R.id.mask) {
                // A tap on the mask can only close the panel. The mask gets its click listener
                // back only when doMaskIn's fade ends.
                if (isShare) {
                    hideShareMenu();
                    doMaskOut(mask);
                }
                break;
            } else {
                break;
        }
        } while (false);
    }

    /**
     * Copies the text, shows a confirmation toast, then closes the panel and mask in the same way
     * as a tap on the share icon.
     */
    public void CopyToClipboard(Context context,String text) {
        ClipboardManager clipboard =(ClipboardManager)context.getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(text);
        showToast("链接复制成功");
        hideShareMenu();
        doMaskOut(mask);

    }

    /**
     * Checks each client app in turn. When the app is installed, its buttons get this activity as
     * click listener. When it is not, the buttons get no listener here and show a different top
     * icon instead.
     */
    private void isAvilible() {
        if (ShareUtils.isWeixinAvilible(this)) {
            share2wechat_btn.setOnClickListener(this);
            share2wechatm_btn.setOnClickListener(this);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_wechat_h);
            // setCompoundDrawables draws a drawable using the bounds it already has, so bounds are
            // set to the minimum size before the drawable is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable drawable1 = getResources().getDrawable(R.drawable.ic_circlefriends_h);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            Drawable drawable2 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechat_checked_h);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            // Only drawable2 and drawable3 are attached; the icons are set as top drawables, with
            // null for the left, right and bottom slots.
            share2wechat_btn.setCompoundDrawables(null, drawable2, null, null);
            Drawable drawable3 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechatmoments_checked_h);

            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());

            share2wechatm_btn.setCompoundDrawables(null, drawable3, null, null);


        }

        if (ShareUtils.isQQClientAvailable(this)) {
            share2qq_btn.setOnClickListener(this);
            share2qzone_btn.setOnClickListener(this);

        } else {
            Drawable drawable2 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qq_checked_h);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            share2qq_btn.setCompoundDrawables(null, drawable2, null, null);
            Drawable drawable3 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qzone_checked_h);

            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());

            share2qzone_btn.setCompoundDrawables(null, drawable3, null, null);

        }

        if (ShareUtils.isSinaWeiBOClientAvailable(this)) {
            share2sinawb_btn.setOnClickListener(this);

        } else {
            Drawable drawable2 = getResources().getDrawable(R.drawable.ic_sina_h);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            Drawable drawable3 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_sinaweibo_checked_h);

            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());

            share2sinawb_btn.setCompoundDrawables(null, drawable3, null, null);

        }

        if (ShareUtils.isZhifuBoClientAvailable(this)) {
            share2alipay_btn.setOnClickListener(this);

        } else {
            Drawable drawable3 = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_alipayshare_checked_h);

            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());

            share2alipay_btn.setCompoundDrawables(null, drawable3, null, null);

        }
    }


    /**
     * Recolors the root background, then rebinds every row so existing items redraw for the new
     * theme.
     */
    @Override
    protected void doChangeTheme(boolean isNight) {
        super.doChangeTheme(isNight);
        NightModeUtils.setBgColor(this, super.findViewById(R.id.root));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A pull resets to page 1 and empties the list; load-more moves to the next page. For example,
     * three load-mores after a refresh ask for page 4. The page counter goes up before the request
     * is sent, and a failed load brings it back down.
     */
    private void newData(boolean isPull) {
        // A pull resets the page and empties the list, and notifies at once so old rows disappear
        // before the new page arrives.
        if (isPull) {
            page = 1;
            dateList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            page++;
        }
        logH("newdata");
        // This activity is the task's listener, so the result reaches onSuccess or onFailed and
        // then onComplete.
        BusinessTask task = new LoadNewsListTask(activity, this, channelId,0, page, false);
        task.exe();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, which lets it touch the adapter; every
     * row is rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckMusicEvent event) {
        mAdapter.notifyDataSetChanged();
    }



    /**
     * The animator is built once, on the first call, and prepared on that view; later calls reuse
     * it. Mask clicks are turned off at once, so taps during or after the fade do not reach
     * onClick.
     */
    private void doMaskOut(View view) {
        if (maskOutAnimator == null) {
            maskOutAnimator = new MaskOutAnimator();
            maskOutAnimator.setDuration(200);
            maskOutAnimator.prepare(view);
        }
        maskOutAnimator.animate();

        view.setOnClickListener(null);
        view.setClickable(false);
    }

    private void doMaskIn(View view) {
        // Built once with arguments 0 and 0.5f and a 200 ms duration. The listener is added only
        // then, so repeated opens do not stack listeners.
        if (maskInAnimator == null) {
            maskInAnimator = new MaskInAnimator(0, 0.5f);
            maskInAnimator.setDuration(200);
            maskInAnimator.prepare(view);
            maskInAnimator.addAnimatorListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {

                }

                @Override
                public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
                    // Clicks are turned back on only after the fade-in finishes, so a tap during
                    // the fade cannot close the panel.
                    view.setClickable(true);
                    view.setOnClickListener(ColumnMoreListActivity.this);
                }

                @Override
                public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {

                }

                @Override
                public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {

                }
            });
        }
        maskInAnimator.animate();
    }

    /**
     * 显示分享
     */
    private void showShareMenu() {
        mask.setVisibility(View.VISIBLE);
        ll_share_menu.setVisibility(View.VISIBLE);

        isShare = true;
    }

    /**
     * 隐藏分享
     */
    private void hideShareMenu() {
        // Reverses showShareMenu and clears isShare; callers run doMaskOut alongside it.
        ll_share_menu.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
        isShare = false;
    }

    /**
     * 分享
     * @param platform 分享的平台
     */
    private void showShare(final String platform) {
        FlowUtil.getInstance().setHide(true);
        Platform plat = null;
        plat = ShareSDK.getPlatform(platform);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(4);
        // Joining with an empty string turns a null channelName or shareUrl into the text "null"
        // instead of passing null.
        params.setTitle(""+channelName);
        params.setTitleUrl("" + shareUrl);
        params.setText("专题");
        // saveBitmap writes the file on the calling thread before this returns, so the path
        // already has content when share is called.
        params.setImagePath(saveBitmap());
        params.setUrl("" + shareUrl);
        // This activity receives the platform result in the onComplete, onError and onCancel
        // methods below.
        plat.setPlatformActionListener(this);
        plat.share(params);
    }

    /**
     * Decodes the ic_logo_share resource and writes it as PNG to a fixed path, deleting any
     * existing file first. Write errors are only printed, and the path is returned either way.
     */
    public String saveBitmap() {
        Log.e(simpleName, "保存图片");
        // No separator comes between the package name and the file name. For example, package x.y
        // gives /sdcard/x.ylogo_share_img_content.png.
        String path = "/sdcard/" + getPackageName() + "logo_share_img_content.png";//存放图片的路径
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo_share);
            FileOutputStream out = new FileOutputStream(f);
            // PNG compression is lossless, so the quality value of 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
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

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // After a successful share, a TrackwareTask is sent with type 9. Its callback comes back
        // through onSuccess, where a "task" of "TrackwareTask" is not added to the list.
        BusinessTask task = new TrackwareTask(activity, this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 9);
        task.exe(bundle);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
