/*
 * Player callback plus two events the dispatcher raises: destroy before seeks, and release.
 */
package com.bratetia.player;

import callback.PlayerCallback;

public interface PlayerEventListener extends PlayerCallback {

    void onDestroy();

    void onRelease();
}
