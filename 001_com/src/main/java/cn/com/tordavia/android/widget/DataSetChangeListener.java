/*
 * A single callback, with no arguments, for pager data changes.
 */
package cn.com.tordavia.android.widget;

/**
 * Told when a looping pager's data has changed.
 */
public interface DataSetChangeListener {
    void dataSetChanged();
}
