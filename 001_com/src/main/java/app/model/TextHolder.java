/*
 * Mutable holder for one text string, initially empty rather than null.
 */
package app.model;

public final class TextHolder {
    private String text = "";

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        this.text = str;
    }
}
