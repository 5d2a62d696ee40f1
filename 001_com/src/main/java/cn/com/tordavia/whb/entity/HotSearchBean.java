/*
 * One hot search entry, with an id, a title, a numbers count, a display flag, a sort value and a
 * creation time.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

public class HotSearchBean extends BaseEntity {

    /**
     * Stored as an int here, unlike the String time fields of the other entities, so it cannot
     * hold formatted date text.
     */
    private int createTime;
    private boolean display;
    private String id;
    private int numbers;
    /**
     * Typed Object, so its value must be checked before it is used as a number.
     */
    private Object sort;
    private String title;

    public int getCreateTime() {
        return createTime;
    }

    public boolean isDisplay() {
        return display;
    }

    public String getId() {
        return id;
    }

    public int getNumbers() {
        return numbers;
    }

    public Object getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
