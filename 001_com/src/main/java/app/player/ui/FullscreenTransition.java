/*
 * Moves an inline video view into a full-screen overlay on the activity's content root, then
 * animates it back into the inline view on exit. Entry builds a portrait fullscreen view in one of
 * two forms, Paper or New. The attach method adds it over the content at full size, copies
 * playback state and listeners into it, and stores the source view and the entry orientation as
 * tags on it. Exit reads those tags back, restores orientation if needed, and turns the view's
 * current scale and translation into layout margins and size. It then animates those to the inline
 * view's window rectangle and copies the state back at the end. The Paper and New paths run the
 * same steps in parallel, and two static checks flag resolutions of 7680 or more.
 */
package app.player.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.share.VideoViewCallback;

import com.bratetia.player.MediaPlayerManager;
import com.bratetia.player.R;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.bean.ContentObject;
import com.quavanix.ebook.body.CardBody;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.lib.video.NewVideoViewFullscreenPortrait;
import com.quavanix.ebook.lib.video.PaperVideoViewFullscreenPortrait;

import cutout.CutoutHelper;

import app.player.util.PlayerHelper;

import util.DensityUtils;

/**
 * 全屏进入与退出的过渡工具类。
 */
public abstract class FullscreenTransition {

    // ─── 公开入口 ──────────────────────────────────────────────────

    /**
     * 从 {@link ContentObject} 启动 Paper 全屏。
     */
    public static PPVideoView startPaperWithContent(PPVideoView src,
                                                     ContentObject content,
                                                     VideoViewCallback shareCallback) {
        // The fullscreen view uses the source's context, so it attaches to the same activity
        // window; content and share callback are bound before attachPaperFullscreen, which returns
        // this same view.
        PaperVideoViewFullscreenPortrait full = new PaperVideoViewFullscreenPortrait(src.getContext());
        full.bindContent(content);
        full.setShareCallback(shareCallback);
        return attachPaperFullscreen(src, full);
    }

    /**
     * 从 {@link CardBody} 启动 Paper 全屏。
     */
    public static PPVideoView startPaperWithBody(PPVideoView src,
                                                  CardBody body,
                                                  VideoViewCallback shareCallback) {
        // Same path as startPaperWithContent, except that a CardBody is bound instead of a
        // ContentObject.
        PaperVideoViewFullscreenPortrait full = new PaperVideoViewFullscreenPortrait(src.getContext());
        full.bindCard(body);
        full.setShareCallback(shareCallback);
        return attachPaperFullscreen(src, full);
    }

    // ─── Paper 全屏入场 ────────────────────────────────────────────

