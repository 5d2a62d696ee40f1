// Stand-in for hackware's MagicIndicator (net.lucode.hackware.magicindicator), which Maven
// Central does not serve: only the members the app calls, written from its callers.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives indicators for a screen that switches fragments without a pager.
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    /**
     * Only onPageSelected is forwarded here; the library's helper also animates the switch by
     * feeding onPageScrolled to its indicators.
     */
    public void handlePageSelected(int index) {
        for (MagicIndicator m : indicators) {
            m.onPageSelected(index);
        }
    }
}
