/*
 * Sending side of the shared-video transition. start captures the content root into a bitmap, with
 * the video frame and background painted behind the drawn views. It shows that bitmap as a
 * full-screen ImageView, moves playback into a new PPVideoView and stores both in
 * TransitionParams' static slots. It then launches the intent with the video's screen bounds and
 * thumbnail as extras and no window animation. setVideoView must be called before start.
 */
package video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratetia.player.video.PPVideoView;

import app.player.ui.FullscreenTransition;

import app.player.util.PlayerHelper;

import util.DensityUtils;

public class VideoShareLauncher {
    private final Activity activity;
    private PPVideoView videoView;
    private String thumbUrl;

    private VideoShareLauncher(Activity activity) {
        this.activity = activity;
    }

    private ImageView addSnapshot(Context context, Bitmap bitmap) {
        ViewGroup decorView = PlayerHelper.getContentRoot(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        // MATCH_PARENT lands in the index argument; its value -1 appends the snapshot above the
        // existing content.
        decorView.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    private Bundle buildBundle(Context context, PPVideoView videoView, String thumbUrl) {
        int[] location = new int[2];
        // Screen position plus measured size become the bounds that the receiver splits and grows
        // from.
        videoView.getLocationOnScreen(location);
        return new TransitionParams(context,
                location[0],
                location[1],
                videoView.getMeasuredWidth(),
                videoView.getMeasuredHeight(),
                thumbUrl).toBundle();
    }

    private void prepareTransition(Context context, PPVideoView videoView) {
        ViewGroup decorView = PlayerHelper.getContentRoot(context);
        // The capture runs before the snapshot view is added, so the bitmap holds only the
        // existing content.
        Bitmap snapshot = captureBitmap(decorView, videoView);
        ImageView snapshotView = addSnapshot(context, snapshot);
        PPVideoView transferedView = new PPVideoView(context);
        FullscreenTransition.transferPlayback(videoView, transferedView);
        TransitionParams.setVideoView(transferedView);
        TransitionParams.setSource(snapshotView);
    }

    private Bitmap captureBitmap(View root, PPVideoView videoView) {
        // An unmeasured root reports width or height 0, so the screen size is used instead.
        final int captureWidth = root.getWidth() > 0 ? root.getWidth() : DensityUtils.screenWidth(activity);
        final int captureHeight = root.getHeight() > 0 ? root.getHeight() : DensityUtils.screenHeight(activity);
        // ARGB_4444 keeps 4 bits per channel, half the memory of ARGB_8888 at lower colour
        // precision.
        Bitmap screenBitmap = Bitmap.createBitmap(captureWidth, captureHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(screenBitmap);
        root.draw(canvas);

        // The video surface is not drawn by View.draw, so its frame is painted behind the captured views.
        Bitmap content = videoView.getBitmap();
        if (content != null) {
            int[] location = new int[2];
            videoView.getLocationOnScreen(location);
            Paint paint = new Paint();
            // DST_OVER paints the frame only where the canvas is still transparent, so the
            // captured views stay on top of it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            // The frame is centred in the view. Example: a 1080-wide view with a 960-wide frame
            // gives an offset of 60.
            float offsetX = (videoView.getWidth() - content.getWidth()) / 2.f;
            float offsetY = (videoView.getHeight() - content.getHeight()) / 2.f;
            // Screen coordinates are used as bitmap coordinates, which line up when the content
            // root starts at the screen's top-left corner.
            canvas.drawBitmap(content, location[0] + offsetX, location[1] + offsetY, paint);
        }
        // The background is painted last, behind both the captured views and the video frame.
        Drawable background = root.getBackground();
        Paint behindPaint = new Paint();
        behindPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        if (background != null) {
            // The background is drawn into an offscreen layer, and restoring composites that layer
            // with the DST_OVER paint behind what is already drawn.
            int layer = canvas.saveLayer(null, behindPaint);
            background.draw(canvas);
            canvas.restoreToCount(layer);
        } else {
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST_OVER);
        }
        canvas.save();
        canvas.restore();
        return screenBitmap;
    }

    public void start(Intent intent) {
        // The transition is prepared before the intent starts, so the static slots are filled when
        // the next screen reads them. A null thumb is stored as null, and the receiver reads it
        // back as an empty string.
        prepareTransition(activity, videoView);
        Bundle bundle = buildBundle(activity, videoView, thumbUrl);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Zero animations keep the window from animating, so the snapshot and overlay carry the
        // visual change.
        activity.overridePendingTransition(0, 0);
    }


    public static VideoShareLauncher from(Activity activity) {
        return new VideoShareLauncher(activity);
    }

    public VideoShareLauncher setVideoView(PPVideoView videoView) {
        this.videoView = videoView;
        return this;
    }

    public VideoShareLauncher setThumb(String thumb) {
        this.thumbUrl = thumb;
        return this;
    }
}
