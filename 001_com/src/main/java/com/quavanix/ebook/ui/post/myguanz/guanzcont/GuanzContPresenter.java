/*
 * Loads one node's list page by page through PaperService.getMyFollowUsersNextUrl, sending the
 * node id along with a key. buildKey takes the next-page URL from the last ChannelContList, and
 * fetchByKey uses it as the key for the following request. The request is composed with
 * RxHelper.ioToMainTransform. fetchAll returns an Observable that completes at once without items.
 */
package com.quavanix.ebook.ui.post.myguanz.guanzcont;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.network.PaperService;

import contract.ContractPresenter;
import contract.ContractView;

import io.reactivex.Observable;

import app.presenter.BookListPresenter;

import app.cache.RxHelper;

import service.NetworkManager;

public class GuanzContPresenter extends BookListPresenter implements ContractView {
    /**
     * Set only by the constructor; fetchByKey reads its id, so it must not be null.
     */
    NodeObject node;

    GuanzContPresenter(ContractPresenter BookListContract, NodeObject nodeObject) {
        super(BookListContract);
        this.node = nodeObject;
    }

    protected String extractNextUrl(ChannelContList baseInfo) {
        ChannelContList hubFeedData = baseInfo;
        // A missing data block or next URL yields "" rather than null, so buildKey never hands on
        // a null key.
        if (hubFeedData.getData() == null || hubFeedData.getData().getNextUrl() == null) {
            return "";
        }
        return hubFeedData.getData().getNextUrl();
    }

    protected boolean isListEmpty(ChannelContList baseInfo) {
        ChannelContList hubFeedData = baseInfo;
        // Null data or a null list both count as empty, the same as a list with no items.
        if (hubFeedData.getData() == null || hubFeedData.getData().getList() == null) {
            return true;
        }
        return hubFeedData.getData().getList().isEmpty();
    }

    @Override
    protected Observable fetchByKey(String key) {
        // Each call creates the service from NetworkManager and requests the page for this key and
        // node id.
        return NetworkManager.getInstance().createService(PaperService.class).getMyFollowUsersNextUrl(key, this.node.getNodeId()).compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected Observable fetchAll() {
        // Observable.empty emits no items and completes at once.
        return Observable.empty();
    }

    @Override
    protected String buildKey(BaseInfo info) {
        return extractNextUrl((ChannelContList) info);
    }

    @Override
    protected boolean hasContent(BaseInfo info) {
        return isListEmpty((ChannelContList) info);
    }

    @Override
    public void doSubscribe() {
    }
}
