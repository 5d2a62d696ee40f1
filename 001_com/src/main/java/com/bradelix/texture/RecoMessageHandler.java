/*
 * Receives messages posted from recognition worker threads and acts on them on the handler's own
 * thread. A cloud error updates CloudReco and reports failure, a success forwards msg.obj to the
 * OnDistinguish listeners, and a prefetch passes its id string on; any other what value is
 * ignored.
 */
package com.bradelix.texture;

import android.os.Handler;
import android.os.Message;

import com.bradelix.data.RecoData;
import com.bradelix.out.OnDistinguish;
import com.bradelix.reco.CloudReco;

/**
 * handler接收子线程发送的消息，根据不同消息接受的情况，来优化界面。
 *
 */
class RecoMessageHandler extends Handler {

	@Override
	public void handleMessage(Message msg) 
	{
		switch(msg.what)
		{
		// Cloud recognition failed: the state is set to 2 and listeners receive code -1.
		case RecoARFragment.CloudError:
			CloudReco.getInstance(RecoARFragment.hsarToolkit).setState(2);
            OnDistinguish.getInstance().onCloudRecoFail(-1);
			break;
		// 识别成功
		case RecoARFragment.RecoSuccess:
			// msg.obj must hold a RecoData for this code, or the cast throws.
			RecoData resultData = (RecoData)msg.obj;
			OnDistinguish.getInstance().onRecoSuccess(resultData);
			break;
		case RecoARFragment.PreFetchs:
			// Carries the id string that PrefetchListThread builds from getLocalNoExistIds.
			String noExistidsString = (String)msg.obj;
			RecoARFragment.perFectches(noExistidsString);
			break;
		default:
			break;
		}
		
	}

}