    /**
     * Paper 全屏入场公共部分：添加到容器、淡入选项栏、复制状态。
     *
     * @return 传入的全屏 view。
     */
    public static PPVideoView attachPaperFullscreen(PPVideoView src,
                                                     PaperVideoViewFullscreenPortrait full) {
        // Orientation is captured before anything changes and stored as the was_landscape tag, so
        // the exit path knows whether to call restoreOrientation.
        Context context = src.getContext();
        boolean isLandscape = PlayerHelper.isLandscape(context);

        // On notched screens the scale layout is pushed down by the notch height so the video
        // starts below the cutout; the cast requires the scale layout's parent to give FrameLayout
        // params.
        if (CutoutHelper.hasNotch()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                    full.getScaleLayout().getLayoutParams();
            layoutParams.topMargin = CutoutHelper.getNotchHeight();
        }

        ViewGroup container = PlayerHelper.getContentRoot(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Add the view on top of the content container at full size. The tag
        // lets other code find the current fullscreen view.
        container.addView(full, -1, lp);
        container.setTag(R.id.W, full);

        // Runs after the view is in the container and tagged, so anything reacting to the
        // notification can already find the fullscreen view.
        PlayerHelper.notifyFullscreenEntered(src, full);

        // Posted on the source view with a 150 ms delay, so the options bar appears after the new
        // view has been added and laid out, then fades in over another 150 ms.
        src.postDelayed(() -> showPaperLayoutOptions(full), 150);

        // Playback state moves to the fullscreen view, and the source's play and prepare-end
        // listeners are registered on it, so callbacks keep arriving while playback is fullscreen.
        src.copyStateTo(full);
        full.addPlayListener(src.getPlayListeners());
        full.addPrepareEndListeners(src.getPrepareEndListeners());
        full.setId(R.id.W);
        // These two tags are the only link back that the exit methods use: without source_view the
        // exit returns doing nothing, and was_landscape decides whether orientation is restored.
        full.setTag(R.id.source_view, src);
        full.setTag(R.id.was_landscape, isLandscape);

        return full;
    }

    // ─── New 全屏入场 ──────────────────────────────────────────────

    public static PPVideoView startNewFullscreen(PPVideoView src) {
        // New-style counterpart of the Paper entry, with no content binding before attaching.
        return attachNewFullscreen(src, new NewVideoViewFullscreenPortrait(src.getContext()));
    }

    /**
     * Same steps and tags as attachPaperFullscreen, with two differences: the scale layout is also
     * made to fit system windows, and the options bar is shown via showNewLayoutOptions.
     */
    public static PPVideoView attachNewFullscreen(PPVideoView src,
                                                   NewVideoViewFullscreenPortrait full) {
        Context context = src.getContext();
        boolean isLandscape = PlayerHelper.isLandscape(context);

        if (CutoutHelper.hasNotch()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                    full.getScaleLayout().getLayoutParams();
            layoutParams.topMargin = CutoutHelper.getNotchHeight();
        }
        // Only the New path sets this, letting the scale layout take system bar insets into
        // account on top of the notch margin above.
        full.getScaleLayout().setFitsSystemWindows(true);

        ViewGroup container = PlayerHelper.getContentRoot(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(full, -1, lp);
        container.setTag(R.id.W, full);

        PlayerHelper.notifyFullscreenEntered(src, full);

        src.postDelayed(() -> showNewLayoutOptions(full), 150);

        src.copyStateTo(full);
        full.addPlayListener(src.getPlayListeners());
        full.addPrepareEndListeners(src.getPrepareEndListeners());
        full.setId(R.id.W);
        full.setTag(R.id.source_view, src);
        full.setTag(R.id.was_landscape, isLandscape);

        return full;
    }

    // ─── 共享工具 ──────────────────────────────────────────────────

    /**
     * 将 {@code from} 的播放状态复制到 {@code to} 并恢复底部可见性。
     */
    public static void transferPlayback(PPVideoView from, PPVideoView to) {
        // A null on either side makes this a no-op.
        if (from == null || to == null) return;
        // Bottom visibility is read from the source before the copy and applied to the target
        // after it, so the target ends with the source's bottom visibility whatever copyStateTo
        // leaves behind.
        boolean bottomVisible = from.isBottomVisible();
        from.copyStateTo(to);
        to.setBottomVisibility(bottomVisible);
    }

    // ─── Paper 全屏退出 ────────────────────────────────────────────

    /**
     * 退出 Paper 全屏并播放退出动画。
     */
    public static void exitPaperFullscreen(PaperVideoViewFullscreenPortrait full) {
        Context context = full.getContext();
        // The source_view tag is set only by the attach methods; a view without it is left in
        // place and not animated.
        PPVideoView small = (PPVideoView) full.getTag(R.id.source_view);
        if (small == null) return;

        // The tag holds the boxed boolean stored at entry; orientation is restored before the exit
        // animation starts.
        boolean isLandscape = (boolean) full.getTag(R.id.was_landscape);
        if (isLandscape) {
            PlayerHelper.restoreOrientation(context);
        }
        animateExitPaper(full, small);
    }

    // ─── New 全屏退出 ──────────────────────────────────────────────

    public static void exitNewFullscreen(NewVideoViewFullscreenPortrait full) {
        Context context = full.getContext();
        // Mirrors exitPaperFullscreen, reading the same tags written by attachNewFullscreen.
        PPVideoView small = (PPVideoView) full.getTag(R.id.source_view);
        if (small == null) return;

        boolean isLandscape = (boolean) full.getTag(R.id.was_landscape);
        if (isLandscape) {
            PlayerHelper.restoreOrientation(context);
        }
        animateExitNew(full, small);
    }

    // ─── 动画 Helpers ──────────────────────────────────────────────

    private static void setLeftMarginFromAnimator(FrameLayout.LayoutParams lp,
                                                   View target, ValueAnimator anim) {
        // Each animator writes one field into the shared params object and reapplies it, which
        // triggers a relayout on every frame; the four animators share the same lp instance.
        lp.leftMargin = (Integer) anim.getAnimatedValue();
        target.setLayoutParams(lp);
    }

    private static void setTopMarginFromAnimator(FrameLayout.LayoutParams lp,
                                                  View target, ValueAnimator anim) {
        lp.topMargin = (Integer) anim.getAnimatedValue();
        target.setLayoutParams(lp);
    }

    private static void setWidthFromAnimator(FrameLayout.LayoutParams lp,
                                              View target, ValueAnimator anim) {
        lp.width = (Integer) anim.getAnimatedValue();
        target.setLayoutParams(lp);
    }

    private static void setHeightFromAnimator(FrameLayout.LayoutParams lp,
                                               View target, ValueAnimator anim) {
        lp.height = (Integer) anim.getAnimatedValue();
        target.setLayoutParams(lp);
    }

    /**
     * Same behaviour as the helpers above, used by the New exit animation.
     */
    private static void setLeftMarginFromNewAnimator(FrameLayout.LayoutParams lp,
                                                      View target, ValueAnimator anim) {
        lp.leftMargin = (Integer) anim.getAnimatedValue();
        target.setLayoutParams(lp);
    }

    private static void setTopMarginFromNewAnimator(FrameLayout.LayoutParams lp,
                                                     View target, ValueAnimator anim) {
        lp.topMargin = (Integer) anim.getAnimatedValue();
        target.setLayoutParams(lp);
    }

    private static void setWidthFromNewAnimator(FrameLayout.LayoutParams lp,
                                                 View target, ValueAnimator anim) {
        lp.width = (Integer) anim.getAnimatedValue();
        target.setLayoutParams(lp);
    }

    private static void setHeightFromNewAnimator(FrameLayout.LayoutParams lp,
                                                  View target, ValueAnimator anim) {
        lp.height = (Integer) anim.getAnimatedValue();
        target.setLayoutParams(lp);
    }

    private static void showPaperLayoutOptions(PaperVideoViewFullscreenPortrait full) {
        // Visibility is set before the alpha animation so the fade from 0 to 1 is actually drawn.
        View layoutOptions = full.getLayoutOptions();
        layoutOptions.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(layoutOptions, "alpha", 0f, 1f).setDuration(150).start();
    }

    private static void showNewLayoutOptions(NewVideoViewFullscreenPortrait full) {
        View layoutOptions = full.getLayoutOptions();
        layoutOptions.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(layoutOptions, "alpha", 0f, 1f).setDuration(150).start();
    }

    private static void animateExitPaper(PaperVideoViewFullscreenPortrait full,
                                          PPVideoView src) {
        View scaleLayout = full.getScaleLayout();
        // Only scaleX is read and used for both axes. Example: scaleX 0.5 on a 1080x1920 layout
        // with no translation gives a 540x960 box, leftMargin plus 270 and topMargin plus 480.
        // That is the rectangle the scaled view visibly occupies, now expressed as plain layout
        // params.
        float scaleX = scaleLayout.getScaleX();
        int scaleLayoutWidth = scaleLayout.getWidth();
        int scaleLayoutHeight = scaleLayout.getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) scaleLayout.getLayoutParams();
        lp.width = (int) (scaleLayoutWidth * scaleX);
        lp.height = (int) (scaleLayoutHeight * scaleX);
        lp.leftMargin += (int) (scaleLayout.getTranslationX()
                + (1 - scaleX) * scaleLayoutWidth / 2);
        lp.topMargin += (int) (scaleLayout.getTranslationY()
                + (1 - scaleX) * scaleLayoutHeight / 2);

        // The video surface is scaled the same way and the box is shrunk to it on one axis,
        // centred. Example: box width 540 and texture width 400 give leftMargin plus 70 and width
        // 400. Only width is tried first; height is adjusted only when width already fits.
        int textureViewWidth = (int) (full.getTextureViewWidth() * scaleX);
        int textureViewHeight = (int) (full.getTextureViewHeight() * scaleX);
        if (textureViewWidth < lp.width) {
            lp.leftMargin += (lp.width - textureViewWidth) / 2;
            lp.width = textureViewWidth;
        } else if (textureViewHeight < lp.height) {
            lp.topMargin += (lp.height - textureViewHeight) / 2;
            lp.height = textureViewHeight;
        }
        scaleLayout.setLayoutParams(lp);

        // An inline view that is not laid out reports 0, so width falls back to the screen width
        // and height to 16:9 of the unscaled layout width. Example: a width of 1080 gives 1080 * 9
        // / 16 = 607.5, truncated to 607.
        int startViewWidth = src.getWidth();
        int startViewHeight = src.getHeight();
        if (startViewWidth <= 0) {
            startViewWidth = DensityUtils.getScreenWidth(src.getContext());
        }
        if (startViewHeight <= 0) {
            startViewHeight = (int) (scaleLayoutWidth * 9 / 16f);
        }

        // The thumb's params are sized to the inline target and assigned to the scale layout; from
        // the first animator frame on, lp is set back onto it with the interpolated values.
        ViewGroup.LayoutParams thumbLp = full.getThumb().getLayoutParams();
        thumbLp.width = startViewWidth;
        thumbLp.height = startViewHeight;
        scaleLayout.setLayoutParams(thumbLp);

        // The transform is reset to identity because lp now encodes the visible rectangle; leaving
        // the scale or translation in place would apply it a second time.
        scaleLayout.setTranslationX(0);
        scaleLayout.setTranslationY(0);
        scaleLayout.setScaleX(1);
        scaleLayout.setScaleY(1);

        int[] startViewLocation = new int[2];
        // The inline view's window coordinates are the end values for the left and top margins, so
        // the box slides and shrinks onto the inline player's position.
        src.getLocationInWindow(startViewLocation);

        ValueAnimator leftMarginAnimator = ValueAnimator.ofInt(lp.leftMargin, startViewLocation[0]);
        leftMarginAnimator.addUpdateListener(animation -> setLeftMarginFromAnimator(lp, scaleLayout, animation));

        ValueAnimator topMarginAnimator = ValueAnimator.ofInt(lp.topMargin, startViewLocation[1]);
        topMarginAnimator.addUpdateListener(animation -> setTopMarginFromAnimator(lp, scaleLayout, animation));

        ValueAnimator widthAnimator = ValueAnimator.ofInt(lp.width, startViewWidth);
        widthAnimator.addUpdateListener(animation -> setWidthFromAnimator(lp, scaleLayout, animation));

        ValueAnimator heightAnimator = ValueAnimator.ofInt(lp.height, startViewHeight);
        heightAnimator.addUpdateListener(animation -> setHeightFromAnimator(lp, scaleLayout, animation));

        // All four animators run together under one decelerate interpolator for 300 ms; the set's
        // duration is applied to each child.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(leftMarginAnimator, topMarginAnimator, widthAnimator, heightAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When playback is not complete, the scale layout's first child is made visible as
                // the shrink begins; the cast requires the scale layout to be a ViewGroup.
                if (!full.isComplete()) {
                    ((ViewGroup) scaleLayout).getChildAt(0).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // State is copied back before the fullscreen view is removed, so the inline view
                // takes over playback. The container tag is cleared so a lookup by R.id.W no
                // longer finds the removed view.
                full.copyStateTo(src);
                ViewGroup container = PlayerHelper.getContentRoot(src.getContext());
                container.removeView(full);
                container.setTag(R.id.W, null);
                // In an error or buffering state the inline view's bottom area is forced visible
                // after the handoff.
                if (MediaPlayerManager.getInstance().isError(src)
                        || MediaPlayerManager.getInstance().isBuffering(src)) {
                    src.setBottomVisibility(true);
                }
            }
        });
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    private static void animateExitNew(NewVideoViewFullscreenPortrait full,
                                        PPVideoView src) {
        // Same geometry and handoff as animateExitPaper, using the New-specific margin and size
        // helpers.
        View scaleLayout = full.getScaleLayout();
        float scaleX = scaleLayout.getScaleX();
        int scaleLayoutWidth = scaleLayout.getWidth();
        int scaleLayoutHeight = scaleLayout.getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) scaleLayout.getLayoutParams();
        lp.width = (int) (scaleLayoutWidth * scaleX);
        lp.height = (int) (scaleLayoutHeight * scaleX);
        lp.leftMargin += (int) (scaleLayout.getTranslationX()
                + (1 - scaleX) * scaleLayoutWidth / 2);
        lp.topMargin += (int) (scaleLayout.getTranslationY()
                + (1 - scaleX) * scaleLayoutHeight / 2);

