package callback;

/**
 * Callback a host can read from MediaPlayerManager.getCallback(); it extends the engine's event
 * set.
 */
public interface MediaCallback extends PlayerCallback {
}
