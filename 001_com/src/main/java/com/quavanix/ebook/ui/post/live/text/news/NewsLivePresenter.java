/*
 * Loads a text live page by zipping three requests for the same content id (live detail, content
 * page, comment list) into one CommentList and driving the view's loading, error and content
 * states around that request. The live detail must succeed or the whole load fails. The content
 * page only contributes its room info, which is copied onto the live detail. The subscription is
 * added to the presenter's composite disposable so it ends with the presenter.
 */
package com.quavanix.ebook.ui.post.live.text.news;

import app.cache.RxHelper;
import app.util.UserUtils;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.ContDetailPageData;
import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.bean.reprot.ReportObject;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import service.NetworkManager;

import presenter.LivePresenter;

import textlive.TextLiveView;

public class NewsLivePresenter extends LivePresenter {
    public NewsLivePresenter(TextLiveView v, String contId, ReportObject reportObject) {
        super(v, contId, reportObject);
    }
    @Override
    public void doSubscribe() {
        super.doSubscribe();
        // zip emits only once all three requests have produced a value and fails if any one fails.
        // Long.parseLong throws when contId is not numeric, before any request is built. The
        // report object's referer is sent with the comment request only when a report object
        // exists; otherwise null is passed.
        Observable.zip(NetworkManager.getInstance().create(PaperService.class).getVideoLive(Long.parseLong(contId)).compose(RxHelper.ioToMainTransform()), NetworkManager.getInstance().create(PaperService.class).getContent(Long.parseLong(contId)).compose(RxHelper.ioToMainTransform()), reportObject == null ? NetworkManager.getInstance().create(PaperService.class).getCommentList(Long.parseLong(contId), null).compose(RxHelper.ioToMainTransform()) : NetworkManager.getInstance().create(PaperService.class).getCommentList(Long.parseLong(contId), reportObject.getReferer()).compose(RxHelper.ioToMainTransform()), (aliveDetail, shadowContDetailPage, commentList) -> {
                    // A failed live detail is turned into an ApiException built from its code and
                    // description, which routes the zipped stream to doError. Integer.parseInt
                    // requires that code to be numeric.
                    if (!UserUtils.isSuccess(aliveDetail)) {
                        throw new ApiException(Integer.parseInt(aliveDetail.getCode()), aliveDetail.getDesc());
                    } else {
                        // The content page is optional: if it failed, has no data or has no live
                        // info, the live detail keeps whatever room info it already had.
                        if (UserUtils.isSuccess(shadowContDetailPage) && shadowContDetailPage.getData()!=null && shadowContDetailPage.getData().getLiveInfo() != null ) {
                            LivingRoomInfo livingRoomInfo = shadowContDetailPage.getData().getLiveInfo();
                            // When the live detail carries no data there is nothing to attach the
                            // room info to, so it is dropped.
                            if (livingRoomInfo != null && aliveDetail.getData() != null) {
                                aliveDetail.getData().setLiveInfo(livingRoomInfo);
                            }
                        }

                        // The live detail rides inside the comment list so the view receives both
                        // in a single onCommentLoaded call.
                        commentList.setLiveDetailPage(aliveDetail);
                        return commentList;
                    }
                })
                .compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber<com.quavanix.ebook.bean.CommentList>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        // API errors switch the view to state 5 and carry the exception; any other
                        // error switches to state 2.
                        NewsLivePresenter.this.viewCall(v -> ((TextLiveView) v).switchState(e.isApi() ? 5 : 2, e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the disposable lets the base presenter cancel this request
                        // when it unsubscribes.
                        NewsLivePresenter.this.mCompositeDisposable.add(d);
                        // State 1 is set as soon as the request starts, before any result arrives.
                        NewsLivePresenter.this.viewCall(v -> ((TextLiveView) v).switchState(1));
                    }

                    @Override
                    public void onNext(CommentList value) {
                        super.onNext(value);
                        // The data is handed to the view before switching to state 4, so the new
                        // state shows content that is already loaded.
                        NewsLivePresenter.this.viewCall(v -> {
                            ((TextLiveView) v).onCommentLoaded(value);
                            ((TextLiveView) v).switchState(4);
                        });
                    }
                });
    }
}
