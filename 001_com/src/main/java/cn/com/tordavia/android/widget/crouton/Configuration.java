/*
 * Holds how long a Crouton is displayed, set through its Builder and fixed once built.
 */
package cn.com.tordavia.android.widget.crouton;

/**
 * How long a Crouton stays (milliseconds).
 */
public class Configuration {
    public static final int DURATION_SHORT = 3000;

    /**
     * Package-private: Crouton reads it when it schedules the hide.
     */
    final int durationInMilliseconds;

    private Configuration(Builder builder) {
        this.durationInMilliseconds = builder.duration;
    }

    public static class Builder {
        /**
         * Stays DURATION_SHORT unless setDuration is called.
         */
        private int duration = DURATION_SHORT;

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
