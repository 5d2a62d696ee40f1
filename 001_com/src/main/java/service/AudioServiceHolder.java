/*
 * One shared holder starts the global audio service. start records the player passed in and asks
 * the platform to run the service in the foreground.
 */
package service;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.bratetia.player.MediaPlayerManager;
import com.quavanix.ebook.lib.audio.global.service.AudioGlobalService;

/**
 * Keeps global audio playing when the app leaves the foreground: the floating audio view calls
 * start when a track prepares, which starts AudioGlobalService (its onStartCommand puts it in the
 * foreground with the audio notification). The player it keeps alive is the one passed in.
 */
public final class AudioServiceHolder {

    private static final AudioServiceHolder INSTANCE = new AudioServiceHolder();

    private MediaPlayerManager playerManager;

    private AudioServiceHolder() {
    }

    public static AudioServiceHolder getInstance() {
        return INSTANCE;
    }

    public void start(Context context, MediaPlayerManager manager) {
        playerManager = manager;
        // The application context is used when there is one, so starting the service does not tie
        // it to a screen's context; otherwise the given context is used.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ContextCompat.startForegroundService(app, new Intent(app, AudioGlobalService.class));
    }
}
