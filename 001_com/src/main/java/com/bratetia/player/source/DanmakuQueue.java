/*
 * A bounded queue that drops its oldest entry when full. Local entries go to a lazily created side
 * queue of the same capacity, and get drains that side queue first.
 */
package com.bratetia.player.source;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public class DanmakuQueue extends ArrayBlockingQueue<DanmakuItem> {

    private int mCapacity;
    private DanmakuQueue mLocalQueue;

    public DanmakuQueue(int capacity) {
        super(capacity);
        mCapacity = capacity;
    }

    /**
     * Items carry this queue as owner even though they are stored in the side queue. The side
     * queue's add also drops its oldest entry when full.
     */
    public boolean add2Local(CharSequence charSequence) {
        if (mLocalQueue == null) {
            mLocalQueue = new DanmakuQueue(this.mCapacity);
        }

        DanmakuItem item = new DanmakuItem(this);
        item.b = charSequence;
        item.isLocal = true;
        return mLocalQueue.add(item);
    }

    public DanmakuItem get() {
        DanmakuItem item;
        // Returns null only when both queues are empty.
        if (mLocalQueue != null && null != (item = mLocalQueue.poll())) {
            return item;
        }
        return this.poll();
    }

    @Override
    public boolean add(DanmakuItem danmakuItem) {
        // When full, the head is discarded and the insert is retried. For example, at capacity 2
        // holding [a, b], adding c leaves [b, c].
        if (offer(danmakuItem)) {
            return true;
        } else {
            poll();
            return add(danmakuItem);
        }
    }

    public boolean add(CharSequence charSequence) {
        DanmakuItem item = new DanmakuItem(this);
        item.b = charSequence;
        item.isLocal = false;
        return add(item);
    }

    /**
     * Returns true only if every insert succeeded; an empty list yields true.
     */
    public boolean add(List<CharSequence> charSequences) {
        boolean rt = true;
        for (CharSequence s : charSequences) {
            rt &= add(s);
        }
        return rt;
    }
}
