/*
 * Event that carries a single string to its receivers.
 */
package app.event;

public class TextEvent {
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
