/*
 * Sends one network request per call and forwards its Boolean result to the attached
 * DetailStateView through viewCall. The subscription is added to the presenter's composite
 * disposable so it can be disposed along with the presenter's other work.
 */
package com.quavanix.ebook.ui.dialog.post;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.NewDetailUserState;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import app.cache.RxHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import service.NetworkManager;

/**
 * 获取用户和某个帖子的关联信息
 */
public class DetailStatePresenter extends BasePresenter {

    public DetailStatePresenter(DetailStateView DetailStateView) {
        super(DetailStateView);
    }


    public void loadUserState(final String contId) {
        // Null or empty ids return without a request, so the view gets no callback for them.
        if (TextUtils.isEmpty(contId)) {
            return;
        }

        // The only parameter sent is the post id under the key "contId".
        Map<String, Object> params = new HashMap<>(4);
        params.put("contId", contId);
        NetworkManager.getInstance().getService(PaperService.class)
                .newDetailUserState(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber<NewDetailUserState>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Stored so this request can be disposed together with the presenter's
                        // other subscriptions.
                        mCompositeDisposable.add(disposable);
                    }

                    // Only onNext is overridden here. Failures are left to the
                    // SimpleNetObserverSubscriber handling, so this code never calls the view for
                    // them.
                    @Override
                    public void onNext(NewDetailUserState data) {
                        super.onNext(data);
                        viewCall(view -> applyUserState(data, (DetailStateView) view));
                    }

                    private void applyUserState(NewDetailUserState data, DetailStateView detailViewDelegate) {
                        // The view receives data.isData() as a boxed Boolean, not as a primitive.
                        detailViewDelegate.onDataLoaded(data.isData());
                    }
                });
    }

}
