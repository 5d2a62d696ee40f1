/*
 * Event carrying text together with a Consumer callback for the receiver's reply.
 */
package app.event;

import io.reactivex.functions.Consumer;

public class TextCallbackEvent extends CallbackEvent {
    public String text;

    public TextCallbackEvent(String text, Consumer callback) {
        this.text = text;
        this.callback = callback;
    }
}
