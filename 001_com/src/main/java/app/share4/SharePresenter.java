/*
 * Drives a share dialog for one piece of content: subclasses supply the dialog and its
 * ShareOption, showIn displays it with this presenter as the dialog's callback, and a ShareHelper
 * reports each share result back. Completed, failed, cancelled and app-missing results show a
 * toast, and every result, onFinish included, releases the helper's disposables. Dismissal reaches
 * the optional OnDismissListener through the dialog's dismiss listener, or directly when no dialog
 * exists. The content object's type, together with useDetailPage, decides where the content id is
 * read from.
 */
package app.share4;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.AppContext;
import app.share2.OnDismissListener;
import app.share2.ShareCallback;
import app.share2.ShareHelper;
import com.quavanix.ebook.share.listener.ShareListener;

import cn.sharesdk.framework.Platform;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.ContentObject;
import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.bean.SpecialInfo;
import com.quavanix.ebook.sharesdk.ShareOption;
import com.quavanix.ebook.sharesdk.view.base.CompatShareDialogFragment;

import java.util.HashMap;

import util.NetworkUtils;

import toast.ToastUtils;

import app.util.ClipboardUtil;
import app.util.UserUtils;

/**
 * Implements share.ShareCallback, a different type from the app.share2.ShareCallback built in
 * createCallback; this presenter is what showIn hands to the dialog.
 */
public abstract class SharePresenter implements share.ShareCallback {

    /**
     * Null until showIn runs; each showIn call replaces it with a new dialog.
     */
    public CompatShareDialogFragment dialogFragment;
    protected final Context context;
    protected final Object content;
    /**
     * Chooses which content types getContId2 reads from; false unless a caller sets it.
     */
    public boolean useDetailPage;
    protected final ShareHelper shareController;
    private OnDismissListener dismissListener;

    public SharePresenter(Context context, Object content, ShareListener shareListener) {
        this.content = content;
        this.context = context;
        // The helper is built with the object from createCallback, so share results arrive at that
        // anonymous callback.
        shareController = new ShareHelper(createCallback());
    }

    private ShareCallback createCallback() {
        return new ShareCallback(){

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                String name = platform.getName();
                if (UserUtils.isTargetPlatform(name) && ClipboardUtil.hasClip()) {
                    ToastUtils.show(R.string.g3);
                } else {
                    ToastUtils.show(R.string.g3);
                }
                // After the toast, the helper's disposables are released, as in every other
                // result.
                onShareDone();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String name = platform.getName();
                if (UserUtils.isTargetPlatform(name) && ClipboardUtil.hasClip()) {
                    ToastUtils.show(R.string.f3);
                } else {
                    ToastUtils.show(R.string.f3);
                }
                onShareDone();
            }

            @Override
            public void onAppNotInstalled() {
                // No platform check here; a fixed toast is shown before clearing like the other
                // results.
                ToastUtils.show(R.string.T2);
                onShareDone();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                String name = platform.getName();
                if (UserUtils.isTargetPlatform(name) && ClipboardUtil.hasClip()) {
                    ToastUtils.show(R.string.e3);
                } else {
                    ToastUtils.show(R.string.e3);
                }
                onShareDone();
            }

            @Override
            public void onFinish() {
                // Shows no toast and only clears.
                onShareDone();
            }
        };
    }

    public void dismissDialog() {
        // With a dialog, it is dismissed and the listener added in showIn calls notifyDismiss when
        // the dialog reports its dismissal; without one, the listener is told at once.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        } else notifyDismiss();
    }

    protected void notifyDismiss() {
        // Does nothing when no listener was set.
        if (dismissListener != null) dismissListener.onDismiss();
    }

    private void onShareDone() {
        // Called after every share result, so the helper is cleared once per finished share.
        if (shareController != null) shareController.clearDisposables();
    }

    public void showShareDialog(Context context) {
        // findActivity resolves the context to a FragmentActivity; if none is found no dialog is
        // shown and dialogFragment keeps its previous value.
        FragmentActivity activity = NetworkUtils.findActivity(context);
        if (activity != null) showIn(activity.getSupportFragmentManager());
    }

    private void onDialogShown(final DialogInterface dialog) {
        // A shown dialog triggers onDismissHook, empty here, which subclasses can override.
        onDismissHook();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        notifyDismiss();
    }

    public void showIn(FragmentManager manager) {
        // The share option is set on the new dialog before showDialog is called with this
        // presenter as its callback; the show and dismiss listeners are added afterwards.
        dialogFragment = createDialog();
        dialogFragment.setShareOption(createShareOption());
        dialogFragment.showDialog(manager, this);
        dialogFragment.addOnShowListener((new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface di) {
                onDialogShown(di);
            }
        }));
        dialogFragment.addOnDismissListener((new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface di) {
                onDialogDismissed(di);
            }
        }));
    }

    protected void onDismissHook() {
    }

    protected abstract CompatShareDialogFragment createDialog();

    public String getString3(int resId) {
        // Reads from the application context held by AppContext, not the context given to the
        // constructor.
        return AppContext.getContext().getString(resId);
    }

    public String getStringFormatted(int resId, Object... formatArgs) {
        // Fills the string's format placeholders from formatArgs, as Context.getString(int,
        // Object...) does.
        return AppContext.getContext().getString(resId, formatArgs);
    }

    public void setDismissListener(final OnDismissListener dismissListener) {
        // Replaces any earlier listener; passing null stops dismiss notifications.
        this.dismissListener = dismissListener;
    }

    public void closeOnBack() {
        // Same effect as closeDialog: both go straight to dismissDialog.
        dismissDialog();
    }

    public void closeDialog() {
        dismissDialog();
    }

    protected abstract ShareOption createShareOption();

    private String getContId2() {
        // With useDetailPage set, only ContDetailPage and LivingRoomInfo give an id; otherwise
        // ContentObject, LiveDetailPage, SpecialInfo and LivingRoomInfo do.
        if (useDetailPage) {
            if (content instanceof ContDetailPage) {
                return ((ContDetailPage) content).getData().getContent().getContId();
            } else if (content instanceof LivingRoomInfo) {
                return ((LivingRoomInfo) content).getContId();
            }
        } else {
            if (content instanceof ContentObject) {
                return ((ContentObject) content).getContId();
            } else if (content instanceof LiveDetailPage) {
                return ((LiveDetailPage) content).getData().getLiveInfo().getContId();
            } else if (content instanceof SpecialInfo) {
                return ((SpecialInfo) content).getContId();
            } else if (content instanceof LivingRoomInfo) {
                return ((LivingRoomInfo) content).getContId();
            }
        }
        // Any other type, and null content since instanceof is false for null, gives the empty
        // string. Example: a SpecialInfo with useDetailPage true returns "".
        return "";
    }

    public void onCloseHandled() {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        // Each on...Handled method ends the same way, closing the dialog through dismissDialog so
        // the dismiss listener is notified.
        dismissDialog();
    }

    public void onCancelHandled() {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onPreviewHandled(boolean preview) {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onSaveHandled(boolean isPic) {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onLaunchHandled(Context v) {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onFinishHandled() {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onShowHandled(boolean isPic) {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onToggleHandled(boolean isPic) {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onResetHandled() {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onVisibilityHandled(boolean share) {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onContextHandled(Context context) {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }

    public void onRetryHandled() {
        String id = getContId2();
        if (TextUtils.isEmpty(id)) {
        }

        dismissDialog();
    }
}
