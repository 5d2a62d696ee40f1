/*
 * An article tag as id and display name, with plain accessors; tagId is 0 until set.
 */
package cn.com.tordavia.whb.entity.content;

/**
 * A tag of an article.
 */
public class TagEntity extends cn.com.tordavia.android.base.entity.BaseEntity {
    private int tagId;
    private String tagName;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
