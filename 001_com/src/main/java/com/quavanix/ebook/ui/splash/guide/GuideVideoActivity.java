/*
 * Plays a bundled guide video and then opens the main screen. At start, RxHelper copies the asset
 * to a file in the temp cache dir and hands the path to playGuideVideo. An empty path, a playback
 * error or completion each lead to navigateToMain. The player listener forwards every callback to
 * a handler, but only the complete and error handlers act.
 */
package com.quavanix.ebook.ui.splash.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.main.DoubleBackActivity;
import com.quavanix.ebook.lib.video.PaperVideoViewGuide;

import config.AppConfig;
import util.FileUtils;
import listener.PlayerListener;
import app.cache.CacheDirs;
import app.cache.RxHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@Route(path = "/splash/GuideVideoActivity")
public class GuideVideoActivity extends DoubleBackActivity {

    public PaperVideoViewGuide mGuidePlayer;

    private void playGuideVideo(String videoPath) {
        // An empty path means the copy failed, so the guide goes straight to the main screen.
        if (!TextUtils.isEmpty(videoPath)) {
            mGuidePlayer.setUpAd(videoPath, false, false);
            mGuidePlayer.start();
        } else {
            navigateToMain();
        }
    }

    private String copyGuideVideo() {
        // Fixed path under the temp cache dir; any earlier copy is deleted so each launch writes a
        // fresh one.
        File temp = new File(CacheDirs.getTempDir() + File.separator + "guide/guide_video.mp4");
        if (temp.exists()) {
            temp.delete();
        }
        try {
            // An IOException from opening or copying the asset is caught below, and the method
            // then returns an empty path.
            InputStream is = getAssets().open("guide/guide_video.mp4");
            FileUtils.copyToFile(temp, is);
            return temp.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // The copy runs through RxHelper's io-to-main transform, and its resulting path is
        // delivered to playGuideVideo.
        RxHelper.create(this::copyGuideVideo).compose(RxHelper.ioToMainTransform()).subscribe(this::playGuideVideo);
        // Every callback casts its IPlayerView to PPVideoView, so the player must supply that
        // type.
        mGuidePlayer.addPlayListener(new PlayerListener<IPlayerView>() {
            @Override
            public void onComplete(IPlayerView playerView) {
                handleComplete((PPVideoView) playerView);
            }

            @Override
            public void onPrepare(IPlayerView playerView) {
                handlePrepared((PPVideoView) playerView);
            }

            @Override
            public void onStart(IPlayerView playerView) {
                handleStart((PPVideoView) playerView);
            }

            public void onBufferEnd(IPlayerView playerView) {
                handleBufferEnd((PPVideoView) playerView);
            }

            @Override
            public void onBefore(IPlayerView playerView) {
                // onBefore is routed to handleResume.
                handleResume((PPVideoView) playerView);
            }

            @Override
            public void onPause(IPlayerView playerView) {
                handlePause((PPVideoView) playerView);
            }

            @Override
            public void onBuffer(IPlayerView playerView) {
                handleBuffering((PPVideoView) playerView);
            }

            @Override
            public void onError(IPlayerView playerView) {
                handleError((PPVideoView) playerView);
            }

            public void onFullscreenExit(IPlayerView playerView) {
                handleFullscreen((PPVideoView) playerView);
            }

            @Override
            public void onReset(IPlayerView playerView) {
            }

            @Override
            public void onNormal(IPlayerView playerView) {
            }

            // Completion and error both end the guide the same way.
            public void handleComplete(PPVideoView playerView) {
                navigateToMain();
            }

            public void handleError(PPVideoView playerView) {
                navigateToMain();
            }

            // The prepare, start, buffer, pause, resume and fullscreen handlers are empty.
            public void handlePrepared(PPVideoView playerView) {
            }

            public void handleStart(PPVideoView playerView) {
            }

            public void handleBufferEnd(PPVideoView playerView) {
            }

            public void handlePause(PPVideoView playerView) {
            }

            public void handleResume(PPVideoView playerView) {
            }

            public void handleBuffering(PPVideoView playerView) {
            }

            public void handleFullscreen(PPVideoView playerView) {
            }
        });
        // Launch state 8, the same value the other guide activities record.
        AppConfig.setLaunchState(8);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mGuidePlayer = view.findViewById(R.id.E);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.l;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    protected boolean isDoubleBackEnabled() {
        return false;
    }

    private void navigateToMain() {
        // finish runs only on arrival, so this activity stays open if routing does not arrive.
        ARouter.getInstance().build("/main/MainActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }
}
