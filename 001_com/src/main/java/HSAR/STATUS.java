/*
 * Set as a target is first matched, rematched or missed.
 */
package HSAR;

/**
 * Tracking status of a trackable: first seen, followed from frame to frame, or lost.
 */
public enum STATUS {
    DETECTED,
    TRACKING,
    DISAPPEAR
}
