/*
 * Holds one session's values, all final and set once by the constructor, so a new login means a
 * new instance rather than changed fields.
 */
package cn.com.tordavia.android;

import cn.com.tordavia.android.base.entity.LoginEntity;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.utils.AESEncrypt;

/**
 * One signed-in session: the login reply, the user, the token and the session's AES key.
 */
public class LoginContext {
    private final LoginEntity loginEntity;
    private final UserBean userinfo;
    private final String token;
    private final AESEncrypt aesEncrypt;
    /**
     * Taken as given: nothing checks it against the token, so a context may hold a token while
     * isLogin is false.
     */
    private final boolean login;

    public LoginContext(LoginEntity loginEntity, UserBean userinfo, String token, AESEncrypt aesEncrypt, boolean login) {
        this.loginEntity = loginEntity;
        this.userinfo = userinfo;
        this.token = token;
        this.aesEncrypt = aesEncrypt;
        this.login = login;
    }

    public LoginEntity getLoginEntity() {
        return loginEntity;
    }

    public UserBean getUserinfo() {
        return userinfo;
    }

    public String getToken() {
        return token;
    }

    public AESEncrypt getAesEncrypt() {
        return aesEncrypt;
    }

    public boolean isLogin() {
        return login;
    }
}
