/*
 * Keeps one process-wide owner of audio focus. requestFocus records the caller's listener and asks
 * AudioManager for lasting music focus, and hasFocus tracks the result. abandonFocus gives focus
 * up only for the listener that currently holds it. While a listener is set, onAudioFocusChange
 * maps each focus change from the system onto that listener's two callbacks, and the listener and
 * hasFocus are the state shared across these calls.
 */
package focus;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the app's audio focus for the player. MediaPlayerManager asks for focus when sound plays
 * and gives it up when the view goes idle; focus changes from the system are passed on to the
 * FocusListener that last asked.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    /**
     * onFocusLoss(true) is a short loss (pause), onFocusLoss(false) a lasting one (stop).
     * onFocusChangeTransient(true) asks to pause for a moment, (false) to go on after it.
     */
    public interface FocusListener {
        void onFocusLoss(boolean needInterrupt);

        void onFocusChangeTransient(boolean pauseOnly);
    }

    /**
     * It is volatile so that the double-checked locking in getInstance sees a fully built object;
     * only the first caller creates it.
     */
    private static volatile AudioFocusManager instance;
    private FocusListener listener;
    private boolean hasFocus;

    public static AudioFocusManager getInstance() {
        if (instance == null) {
            synchronized (AudioFocusManager.class) {
                if (instance == null) {
                    instance = new AudioFocusManager();
                }
            }
        }
        return instance;
    }

    public boolean requestFocus(Context context, FocusListener listener) {
        // The listener is replaced before the AudioManager lookup, so even a call that returns
        // false takes ownership from the earlier caller.
        this.listener = listener;
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        // The focus is true only when the request is granted; a delayed or failed request leaves
        // hasFocus false.
        hasFocus = am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return hasFocus;
    }

    public void abandonFocus(Context context, FocusListener listener) {
        // A caller that is no longer the owner is ignored, so a player that was replaced cannot
        // drop the focus a newer listener holds.
        if (this.listener != listener) {
            return;
        }
        AudioManager am = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.abandonAudioFocus(this);
        }
        hasFocus = false;
        this.listener = null;
    }

    public boolean hasFocus() {
        return hasFocus;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // The listener is read into a local once, so a concurrent abandonFocus that nulls the
        // field cannot leave the switch calling null.
        FocusListener l = listener;
        if (l == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                hasFocus = false;
                l.onFocusLoss(false);
                break;
            // A short loss leaves hasFocus true because focus is expected to come back. Only
            // AUDIOFOCUS_LOSS clears it and only AUDIOFOCUS_GAIN sets it again.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                l.onFocusLoss(true);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                l.onFocusChangeTransient(true);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                hasFocus = true;
                l.onFocusChangeTransient(false);
                break;
            default:
                break;
        }
    }
}
