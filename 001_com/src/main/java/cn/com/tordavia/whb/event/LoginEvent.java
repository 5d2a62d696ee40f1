/*
 * Carries the UserBean of a login; the constructor and setter store the reference as given,
 * without copying, and the getter returns that same object.
 */
package cn.com.tordavia.whb.event;

import cn.com.tordavia.android.base.entity.UserBean;

/**
 *
 * 类描述：用户登录事件
 */

public class LoginEvent {
    private UserBean mUserEntity;

    public LoginEvent(UserBean mUserEntity) {
        this.mUserEntity = mUserEntity;
    }

    public UserBean getmUserEntity() {
        return mUserEntity;
    }

    public void setmUserEntity(UserBean mUserEntity) {
        this.mUserEntity = mUserEntity;
    }
}
