/*
 * Reply body of a partner-app sign-in, carrying the token as a plain string field.
 */
package cn.com.tordavia.whb.entity;

/**
 * The reply to signing in through the partner app: its token.
 */
public class AppLoginEntity extends cn.com.tordavia.android.base.entity.BaseApiEntity {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
