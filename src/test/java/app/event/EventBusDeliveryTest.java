/*
 * The app's event job: an app event posted on a worker thread (as the app's presenters do) is
 * delivered by EventBus to a MAIN-thread subscriber through Android's main looper.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusDeliveryTest {

    /**
     * Public and static so that EventBus can find and call its subscriber method; it records the
     * text and the thread of each delivery.
     */
    public static class Receiver {
        String text;
        Thread thread;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onText(TextEvent event) {
            text = event.text;
            thread = Thread.currentThread();
        }
    }

    @Test
    public void eventPostedOffTheMainThreadArrivesOnIt() throws Exception {
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try {
            Thread worker = new Thread(() -> EventBus.getDefault().post(new TextEvent("comment removed")));
            worker.start();
            // join makes sure post has returned before the checks.
            worker.join();
            // An event posted from another thread to a MAIN subscriber is queued on the main
            // looper, and Robolectric's looper runs nothing until told, so nothing has arrived
            // yet.
            assertNull(receiver.text);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("comment removed", receiver.text);
            // The delivery ran on the main looper's thread, not on the worker.
            assertEquals(Looper.getMainLooper().getThread(), receiver.thread);
        } finally {
            // The default bus is shared, so the receiver is removed even when an assert fails.
            EventBus.getDefault().unregister(receiver);
        }
    }
}
