package app.event;

/**
 * 空动作
 */
public class EmptyAction {
}
