/*
 * Issues the phone-binding network calls for a PhoneBindView: the SMS code request, the one-click
 * bind and the mobile change. Each call creates a PaperService through NetworkManager, does its
 * work on IO with results on the main thread, and registers its disposable with the composite so
 * unSubscribe cancels it. Code-request results and errors are handled inline, while bind and
 * change replies go to BindMobileSubscriber and ChangeMobileSubscriber.
 */
package com.quavanix.ebook.ui.mine.registerNew.bindPhone;

import cn.bratetia.http.exception.ApiException;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.GetVerCode;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;
import io.reactivex.disposables.Disposable;

import app.cache.RxHelper;

import java.util.HashMap;
import java.util.Map;

import service.NetworkManager;

import mvp.BasePresenter;

import contract.PhoneBindView;

/**
 * 手机绑定
 */
public class BindPhonePresenter extends BasePresenter {
    /**
     * Shared by bindMobile and changeMobile2 and never cleared, so a key put by one call, such as
     * userId from bindMobile, is still sent with later calls unless overwritten.
     */
    protected Map params = new HashMap();

    BindPhonePresenter(PhoneBindView view) {
        super(view);
    }

    /**
     * 一键直接绑定手机号
     *
     * @param mobile  手机号
     * @param userId  用户id
     * @param verCode 验证码
     * @param verType 验证类型
     */
    public void bindMobile(String loginType, String mobile, String userId, String verCode, String token, String verType) {
        params.put("mobile", mobile);
        params.put("userId", userId);
        params.put("verCode", verCode);
        params.put("verType", verType);
        PaperService paperService = NetworkManager.getInstance().create(PaperService.class);
        // While this request runs, BindMobileSubscriber shows a loading dialog and prompts on any
        // error.
        paperService.oneClickBindMobile(params).compose(RxHelper.ioToMainTransform()).subscribe(new BindMobileSubscriber(this));
    }


    /**
     * Asks the server for the SMS code (/user/verifyCode); the answer goes to onGetCodeResult. A
     * null vericodek is left out of the request.
     */
    public void requestVerCode(String verType, String mobile, String vericodek, String loginType, String step, String secondStep) {
        Map<String, String> codeParams = new HashMap<>();
        codeParams.put("verType", verType);
        codeParams.put("mobile", mobile);
        if (vericodek != null) codeParams.put("vericodek", vericodek);
        codeParams.put("loginType", loginType);
        PaperService paperService = NetworkManager.getInstance().create(PaperService.class);
        paperService.getVerCode(codeParams).compose(RxHelper.ioToMainTransform()).subscribe(new SimpleNetObserverSubscriber<GetVerCode>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registered with the composite so unSubscribe cancels a pending code request.
                getCompositeDisposable().add(d);
            }

            @Override
            public void doNext(GetVerCode result) {
                viewCall(view -> ((PhoneBindView) view).onGetCodeResult(result));
            }

            @Override
            public void doError(ApiException e) {
                super.doError(e);
                // API errors show the server's message; any other failure shows the generic
                // R.string.x1 prompt.
                String msg = e.isApi() ? e.getMessage() : getString(R.string.x1);
                viewCall(view -> ((PhoneBindView) view).showPromptMsg(msg));
            }
        });
    }

    /**
     * 修改手机号
     */
    public void changeMobile2(String verType, String mobile, String verCode, String step, String secondStep) {
        // The verType argument receives the fragment's codeType, not its verType field.
        params.put("mobile", mobile);
        params.put("verCode", verCode);
        params.put("verType", verType);
        PaperService paperService = NetworkManager.getInstance().create(PaperService.class);
        paperService.changeMobile(params).compose(RxHelper.ioToMainTransform()).subscribe(new ChangeMobileSubscriber(this));
    }
}
