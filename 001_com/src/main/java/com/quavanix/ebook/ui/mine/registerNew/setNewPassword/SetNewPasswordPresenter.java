/*
 * Sends a new password to the server and passes the reply to a SetNewPasswordSubscriber. Each call
 * stores the password under the pwd key of a map that the presenter keeps, posts that map, and
 * turns an unsuccessful reply into an ApiException so that the subscriber's error path handles it.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNewPassword;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.PaperService;

import app.cache.RxHelper;

import java.util.HashMap;
import java.util.Map;

import service.NetworkManager;

import password.SetNewPasswordContract;

public class SetNewPasswordPresenter extends BasePresenter {
    /**
     * The map is reused across calls, so a second submit overwrites pwd instead of adding another
     * entry.
     */
    protected Map<String, String> postParams = new HashMap<>();

    SetNewPasswordPresenter(SetNewPasswordContract view) {
        super(view);
    }

    public void submitNewPassword(String newPassword,String oldPassword){

        postParams.put("pwd",newPassword);

        // The chain is only built and run once subscribe is called with the subscriber at the end.
        NetworkManager.getInstance().getService(PaperService.class)
                .postPwd(postParams)
                .compose(RxHelper.ioToMainTransform())
                .map(SetNewPasswordPresenter::checkResult)
                .subscribe(new SetNewPasswordSubscriber(this));
    }

    private static BaseInfo checkResult(BaseInfo r) {
        if (!r.isSuccess()) {
            // getCode must be numeric text, because a non-numeric code makes parseInt throw
            // NumberFormatException in place of this ApiException.
            ApiException ex = new ApiException(Integer.parseInt(r.getCode()), r.getDesc());
            // Marks the error as reported by the server, so the subscriber shows the server's desc
            // instead of the generic message.
            ex.setApi(true);
            throw ex;
        }
        return r;
    }


}
