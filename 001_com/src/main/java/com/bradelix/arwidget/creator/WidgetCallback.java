/*
 * Lets the app choose which widgets appear over a newly tracked target; WidgetCreator calls it
 * with the target's result and attaches whatever list it returns.
 */
package com.bradelix.arwidget.creator;

import HSAR.TrackableResult;

import com.bradelix.arwidget.ARWidget;

import java.util.List;

/** The app's side of widget creation: the widgets to show over a newly found target. */
public interface WidgetCallback {
    List<ARWidget> onARTrackableResult(TrackableResult result);
}
