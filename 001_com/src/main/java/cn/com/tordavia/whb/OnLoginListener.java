package cn.com.tordavia.whb;

import java.util.HashMap;

/**
 * Told the outcome of a third-party sign-in: a new user to sign up, or an account signed in.
 */
public interface OnLoginListener {
    void onSignUp(UserInfo userInfo);

    void onSignin(String platformName, HashMap<String, Object> res);
}
