/*
 * A single-method callback that lets other code react once the recognition-success animation has
 * ended.
 */
package com.bradelix.arwidget;

/** Told when the recognition-success animation has played its frames. */
public interface RecoSuccessEventListener {
    void onRecoSuccess();
}
