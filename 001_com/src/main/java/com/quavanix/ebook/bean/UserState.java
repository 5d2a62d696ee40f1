/*
 * Wraps a single favourite-status string for a user data request, with a plain getter and setter.
 */
package com.quavanix.ebook.bean;

/**
 * 用户数据请求
 */
public class UserState {
    String isFavorited;

    public String getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }
}
