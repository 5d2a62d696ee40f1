/*
 * A single callback, onActivityTouch, with no details of the touch passed.
 */
package touch;

/** A screen part that wants to hear of every touch on its activity (BaseActivity.registerOnTouchListener). */
public interface TouchListener {
    void onActivityTouch();
}
