/*
 * Full-screen comment input dialog that reads a target id, name, optional replied-to comment,
 * initial text and hint from its arguments. It sends text by posting a SummaryEvent on the
 * EventBus. The send button is enabled only while the text is non-empty. A click is throttled,
 * goes through the login gate and a network check, and disables the button until onCommentResult
 * arrives through the consumer carried in the event. Code "200" delivers the new comment and
 * dismisses; any other code reports failure and stays open. Unsent text is handed back through the
 * ContentCallback on an outside tap or back press, and saved across recreation.
 */
package com.quavanix.ebook.ui.dialog.input.comment;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import comment.ContentCallback;

import app.util.ClipboardUtil;

import com.quavanix.ebook.App;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.bean.CommentResource;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.dialog.input.DiscardFragment;
import com.quavanix.ebook.ui.dialog.input.InputFragment;

import app.cache.LoginGate;

import io.reactivex.functions.Consumer;

import app.event.SummaryEvent;

import toast.ToastUtils;

import app.click.Throttle;

/**
 * 朋友圈评论输入框
 */
public class CommentInputPyqFragment extends InputFragment {

    /**
     * Full-screen area around the input; tapping it hands the draft back and closes.
     */
    public ViewGroup container;
    public EditText editText;
    public TextView sendButton;
    public TextView counterText;
    /**
     * Chooses between the two pairs of hint strings in buildHint.
     */
    private boolean isReplyMode;
    private String contentId;
    private String contentName;
    private CommentObject commentObject;
    /**
     * Filled as a side effect of buildHint and kept across calls, so a name found once stays used
     * if a later lookup finds none.
     */
    private String replyToName;
    /**
     * When false and a comment is present, submitComment attaches that comment's id as the reply
     * target.
     */
    private boolean isTopLevel;
    /**
     * Set from an integer resource in onCreate; it is both the field's max ems and the total shown
     * in the counter.
     */
    private int maxLength;
    private String initialContent;
    private String hintText;
    /**
     * Receives the new CommentObject on success; when it is null, the result goes to the parent
     * fragment instead.
     */
    private Consumer commentCallback;
    private ContentCallback resultListener;

    /**
     * Runs when the consumer carried in the posted SummaryEvent is invoked. Code "200" shows a
     * success toast, delivers the comment, clears the caller's draft and queues a dismiss. Any
     * other code shows a failure toast, reports false to the parent and leaves the dialog open.
     */
    private void onCommentResult(CommentResource commentResource) throws Exception {
        if (commentResource.getCode().equals("200")) {
            showResultToast(true, commentResource);
            CommentObject commentInfo = commentResource.getCommentInfo().getCommentObject();
            if (commentCallback != null && commentInfo != null) {
                commentCallback.accept(commentInfo);
            } else {
                // Also reached on success when the response has no comment object, so the parent
                // still learns the send worked.
                finishWithResult(true);
            }
            if (resultListener != null) {
                // The draft held by the caller is cleared because it has been sent.
                resultListener.setContent("");
            }
            // Posted to the view's queue, so the dismiss happens after this callback and the
            // re-enable below have finished.
            editText.post(this::dismiss);
        } else {
            showResultToast(false, commentResource);
            finishWithResult(false);
        }
        // Runs on both outcomes, undoing the disable made in trySend once a submission was posted.
        sendButton.setEnabled(true);
    }

    /**
     * When offline, a toast is shown and the button state is left untouched. Otherwise a true
     * result from submitComment disables send until the result returns. A false result, from empty
     * text, leaves it enabled.
     */
    private void trySend(Consumer consumer) {
        if (!App.isNetConnected()) {
            showToast(R.string.z1);
            return;
        }
        String content = editText.getText().toString();
        boolean success = submitComment(content, consumer);
        sendButton.setEnabled(!success);
    }

    private void onSendClick(Consumer consumer, View view) {
        if (Throttle.isThrottled(view.getId())) return;
        applyDecorView();
        // The send itself is deferred to the login gate, together with the keyboard flag kept by
        // InputFragment.
        LoginGate.runAfterLogin(() -> trySend(consumer), keyboardShown);
    }

