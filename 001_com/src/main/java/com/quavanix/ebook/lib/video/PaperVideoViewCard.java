/*
 * Base card video view that switches to fullscreen once preparation ends, unless it is already
 * fullscreen or playback has finished. Subclasses override autoPlayOnPrepared to change or switch
 * off that step.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.video.PPVideoViewCard;

public class PaperVideoViewCard extends PPVideoViewCard {
    

    public PaperVideoViewCard(@NonNull Context context) {
        super(context);
    }

    public PaperVideoViewCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewCard(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr, fullscreen);
    }


    protected void autoPlayOnPrepared() {
        if (!isFullscreen() && !isFinished()) {
            enterFullscreen();
        }
    }

    @Override
    public void onPrepareEnd() {
        super.onPrepareEnd();
        // Runs after super.onPrepareEnd, so the base player finishes its own handling before
        // fullscreen is entered.
        autoPlayOnPrepared();
    }
}
