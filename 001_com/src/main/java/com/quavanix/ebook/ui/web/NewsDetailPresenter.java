/*
 * Loads one news article's details for a NewsDetailView. The request is made through PaperService,
 * runs with RxHelper's IO-to-main transform and is unwrapped by SimpleMapping. Subscribing
 * registers the disposable in the inherited mCompositeDisposable and switches the view to state 1.
 * A result goes to showNewsDetail, and an ApiException goes to showError.
 */
package com.quavanix.ebook.ui.web;

import cn.bratetia.http.exception.ApiException;
import cn.bratetia.http.mapping.SimpleMapping;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.reprot.ReportObject;
import com.quavanix.ebook.body.NewsDetailBody;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import app.cache.RxHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import service.NetworkManager;

public class NewsDetailPresenter extends BasePresenter {

    private ReportObject report;

    public NewsDetailPresenter(NewsDetailView view, ReportObject report) {
        super(view);
        this.report = report;
    }

    /**
     * 请求新闻详情
     *
     * @param contentId 内容ID
     */
    public void loadNewsDetail(String contentId, String thirdId) {
        HashMap<String, Object> params = new HashMap<>();
        // Only contentId is sent, under the key "contId"; thirdId is not included in the request.
        params.put("contId", contentId);
        NetworkManager.getInstance().create(PaperService.class)
                .getNewsDetails(params)
                .compose(RxHelper.ioToMainTransform())
                .map(new SimpleMapping<>())
                .subscribe(new SimpleNetObserverSubscriber<NewsDetailBody>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        BaseInfo info = new BaseInfo();
                        // The error code becomes text through string concatenation, e.g. 500
                        // becomes "500", and the exception message fills the description.
                        info.setCode(e.getCode() + "");
                        info.setDesc(e.getMessage());
                        viewCall(iT -> ((NewsDetailView) iT).showError(info));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                        // State 1 is set as soon as the request is subscribed, before any success
                        // or error arrives.
                        viewCall(iT -> ((NewsDetailView) iT).switchState(1));
                    }

                    @Override
                    public void doNext(NewsDetailBody body) {
                        viewCall(iT -> ((NewsDetailView) iT).showNewsDetail(body));
                    }
                });
    }
}
