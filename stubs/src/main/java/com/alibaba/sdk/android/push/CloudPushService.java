// Stands in for Alibaba Cloud Push (com.aliyun.ams:alicloud-android-push), which no public registry serves.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    String getDeviceId();

    void setPushIntentService(Class<?> serviceClass);

    void setLogLevel(int level);

    void register(Context context, CommonCallback callback);
}
