/*
 * A base fragment for the main list pages that reads its channel and topic settings from the
 * fragment arguments, builds a pull-to-refresh list, and hands loading to the inherited
 * list-fragment machinery. Subclasses supply the adapter through initAdapter, the load task
 * through the inherited createTask, and the reaction to read-news events. onCreate must run before
 * onCreateView, because init and the adapters read channelId, tabIndex and tabMovie. onSuccess
 * stores the returned page number in pageNo, which getItemCount reports and executeTask advances
 * by one. Event-bus handlers reload or refresh the list, and a nested class exposes methods to
 * JavaScript.
 */
package cn.com.tordavia.whb.ui.frags;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.entity.BaseEntity;
import cn.com.tordavia.android.ui.frags.AbstractListFragment;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.DataLoader;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.ConfigValueEntity;
import cn.com.tordavia.whb.event.ChannelClickEvent;
import cn.com.tordavia.whb.event.CheckMusicEvent;
import cn.com.tordavia.whb.event.KeyDownEvent;
import cn.com.tordavia.whb.event.NewsReadEvent;
import cn.com.tordavia.whb.ui.user.LoginActivity;
import cn.com.tordavia.whb.ui.user.UpdateUserMobileActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnPullEventListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshBase.State;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavanix.ebook.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetJavaScriptEnabled")
public abstract class AbstractMainFragment extends AbstractListFragment<List<? extends BaseEntity>> implements DataLoader, View.OnClickListener {
    /**
     * This is only read by onClick; nothing here assigns it.
     */
    private AlertDialog dialog;
    protected View rootView;
    /**
     * The "channel" argument; it can be null, in which case channelId comes from its own argument.
     */
    protected ConfigValueEntity channelEntity;
    private TextView noBut;
    private TextView yesBut;
    private TextView textView;
    /**
     * The channel name that ChannelClickEvent is matched against; it stays null when there is no
     * channel entity, so no click event can match.
     */
    private String name;
    /**
     * 翻页
     */
    protected int pageNo = -1;
    /**
     * Values 3 and 4 switch the loading pattern: there is no initial load in init, pull-down calls
     * loadMore(true), and every onResume reloads. A missing argument becomes 0, which replaces the
     * -1 default set here.
     */
    protected int tabMovie = -1;
    protected int channelId;
    protected int modelId;
    protected int tabIndex;
    protected boolean videoChannel = false;
    protected AnimationDrawable loadingAnimation;
    /**
     * This is kept only so onSuccess can tell that load was called before it shows the no-data
     * state.
     */
    private View loadingView;

    /*栏目页专题＊＊＊＊＊*/
    protected int topicId;
    protected String imageUrl;
    protected String description;
    protected String imageRatio;

