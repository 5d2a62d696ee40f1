/*
 * Base presenter for a paged live hall list built on BookListPresenter, adapting its key and
 * content hooks to LiveDetailPage responses. The key for the next page is the response's next URL.
 * doSubscribe either shows a page handed in at construction or starts loading the first page.
 */
package com.quavanix.ebook.ui.post.live.tab.hall;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.LiveData;
import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.bean.LiveDetailPageData;

import java.util.ArrayList;

import app.presenter.BookListPresenter;

public abstract class BaseLiveHallPresenter extends BookListPresenter implements LiveHallPresenter {
    protected long lastLoadTime;

    protected LiveDetailPage page;


    public BaseLiveHallPresenter(LiveHallView view, String sn, LiveDetailPage page) {
        super(view);
        this.page = page;
    }

    @Override
    protected String buildKey(BaseInfo res) {
        return extractNextUrl((LiveDetailPage) res);
    }

    @Override
    protected boolean hasContent(BaseInfo res) {
        return hasPageContent((LiveDetailPage) res);
    }

    protected String extractNextUrl(LiveDetailPage page) {
        // Yields null when the page has no data object, so no next-page URL is available.
        LiveDetailPageData data = page.getData();
        return data != null ? data.getNextUrl() : null;
    }

    protected boolean hasPageContent(LiveDetailPage page) {
        LiveDetailPageData data = page.getData();
        ArrayList<LiveData> contList = data != null ? data.getList() : null;
        return contList == null || contList.size() == 0;
    }

    @Override
    public void doSubscribe() {
        // A page passed to the constructor is bound, stored as requestKey's source and shown once;
        // clearing it afterwards sends any later subscribe to loadFirstPage.
        if (page != null) {
            requestKey = bindInfo(page, false);
            viewCall(view -> pushPage((LiveHallView) view));
            page = null;
        } else {
            loadFirstPage();
        }
    }

    private void pushPage(LiveHallView view) {
        applyResult(true, page, view);
    }
}
