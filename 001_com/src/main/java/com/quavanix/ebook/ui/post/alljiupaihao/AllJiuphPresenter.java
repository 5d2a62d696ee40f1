/*
 * Loads the followed-user list from PaperService. Each request passes "2" and delivers results on
 * the main thread through RxHelper.ioToMainTransform. BookListPresenter drives paging with
 * fetchAll, fetchByKey, buildKey and hasContent. loadData2 and doSubscribe both fetch the first
 * page, but hand it to LoadMoreObserver and ReloadObserver respectively, and both observers ask
 * isRetryError which error path to take.
 */
package com.quavanix.ebook.ui.post.alljiupaihao;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.network.PaperService;

import app.cache.RxHelper;
import app.presenter.BookListPresenter;
import app.util.UserUtils;

import io.reactivex.Observable;

import jiupaihao.AllJiuphPresenterApi;
import jiupaihao.AllJiuphView;

import service.NetworkManager;

/**
 * 关注号
 **/
public class AllJiuphPresenter extends BookListPresenter implements AllJiuphPresenterApi {

    AllJiuphPresenter(AllJiuphView view) {
        super(view);
    }

    @Override
    public void loadData2() {
        fetchAll().subscribe(new LoadMoreObserver(this));
    }

    @Override
    public void doSubscribe() {
        //拉取接口重新加载
        PaperService paperService = NetworkManager.getInstance().getService(PaperService.class);
        paperService.getFollowUserList("2")
                .compose(RxHelper.ioToMainTransform())
                .subscribe(new ReloadObserver(this));
    }

    /**
     * True for token-expired and not-logged-in codes; for these errors the observers also report
     * the code to the view.
     */
    final boolean isRetryError(String code) {
        return UserUtils.isTokenExpired(code) || UserUtils.isNotLoggedIn(code);
    }

    @Override
    protected Observable fetchByKey(String nextPageKey) {
        PaperService paperService = NetworkManager.getInstance().getService(PaperService.class);
        return paperService.getFollowUserListNextUrl(nextPageKey, "2")
                .compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected Observable fetchAll() {
        PaperService paperService = NetworkManager.getInstance().getService(PaperService.class);
        return paperService.getFollowUserList("2")
                .compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected String buildKey(BaseInfo data) {
        // The next page key is the response's next URL, which fetchByKey passes back to the
        // service.
        return extractNextUrl((ChannelContList) data);
    }

    @Override
    protected boolean hasContent(BaseInfo item) {
        // Returns true when the page is null or has no users, following isEmptyList.
        return isEmptyList((ChannelContList) item);
    }

    protected String extractNextUrl(ChannelContList data) {
        return data.getData().getNextUrl();
    }

    protected boolean isEmptyList(ChannelContList data) {
        // Checks run in order, each null test guarding the next call.
        return data == null || data.getData() == null || data.getData().getUserList() == null
                || data.getData().getUserList().isEmpty();
    }
}
