/*
 * Lists the comments of one content item through a recycler base, whose presenter loads
 * CommentList pages, and lets the user post comments, delete them and load more quoted comments. A
 * second presenter handles those comment actions, which arrive as EventBus events. The fragment
 * registers in onSupportVisible and unregisters in onSupportInvisible, so events reach it only
 * while it is shown. The content id and name come from the arguments and feed both the list
 * presenter and the comment input dialog. A successful delete, or a positive result from a
 * launched screen, makes the list presenter reload.
 */
package com.quavanix.ebook.ui.web.sidecomment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import comment.CommentInputLauncher;

import commentlist.CommentListHost;
import commentlist.CommentListPresenter;
import commentlist.CommentListView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment;
import com.quavanix.ebook.ui.main.common.CommonPresenter;
import com.quavanix.ebook.ui.web.sidecomment.adapter.SideCommentAdapter;

import app.player.util.PlayerHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

import app.event.ShareCommentEvent;
import app.event.CommentEvent;
import app.event.SummaryEvent;
import app.event.TextActionEvent;
import app.event.TextEvent;

import quote.LoadMoreQuoteEvent;

import toast.ToastUtils;

public class SideCommentFragment extends RecyclerFragment<CommentList, SideCommentAdapter, CommentListView> implements CommentListHost {

    //标题栏相关
    public ImageView backButton;

    //底部栏
    public ViewGroup bottomBar;
    public ViewGroup commentEntry;

    //评论返回后，刷新完成时需重新加载当前页
    public boolean pendingRefresh = false;
    /**
     * Distinct from the base list presenter, which this class reaches as super.presenter. It
     * handles delete, post and quote loading; it is created in onCreate and released in
     * onDestroyView.
     */
    private CommonPresenter presenter;
    private String contId;

    /**
     * Created in onCreate and cleared in onDestroyView.
     */
    private CompositeDisposable disposables;

    /**
     * Built on first use and reused afterwards, with its content info reset on each later show.
     */
    private CommentInputLauncher commentDialog;

    private String contName;

    /**
     * Uses a fixed string resource when the response description is null or empty.
     */
    private void showErrorMessage(BaseInfo baseInfo) {
        if (!TextUtils.isEmpty(baseInfo.getDesc())) {
            ToastUtils.show(baseInfo.getDesc());
        } else {
            ToastUtils.show(R.string.b0);
        }
    }

    /**
     * Only the string code "200" counts as success; any other code, null included, shows the error
     * text.
     */
    private void handleCommentResult(BaseInfo baseInfo) {

        if (TextUtils.equals(baseInfo.getCode(), "200")) {
            showSuccessMessage();
            // Reloads the list through the base presenter so the change shows.
            super.presenter.loadData();
        } else {
            showErrorMessage(baseInfo);
        }
    }

    public static SideCommentFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        SideCommentFragment fragment = new SideCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both construction branches pass the comment through as given. The callback is set on every
     * call, so a reused launcher takes the latest one.
     */
    private void showCommentDialog(CommentObject comment, Consumer callback,
                                   String remark) {
        if (commentDialog == null) {
            if (comment != null) {
                commentDialog = new CommentInputLauncher(contId, contName, comment);
            } else {
                commentDialog = new CommentInputLauncher(contId, contName, null);
            }
        } else {
            commentDialog.setContentInfo(contId, contName, comment);
        }
        commentDialog.setResultConsumer(callback);
        // Uses the child fragment manager so the dialog is tied to this fragment.
        commentDialog.showInputDialog(getChildFragmentManager());
    }


    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        //标题栏

        backButton = rootView.findViewById(R.id.vj);

        //底部栏
        bottomBar = rootView.findViewById(R.id.uj);
        commentEntry = rootView.findViewById(R.id.qe);
        //监听点击事件
        backButton.setOnClickListener(view -> onBackClick(view));
        commentEntry.setOnClickListener(view -> onCommentClick(view));
    }

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        // A missing key yields null for contId or contName, which then reaches the presenter and
        // the dialog.
        contId = getArguments().getString("key_cont_id");
        contName = getArguments().getString("key_cont_name");
    }

    @Override
    protected void applyResult(boolean first, BaseInfo list) {
        super.applyResult(first, list);
        if (first && pendingRefresh) {
            pendingRefresh = false;
            recyclerView.postDelayed(this::refreshList, 100);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pairs with the register call in onSupportVisible, so the fragment never stays subscribed
        // while hidden.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a RESULT extra of true triggers a reload; a missing extra reads
        // as false. The flag makes applyResult load once more after this first page arrives.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            pendingRefresh = true;
            super.presenter.loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CommonPresenter(getContext());
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the action presenter and clears the disposables with the view, not when the
        // fragment itself goes away.
        presenter.release();
        disposables.clear();
    }

    /**
     * Delivered on the main thread; the callback shows a toast and, on success, reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(TextEvent textEvent) {
        Consumer<BaseInfo> consumer = baseInfo -> handleCommentResult(baseInfo);
        // Wraps the event text with the callback so the presenter can report the delete result.
        presenter.removeComment(new TextActionEvent(textEvent.text, consumer));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    private void showSuccessMessage() {
        ToastUtils.show(R.string.c0);
    }

    private void onBackClick(View view) {
        goBack(view);
    }

    private void onCommentClick(View view) {
        onPostClick(view);
    }

    private void refreshList() {
        super.presenter.loadData();
    }

    /**
     * Opens the input dialog for a new top-level comment, with no comment to reply to and no
     * callback.
     */
    private void submitEmptyComment() {
        showCommentDialog(null, null, null);
    }

    @Override
    public void showInfo(BaseInfo list) {
        super.showInfo(list);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.l2;
    }

    @Override
    protected SideCommentAdapter createAdapter(CommentList data) {
        return new SideCommentAdapter(getContext(), data);
    }

    @Override
    protected CommentListView createPresenter() {
        // Builds the list presenter with this fragment as host and the current contId.
        return new CommentListPresenter(this, contId);
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void inputComment(CommentEvent event) {
        showCommentDialog(event.comment, event.callback, event.remark);
    }

    @Subscribe
    public void loadMoreQuoteComment(LoadMoreQuoteEvent event) {
        presenter.loadMoreQuote(event);
    }


    /**
     * The title bar back button acts like a system back press on the activity.
     */
    public void goBack(View view) {
        getActivity().onBackPressed();
    }

    public void onPostClick(View view) {
        submitEmptyComment();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The player helper gets the back press first; the base fragment handles it only if the
        // helper returns false.
        return PlayerHelper.handleBackPressed(mContext) || super.onBackPressedSupport();
    }

    @Subscribe
    public void postComment(SummaryEvent event) {
        // Passes the whole event to the action presenter.
        presenter.postComment(event);
    }

    @Subscribe
    public void shareComment(ShareCommentEvent event) {
    }

}
