/*
 * Carries one share's content to the share code. Three constructors cover the usual cases: empty
 * for setters or parsers, four fields for a text-only share, and six when a picture and date go
 * too.
 */
package cn.com.tordavia.whb.entity.topic;

/**
 * What a share sends: title, text, link, content id, picture and date.
 */
public class ShareBean extends cn.com.tordavia.android.base.entity.BaseEntity {
    private String title;
    private String content;
    private String url;
    /**
     * The content's id, 0 when not given.
     */
    private int id;
    private String imgUrl;
    /**
     * Kept as text, as given; no date format is imposed.
     */
    private String time;

    public ShareBean() {
    }

    /**
     * Leaves imgUrl and time null, so a share built this way has no picture.
     */
    public ShareBean(String title, String content, String url, int id) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.id = id;
    }

    public ShareBean(String title, String content, String url, int id, String imgUrl, String time) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.id = id;
        this.imgUrl = imgUrl;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
