/*
 * One selectable feedback category: id and name describe it, while checked is selection state that
 * the entity never changes itself.
 */
package cn.com.tordavia.whb.entity;

/**
 * One kind of feedback that the feedback screen offers; checked while it is the one picked.
 */
public class FeedBackTypeEntity extends cn.com.tordavia.android.base.entity.BaseEntity {
    private int id;
    private String name;
    /**
     * False by default, so a fresh list starts with nothing picked.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
