package app.event;

/**
 * 空负载
 */
public class EmptyPayload {

}
