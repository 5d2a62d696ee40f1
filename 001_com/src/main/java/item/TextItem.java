/*
 * Holds one paragraph's text, fixed at construction and returned as given.
 */
package item;

/** A text paragraph of a live post. */
public class TextItem {
    private final String text;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
