/*
 * Puts a portrait fullscreen video view back into an activity's content root. The view comes from
 * a static weak reference and must carry a placeholder view in its tag_portrait_placeholder tag.
 * reattach adds the view full size and tags it with the current video view. It then posts restore,
 * which hides the cover, detaches the placeholder and clears the tag. setVideoView must come
 * before reattach, because the content root is looked up from that video view's context.
 */
package video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.bratetia.player.video.PPVideoViewNext;
import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.PaperVideoViewFullscreenPortrait;

import app.player.util.PlayerHelper;

import java.lang.ref.WeakReference;

public class FullscreenRestorer {
    private static WeakReference portraitRef;
    private final Activity activity;
    private PPVideoViewNext videoView;

    private FullscreenRestorer(Activity activity) {
        this.activity = activity;
    }

    /**
     * True only when the reference exists, still holds a view and that view is attached to a
     * window.
     */
    public static boolean isPortraitAttached() {
        return portraitRef != null && portraitRef.get() != null && ViewCompat.isAttachedToWindow((View) portraitRef.get());
    }

    private static void restore(final PaperVideoViewFullscreenPortrait portrait, View placeholder) {
        portrait.showCover(false);
        if ((placeholder.getParent() instanceof ViewGroup)) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        // Clearing the tag makes a later reattach on the same view return false at the placeholder
        // check.
        portrait.setTag(R.id.tag_portrait_placeholder, null);
    }

    /**
     * Returns false when there is no reference, the view was collected or no placeholder is
     * stored. It returns true only after the view has been added.
     */
    public boolean reattach() {
        if (portraitRef == null) {
            return false;
        }
        PaperVideoViewFullscreenPortrait portraitView = portraitRef.get() == null ? null : (PaperVideoViewFullscreenPortrait) portraitRef.get();
        if (portraitView != null) {
            final View child = (View) portraitView.getTag(R.id.tag_portrait_placeholder);
            if (child == null) {
                return false;
            }
            ViewGroup decorView = PlayerHelper.getContentRoot(videoView.getContext());
            // MATCH_PARENT sits in the index argument here; its value -1 makes addView append the
            // view last, so it draws above its siblings.
            decorView.addView(portraitView, ViewGroup.LayoutParams.MATCH_PARENT, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            portraitView.setTag(com.bratetia.player.R.id.tag_source_video, videoView);
            // post queues restore on the UI thread, so it runs after the addView above has been
            // handled.
            portraitView.post(() -> restore(portraitView, child));
            return true;
        }
        return false;
    }

    public static FullscreenRestorer from(Activity activity) {
        return new FullscreenRestorer(activity);
    }

    public FullscreenRestorer setVideoView(PPVideoViewNext videoView) {
        this.videoView = videoView;
        return this;
    }
}
