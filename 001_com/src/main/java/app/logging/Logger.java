/*
 * Logging contract with a tag and message at warn, error, debug and info levels, where error also
 * carries a Throwable.
 */
package app.logging;

// ================================================================
// Logger 接口
// ================================================================
public interface Logger {
    void warn(String tag, String msg);
    void error(String tag, String msg, Throwable t);
    void debug(String tag, String msg);
    void info(String tag, String msg);
}
