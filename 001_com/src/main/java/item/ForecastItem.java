/*
 * Holds the LivingRoomInfo a head row is built from; it is set once at construction and returned
 * as given.
 */
package item;

import com.quavanix.ebook.bean.LivingRoomInfo;

/** The head row of a live hall while the live is on: the live room's own information. */
public class ForecastItem {
    private final LivingRoomInfo roomInfo;

    public ForecastItem(LivingRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public LivingRoomInfo getRoomInfo() {
        return roomInfo;
    }
}
