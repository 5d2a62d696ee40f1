/*
 * Carries the UserBean of a user-info update; the constructor and setter store the reference
 * without copying, and the getter returns that same object.
 */
package cn.com.tordavia.whb.event;

import cn.com.tordavia.android.base.entity.UserBean;

/**
 * 类描述：用户信息更新事件
 */

public class UserInfoUpdateEvent {
    private UserBean mUserEntity;

    public UserInfoUpdateEvent(UserBean mUserEntity) {
        this.mUserEntity = mUserEntity;
    }

    public UserBean getmUserEntity() {
        return mUserEntity;
    }

    public void setmUserEntity(UserBean mUserEntity) {
        this.mUserEntity = mUserEntity;
    }
}
