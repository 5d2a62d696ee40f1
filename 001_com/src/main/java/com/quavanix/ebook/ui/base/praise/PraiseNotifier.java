/*
 * Process-wide singleton that passes a like change to registered PraiseListener objects. It holds
 * them through weak references, so a listener can still be garbage-collected. PostPraiseView
 * registers on attach, unregisters on detach, and calls notifyListeners after a successful like. A
 * listener that is a BaseFragment is called only while it is added.
 */
package com.quavanix.ebook.ui.base.praise;

import com.quavanix.ebook.base.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import log.Logger;

public class PraiseNotifier {

    protected static volatile PraiseNotifier instance;

    private PraiseNotifier() {

    }

    protected List listeners = new ArrayList();

    /**
     * Double-checked locking; the instance field is volatile so other threads see a fully built
     * object.
     */
    public static PraiseNotifier getInstance() {
        if (instance == null) {
            synchronized (PraiseNotifier.class) {
                if (instance == null) {
                    instance = new PraiseNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * Cleared references are skipped here but left in the list; unregister removes them.
     */
    protected void notifyListeners(String contId, String praiseCount, int layoutType) {
        for (Object listener : listeners) {
            WeakReference<PraiseListener> reference = (WeakReference<PraiseListener>) listener;
            if (reference.get() != null) {
                if (reference.get() instanceof BaseFragment) {
                    if (((BaseFragment) reference.get()).isAdded()) {
                        reference.get().onPraiseChanged(contId, praiseCount, layoutType);
                    } else {
                        Logger.error("fragment not attach to activity");
                    }
                } else {
                    reference.get().onPraiseChanged(contId, praiseCount, layoutType);
                }
            }
        }
    }

    /**
     * Removes every reference to the listener, duplicates included, and every cleared reference.
     */
    public void unregister(PraiseListener listener) {
        for (Iterator iter = listeners.listIterator(); iter.hasNext(); ) {
            WeakReference<PraiseListener> active = (WeakReference<PraiseListener>) iter.next();
            if (active.get() == null || active.get() == listener) {
                iter.remove();
            }
        }
    }

    /**
     * No duplicate check: registering twice gives two callbacks per notification until unregister
     * runs.
     */
    public void register(PraiseListener listener) {
        listeners.add(new WeakReference(listener));
    }
}
