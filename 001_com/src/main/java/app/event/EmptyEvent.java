package app.event;

/**
 * 空事件
 */
public class EmptyEvent {
}
