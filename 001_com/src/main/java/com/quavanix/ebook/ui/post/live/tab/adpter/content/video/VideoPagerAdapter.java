/*
 * Supplies a VideoHallFragment as position 0 of the two-page live pager, leaving the comment page
 * to the base class.
 */
package com.quavanix.ebook.ui.post.live.tab.adpter.content.video;

import androidx.fragment.app.FragmentManager;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.ui.post.live.tab.adpter.LivePagerAdapter;
import com.quavanix.ebook.ui.post.live.tab.hall.content.video.VideoHallFragment;

/**
 * Live pager whose hall page is a video hall.
 */
public class VideoPagerAdapter extends LivePagerAdapter<VideoHallFragment> {
    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected VideoPagerAdapter(FragmentManager fm, String contentId, CommentList commentList) {
        super(fm, contentId, commentList);
    }

    @Override
    protected VideoHallFragment createHallFragment(String contentId, LiveDetailPage liveDetailPage) {
        // Invoked by the base constructor with the content id and the comment list's live detail
        // page.
        return VideoHallFragment.newInstance(contentId, liveDetailPage);
    }
}
