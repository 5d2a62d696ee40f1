/*
 * Holds the single callback a highlight guide overlay invokes when it is clicked.
 */
package cn.com.tordavia.highlight.interfaces;

/**
 * Callbacks of a HighLight guide overlay.
 */
public interface HighLightInterface {
    interface OnClickCallback {
        void onClick();
    }
}
