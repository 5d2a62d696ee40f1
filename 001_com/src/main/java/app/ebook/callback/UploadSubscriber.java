/*
 * Receives the single submission result of the polling chains and reports it to the presenter's
 * view: on subscribe it reports the current weighted progress through onSpeedChanged, success
 * calls onFinish and any error, including a FAIL item ending the stream, calls onError.
 */
package app.ebook.callback;

import cn.bratetia.http.exception.ApiException;
import cn.bratetia.http.subscriber.SimpleSingleObserverSubscriber;

import com.quavanix.ebook.bean.BaseInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Holds the presenter and items of one submission so progress can be computed from them.
 */
class UploadSubscriber extends SimpleSingleObserverSubscriber {
    final FeedbackUploadPresenter presenter;
    final ArrayList items;

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        presenter.viewCall((v) -> {
            showProgress(items, (EbookDownloadCallback) v);
        });
    }

    UploadSubscriber(FeedbackUploadPresenter presenter, ArrayList items) {
        super();
        this.presenter = presenter;
        this.items = items;
    }

    private static void showError(ApiException exception, EbookDownloadCallback v) {
        v.onError(exception);
    }

    private void showProgress(ArrayList items, EbookDownloadCallback v) {
        // Uses the same size-weighted progress the polling chain uses, so an empty item list gives
        // NaN here too.
        float averageProgress = presenter.averageProgress(items);
        v.onSpeedChanged(averageProgress);
    }

    public void onSubmitSuccess(BaseInfo baseInfo) {
        presenter.viewCall((v) -> {
            ((EbookDownloadCallback) v).onFinish();
        });
    }

    @Override
    public void doError(ApiException exception) {
        presenter.viewCall((v) -> {
            showError(exception, (EbookDownloadCallback) v);
        });
    }

    @Override
    public void doNext(Object value) {
        this.onSubmitSuccess((BaseInfo) value);
    }
}