    /**
     * It must run after rootView is inflated. It wires both pull listeners, lets the subclass
     * create listAdapter, attaches it, and starts the first load unless tabMovie is 3 or 4, where
     * onResume does that instead.
     */
    private void init() {
        NightModeUtils.setSubBgColor(activity, rootView);

        listView = (PullToRefreshListView) rootView.findViewById(R.id.list_view);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setPullToRefreshOverScrollEnabled(false);
        // Doubling the scroll friction slows flings on the inner ListView.
        listView.getRefreshableView().setFriction(ViewConfiguration.getScrollFriction() * 2);
        listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.i("AAAA", "newData");
                if (tabMovie == 3 || tabMovie == 4)
                    loadMore(true);
                else
                    loadNew(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.i("AAAA", "addData");
                loadMore(false);
            }

        });
        this.listView.setOnPullEventListener(new OnPullEventListener<ListView>() {

            @Override
            public void onPullEvent(PullToRefreshBase<ListView> refreshView,
                                    State state, Mode direction) {
                // The last-updated label is refreshed only while the user is pulling, so it shows
                // the current time at the moment of the pull, not the time of the last load.
                if (state.equals(State.PULL_TO_REFRESH)) {
                    String label = DateUtils.formatDateTime(activity,
                            System.currentTimeMillis(),
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                    | DateUtils.FORMAT_ABBREV_ALL);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                            getString(R.string.updated) + " : " + label);
                }

            }
        });
        initAdapter();
        listView.setAdapter(listAdapter);
        // The tabMovie 3 and 4 pages skip this load, because onResume, which runs right after view
        // creation, already calls loadNew(true).
        if (tabMovie != 3 && tabMovie != 4) {
            loadNew(true);
        }
    }

    protected abstract void initAdapter();

    @Override
    protected int getItemCount() {
        // This reports the last page number returned by onSuccess, or -1 before any success,
        // rather than a count of rows.
        return pageNo;
    }

    @Override
    public void load(View loadingView) {
        this.loadingView = loadingView;
        ImageView loadingImageView = (ImageView) loadingView.findViewById(R.id.loading_anim);
        loadingView.findViewById(R.id.no_data).setVisibility(View.GONE);

        loadingImageView.setVisibility(View.VISIBLE);
        loadingAnimation = (AnimationDrawable) loadingImageView.getDrawable();
        loadingAnimation.start();
        loadMore(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reminder_cancel) {
            dialog.dismiss();
        }

    }


    @Override
    public void onComplete() {
        super.onComplete();
        // The animation is set to null so that a later completion does not stop it a second time.
        // Only a new load call starts it again.
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; every value below is read from it without a check.
        channelEntity = (ConfigValueEntity) super.getArguments().get("channel");
        if (channelEntity != null)
            name = channelEntity.getName();
        this.tabIndex = super.getArguments().getInt("tabIndex");
        this.modelId = super.getArguments().getInt("modelId");
        // An explicit "channelId" argument is used only when no channel entity was passed. For
        // example, with no entity and channelId=7, the list loads channel 7.
        if (channelEntity == null)
            this.channelId = super.getArguments().getInt("channelId");
        else
            this.channelId = channelEntity.getId();
        this.tabMovie = super.getArguments().getInt("tabMovie", 0);
        this.videoChannel = super.getArguments().getBoolean("videoChannel");

        //**************专题参数***********
        try {
            this.topicId = super.getArguments().getInt("topicId");
            this.imageUrl = super.getArguments().getString("imgUrl");
            this.description = super.getArguments().getString("desc");
            this.imageRatio = super.getArguments().getString("imageRatio");
        } catch (Exception e) {

        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_mainpage, container, false);
        init();
        // When a channel carries a link, the list is still built and loaded but is hidden.
        if (channelEntity != null && channelEntity.getLink() != null) {
            listView.setVisibility(View.GONE);
        }
        return rootView;
    }


    @Override
    protected void applyNightMode(boolean isNightMode) {
        // The background is reapplied and the adapter is told to rebind, so row views pick up the
        // new mode.
        NightModeUtils.setSubBgColor(activity, rootView);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void executeTask(boolean resetFlag, String what, Integer pageNo, Integer pageSize) {
        // Every request is shifted up by one page before the superclass sees it. For example, an
        // incoming 0 becomes 1.
        super.executeTask(resetFlag, what, pageNo + 1, pageSize);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyDownEvent event) {
        Log.i("DDDD", "收到");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChannelClickEvent event) {
        // Tapping the tab of this fragment's own channel reloads it. Names are compared exactly.
        if (event.getChannelName() != null && event.getChannelName().equals(name)) {
            loadNew(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckMusicEvent event) {
        listAdapter.notifyDataSetChanged();
    }

    // 新闻点击事件（热点）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsReadEvent event) {
        // Read events are delegated only for tabs after the first (tabIndex greater than 0).
        if (tabIndex > 0)
            handleNewsRead(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tabMovie == 3 || tabMovie == 4) {
            loadNew(true);
        }
    }

    protected abstract void handleNewsRead(NewsReadEvent event);

    @Override
    public void onSuccess(List<? extends BaseEntity> data, Bundle parameters) {
        // With no data or no parameters, the result is ignored, so pageNo and the list stay
        // unchanged.
        if (data == null || parameters == null) {
            return;
        }
        // A missing "pageNo" key resets paging to -1, the same as the initial state.
        pageNo = parameters.getInt("pageNo", -1);
        String type = parameters.getString("type");
        // The type string ("add" is the one checked below) is passed to applyListData, which
        // decides how the rows are merged.
        applyListData((List) data, type, false);
        if ("add".equals(type)) {
            // The no-data view appears only for an empty "add" result after load has run. The
            // views are found in rootView, not in the stored loadingView.
            if ((data == null || data.isEmpty()) && loadingView != null) {
                ImageView loadingImageView = (ImageView) rootView.findViewById(R.id.loading_anim);
                rootView.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
                loadingImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 弹出对话框：1 前往登录，2 前往绑定手机号
     */
    private void showDialog(int num) {
        // Any value other than 1 or 2 shows nothing. Each positive button starts its activity from
        // the fragment, and the negative button only closes the dialog.
        if (num == 1) {
            Log.i("BBBB", "num == 1");
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("您尚未登录，请登录")
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Log.i("BBBB", "onClick1");
                                    // 跳转至登录界面
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    startActivity(intent);
                                }
                            }).setNegativeButton("取消", null).show();
        } else if (num == 2) {
            Log.i("BBBB", "num == 2");
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("请绑定手机号！")
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Log.i("BBBB", "onClick2");
                                    // 跳转至绑定手机号页面
                                    Intent intent = new Intent(activity, UpdateUserMobileActivity.class);
                                    startActivity(intent);

                                }
                            }).setNegativeButton("取消", null).show();
        }
    }


    /********************************
     * android 端 与 js 端互调方法一
     *************************************/
    public class JavaScriptInterface {
        /**
         * The context is used only for toasts and preference reads. Activity starts and dialogs go
         * through the enclosing fragment.
         */
        private Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        public JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Open the book details page of the reading app with the given code
         */
        @JavascriptInterface
        public void eVersion(String code) {//JS传过来KEY值
            Log.i("BBBB", "eVersion1111");
            Log.i("BBBB", "eVersion" + code);
            PackageManager pm = getActivity().getPackageManager();
            // Used only to check that the reader package is installed; the activity that actually
            // starts is the explicit component set on detailsIntent.
            Intent intent = pm.getLaunchIntentForPackage("cn.chinaxml.reader.mobile.dingding");
            // The details intent is started only when the launch-intent check found the package.
            Intent detailsIntent = new Intent();
            // A null code shows a toast but does not return, so an installed reader is still
            // started, without the extra.
            if (code == null) {
                Toast.makeText(mContext, "打开叮叮阅读 失败", Toast.LENGTH_SHORT).show();
            } else {
                detailsIntent.putExtra("code", "" + code);
            }
            detailsIntent.setComponent(new ComponentName("cn.chinaxml.reader.mobile.dingding", "cn.chinaxml.reader.mobile.dingding.ui.read.BookDetailsActivity"));
            if (intent != null) {
                startActivity(detailsIntent);
            } else {
                Toast.makeText(mContext, "未安装叮叮阅读", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 我的收藏  提示判断
         */
        @JavascriptInterface
        public void myCollect() {
            // A missing login shows dialog 1 and a login without a mobile number shows dialog 2. A
            // user with a mobile number gets only a log line here.
            Log.i("BBBB", "myCollect");
            // 判断是否登录
            if (AppContext.getLoginUser() == null) {
                Log.i("BBBB", "myCollect:= null");
                showDialog(1);
            } else {
                // 判断是否为手机号登录
                if (AppContext.getLoginUser().getMobile() != null) {
                    Log.i("BBBB", "myCollect:getMobile() != null");
                } else {
                    Log.i("BBBB", "myCollect:else");
                    // 若为登录后未绑定手机号
                    Log.i("wangs", "登录但不是手机登录");
                    // 弹出对话框提示（是否绑定手机号）
                    showDialog(2);
                }
            }
        }

        /**
         * 我的书架  提示判断
         */
        @JavascriptInterface
        public void myBookcase() {
            // It logs the stored "name" and "phone" integers, defaulting to 0. It then applies the
            // same login and mobile checks as myCollect, doing nothing when both pass.
            Log.i("BBBB", "myBookcase:name" + SpfUtils.getInt(mContext, "name", 0) + ",phone" + SpfUtils.getInt(mContext, "phone", 0));
            // 判断是否登录
            if (AppContext.getLoginUser() == null) {
                showDialog(1);
            } else {
                // 判断是否绑定手机号
                if (AppContext.getLoginUser().getMobile() == null) {
                    // 弹出对话框提示
                    showDialog(2);
                }
            }
        }

        @JavascriptInterface
        public void getUser() {
            Log.i("BBBB", "getUser");
        }
    }
}
