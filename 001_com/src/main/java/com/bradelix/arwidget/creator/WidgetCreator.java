/*
 * Asks the app's callback for the widgets of a newly found target, then gives each one the
 * target's result, runs its onCreate and adds it to the target's widget list. HSARRenderer draws
 * from that list every frame, so a widget shows up only after this method has added it; a missing
 * callback or a null list attaches nothing and returns 0.
 */
package com.bradelix.arwidget.creator;

import HSAR.TrackableResult;

import com.bradelix.arwidget.ARWidget;

import java.util.List;

/**
 * Makes the widgets for a target the tracker has just found, through the app's callback, and
 * attaches them to the target: each gets the target's result and is created.
 */
public class WidgetCreator {
    private WidgetCallback callback;

    public WidgetCreator(WidgetCallback callback) {
        this.callback = callback;
    }

    public void setCallback(WidgetCallback callback) {
        this.callback = callback;
    }

    /** @return how many widgets were attached */
    public int createWidgets(TrackableResult result) {
        // The field is read once into a local, so a concurrent setCallback cannot swap it between
        // the null check and the call.
        WidgetCallback cb = callback;
        if (cb == null) {
            return 0;
        }
        List<ARWidget> widgets = cb.onARTrackableResult(result);
        if (widgets == null) {
            return 0;
        }
        // Each widget gets the result and is created before it is added to the list, so the
        // renderer never sees a widget whose onCreate has not run.
        for (ARWidget w : widgets) {
            w.updateTrackableResult(result);
            w.onCreate();
            result.mARWidgetList.add(w);
        }
        return widgets.size();
    }
}
