// Stands in for Umeng one-key login (com.umeng.umverify), which no public registry serves.
package com.umeng.umverify.listener;

/** Results of the environment check and the login token request, each as a JSON UMTokenRet. */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
