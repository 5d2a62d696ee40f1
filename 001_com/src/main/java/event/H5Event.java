/*
 * Groups web page event types as nested classes and cannot be instantiated from outside.
 */
package event;

/**
 * Events sent from the app's web pages.
 */
public final class H5Event {
    private H5Event() {
    }

    /** A web page asks the app to jump somewhere. */
    public static final class ClickJump {
    }
}
