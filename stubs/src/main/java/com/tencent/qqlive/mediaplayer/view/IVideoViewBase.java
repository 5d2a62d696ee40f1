// Stand-in for the Tencent video player SDK (TVK): the type of the view it plays into.
package com.tencent.qqlive.mediaplayer.view;

public interface IVideoViewBase {
}
