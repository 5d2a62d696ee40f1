/*
 * Sends edited user fields to the server and returns the updated MineUsers to a UserInfoView
 * through SetNickNameSubscriber. An unsuccessful reply becomes an ApiException marked as
 * server-reported, so it takes the subscriber's error path.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNickName;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.network.PaperService;

import app.cache.RxHelper;

import java.util.Map;

import service.NetworkManager;

import com.quavanix.ebook.ui.mine.userinfo.UserInfoView;

public class SetNickNamePresenter extends BasePresenter<UserInfoView> {

    SetNickNamePresenter(UserInfoView view) {
        super(view);
    }

    public void updateNickName(Map<String, String> params) {
        // The caller supplies all fields; the nickname screen passes only sname.
        NetworkManager.getInstance().getService(PaperService.class)
                .userEdit(params)
                .compose(RxHelper.ioToMainTransform())
                .map(SetNickNamePresenter::checkResult)
                .subscribe(new SetNickNameSubscriber(this));
    }

    private static MineUsers checkResult(MineUsers r) {
        if (!r.isSuccess()) {
            // A non-numeric code makes parseInt throw NumberFormatException in place of this
            // ApiException.
            ApiException ex = new ApiException(Integer.parseInt(r.getCode()), r.getDesc());
            // The mark makes the subscriber show the server's desc instead of the generic string.
            ex.setApi(true);
            throw ex;
        }
        return r;
    }

}
