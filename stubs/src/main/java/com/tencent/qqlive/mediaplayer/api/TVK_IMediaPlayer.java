// Stand-in for the Tencent video player SDK (TVK): the player interface, with the members and
// listeners that the app calls.
package com.tencent.qqlive.mediaplayer.api;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TVK_IMediaPlayer {
    interface OnVideoPreparedListener {
        void onVideoPrepared(TVK_IMediaPlayer player);
    }

    interface OnErrorListener {
        boolean onError(TVK_IMediaPlayer player, int type, int what, int errorCode, String extra, Object info);
    }

    interface OnCompletionListener {
        void onCompletion(TVK_IMediaPlayer player);
    }

    interface OnInfoListener {
        boolean onInfo(TVK_IMediaPlayer player, int what, Object extra);
    }

    void attachControllerView();

    void attachControllerView(Object controller);

    void attachDanmuView();

    void onTouchEvent(View view, MotionEvent event);

    void openMediaPlayer(Context context, TVK_UserInfo user, TVK_PlayerVideoInfo video, String definition,
            long startPosition, long skipEndPosition);

    void start();

    void pause();

    void stop();

    void setOnVideoPreparedListener(OnVideoPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnInfoListener(OnInfoListener listener);
}
