/*
 * Holds a UserState and a boolean over BaseInfo state; data stays false until setData is called.
 */
package com.quavanix.ebook.bean;

public class NewDetailUserState extends BaseInfo {

    UserState userState;
    boolean data;

    public UserState getUserState() {
        return userState;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setUserState(UserState userState) {
        this.userState = userState;
    }
}
