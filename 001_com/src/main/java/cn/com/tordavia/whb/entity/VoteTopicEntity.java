/*
 * One vote question, identified by id, with its title text and plain accessors.
 */
package cn.com.tordavia.whb.entity;

/**
 * One question of a vote.
 */
public class VoteTopicEntity extends cn.com.tordavia.android.base.entity.BaseEntity {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
