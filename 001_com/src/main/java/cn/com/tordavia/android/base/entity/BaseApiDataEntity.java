/*
 * BaseApi builds the concrete type with TypeToken, so Gson knows which class to read data as.
 */
package cn.com.tordavia.android.base.entity;

/**
 * A reply with one object in its data.
 */
public class BaseApiDataEntity<T> extends BaseApiEntity {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