        int textureViewWidth = (int) (full.getTextureViewWidth() * scaleX);
        int textureViewHeight = (int) (full.getTextureViewHeight() * scaleX);
        if (textureViewWidth < lp.width) {
            lp.leftMargin += (lp.width - textureViewWidth) / 2;
            lp.width = textureViewWidth;
        } else if (textureViewHeight < lp.height) {
            lp.topMargin += (lp.height - textureViewHeight) / 2;
            lp.height = textureViewHeight;
        }
        scaleLayout.setLayoutParams(lp);

        int startViewWidth = src.getWidth();
        int startViewHeight = src.getHeight();
        if (startViewWidth <= 0) {
            startViewWidth = DensityUtils.getScreenWidth(src.getContext());
        }
        if (startViewHeight <= 0) {
            startViewHeight = (int) (scaleLayoutWidth * 9 / 16f);
        }

        ViewGroup.LayoutParams thumbLp = full.getThumb().getLayoutParams();
        thumbLp.width = startViewWidth;
        thumbLp.height = startViewHeight;
        scaleLayout.setLayoutParams(thumbLp);

        scaleLayout.setTranslationX(0);
        scaleLayout.setTranslationY(0);
        scaleLayout.setScaleX(1);
        scaleLayout.setScaleY(1);

        int[] startViewLocation = new int[2];
        src.getLocationInWindow(startViewLocation);

