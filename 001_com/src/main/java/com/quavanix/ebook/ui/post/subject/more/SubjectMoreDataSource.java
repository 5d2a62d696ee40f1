/*
 * Supplies the paged content list of one subject to the list presenter base class. fetchAll asks
 * for the first page by contId, and fetchByKey asks for each later page by the next-page URL that
 * buildKey reads from the previous response. isSpecial is fixed at construction and chooses
 * between the node-detail endpoints and the content-list endpoints for both kinds of request.
 * Every request is composed with RxHelper.ioToMainTransform before it is returned.
 */
package com.quavanix.ebook.ui.post.subject.more;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.network.PaperService;

import app.cache.RxHelper;

import io.reactivex.Observable;

import contract.SubjectMoreView;

import service.NetworkManager;

import app.presenter.BookListPresenter;

import contract.SubjectMorePresenter;

public class SubjectMoreDataSource extends BookListPresenter implements SubjectMorePresenter {

    /**
     * Used only for the first page; later pages are addressed by URL alone.
     */
    private final String contId;// 专题的id
    private final boolean isSpecial;


    SubjectMoreDataSource(SubjectMoreView bookListView, String contId,
                                 boolean isSpecial) {
        super(bookListView);
        this.contId = contId;
        this.isSpecial = isSpecial;
    }
    @Override
    protected Observable fetchByKey(String key) {
        if (isSpecial) {
            return NetworkManager.getInstance().create(PaperService.class)
                    .getSubjectNodeDetailNextUrl(key)
                    .compose(RxHelper.ioToMainTransform());
        } else {
            return NetworkManager.getInstance().create(PaperService.class)
                    .getSubjectNodeContListNextUrl(key)
                    .compose(RxHelper.ioToMainTransform());
        }

    }

    @Override
    protected Observable fetchAll() {
        if (isSpecial) {
            return NetworkManager.getInstance().create(PaperService.class)
                    .getSubjectNodeDetail(contId)
                    .compose(RxHelper.ioToMainTransform());
        } else {
            return NetworkManager.getInstance().create(PaperService.class)
                    .getSubjectNodeContList(contId)
                    .compose(RxHelper.ioToMainTransform());
        }
    }

    @Override
    protected String buildKey(BaseInfo baseInfo) {
        // The cast holds only if both endpoints return ChannelContList responses.
        return getNextUrl((ChannelContList) baseInfo);
    }

    @Override
    protected boolean hasContent(BaseInfo baseInfo) {
        // Returns isContListEmpty, so the result is true exactly when the page's content list has
        // no entries.
        return isContListEmpty((ChannelContList) baseInfo);
    }



    /**
     * 获取nextUrl
     */
    protected String getNextUrl(ChannelContList baseInfo) {
        // Requires getData() to be non-null; a null result here becomes the key for the next
        // fetch.
        return baseInfo.getData().getNextUrl();
    }


    /**
     * 列表是否为空
     */
    protected boolean isContListEmpty(ChannelContList baseInfo) {
        // Requires both getData() and its content list to be non-null.
        return baseInfo.getData().getContList().isEmpty();
    }

}
