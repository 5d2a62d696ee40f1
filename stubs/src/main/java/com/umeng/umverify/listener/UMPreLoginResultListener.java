// Stands in for Umeng one-key login (com.umeng.umverify), which no public registry serves.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
