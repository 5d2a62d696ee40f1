/*
 * Declares the reader's half of a pair whose other half is IReaderCallbackListener. The host
 * configures and drives the reader through these calls, and the reader reports back through the
 * listener given to setListener. The interface itself fixes no call order.
 */
package com.tencent.mtt.external.reader;

import android.app.Activity;
import android.view.View;

import dalvik.system.DexClassLoader;

/**
 * A document reader as its host drives it: the host gives it an activity, a root view to show the
 * document in and a listener, opens a file, sends numbered actions and finishes it.
 */
public interface IReader {

    void addPlugin(DexClassLoader dexClassLoader, String s);

    String getVersion();

    void setMainView(View view);

    /** Runs the numbered action with its argument; query actions answer in the result Bundle. */
    void doAction(int action, Object param1, Object param2);

    boolean isDocumentTop();

    void openBook(String filePath, String fileType);

    void setActivity(Activity activity);

    void setLibsPath(String libPath, String pluginPath);

    void setListener(IReaderCallbackListener listener);

    void setNightMode(boolean nightMode);

    void setRootView(View view);

    void toFinish();
}
