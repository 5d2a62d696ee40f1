/*
 * Mutable holder for an article's title, source, author, date and a count. Each string field
 * starts as an empty string, so a fresh instance never returns null, but the setters store
 * whatever they are given, null included.
 */
package app.model;

public final class ArticleInfo {
    private int count;
    private String source = "";
    private String title = "";
    private String date = "";
    private String author = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getSource() {
        return this.source;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setSource(String str) {
        this.source = str;
    }

    public final void setAuthor(String str) {
        this.author = str;
    }

    public final void setDate(String str) {
        this.date = str;
    }
}
