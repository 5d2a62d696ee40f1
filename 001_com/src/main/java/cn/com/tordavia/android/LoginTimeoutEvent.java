/*
 * Carries no data; the private constructor leaves the shared instance as the only one.
 */
package cn.com.tordavia.android;

/**
 * Posted on the EventBus when the server tells that the login has run out.
 */
public final class LoginTimeoutEvent {
    public static final LoginTimeoutEvent instance = new LoginTimeoutEvent();

    private LoginTimeoutEvent() {
    }
}
