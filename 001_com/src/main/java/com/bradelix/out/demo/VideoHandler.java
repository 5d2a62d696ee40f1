/*
 * Handles getUrl messages on the thread that created the handler, the activity's main thread, by
 * setting the URI and starting playback.
 */
package com.bradelix.out.demo;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

class VideoHandler extends Handler{
	
	final MySurfaceVideo video;
	
	VideoHandler(MySurfaceVideo video){
		this.video = video;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == video.getUrl) {
			video.mUri = Uri.parse((String) msg.obj);
			video.play();
		}
		super.handleMessage(msg);
	}
}
