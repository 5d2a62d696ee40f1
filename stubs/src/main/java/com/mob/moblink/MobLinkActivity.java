// Stands in for MobTech MobLink (com.mob.moblink), which no public registry serves: the activity
// MobLink opens for a link, closed at once as there is no link server to ask.
package com.mob.moblink;

import android.app.Activity;
import android.os.Bundle;

public class MobLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
