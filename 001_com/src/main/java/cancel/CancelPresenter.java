/*
 * Requests the cancellation check from PaperService and routes each stage of that request to
 * CancelView. The view shows a loading dialog on subscribe, gets the answer on success, and gets a
 * prompt with the error message on failure. The dialog is hidden again on completion or on error.
 * Every view call goes through viewCall, so nothing here reaches the view directly.
 */
package cancel;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import app.cache.RxHelper;
import cn.bratetia.http.exception.ApiException;
import io.reactivex.disposables.Disposable;
import service.NetworkManager;

/** Asks the server whether the signed-in account may be cancelled. */
public class CancelPresenter extends BasePresenter<CancelView> {
    public CancelPresenter(CancelView view) {
        super(view);
    }

    public void checkCancellation2() {
        NetworkManager.getInstance().create(PaperService.class).checkCancellation()
                .compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber<BaseInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                        viewCall(CancelView::showLoadingDialog);
                    }

                    @Override
                    public void doNext(BaseInfo info) {
                        // The dialog stays up here; onComplete hides it after the value has
                        // arrived.
                        viewCall(v -> v.showBaseInfo(info));
                    }

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        // Both steps run in one viewCall, so the dialog is hidden before the
                        // message shows.
                        viewCall(v -> {
                            v.hideLoadingDialog();
                            v.showPromptMsg(e.getMessage());
                        });
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewCall(CancelView::hideLoadingDialog);
                    }
                });
    }
}
