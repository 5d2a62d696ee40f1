// Stands in for MobTech MobSDK (com.mob.OperationCallback), which no public registry serves.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public void onFailure(Throwable t) {
    }
}
