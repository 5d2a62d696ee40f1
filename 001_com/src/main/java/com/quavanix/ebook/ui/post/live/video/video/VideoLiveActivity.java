/*
 * Routed host activity for "/post/VideoLiveActivity" that shows a single VideoLiveFragment,
 * created by passing the fragment the intent that launched this activity.
 */
package com.quavanix.ebook.ui.post.live.video.video;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/post/VideoLiveActivity")
public class VideoLiveActivity extends SingleFragmentActivity<VideoLiveFragment> {


    @Override
    protected Class<VideoLiveFragment> getFragmentClass() {
        return VideoLiveFragment.class;
    }

    @Override
    protected VideoLiveFragment createFragmentInstance() {
        return VideoLiveFragment.newInstance(getIntent());
    }

}
