/*
 * Links the reader and the app both ways: the reader calls doAction with an action number, an
 * argument and a result holder, and reports its events through the listener from
 * getCallbackListener.
 */
package com.tencent.tbs.ug.component;

/**
 * The app side of the document reader component: the reader asks it to do actions (such as 5062,
 * check a password, answering in the result Bundle) and tells its listener what happens.
 */
public interface ComponentHost {

    /** Told each reader event: an action number and its two arguments. */
    interface CallbackListener {
        void onCallBackAction(Integer actionType, Object arg1, Object arg2);
    }

    void doAction(int actionType, Object arg, Object result);

    CallbackListener getCallbackListener();
}
