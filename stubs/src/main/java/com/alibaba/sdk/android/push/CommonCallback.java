// Stands in for Alibaba Cloud Push (com.aliyun.ams:alicloud-android-push), which no public registry serves.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
