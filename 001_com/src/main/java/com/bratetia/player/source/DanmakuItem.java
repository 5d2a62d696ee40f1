/*
 * A queued entry that remembers the DanmakuQueue creating it and whether it was added as local.
 */
package com.bratetia.player.source;

import ng.e_2;
import ng.g;

public class DanmakuItem extends g {

    private DanmakuQueue ownerQueue;
    public boolean isLocal;

    public DanmakuItem(DanmakuQueue ownerQueue) {
        super(new e_2(3800L));
        this.ownerQueue = ownerQueue;
    }
}
