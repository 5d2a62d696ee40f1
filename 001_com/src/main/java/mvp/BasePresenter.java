/*
 * Builds a parameter map that skips null or empty values, sends it through PaperService, and gets
 * the answer back via request. request adds each subscription to the presenter's composite
 * disposable. It shows the loading dialog on subscribe and hides it on success or failure. The
 * view is called only when it implements BaseView or IMvpView; other views are skipped.
 */
package mvp;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.base.ViewAttachable;
import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.bean.GetVerCode;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import app.cache.RxHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import service.NetworkManager;

/**
 * The presenter of the sign-in screens: the requests they share, asking the server for an SMS code
 * (/user/verifyCode) and signing in with it (/user/loginByCode). Each answer goes to the view's
 * IMvpView callback; a failed request shows the server's text, or a generic one.
 */
public class BasePresenter<V extends ViewAttachable> extends com.quavanix.ebook.base.BasePresenter<V> {

    public BasePresenter(V view) {
        super(view);
    }

    /**
     * Asks for an SMS code for mobile. verType says what for (6 sign-in, 3 password reset, 8
     * cancellation); vericodek is the picture-code token, when the screen has one.
     */
    public void getVerCode(String verType, String mobile, String vericodek, String loginType, String step, String secondStep) {
        // secondStep goes only into the code request; checkVerCode passes null, so that key is
        // left out.
        Map<String, String> params = params(verType, mobile, loginType, step, secondStep);
        // An empty vericodek leaves the key out rather than sending an empty value.
        put(params, "vericodek", vericodek);
        request(NetworkManager.getInstance().create(PaperService.class).getVerCode(params),
                r -> viewCall(v -> { if (v instanceof IMvpView) ((IMvpView) v).onGetVerCodeResult(r); }));
    }

    /**
     * Asks the server for a fresh vericodek, the token that must go with the next SMS code request
     * (/user/getVericodek); the view gets it in onVericodekReceived.
     */
    public void requestVericodek() {
        request(NetworkManager.getInstance().create(PaperService.class).getVericodek(),
                r -> viewCall(v -> { if (v instanceof IMvpView) ((IMvpView) v).onVericodekReceived(r); }));
    }

    /** Signs in (or registers) with the SMS code the user typed. */
    public void checkVerCode(String verType, String mobile, String verCode, String vericode, String loginType, String step) {
        Map<String, String> params = params(verType, mobile, loginType, step, null);
        put(params, "verCode", verCode);
        put(params, "vericode", vericode);
        request(NetworkManager.getInstance().create(PaperService.class).checkVerCode(params),
                r -> viewCall(v -> { if (v instanceof IMvpView) ((IMvpView) v).checkVerCodeResult(r); }));
    }

    /**
     * Only filled-in fields reach the server; for example, a null loginType and step "1" send step
     * but no loginType.
     */
    private static Map<String, String> params(String verType, String mobile, String loginType, String step, String secondStep) {
        Map<String, String> params = new HashMap<>();
        put(params, "verType", verType);
        put(params, "mobile", mobile);
        put(params, "loginType", loginType);
        put(params, "step", step);
        put(params, "secondStep", secondStep);
        return params;
    }

    private static void put(Map<String, String> params, String key, String value) {
        // Null and empty values are both skipped, so the map never holds an empty string.
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }

    /**
     * Shared by all three requests. ioToMainTransform runs the call off the main thread and brings
     * the callbacks back onto it, where the view calls belong.
     */
    private <T> void request(Observable<T> call, io.reactivex.functions.Consumer<T> onResult) {
        call.compose(RxHelper.ioToMainTransform()).subscribe(new SimpleNetObserverSubscriber<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Because the subscription is in mCompositeDisposable, disposing that composite
                // cancels a pending request.
                mCompositeDisposable.add(d);
                // The dialog opens on subscribe, before the answer arrives, and both the success
                // path and the error path close it again.
                viewCall(v -> { if (v instanceof BaseView) ((BaseView) v).showLoadingDialog(); });
            }

            @Override
            public void doNext(T result) {
                // The dialog is closed before onResult runs.
                viewCall(v -> { if (v instanceof BaseView) ((BaseView) v).hideLoadingDialog(); });
                try {
                    onResult.accept(result);
                } catch (Exception e) {
                    // Consumer.accept declares Exception, so a checked failure in the callback is
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void doError(ApiException e) {
                super.doError(e);
                // isApi separates server-reported failures from others: the first show the
                // server's message, the others show the string R.string.x1.
                String msg = e.isApi() ? e.getMessage() : getString(R.string.x1);
                viewCall(v -> {
                    if (v instanceof BaseView) {
                        ((BaseView) v).hideLoadingDialog();
                        ((BaseView) v).showPromptMsg(msg);
                    }
                });
            }
        });
    }
}
