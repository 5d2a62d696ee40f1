/*
 * Carries a video view's screen bounds and thumbnail URL between screens through a Bundle. Two
 * static slots are shared across screens: a weak reference to the snapshot ImageView and a strong
 * reference to the video view playing during the transition. The sending side fills the statics
 * and calls toBundle. The receiving side rebuilds an instance from the Bundle and checks with
 * canRestore that bounds and statics are all present. clearSource empties both slots.
 */
package video;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratetia.player.video.PPVideoView;

import java.lang.ref.WeakReference;

public class TransitionParams {
    private final int top, left, width, height;
    private final String thumb;
    /**
     * Weakly held, so the snapshot can be collected while it waits; getSource then returns null.
     */
    private static WeakReference sourceRef;
    /**
     * Held strongly, so this video view stays reachable until clearSource or setVideoView replaces
     * it.
     */
    private static PPVideoView sourceVideo;

    public TransitionParams(Context context, int left, int top, int width, int height, String thumb) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.thumb = thumb;
    }

    /**
     * Both statics are reset even when the snapshot had already been collected.
     */
    public static void clearSource() {
        if (sourceRef != null && sourceRef.get() != null) {
            ((ViewGroup) ((ImageView) sourceRef.get()).getParent()).removeView((View) sourceRef.get());
        }
        sourceRef = null;
        sourceVideo = null;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // These keys must match the ones read by the Bundle constructor below.
        bundle.putInt("com.quavanix.ebook.left", this.left);
        bundle.putInt("com.quavanix.ebook.top", this.top);
        bundle.putInt("com.quavanix.ebook.width", this.width);
        bundle.putInt("com.quavanix.ebook.height", this.height);
        bundle.putString("com.quavanix.ebook.thumb", thumb);
        return bundle;
    }

    // True when the bounds, the video view or the snapshot are missing.
    public boolean canRestore() {
        // Example: a Bundle without the width key yields width -1, so this returns true and
        // VideoExpander.tryShow does nothing.
        if (left == -1 || top == -1 || width == -1 || height == -1) {
            return true;
        }
        if (sourceVideo == null) {
            return true;
        }
        if (sourceRef == null || sourceRef.get() == null) {
            return true;
        }
        return false;
    }

    /**
     * Missing ints default to -1 and a missing or null thumb to an empty string. A real coordinate
     * of -1 from an off-screen view would also read as missing.
     */
    public TransitionParams(Context context, Bundle bundle) {
        this.top = bundle.getInt("com.quavanix.ebook.top", -1);
        this.left = bundle.getInt("com.quavanix.ebook.left", -1);
        this.width = bundle.getInt("com.quavanix.ebook.width", -1);
        this.height = bundle.getInt("com.quavanix.ebook.height", -1);
        this.thumb = bundle.getString("com.quavanix.ebook.thumb", "");
    }

    /**
     * setSource must have run first.
     */
    public static ImageView getSource() {
        return (ImageView) sourceRef.get();
    }

    public static PPVideoView getVideoView() {
        return sourceVideo;
    }

    public static void setSource(ImageView source) {
        sourceRef = new WeakReference(source);
    }

    public static void setVideoView(PPVideoView videoView) {
        sourceVideo = videoView;
    }

    public int getHeight() {
        return this.height;
    }

    public String getThumb() {
        return this.thumb;
    }

    public int getTop() {
        return this.top;
    }

    public int getWidth() {
        return this.width;
    }
}
