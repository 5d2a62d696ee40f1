/*
 * Mutable wrapper around one string, stored by reference as given.
 */
package app.event;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
