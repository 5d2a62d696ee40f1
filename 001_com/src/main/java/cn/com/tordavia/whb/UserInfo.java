/*
 * Mutable holder for a user's id, login type, name, icon and gender, read and written through
 * plain getters and setters.
 */
package cn.com.tordavia.whb;

public class UserInfo {

    private String loginType;
    private Gender userGender;
    private String userIcon;
    /**
     * ThirdPartyLogin's cached-user path fills only userId and loginType; the other fields stay
     * null unless a setter is called.
     */
    private String userId;
    private String userName;

    public UserInfo() {

    }

    public String getLoginType() {
        return this.loginType;
    }

    public Gender getUserGender() {
        return this.userGender;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setUserGender(Gender gender) {
        this.userGender = gender;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public enum Gender {
        BOY,
        GIRL
    }
}
