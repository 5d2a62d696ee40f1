/*
 * A single search word, held as its name; hot words and history entries share this one shape.
 */
package cn.com.tordavia.whb.entity;

/**
 * A search word: a hot one from the server or one from the user's history.
 */
public class SearchKeywordEntity extends cn.com.tordavia.android.base.entity.BaseEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
