/*
 * Reads data as a plain string rather than an object, giving the address exactly as sent.
 */
package cn.com.tordavia.android.base.entity;

/**
 * The points-shop address signed for the current user, in data.
 */
public class UserWithSignEntity extends BaseApiEntity {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
