package app.click;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reports whether a call should be suppressed: a key accepted within the last 600 ms gives true,
 * otherwise the call is accepted and false is returned. Up to 20 keys are tracked, and an evicted
 * key counts as new.
 */
public abstract class Throttle {

    private static final CallHistory history = new CallHistory(20);

    /**
     * Being synchronized makes the lookup and the record's time update one step across threads.
     */
    public static synchronized boolean isThrottled(Object key) {
        String tag;
        if (key == null) {
            // With no key, a method name from the current stack trace serves as the key.
            tag = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            tag = key.toString();
        }
        String target = tag;
        ArrayList<CallRecord> snapshot = history.snapshot();
        Iterator<CallRecord> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            CallRecord next = iterator.next();
            boolean equals = TextUtils.equals(next.getKey(), target);
            if (equals) {
                return next.isWithinWindow();
            }
        }

        CallRecord record = new CallRecord(target);
        history.add(record);
        return record.isWithinWindow();
    }
}
