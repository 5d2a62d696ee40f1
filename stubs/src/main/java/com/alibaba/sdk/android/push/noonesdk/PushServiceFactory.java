// Stands in for Alibaba Cloud Push (com.aliyun.ams:alicloud-android-push), which no public registry serves.
// There is no Alibaba push channel here: registering reports that the channel can't be reached.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public void setPushIntentService(Class<?> serviceClass) {
        }

        @Override
        public void setLogLevel(int level) {
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            if (callback != null) {
                callback.onFailed("NO_CHANNEL", "push channel not available");
            }
        }
    };

    private PushServiceFactory() {
    }

    /**
     * Does nothing in this stub. The SDK sets up its push service at this call, before
     * getCloudPushService is used.
     */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
