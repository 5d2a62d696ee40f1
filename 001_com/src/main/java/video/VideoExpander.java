/*
 * Receiving side of the shared-video transition. tryShow rebuilds TransitionParams from the
 * Bundle, and when bounds and statics are present showOverlay splits the snapshot bitmap at the
 * source video's bottom edge and adds the overlay to the content root. Two animations then run for
 * 350 ms. The overlay's video view grows from the source size to full width at 16:9, and on
 * pre-draw PreDrawListener moves the bottom mask and bottom image. When those end, dismiss moves
 * playback into this screen's video view, removes the overlay and clears the static source.
 * setVideoView must be called before tryShow.
 */
package video;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.player.ui.FullscreenTransition;

import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewNext;
import com.quavanix.ebook.R;

import app.player.util.PlayerHelper;

import util.BitmapCropper;

import util.DensityUtils;

import imageloader.ImageLoader;

import systembar.StatusBarUtils;

import predraw.OnPreDrawRunner;

public class VideoExpander {
    private final Context context;
    private PPVideoViewNext videoView;

    private VideoExpander(Context context) {
        this.context = context;
    }

    private void showOverlay(Context context, TransitionParams params) {
        final View overlay = LayoutInflater.from(context).inflate(R.layout.video_overlay, null);
        View divider = overlay.findViewById(R.id.guideline_split);
        ImageView topImg = overlay.findViewById(R.id.iv_top);
        ImageView bottomImg = overlay.findViewById(R.id.iv_bottom);
        View bottomMask = overlay.findViewById(R.id.bottom_mask);
        PPVideoView current = overlay.findViewById(R.id.video_view);
        current.setThumbListener(imageView -> loadThumb(params, imageView));

        // The snapshot is expected to hold a BitmapDrawable; VideoShareLauncher sets it with
        // setImageBitmap.
        Bitmap bmp = ((BitmapDrawable) TransitionParams.getSource().getDrawable()).getBitmap();
        int dividerMax = bmp.getHeight();
        int input = params.getTop() + params.getHeight();
        // The split is the bottom edge of the source video on screen, clamped to the bitmap.
        // Example: top 300 and height 400 on a 2000-pixel bitmap give 700; a sum above 2000 is
        // clamped to 2000.
        int dividerPos = Math.max(0, Math.min(input, dividerMax));
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        // The guideline sits at the split, so the top and bottom images meet where the crops were
        // cut.
        param.guideBegin = dividerPos;
        Bitmap topCorp = BitmapCropper.crop(bmp, 0, 0, bmp.getWidth(), dividerPos);
        Bitmap bottomCorp = BitmapCropper.crop(bmp, 0, dividerPos, bmp.getWidth(), bmp.getHeight() - dividerPos);
        topImg.setImageBitmap(topCorp);
        bottomImg.setImageBitmap(bottomCorp);
        ViewGroup decorView = PlayerHelper.getContentRoot(context);
        // Here MATCH_PARENT is the index argument; as -1 it appends the overlay above all other
        // content.
        decorView.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT);
        // The result is the full-width 16:9 video's bottom below the status bar minus the source
        // video's bottom. Example: status bar 60, screen width 1080 (height 607), top 300, height
        // 400 gives 667 − 700 = −33.
        final int bottomMaskTop = -params.getTop() + StatusBarUtils.getStatusBarHeight() + ((DensityUtils.screenWidth(this.context) * 9 / 16) - params.getHeight());
        // The bottom crop's own height, so translating by it moves the bottom image down by
        // exactly its height. Example: 2000 − 700 = 1300.
        final int bottomImgTop = bmp.getHeight() - dividerPos;
        addPreDrawAnimation(overlay, bottomMask, bottomImg, bottomMaskTop, bottomImgTop);
        animateToFullscreen(params, current);
    }

    /**
     * Can be called once per finishing animation, so the parent is checked before removing.
     * Playback goes from the static video view, which animateToFullscreen set to the overlay's
     * view, to the view given in setVideoView.
     */
    final void dismiss(View view) {
        FullscreenTransition.transferPlayback(TransitionParams.getVideoView(), videoView);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        TransitionParams.clearSource();
    }

    private void animateToFullscreen(TransitionParams params, PPVideoView current) {
        ViewGroup.LayoutParams layoutParams = current.getLayoutParams();
        layoutParams.width = params.getWidth();
        layoutParams.height = params.getHeight();
        current.setLayoutParams(layoutParams);
        // Playback first moves into the overlay's view, and that view becomes the static one, so
        // dismiss later takes playback from it.
        FullscreenTransition.transferPlayback(TransitionParams.getVideoView(), current);
        TransitionParams.setVideoView(current);

        // Width grows to the screen width and height to width × 9 / 16, both together over the
        // same 350 ms as the pre-draw animations.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(layoutParams.width, DensityUtils.screenWidth(this.context));
        widthAnimator.addUpdateListener(valueAnimator -> applyWidth(layoutParams, current, valueAnimator));
        ValueAnimator heightAnimator = ValueAnimator.ofInt(layoutParams.height, DensityUtils.screenWidth(this.context) * 9 / 16);
        heightAnimator.addUpdateListener(valueAnimator -> applyHeight(layoutParams, current, valueAnimator));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(widthAnimator, heightAnimator);
        animatorSet.setDuration(350L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    public static boolean isPlaying() {
        PPVideoView videoView = TransitionParams.getVideoView();
        return videoView != null && videoView.isPlaying();
    }

    /**
     * An empty thumb, which the Bundle constructor also returns for a missing or null value, skips
     * loading.
     */
    private static void loadThumb(TransitionParams params, ImageView imageView) {
        if (!TextUtils.isEmpty(params.getThumb())) {
            ImageLoader.getInstance().loadWithOptions(params.getThumb(), imageView, ImageLoader.placeholderNoCropOptions());
        }
    }

    /**
     * The same LayoutParams object is mutated and reapplied on every tick so the view relayouts at
     * the new size.
     */
    private static void applyWidth(ViewGroup.LayoutParams layoutParams, PPVideoView current, ValueAnimator valueAnimator) {
        layoutParams.width = (int) valueAnimator.getAnimatedValue();
        current.setLayoutParams(layoutParams);
    }

    private static void applyHeight(ViewGroup.LayoutParams layoutParams, PPVideoView current, ValueAnimator valueAnimator) {
        layoutParams.height = (int) valueAnimator.getAnimatedValue();
        current.setLayoutParams(layoutParams);
    }

    private static void loadThumbImage(TransitionParams params, ImageView imageView) {
        if (!TextUtils.isEmpty(params.getThumb())) {
            ImageLoader.getInstance().loadWithOptions(params.getThumb(), imageView, ImageLoader.placeholderNoCropOptions());
        }
    }

    /**
     * Proceeds only when canRestore is false, that is when bounds, static video view and snapshot
     * are all present.
     */
    public boolean tryShow(Bundle bundle) {
        TransitionParams params = new TransitionParams(this.context, bundle);
        if (!params.canRestore()) {
            videoView.setThumbListener(view -> loadThumbImage(params, view));
            showOverlay(context, params);
            return true;
        }
        return false;
    }

    private void addPreDrawAnimation(View overlay, View finalBottomMask, View finalBottomImg, int finalBottomMaskTop, int finalBottomImgTop) {
        overlay.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawRunner(overlay,
                new PreDrawListener(this, overlay, finalBottomMask, finalBottomMaskTop, finalBottomImg, finalBottomImgTop)));
    }

    public static VideoExpander from(Context context) {
        return new VideoExpander(context);
    }

    public VideoExpander setVideoView(PPVideoViewNext videoView) {
        this.videoView = videoView;
        return this;
    }
}
