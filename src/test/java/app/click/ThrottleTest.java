/*
 * Throttled clicks: a second tap on the same control within 600 ms is throttled, another
 * control's tap is not, and after the window the control passes again.
 */
package app.click;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrottleTest {

    @Test
    public void secondTapWithinTheWindowIsThrottled() throws Exception {
        // The first tap on a key passes and opens its 600 ms window.
        assertFalse(Throttle.isThrottled("share"));
        assertTrue(Throttle.isThrottled("share"));
        // Each key has its own window.
        assertFalse(Throttle.isThrottled("comment"));
        // 650 ms is past the 600 ms window, with 50 ms to spare.
        Thread.sleep(650);
        assertFalse(Throttle.isThrottled("share"));
    }
}
