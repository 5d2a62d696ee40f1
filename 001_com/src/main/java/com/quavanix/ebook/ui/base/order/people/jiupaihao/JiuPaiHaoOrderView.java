/*
 * Fills in the follow-state hooks of BaseUserOrderView by forwarding each one, with the given
 * user, to UserInfoSource.getInstance(), and keeps no state of its own. The query hooks map as
 * follows: ordered to isFollowed, finished to isFan, loading to isPending. requestOrder returns
 * the source's toggleFollow Observable.
 */
package com.quavanix.ebook.ui.base.order.people.jiupaihao;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.follow.FollowListener;

import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.base.order.people.base.BaseUserOrderView;

import io.reactivex.Observable;

import userdata.UserInfoSource;

/**
 * Follow button backed by UserInfoSource. Every state query and listener goes through that
 * one shared instance, so all views see the same follow state.
 */
public class JiuPaiHaoOrderView extends BaseUserOrderView {

    public JiuPaiHaoOrderView(@NonNull Context context) {
        super(context);
    }

    public JiuPaiHaoOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JiuPaiHaoOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Observable requestOrder(UserInfo userInfo) {
        // Passes the inherited contObject along with the user and a constant false, and returns
        // the Observable unchanged.
        return UserInfoSource.getInstance().toggleFollow(userInfo, contObject,false);
    }

    @Override
    protected boolean isOrdered(UserInfo userInfo) {
        return UserInfoSource.getInstance().isFollowed(userInfo);
    }

    @Override
    protected boolean isOrderFinished(UserInfo userInfo) {
        return UserInfoSource.getInstance().isFan(userInfo);
    }

    @Override
    protected boolean isOrderLoading(UserInfo userInfo) {
        return UserInfoSource.getInstance().isPending(userInfo);
    }

    @Override
    protected void registerBus(FollowListener listener) {
        // Pairs with unregisterBus, which removes from the same singleton, so both calls should
        // get the same listener object.
        UserInfoSource.getInstance().addListener(listener);
    }

    @Override
    protected void unregisterBus(FollowListener listener) {
        UserInfoSource.getInstance().removeListener(listener);
    }
}
