// Stands in for MobTech MobLink (com.mob.moblink), which no public registry serves.
package com.mob.moblink;

/** An activity that opens the page a link scene names. */
public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
