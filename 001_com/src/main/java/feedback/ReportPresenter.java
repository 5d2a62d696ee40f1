/*
 * Sends a comment report and turns the answer into one call on the view. The three arguments are
 * put into a parameter map under the names commentId, reason and objectType, and posted through
 * the PaperService from NetworkManager. The subscription is added to the presenter's composite
 * disposable. A success calls onSubmitted; every other result or error ends in a prompt message
 * instead.
 */
package feedback;

import app.cache.RxHelper;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import service.NetworkManager;

/** Posts a comment report (comment/complainComment) and tells the view when the server took it. */
public class ReportPresenter extends BasePresenter implements ReportContract {

    public ReportPresenter(FeedbackView view) {
        super(view);
    }

    @Override
    public void submitReport(String commentId, String reason, String objectType) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        params.put("reason", reason);
        params.put("objectType", objectType);
        NetworkManager.getInstance().getService(PaperService.class)
                .commitReason(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber<BaseInfo>() {
                    // The subscription goes into the presenter's composite, so disposing that
                    // composite also drops a report still in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void doNext(BaseInfo info) {
                        // A reply that arrives but is not marked as success shows the server's
                        // desc text, and onSubmitted is not called.
                        if (info.isSuccess()) {
                            viewCall(v -> ((FeedbackView) v).onSubmitted());
                        } else {
                            viewCall(v -> ((FeedbackView) v).showPromptMsg(info.getDesc()));
                        }
                    }

                    @Override
                    public void doError(ApiException e) {
                        // An API error shows its own message; any other failure, such as a network
                        // fault, shows the fixed string resource x1.
                        String msg = e.isApi() ? e.getMessage() : getString(R.string.x1);
                        viewCall(v -> ((FeedbackView) v).showPromptMsg(msg));
                    }
                });
    }
}
