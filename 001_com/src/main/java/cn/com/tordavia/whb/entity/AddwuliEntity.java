/*
 * Holds the server's int result of a follow request, read through getData.
 */
package cn.com.tordavia.whb.entity;

/**
 * The reply to following an author (wuli): data 1 when it took.
 */
public class AddwuliEntity extends cn.com.tordavia.android.base.entity.BaseEntity {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
