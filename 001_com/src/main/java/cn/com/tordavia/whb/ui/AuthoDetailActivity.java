/*
 * Shows an author's profile page, with header fields filled from Intent extras, a pull-to-refresh
 * list of the author's items, a follow toggle and a share panel behind a dimming mask. Every click
 * goes through the single onClick. Follow toggling, list loading and share tracking run as tasks,
 * and their results return through onSuccess, which tells them apart by the "task" string in the
 * result bundle. Sharing fills ShareSDK params, writes a logo image to external storage and hands
 * both to the chosen platform; a completed share then fires a tracking task. The share button and
 * the mask both read isShare before opening or closing the panel.
 */
package cn.com.tordavia.whb.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.tordavia.android.ShareUtils;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.ui.AbstractListActivity;
import cn.com.tordavia.whb.CommonHelper;
import cn.com.tordavia.whb.DataLoader;
import cn.com.tordavia.whb.adapter.HomepageScrollAdapter;
import cn.com.tordavia.whb.anims.MaskInAnimator;
import cn.com.tordavia.whb.anims.MaskOutAnimator;
import cn.com.tordavia.whb.entity.AddwuliEntity;
import cn.com.tordavia.whb.task.AddwuliTask;
import cn.com.tordavia.whb.task.LoadV3ListTask;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.utils.GlideUtils;
import cn.com.tordavia.whb.utils.PopDialog;
import cn.com.tordavia.whb.viewbinder.AutoloadViewBinder;
import cn.com.tordavia.whb.viewbinder.GeneralNewsViewBinder;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaeger.library.StatusBarUtil;
import com.nineoldandroids.animation.Animator;
import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener, as the DataLoader for the autoload row, and as the ShareSDK
 * platform listener, so all callbacks land on this one instance.
 */
public class AuthoDetailActivity extends AbstractListActivity implements View.OnClickListener, DataLoader, PlatformActionListener {

    /**
     * Holds the last page number reported by a list result and is returned by getPageNo; it starts
     * at 0 and becomes -1 if a result bundle lacks "pageNo".
     */
    private int pageNo = 0;
    /**
     * True while the share menu and mask are shown; only showShareMenu and hideShareMenu change
     * it.
     */
    private boolean isShare;
    private LinearLayout ll_share_menu;

    /**
     * Both ids come from Intent extras and default to -1 when absent; both are passed to every
     * list task.
     */
    private int originId;
    private int channelId;
    private String authorstr;

    private String shareUrl = "";
    private TextView author;
    private ImageView avatar;
    private TextView fans;
    private TextView affect;
    private TextView focus;
    private TextView descrip;
    private String avatarstr;
    private boolean isattention;
    /**
     * Both animators are created on first use, prepared once against the mask view, and reused for
     * every later open or close.
     */
    private MaskInAnimator maskInAnimator;
    private MaskOutAnimator maskOutAnimator;
    private View mask;

    /**
     * Fades the mask from 0 to 0.5 alpha over 200 ms. The listener is attached only when the
     * animator is first built, and it re-enables mask clicks at the end, so taps during the
     * fade-in do not close the menu.
     */
    private void doMaskIn(final View v) {
        if (maskInAnimator == null) {
            maskInAnimator = new MaskInAnimator(0.f, 0.5f);
            maskInAnimator.setDuration(200);
            maskInAnimator.prepare(v);
            maskInAnimator.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    v.setClickable(true);
                    v.setOnClickListener(AuthoDetailActivity.this);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        maskInAnimator.animate();
    }

    /**
     * Starts the fade-out and detaches the mask's click listener at once, so the mask ignores taps
     * while it fades.
     */
    private void doMaskOut(final View v) {
        if (maskOutAnimator == null) {
            maskOutAnimator = new MaskOutAnimator();
            maskOutAnimator.setDuration(200);
            maskOutAnimator.prepare(v);
        }
        maskOutAnimator.animate();
        v.setOnClickListener(null);
        v.setClickable(false);
    }
    /**
     * Always false; further pages come from pull-up refresh and from the autoload row calling
     * load.
     */
    protected boolean isEnableLoadMore() {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autho_detail);
        // An alpha of 0 applies the red color to the status bar without extra darkening.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.new_red), 0);
        initView();
    }

    /**
     * 隐藏分享
     */
    private void hideShareMenu() {
        // Hides the menu and mask at once; each caller follows this with doMaskOut(mask).
        ll_share_menu.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
        isShare = false;
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.ivshares).setOnClickListener(this);
        ll_share_menu = (LinearLayout) findViewById(R.id.ll_share_menu);

        author = (TextView) findViewById(R.id.author);
        avatar = (ImageView) findViewById(R.id.avatar);
        fans = (TextView) findViewById(R.id.fans);
        affect = (TextView) findViewById(R.id.affect);
        focus = (TextView) findViewById(R.id.focus);
        focus.setOnClickListener(this);

