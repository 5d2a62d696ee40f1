/*
 * The reader calls these on the listener it received through IReader.setListener. Arguments whose
 * meaning depends on the action number are passed as plain Objects.
 */
package com.tencent.mtt.external.reader;

/**
 * The host's side of a document reader: told each numbered event with its two arguments, and the
 * view's scroll, scale and tap gestures.
 */
public interface IReaderCallbackListener {

    void callbackAction(int action, Object arg1, Object arg2);

    void onScroll(float value);

    void onScrollBegin(float value);

    void onScrollEnd(float value);

    void onScaleBegin(float scale);

    void onScaleEnd(float scale);

    void onSingleTap(int x, int y);
}
