/*
 * Live pager whose hall page is a NewsHallFragment, built from the content id and from the live
 * detail page that the base constructor takes out of the comment list.
 */
package com.quavanix.ebook.ui.post.live.tab.adpter.content.news;

import androidx.fragment.app.FragmentManager;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.ui.post.live.tab.adpter.LivePagerAdapter;
import com.quavanix.ebook.ui.post.live.tab.hall.content.news.NewsHallFragment;

public class NewsPagerAdapter extends LivePagerAdapter<NewsHallFragment> {
    public NewsPagerAdapter(FragmentManager fm, String contentId, CommentList commentList) {
        super(fm, contentId, commentList);
    }

    @Override
    protected NewsHallFragment createHallFragment(String contentId, LiveDetailPage LiveDetailPage) {
        // Called from the base constructor, before this class finishes initializing.
        return NewsHallFragment.newInstance(contentId, LiveDetailPage);
    }
}
