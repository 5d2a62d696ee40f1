/*
 * Describes one data dictionary entry, such as a channel or journal listed in ConfigEntity. It
 * holds a numeric id and type, a name, an image URL, a link, and flags for comment support, like
 * support and a column page. It can be created empty and filled through setters, or built in one
 * step with the eight-argument constructor. It implements Serializable so it can be passed in
 * serialized form.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseEntity;

import java.io.Serializable;

/**
 * 数据字典实体
 */
public class ConfigValueEntity extends BaseEntity implements Serializable {
    private int id;
    private String name;
    private String imgUrl;
    private String link;
    private int type;
    private boolean supportCommentFlag;
    private boolean supportPraiseFlag;
    private boolean columnPageFlag;

    /**
     * Fixed serialization id. Changing it makes instances serialized earlier fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -2015189074170360760L;

    public ConfigValueEntity() {
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isColumnPageFlag() {
        return columnPageFlag;
    }

    public boolean isSupportCommentFlag() {
        return supportCommentFlag;
    }

    public boolean isSupportPraiseFlag() {
        return supportPraiseFlag;
    }

    public void setColumnPageFlag(boolean columnPageFlag) {
        this.columnPageFlag = columnPageFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupportCommentFlag(boolean supportCommentFlag) {
        this.supportCommentFlag = supportCommentFlag;
    }

    public void setSupportPraiseFlag(boolean supportPraiseFlag) {
        this.supportPraiseFlag = supportPraiseFlag;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Arguments follow field order. The three trailing booleans are positional, so swapping them
     * silently swaps comment, like and column-page support.
     */
    public ConfigValueEntity(int id, String name, String imgUrl, String link, int type, boolean supportCommentFlag, boolean supportPraiseFlag, boolean columnPageFlag) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.link = link;
        this.type = type;
        this.supportCommentFlag = supportCommentFlag;
        this.supportPraiseFlag = supportPraiseFlag;
        this.columnPageFlag = columnPageFlag;
    }

    /**
     * Prints all eight fields and quotes the three strings. For id 3 and name news, it begins
     * ConfigValueEntity{id=3, name='news'.
     */
    @Override
    public String toString() {
        return "ConfigValueEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", link='" + link + '\'' +
                ", type=" + type +
                ", supportCommentFlag=" + supportCommentFlag +
                ", supportPraiseFlag=" + supportPraiseFlag +
                ", columnPageFlag=" + columnPageFlag +
                '}';
    }
}
