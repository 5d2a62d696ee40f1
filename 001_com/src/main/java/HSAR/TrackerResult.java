/*
 * A plain result slot: callers allocate the array, and ImageTracker writes into its first entries
 * in place.
 */
package HSAR;

/**
 * One match of the image tracker in one frame: which target, its size in target pixels and its
 * pose as a column-major 4x4 model-view matrix.
 */
public class TrackerResult {
    public String targetID;
    public String targetName;
    public String targetGroup;
    public int targetType;
    public int targetWidth;
    public int targetHeight;
    public float[] pose = identity();

    /**
     * A fresh column-major identity with ones at indices 0, 5, 10 and 15; each call returns a new
     * array, so poses never share one.
     */
    static float[] identity() {
        float[] m = new float[16];
        m[0] = m[5] = m[10] = m[15] = 1f;
        return m;
    }

    public String getTargetID() {
        return targetID;
    }

    public void setTargetID(String targetID) {
        this.targetID = targetID;
    }

    public void setTargetGroup(String targetGroup) {
        this.targetGroup = targetGroup;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }
}
