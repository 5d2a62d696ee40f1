/*
 * The shared object may be a ShareInfo, content, detail page or live room; getShareInfo turns it
 * into one ShareInfo, read anew by each action. The four share actions hand it to the share
 * helper, call onShareDone and close the dialog. Copying, saving, printing and reporting close it
 * too. Subclasses hook in through onSave and onShareDone.
 */
package sharebase;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import app.share4.SharePresenter;
import app.util.ClipboardUtil;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.ContentObject;
import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.bean.ShareInfo;
import com.quavanix.ebook.share.listener.ShareListener;
import com.quavanix.ebook.sharesdk.ShareOption;
import com.quavanix.ebook.sharesdk.view.base.CompatShareDialogFragment;

import share.ShareCallback;
import toast.ToastUtils;

/**
 * A share presenter whose dialog pages act through it: WeChat, Moments, QQ and Weibo go to the
 * share helper with the shared object's ShareInfo, the link is copied, and saving goes to
 * {@link #onSave()}. Each action closes the dialog.
 */
public abstract class BaseSharePresenter extends SharePresenter implements ShareCallback {
    protected final Object shareData;
    protected CompatShareDialogFragment dialog;

    public BaseSharePresenter(Context context, Object data, ShareListener listener) {
        super(context, data, listener);
        this.shareData = data;
    }

    @Override
    public void showIn(FragmentManager manager) {
        super.showIn(manager);
        // This is the only assignment, so the field stays null until showIn has run.
        dialog = dialogFragment;
    }

    @Override
    protected ShareOption createShareOption() {
        return ShareOption.NORMAL;
    }

    /**
     * The ShareInfo itself, or the one the shared content, detail page or live room carries.
     */
    protected ShareInfo getShareInfo() {
        // The types are checked in this order; any other type, or null, yields null, and the
        // actions then skip the share.
        if (shareData instanceof ShareInfo) {
            return (ShareInfo) shareData;
        } else if (shareData instanceof ContentObject) {
            return ((ContentObject) shareData).getShareInfo();
        } else if (shareData instanceof ContDetailPage) {
            return ((ContDetailPage) shareData).getData().getContent().getShareInfo();
        } else if (shareData instanceof LivingRoomInfo) {
            return ((LivingRoomInfo) shareData).getShareInfo();
        }
        return null;
    }

    /** Saving the dialog's image; subclasses that have one save it. */
    public void onSave() {
    }

    /** Runs when a share has been handed off. */
    public void onShareDone() {
    }

    @Override
    public void shareWechat() {
        ShareInfo info = getShareInfo();
        // onShareDone runs and the dialog closes even when there was no ShareInfo and nothing was
        // shared.
        if (info != null) shareController.shareInfoToWechatDefault(context, info);
        onShareDone();
        dismissDialog();
    }

    @Override
    public void shareMoment() {
        ShareInfo info = getShareInfo();
        if (info != null) shareController.shareInfoToWechatMomentsDefault(context, info);
        onShareDone();
        dismissDialog();
    }

    @Override
    public void shareQq() {
        ShareInfo info = getShareInfo();
        if (info != null) shareController.shareInfoToQqDefault(context, info);
        onShareDone();
        dismissDialog();
    }

    @Override
    public void shareWeibo(Context context) {
        ShareInfo info = getShareInfo();
        // Weibo gets the title as its text together with the ShareInfo, and uses the context
        // passed in rather than the presenter's.
        if (info != null) shareController.shareInfoToWeiboWithTextDefault(context, info.getTitle(), info);
        onShareDone();
        dismissDialog();
    }

    @Override
    public void copyLink() {
        ShareInfo info = getShareInfo();
        // A link is copied only when the share URL is not empty; otherwise no toast shows and the
        // dialog just closes. Unlike the share actions, this never calls onShareDone.
        if (info != null && !TextUtils.isEmpty(info.getShareUrl())) {
            ClipboardUtil.copy(info.getShareUrl());
            ToastUtils.show(R.string.g3);
        }
        dismissDialog();
    }

    @Override
    public void saveImage() {
        onSave();
        dismissDialog();
    }

    @Override
    public void saveToAlbum(Context context) {
        // Saving to the album is the same as saving the image; the context passed in is not used.
        saveImage();
    }

    @Override
    public void print() {
        // Printing and reporting do nothing beyond closing the dialog.
        dismissDialog();
    }

    @Override
    public void report() {
        dismissDialog();
    }
}