    private void onContainerClick(View view) {
        if (Throttle.isThrottled(view.getId())) return;
        if (resultListener != null) {
            resultListener.setContent(editText.getText().toString());
        }
        dismiss();
    }

    public static CommentInputPyqFragment newInstance(Intent intent) {
        // The intent's extras become the arguments, so they must include the keys read in
        // onCreate.
        Bundle bundle = new Bundle(intent.getExtras());
        CommentInputPyqFragment fragment = new CommentInputPyqFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        container = rootView.findViewById(R.id.p3);
        editText = rootView.findViewById(R.id.l4);
        sendButton = rootView.findViewById(R.id.j3);
        counterText = rootView.findViewById(R.id.y3);
    }

    @Override
    protected void initImmersionBar() {
        if (immersionBar == null) return;
        immersionBar.keyboardEnable(true).init();
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);

        // Starts disabled and is enabled only for non-empty initial content; the text watcher
        // controls it afterwards.
        sendButton.setEnabled(false);

        // 回显传入的初始内容
        if (!TextUtils.isEmpty(initialContent)) {
            // The text is set before the watcher is added, so the counter is not updated here;
            // onStart refreshes it.
            editText.setText(initialContent);
            if (!TextUtils.isEmpty(initialContent)) sendButton.setEnabled(true);
        }

        editText.requestFocus();
        editText.setHint(buildHint());
        editText.setMaxEms(maxLength);

