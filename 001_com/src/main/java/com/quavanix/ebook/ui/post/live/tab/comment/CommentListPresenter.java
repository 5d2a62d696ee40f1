/*
 * Loads a paged comment list for one content id. doSubscribe shows a list passed in at
 * construction, or, when there is none, asks the base class to load the first page. fetchAll
 * requests the whole list by content id, and fetchByKey requests a further page by the next URL
 * that buildKey reads from a result.
 */
package com.quavanix.ebook.ui.post.live.tab.comment;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.CommentListData;
import com.quavanix.ebook.bean.CommentObject;
import com.quavanix.ebook.network.PaperService;

import app.cache.RxHelper;

import io.reactivex.Observable;

import java.util.ArrayList;

import comment.CommentPresenter;
import comment.CommentView;

import app.presenter.BookListPresenter;

import service.NetworkManager;

class CommentListPresenter extends BookListPresenter
        implements CommentPresenter {

    /**
     * Fixed start id of 0, sent with every next-URL request.
     */
    private final long pageStartId = 0;

    private CommentList pendingList;
    private final String contId;

    public CommentListPresenter(CommentView view, String contId, CommentList commentList) {
        super(view);
        this.contId = contId;
        this.pendingList = commentList;
    }

    /**
     * result and its data must be non-null; a null or zero-size comment list counts as empty.
     */
    protected boolean isEmpty(CommentList result) {
        CommentListData dataBean = result.getData();
        ArrayList<CommentObject> list = dataBean.getCommentList();
        if (list == null) {
            return true;
        }
        if (list.size() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void doSubscribe() {
        // A list passed in up front is shown directly instead of being requested.
        if (pendingList != null) {
            requestKey = bindInfo(pendingList, false);
            viewCall(view -> bindToView((CommentView) view));
            // Cleared so a later subscribe requests from the network instead of showing the
            // initial list again.
            pendingList = null;
        } else {
            loadFirstPage();
        }
    }

    private void bindToView(CommentView view) {
        applyResult(true, pendingList, view);
    }


    @Override
    protected String buildKey(BaseInfo info) {
        CommentListData dataBean = ((CommentList) info).getData();
        return dataBean.getNextUrl();
    }

    @Override
    protected boolean hasContent(BaseInfo commentList) {
        return isEmpty((CommentList) commentList);
    }


    @Override
    protected Observable fetchByKey(String key) {
        return NetworkManager.getInstance().getService(PaperService.class)
                .getCommentListNextUrl(key, pageStartId)
                .compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected Observable fetchAll() {
        // contId must be a decimal long; Long.parseLong throws NumberFormatException otherwise.
        return NetworkManager.getInstance().getService(PaperService.class)
                .getCommentList(Long.parseLong(contId), null)
                .compose(RxHelper.ioToMainTransform());
    }


}
