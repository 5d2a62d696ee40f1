// Stands in for MobTech MobLink (com.mob.moblink), which no public registry serves.
package com.mob.moblink;

import java.util.HashMap;

/** A restored link scene: the path and parameters the link carried. */
public class Scene {
    public String path;
    public HashMap<String, Object> params = new HashMap<>();

    public String getPath() {
        return path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
