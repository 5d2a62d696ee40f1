/*
 * Lazily created singleton follow presenter that registers itself with UserManager once, when
 * constructed. It guards toggleFollow against a missing user before delegating to FollowPresenter.
 */
package userdata;

import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.UserInfo;

import io.reactivex.Observable;

import app.follow.FollowPresenter;
import user.UserManager;

public class UserInfoSource extends FollowPresenter {
    protected static volatile UserInfoSource instance;

    private UserInfoSource() {
        UserManager.register(this);
    }

    public static UserInfoSource getInstance() {
        if (instance == null) {
            synchronized (UserInfoSource.class) {
                if (instance == null) {
                    instance = new UserInfoSource();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable toggleFollow(UserInfo userInfo, ListContObject contObject, boolean follow) {
        // A null user yields Observable.empty(), which completes without emitting or erroring. Any
        // other input goes to the superclass unchanged.
        if (userInfo == null) {
            return Observable.empty();
        }
        return super.toggleFollow(userInfo, contObject, follow);
    }


}
