package app.click;

/**
 * Holds one key's last accepted call time for a 600 ms window.
 */
class CallRecord {

    private final String key;
    private long lastTime;

    public CallRecord(String key) {
        this.lastTime = 0;
        this.key = key;
    }

    public boolean isWithinWindow() {
        long timestamp = System.currentTimeMillis();
        // lastTime starts at 0, so the first call falls outside the window; only accepted calls
        // move lastTime, so calls 500 ms apart at 0, 500 and 1000 give false, true, false.
        if (timestamp - this.lastTime > 600) {
            this.lastTime = timestamp;
            return false;
        }
        return true;
    }

    public String getKey() {
        return this.key;
    }
}
