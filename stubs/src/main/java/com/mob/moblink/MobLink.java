// Stands in for MobTech MobLink (com.mob.moblink), which no public registry serves.
// MobLink restores scenes from MobTech's link server; without it there is no scene to restore, so
// the activity handles the link in its own intent, as the app already does.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;

public final class MobLink {
    private MobLink() {
    }

    public static void updateNewIntent(Intent intent, Activity activity) {
    }
}
