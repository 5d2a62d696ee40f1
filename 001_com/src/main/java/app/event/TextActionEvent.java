/*
 * Event carrying text and an RxJava Consumer that the receiver can call to answer.
 */
package app.event;

import io.reactivex.functions.Consumer;

/**
 * 可响应的事件
 */
public class TextActionEvent extends CallbackEvent {
    public String text;

    public TextActionEvent(String text, Consumer callback) {
        this.text = text;
        this.callback = callback;
    }
}
