/*
 * Math.hypot gives the diagonal as a float; for example, 3 by 4 gives 5.
 */
package size;

/** Sizes computed from other sizes. */
public final class SizeUtil {
    private SizeUtil() {
    }

    /** The diagonal of a width by height rectangle. */
    public static float diagonal(int width, int height) {
        return (float) Math.hypot(width, height);
    }
}
