/*
 * Warns before article video plays on a mobile network and, once the user accepts, starts the
 * player that asked for it. show4GWarning checks the static confirmed flag and the network type,
 * then hands the player to a new dialog through a weak reference. It shows the dialog with a
 * FragmentManager taken from the player's context or from the top activity. During setup the
 * dialog reads the video size to choose its message. Confirming sets confirmed, starts playback
 * and dismisses; cancelling only dismisses; every dismissal calls the player's on4GWarnDismiss.
 */
package com.quavanix.ebook.ui.dialog.video;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;
import com.quavanix.ebook.lib.network.NetUtils;

import app.player.util.PlayerHelper;

import java.lang.ref.WeakReference;

import app.lifecycle.ActivityStack;

/**
 * 当用户使用移动网络时, 播放文章视频时, 显示警告提示的弹窗
 */
public class Warning4GFragment extends CompatDialogFragment {

    //视频是否被确认过
    public static boolean confirmed = false;

    /**
     * Held weakly so the dialog does not keep the player view alive. get() can return null once
     * the view is collected, so each reader checks before use.
     */
    protected WeakReference playerRef;

    //context 取不到 Activity 时, 退回到栈顶的 Activity
    private static FragmentManager findFragmentManager(Context context) {
        FragmentActivity activity = PlayerHelper.getAppCompatActivity(context);
        Activity topActivity = ActivityStack.getTopActivity();
        // Only an AppCompatActivity is taken from the stack, because only it provides a support
        // FragmentManager; in any other case null is returned.
        if (activity == null && topActivity instanceof AppCompatActivity) {
            activity = (AppCompatActivity) topActivity;
        }
        if (activity != null) {
            return activity.getSupportFragmentManager();
        }
        return null;
    }

    public static Warning4GFragment newInstance() {
        Bundle args = new Bundle();
        Warning4GFragment fragment = new Warning4GFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true only when the dialog was actually shown. It returns false once confirmed is
     * set, when not on a mobile network, or when no FragmentManager is found, and in that last
     * case the new fragment is dropped without being shown.
     */
    public static boolean show4GWarning(IPlayerView playerView) {
        if (!confirmed && NetUtils.isMobileNetwork()) {
            Warning4GFragment fragment = Warning4GFragment.newInstance();
            // playerRef must be set before show(). Without it the dialog cannot reach the player
            // and falls back to the generic message.
            fragment.playerRef = new WeakReference(playerView);
            FragmentManager fm = findFragmentManager(playerView.getContext());
            if (fm != null) {
                fragment.show(fm, Warning4GFragment.class.getSimpleName());
                return true;
            }
        }
        return false;
    }

    protected View.OnClickListener clickListener;

    private String videoSize;

    public TextView warningText;
    protected View confirmButton;
    protected View cancelButton;

    @Override
    protected int getLayoutId() {
        return R.layout.L0;
    }

    @Override
    protected boolean shouldTrackShow() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        warningText = rootView.findViewById(R.id.Z);
        confirmButton = rootView.findViewById(R.id.zd);
        cancelButton = rootView.findViewById(R.id.x1);

        confirmButton.setOnClickListener((v)-> {
            onConfirm(v);
        });
        cancelButton.setOnClickListener((v)-> {
            onCancel(v);
        });
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        IPlayerView playerView = playerRef != null ? (IPlayerView) playerRef.get() : null;
        // Only a PPVideoView reports a size, so any other player type, or a collected player,
        // leaves videoSize null.
        if (playerView instanceof PPVideoView) {
            PPVideoView videoView = (PPVideoView) playerView;
            videoSize = videoView.getVideoSize();
        }
        setWarningText(videoSize);
    }

    private void setWarningText(String videoSize) {
        // isEmpty treats null and the empty string alike, so both fall back to the size-free
        // message G3; otherwise the size is formatted into F3.
        if (!TextUtils.isEmpty(videoSize)) {
            warningText.setText(getString(R.string.F3, videoSize));
        } else {
            warningText.setText(R.string.G3);
        }
    }

    /**
     * confirmed stays false here, so the next call to show4GWarning on a mobile network shows the
     * warning again.
     */
    public void onCancel(View v) {
        this.dismiss();
    }

    public void onConfirm(View v) {
        // Set before the player is started, so any show4GWarning reached during that start already
        // sees the flag and returns false.
        confirmed = true;
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        IPlayerView playerView = playerRef != null ? (IPlayerView) playerRef.get() : null;
        if (playerView != null) {
            // isShow4GWarn is raised only for the duration of the start call and cleared right
            // after it. isNormal decides between start() and clickStartBottom().
            playerView.isShow4GWarn = true;
            if (playerView.isNormal()) {
                playerView.start();
            } else {
                playerView.clickStartBottom();
            }
            playerView.isShow4GWarn = false;
        }
        // dismiss leads on to onDismiss, so on confirm the player receives on4GWarnDismiss after
        // it has been started.
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.d);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        IPlayerView playerView = playerRef != null ? (IPlayerView) playerRef.get() : null;
        if (playerView != null) {
            playerView.on4GWarnDismiss();
        }
    }
}
