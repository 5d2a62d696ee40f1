/*
 * Supplies the video hall feed requests to the base live hall presenter. fetchAll loads the first
 * page and fetchByKey loads a next-page URL, both stamped with the inherited lastLoadTime. Both
 * calls match those of the news presenter.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.content.video;

import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.post.live.tab.hall.BaseLiveHallPresenter;

import app.cache.RxHelper;

import io.reactivex.Observable;

import service.NetworkManager;

import videohall.VideoHallPresenterApi;
import videohall.VideoHallView;

class VideoHallPresenter extends BaseLiveHallPresenter implements VideoHallPresenterApi {

    public VideoHallPresenter(VideoHallView videoHallView, String contId, LiveDetailPage liveDetailPage) {
        super(videoHallView, contId, liveDetailPage);
    }

    @Override
    protected Observable fetchByKey(String url) {
        // Each call creates the PaperService through NetworkManager and composes
        // RxHelper.ioToMainTransform onto the request. The time goes in as a String made by
        // concatenating it with an empty string.
        return NetworkManager.getInstance().create(PaperService.class)
                .getVideoLiveNextUrl(url, lastLoadTime + "")
                .compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected Observable fetchAll() {
        return NetworkManager.getInstance().create(PaperService.class)
                .getVideoLive(lastLoadTime)
                .compose(RxHelper.ioToMainTransform());
    }

}
