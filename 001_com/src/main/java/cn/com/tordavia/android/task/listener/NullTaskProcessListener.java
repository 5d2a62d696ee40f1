/*
 * No-op listener that BusinessTask substitutes for null, so its callbacks can be invoked without
 * null checks.
 */
package cn.com.tordavia.android.task.listener;

import android.os.Bundle;

public class NullTaskProcessListener implements TaskProcessListener {

    @Override
    public void onSuccess(Object result, Bundle bundle) {

    }

    @Override
    public void onFailed(Bundle bundle) {

    }

    @Override
    public void onComplete() {

    }
}
