/*
 * Event carrying a page address and the consumer that gets the loaded page.
 */
package quote;

import app.event.CallbackEvent;

import io.reactivex.functions.Consumer;

/**
 * Asks for the next page of a comment's quoted replies: url is the page address the server gave,
 * and the callback receives the loaded page.
 */
public class LoadMoreQuoteEvent extends CallbackEvent {
    public String url;

    public LoadMoreQuoteEvent(String url, Consumer callback) {
        // callback is the field inherited from CallbackEvent.
        this.url = url;
        this.callback = callback;
    }
}