        ValueAnimator leftMarginAnimator = ValueAnimator.ofInt(lp.leftMargin, startViewLocation[0]);
        leftMarginAnimator.addUpdateListener(animation -> setLeftMarginFromNewAnimator(lp, scaleLayout, animation));

        ValueAnimator topMarginAnimator = ValueAnimator.ofInt(lp.topMargin, startViewLocation[1]);
        topMarginAnimator.addUpdateListener(animation -> setTopMarginFromNewAnimator(lp, scaleLayout, animation));

        ValueAnimator widthAnimator = ValueAnimator.ofInt(lp.width, startViewWidth);
        widthAnimator.addUpdateListener(animation -> setWidthFromNewAnimator(lp, scaleLayout, animation));

        ValueAnimator heightAnimator = ValueAnimator.ofInt(lp.height, startViewHeight);
        heightAnimator.addUpdateListener(animation -> setHeightFromNewAnimator(lp, scaleLayout, animation));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(leftMarginAnimator, topMarginAnimator, widthAnimator, heightAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!full.isComplete()) {
                    ((ViewGroup) scaleLayout).getChildAt(0).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                full.copyStateTo(src);
                ViewGroup container = PlayerHelper.getContentRoot(src.getContext());
                container.removeView(full);
                container.setTag(R.id.W, null);
                if (MediaPlayerManager.getInstance().isError(src)
                        || MediaPlayerManager.getInstance().isBuffering(src)) {
                    src.setBottomVisibility(true);
                }
            }
        });
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    // ─── 分辨率检查（独立公开静态方法） ─────────────────────────────

    /**
     * 判断分辨率是否达到 8K（7680）及以上。
     */
    public static boolean isHighResolution(int width, int height) {
        // Either dimension alone is enough: 7680x4320 and 4320x7680 both return true, and
        // 3840x2160 returns false.
        return width >= 7680 || height >= 7680;
    }

    /**
     * 判断 {@link VideoItem} 是否达到 8K 及以上。
     */
    public static boolean isHighResolutionItem(VideoItem item) {
        // Uses the item's own width and height with the same 7680 threshold.
        return isHighResolution(item.getWidth(), item.getHeight());
    }
}
