package com.quavanix.ebook.ui.mine.registerNew.bindPhone;

import com.quavanix.ebook.network.PaperService;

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
     * This map is shared by both calls and never cleared, so keys from one request, such as
     * userId, stay in later ones.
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
        // loginType and token are accepted but never put into the request.
        params.put("mobile", mobile);
        params.put("userId", userId);
        params.put("verCode", verCode);
        params.put("verType", verType);
        PaperService paperService = NetworkManager.getInstance().create(PaperService.class);
        paperService.oneClickBindMobile(params).compose(RxHelper.ioToMainTransform()).subscribe(new BindMobileSubscriber(this));
    }


    /**
     * 修改手机号
     */
    public void changeMobile2(String verType, String mobile, String verCode, String step, String secondStep) {
        params.put("mobile", mobile);
        params.put("verCode", verCode);
        params.put("verType", verType);
        PaperService paperService = NetworkManager.getInstance().create(PaperService.class);
        paperService.changeMobile(params).compose(RxHelper.ioToMainTransform()).subscribe(new ChangeMobileSubscriber(this));
    }
}
