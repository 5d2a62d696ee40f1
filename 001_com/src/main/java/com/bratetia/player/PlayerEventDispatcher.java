/*
 * Fans player events out to any number of registered listeners, each held weakly so that
 * registering does not keep a listener alive. MediaPlayerManager's engine callback feeds it,
 * raises onRelease when the bound view is released, and raises onDestroy before each seek. Every
 * event walks the list in registration order and skips entries whose listener has been collected.
 */
package com.bratetia.player;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PlayerEventDispatcher implements PlayerEventListener {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile PlayerEventDispatcher instance;
    /**
     * Weak references only; entries whose listener was collected stay in the list and are skipped
     * on each event.
     */
    private final ArrayList<WeakReference<PlayerEventListener>> listeners;

    private PlayerEventDispatcher() {
        listeners = new ArrayList<>();
    }

    /**
     * No duplicate check: adding the same listener twice delivers each event to it twice.
     */
    public void addListener(PlayerEventListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Lazily creates the single dispatcher with double-checked locking.
     */
    public static PlayerEventDispatcher getInstance() {
        if (instance == null) {
            synchronized (PlayerEventDispatcher.class) {
                if (instance == null) {
                    instance = new PlayerEventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Raised by MediaPlayerManager.seekTo just before the engine seeks.
     */
    @Override
    public void onDestroy() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onDestroy();
            }
        }
    }

    /**
     * Raised by the engine callback before the bound view hears the same event.
     */
    @Override
    public void onBufferEnd() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onBufferEnd();
            }
        }
    }

    @Override
    public void onBuffering() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onBuffering();
            }
        }
    }

    /**
     * Raised on completion before the bound view is told and stats are reported.
     */
    @Override
    public void onComplete() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    @Override
    public void onError() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * Raised after the bound view has handled the event.
     */
    @Override
    public void onNormal() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onNormal();
            }
        }
    }

    @Override
    public void onPause() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    @Override
    public void onPrepare() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onPrepare();
            }
        }
    }

    @Override
    public void onPrepareEnd() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onPrepareEnd();
            }
        }
    }

    /**
     * Raised from release2 while the view is still bound, before the engine itself is released.
     */
    @Override
    public void onRelease() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onRelease();
            }
        }
    }

    /**
     * Raised after the bound view's onStart.
     */
    @Override
    public void onStart() {
        for (WeakReference<PlayerEventListener> weakRef : listeners) {
            PlayerEventListener listener = weakRef.get();
            if (listener != null) {
                listener.onStart();
            }
        }
    }


}
