/*
 * Holds the fixed list of card mode numbers the feed accepts, built once and shared by every
 * caller.
 */
package constants;

import java.util.Arrays;
import java.util.List;

/** The card modes the home feed can show (NewsCardAdapter has a row for each); others are dropped. */
public final class CardModeList {
    /**
     * Arrays.asList gives a fixed-size list, so callers cannot add or remove modes.
     */
    private static final List<Integer> MODES = Arrays.asList(
            100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116,
            117, 118, 119, 121,
            -101, -102, -103, -104, -105, -106, -107, -108, -109, -110, -111, -112, -119, -120);

    private CardModeList() {
    }

    public static List<Integer> list() {
        return MODES;
    }
}
