/*
 * Mutable holder for a book's URL, cover, title and summary strings. Each field starts empty
 * rather than null, and each setter stores its argument as is, null included.
 */
package app.model;

public final class BookMeta {
    private String url = "";
    private String cover = "";
    private String title = "";
    private String summary = "";

    public final String getCover() {
        return this.cover;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCover(String str) {
        this.cover = str;
    }

    public final void setSummary(String str) {
        this.summary = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
