package com.quavanix.ebook.ui.post.live.tab.adpter.content.video;

import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.ui.post.live.tab.adpter.LivePagerAdapter;
import com.quavanix.ebook.ui.post.live.tab.hall.content.video.VideoHallFragment;

/**
 * Live pager whose hall page is a video hall; its constructor passes nulls.
 */
public class VideoPagerAdapter extends LivePagerAdapter<VideoHallFragment> {
    protected VideoPagerAdapter() {
        super(null, null, null);
    }

    @Override
    protected VideoHallFragment createHallFragment(String contentId, LiveDetailPage liveDetailPage) {
        return VideoHallFragment.newInstance(contentId, liveDetailPage);
    }
}
