/*
 * Carries one frame's ORB feature count from ImageTracker into State.
 */
package HSAR;

/**
 * What the tracker found in one frame besides matches: the number of feature points.
 */
public class Features {
    public int featureCount;
}
