/*
 * Sends the third-party login parameters to accreditLoginRequest on an IO thread and delivers the
 * answer on the main thread. The subscription joins the presenter's composite disposable. On
 * success the MineUsers goes to showUser. On failure the loading dialog is hidden and the error
 * message is shown.
 */
package login;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import java.util.Map;

import app.cache.RxHelper;
import cn.bratetia.http.exception.ApiException;
import io.reactivex.disposables.Disposable;
import service.NetworkManager;

/** Signs in with the server using a third-party platform's answer and hands the user to the view. */
public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void login(Map<String, String> params) {
        // The params are sent exactly as the caller built them; nothing is added here.
        NetworkManager.getInstance().create(PaperService.class).accreditLoginRequest(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber<MineUsers>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Because the subscription is in mCompositeDisposable, disposing that
                        // composite also cancels this request.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void doNext(MineUsers users) {
                        // Only the error path hides the loading dialog here.
                        viewCall(v -> v.showUser(users));
                    }

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        viewCall(v -> {
                            v.hideLoadingDialog();
                            v.showPromptMsg(e.getMessage());
                        });
                    }
                });
    }
}
