/*
 * Shows the comment page of a live screen as a recycler list without pull-to-refresh. A
 * CommentListPresenter built from the arguments of newInstance loads and pages the list. A
 * separate CommonPresenter, alive from onCreate to onDestroyView, loads more quoted comments and
 * removes comments in response to EventBus events. The fragment listens to EventBus only while
 * visible, and after a successful result for request 1 it reloads and marks the next applied
 * result to scroll to the first comment.
 */
package com.quavanix.ebook.ui.post.live.tab.comment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.event.ShareCommentEvent;
import app.event.TextActionEvent;
import app.event.TextEvent;
import event.WonderfulCommentEvent;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment;
import com.quavanix.ebook.ui.main.common.CommonPresenter;
import com.quavanix.ebook.ui.post.live.tab.comment.adapter.LiveCommentAdapter;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

import comment.CommentPresenter;
import comment.CommentView;

import quote.LoadMoreQuoteEvent;

import toast.ToastUtils;

public class LiveCommentFragment extends RecyclerFragment<CommentList, LiveCommentAdapter, CommentPresenter> implements CommentView {
    private String contId;
    /**
     * Distinct from the superclass presenter field: this one handles quotes and removals, while
     * super.presenter loads the list.
     */
    private CommonPresenter presenter;
    /**
     * Set when a reload follows a successful request 1 result; consumed and cleared by the next
     * applyResult.
     */
    private boolean pendingScrollToTop = false;


    private void showErrorToast(BaseInfo result) {
        // Prefers the server's description and falls back to a fixed string when it is null or
        // empty.
        if (!TextUtils.isEmpty(result.getDesc())) {
            toast.ToastUtils.show(result.getDesc());
        } else {
            toast.ToastUtils.show(R.string.b0);
        }
    }

    private void onCommentRemoved(BaseInfo result) {
        // Only code "200" counts as removed; then the whole list is reloaded through the list
        // presenter.
        if (TextUtils.equals(result.getCode(), "200")) {
            showRemoveSuccessToast();
            super.presenter.loadData();
        } else {
            showErrorToast(result);
        }
    }

    public static LiveCommentFragment newInstance(String contId, CommentList commentList) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putParcelable("key_cont_data", commentList);
        LiveCommentFragment fragment = new LiveCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CommentPresenter createPresenter() {
        // Reads back the two keys set by newInstance; the cont data may be null, and then the
        // presenter loads the first page itself.
        Bundle args = getArguments();
        this.contId = args.getString("key_cont_id");
        CommentList data = args.getParcelable("key_cont_data");
        return new CommentListPresenter(this, contId, data);
    }

    @Override
    protected void applyResult(boolean hasData, BaseInfo commentList) {
        super.applyResult(hasData, commentList);
        if (pendingScrollToTop) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The first comment sits after the adapter's header rows: with 2 headers it is
            // position 2, placed at the top with offset 0.
            int position = ((LiveCommentAdapter) adapter).commentStore.getHeaderCount();
            layoutManager.scrollToPositionWithOffset(position, 0);
            this.pendingScrollToTop = false;
        }
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 may return no Intent when cancelled; that counts as no success.
        if (requestCode == 1) {
            boolean success = data != null && data.getBooleanExtra("RESULT", false);
            if (success) {
                this.pendingScrollToTop = true;
                super.presenter.loadData();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new CommonPresenter(this.getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the CommonPresenter created in onCreate.
        this.presenter.release();
    }

    @Subscribe
    public void loadMoreQuoteComment(LoadMoreQuoteEvent quoteEvent) {
        this.presenter.loadMoreQuote(quoteEvent);
    }

    @Subscribe
    public void shareWondfulComment(WonderfulCommentEvent quoteEvent) {

    }

    @Subscribe
    public void shareComment(ShareCommentEvent shareCommentEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(TextEvent event) {
        // The removal result is routed to onCommentRemoved through the TextActionEvent callback.
        TextActionEvent textActionEvent = new TextActionEvent(event.text, (Consumer<BaseInfo>) res -> onCommentRemoved(res));
        this.presenter.removeComment(textActionEvent);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with the unregister in onSupportInvisible, so events reach this page only while
        // it is visible.
        EventBus.getDefault().register(this);
    }

    private void showRemoveSuccessToast() {
        toast.ToastUtils.show(R.string.c0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.J1;
    }

    @Override
    protected LiveCommentAdapter createAdapter(CommentList commentList) {
        return new LiveCommentAdapter(this.getContext(), commentList);
    }
}
