/*
 * Single shared holder for a Logger and an enabled flag; the logger is a DefaultLogger created
 * when the class loads, and both getters read static fields, so every caller sees the same values.
 */
package app.logging;

// ================================================================
// LogManager 单例
// ================================================================
public final class LogManager {

    public static final LogManager instance = new LogManager();

    private static boolean enabled;
    private static Logger logger;

    static {
        logger = new DefaultLogger();
    }

    private LogManager() {
    }

    public final Logger getLogger() {
        return logger;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
