/*
 * Immutable event carrying one boolean, with equals, hashCode and toString based on that value, so
 * two instances with the same flag compare equal.
 */
package app.event;

/**
 * 阈值
 */
public final class TouchSlopEvent {
    private final boolean enabled;

    public TouchSlopEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TouchSlopEvent) {
                TouchSlopEvent other = (TouchSlopEvent) obj;
                if (this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean value = this.enabled;
        // Yields 1 for true and 0 for false, so equal events always hash equally.
        return value ? 1 : (value ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TouchSlopEvent(touchSlop=" + this.enabled + ")";
    }
}
