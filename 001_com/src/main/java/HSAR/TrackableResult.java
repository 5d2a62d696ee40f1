package HSAR;

/**
 * A target the app currently shows something over: made from the tracker's first match and
 * updated by later ones until it is lost.
 */
public class TrackableResult {
    public String targetID;
    public String targetGroup;
    public int targetType;
    /** Width and height of the target. */
    public float[] targetSize = new float[2];
    public float[] mTrackablePose = TrackerResult.identity();
    public STATUS mStatus = STATUS.DETECTED;
    /** Frames since the tracker last matched this target. */
    public int lostFrames;

    public TrackableResult(TrackerResult result) {
        targetID = result.targetID;
        targetGroup = result.targetGroup;
        targetType = result.targetType;
        update(result);
        mStatus = STATUS.DETECTED;
    }

    public void update(TrackerResult result) {
        targetSize[0] = result.targetWidth;
        targetSize[1] = result.targetHeight;
        mTrackablePose = result.pose.clone();
        mStatus = STATUS.TRACKING;
        lostFrames = 0;
    }
}
