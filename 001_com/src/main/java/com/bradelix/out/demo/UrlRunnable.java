/*
 * Resolves a playable URL from the source and content extras on a background thread and posts it
 * to the activity's handler under the getUrl code. A null or empty result closes the activity. An
 * exception also shows an error toast and closes it.
 */
package com.bradelix.out.demo;

import android.os.Message;
import android.widget.Toast;

import com.bradelix.net.GetVedioUrl;

class UrlRunnable implements Runnable{
	
	final MySurfaceVideo video;
	private final String source;
	private final String content;
	
	UrlRunnable(MySurfaceVideo video,String source,String content){
		this.video = video;
		this.content = content;
		this.source = source;
	}
	
	@Override
	public void run() {
		try {
			String urlOld = GetVedioUrl.getVedioUrl(source, content);
			if (urlOld == null || "".equals(urlOld)) {
				video.finish();
				return;
			}
			Message msg = new Message();
			msg.what = video.getUrl;
			// VideoHandler casts this back to a String and parses it.
			msg.obj =urlOld;
			video.mHandler.sendMessage(msg);
		} catch (Exception e) {
			// Toasts must be shown from the UI thread
			video.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(video,"视频数据出错",Toast.LENGTH_SHORT).show();
				}
			});
			video.finish();
			e.printStackTrace();
		}
	}

}
