/*
 * Turns each frame's tracker matches into the set of tracked targets and drives their widgets
 * through detect, disappear and destroy. updateStateWithTrackableResult marks misses, and
 * updateState later drops targets missed for too long; a target's widgets are destroyed whenever
 * it goes. No method here locks by itself.
 */
package HSAR;

import com.bradelix.arwidget.ARWidget;
import com.bradelix.arwidget.creator.WidgetCreator;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * What the AR screen knows now: the latest camera frame (NV21), its size, and the targets being
 * tracked, keyed by target ID. The recognition states and the camera handler update it under
 * HSARToolkit.frameLock; the renderer and the widgets read it.
 */
public class State {
    /** At most this many targets are tracked at once. */
    public final int MAX_NUM_TRACKABLERESULT = 5;
    /** Frames without a match after which a lost target is dropped. */
    static final int DROP_AFTER_FRAMES = 30;

    public byte[] data;
    public int frameWidth;
    public int frameHeight;
    public volatile boolean bIsReady;
    public ByteBuffer frameRenderBuffer;
    public Features mFeatures = new Features();
    /** The app's widget factory (RecoARFragment's WidgetCreator), set by the app. */
    public Object mWidgetCreator;
    /**
     * Keyed by targetID, so a target has at most one entry and its widgets are made once per
     * entry.
     */
    public final HashMap<String, TrackableResult> mTrackableResultMap = new HashMap<>();

    /**
     * Applies one frame's matches. A new target is added as DETECTED, a known one follows its new
     * pose, one not matched is marked DISAPPEAR. With null results every target is dropped.
     *
     * @return true when the call dropped all targets (null results) or at least one target was
     * matched in this frame
     */
    public boolean updateStateWithTrackableResult(TrackerResult[] results, int count) {
        // null is the signal to clear everything, and it also counts as a change.
        if (results == null) {
            removeAllWidgets();
            return true;
        }
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < count && i < results.length; i++) {
            TrackerResult r = results[i];
            if (r == null || r.targetID == null) {
                continue;
            }
            seen.add(r.targetID);
            TrackableResult t = mTrackableResultMap.get(r.targetID);
            if (t == null) {
                t = new TrackableResult(r);
                mTrackableResultMap.put(r.targetID, t);
                // Widgets are made only when the creator is a WidgetCreator; otherwise the target
                // is tracked without any.
                if (mWidgetCreator instanceof WidgetCreator) {
                    ((WidgetCreator) mWidgetCreator).createWidgets(t);
                }
            } else {
                // A target that comes back after being lost gets onDetected before its pose is
                // updated.
                if (t.mStatus == STATUS.DISAPPEAR) {
                    for (ARWidget w : t.mARWidgetList) {
                        w.onDetected();
                    }
                }
                t.update(r);
            }
        }
        // Every entry not matched this frame, lost earlier or not, counts one more lost frame;
        // onDisappear fires only on the first miss.
        for (TrackableResult t : mTrackableResultMap.values()) {
            if (!seen.contains(t.targetID)) {
                if (t.mStatus != STATUS.DISAPPEAR) {
                    for (ARWidget w : t.mARWidgetList) {
                        w.onDisappear();
                    }
                }
                t.mStatus = STATUS.DISAPPEAR;
                t.lostFrames++;
            }
        }
        // For example, with two tracked targets of which only one is matched, the call returns
        // true, and the other target is now DISAPPEAR with lostFrames 1.
        return !seen.isEmpty();
    }

    /**
     * Per-frame upkeep while widgets stay up: targets lost for too long are dropped.
     */
    public void updateState() {
        Iterator<TrackableResult> it = mTrackableResultMap.values().iterator();
        while (it.hasNext()) {
            TrackableResult t = it.next();
            // A target is dropped once more than DROP_AFTER_FRAMES misses pile up, that is on the
            // 31st missed frame; a rematch first resets lostFrames to 0.
            if (t.mStatus == STATUS.DISAPPEAR && t.lostFrames > DROP_AFTER_FRAMES) {
                // Removing through the iterator keeps the loop over the map valid.
                it.remove();
                destroyWidgets(t);
            }
        }
    }

    public void removeAllWidgets() {
        for (TrackableResult t : mTrackableResultMap.values()) {
            destroyWidgets(t);
        }
        mTrackableResultMap.clear();
    }

    private static void destroyWidgets(TrackableResult t) {
        for (ARWidget w : t.mARWidgetList) {
            w.onDestroy();
        }
        t.mARWidgetList.clear();
    }
}
