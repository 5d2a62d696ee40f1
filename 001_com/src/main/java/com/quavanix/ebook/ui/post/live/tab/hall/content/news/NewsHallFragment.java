/*
 * Builds the news tab of the live hall. newInstance packs the content id and page into the
 * arguments. The inherited LiveHallFragment flow then calls createAdapter and createPresenter to
 * get this tab's list adapter and its NewsHallPresenter.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.content.news;

import android.os.Bundle;

import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.ui.post.live.tab.hall.LiveHallFragment;
import com.quavanix.ebook.ui.post.live.tab.hall.adapter.LiveHallAdapter;

import newshall.NewsHallPresenterApi;
import newshall.NewsHallView;

public class NewsHallFragment extends LiveHallFragment<NewsHallPresenterApi> implements
        NewsHallView {

    /**
     * The page is stored as a Parcelable beside the id, so the pair travels with the fragment's
     * arguments.
     */
    public static NewsHallFragment newInstance(String contId, LiveDetailPage liveDetailPage) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putParcelable("key_cont_data", liveDetailPage);
        NewsHallFragment fragment = new NewsHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LiveHallAdapter createAdapter(LiveDetailPage liveDetailPage) {
        return new LiveHallAdapter(mContext, liveDetailPage);
    }

    @Override
    protected NewsHallPresenterApi createPresenter(String contId, LiveDetailPage liveDetailPage) {
        // The fragment itself is passed as the NewsHallView that the presenter reports to.
        return new NewsHallPresenter(this, contId, liveDetailPage);
    }

}
