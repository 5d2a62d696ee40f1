/*
 * Builds the video tab of the live hall from a content id and page, and supplies a
 * VideoHallPresenter that reports back to this fragment. Unlike the news tab, it keeps the list
 * adapter from the inherited createAdapter.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.content.video;

import android.os.Bundle;

import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.ui.post.live.tab.hall.LiveHallFragment;

import videohall.VideoHallPresenterApi;
import videohall.VideoHallView;

public class VideoHallFragment extends LiveHallFragment<VideoHallPresenterApi> implements
        VideoHallView {

    /**
     * The argument keys are the same ones the news tab's newInstance uses.
     */
    public static VideoHallFragment newInstance(String contId, LiveDetailPage liveDetailPage) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putParcelable("key_cont_data", liveDetailPage);
        VideoHallFragment fragment = new VideoHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected VideoHallPresenterApi createPresenter(String contId, LiveDetailPage liveDetailPage) {
        return new VideoHallPresenter(this, contId, liveDetailPage);
    }

}
