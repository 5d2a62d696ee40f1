/*
 * Receives the exceptions a BusinessTask raises while delivering its result.
 */
package cn.com.tordavia.android.task;

public interface TaskExceptionHander {
    void handle(Exception exception);
}
