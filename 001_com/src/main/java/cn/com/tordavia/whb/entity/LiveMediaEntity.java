/*
 * One live media record with content and user ids, a creation date string, a title and a text
 * body. Its fields and accessors keep snake_case names such as getContent_id, unlike the camelCase
 * of the other entities. It extends BaseEntity rather than BaseApiEntity.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

public class LiveMediaEntity extends BaseEntity {

    private int content_id;
    private String create_date;
    private String title;
    private String txt;
    private int user_id;

    public int getContent_id() {
        return content_id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
