package anim;

import android.widget.ImageView;

/**
 * Plays a frame animation on an ImageView from the moment it is made: each drawable of resIds
 * is shown for frameDuration ms in turn, from the first again when it loops. The listener hears
 * when it ends (a looping one never ends); stop() halts it where it is.
 */
public class FrameAnimator {

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    /** A listener that overrides only what it needs. */
    public abstract static class SimpleAnimationListener implements AnimationListener {
        @Override
        public void onAnimationStart() {
        }

        @Override
        public void onAnimationEnd() {
        }
    }

    private final ImageView view;
    private final int[] resIds;
    private final int frameDuration;
    private final boolean loop;
    private AnimationListener listener;
    private int frame;
    private boolean stopped;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (stopped) return;
            if (frame == resIds.length) {
                if (!loop) {
                    if (listener != null) listener.onAnimationEnd();
                    return;
                }
                frame = 0;
            }
            view.setImageResource(resIds[frame++]);
            view.postDelayed(this, frameDuration);
        }
    };

    public FrameAnimator(ImageView view, int[] resIds, int frameDuration, boolean loop) {
        this.view = view;
        this.resIds = resIds;
        this.frameDuration = frameDuration;
        this.loop = loop && resIds.length > 0;
        view.post(() -> {
            if (stopped) return;
            if (listener != null) listener.onAnimationStart();
            next.run();
        });
    }

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void stop() {
        stopped = true;
        view.removeCallbacks(next);
    }
}