        descrip = (TextView) findViewById(R.id.descrip);
        // An "isattention" value of 1 marks the author as already followed; any other value,
        // including -1 when missing, keeps the default follow button.
        channelId = getIntent().getIntExtra("channelId", -1);
        originId = getIntent().getIntExtra("originId", -1);
        authorstr = getIntent().getStringExtra("author");
        shareUrl = getIntent().getStringExtra("originshareurl");
        int intExtra = getIntent().getIntExtra("isattention", -1);

        avatarstr = getIntent().getStringExtra("avatar");
        GlideUtils.loadAvatar(avatarstr, avatar);
        // For example, an extra of 1 turns the button gray with the "已关注" label, which onClick
        // later uses to decide whether to confirm an unfollow.
        if (intExtra == 1) {
            isattention = true;
            focus.setText("已关注");
            focus.setTextColor(activity.getResources().getColor(R.color.hd_text_gray));
            focus.setBackgroundResource(R.drawable.shape_btn_focus_gray);

        }
        author.setText(authorstr);
        // The same sentence built from the author name is reused as the share text in showShare.
        descrip.setText("这里是" + authorstr + "的官方账号，欢迎关注！");

        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // Pulling down refreshes from the start with loadData(true); pulling up fetches the next
        // page with loadData(false).
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });
        // The adapter gets two layouts, one for news items and one for the autoload row, and one
        // binder is set for each; the last flag is true when channelId is below 1, for example
        // when the extra is missing and it is -1.
        listAdapter = new HomepageScrollAdapter(activity, this, new int[]{R.layout.main_frag, R.layout.autoload_view}, 1, channelId<1);
        listAdapter.setViewBinder(new GeneralNewsViewBinder(activity));
        listAdapter.setViewBinder(new AutoloadViewBinder(activity));
        listView.setAdapter(listAdapter);

        // contentView is the inherited root view, and the mask and share buttons are looked up
        // inside it.
        mask = contentView.findViewById(R.id.mask);

        mask.setOnClickListener(this);
        contentView.findViewById(R.id.share_to_weixincollect_btn).setOnClickListener(this);
        share2qq_btn = (TextView) contentView.findViewById(R.id.share_to_qq_btn);
        share2qzone_btn = (TextView) contentView.findViewById(R.id.share_to_qzone_btn);
        share2wechat_btn = (TextView) contentView.findViewById(R.id.share_to_wechat_btn);
        share2wechatm_btn = (TextView) contentView.findViewById(R.id.share_to_wechatmoments_btn);
        share2sinawb_btn = (TextView) contentView.findViewById(R.id.share_to_sinaweibo_btn);
        share2renren_btn = (TextView) contentView.findViewById(R.id.share_to_renren_btn);
        share2alipay_btn = (TextView) contentView.findViewById(R.id.share_to_alipayshare_btn);
        share2sms_btn = (TextView) contentView.findViewById(R.id.share_to_shortmessage_btn);
        // Renren and SMS get listeners unconditionally; the other platform buttons get one only if
        // isAvilible finds the client installed.
        share2renren_btn.setOnClickListener(this);
        share2sms_btn.setOnClickListener(this);
        // This must run after all share buttons are assigned above, since it sets listeners or
        // icons on them.
        isAvilible();

        // Starts the first load and shows the content without waiting for data.
        newData(true);
        super.showContent();

    }



    /**
     * For each platform, attaches the click listener when its client is installed. Otherwise it
     * swaps the button's top icon for the "_checked_h" variant and leaves it without a listener,
     * so taps do nothing. setBounds is required because setCompoundDrawables draws with the bounds
     * as given rather than the intrinsic size.
     */
    private void isAvilible() {
        if (ShareUtils.isWeixinAvilible(this)) {
            share2wechat_btn.setOnClickListener(this);
            share2wechatm_btn.setOnClickListener(this);
        } else {
            Drawable draw_share2wechat = getResources().getDrawable(R.drawable.ic_wechat_h);
            draw_share2wechat.setBounds(0, 0, draw_share2wechat.getMinimumWidth(), draw_share2wechat.getMinimumHeight());
            Drawable draw_share2wechatm = getResources().getDrawable(R.drawable.ic_circlefriends_h);
            draw_share2wechatm.setBounds(0, 0, draw_share2wechatm.getMinimumWidth(), draw_share2wechatm.getMinimumHeight());
            Drawable draw_share2wechat_h = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechat_checked_h);
            draw_share2wechat_h.setBounds(0, 0, draw_share2wechat_h.getMinimumWidth(), draw_share2wechat_h.getMinimumHeight());
            share2wechat_btn.setCompoundDrawables(null, draw_share2wechat_h, null, null);
            Drawable draw_share2wechatm_h = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_wechatmoments_checked_h);
            draw_share2wechatm_h.setBounds(0, 0, draw_share2wechatm_h.getMinimumWidth(), draw_share2wechatm_h.getMinimumHeight());
            share2wechatm_btn.setCompoundDrawables(null, draw_share2wechatm_h, null, null);
        }
        if (ShareUtils.isQQClientAvailable(this)) {
            share2qq_btn.setOnClickListener(this);
            share2qzone_btn.setOnClickListener(this);
        } else {
            Drawable draw_share2qq_h = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qq_checked_h);
            draw_share2qq_h.setBounds(0, 0, draw_share2qq_h.getMinimumWidth(), draw_share2qq_h.getMinimumHeight());
            share2qq_btn.setCompoundDrawables(null, draw_share2qq_h, null, null);
            Drawable draw_share2qzone_h = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_qzone_checked_h);
            draw_share2qzone_h.setBounds(0, 0, draw_share2qzone_h.getMinimumWidth(), draw_share2qzone_h.getMinimumHeight());
            share2qzone_btn.setCompoundDrawables(null, draw_share2qzone_h, null, null);
        }
        if (ShareUtils.isSinaWeiBOClientAvailable(this)) {
            share2sinawb_btn.setOnClickListener(this);
        } else {
            Drawable draw_share2sinawb = getResources().getDrawable(R.drawable.ic_sina_h);
            draw_share2sinawb.setBounds(0, 0, draw_share2sinawb.getMinimumWidth(), draw_share2sinawb.getMinimumHeight());
            Drawable draw_share2sinawb_h = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_sinaweibo_checked_h);
            draw_share2sinawb_h.setBounds(0, 0, draw_share2sinawb_h.getMinimumWidth(), draw_share2sinawb_h.getMinimumHeight());
            share2sinawb_btn.setCompoundDrawables(null, draw_share2sinawb_h, null, null);
        }
        if (ShareUtils.isZhifuBoClientAvailable(this)) {
            share2alipay_btn.setOnClickListener(this);


        } else {

            Drawable draw_share2alipay_h = getResources().getDrawable(R.drawable.ssdk_oks_skyblue_logo_alipayshare_checked_h);
            draw_share2alipay_h.setBounds(0, 0, draw_share2alipay_h.getMinimumWidth(), draw_share2alipay_h.getMinimumHeight());
            share2alipay_btn.setCompoundDrawables(null, draw_share2alipay_h, null, null);

        }
    }

    private TextView share2qq_btn;
    private TextView share2qzone_btn;
    private TextView share2wechat_btn;
    private TextView share2wechatm_btn;
    private TextView share2sinawb_btn;
    private TextView share2renren_btn;
    private TextView share2alipay_btn;
    private TextView share2sms_btn;

    /**
     * 分享
     */
    private void showShare(String platformName) {
        FlowUtil.getInstance().setHide(true);
        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setShareType(4);
        // The "" prefix forces string concatenation, so these values are always passed as String.
        sp.setTitle("" + authorstr);
        sp.setTitleUrl("" + shareUrl);
        sp.setText("这里是" + authorstr + "的官方账号，欢迎关注！");

        sp.setImagePath(saveBitmap());
        sp.setUrl("" + shareUrl);
        platform.setPlatformActionListener(this);
        platform.share(sp);

    }

    /**
     * Shows the panel and mask at once; onClick then runs doMaskIn to fade the mask in.
     */
    private void showShareMenu() {
        mask.setVisibility(View.VISIBLE);
        ll_share_menu.setVisibility(View.VISIBLE);
        isShare = true;
    }

    /**
     * 复制链接到剪切板
     */

    @SuppressWarnings("deprecation")
    public void CopyToClipboard(Context context, String text) {

        // Uses android.content.ClipboardManager.setText, which is deprecated, hence the
        // suppression above.
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        clip.setText(text); // 复制
        showToast("链接复制成功");
        // After copying, closes the panel the same way the share button and mask do.
        hideShareMenu();
        doMaskOut(mask);
    }

    @Override
    public void load(View view) {
        loadData(false);
    }

    protected int getPageNo() {
        return pageNo;
    }

    @Override
    public void onClick(View v) {
        // The do/while(false) lets each branch break out after handling its id, so one click runs
        // one branch.
        do { int __id = v.getId();
            if (__id == R.id.back) {
                finish();
                break;
            } else if (__id == R.id.focus) {
                // If the button currently reads "已关注", a confirm popup appears before the task
                // runs; otherwise the task runs at once. Both paths send the same arguments, and
                // the new state is set in onSuccess from the server's answer, not here.
                if (focus.getText().equals("已关注")) {
                    View qview = LayoutInflater.from(activity).inflate(R.layout.query_layout, null, false);
                    final PopupWindow popupWindow = PopDialog.showCenterCustomPW(activity, qview);

                    qview.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            new AddwuliTask(activity, AuthoDetailActivity.this, originId, 0).exe();
                        }
                    });
                    qview.findViewById(R.id.cancell).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    new AddwuliTask(activity, this, originId, 0).exe();
                }
                break;
            } else if (__id == R.id.ivshares) {
                logA("ivsharejjj");
                // The same share button opens the panel when it is closed and closes it when it is
                // open.
                if (isShare) {
                    hideShareMenu();
                    doMaskOut(mask);
                } else {
                    showShareMenu();
                    doMaskIn(mask);
                }
                break;
            } else if (__id == R.id.mask) {
                // A tap on the mask only closes the panel; it never opens it.
                if (isShare) {
                    hideShareMenu();
                    doMaskOut(mask);
                }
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
            } else if (__id == R.id.share_to_wechat_btn) {
                showShare(Wechat.NAME);
                break;
            } else if (__id == R.id.share_to_wechatmoments_btn) {
                showShare(WechatMoments.NAME);
                break;
            } else if (__id == R.id.share_to_sinaweibo_btn) {
                showShare(SinaWeibo.NAME);
                break;
            } else if (__id == R.id.share_to_renren_btn) {
                // Renren and Alipay do not share; they show CommonHelper.showQidaiAlert instead.
                CommonHelper.showQidaiAlert(this);
                break;
            } else if (__id == R.id.share_to_alipayshare_btn) {
                CommonHelper.showQidaiAlert(this);
                break;
            } else if (__id == R.id.share_to_shortmessage_btn) {
                // The SMS button copies shareUrl to the clipboard instead of sharing.
                CopyToClipboard(activity, shareUrl);
                break;
        }
        } while (false);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        BusinessTask businessTask = new TrackwareTask(activity, this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 9);
        businessTask.exe(bundle);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onSuccess(Object data, Bundle param) {
        if (data == null || param == null) {
            return;
        }
        String taskType = param.getString("task");
        if (taskType == null) {
            return;
        } else if (taskType.equalsIgnoreCase("AddwuliTask")) {
            AddwuliEntity item = (AddwuliEntity) data;
            logA(item.toString());
            // A result of 0 means the author is now unfollowed and the button returns to red
            // "+关注"; any other value, such as 1, means followed and the button turns gray.
            if (item.getData() == 0) {
                showToast("已取消关注");
                focus.setText("+关注");
                focus.setTextColor(activity.getResources().getColor(R.color.red));
                focus.setBackgroundResource(R.drawable.shape_btn_focus_red);
            } else {
                showToast("关注成功");
                focus.setText("已关注");
                focus.setTextColor(activity.getResources().getColor(R.color.hd_text_gray));
                focus.setBackgroundResource(R.drawable.shape_btn_focus_gray);
            }
            return;
        } else if (taskType.equalsIgnoreCase("TrackwareTask")) {
            // nothing to update after a share has been tracked
        } else {
            // Any other task name is treated as a page of list data; pageNo is stored and the rows
            // go to the base class with the bundle's "type".
            List dataList = (List) data;
            pageNo = param.getInt("pageNo", -1);
            super.applyListData(dataList, param.getString("type"), false);
        }
    }

    @Override
    protected void bindContentView(View view) {
    }

    @Override
    protected BusinessTask createTask(Integer pageNo, Integer pageSize) {
        // pageNo arrives here already incremented by requestData.
        return new LoadV3ListTask(activity, this, channelId, originId, pageNo, false);
    }

    @Override
    protected void requestData(boolean refresh, String type, Integer pageNo, Integer pageSize) {
        // Adds one to the page number before passing it on, so a base page of 2 makes the task
        // request page 3.
        super.requestData(refresh, type, Integer.valueOf(pageNo.intValue() + 1), pageSize);
    }

    /**
     * Deletes any earlier copy and re-encodes the share logo on each call. The path joins the
     * package name directly to the file name, so a package "a.b" gives
     * "/sdcard/a.blogo_share_img_content.png". PNG is lossless, so the quality value 90 has no
     * effect. The path is returned whether or not the write succeeded, since exceptions are only
     * printed.
     */
    public String saveBitmap() {
        Log.e(simpleName, "保存图片");
        String filenamed = "/sdcard/" + this.getPackageName() + "logo_share_img_content.png";
        File f = new File(filenamed);
        if (f.exists()) {
            f.delete();
        }
        try {
            Bitmap source = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo_share);
            FileOutputStream out = new FileOutputStream(f);
            source.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Log.i(simpleName, "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filenamed;
    }
}
