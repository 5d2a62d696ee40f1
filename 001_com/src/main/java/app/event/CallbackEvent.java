/*
 * Base for events that carry an RxJava Consumer so the receiver can call back with a result.
 */
package app.event;

import io.reactivex.functions.Consumer;

public abstract class CallbackEvent {
    public Consumer callback;
}
