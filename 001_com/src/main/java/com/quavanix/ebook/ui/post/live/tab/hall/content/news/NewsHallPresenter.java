/*
 * Supplies the network requests that the base live hall presenter uses for the news feed. fetchAll
 * asks for the first page and fetchByKey follows a next-page URL. Both are stamped with the
 * inherited lastLoadTime and passed through RxHelper.ioToMainTransform before being returned.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.content.news;

import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.post.live.tab.hall.BaseLiveHallPresenter;

import app.cache.RxHelper;

import io.reactivex.Observable;

import service.NetworkManager;

import newshall.NewsHallPresenterApi;
import newshall.NewsHallView;

class NewsHallPresenter extends BaseLiveHallPresenter implements NewsHallPresenterApi {

    public NewsHallPresenter(NewsHallView newsHallView, String contId, LiveDetailPage liveDetailPage) {
        super(newsHallView, contId, liveDetailPage);
    }

    @Override
    protected Observable fetchByKey(String url) {
        // The time is turned into a String by concatenating it with an empty string, because this
        // endpoint takes it as text; fetchAll passes it unconverted.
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