        ClipboardUtil.showKeyboard(editText);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // With 12 characters typed, the counter string is formatted with 12 and maxLength.
                counterText.setText(requireActivity().getString(R.string.M0, len, maxLength));
                // Empty text disables send, so submitComment's empty check is rarely reached from
                // a click.
                sendButton.setEnabled(len != 0);
            }
        });

        hideKeyboard(editText);

        // One consumer per setup, captured by the click listener and carried inside each posted
        // event.
        Consumer<CommentResource> consumer = this::onCommentResult;
        sendButton.setOnClickListener(view -> onSendClick(consumer, view));
        container.setOnClickListener(view -> onContainerClick(view));

        if (savedInstanceState != null) {
            // Restored after the watcher is attached, so the counter and send button follow the
            // restored text.
            editText.setText(savedInstanceState.getString(EditText.class.getSimpleName()));
        }
    }

    @Override
    protected boolean interceptBackPress() {
        // The current text is stored as a draft before the back press continues.
        if (resultListener != null) {
            resultListener.setContent(editText.getText().toString());
        }
        return false;
    }

    @Override
    public void dismiss() {
        // applyDecorView runs before the base dismissal on every dismiss path, including the one
        // posted after a successful send.
        applyDecorView();
        super.dismiss();
    }

    /**
     * An explicit hint wins. Without a comment, a generic hint is used. Otherwise the comment's
     * own sname is taken, falling back to its user's sname. A found name goes into the reply-to
     * format string, such as F2 with "Ann" when not in reply mode.
     */
    protected String buildHint() {
        if (!TextUtils.isEmpty(hintText)) return hintText;

        CommentObject commentObject = this.commentObject;
        if (commentObject == null) {
            return getString(isReplyMode ? R.string.S : R.string.R);
        }

        if (!TextUtils.isEmpty(commentObject.getSname())) {
            replyToName = commentObject.getSname();
        } else {
            UserInfo userInfo = commentObject.getUserInfo();
            if (null != userInfo && !TextUtils.isEmpty(userInfo.getSname())) {
                replyToName = userInfo.getSname();
            }
        }

        return TextUtils.isEmpty(replyToName)
                ? getString(isReplyMode ? R.string.S : R.string.R)
                : getString(isReplyMode ? R.string.G2 : R.string.F2, replyToName);
    }

    /**
     * 提交评论内容到业务层
     */
    protected boolean submitComment(String content, Consumer consumer) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.L0);
            return false;
        }

        SummaryEvent summaryEvent = new SummaryEvent(consumer);
        summaryEvent.title = contentId;
        summaryEvent.url = contentName;
        summaryEvent.cover = content;

        CommentObject commentObject = this.commentObject;
        // Only replies below the top level carry a parent comment id; without a comment object the
        // event has no summary.
        if (commentObject != null && !isTopLevel) {
            summaryEvent.setSummary(this.commentObject.getCommentId());
        }

        EventBus.getDefault().post(summaryEvent);
        return true;
    }

    /**
     * 评论结果提示
     */
    protected void showResultToast(boolean success, BaseInfo baseInfo) {
        if (!TextUtils.isEmpty(baseInfo.getDesc())) {
            ToastUtils.showText(baseInfo.getDesc());
        } else {
            int resId = success ? R.string.s2 : R.string.r2;
            ToastUtils.showToast(resId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.c);
        maxLength = getMaxLength();

        // The discard dialog's listener is a plain field lost on recreation, so it is re-attached
        // to a restored DiscardFragment found by its class-name tag.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            DiscardFragment dialogFragment = (DiscardFragment) fragmentManager.findFragmentByTag(DiscardFragment.class.getSimpleName());
            if (null != dialogFragment) {
                dialogFragment.setListener(discardCallback);
            }
        }

        Bundle arguments = getArguments();
        contentId = arguments.getString("key_cont_id");
        contentName = arguments.getString("key_cont_name");
        commentObject = arguments.getParcelable("key_comment");
        // Empty-string defaults make the isEmpty checks in setup and buildHint fall through when
        // the keys are absent.
        initialContent = arguments.getString("key_content", "");
        hintText = arguments.getString("key_hint", "");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (editText != null) {
            // Cleared before the base dismissal; editText is null if no views were created.
            editText.setText("");
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the EditText simple class name, the same key read back in
        // setupDialogListeners.
        outState.putString(EditText.class.getSimpleName(), editText.getText().toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setWindowAnimations(getWindowAnimation());
            // A transparent background and match-parent layout let the container cover the whole
            // screen and catch outside taps.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        hideKeyboard(editText);

        // Refreshes the counter, which initial text set before the watcher was attached did not
        // update.
        int len = editText.getText().toString().length();
        counterText.setText(requireActivity().getString(R.string.M0, len, maxLength));
    }

    @Override
    public void onStop() {
        super.onStop();
        applyDecorView();
    }

    protected void finishWithResult(boolean result) {
        // Without a parent fragment nothing is reported. Otherwise request code 1 and RESULT_OK
        // are sent even on failure, with the outcome in the "RESULT" extra.
        if (getParentFragment() == null) return;
        Intent intent = new Intent();
        intent.putExtra("RESULT", result);

        getParentFragment().onActivityResult(1, Activity.RESULT_OK, intent);
        applyDecorView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.k1;
    }

    protected int getMaxLength() {
        return getResources().getInteger(R.integer.a);
    }

    protected int getWindowAnimation() {
        return R.style.m;
    }

    /**
     * Each action posts to editText's queue: discard closes this input dialog, while keep editing
     * and cancel only hide the keyboard. The dismiss callback does nothing.
     */
    private final DiscardFragment.DiscardListener discardCallback = new DiscardFragment.DiscardListener() {
        @Override
        public void onDiscard() {
            editText.post(CommentInputPyqFragment.this::dismiss);
        }

        @Override
        public void onKeepEditing() {
            editText.post(this::hideKeyboardAfterDiscard);
        }

        @Override
        public void onCancel() {
            editText.post(this::hideKeyboardAfterCancel);
        }

        private void hideKeyboardAfterCancel() {
            hideKeyboard(editText);
        }

        @Override
        public void onDismiss() {

        }

        private void hideKeyboardAfterDiscard() {
            hideKeyboard(editText);
        }
    };

    /**
     * Set this before a send succeeds to receive the new comment instead of the parent-fragment
     * result.
     */
    public void setCommentCallback(Consumer commentCallback) {
        this.commentCallback = commentCallback;
    }

    public void setResultListener(ContentCallback resultListener) {
        this.resultListener = resultListener;
    }
}
